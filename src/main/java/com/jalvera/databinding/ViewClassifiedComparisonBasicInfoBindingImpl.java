/*
 * Binds a ClassifiedComparisonBasicData and a ClassifiedComparisonViewContract to a layout of two
 * text views inside a RelativeLayout. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and writes the title and
 * price into the text views. The click listener on valueText goes through onItemClick, which reads
 * the current contract and data at click time.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;

public class ViewClassifiedComparisonBasicInfoBindingImpl extends ViewClassifiedComparisonBasicInfoBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.RelativeLayout mboundView2;
    public final android.view.View.OnClickListener mCallback1;

    public ViewClassifiedComparisonBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the root into three slots, cast by the other constructor as the RelativeLayout at
        // 0, valueText at 1 and titleText at 2; there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewClassifiedComparisonBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the mapped views; setRootTag below then ties the root to this
        // binding.
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source, so onItemClick does not switch on it.
        mCallback1 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        // Sets the bits to 0x4, so the first pass writes the texts and attaches the click listener
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone matches every mask tested in
                // executeBindings.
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
        // An id matching neither branch stores nothing and returns false; a value of the wrong
        // type throws ClassCastException from the cast.
        if (BR.D == variableId) {
            setBasicData((com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonBasicData) variable);
        }
        else if (BR.i0 == variableId) {
            setViewContract((com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonViewContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasicData(com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonBasicData BasicData) {
        this.mBasicData = BasicData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D);
        super.requestRebind();
    }
    @Override
    public void setViewContract(com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonViewContract ViewContract) {
        this.mViewContract = ViewContract;
        // Bit 0x2 is tested by no mask in executeBindings, because the contract is only read
        // inside onItemClick, so the pass this triggers changes no view.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.i0);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String basicDataPrice = null;
        java.lang.String basicDataTitle = null;
        com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonBasicData basicData = mBasicData;

        // Mask 0x5 is basicData or invalidate-all. Example: construction leaves 0x4 and
        // setBasicData makes it 0x5, so one pass writes both texts and attaches the listener; a
        // later setViewContract alone leaves 0x2, which matches neither mask.
        if ((dirtyFlags & 0x5L) != 0) {
                // With null data both strings stay null, and the text views are handed null rather
                // than keeping the old title and price.
                if (basicData != null) {
                    // read basicData.price
                    basicDataPrice = basicData.getPrice();
                    // read basicData.title
                    basicDataTitle = basicData.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, basicDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, basicDataPrice);
        }
        // Attached only on an invalidate-all pass, since mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.valueText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // basicData != null
        boolean JavaMethodBasicDataNull = false;
        // viewContract
        com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonViewContract viewContract = mViewContract;
        // basicData
        com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonBasicData basicData = mBasicData;
        // basicData.getId()
        java.lang.String basicDataId = null;

        // Nothing happens unless both basicData and viewContract are set at click time. Example:
        // if getId() yields 42, showItemDetails receives "42".
        JavaMethodBasicDataNull = (basicData) != (null);
        if (JavaMethodBasicDataNull) {
            if (viewContract != null) {
                // read basicData.getId()
                basicDataId = String.valueOf(basicData.getId());

                viewContract.showItemDetails(basicDataId);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basicData
        flag 1 (0x2L): viewContract
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
