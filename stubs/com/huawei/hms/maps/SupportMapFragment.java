/*
 * Stand-in for HMS Map Kit's SupportMapFragment (map renderer, not served here). Its view draws
 * the map plainly: a pale background, the polygons, circles and markers (a dot each, with the
 * snippet once its info window is shown), and turns a tap into a marker click or a map click.
 * getMapAsync hands the map over on the main thread.
 */
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.huawei.hms.maps.model.Circle;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.PolygonOptions;

import java.util.ArrayList;

public class SupportMapFragment extends Fragment {

    private HuaweiMap map = new HuaweiMap(null);

    public static SupportMapFragment newInstance(HuaweiMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        fragment.map = new HuaweiMap(options != null ? options.camera : null);
        return fragment;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new MapSurface(inflater.getContext(), map);
    }

    private static final class MapSurface extends View {

        private final HuaweiMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapSurface(Context context, HuaweiMap map) {
            super(context);
            this.map = map;
            map.onChange = this::invalidate;
            paint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            map.viewWidth = w;
            map.viewHeight = h;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.rgb(0xE8, 0xEC, 0xE0));
            for (PolygonOptions polygon : map.polygons) {
                Path path = new Path();
                for (LatLng point : polygon.getPoints()) {
                    float[] xy = map.toScreen(point);
                    if (path.isEmpty()) {
                        path.moveTo(xy[0], xy[1]);
                    } else {
                        path.lineTo(xy[0], xy[1]);
                    }
                }
                path.close();
                // Every polygon gets no fill and a 2-pixel black edge whatever its options say,
                // unlike Map Kit, which uses the given colours.
                fillAndStroke(canvas, path, 0, Color.BLACK, 2f);
            }
            for (Circle circle : new ArrayList<>(map.circles)) {
                if (circle.getCenter() == null) {
                    continue;
                }
                float[] xy = map.toScreen(circle.getCenter());
                Path path = new Path();
                path.addCircle(xy[0], xy[1], (float) (circle.getRadius() / map.metresPerPixel()), Path.Direction.CW);
                fillAndStroke(canvas, path, circle.getFillColor(), circle.getStrokeColor(), circle.getStrokeWidth());
            }
            for (Marker marker : new ArrayList<>(map.markers)) {
                if (marker.getPosition() == null) {
                    continue;
                }
                float[] xy = map.toScreen(marker.getPosition());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
                // Icon and anchor are ignored: every marker is the same red dot centred on its
                // position.
                canvas.drawCircle(xy[0], xy[1], 12f, paint);
                if (marker.isInfoWindowShown() && marker.getSnippet() != null) {
                    paint.setColor(Color.BLACK);
                    canvas.drawText(marker.getSnippet(), xy[0] + 16f, xy[1], paint);
                }
            }
        }

        private void fillAndStroke(Canvas canvas, Path path, int fill, int stroke, float width) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fill);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setColor(stroke);
            canvas.drawPath(path, paint);
        }

        /**
         * Only taps are handled; drags, pinches and flings never move the camera, unlike Map Kit's
         * gestures.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return super.onTouchEvent(event);
            }
            for (Marker marker : new ArrayList<>(map.markers)) {
                if (marker.getPosition() == null) {
                    continue;
                }
                float[] xy = map.toScreen(marker.getPosition());
                if (Math.hypot(xy[0] - event.getX(), xy[1] - event.getY()) <= 24f) {
                    if (map.markerClickListener != null && map.markerClickListener.onMarkerClick(marker)) {
                        return true;
                    }
                    marker.showInfoWindow();
                    return true;
                }
            }
            if (map.mapClickListener != null) {
                map.mapClickListener.onMapClick(map.fromScreen(event.getX(), event.getY()));
            }
            performClick();
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
