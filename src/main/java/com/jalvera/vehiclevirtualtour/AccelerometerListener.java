/*
 * Forwards accelerometer callbacks to a SensorHost. Each reading or accuracy change is wrapped in
 * a job (SensorEventEmitter or StepEventEmitter) and handed to BuildersKt.d in a new
 * CoroutineScope on Dispatchers.b(), so the sensor thread returns at once.
 */
package com.jalvera.vehiclevirtualtour;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AccelerometerListener implements SensorEventListener {
    public final SensorHost owner;

    public AccelerometerListener(SensorHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event != null) {
            SensorHost host = this.owner;
            // A fresh scope is made per event, so these jobs share no parent here; a null event is
            // dropped.
            BuildersKt.d(CoroutineScopeKt.CoroutineScope(Dispatchers.b()), null, null, new SensorEventEmitter(host, event, null), 3, null);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Only sensor type 1, Android's accelerometer type, passes; a null sensor is rejected
        // before getType is read twice.
        if ((sensor != null ? Integer.valueOf(sensor.getType()) : null) != null && sensor.getType() == 1) {
            SensorHost host = this.owner;
            BuildersKt.d(CoroutineScopeKt.CoroutineScope(Dispatchers.b()), null, null, new StepEventEmitter(host, accuracy, null), 3, null);
        }
    }
}
