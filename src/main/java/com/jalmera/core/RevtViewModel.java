/*
 * Each one-letter default method only forwards to a descriptive method, either to read a LiveData
 * stream or to pass orientation, centring, tilt, smoothing and capture calls through. Implementers
 * override the descriptive methods and leave the one-letter forms alone.
 */
package com.jalmera.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jalmera.common.model.CoordinateInfo;
import com.jalmera.common.model.OrientationData;

/**
 * Adds LiveData streams and lifecycle attachment to the controller contract; startCapture needs
 * an owner and a config. The one-letter methods are the forms the manual view operation calls.
 */
public interface RevtViewModel extends RevtController {
    LiveData<CoordinateInfo> targetPointData();

    LiveData<Boolean> capturingData();

    LiveData<MovementSample> progressData();

    LiveData<MovementInfoModel> stateData();

    void onOrientationChanged(OrientationData data);

    void onCenterChanged(boolean isCentered);

    void startCapture(LifecycleOwner owner, RevtConfig config);

    void onStop();

    void previousRule();

    void onTiltChanged(float value, Float threshold);

    void setSmoothing(float smoothing);

    OrientationTracker guideTracker();

    /**
     * Returns whatever getInfoText returns; there is no separate stream.
     */
    default LiveData<InfoTextModel> a() {
        return getInfoText();
    }

    /**
     * Hands the sample to onOrientationChanged unchanged.
     */
    default void a(OrientationData data) {
        onOrientationChanged(data);
    }

    default void a(boolean isCentered) {
        onCenterChanged(isCentered);
    }

    /**
     * This b(float) overloads, but does not replace, the no-argument b() inherited from
     * RevtController; the two are separate methods.
     */
    default void b(float smoothing) {
        setSmoothing(smoothing);
    }

    default LiveData<CoordinateInfo> c() {
        return targetPointData();
    }

    /**
     * Passes the owner and config straight through, so startCapture's needs apply to this call as
     * well.
     */
    default void c(LifecycleOwner owner, RevtConfig config) {
        startCapture(owner, config);
    }

    default void e() {
        previousRule();
    }

    /**
     * The threshold is a boxed Float and may be null; it is passed on as given.
     */
    default void f(float value, Float threshold) {
        onTiltChanged(value, threshold);
    }

    default LiveData<MovementSample> g() {
        return progressData();
    }

    default void l() {
        onStop();
    }

    default LiveData<Boolean> m() {
        return capturingData();
    }

    default LiveData<MovementInfoModel> o() {
        return stateData();
    }

    /**
     * This is a second name for guideTracker and returns the same result.
     */
    default OrientationTracker targetSource() {
        return guideTracker();
    }
}
