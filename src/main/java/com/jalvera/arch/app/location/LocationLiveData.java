/*
 * Publishes device location as LiveData<LocationData> by registering itself as the connection
 * callback, the failure listener and the location listener on a manager from
 * JalveraServicesFactory. When the first observer becomes active it connects, if location
 * permission is granted. When no observer stays active it disconnects. Once connected, it
 * publishes the last known location if there is one, and each later location update or connection
 * failure arrives as a success or error value. enableLocation passes its three callbacks straight
 * to the manager's fetchLocation.
 */
package com.jalvera.arch.app.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.base.location.JalveraConnectionResult;
import com.jalvera.base.location.JalveraLocationListener;
import com.jalvera.base.location.JalveraLocationManager;
import com.jalvera.base.location.callbacks.JalveraConnectionCallback;
import com.jalvera.base.location.callbacks.JalveraConnectionFailedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class LocationLiveData extends LiveData<LocationData> implements JalveraConnectionCallback, JalveraConnectionFailedListener, JalveraLocationListener {

    private final JalveraLocationManager jalveraLocationManager;

    private final Context context;

    public LocationLiveData(Context context) {
        // Keeps the application context rather than the passed one, so the LiveData does not hold
        // a passed Activity alive. The factory still receives the original context.
        this.context = context.getApplicationContext();
        this.jalveraLocationManager = JalveraServicesFactory.getLocationManager(context);

        // Clearing the listeners before registering drops any listeners added earlier to the
        // returned manager, which leaves this instance as its only location listener.
        jalveraLocationManager.removeAllListeners();
        jalveraLocationManager.addLocationListener(this);
        jalveraLocationManager.setConnectionCallbacks(this, this);
    }

    @Override
    public void onActive() {
        super.onActive();
        // Both the permission check and the isConnected check are needed: without permission
        // nothing connects, and an existing connection is not opened twice.
        if(PermissionUtils.hasLocationPermission(context) && !jalveraLocationManager.isConnected())
            jalveraLocationManager.connect();
    }

    @Override
    public void onInactive() {
        super.onInactive();
        if (jalveraLocationManager.isConnected())
            jalveraLocationManager.disconnect();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onConnected(@Nullable Bundle bundle) {
        // A null last location publishes nothing, so observers wait for onLocationChanged or
        // onConnectionFailed to get their first value.
        Location lastLocation = jalveraLocationManager.getLastLocation2();
        if (lastLocation != null)
            setValue(LocationData.success(lastLocation));

        jalveraLocationManager.setLooper(context.getMainLooper());
    }

    @Override
    public void onLocationChanged(@NonNull final Location location) {
        setValue(LocationData.success(location));
    }

    @Override
    public void onConnectionFailed(@NonNull JalveraConnectionResult jalveraConnectionResult) {
        setValue(LocationData.error(jalveraConnectionResult));
    }

    /**
     * A suspension publishes nothing, so observers keep the last value.
     */
    @Override
    public void onConnectionSuspended(int connectionResult) {
    }

    /**
     * Runs the same guarded connect as onActive, so a caller can retry after permission is granted
     * while observers are already active.
     */
    public void connect() {
        if(PermissionUtils.hasLocationPermission(context) && !jalveraLocationManager.isConnected())
            jalveraLocationManager.connect();
    }

    public void enableLocation(@NonNull Function0<Unit> onEnabled,
                               @NonNull Function1<PendingIntent, Unit> onHasResolution,
                               @Nullable final Function1<Exception, Unit> onFailed) {
        jalveraLocationManager.fetchLocation(onEnabled, onHasResolution, onFailed);
    }
}
