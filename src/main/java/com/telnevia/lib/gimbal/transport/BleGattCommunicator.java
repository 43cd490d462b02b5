/*
 * BLE variant of Communicator that keeps the generic external requester and adds a BLE-specific
 * one. Both accessors may return null.
 */
package com.telnevia.lib.gimbal.transport;

import androidx.annotation.Nullable;

import com.telnevia.lib.gimbal.request.BleExternalRequester;
import com.telnevia.lib.gimbal.request.ExternalRequester;

/**
 * BLE类型通讯器
 *
 */
public interface BleGattCommunicator extends Communicator {
    @Nullable
    @Override
    ExternalRequester externalRequester();

    @Nullable
    BleExternalRequester bleExternalRequester();
}
