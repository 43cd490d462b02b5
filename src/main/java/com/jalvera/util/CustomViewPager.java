/*
 * A ViewPager that can force its height from its measured width and a stored width-to-height
 * ratio. It can also stop intercepting touches, so the pager does not take gestures from its
 * children. Both settings, aspectRatio and pagingDisabled, are written into a SavedState parcel
 * together with the pager's own state and read back on restore.
 */
package com.jalvera.util;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import unnamed.ParcelHelper;

public class CustomViewPager extends ViewPager {

    public float aspectRatio;
    /**
     * Public field; apart from state restore, nothing in this class sets it.
     */
    public boolean pagingDisabled;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This method tries to resize the customViewPager to fit the image size.
     * It changes the height of the {@code CustomViewPager}.
     *
     * @param heightToFit The width-to-height ratio to keep; values up to 0.0001 leave the measured height unchanged.
     */
    public void setModifyAspectRatioToFitHeight(float heightToFit) {
        // The same ratio returns early, avoiding an extra layout pass.
        if (aspectRatio == heightToFit) {
            return;
        }

        aspectRatio = heightToFit;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Ratios at or below 0.0001, including the default 0, keep the normal measurement.
        if (aspectRatio > 0.0001) {
            int originalWidth = getMeasuredWidth();

            if (originalWidth > 0) {
                // Example: width 1080 at ratio 1.5 gives floor(720) = 720 px.
                int pointNineHeight = (int) Math.floor(originalWidth / aspectRatio);
                int pointNineHeightSpec = MeasureSpec.makeMeasureSpec(pointNineHeight, MeasureSpec.EXACTLY);

                // Measures a second time with exact specs so the pages are laid out at the forced
                // size before the final dimensions are recorded.
                super.onMeasure(MeasureSpec.makeMeasureSpec(originalWidth, MeasureSpec.EXACTLY), pointNineHeightSpec);
                setMeasuredDimension(originalWidth, pointNineHeight);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state object written by onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        pagingDisabled = savedState.pagingDisabled;
        aspectRatio = savedState.aspectRatio;
        // The pager's own state is passed back in its unwrapped form.
        super.onRestoreInstanceState(savedState.superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.pagingDisabled = pagingDisabled;
        savedState.aspectRatio = aspectRatio;

        return savedState;
    }

    public static class SavedState implements Parcelable {

        public Parcelable superState;
        public boolean pagingDisabled;
        public float aspectRatio;

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public SavedState(Parcelable parcelable) {
            superState = parcelable;
        }

        public SavedState(Parcel in) {
            // The read order (parent state, boolean, float) must match the write order in
            // writeToParcel.
            superState = ParcelHelper.readParcelable(in);
            pagingDisabled = ParcelHelper.readBoolean(in);
            aspectRatio = in.readFloat();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(superState, flags);
            ParcelHelper.writeBoolean(pagingDisabled, dest);
            dest.writeFloat(aspectRatio);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While paging is disabled, the pager never takes a gesture away from its children.
        if (pagingDisabled) {
            return false;
        }

        try {
            // Exceptions from the default interception are printed and treated as no interception.
            return super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
