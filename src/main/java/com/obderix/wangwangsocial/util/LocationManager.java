/*
 * Wraps the platform location service for a one-shot lookup. getLocation stores the listener and
 * returns early without a location permission. Otherwise it hands over the first cached fix found
 * among the enabled providers. Failing that, it asks the best enabled provider for one update on
 * the main looper. Both paths end in onLocationChanged, which geocodes the fix and passes it on as
 * an AMapLocationInfo.
 */
package com.obderix.wangwangsocial.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.plugin.location.AMapLocationInfo;

/**
 * One fix of the device's position, with its address, handed to a listener: the last known fix of
 * an enabled provider at once, or else the next one the best provider reports. Nothing is reported
 * without a location permission.
 */
public class LocationManager implements LocationListener {

    public interface OnLocationListener {
        void onLocationChanged(AMapLocationInfo location);
    }

    private final Context context;
    private final android.location.LocationManager manager;
    /**
     * Replaced on each getLocation call, so a pending single update reports to the latest
     * listener.
     */
    private OnLocationListener listener;

    public LocationManager(Context context) {
        this.context = context;
        this.manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void getLocation(OnLocationListener listener) {
        this.listener = listener;
        // Either the fine or the coarse permission is enough. With neither, the listener is stored
        // but never called.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Providers are tried in the order getProviders returns them, and the first with a cached
        // fix wins, whatever its age.
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                onLocationChanged(last);
                return;
            }
        }
        // An empty Criteria lets the platform choose from enabled providers only. A null result
        // means none is enabled, and then nothing is reported.
        String provider = manager.getBestProvider(new Criteria(), true);
        if (provider != null) {
            manager.requestSingleUpdate(provider, this, Looper.getMainLooper());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Address address = null;
        // Without a geocoder on the device, or on an IO failure, the fix is still sent with null
        // address fields.
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0);
                }
            } catch (IOException ignored) {
                // no address: the position is still reported
            }
        }
        // Address parts go from largest to smallest: admin area, locality, sub-locality, street
        // and street number. They are followed by the accuracy in metres and the fix time in
        // milliseconds.
        listener.onLocationChanged(new AMapLocationInfo(location.getLatitude(), location.getLongitude(),
                address == null ? null : address.getAdminArea(), address == null ? null : address.getLocality(),
                address == null ? null : address.getSubLocality(), address == null ? null : address.getThoroughfare(),
                address == null ? null : address.getSubThoroughfare(), location.getAccuracy(), location.getTime()));
    }

    /**
     * A one-shot request needs only the fix, so these callbacks do nothing.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
