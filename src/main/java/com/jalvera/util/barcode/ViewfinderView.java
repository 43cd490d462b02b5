/*
 * Draws a scanning overlay on top of a camera preview. It darkens everything outside a framing
 * rectangle, marks candidate points found during scanning as dots, and outlines the rectangle's
 * corners with short strokes. The rectangles come from the CameraPreview given to setCameraPreview
 * and are re-read on every draw and whenever the preview reports its size. Points are queued by
 * addPossibleResultPoint and consumed by onDraw, which keeps the previous batch to draw faded for
 * one more frame. Once bitmap is set, the exterior switches to the result color and the bitmap is
 * drawn semi-transparent into the rectangle instead of the dots.
 */
package com.jalvera.util.barcode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.CameraPreview;
import com.jalvera.R;

import java.util.ArrayList;
import java.util.List;

public class ViewfinderView extends View {
    /**
     * Exterior color while no bitmap is set.
     */
    public final int maskColor;
    /**
     * Exterior color used instead of maskColor once bitmap is non-null.
     */
    public final int resultColor;
    public final int frameColor;
    public final int possibleResultColor;
    /**
     * Stroke width of framePaint, which draws the corner lines.
     */
    public final int borderWidth;
    public final int borderLength;

    public final Paint paint;
    /**
     * When non-null, onDraw shows this image in the framing rectangle and stops scheduling further
     * redraws.
     */
    public Bitmap bitmap;
    public CameraPreview cameraPreview;
    /**
     * Rectangle in view coordinates; previewFramingRect is the same area in the preview frame's
     * coordinates, and the ratio of the two scales points onto the view.
     */
    public Rect framingRect;
    public Rect previewFramingRect;

    /**
     * Points gathered since the last draw; lastPossibleResultPoints holds the batch drawn in the
     * previous frame, or null when there was none.
     */
    public List<ResultPoint> possibleResultPoints;
    public List<ResultPoint> lastPossibleResultPoints;
    public Paint framePaint;
    /**
     * Length in pixels of each arm of the L-shaped corner marks.
     */
    public int cornerLength;

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        maskColor = getResources().getColor(R.color.qrTransparentBlack);
        frameColor = getResources().getColor(R.color.baseBackgroundWhite);
        borderWidth = getResources().getInteger(R.integer.viewfinder_border_width);
        borderLength = getResources().getInteger(R.integer.viewfinder_border_length);

        // Intialize these once for performance rather than calling them every time in onDraw().
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        // The two colors come from the zxing_finder styleable by index. Each fallback resource
        // applies when the layout does not set that attribute, and the array is recycled right
        // after, since TypedArray instances are pooled.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.google.zxing.client.android.R.styleable.zxing_finder);
        resultColor = typedArray.getColor(1, resources.getColor(R.color.zxing_result_view));
        possibleResultColor = typedArray.getColor(0, resources.getColor(R.color.zxing_possible_result_points));
        typedArray.recycle();

        // The capacity of 5 is only a starting size; addPossibleResultPoint lets the list grow to
        // 20.
        possibleResultPoints = new ArrayList<>(5);
        lastPossibleResultPoints = null;

        framePaint = new Paint();
        framePaint.setColor(frameColor);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(borderWidth);

