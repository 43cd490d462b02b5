/*
 * Draws the capture-guide overlay for aligning a document. In DEFAULT mode it draws four L-shaped
 * corner marks, each arm being the shorter view side divided by preHintRatio. It then draws full
 * edges for whichever document edges rectangleLines reports, or all four when complete. In any
 * other mode, reported edges use the captured color, and until detection completes, dashed guides
 * run along each unreported edge. Only setRectangleLines triggers a redraw; the other setters just
 * store values.
 */
package com.calratec.detection.idcard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.calratec.detection.idcard.model.CaptureType;
import com.calratec.detection.idcard.model.RectangleLines;

/**
 * Overlay view for displaying guidance to align the ID document within the frame.
 *
 */

public class HintView extends View {

    /**
     * Divisor applied to the shorter view side to get the corner guide length.
     */
    private double preHintRatio;

    /**
     * Guide line color
     */
    private int hintColor;

    public int getCapturedHintColor() {
        return capturedHintColor;
    }

    /**
     * On camera target capture color
     */
    private int capturedHintColor;

    /**
     * Selects which guide layout is drawn
     */
    private CaptureType captureType;

    /**
     * Guide rectangle stroke width
     */
    private float strokeWidth;

    /**
     * Paint for guide lines
     */
    private Paint paint = new Paint();

    /**
     * Paint for capture
     */
    private Paint capturedPaint = new Paint();

    /**
     * Detected document edges to highlight
     */
    private RectangleLines rectangleLines;
    public HintView(Context context) {
        this(context, null);
    }

    public HintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only chains to View, so every drawing setting starts at zero or null until its setter is
     * called. A null captureType takes the non-DEFAULT branch in onDraw.
     */
    public HintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Turns a horizontal or vertical segment into a filled bar centred on it, widened by half the
     * stroke on every side. Endpoints may come in either order, since min and max sort them.
     * Example: stroke 6 and segment (0,0)-(50,0) give left -3, top -3, right 53, bottom 3.
     */
    private Rect guideStrokeRect(int startX, int startY, int endX, int endY) {
        int offset = Math.round(strokeWidth / 2);
        Rect rect = new Rect();
        rect.left = Math.min(startX, endX) - offset;
        rect.right = Math.max(startX, endX) + offset;
        rect.top = Math.min(startY, endY) - offset;
        rect.bottom = Math.max(startY, endY) + offset;
        return rect;
    }

    public CaptureType getCaptureType() {
        return captureType;
    }

    public double getPreHintRatio() {
        return preHintRatio;
    }

    public int getHintColor() {
        return hintColor;
    }

