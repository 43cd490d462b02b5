/*
 * Adds access to an orientation stream holder on top of the controller contract.
 */
package com.jalmera.core;

public interface RevtDataController extends RevtController {
    StreamHolder orientationSource();
}
