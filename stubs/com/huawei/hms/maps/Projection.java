/*
 * Stand-in for HMS Map Kit's Projection (map renderer, not served here): the region the map view
 * shows, by Web Mercator from the camera and the view's size.
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.VisibleRegion;

public class Projection {

    private final HuaweiMap map;

    Projection(HuaweiMap map) {
        this.map = map;
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = map.fromScreen(map.paddingLeft, map.viewHeight - map.paddingBottom);
        LatLng nearRight = map.fromScreen(map.viewWidth - map.paddingRight, map.viewHeight - map.paddingBottom);
        LatLng farLeft = map.fromScreen(map.paddingLeft, map.paddingTop);
        LatLng farRight = map.fromScreen(map.viewWidth - map.paddingRight, map.paddingTop);
        LatLngBounds bounds = LatLngBounds.builder().include(nearLeft).include(nearRight).include(farLeft)
                .include(farRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
