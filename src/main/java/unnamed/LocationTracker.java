/*
 * Follows the device location for the app and fans each event out to the registered callbacks.
 * start checks permission, picks the network provider over GPS, and sends the last known fix with
 * cached=true. It then subscribes the single listener on the main looper, which sends later fixes
 * with cached=false and reports provider on/off changes. A missing permission or provider is
 * reported through onError. All callers share one instance and its callback list, and every
 * fan-out loops over a copy of that list. stop unsubscribes the listener. saveLocation writes a
 * fix to preferences whether or not tracking runs.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the device's location while started and tells the registered callbacks: first the last
 * known fix (cached), then each new one. The fix that the app keeps is the one saveLocation stores.
 */
public final class LocationTracker {
    /** No permission to read the location. */
    public static final int ERROR_NO_PERMISSION = 1;
    /** No location provider is on. */
    public static final int ERROR_NO_PROVIDER = 2;

    /**
     * Preferences file that saveLocation writes its latitude, longitude and time keys into.
     */
    private static final String PREFS = "location";
    /**
     * Minimum interval passed to requestLocationUpdates, so the platform delivers fixes at most
     * about once a minute.
     */
    private static final long MIN_TIME_MS = 60_000L;
    /**
     * Minimum movement in meters passed with MIN_TIME_MS before a new fix is delivered.
     */
    private static final float MIN_DISTANCE_M = 100f;
    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot each make one.
     */
    private static LocationTracker instance;

    private final List<LocationCallback> callbacks = new ArrayList<>();
    private LocationManager manager;
    /**
     * Set only once requestLocationUpdates succeeds; it turns a repeated start into a no-op and
     * tells stop whether there is anything to remove.
     */
    private boolean started;

    public interface LocationCallback {
        void onError(int code);

        void onStateChanged(boolean enabled);

        void onLocation(Location location, boolean cached);
    }

    /**
     * A single listener object, so removeUpdates in stop unregisters the same instance that start
     * registered.
     */
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            dispatch(location, false);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
            // Loops over a copy so a callback may add or remove callbacks during the call without
            // a ConcurrentModificationException.
            for (LocationCallback callback : new ArrayList<>(callbacks)) {
                callback.onStateChanged(true);
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            for (LocationCallback callback : new ArrayList<>(callbacks)) {
                callback.onStateChanged(false);
            }
        }
    };

    public static synchronized LocationTracker getInstance() {
        if (instance == null) {
            instance = new LocationTracker();
        }
        return instance;
    }

    public void addCallback(LocationCallback callback) {
        // Null and repeated callbacks are ignored, where repeats are judged by equals, so each
        // callback hears each event once.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(LocationCallback callback) {
        callbacks.remove(callback);
    }

    private void dispatch(Location location, boolean cached) {
        for (LocationCallback callback : new ArrayList<>(callbacks)) {
            callback.onLocation(location, cached);
        }
    }

    private void fail(int code) {
        for (LocationCallback callback : new ArrayList<>(callbacks)) {
            callback.onError(code);
        }
    }

    /** Starts following the location, when the permission is granted and a provider is on. */
    public void start(Context context) {
        if (started) {
            return;
        }
        // Keeps the long-lived singleton from holding the caller's context.
        Context app = context.getApplicationContext();
        // Either fine or coarse permission is enough; the start fails only when both are denied.
        if (app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && app.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail(ERROR_NO_PERMISSION);
            return;
        }
        manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            fail(ERROR_NO_PROVIDER);
            return;
        }
        // Network wins when both providers are on; with only GPS on, GPS is used; with neither on,
        // provider is null.
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                : manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
        if (provider == null) {
            fail(ERROR_NO_PROVIDER);
            return;
        }
        try {
            // Null when the provider has no earlier fix; otherwise callbacks get it before any
            // live update.
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                dispatch(last, true);
            }
            // Passing the main looper makes all listener callbacks run on the main thread.
            manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper());
            // Stays false if this block throws, so a later start tries again.
            started = true;
            for (LocationCallback callback : new ArrayList<>(callbacks)) {
                callback.onStateChanged(true);
            }
        } catch (SecurityException e) {
            // Permission can be revoked between the check above and these calls, which then throw
            // SecurityException.
            fail(ERROR_NO_PERMISSION);
        }
    }

    public void stop() {
        if (started && manager != null) {
            // Only removes updates that start registered.
            manager.removeUpdates(listener);
        }
        started = false;
    }

    /** Keeps the fix as the user's location, for later requests. */
    public void saveLocation(Location location) {
        // Coordinates are stored as decimal strings because SharedPreferences has no double type;
        // time is the fix's epoch milliseconds.
        SharedPreferences prefs = recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit()
                .putString("latitude", String.valueOf(location.getLatitude()))
                .putString("longitude", String.valueOf(location.getLongitude()))
                .putLong("time", location.getTime())
                .apply();
    }
}
