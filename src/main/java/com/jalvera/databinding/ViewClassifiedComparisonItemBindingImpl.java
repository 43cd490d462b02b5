/*
 * Binds the comparison item layout, which holds the basic-info layout as a child binding. Setters
 * for basic data, contact data and the view contract store the value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings forwards data and contract into the child, loads the item
 * image into secondaryImage and attaches the click listeners on a full pass. It then runs the
 * child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all reach into
 * the child as well, so parent and child stay in step.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;

public class ViewClassifiedComparisonItemBindingImpl extends ViewClassifiedComparisonItemBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included view_classified_comparison_basic_info layout sits under the view in slot 0,
        // and its binding object fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_classified_comparison_basic_info"},
            new int[] {4},
            new int[] {com.jalvera.R.layout.Gk});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-found views fill slots 5 to 9, which the constructor casts to priorDataView,
        // contentLayout, rootLayout, priorDataView2 and otherDataView in that order.
        sViewsWithIds.put(R.id.va, 5);
        sViewsWithIds.put(R.id.Er, 6);
        sViewsWithIds.put(R.id.ja, 7);
        sViewsWithIds.put(R.id.ka, 8);
        sViewsWithIds.put(R.id.ma, 9);
    }
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public ViewClassifiedComparisonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 3 from tagged views, 4 from the include and 5 to 9 from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ViewClassifiedComparisonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the child binding that onFieldChange watches; each cast ties a
        // slot to a constructor parameter, so a change in slot mapping must be matched here.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (com.jalvera.databinding.ViewClassifiedComparisonBasicInfoBinding) bindings[4]
            , (com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonPriorDataView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonOtherDataView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Registers the child as local field 0, so its changes reach onFieldChange and a rebind it
        // requests is routed through this binding.
        setContainedBinding(this.basicInfoBinding);
        this.actionButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        setRootTag(root);
        // Source ids: 1 is the primary image, 2 is the action button, as dispatched in
        // onItemClick.
        mCallback2 = new com.jalvera.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        // Starts at 0x10, so the first pass pushes data and contract into the child and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone matches all three masks in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so it rewrites its texts and reattaches its own listener
        // on the next pass.
        basicInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own bits are
        // zero.
        if (basicInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id stores nothing and returns false; a value of the wrong type throws
        // ClassCastException.
        if (BR.Y == variableId) {
            setBasicData((com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonBasicData) variable);
        }
        else if (BR.g0 == variableId) {
            setContactData((com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonContactData) variable);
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
            // Bit 0x2 feeds mask 0x12: the next pass hands the data to the child and reloads the
            // image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Y);
        super.requestRebind();
    }
    @Override
    public void setContactData(com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonContactData ContactData) {
        this.mContactData = ContactData;
        synchronized(this) {
            // Bit 0x4 is tested by no mask in executeBindings; contact data is only read when the
            // action button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.g0);
        super.requestRebind();
    }
    @Override
    public void setViewContract(com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonViewContract ViewContract) {
        this.mViewContract = ViewContract;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x18, which only forwards the contract to the child; this
            // binding's own clicks read mViewContract directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.i0);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child is given the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        basicInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the child binding registered in the constructor; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBasicInfoBinding((com.jalvera.databinding.ViewClassifiedComparisonBasicInfoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBasicInfoBinding(com.jalvera.databinding.ViewClassifiedComparisonBasicInfoBinding BasicInfoBinding, int fieldId) {
        // Only field id BR.a sets bit 0x1 and returns true; any other field id is ignored.
        if (fieldId == BR.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setter racing this pass keeps its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String basicDataImageUrl = null;
        com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonBasicData basicData = mBasicData;
        com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonViewContract viewContract = mViewContract;

        // Mask 0x12 is basicData or invalidate-all; with null data the URL stays null and the
        // child receives null.
        if ((dirtyFlags & 0x12L) != 0) {
                if (basicData != null) {
                    // read basicData.imageUrl
                    basicDataImageUrl = basicData.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.basicInfoBinding.setBasicData(basicData);
            // The thumbnail goes to secondaryImage; primaryImage only carries a click listener.
            com.jalvera.arch.binding.ImageBindingAdapter.loadThumbImage(this.secondaryImage, basicDataImageUrl, 0, 0, 0);
        }
        // Example: after construction the bits are 0x10; setViewContract makes 0x18, so this block
        // and the listener block run, and the basicData block runs too because 0x18 & 0x12 = 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            this.basicInfoBinding.setViewContract(viewContract);
        }
        // Attached only on invalidate-all passes, since both callback objects are fixed for the
        // binding's life.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
            this.primaryImage.setOnClickListener(mCallback1);
        }
        // Runs last so the child applies the values set on it above within this same pass.
        executeBindingsOn(basicInfoBinding);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // viewContract != null
        boolean JavaMethodViewContractNull1 = false;
        // basicData != null
        boolean JavaMethodBasicDataNull1 = false;
        // viewContract != null
        boolean JavaMethodViewContractNull = false;
        // basicData != null
        boolean JavaMethodBasicDataNull = false;
        // basicData
        com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonBasicData basicData = mBasicData;
        // viewContract
        com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonViewContract viewContract = mViewContract;
        com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonViewContract viewContractShowContactDataContactDataBasicDataGetId = null;
        // contactData
        com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonContactData contactData = mContactData;
        // basicData.getId()
        java.lang.String basicDataId = null;
        // basicData.getId()
        java.lang.String basicDataId1 = null;
        com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonViewContract viewContractShowItemRemovedBasicDataGetId = null;

        // Each case reads the fields at click time, so a contract set after the last pass is still
        // used; an unknown source id does nothing.
        switch(sourceId) {
            case 1: {

                JavaMethodViewContractNull = (viewContract) != (null);
                JavaMethodBasicDataNull1 = (basicData) != (null);
                // If either contract or data is null the click on primaryImage is dropped.
                // Example: if getId() yields 7, showItemRemoved receives "7".
                if (((JavaMethodViewContractNull) && (JavaMethodBasicDataNull1))) {
                    // read basicData.getId()
                    basicDataId1 = String.valueOf(basicData.getId());

                    viewContractShowItemRemovedBasicDataGetId = viewContract;

                    viewContractShowItemRemovedBasicDataGetId.showItemRemoved(basicDataId1);
                }
                break;
            }
            case 2: {

                JavaMethodViewContractNull1 = (viewContract) != (null);
                JavaMethodBasicDataNull = (basicData) != (null);
                // contactData is not checked and goes through as last set, null if setContactData
                // was never called.
                if (((JavaMethodViewContractNull1) && (JavaMethodBasicDataNull))) {
                    // read basicData.getId()
                    basicDataId = String.valueOf(basicData.getId());

                    viewContractShowContactDataContactDataBasicDataGetId = viewContract;

                    viewContractShowContactDataContactDataBasicDataGetId.showContactData(contactData, basicDataId);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basicInfoBinding
        flag 1 (0x2L): basicData
        flag 2 (0x4L): contactData
        flag 3 (0x8L): viewContract
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
