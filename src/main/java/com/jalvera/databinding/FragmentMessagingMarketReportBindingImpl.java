/*
 * Binds a market report layout whose only driven view is the text in slot 1, set from the location
 * name. The charts, card, guidelines and other text views are only located and passed to the
 * parent. setLocationName stores the name in mSummary, sets bit 0x1 and requests a rebind, and
 * executeBindings writes that text on the next pass. setResource only stores its value.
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

public class FragmentMessagingMarketReportBindingImpl extends FragmentMessagingMarketReportBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Seventeen ids map to slots 2 to 18. Slots 0 and 1, the root and the summary text, are found
     * by tag, which gives the 19 slots passed to mapBindings.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.z7, 2);
        viewsWithIds.put(R.id.XS, 3);
        viewsWithIds.put(R.id.Xf, 4);
        viewsWithIds.put(R.id.YS, 5);
        viewsWithIds.put(R.id.wy, 6);
        viewsWithIds.put(R.id.LB, 7);
        viewsWithIds.put(R.id.kn, 8);
        viewsWithIds.put(R.id.ln, 9);
        viewsWithIds.put(R.id.t2, 10);
        viewsWithIds.put(R.id.v2, 11);
        viewsWithIds.put(R.id.u2, 12);
        viewsWithIds.put(R.id.f00, 13);
        viewsWithIds.put(R.id.g00, 14);
        viewsWithIds.put(R.id.Zo, 15);
        viewsWithIds.put(R.id.xT, 16);
        viewsWithIds.put(R.id.ap, 17);
        viewsWithIds.put(R.id.yT, 18);
    }

    public final LinearLayout mboundView0;

    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentMessagingMarketReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    public FragmentMessagingMarketReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered, so onFieldChange always returns
        // false. Slot 1 goes to the parent as a text view and is also kept below as mboundView1,
        // so both fields refer to the same view.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[10]
                , (BarChart) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (CardView) bindings[2]
                , (View) bindings[4]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[17]
                , (DefaultLineChart) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[18]
                , (BarChart) bindings[13]
                , (AppCompatTextView) bindings[14]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; no 0x2 bit exists, so the mask 0x5 covers the name
            // and invalidate-all.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.r1 routes to setLocationName and BR.u3 to setResource; any other id returns false.
        if (BR.r1 == variableId) {
            setLocationName((String) variable);
        } else if (BR.u3 == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocationName(String Summary) {
        // The name is kept in mSummary, which executeBindings reads.
        this.mSummary = Summary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.r1);
        super.requestRebind();
    }
    /**
     * Unlike setLocationName, this sets no dirty flag and requests no rebind. The resource is only
     * stored and affects no view here.
     */
    public void setResource(Resource resource) {
        this.resource = resource;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made during this pass remain
            // pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summary = mSummary;
        java.lang.String summaryToString = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null name leaves summaryToString null, so the view's text is set to null rather
            // than left unchanged.
            if (summary != null) {
                // read summary.toString()
                summaryToString = summary.toString();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, summaryToString);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
