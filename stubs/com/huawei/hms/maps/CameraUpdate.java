/*
 * Stand-in for HMS Map Kit's CameraUpdate (map renderer, not served here): a change of camera,
 * worked out against the map it is applied to.
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public abstract class CameraUpdate {

    CameraUpdate() {
    }

    abstract CameraPosition resolve(HuaweiMap map);
}