    public RectangleLines getRectangleLines() {
        return rectangleLines;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The save is undone on both exits, including the early return when no edges are known.
        canvas.save();
        int preHintWidth = 0;

        // Arm length comes from the shorter side; a 1080x700 view with preHintRatio 5 gives 700 /
        // 5 = 140 px arms.
        if (getWidth() > getHeight()) {
            preHintWidth = (int) ((double) getHeight() / preHintRatio);

        } else {
            preHintWidth = (int) ((double) getWidth() / preHintRatio);

        }
        // Guides are filled rectangles rather than stroked lines, so the thickness comes from
        // guideStrokeRect and not from the Paint.
        paint.setStyle(Paint.Style.FILL);
        capturedPaint.setStyle(Paint.Style.FILL);
        paint.setColor(getHintColor());
        capturedPaint.setColor(getCapturedHintColor());

        // Each corner gets one horizontal and one vertical arm starting at the corner. At the
        // right and bottom the bars reach half a stroke past the view bounds, and the canvas clips
        // that part.
        if (getCaptureType() == CaptureType.DEFAULT) {
            //left top corner
            canvas.drawRect(guideStrokeRect(0, 0, preHintWidth, 0), paint);
            canvas.drawRect(guideStrokeRect(0, 0, 0, preHintWidth), paint);
            //right top corner
            canvas.drawRect(guideStrokeRect(getWidth(), 0, getWidth() - preHintWidth, 0), paint);
            canvas.drawRect(guideStrokeRect(getWidth(), 0, getWidth(), preHintWidth), paint);
            //left bottom corner
            canvas.drawRect(guideStrokeRect(0, getHeight(), preHintWidth, getHeight()), paint);
            canvas.drawRect(guideStrokeRect(0, getHeight(), 0, getHeight() - preHintWidth), paint);
            //right bottom corner
            canvas.drawRect(guideStrokeRect(getWidth(), getHeight(), getWidth() - preHintWidth, getHeight()), paint);
            canvas.drawRect(guideStrokeRect(getWidth(), getHeight(), getWidth(), getHeight() - preHintWidth), paint);
            // With no detection result, only the corner marks are shown.
            if (rectangleLines == null) {
                canvas.restore();
                return;
            }
            // Detected edges are drawn in the normal hint color in this mode, not the captured
            // color.
            if (rectangleLines.isCompleted()) {
                //top
                canvas.drawRect(guideStrokeRect(0, 0, getWidth(), 0), paint);
                //bottom
                canvas.drawRect(guideStrokeRect(0, getHeight(), getWidth(), getHeight()), paint);
                //left
                canvas.drawRect(guideStrokeRect(0, 0, 0, getHeight()), paint);
                //right
                canvas.drawRect(guideStrokeRect(getWidth(), 0, getWidth(), getHeight()), paint);
            } else {
                //top
                if (rectangleLines.getTop() != null) {
                    canvas.drawRect(guideStrokeRect(0, 0, getWidth(), 0), paint);
                }
                //bottom
                if (rectangleLines.getBottom() != null) {
                    canvas.drawRect(guideStrokeRect(0, getHeight(), getWidth(), getHeight()), paint);
                }
                //left
                if (rectangleLines.getLeft() != null) {
                    canvas.drawRect(guideStrokeRect(0, 0, 0, getHeight()), paint);
                }
                //right
                if (rectangleLines.getRight() != null) {
                    canvas.drawRect(guideStrokeRect(getWidth(), 0, getWidth(), getHeight()), paint);
                }
            }
        } else {
            // Detected edges in this mode use the captured color.
            if (rectangleLines != null && rectangleLines.isCompleted()) {
                //top
                canvas.drawRect(guideStrokeRect(0, 0, getWidth(), 0), capturedPaint);
                //bottom
                canvas.drawRect(guideStrokeRect(0, getHeight(), getWidth(), getHeight()), capturedPaint);
                //left
                canvas.drawRect(guideStrokeRect(0, 0, 0, getHeight()), capturedPaint);
                //right
                canvas.drawRect(guideStrokeRect(getWidth(), 0, getWidth(), getHeight()), capturedPaint);
            } else {
                // With partial detection, only the found edges are drawn here, and the dashes
                // below mark the rest.
                if (rectangleLines != null) {
                    //top
                    if (rectangleLines.getTop() != null) {
                        canvas.drawRect(guideStrokeRect(0, 0, getWidth(), 0), capturedPaint);
                    }
                    //bottom
                    if (rectangleLines.getBottom() != null) {
                        canvas.drawRect(guideStrokeRect(0, getHeight(), getWidth(), getHeight()), capturedPaint);
                    }
                    //left
                    if (rectangleLines.getLeft() != null) {
                        canvas.drawRect(guideStrokeRect(0, 0, 0, getHeight()), capturedPaint);
                    }
                    //right
                    if (rectangleLines.getRight() != null) {
                        canvas.drawRect(guideStrokeRect(getWidth(), 0, getWidth(), getHeight()), capturedPaint);
                    }
                }
                // Eleven slots per side with only even ones drawn gives six dashes per edge with
                // gaps between. For a width of 1100, dash i runs from x = 100i to 100i + 100.
                // Bottom and right use the last pixel row or column, getHeight() - 1 or getWidth()
                // - 1.
                int backgroundBoxCount = 11;
                for (int i = 0; i < backgroundBoxCount; i++) {
                    if (i % 2 == 0) {
                        // With no detection result, dashes go on all four sides.
                        if (rectangleLines == null) {
                            canvas.drawRect(guideStrokeRect(getWidth() * i / backgroundBoxCount, 0,
                                    getWidth() * i / backgroundBoxCount + getWidth() / backgroundBoxCount, 0), paint);
                            canvas.drawRect(guideStrokeRect(getWidth() * i / backgroundBoxCount, getHeight() - 1,
                                    getWidth() * i / backgroundBoxCount + getWidth() / backgroundBoxCount, getHeight() - 1), paint);
                            canvas.drawRect(guideStrokeRect(0, getHeight() * i / backgroundBoxCount,
                                    0, getHeight() * i / backgroundBoxCount + getHeight() / backgroundBoxCount), paint);
                            canvas.drawRect(guideStrokeRect(getWidth() - 1,
                                     getHeight() * i / backgroundBoxCount, getWidth() - 1, getHeight() * i / backgroundBoxCount + getHeight() / backgroundBoxCount), paint);
                        } else {

                            // A dash row appears only for an edge not yet detected, so each edge's
                            // dashes give way to its solid line once it is found.
                            if (rectangleLines.getTop() == null) {
                                canvas.drawRect(guideStrokeRect(getWidth() * i / backgroundBoxCount, 0,
                                        getWidth() * i / backgroundBoxCount + getWidth() / backgroundBoxCount, 0), paint);
                            }
                            if (rectangleLines.getBottom() == null) {
                                canvas.drawRect(guideStrokeRect(getWidth() * i / backgroundBoxCount, getHeight() - 1,
                                        getWidth() * i / backgroundBoxCount + getWidth() / backgroundBoxCount, getHeight() - 1), paint);
                            }
                            if (rectangleLines.getLeft() == null) {
                                canvas.drawRect(guideStrokeRect(0, getHeight() * i / backgroundBoxCount,
                                        0, getHeight() * i / backgroundBoxCount + getHeight() / backgroundBoxCount), paint);
                            }
                            if (rectangleLines.getRight() == null) {
                                canvas.drawRect(guideStrokeRect(getWidth() - 1,
                                        getHeight() * i / backgroundBoxCount, getWidth() - 1, getHeight() * i / backgroundBoxCount + getHeight() / backgroundBoxCount), paint);
                            }
                        }
                    }
                }
            }
        }
        canvas.restore();
    }

    public void setCaptureType(CaptureType captureType) {
        this.captureType = captureType;
    }

    public void setCapturedHintColor(int capturedHintColor) {
        this.capturedHintColor = capturedHintColor;
    }

    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
    }

    public void setPreHintRatio(double preHintRatio) {
        this.preHintRatio = preHintRatio;
    }

    /**
     * Unlike the other setters, this one invalidates the view, so new edge results show on the
     * next draw.
     */
    public void setRectangleLines(RectangleLines rectangleLines) {
        this.rectangleLines = rectangleLines;
        this.invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
