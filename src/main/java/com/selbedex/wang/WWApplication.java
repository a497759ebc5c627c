/*
 * Application startup for the app. onCreate first builds the dependency component, which injects
 * the retrofit field. It then sets up the database, Stetho, the migration debug flag and
 * Fragmentation. Next it hands the injected Retrofit and the context to WangAppContext, which
 * starts the RongIM chat client. It ends by configuring MobclickAgent analytics. The order
 * matters: WangAppContext.init must follow buildComponent, or it would receive a null Retrofit.
 */
package com.selbedex.wang;

import android.content.Context;

import com.selbedex.base.bases.BaseApplication;
import com.selbedex.base.di.modules.GlobalConfigModule;
import com.selbedex.base.image.BaseImageLoaderStrategy;
import com.selbedex.base.image.glide.GlideImageLoaderStrategy;
import com.selbedex.wang.db.DBHelper;
import com.selbedex.wang.db.MigrationHelper;
import com.selbedex.wang.di.components.AppComponent;
import com.selbedex.wang.di.components.DaggerAppComponent;
import com.selbedex.wang.di.modules.AppModule;
import com.facebook.stetho.Stetho;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import me.selbedex.fragmentation.Fragmentation;

import retrofit2.Retrofit;

public class WWApplication extends BaseApplication {

    /**
     * Package-private so the injector in the same package can assign it. It stays null until
     * appComponent.inject runs in buildComponent.
     */
    @Inject
    Retrofit retrofit;

    /**
     * 调试模式
     */
    private boolean debugMode = false;

    /**
     * Set at the start of onCreate, so getContext returns null before then.
     */
    private static Context context;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup so that code reached during startup can already call
        // getContext.
        context = this;
        // 构建AppComponent
        buildComponent();
        // 初始化数据库
        DBHelper.getInstance().init(this);
        // 用于展示本地数据库
        Stetho.initializeWithDefaults(this);
        // 设置数据迁移是否是调试者模式
        MigrationHelper.DEBUG = debugMode;
        // Fragmentation一些配置
        Fragmentation.builder()
                .debug(false)
                .stackViewMode(0)
                .install();

        // 初始化融云及其监听
        WangAppContext.init(retrofit, context);
        // 设置友盟分析场景
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // 设置友盟调试模式
        MobclickAgent.setDebugMode(debugMode);
        // 打开异常捕获
        MobclickAgent.setCatchUncaughtExceptions(true);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 构建一个AppComponent
     */
    private void buildComponent() {
        // AppModule wraps this application. The client and image modules come from the base class
        // getters, and the global config comes from the override below.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .clientModule(getClientModule())
                .imageModule(getImageModule())
                .globalConfigModule(getGlobalConfigModule())
                .build();
        // Fills the retrofit field, which is why this method runs before WangAppContext.init in
        // onCreate.
        appComponent.inject(this);
    }

    /**
     * 返回IOC容器组合
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * 获取全局的配置表
     */
    @Override
    public GlobalConfigModule getGlobalConfigModule() {
        // The base URL is read from the system property wangwang.v1.url; when that property is
        // absent, the built-in default is used.
        return new GlobalConfigModule.Builder()
                .baseUrl(System.getProperty("wangwang.v1.url", "http://203.0.113.10:9090/"))
                .build();
    }

    /**
     * 获取图片加载策略
     */
    @Override
    public BaseImageLoaderStrategy getImageLoaderStrategy() {
        return new GlideImageLoaderStrategy();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Drops the component reference when the process is terminated.
        appComponent = null;
    }
}
