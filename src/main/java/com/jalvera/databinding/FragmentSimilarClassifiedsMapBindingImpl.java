/*
 * Binds the similar-classifieds map layout, which has no bindable variables. The views are located
 * once, the root ConstraintLayout's tag is cleared, and a dirty-flag cycle only records whether a
 * binding pass is still pending. mapBindings fills a four-slot array from the view tree:
 * sViewsWithIds places the id-found views at slots 1 to 3, and slot 0 holds the top
 * ConstraintLayout. The constructor casts each slot to its view type.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.jalvera.R;

public class FragmentSimilarClassifiedsMapBindingImpl extends FragmentSimilarClassifiedsMapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to array slots: R.id.Nl goes to slot 1 (MapView), R.id.aD to slot 2
        // (ViewPager) and R.id.wZ to slot 3 (TextView), matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Nl, 1);
        sViewsWithIds.put(R.id.aD, 2);
        sViewsWithIds.put(R.id.wZ, 3);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
     * single 0x1 bit before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentSimilarClassifiedsMapBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentSimilarClassifiedsMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MapView) bindings[1]
                , (ViewPager) bindings[2]
                , (TextView) bindings[3]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // the first pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this layout uses; executeBindings clears it without
            // touching any view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
