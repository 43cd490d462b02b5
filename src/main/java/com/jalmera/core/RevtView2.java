/*
 * A view contract for the capture screen. It takes a listener and is attached with a config and a
 * lifecycle owner. It selects the camera, starts it with a ready callback, and stops or resets it.
 * It also shows info text and reports camera data.
 */
package com.jalmera.core;

import androidx.lifecycle.LifecycleOwner;

import com.jalmera.core.model.CameraInfoModel;
import com.jalmera.core.view.operation.RevtBaseViewOperation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RevtView2 {
    boolean isReady();

    void reset();

    void setListener(RevtViewListener listener);

    void attach(RevtConfig config, LifecycleOwner owner);

    void selectCamera();

    void initCamera(Function0<Unit> onReady);

    void onStop();

    void setInfoText(String infoText, boolean shouldShowInfoText);

    CameraInfoModel getCameraInfoData();

    void setViewConfig(RevtViewConfig config);

    /**
     * The cast means this helper works only on RevtBaseViewOperation views; any other
     * implementation throws ClassCastException. The mask and handler arguments are ignored.
     */
    final class DefaultImpls {
        // Default-argument form of setInfoText: the flag always falls back to false.
        public static void setInfoText$default(RevtView2 view, String infoText, boolean shouldShowInfoText, int mask, Object handler) {
            ((RevtBaseViewOperation) view).setInfoText(infoText, false);
        }
    }
}
