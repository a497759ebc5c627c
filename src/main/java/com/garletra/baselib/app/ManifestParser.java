/*
 * Finds the ConfigModule classes named in the application's manifest meta-data and creates them.
 * parse reads the meta-data bundle, keeps the keys whose value is the string ConfigModule and
 * creates each named class through parseModule with its no-argument constructor. Any lookup or
 * creation problem becomes a RuntimeException, so one bad entry stops startup.
 */
package com.garletra.baselib.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ConfigModule classes the manifest names:
 * {@code <meta-data android:name="<class>" android:value="ConfigModule"/>}, in manifest order.
 */
public final class ManifestParser {

    private static final String MODULE_VALUE = "ConfigModule";

    private final Context mContext;

    public ManifestParser(Context context) {
        mContext = context;
    }

    public List<ConfigModule> parse() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            // A manifest without meta-data gives an empty list rather than an error.
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // Calling equals on the constant skips null and non-string values without
                    // failing.
                    if (MODULE_VALUE.equals(metaData.get(key))) {
                        modules.add(parseModule(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to find metadata to parse ConfigModule", e);
        }
        return modules;
    }

    private static ConfigModule parseModule(String className) {
        Object module;
        try {
            // Needs an accessible no-argument constructor; an exception thrown inside that
            // constructor passes through unwrapped.
            module = Class.forName(className).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Unable to instantiate ConfigModule " + className, e);
        }
        // A class that exists but is not a ConfigModule is rejected here.
        if (!(module instanceof ConfigModule)) {
            throw new RuntimeException("Expected instanceof ConfigModule, but found: " + module);
        }
        return (ConfigModule) module;
    }
}
