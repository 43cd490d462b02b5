/*
 * Binds a screen holding a tab layout, a pager, a frame, a progress view and an action button to a
 * classified view model, tracking what changed as bits in mDirtyFlags. Setters and LiveData
 * observers only set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock, reads the current LiveData values and pushes them into the views. The state
 * LiveData drives the button's enabled flag and the progress view, and the selected-id LiveData
 * drives the button's visibility. Button clicks come back through onItemClick, which forwards them
 * to the view model.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;

/**
 * Binds the tour "my classified" screen: a tab layout, a pager, a progress view and one actionButton.
 * Click callback id 1 is routed back through onItemClick.
 */
public class FragmentTourMyClassifiedBindingImpl extends FragmentTourMyClassifiedBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions. Each value is that view's slot in the bindings
     * array, so tabLayout, viewPager and frameLayout land at 3, 4 and 5 while the bound views take
     * 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.jalvera.arch.ui.pro.revt.view.progress.ProgressView progressView;
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Bit 0x1 is the state LiveData, 0x2 the selected-id LiveData, 0x8 a new classified view model
     * and 0x10 a full invalidation. The constructor overwrites the starting -1 with 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentTourMyClassifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the progress view at 1, actionButton at 2 and the three
        // id-only views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentTourMyClassifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching registration ids 0 and 1 used in
        // executeBindings.
        super(bindingComponent, root, 2,
                (androidx.appcompat.widget.AppCompatButton) bindings[2],
                (android.widget.FrameLayout) bindings[5],
                (androidx.viewpager2.widget.ViewPager2) bindings[4],
                (com.google.android.material.tabs.TabLayout) bindings[3]
        );
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView = (com.jalvera.arch.ui.pro.revt.view.progress.ProgressView) bindings[1];
        this.progressView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback5 is created, because the 0x10 bit it sets is what attaches that
        // listener to the actionButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Only 0x10 is set, yet every mask tested in executeBindings contains 0x10, so a full
        // invalidation recomputes every view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the two handled, telling the caller the variable was
        // not taken.
        boolean variableSet = true;
        if (BR.tourViewModel == variableId) {
            setParentViewModel((com.jalvera.arch.ui.pro.revt.tour.TourViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setMyClassifiedViewModel((com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.TourMyClassifiedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParentViewModel(com.jalvera.arch.ui.pro.revt.tour.TourViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and executeBindings never reads this
        // field, so this call schedules no view update.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setMyClassifiedViewModel(com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.TourMyClassifiedViewModel MyClassifiedViewModel) {
        this.mMyClassifiedViewModel = MyClassifiedViewModel;
        synchronized (this) {
            // Bit 0x8 marks the classified view model as changed. It is part of both the 0x19 and
            // 0x1a masks, so both the state views and the actionButton visibility are recomputed.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs anything observing this binding of the new variable, and
        // the rebind request schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so 0 is the state LiveData
        // and 1 the selected-id LiveData; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onSingleEventChanged((com.jalvera.arch.util.livedata.SingleLiveEvent) object, fieldId);
            case 1:
                return onMutableDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onSingleEventChanged(com.jalvera.arch.util.livedata.SingleLiveEvent SingleLiveEvent, int fieldId) {
        // Only a whole-value change (BR._all) marks the state dirty; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onMutableDataChanged(androidx.lifecycle.MutableLiveData MutableLiveData, int fieldId) {
        // Sets 0x2, which only the 0x1a mask tests, so an id change leaves the enabled flag and
        // the progress view untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.TourMyClassifiedViewModel myClassifiedViewModel = mMyClassifiedViewModel;
        boolean enabled = false;
        boolean isFetching = false;
        boolean isVisible = false;

        // 0x1b is the union of the two masks below. Example: after only a state change the bits
        // are 0x1; 0x1 & 0x19 is non-zero and 0x1 & 0x1a is zero, so only enabled and isFetching
        // are recomputed.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData stateEvent = null;
                if (myClassifiedViewModel != null) {
                    // read model.getStateEvent()
                    stateEvent = myClassifiedViewModel.getStateEvent();
                }
                // Re-registering on each pass moves the observer to the current LiveData, or drops
                // it when the model or its LiveData is null.
                updateLiveDataRegistration(0, stateEvent);
                DataState state = null;
                if (stateEvent != null) {
                    state = (DataState) stateEvent.getValue();
                }
                // read model.getStateEvent() == DataState.FETCHING
                enabled = state != DataState.FETCHING;
                // With no model, LiveData or value, state is null, so the button stays enabled and
                // isFetching is false.
                isFetching = state == DataState.FETCHING;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData selectedClassifiedId = null;
                if (myClassifiedViewModel != null) {
                    selectedClassifiedId = myClassifiedViewModel.getSelectedClassifiedId();
                }
                // Registration id 1 follows the current selected-id LiveData in the same way.
                updateLiveDataRegistration(1, selectedClassifiedId);
                // read model.getSelectedClassifiedId().getValue() != null
                isVisible = (selectedClassifiedId != null ? (Long) selectedClassifiedId.getValue() : null) != null;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only when 0x10 is set, that is on a full invalidation, because the listener
            // object never changes.
            this.actionButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Each view is written only under the mask that computed its value, so a pass without
            // those bits never overwrites it with the default false.
            this.actionButton.setEnabled(enabled);
            this.progressView.setVisibility(BindingConversionUtils.toVisibility(isFetching));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CommonBindingAdapter.setVisible(this.actionButton, isVisible);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // myClassifiedViewModel != null
        boolean myClassifiedViewModelJavaLangObjectNull = false;
        // myClassifiedViewModel
        com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.TourMyClassifiedViewModel myClassifiedViewModel = mMyClassifiedViewModel;

        myClassifiedViewModelJavaLangObjectNull = (myClassifiedViewModel) != (null);
        if (myClassifiedViewModelJavaLangObjectNull) {
            // sourceId is not checked because this binding creates only one callback. With no
            // classified view model set, the click does nothing.
            myClassifiedViewModel.onButtonClick();
        }
    }
}
