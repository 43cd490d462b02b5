/*
 * Stand-in for indicatorseekbar's IndicatorSeekBar (jcenter library, not served here): a plain
 * seek bar between min and max that draws its track, its thumb and the progress text in the
 * indicator format, follows drags and tells its OnSeekChangeListener. The indicator's content view
 * is inflated from the layout named by the attribute isb_indicator_content_layout (the app's
 * resources declare it), else it is an empty frame.
 */
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Locale;

public class IndicatorSeekBar extends View {

    private static final String PROGRESS = "${PROGRESS}";

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Indicator indicator;

    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private String indicatorTextFormat = PROGRESS;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(dp(4));
        progressPaint.setColor(Color.rgb(0x1E, 0x6F, 0xD9));
        progressPaint.setStrokeWidth(dp(4));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(dp(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The inflated frame is only held for getIndicator and is never attached or drawn in this
        // stub, and the progress text is painted on the canvas instead; the library's
        // IndicatorSeekBar shows a custom indicator content view above the thumb.
        indicator = new Indicator(inflateIndicator(context, attrs));
    }

    private View inflateIndicator(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("isb_indicator_content_layout", "attr",
                context.getPackageName());
        int layout = 0;
        if (attr != 0 && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            layout = a.getResourceId(0, 0);
            a.recycle();
        }
        FrameLayout frame = new FrameLayout(context);
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, frame, true);
        }
        return frame;
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
        setProgress(progress);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setProgress(float progress) {
        changeProgress(progress, false);
    }

    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format;
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void changeProgress(float value, boolean fromUser) {
        float clamped = Math.max(min, Math.min(max, value));
        if (clamped == progress && !fromUser) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            listener.onSeeking(new SeekParams(progress));
        }
    }

    private String indicatorText() {
        String value = progress == Math.round(progress)
                ? String.valueOf(Math.round(progress))
                : String.format(Locale.getDefault(), "%.1f", progress);
        return indicatorTextFormat.replace(PROGRESS, value);
    }

    private float fraction() {
        return max > min ? (progress - min) / (max - min) : 0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) dp(40), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + dp(8);
        float right = getWidth() - getPaddingRight() - dp(8);
        float y = getHeight() * 0.7f;
        float x = left + (right - left) * fraction();
        canvas.drawLine(left, y, right, y, trackPaint);
        canvas.drawLine(left, y, x, y, progressPaint);
        canvas.drawCircle(x, y, dp(8), progressPaint);
        canvas.drawText(indicatorText(), x, y - dp(14), textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.a(this);
                }
                changeProgress(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                changeProgress(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                changeProgress(valueAt(event.getX()), true);
                if (listener != null) {
                    listener.c(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float valueAt(float x) {
        float left = getPaddingLeft() + dp(8);
        float right = getWidth() - getPaddingRight() - dp(8);
        float f = right > left ? (x - left) / (right - left) : 0f;
        return min + Math.max(0f, Math.min(1f, f)) * (max - min);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
