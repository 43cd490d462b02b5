/*
 * Stand-in for PhotoView (zoomable image view, not served here): a plain ImageView that shows its
 * image without zoom gestures, so its scale stays at 1 (the fitted size). It keeps the scale
 * levels it is given and, through its attacher, tells where the image is drawn.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private final PhotoViewAttacher attacher = new PhotoViewAttacher(this);
    private float minimumScale = 1f;
    private float mediumScale = 1.75f;
    private float maximumScale = 3f;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PhotoViewAttacher getAttacher() {
        return attacher;
    }

    /** The zoom levels a double tap steps through; each must be above the one before. */
    public void setScaleLevels(float minimumScale, float mediumScale, float maximumScale) {
        if (minimumScale >= mediumScale || mediumScale >= maximumScale) {
            throw new IllegalArgumentException("Scale levels must rise: minimum < medium < maximum");
        }
        this.minimumScale = minimumScale;
        this.mediumScale = mediumScale;
        this.maximumScale = maximumScale;
    }

    /** The current zoom: 1, since there are no zoom gestures here. */
    public float getScale() {
        return 1f;
    }
}
