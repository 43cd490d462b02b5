/*
 * Builds a full-screen overlay that Builder configures and attaches to the activity's decor view,
 * and that touch and button events drive until hide() detaches it. dispatchDraw paints the dim
 * layer, erases a circle at the target's centre and then draws the title, text and button on top.
 * Touches on the overlay itself are consumed, and one outside the circle hides it when
 * hideOnTouchOutside is set. For a single-shot overlay, hide() stores a flag in private
 * preferences under the shot id, and build() checks that flag before showing.
 */
package com.jalvera.ui.view.showcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvera.ui.view.showcaseview.targets.Target;

/**
 * Overlay over the whole activity that dims the screen, leaves a circle clear around a target and
 * explains it with a title, a text and an OK button. A single-shot overlay is shown once per id:
 * once hidden, building it again shows nothing.
 */
public class ShowcaseView extends RelativeLayout implements View.OnTouchListener {
    /**
     * Preferences file holding one hasShot<id> flag for each single-shot overlay that has been
     * hidden.
     */
    private static final String PREFS = "showcase_internal";
    /**
     * ARGB colour: black with alpha 0xB3 of 0xFF, roughly 70 percent opaque.
     */
    private static final int DIM_COLOR = 0xB3000000;

    private final Activity activity;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextView titleView;
    private final TextView textView;
    private final Button button;
    private Target target = Target.DEFAULT;
    /**
     * -1 means not single-shot: hide() then writes nothing and build() always shows.
     */
    private long shotId = -1;
    private boolean hideOnTouchOutside;
    private OnShowcaseEventListener listener;
    /**
     * Radius of the clear circle in pixels, fixed at construction from 48 dp; at density 2.0 it is
     * 96 px.
     */
    private final float radius;

    /**
     * themed is the context the child views are built with; activity is kept for its window and
     * its preferences.
     */
    private ShowcaseView(Activity activity, Context themed) {
        super(themed);
        this.activity = activity;
        setWillNotDraw(false);
        // The CLEAR paint erases pixels of the view's own drawing buffer; the software layer gives
        // it one, so the cleared circle shows the activity underneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        radius = 48 * getResources().getDisplayMetrics().density;

        LinearLayout texts = new LinearLayout(themed);
        texts.setOrientation(LinearLayout.VERTICAL);
        // 24 dp on every side; at density 2.0 that is 48 px.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        texts.setPadding(padding, padding, padding, padding);
        titleView = new TextView(themed);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        textView = new TextView(themed);
        textView.setTextColor(Color.WHITE);
        texts.addView(titleView);
        texts.addView(textView);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The text block spans the full width and stays vertically centred wherever the target is.
        textParams.addRule(CENTER_VERTICAL);
        addView(texts, textParams);

        button = new Button(themed);
        button.setText(android.R.string.ok);
        // OK always goes through hide(), so it also records a single shot.
        button.setOnClickListener(v -> hide());
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(ALIGN_PARENT_BOTTOM);
        buttonParams.addRule(ALIGN_PARENT_RIGHT);
        addView(button, buttonParams);

        setOnTouchListener(this);
    }

    /**
     * Replaces the default bottom-right placement; the params must be RelativeLayout ones because
     * this layout is the button's parent.
     */
    public void setButtonPosition(RelativeLayout.LayoutParams layoutParams) {
        button.setLayoutParams(layoutParams);
    }

    public void setHideOnTouchOutside(boolean hideOnTouchOutside) {
        this.hideOnTouchOutside = hideOnTouchOutside;
    }

    public void setShowcaseEventListener(OnShowcaseEventListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws so the clear circle moves to the new target at once.
     */
    public void setTarget(Target target) {
        this.target = target;
        invalidate();
    }

    /**
     * Being attached anywhere counts as showing; build() leaves a single shot that was already
     * seen detached, so this is false for it.
     */
    public boolean isShowing() {
        return getParent() != null;
    }

    /** Removes the overlay and, for a single-shot overlay, records that it has been seen. */
    public void hide() {
        // Returns early when not attached, so a second hide() fires no listeners and writes
        // nothing.
        if (!isShowing()) {
            return;
        }
        // The flag is written before the listeners run, so a listener that builds the same shot
        // again gets nothing shown.
        if (shotId != -1) {
            prefs(activity).edit().putBoolean("hasShot" + shotId, true).apply();
        }
        // onShowcaseViewHide runs while the overlay is still attached, and onShowcaseViewDidHide
        // runs after it has been removed.
        if (listener != null) {
            listener.onShowcaseViewHide(this);
        }
        ((ViewGroup) getParent()).removeView(this);
        if (listener != null) {
            listener.onShowcaseViewDidHide(this);
        }
    }

    private void show() {
        // Added to the decor view so the overlay covers the whole window rather than only the
        // content area.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onShowcaseViewShow(this);
        }
    }

    /** The target's centre relative to this overlay (the target gives window coordinates). */
    private Point targetPoint() {
        // Example: a target centre at (300, 500) with the overlay at (10, 20) in the window gives
        // (290, 480).
        Point center = target.getCenter();
        int[] location = new int[2];
        getLocationInWindow(location);
        return new Point(center.x - location[0], center.y - location[1]);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Dims first, then clears the circle, then draws the children, so the texts and button sit
        // over the dim layer and are never cleared.
        canvas.drawColor(DIM_COLOR);
        Point point = targetPoint();
        canvas.drawCircle(point.x, point.y, radius, clearPaint);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Point point = targetPoint();
        // Distance from the touch to the circle centre, both in overlay coordinates; a touch at
        // (390, 480) against a centre at (290, 480) is 100 px away, outside a 96 px radius.
        double distance = Math.hypot(event.getX() - point.x, event.getY() - point.y);
        if (hideOnTouchOutside && distance > radius) {
            hide();
            return true;
        }
        if (listener != null) {
            listener.onShowcaseViewTouchBlocked(event);
        }
        // Every touch that reaches here is consumed, inside the circle too, so the views beneath
        // never receive it.
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static class Builder {
        private final Activity activity;
        private int style;
        private Target target = Target.DEFAULT;
        private CharSequence title;
        private CharSequence text;
        private long shotId = -1;
        private OnShowcaseEventListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTarget(Target target) {
            this.target = target;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentTitle(int titleRes) {
            return setContentTitle(activity.getString(titleRes));
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setContentText(int textRes) {
            return setContentText(activity.getString(textRes));
        }

        /** The theme the overlay's texts and button are built with. */
        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        /** Shows the overlay only if no overlay of this id has been hidden before. */
        public Builder singleShot(long shotId) {
            this.shotId = shotId;
            return this;
        }

        public Builder setShowcaseEventListener(OnShowcaseEventListener listener) {
            this.listener = listener;
            return this;
        }

        /** Builds the overlay and shows it, unless it is a single shot already seen. */
        public ShowcaseView build() {
            // Style 0 means no extra theme, so the activity's own theme applies.
            Context themed = style != 0 ? new ContextThemeWrapper(activity, style) : activity;
            ShowcaseView view = new ShowcaseView(activity, themed);
            // Fields are set directly rather than through setTarget, since nothing has been drawn
            // yet.
            view.target = target;
            view.shotId = shotId;
            view.listener = listener;
            view.titleView.setText(title);
            view.textView.setText(text);
            // Shows the overlay when it is not single-shot or when the id's flag is absent; either
            // way the view is returned, so callers can check isShowing().
            if (shotId == -1 || !prefs(activity).getBoolean("hasShot" + shotId, false)) {
                view.show();
            }
            return view;
        }
    }
}
