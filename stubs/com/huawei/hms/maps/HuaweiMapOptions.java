/*
 * Stand-in for HMS Map Kit's HuaweiMapOptions (map renderer, not served here): the start camera.
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public class HuaweiMapOptions {

    CameraPosition camera;
    private boolean useViewLifecycleInFragment;

    public HuaweiMapOptions useViewLifecycleInFragment(boolean use) {
        this.useViewLifecycleInFragment = use;
        return this;
    }

    public HuaweiMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }
}
