package com.calratec.rkyc;

/**
 * Progress of a liveness capture: the face checks on the preview and the recording of the video.
 */
public interface FragmentListener {
    /**
     * isFaceCloser is true when the face should come closer, false when it should move away.
     */
    void onFaceDetectionFailure(boolean isFaceCloser);

    void onMultiFaceDetected();

    void onFaceDetectionSuccess();

    void onFaceDetectionIdle();

    void onVideoProcessing();

    void onVideoStarting();

    void onVideoStarted();

    void onVideoCaptured(String path);

    void onVideoCanceled();
}
