/*
 * Binds the tour list layout's naming button so that a tap asks the shared TourViewModel to
 * navigate to the NAMING screen. No observables are tracked, and the click listener is attached on
 * the first full pass. The tour view model is read only when a tap arrives, so replacing it needs
 * no rebind of any view.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentTourListBindingImpl extends FragmentTourListBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab layout (R.id.YR) and view pager (R.id.VB) are located by id into slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.YR, 2);
        sViewsWithIds.put(R.id.VB, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatButton namingButton;
    // listeners
    public final View.OnClickListener mCallback1;

    public FragmentTourListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the naming button, 2 the tab layout and 3
        // the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentTourListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.namingButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.namingButton.setTag(null);
        setRootTag(root);
        // Source id 1 is the naming button's only callback; onItemClick ignores it.
        mCallback1 = new com.jalvera.generated.callback.OnClickListener(this, 1);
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
        if (BR.tourViewModel == variableId) {
            setTourViewModel((com.jalvera.arch.ui.pro.revt.tour.TourViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setListViewModel((com.jalvera.arch.ui.pro.revt.tour.list.TourListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTourViewModel(com.jalvera.arch.ui.pro.revt.tour.TourViewModel TourViewModel) {
        this.mTourViewModel = TourViewModel;
        synchronized(this) {
            // Bit 0x1 is set and a rebind is requested, but executeBindings only acts on 0x4, so
            // no view changes; the new value takes effect at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalvera.BR.tourViewModel);
        super.requestRebind();
    }
    @Override
    public void setListViewModel(com.jalvera.arch.ui.pro.revt.tour.list.TourListViewModel ListViewModel) {
        // Only stores the reference; nothing in this binding reads mViewModel.
        this.mViewModel = ListViewModel;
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
        // 0x4 is set only by invalidateAll, so the listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.namingButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        com.jalvera.arch.ui.pro.revt.tour.TourViewModel tourViewModel = mTourViewModel;

        // With no tour view model set, the tap is ignored.
        if (tourViewModel != null) {
            tourViewModel.navigateTo(com.jalvera.arch.ui.pro.revt.tour.TourViewModel.TourCreateScreenType.NAMING, null);
        }
    }
    /* dirty flags
        0x1L: tourViewModel
        0x4L: all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
