/*
 * Stand-in for HMS Map Kit's OnMapReadyCallback (map renderer, not served here).
 */
package com.huawei.hms.maps;

public interface OnMapReadyCallback {

    void onMapReady(HuaweiMap map);
}
