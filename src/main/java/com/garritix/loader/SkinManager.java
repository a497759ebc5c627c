package com.garritix.loader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.garritix.listener.ILoaderListener;
import com.garritix.listener.ISkinLoader;
import com.garritix.listener.ISkinUpdate;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The v1.5 skins: a skin is an apk whose colours and drawables carry the app's resource names; while one is
 * loaded, {@link #getColor(int)} and {@link #getDrawable(int)} answer from it (falling back to the app's own),
 * otherwise from the app.
 */
public class SkinManager implements ISkinLoader {

    private static final SkinManager INSTANCE = new SkinManager();

    private Context context;
    private Resources skinResources;
    private String skinPackageName;
    private String skinPath;
    private final List<ISkinUpdate> observers = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isDefaultSkin() {
        return skinResources == null;
    }

    public String getSkinPath() {
        return skinPath;
    }

    public int getColor(int resId) {
        int own = ContextCompat.getColor(context, resId);
        if (skinResources == null) {
            return own;
        }
        int id = skinResources.getIdentifier(context.getResources().getResourceEntryName(resId), "color", skinPackageName);
        return id == 0 ? own : skinResources.getColor(id);
    }

    public Drawable getDrawable(int resId) {
        Drawable own = ContextCompat.getDrawable(context, resId);
        if (skinResources == null) {
            return own;
        }
        Resources res = context.getResources();
        int id = skinResources.getIdentifier(res.getResourceEntryName(resId), res.getResourceTypeName(resId), skinPackageName);
        return id == 0 ? own : skinResources.getDrawable(id);
    }

    /**
     * Loads the skin apk at skinPath on a background thread; the listener and the attached views hear of it on
     * the main thread.
     */
    public void load(final String skinPath, final ILoaderListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Resources resources = null;
                String pkg = null;
                try {
                    if (new File(skinPath).isFile()) {
                        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(skinPath, PackageManager.GET_ACTIVITIES);
                        if (info != null) {
                            pkg = info.packageName;
                            AssetManager assets = AssetManager.class.newInstance();
                            Method addAssetPath = AssetManager.class.getMethod("addAssetPath", String.class);
                            addAssetPath.invoke(assets, skinPath);
                            Resources own = context.getResources();
                            resources = new Resources(assets, own.getDisplayMetrics(), own.getConfiguration());
                        }
                    }
                } catch (Exception e) {
                    resources = null;
                }
                final Resources loaded = resources;
                final String loadedPkg = pkg;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loaded == null) {
                            if (listener != null) {
                                listener.onFailed();
                            }
                            return;
                        }
                        skinResources = loaded;
                        skinPackageName = loadedPkg;
                        SkinManager.this.skinPath = skinPath;
                        notifySkinUpdate();
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }
                });
            }
        }).start();
    }

    /** Back to the app's own colours and drawables. */
    public void restoreDefaultTheme() {
        skinResources = null;
        skinPackageName = null;
        skinPath = null;
        notifySkinUpdate();
    }

    @Override
    public void attach(ISkinUpdate o) {
        if (!observers.contains(o)) {
            observers.add(o);
        }
    }

    @Override
    public void detach(ISkinUpdate o) {
        observers.remove(o);
    }

    @Override
    public void notifySkinUpdate() {
        for (ISkinUpdate o : new ArrayList<>(observers)) {
            o.onThemeUpdate();
        }
    }
}
