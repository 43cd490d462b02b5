/*
 * ViewPager with two extra behaviours: it can stop intercepting touches, and it can force its
 * height from its measured width by an aspect ratio. Both settings are written into a SavedState
 * parcelable together with the pager's own state so they survive instance-state restore, and the
 * restore path expects exactly that type.
 */
package com.jalvera.arch.util.ui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalvera.arch.util.parcel.ParcelUtilities;

/**
 * <p>Custom view pager implementation.</p>
 */
public class CustomViewPager extends ViewPager {

    public boolean pagingEnabled;
    public float aspectRatio;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When the flag is true the pager never intercepts, so swipes go to the pages' children
        // and no paging starts; errors from the standard interception are printed and ignored.
        if (pagingEnabled) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static class SavedState implements Parcelable {
        public boolean pagingEnabled;
        public float aspectRatio;
        public Parcelable superState;

        /**
         * Reads fields in the same order writeToParcel writes them, superstate, boolean flag, then
         * float ratio; changing one side alone corrupts restores.
         */
        public SavedState(Parcel in) {
            superState = ParcelUtilities.readParcelable(in);
            pagingEnabled = ParcelUtilities.readBoolean(in);
            aspectRatio = in.readFloat();
        }

        public SavedState(Parcelable superState) {
            this.superState = superState;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(superState, flags);
            ParcelUtilities.writeBoolean(pagingEnabled, out);
            out.writeFloat(aspectRatio);
        }

        public static final Creator<SavedState> CREATOR
                = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Ratios at or below 0.0001 leave the standard measurement untouched, which also avoids
        // dividing by the default ratio of 0.
        if (aspectRatio > 0.0001) {
            int measuredWidth = getMeasuredWidth();
            if ( measuredWidth > 0 ) {
                // Height is width divided by ratio, rounded down; e.g. width 1080 and ratio 1.5
                // give 720. The pager is then measured again with both sizes exact so its pages
                // get the forced height.
                int h = (int) Math.floor((float) measuredWidth / aspectRatio);
                int hMeasure = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
                int wMeasure = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY);
                super.onMeasure(wMeasure, hMeasure);
                setMeasuredDimension(measuredWidth, h);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Casts without checking, so only states returned by onSaveInstanceState may be passed in.
        SavedState savedState = (SavedState) state;
        pagingEnabled = savedState.pagingEnabled;
        aspectRatio = savedState.aspectRatio;
        super.onRestoreInstanceState(savedState.superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.pagingEnabled = pagingEnabled;
        savedState.aspectRatio = aspectRatio;
        return savedState;
    }

    /**
     * Sets custom view pager aspect ratio. modifies height measurement by aspect ratio
     */
    public void setModifyAspectRatioToFitHeight(float aspectRatio) {
        // Skipping an unchanged ratio avoids a needless layout pass.
        if (this.aspectRatio == aspectRatio) {
            return;
        }
        this.aspectRatio =  aspectRatio;
        requestLayout();
    }


    /**
     * When true, touch events are no longer intercepted for paging
     */
    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