        cornerLength = borderLength;
    }

    /**
     * Appends a point and, once the list passes 20 entries, drops the oldest ones so the 10 newest
     * remain. For example, at 21 points subList(0, 11) is cleared, leaving 10. onDraw swaps in a
     * fresh list after each frame, so the cap only matters when many points arrive between draws.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        List<ResultPoint> points = possibleResultPoints;
        points.add(point);
        int size = points.size();
        if (size > 20) {
            // trim it
            points.subList(0, size - 10).clear();
        }
    }

    /**
     * Draws two lines at each corner, one vertical and one horizontal, each cornerLength long,
     * forming an L. Every corner is moved one pixel outward from the framing rectangle, so the
     * strokes sit on the edge of the mask rather than inside the clear area.
     */
    public void drawCornerLines(Canvas canvas) {
        canvas.drawLine(framingRect.left - 1, framingRect.top - 1, framingRect.left - 1, framingRect.top - 1 + cornerLength, framePaint);
        canvas.drawLine(framingRect.left - 1, framingRect.top - 1, framingRect.left - 1 + cornerLength, framingRect.top - 1, framePaint);

        canvas.drawLine(framingRect.left - 1, framingRect.bottom + 1, framingRect.left - 1, framingRect.bottom + 1 - cornerLength, framePaint);
        canvas.drawLine(framingRect.left - 1, framingRect.bottom + 1, framingRect.left - 1 + cornerLength, framingRect.bottom + 1, framePaint);

        canvas.drawLine(framingRect.right + 1, framingRect.top - 1, framingRect.right + 1, framingRect.top - 1 + cornerLength, framePaint);
        canvas.drawLine(framingRect.right + 1, framingRect.top - 1, framingRect.right + 1 - cornerLength, framingRect.top - 1, framePaint);

        canvas.drawLine(framingRect.right + 1, framingRect.bottom + 1, framingRect.right + 1, framingRect.bottom + 1 - cornerLength, framePaint);
        canvas.drawLine(framingRect.right + 1, framingRect.bottom + 1, framingRect.right + 1 - cornerLength, framingRect.bottom + 1, framePaint);
    }

    /**
     * Copies the preview's rectangles only when the preview and both rectangles exist. Otherwise
     * the previously stored rectangles are kept, so a lookup that fails after the first success
     * does not blank the overlay.
     */
    public void updateFramingRects() {
        if (null == cameraPreview) {
            return;
        }

        Rect cameraFrame = cameraPreview.getFramingRect();
        Rect previewCameraFrame = cameraPreview.getPreviewFramingRect();
        if ((null == cameraFrame) || (null == previewCameraFrame)) {
            return;
        }

        framingRect = cameraFrame;
        previewFramingRect = previewCameraFrame;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        updateFramingRects();
        // Nothing is drawn until the preview has produced both rectangles.
        if (null == framingRect || null == previewFramingRect) {
            return;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(bitmap != null ? resultColor : maskColor);
        // Four bands cover the exterior: the top strip across the full width, the left and right
        // strips beside the rectangle, and the bottom strip. Using right + 1 and bottom + 1 as
        // band edges leaves the columns left through right and the rows top through bottom,
        // inclusive, unpainted.
        canvas.drawRect(0, 0, width, framingRect.top, paint);
        canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom + 1, paint);
        canvas.drawRect(framingRect.right + 1, framingRect.top, width, framingRect.bottom + 1, paint);
        canvas.drawRect(0, framingRect.bottom + 1, width, height, paint);

        if (bitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(160);
            // A null source rectangle scales the whole bitmap into framingRect.
            canvas.drawBitmap(bitmap, null, framingRect, paint);
        } else {

            // Maps preview coordinates to view coordinates. For example, if framingRect is 600
            // wide and previewFramingRect is 300 wide, scaleX is 2, so a point at x = 50 is drawn
            // at frameLeft + 100.
            float scaleX = framingRect.width() / (float) previewFramingRect.width();
            float scaleY = framingRect.height() / (float) previewFramingRect.height();

            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            int frameLeft = framingRect.left;
            int frameTop = framingRect.top;
            // Each batch is drawn bright once, then faded once. The current batch becomes
            // lastPossibleResultPoints and a new list collects further points. When no new points
            // arrived, the last batch is cleared, so the faded dots vanish after a single frame.
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                possibleResultPoints = new ArrayList<>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(160);
                paint.setColor(possibleResultColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX), frameTop + (int) (point.getY() * scaleY), 6.0f, paint);
                }
            }
            // currentLast was captured before the swap, so this draws the previous frame's batch
            // as smaller, fainter dots.
            if (currentLast != null) {
                paint.setAlpha(80);
                paint.setColor(possibleResultColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX), frameTop + (int) (point.getY() * scaleY), 3.0f, paint);
                }
            }

            // Request another update at the animation interval, but don't repaint the entire viewfinder mask.
            postInvalidateDelayed(80L, framingRect.left - 6, framingRect.top - 6, framingRect.right + 6, framingRect.bottom + 6);
        }
        // Drawn last so the corner marks lie over both the mask and any result bitmap.
        drawCornerLines(canvas);
    }

    /**
     * Stores the preview and, when it reports its size, re-reads the rectangles and redraws. The
     * other preview callbacks are ignored.
     */
    public void setCameraPreview(CameraPreview view) {
        cameraPreview = view;
        view.addStateListener(new CameraPreview.StateListener() {
            @Override
            public void previewSized() {
                updateFramingRects();
                invalidate();
            }

            @Override
            public void cameraError(Exception exception) {
            }

            @Override
            public void previewStarted() {
            }

            @Override
            public void previewStopped() {
            }

            @Override
            public void cameraClosed() {
            }
        });
    }
}
