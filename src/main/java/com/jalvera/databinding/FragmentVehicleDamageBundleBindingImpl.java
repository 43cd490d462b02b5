/*
 * Binds the damage bundle layout; its one dynamic step puts a drawable on detailText. Views are
 * found once by mapBindings. The constructor's invalidateAll sets flag 0x2, so the first
 * executeBindings applies the drawable. setVariable routes the Resource id to setResource.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvera.BR;
import com.jalvera.R;

@SuppressWarnings("unchecked")
public class FragmentVehicleDamageBundleBindingImpl extends FragmentVehicleDamageBundleBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 2 to 4. Slot 0, the root ScrollView, and slot 1, detailText, are not listed
     * and are found by their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.kV, 2);
        sViewsWithIds.put(R.id.zU, 3);
        sViewsWithIds.put(R.id.RB, 4);
    }
    // views
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView detailText;

    public FragmentVehicleDamageBundleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array size, for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleDamageBundleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.detailText = (android.widget.TextView) bindings[1];
        this.detailText.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the drawable is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this one id is recognised; any other returns false.
        if (BR.u3 == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(com.jalvera.arch.data.Resource Resource) {
        this.mResource = Resource;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a flag set during the pass starts a later
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets 0x2, so the drawable is loaded and applied once per full rebind.
        // AppCompatResources resolves it through detailText's context.
        if ((dirtyFlags & 0x2L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setCompoundDrawableAt(this.detailText, androidx.appcompat.content.res.AppCompatResources.getDrawable(detailText.getContext(), R.drawable.b3), 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
