package com.telnevia.lib.gimbal.request;

/**
 * Requests a communicator can run outside the gimbal command protocol; each transport extends it
 * with its own, such as BleExternalRequester.
 */
public interface ExternalRequester {
}
