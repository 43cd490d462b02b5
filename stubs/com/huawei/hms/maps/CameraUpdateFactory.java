/*
 * Stand-in for HMS Map Kit's CameraUpdateFactory (map renderer, not served here).
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

/**
 * Except for newLatLngZoom, each update reads the map's camera, and newLatLngBounds also its view
 * size, only when it is applied.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition resolve(HuaweiMap map) {
                return new CameraPosition(target, zoom);
            }
        };
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    private static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate() {
            @Override
            CameraPosition resolve(HuaweiMap map) {
                CameraPosition camera = map.getCameraPosition();
                return new CameraPosition(camera.target, camera.zoom + amount);
            }
        };
    }

    /** Centres the bounds and zooms so they fit the map view less padding pixels on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBounds(bounds, (int) HuaweiMap.MIN_ZOOM, (int) HuaweiMap.MAX_ZOOM, padding);
    }

    /** As newLatLngBounds(bounds, padding), with the zoom kept between minZoom and maxZoom. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int minZoom, int maxZoom, int padding) {
        // Here the two ints are zoom limits, unlike HMS, whose four-int newLatLngBounds takes the
        // width and height in pixels that the bounds must fit.
        return new CameraUpdate() {
            @Override
            CameraPosition resolve(HuaweiMap map) {
                double west = HuaweiMap.worldX(bounds.southwest.longitude);
                double east = HuaweiMap.worldX(bounds.northeast.longitude);
                double north = HuaweiMap.worldY(bounds.northeast.latitude);
                double south = HuaweiMap.worldY(bounds.southwest.latitude);
                LatLng centre = HuaweiMap.fromWorld((west + east) / 2, (north + south) / 2);
                float zoom = map.getCameraPosition().zoom;
                double width = map.viewWidth - 2.0 * padding;
                double height = map.viewHeight - 2.0 * padding;
                if (width > 0 && height > 0) {
                    double scale = Math.min(width / Math.max(east - west, 1e-9), height / Math.max(south - north, 1e-9));
                    zoom = (float) (Math.log(scale) / Math.log(2));
                }
                return new CameraPosition(centre, Math.max(minZoom, Math.min(maxZoom, zoom)));
            }
        };
    }
}
