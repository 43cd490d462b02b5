/*
 * Binds one ProductPackage into a pie-chart legend card. The constructor locates the views and
 * calls invalidateAll, which schedules the first bind. setItem stores the item, marks it dirty and
 * requests a rebind. executeBindings then reads and clears the flags under the lock and writes the
 * package's productName into legendText. The layout observes no fields, so a new item takes effect
 * only through setItem or setVariable.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class PackageReportPieChartItemBindingImpl extends PackageReportPieChartItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each listed id gets a fixed slot, 2 to 5, in the bindings array; mapBindings finds slots
        // 0 and 1 (the root card and legendText) by their binding tags instead.
        sViewsWithIds.put(R.id.Xf, 2);
        sViewsWithIds.put(R.id.zD, 3);
        sViewsWithIds.put(R.id.Zf, 4);
        sViewsWithIds.put(R.id.h5, 5);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public PackageReportPieChartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 6-slot array indexed as set up
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PackageReportPieChartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; the casts must follow
        // the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (com.jalvera.arch.ui.view.chart.DefaultPieChart) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags were needed only to locate views during mapBindings, so they are cleared once
        // the references are held.
        this.legendText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the first bind even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag, meaning everything; it intersects the 0x3 mask, so the
                // first pass writes legendText even when item is null.
                mDirtyFlags = 0x2L;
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
        // BR.b2 is the only variable this layout accepts; any other id leaves the binding
        // untouched and returns false.
        if (BR.b2 == variableId) {
            setItem((com.jalvera.model.report.store.productusage.response.ProductPackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvera.model.report.store.productusage.response.ProductPackage Item) {
        this.item = Item;
        synchronized(this) {
            // The flag is set under the lock before requestRebind, so the scheduled
            // executeBindings sees bit 0x1 and re-reads the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public com.jalvera.model.report.store.productusage.response.ProductPackage getItem() {
        return item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setItem that lands during binding
            // sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProductName = null;
        com.jalvera.model.report.store.productusage.response.ProductPackage item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemProductName stays null, and null is what gets passed to
                // the legend text.
                if (item != null) {
                    // read item.productName
                    itemProductName = item.getProductName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs whenever flag 0x1 or 0x2 was set; for example, after setItem the flags are
            // 0x1, and 0x1 & 0x3 = 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legendText, itemProductName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
