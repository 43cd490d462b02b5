/*
 * A contract for driving a gimbal device. It covers init, enable, disable, reset and release, and
 * calibration and firmware upgrade. It manages communicators and reports connection state as a
 * StateFlow. It publishes shared event and data flows and offers status, version and device-info
 * requests.
 */
package com.jalmera.gimbal;

import android.app.Application;

import com.telnevia.lib.gimbal.entity.Cache;
import com.telnevia.lib.gimbal.entity.Firmware;
import com.telnevia.lib.gimbal.transport.Communicator;
import com.telnevia.lib.gimbal.transport.GimbalDevice;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface GimbalController {
    /**
     * Methods that take a Continuation are Kotlin suspend functions seen from Java. Each returns
     * either its result or the COROUTINE_SUSPENDED marker, then resumes the continuation later.
     */
    Object requestStatus(Continuation continuation);

    void enable();

    void setMode(int mode);

    Object setParameter(int parameter, boolean enabled, Continuation continuation);

    boolean isConnected();

    Object upgradeFirmware(Firmware.Type type, String path, Continuation continuation);

    void disable();

    void disconnect();

    void addCommunicator(Communicator communicator);

    SharedFlow getEventFlow();

    boolean hasCommunicator(Communicator communicator);

    GimbalDevice getDevice();

    void removeCommunicator(Communicator communicator);

    /**
     * Only an axis is passed in; GimbalAxis carries code 0 or 1.
     */
    Object setOrientation(GimbalAxis axis, Continuation continuation);

    SharedFlow getDataFlow();

    Object requestDeviceInfo(Continuation continuation);

    boolean isInitialized();

    Cache getCache();

    void init(Application application);

    Object requestVersion(Continuation continuation);

    void calibrate();

    StateFlow getConnectionState();

    void reset();

    void release();
}
