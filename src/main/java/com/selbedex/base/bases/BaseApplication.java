/*
 * Abstract multidex application that builds the client, global config and image modules in
 * onCreate and drops them in onTerminate. Subclasses supply the config module and the image loader
 * strategy. Other code reads the client and image modules through the getters.
 */
package com.selbedex.base.bases;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.selbedex.base.di.modules.ClientModule;
import com.selbedex.base.di.modules.GlobalConfigModule;
import com.selbedex.base.di.modules.ImageModule;
import com.selbedex.base.image.BaseImageLoaderStrategy;
import com.selbedex.utils.Utils;

import dagger.internal.Preconditions;

public abstract class BaseApplication extends MultiDexApplication {

    private GlobalConfigModule globalConfigModule;
    private ClientModule clientModule;
    private ImageModule imageModule;

    public abstract GlobalConfigModule getGlobalConfigModule();
    public abstract BaseImageLoaderStrategy getImageLoaderStrategy();

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        MultiDex.install(this);

        clientModule = new ClientModule();
        // Fails fast with a NullPointerException carrying this message if the subclass returns
        // null.
        globalConfigModule = Preconditions.checkNotNull(getGlobalConfigModule(), "GlobalConfigModule can't be null!");
        imageModule = new ImageModule(getImageLoaderStrategy());

    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        if (globalConfigModule != null) {
            globalConfigModule = null;
        }
        if (clientModule != null) {
            clientModule = null;
        }
        if (imageModule != null) {
            imageModule = null;
        }

    }

    /**
     * Returns null before onCreate has run and after onTerminate.
     */
    public ClientModule getClientModule() {
        return clientModule;
    }

    public ImageModule getImageModule() {
        return imageModule;
    }

}
