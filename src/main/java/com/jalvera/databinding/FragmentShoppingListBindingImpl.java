/*
 * Concrete binding for the shopping list layout. It maps thirteen view slots, one of them an
 * included loading layout, onto the base class fields and keeps that nested binding in step with
 * this one. Invalidation, pending-binding checks and lifecycle owner changes are all passed on to
 * the included binding. executeBindings clears its own flags and then runs the nested binding's
 * pass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentShoppingListBindingImpl extends FragmentShoppingListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include: the loading layout, which mapBindings places at
        // slot 1. The 13 is the total slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_content_loading_default"},
            new int[] {1},
            new int[] {com.jalvera.R.layout.we});
        // The other eleven views are found by id and take slots 2 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.U1, 2);
        sViewsWithIds.put(R.id.wb, 3);
        sViewsWithIds.put(R.id.XM, 4);
        sViewsWithIds.put(R.id.I7, 5);
        sViewsWithIds.put(R.id.vL, 6);
        sViewsWithIds.put(R.id.Es, 7);
        sViewsWithIds.put(R.id.vX, 8);
        sViewsWithIds.put(R.id.uX, 9);
        sViewsWithIds.put(R.id.ts, 10);
        sViewsWithIds.put(R.id.zL, 11);
        sViewsWithIds.put(R.id.J5, 12);
    }

    // long field to indicate which bindings are dirty. This feature prevents binding expressions from executing when a no change occurs.
    public long mDirtyFlags = -1L;

    public FragmentShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is observed as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (LayoutContentLoadingDefaultBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Registers the nested binding as local field 0 so that its change notices reach
        // onFieldChange.
        setContainedBinding(this.layoutContentLoading);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included layout as well, so a full refresh reaches its views too.
        layoutContentLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still counts as pending while the included one has work, even when its own
        // flags are clear.
        if (layoutContentLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model's id is accepted; any other id returns false.
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.shopping.fragment.detail.ShoppingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.jalvera.arch.ui.shopping.fragment.detail.ShoppingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutContentLoading((LayoutContentLoadingDefaultBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutContentLoading(LayoutContentLoadingDefaultBinding LayoutContentLoading, int fieldId) {
        // A whole-object change of the included binding sets flag 0x1, which leads to another pass
        // of this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because no expression of this layout uses
        // them; the pass only drives the included binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutContentLoading);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included layout works with the same lifecycle as this
        // one.
        layoutContentLoading.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): layoutContentLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
