/*
 * Binds a report layout in which only one text, valueText, takes a value. setLocationName stores a
 * string in the field text, sets bit 0x1 and requests a rebind. executeBindings then writes that
 * string to valueText when bit 0x1 or the full-pass bit 0x4 is pending. The eighteen views found
 * by id, charts and guidelines among them, are only located and handed to the superclass.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.view.chart.line.DefaultLineChart;

public class FragmentClassifiedViewCountReportBindingImpl extends FragmentClassifiedViewCountReportBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 19 hold views found by id. Slot 0 is the root and slot 1 is valueText, the
        // only view given a value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z7, 2);
        sViewsWithIds.put(R.id.XS, 3);
        sViewsWithIds.put(R.id.Xf, 4);
        sViewsWithIds.put(R.id.YS, 5);
        sViewsWithIds.put(R.id.X10, 6);
        sViewsWithIds.put(R.id.LB, 7);
        sViewsWithIds.put(R.id.kn, 8);
        sViewsWithIds.put(R.id.ln, 9);
        sViewsWithIds.put(R.id.t2, 10);
        sViewsWithIds.put(R.id.H2, 11);
        sViewsWithIds.put(R.id.Hf, 12);
        sViewsWithIds.put(R.id.Zo, 13);
        sViewsWithIds.put(R.id.xT, 14);
        sViewsWithIds.put(R.id.ap, 15);
        sViewsWithIds.put(R.id.yT, 16);
        sViewsWithIds.put(R.id.o00, 17);
        sViewsWithIds.put(R.id.m00, 18);
        sViewsWithIds.put(R.id.n00, 19);
    }
    // views
    public final LinearLayout rootLayout;
    // status register: 0x1 text, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public FragmentClassifiedViewCountReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots, 0 through 19, are filled by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentClassifiedViewCountReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[10]
            , (BarChart) bindings[11]
            , (CardView) bindings[2]
            , (AppCompatTextView) bindings[12]
            , (View) bindings[4]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[15]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[16]
            , (AppCompatImageView) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[17]
            , (DefaultLineChart) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.r1 goes to setLocationName, which stores into the field text. BR.u3 goes to
        // setResource, and any other id returns false.
        if (BR.r1 == variableId) {
            setLocationName((String) variable);
        }
        else if (BR.u3 == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationName(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.r1);
        super.requestRebind();
    }
    public void setResource(Resource resource) {
        this.resource = resource;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String textToString = null;
        String text = this.text;

        // Mask 0x5 covers a new text (0x1) and a full pass (0x4). A null text leaves textToString
        // null, so valueText is given null. For a text of abc, toString returns the same string
        // and abc is written.
        if ((dirtyFlags & 0x5L) != 0) {

                if (text != null) {
                    textToString = text.toString();
                }
        }
        // Uses the same mask as above, so the text is written only when it was just recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, textToString);
        }
    }
}
