/*
 * Stand-in for HMS Map Kit's HuaweiMap (map renderer, not served here). It keeps the camera, the
 * markers, circles and polygons, the settings and the listeners; camera changes take effect at
 * once (an animation ends as it starts) and are reported to the camera listeners. Positions on the
 * view follow Web Mercator with 256-pixel tiles. SupportMapFragment's view draws it plainly.
 */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.Circle;
import com.huawei.hms.maps.model.CircleOptions;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.Polygon;
import com.huawei.hms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public class HuaweiMap {

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;
    private static final double TILE = 256d;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    final List<Marker> markers = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    final List<PolygonOptions> polygons = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera;
    private boolean myLocationEnabled;
    private int mapType = 1;
    private int nextMarkerId;
    int viewWidth;
    int viewHeight;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    OnMapClickListener mapClickListener;
    OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    Runnable onChange = () -> { };

    HuaweiMap(CameraPosition camera) {
        this.camera = camera != null ? camera : new CameraPosition(new LatLng(0d, 0d), MIN_ZOOM);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * The returned Projection reads this map live, so later camera moves change its results; Map
     * Kit's Projection is a snapshot of the camera at the time it was fetched.
     */
    public Projection getProjection() {
        return new Projection(this);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only the flag is stored; no location layer or button is drawn, while Map Kit shows the
        // device position.
        myLocationEnabled = enabled;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        // The plain view ignores the type and draws the same background for every value.
        mapType = type;
        onChange.run();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        onChange.run();
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.resolve(this);
        camera = new CameraPosition(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)));
        onChange.run();
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * durationMs is ignored and onFinish runs before this returns; Map Kit animates for that long
     * and calls onFinish afterwards.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        animateCamera(update, callback);
    }

    public Marker addMarker(MarkerOptions options) {
        if (options == null) {
            return null;
        }
        Marker[] made = new Marker[1];
        made[0] = new Marker("m" + nextMarkerId++, options, () -> onChange.run(), () -> {
            markers.remove(made[0]);
            onChange.run();
        });
        markers.add(made[0]);
        onChange.run();
        return made[0];
    }

    public Circle addCircle(CircleOptions options) {
        Circle[] made = new Circle[1];
        made[0] = new Circle(options, () -> {
            circles.remove(made[0]);
            onChange.run();
        });
        circles.add(made[0]);
        onChange.run();
        return made[0];
    }

    public Polygon addPolygon(PolygonOptions options) {
        polygons.add(options);
        onChange.run();
        return new Polygon(() -> {
            polygons.remove(options);
            onChange.run();
        });
    }

    public void clear() {
        markers.clear();
        circles.clear();
        polygons.clear();
        onChange.run();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * The listener is stored but never called, as the view offers no marker dragging.
     */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    static double worldX(double longitude) {
        return (longitude + 180d) / 360d * TILE;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE;
    }

    static LatLng fromWorld(double x, double y) {
        double longitude = x / TILE * 360d - 180d;
        double n = Math.PI - 2 * Math.PI * y / TILE;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), longitude);
    }

    /** Screen x and y of a point. */
    float[] toScreen(LatLng point) {
        double scale = Math.pow(2, camera.zoom);
        float x = (float) ((worldX(point.longitude) - worldX(camera.target.longitude)) * scale + centreX());
        float y = (float) ((worldY(point.latitude) - worldY(camera.target.latitude)) * scale + centreY());
        return new float[]{x, y};
    }

    LatLng fromScreen(float x, float y) {
        double scale = Math.pow(2, camera.zoom);
        return fromWorld(worldX(camera.target.longitude) + (x - centreX()) / scale,
                worldY(camera.target.latitude) + (y - centreY()) / scale);
    }

    /** Metres per screen pixel at the camera's latitude. */
    double metresPerPixel() {
        return Math.cos(Math.toRadians(camera.target.latitude)) * 2 * Math.PI * 6378137d / (TILE * Math.pow(2, camera.zoom));
    }

    private double centreX() {
        return paddingLeft + (viewWidth - paddingLeft - paddingRight) / 2d;
    }

    private double centreY() {
        return paddingTop + (viewHeight - paddingTop - paddingBottom) / 2d;
    }
}
