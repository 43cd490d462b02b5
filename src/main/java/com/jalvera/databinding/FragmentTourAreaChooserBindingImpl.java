/*
 * Binds a TourAreaChooserViewModel to a layout of two texts, a card, a button and a list by
 * observing two LiveData values from it. setViewModel sets bit 0x4, each LiveData change sets bit
 * 0x1 or 0x2 through onFieldChange, and invalidateAll sets 0x8; executeBindings then recomputes
 * only the outputs whose mask overlaps those bits. Button clicks go through a generated
 * OnClickListener to onItemClick, which calls the view model's onAreaActionClicked.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.pro.revt.tour.area.chooser.TourAreaChooserViewModel;
import com.jalvera.arch.ui.pro.revt.tour.area.chooser.TourAreaChooserViewState;
import com.jalvera.generated.callback.OnClickListener;

import kotlin.Pair;

public class FragmentTourAreaChooserBindingImpl extends FragmentTourAreaChooserBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, in slot 5; slots 0 to 4 are the root, two text
        // views, the card and the button, mapped from their binding tags.
        sViewsWithIds.put(R.id.GL, 5);
    }

    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final ConstraintLayout mboundView0;
    // callbacks
    public final View.OnClickListener mCallback6;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before any
     * pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentTourAreaChooserBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentTourAreaChooserBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The count 2 reserves the two observed local fields, 0 and 1, used for the view state and
        // selected area LiveData.
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[4]
                , (RecyclerView) bindings[5]
                , (CardView) bindings[3]
        );

        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(final int sourceId, final View callbackArg) {
        TourAreaChooserViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.onAreaActionClicked();
        }
    }

    @Override
    public void setViewModel(final TourAreaChooserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TourAreaChooserViewModel viewModel = this.viewModel;
        String statusText = null;
        boolean showTexts = false;
        boolean areaSelected = false;

        // Mask 0xf skips all reads when no bit is set; inside, 0xd selects the view state path and
        // 0xe the selection path, and a view model change (0x4) or full refresh (0x8) falls in
        // both.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewStateLiveData = null;
                if (viewModel != null) {
                    viewStateLiveData = viewModel.observeViewState();
                }
                // Registering field 0 on each such pass swaps in the current view model's stream
                // and drops any earlier one; a null LiveData unregisters it. Changes arrive only
                // while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewStateLiveData);
                TourAreaChooserViewState viewState = null;
                if (viewStateLiveData != null) {
                    viewState = (TourAreaChooserViewState) viewStateLiveData.getValue();
                }
                // With no view state, updateScreen stays false, so both texts are shown and the
                // button text is set to null.
                boolean updateScreen = false;
                if (viewState != null) {
                    statusText = viewState.getStatusText(getRoot().getContext());
                    updateScreen = viewState.getUpdateScreen();
                }
                // For example, a state whose getUpdateScreen returns true hides both text views
                // while the button still shows the status text.
                showTexts = !updateScreen;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData selectedAreaLiveData = null;
                if (viewModel != null) {
                    selectedAreaLiveData = viewModel.observeSelectedArea();
                }
                // Field 1 follows the same registration rule for the selected area stream.
                updateLiveDataRegistration(1, selectedAreaLiveData);
                Pair selectedArea = null;
                if (selectedAreaLiveData != null) {
                    selectedArea = (Pair) selectedAreaLiveData.getValue();
                }
                Integer selectedIndex = null;
                if (selectedArea != null) {
                    selectedIndex = (Integer) selectedArea.getFirst();
                }
                // a missing selection unboxes to 0 and therefore also counts as selected
                areaSelected = ViewDataBinding.safeUnbox(selectedIndex) != -1;
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // The listener depends on no variable, so it is attached only on the full refresh from
            // invalidateAll.
            this.button.setOnClickListener(mCallback6);
        }

        // Written when the view model or its view state changed, or on a full refresh; a
        // selection-only change (0x2) leaves the button and texts alone.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.button, statusText);
            CommonBindingAdapter.setVisible(this.mboundView1, showTexts);
            CommonBindingAdapter.setVisible(this.mboundView2, showTexts);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, a selected pair whose first value is 3 shows the card, and a first
            // value of -1 hides it.
            CommonBindingAdapter.setVisible(this.cardView, areaSelected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public final boolean onSelectionLiveDataChanged(LiveData selectionLiveData, int fieldId) {
        switch (fieldId) {
            // Only field id BR.a marks the selection dirty and returns true so the base schedules
            // a rebind; other ids are ignored.
            case BR.a: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onViewStateLiveDataChanged(LiveData viewStateLiveData, int fieldId) {
        switch (fieldId) {
            // Same rule as the selection handler, but it marks the view state bit 0x1.
            case BR.a: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                 int fieldId) {
        // Local field ids match the registrations in executeBindings: 0 is the view state, 1 the
        // selection, and any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onViewStateLiveDataChanged((LiveData) object, fieldId);
            }
            case 1: {
                return onSelectionLiveDataChanged((LiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.L4 == variableId) {
            // Other variable ids return false and leave the view model untouched.
            setViewModel((TourAreaChooserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel.selectedArea
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
