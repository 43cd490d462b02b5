/*
 * Concrete binding for the e7 layout that has no variables and observes nothing, so
 * executeBindings has no views to update and the dirty flag only records whether a rebind is still
 * pending. mapBindings fills a ten-slot view array, using the static id table for slots 1 to 9.
 * The constructor hands those views to the superclass and then marks everything dirty.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jalvera.R;

public class FragmentBrowsingFeaturedCategoryBindingImpl extends FragmentBrowsingFeaturedCategoryBinding {
    public static final IncludedLayouts includes = null;
    /**
     * Maps a view id to its array slot; slot 0 is the root, which is not listed here and is cast
     * to rootLayout.
     */
    public static final SparseIntArray viewIdsByIndex = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        viewIdsByIndex.put(R.id.Pu, 1);
        viewIdsByIndex.put(R.id.DV, 2);
        viewIdsByIndex.put(R.id.Gu, 3);
        viewIdsByIndex.put(R.id.tV, 4);
        viewIdsByIndex.put(R.id.Yl, 5);
        viewIdsByIndex.put(R.id.Xl, 6);
        viewIdsByIndex.put(R.id.Jp, 7);
        viewIdsByIndex.put(R.id.rU, 8);
        viewIdsByIndex.put(R.id.iE, 9);
    }

    public FragmentBrowsingFeaturedCategoryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, includes, viewIdsByIndex));
    }

    public FragmentBrowsingFeaturedCategoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed by type, not in index order: slot 6 becomes firstFrame, slot 5
        // secondFrame and slot 9 progressBar. The 0 means there are no observed fields.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[6], (FrameLayout) objArr[5], (ImageView) objArr[7], (LinearLayout) objArr[3], (LinearLayout) objArr[1], (ProgressBar) objArr[9], (TextView) objArr[8], (TextView) objArr[4], (TextView) objArr[2]);
        // Every bit is set here until invalidateAll below narrows the flag to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
