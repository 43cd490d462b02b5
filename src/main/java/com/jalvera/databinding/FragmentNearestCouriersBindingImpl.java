/*
 * Binds the courier screen to a NearestCouriersViewModel. Five observable fields drive the
 * visibility of the spinners, a card, the divider and the footer, while an adapter and a divider
 * drawable feed the courier list. setViewModel and the five onChange handlers set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, re-reads only the flagged inputs,
 * re-registers listeners and pushes the results through CommonBindingAdapter. The bits are 0x1
 * adapter, 0x2 loading, 0x4 error, 0x8 empty, 0x10 title, 0x20 view model and 0x40 full
 * invalidate.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentNearestCouriersBindingImpl extends FragmentNearestCouriersBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views are found by id, in slots 7 to 9. Slots 1 to 6 hold the views
        // with binding expressions, which mapBindings finds through their tags, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.Zc, 7);
        sViewsWithIds.put(R.id.ad, 8);
        sViewsWithIds.put(R.id.dd, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    public FragmentNearestCouriersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, six bound views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentNearestCouriersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable read from the view model; indices 0 to 4 are the
        // ones updateRegistration and onFieldChange use.
        super(bindingComponent, root, 5
            , (com.jalvera.ui.publishing.CustomSpinner) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.jalvera.ui.publishing.CustomSpinner) bindings[3]
            );
        // Tags are cleared on the views found by tag, slots 0 to 6; the views in slots 7 to 9 are
        // left alone.
        this.firstSpinner.setTag(null);
        this.secondCard.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.footerText.setTag(null);
        this.courierList.setTag(null);
        this.secondSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies outside the field and view-model bits and matches every mask in
                // executeBindings, so a full invalidate recomputes every view.
                mDirtyFlags = 0x40L;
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
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.nearestcouriers.NearestCouriersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.nearestcouriers.NearestCouriersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x20 is part of every read mask, so a new view model re-reads all five observables
        // and the drawable.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.L4);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame end in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 adapter, 1 loading, 2 error, 3
        // empty, 4 title. Returning true tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((androidx.databinding.ObservableField<com.jalvera.arch.ui.nearestcouriers.NearestCouriersAdapter>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(androidx.databinding.ObservableField<com.jalvera.arch.ui.nearestcouriers.NearestCouriersAdapter> Adapter, int fieldId) {
        // Only a change under BR.a counts. The handler sets its bit and returns true; any other
        // field id returns false.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeError(androidx.databinding.ObservableField<java.lang.Boolean> Error, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmpty(androidx.databinding.ObservableField<java.lang.Boolean> Empty, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.Boolean> Title, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change arriving during the pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block below sees the same view model even if setViewModel runs
        // meanwhile.
        com.jalvera.arch.ui.nearestcouriers.NearestCouriersViewModel viewModel = mViewModel;
        com.jalvera.arch.ui.nearestcouriers.NearestCouriersAdapter adapterJavaLangObjectNull = null;
        boolean errorBooleanFalse = false;
        java.lang.Boolean errorBoolean = null;
        boolean emptyBooleanFalse = false;
        int viewModelEmptyLayoutId = 0;
        boolean titleBooleanFalse = false;
        java.lang.Boolean titleBoolean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> error = null;
        android.graphics.drawable.Drawable myRecipeViewDividerDrawableVal = null;
        androidx.databinding.ObservableField<com.jalvera.arch.ui.nearestcouriers.NearestCouriersAdapter> adapter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> empty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> loading = null;
        boolean viewIsLoading = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewIsEmptyTitle = null;
        java.lang.Boolean emptyBoolean = null;
        java.lang.Boolean loading3 = null;

        // Each mask below is one field bit plus 0x20 and 0x40. For example, a loading change alone
        // gives dirtyFlags 0x2, which only the 0x62 blocks match: getTownsLoaded is re-read and
        // only the divider and second spinner are updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAdapter()
                        adapter = viewModel.getAdapter();
                    }
                    // Runs even when adapter is null. Null drops the listener on the previous
                    // observable, and a new observable moves the listener to it, so a replaced
                    // view model stops causing rebinds.
                    updateRegistration(0, adapter);


                    if (adapter != null) {
                        // read viewModel.getAdapter().get()
                        adapterJavaLangObjectNull = adapter.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSecondSpinnerVisible()
                        loading = viewModel.getTownsLoaded();
                    }
                    updateRegistration(1, loading);


                    if (loading != null) {
                        // read viewModel.getSecondSpinnerVisible().get()
                        loading3 = loading.get();
                    }


                    // read safeUnbox(viewModel.getSecondSpinnerVisible().get())
                    viewIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading3);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSecondCardVisible()
                        error = viewModel.getNoResultsState();
                    }
                    updateRegistration(2, error);


                    if (error != null) {
                        // read viewModel.getSecondCardVisible().get()
                        errorBoolean = error.get();
                    }


                    // read safeUnbox(viewModel.getSecondCardVisible().get())
                    errorBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(errorBoolean);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstSpinnerVisible()
                        empty = viewModel.getVisibilityState();
                    }
                    updateRegistration(3, empty);


                    if (empty != null) {
                        // read viewModel.getFirstSpinnerVisible().get()
                        emptyBoolean = empty.get();
                    }


                    // read safeUnbox(viewModel.getFirstSpinnerVisible().get())
                    emptyBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(emptyBoolean);
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDividerDrawableRes()
                        viewModelEmptyLayoutId = viewModel.getPlaceholderImageRes();
                    }


                    // Looked up only under 0x60, on a view-model change or full invalidate, since
                    // getPlaceholderImageRes returns a plain int that is not observed.
                    myRecipeViewDividerDrawableVal = ContextCompat.getDrawable(getRoot().getContext(), viewModelEmptyLayoutId);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFooterTextVisible()
                        viewIsEmptyTitle = viewModel.getLoadingState();
                    }
                    updateRegistration(4, viewIsEmptyTitle);


                    if (viewIsEmptyTitle != null) {
                        // read viewModel.getFooterTextVisible().get()
                        titleBoolean = viewIsEmptyTitle.get();
                    }


                    // read safeUnbox(viewModel.getFooterTextVisible().get())
                    titleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(titleBoolean);
            }
        }
        // The apply phase repeats the read masks, so a view is written only in a pass that re-read
        // its inputs.
        if ((dirtyFlags & 0x68L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.firstSpinner, emptyBooleanFalse);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.secondCard, errorBooleanFalse);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both views get the same value, so they are shown or hidden together.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.divider, viewIsLoading);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.secondSpinner, viewIsLoading);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.footerText, titleBooleanFalse);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With no view model, no observable or an empty one, null reaches setRecyclerAdapter.
            com.jalvera.arch.binding.CommonBindingAdapter.setRecyclerAdapter(this.courierList, adapterJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.addDividerDrawable(this.courierList, myRecipeViewDividerDrawableVal);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
