package com.jalvera.arch.ui.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Shows a custom view as a tooltip next to an anchor view, inside a container of the screen.
 * Written from its callers: each setter returns the tooltip so the calls chain, and the short
 * setter names are the ones the screens call.
 */
public class ViewTooltip {

    /** Where the tooltip stands relative to its anchor. */
    public enum Position {
        TOP
    }

    private final Activity activity;
    private final ViewGroup container;
    private final View anchor;
    private View customView;
    private Position position = Position.TOP;
    private boolean autoHide;
    private long duration;
    private boolean clickToHide;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int distanceWithView;
    private boolean shown;

    private ViewTooltip(Activity activity, ViewGroup container, View anchor) {
        this.activity = activity;
        this.container = container;
        this.anchor = anchor;
    }

    /** A tooltip for the anchor, laid out inside the container. */
    public static ViewTooltip o(Activity activity, ViewGroup container, View anchor) {
        return new ViewTooltip(activity, container, anchor);
    }

    /** With autoHide the tooltip closes itself after the duration in milliseconds. */
    public ViewTooltip h(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip q(Position position) {
        this.position = position;
        return this;
    }

    /** Left padding of the tooltip's view, in pixels. */
    public ViewTooltip d(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    /** Top padding of the tooltip's view, in pixels. */
    public ViewTooltip e(int paddingTop) {
        this.paddingTop = paddingTop;
        return this;
    }

    /** Right padding of the tooltip's view, in pixels. */
    public ViewTooltip f(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }

    /** Bottom padding of the tooltip's view, in pixels. */
    public ViewTooltip g(int paddingBottom) {
        this.paddingBottom = paddingBottom;
        return this;
    }

    /** Gap between the tooltip and its anchor, in pixels. */
    public ViewTooltip k(int distanceWithView) {
        this.distanceWithView = distanceWithView;
        return this;
    }

    /** With clickToHide a click on the tooltip closes it. */
    public ViewTooltip l(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    /** The view shown as the tooltip. */
    public ViewTooltip j(View customView) {
        this.customView = customView;
        return this;
    }

    public void r() {
        show();
    }

    /**
     * Adds the view to the container once the anchor is laid out, above the anchor and centred on
     * it, kept inside the container's width. Does nothing without a view, container or anchor.
     */
    public void show() {
        if (shown || customView == null || container == null || anchor == null || activity.isFinishing()) {
            return;
        }
        shown = true;
        customView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        if (clickToHide) {
            customView.setOnClickListener(view -> close());
        }
        container.post(() -> {
            if (!shown) {
                return;
            }
            int widthSpec = View.MeasureSpec.makeMeasureSpec(container.getWidth(), View.MeasureSpec.AT_MOST);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            customView.measure(widthSpec, heightSpec);
            int[] anchorLocation = new int[2];
            int[] containerLocation = new int[2];
            anchor.getLocationInWindow(anchorLocation);
            container.getLocationInWindow(containerLocation);
            int anchorLeft = anchorLocation[0] - containerLocation[0];
            int anchorTop = anchorLocation[1] - containerLocation[1];
            int left = anchorLeft + (anchor.getWidth() - customView.getMeasuredWidth()) / 2;
            left = Math.max(0, Math.min(left, container.getWidth() - customView.getMeasuredWidth()));
            int top = Math.max(0, anchorTop - customView.getMeasuredHeight() - distanceWithView);
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            container.addView(customView, createLayoutParams(left, top));
            if (autoHide) {
                container.postDelayed(this::close, duration);
            }
        });
    }

    /** Removes the tooltip's view from the container; a closed tooltip stays closed. */
    public void close() {
        shown = false;
        if (customView != null && container != null && customView.getParent() == container) {
            container.removeView(customView);
        }
    }

    private ViewGroup.LayoutParams createLayoutParams(int left, int top) {
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wrap, wrap);
            params.leftMargin = left;
            params.topMargin = top;
            return params;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(wrap, wrap);
        params.leftMargin = left;
        params.topMargin = top;
        return params;
    }
}
