/*
 * Forwards game rotation vector callbacks to a SensorHost. Each reading becomes a
 * GameRotationEventJob and each accuracy change a GameRotationAccuracyJob, both handed to
 * BuildersKt.d in a new CoroutineScope on Dispatchers.b() so the sensor thread is not blocked.
 */
package com.jalvera.vehiclevirtualtour;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class GameRotationListener implements SensorEventListener {
    public final SensorHost owner;

    public GameRotationListener(SensorHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event != null) {
            SensorHost host = this.owner;
            // A new scope per event means these jobs have no shared parent here; a null event is
            // ignored.
            BuildersKt.d(CoroutineScopeKt.CoroutineScope(Dispatchers.b()), null, null, new GameRotationEventJob(host, event, null), 3, null);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Only sensor type 15, Android's game rotation vector, is forwarded; a null sensor fails
        // the check before getType is called again.
        if ((sensor != null ? Integer.valueOf(sensor.getType()) : null) != null && sensor.getType() == 15) {
            SensorHost host = this.owner;
            BuildersKt.d(CoroutineScopeKt.CoroutineScope(Dispatchers.b()), null, null, new GameRotationAccuracyJob(host, accuracy, null), 3, null);
        }
    }
}
