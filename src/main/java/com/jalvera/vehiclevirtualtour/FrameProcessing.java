/*
 * Runs a FrameDecodeJob over a frame's width, height and buffer via BuildersKt.g on
 * Dispatchers.b(), passing the caller's continuation so the call can suspend until decoding
 * finishes.
 */
package com.jalvera.vehiclevirtualtour;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public abstract class FrameProcessing {
    public static Object processFrame(int width, int height, ByteBuffer buffer, Continuation continuation) {
        return BuildersKt.g(Dispatchers.b(), new FrameDecodeJob(width, height, buffer, null), continuation);
    }
}
