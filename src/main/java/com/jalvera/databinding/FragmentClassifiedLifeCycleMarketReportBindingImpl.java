/*
 * Implements the market report binding with no included layouts and no observed fields. setTitle
 * stores the string, sets dirty bit 0x1 and requests a rebind. executeBindings then writes the
 * title into valueText, the only view it updates. invalidateAll, called at the end of the
 * constructor, sets bit 0x4, so the first pass writes the text even when it is null.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentClassifiedLifeCycleMarketReportBindingImpl extends FragmentClassifiedLifeCycleMarketReportBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings receives null here.
        sIncludes = null;
        // Views found by id fill slots 2 to 19; slots 0 and 1 hold the root LinearLayout and
        // valueText, which are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.z7, 2);
        sViewsWithIds.put(R.id.XS, 3);
        sViewsWithIds.put(R.id.Xf, 4);
        sViewsWithIds.put(R.id.YN, 5);
        sViewsWithIds.put(R.id.qn, 6);
        sViewsWithIds.put(R.id.xn, 7);
        sViewsWithIds.put(R.id.YS, 8);
        sViewsWithIds.put(R.id.fb, 9);
        sViewsWithIds.put(R.id.LB, 10);
        sViewsWithIds.put(R.id.kn, 11);
        sViewsWithIds.put(R.id.ln, 12);
        sViewsWithIds.put(R.id.t2, 13);
        sViewsWithIds.put(R.id.H2, 14);
        sViewsWithIds.put(R.id.Hf, 15);
        sViewsWithIds.put(R.id.Zo, 16);
        sViewsWithIds.put(R.id.xT, 17);
        sViewsWithIds.put(R.id.ap, 18);
        sViewsWithIds.put(R.id.yT, 19);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentClassifiedLifeCycleMarketReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the array that mapBindings fills; the second constructor casts each
        // index to a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentClassifiedLifeCycleMarketReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.github.mikephil.charting.charts.BarChart) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.jalvera.arch.ui.view.chart.line.DefaultLineChart) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.jalvera.arch.ui.view.FilterEditText) bindings[6]
            , (com.jalvera.arch.ui.view.FilterEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the two tagged views have their tags cleared; the views found by id are left as
        // they are.
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x4 falls inside the 0x5 mask, so the next pass
                // rewrites valueText.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than title and resource makes the method return false.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setResource(@Nullable com.jalvera.arch.data.Resource Resource) {
        this.mResource = Resource;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once; a setTitle call during the pass sets bit 0x1 again and is applied
        // on the next pass.
        java.lang.String title = mTitle;
        java.lang.String javaLangStringTitle = null;
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                    // A null title leaves javaLangStringTitle null, so valueText is set to null;
                    // for a String, toString returns the same string.
                    if (title != null) {
                        // read title.toString()
                        javaLangStringTitle = title.toString();
                    }
            }
        }

        // Example: setTitle("Sales") sets 0x1, 0x1 & 0x5 is nonzero, so valueText receives
        // "Sales". A pass with neither bit set changes nothing.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, javaLangStringTitle);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll assigns 0x4; bit 0x1 marks title.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
