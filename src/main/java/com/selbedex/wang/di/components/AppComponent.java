/*
 * Exposes the singleton graph built from four modules; a dependent component can see only these
 * provision methods, so a shared object must be listed here before activity or fragment code can
 * receive it.
 */
package com.selbedex.wang.di.components;

import android.app.Application;

import com.selbedex.base.di.modules.ClientModule;
import com.selbedex.base.di.modules.GlobalConfigModule;
import com.selbedex.base.di.modules.ImageModule;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.WWApplication;
import com.selbedex.wang.di.modules.AppModule;

import javax.inject.Singleton;

import dagger.Component;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Retrofit;

/**
 * 全局的IOC容器：向依赖它的 Activity/Fragment 容器提供全局对象
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, ImageModule.class, GlobalConfigModule.class})
public interface AppComponent {

    Application application();

    Retrofit retrofit();

    ImageManager imageManager();

    CompositeDisposable compositeDisposable();

    // Fills the application object's own injectable fields; those fields stay unset until this
    // runs.
    void inject(WWApplication application);
}
