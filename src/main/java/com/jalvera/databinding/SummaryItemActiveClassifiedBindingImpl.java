/*
 * Shows the sale and rent counts of a ClassifiedCount in two text views. setClassifiedCount stores
 * the object, sets bit 0x1 and requests a rebind. executeBindings then takes and clears the mask,
 * reads both counts, formats each one with the string resource R.string.VE and writes the results.
 * The ClassifiedCount is a plain variable, not an observable, so the texts refresh only when
 * setClassifiedCount is called again.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class SummaryItemActiveClassifiedBindingImpl extends SummaryItemActiveClassifiedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 8 with the cards, icons and labels. Slots 1 and 2 hold the two
        // count texts and slot 0 the root, which are mapped without this table.
        sViewsWithIds.put(R.id.G7, 3);
        sViewsWithIds.put(R.id.jp, 4);
        sViewsWithIds.put(R.id.DV, 5);
        sViewsWithIds.put(R.id.F7, 6);
        sViewsWithIds.put(R.id.kp, 7);
        sViewsWithIds.put(R.id.EV, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SummaryItemActiveClassifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SummaryItemActiveClassifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots. Following the base constructor's order, firstCountText is
        // bindings[1] and secondCountText is bindings[2], the only views that executeBindings
        // writes to.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags of both count texts are cleared after mapping, as the root's tag is.
        this.firstCountText.setTag(null);
        this.secondCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate all. The mask 0x3 used below includes it, so the first pass
                // formats both counts even before a ClassifiedCount is set.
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
        // Only BR.classifiedCount is accepted. Any other id returns false and leaves the field
        // unchanged.
        if (BR.classifiedCount == variableId) {
            setClassifiedCount((com.jalvera.model.report.widgets.response.ClassifiedCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassifiedCount(@Nullable com.jalvera.model.report.widgets.response.ClassifiedCount ClassifiedCount) {
        this.mClassifiedCount = ClassifiedCount;
        synchronized(this) {
            // Bit 0x1 on its own is enough to trigger the 0x3 group in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.classifiedCount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setClassifiedCount call during
            // this pass leaves a bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classifiedCountFirstCountTextAndroidStringVEClassifiedCountRent = null;
        java.lang.String classifiedCountSaleClassifiedCountRent = null;
        int classifiedCountSale = 0;
        int classifiedCountRent = 0;
        com.jalvera.model.report.widgets.response.ClassifiedCount classifiedCount = mClassifiedCount;

        // Formatting reruns for either bit, a new ClassifiedCount or an invalidation. Each format
        // string is fetched from the resources of the view it will fill, and the count is passed
        // as an int.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null ClassifiedCount both counts stay 0 and are still formatted. For example,
            // sale 12 and rent 3 give format(VE, 12) for firstCountText and format(VE, 3) for
            // secondCountText.
            if (classifiedCount != null) {
                // read classifiedCount.sale
                classifiedCountSale = classifiedCount.getSale();
                // read classifiedCount.rent
                classifiedCountRent = classifiedCount.getRent();
            }


            // read String.format(firstCountText.getResources().getString(R.string.VE), classifiedCount.sale)
            classifiedCountFirstCountTextAndroidStringVEClassifiedCountRent = java.lang.String.format(firstCountText.getResources().getString(R.string.VE), classifiedCountSale);
            // read String.format(secondCountText.getResources().getString(R.string.VE), classifiedCount.rent)
            classifiedCountSaleClassifiedCountRent = java.lang.String.format(secondCountText.getResources().getString(R.string.VE), classifiedCountRent);
        }
        // This uses the same mask as the read block, so the texts are set only on a pass that also
        // recomputed them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstCountText, classifiedCountFirstCountTextAndroidStringVEClassifiedCountRent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondCountText, classifiedCountSaleClassifiedCountRent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classifiedCount
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
