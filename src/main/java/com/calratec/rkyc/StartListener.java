package com.calratec.rkyc;

/**
 * Lets the host decide when a capture fragment may open its camera, once its preview surface
 * exists.
 */
public interface StartListener {
    void onSafeStart();
}
