/*
 * Drives the demand list screen from a DemandListViewModel. An observable state decides whether
 * the loading frame or the list is shown, and an observable total-count text fills the title and
 * shows the card only when it is non-null. Bits in mDirtyFlags record what changed: 1 for the
 * state field, 2 for the count text field, 4 when the view model is replaced and 8 for a full
 * invalidation. executeBindings takes and clears them in one locked step, recomputes only the
 * affected group, and re-registers listeners on the fields it reads.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.pro.demand.list.DemandListViewModel;

public class DemandListFragmentBindingImpl extends DemandListFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final ConstraintLayout layoutRoot;


    public DemandListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the loading frame, 2 the card, 3 the title text and 4 the
        // list. None of them is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DemandListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 2, (CardView) bindings[2], (FrameLayout) bindings[1],
                (RecyclerView) bindings[4], (AppCompatTextView) bindings[3]);
        mDirtyFlags = -1L;
        cardView.setTag(null);
        loadingLayout.setTag(null);
        layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);
        listView.setTag(null);
        titleText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both 0xd and 0xe, so a full invalidation recomputes visibility and the
            // title together.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DemandListViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DemandListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 likewise hits both masks, so a new view model re-reads the state and count
            // text and moves both registrations onto its fields.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public DemandListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 1 is the totalCountText field even though its handler is named
        // onChangeTitleField. The slot numbers match the updateRegistration calls.
        switch (localFieldId) {
            case 0:
                return onChangeStateField((ObservableField) object, fieldId);
            case 1:
                return onChangeTitleField((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateField(ObservableField StateField, int fieldId) {
        // Only BR._all, a whole-value change, marks the state dirty; any other id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleField(ObservableField TitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Changes that arrive during this pass set fresh bits and get their own later pass.
            mDirtyFlags = 0;
        }
        DemandListViewModel viewModel = this.viewModel;
        String viewModelTotalCountTextGet = null;
        boolean cardViewVisible = false;
        boolean loadingVisible = false;
        boolean listVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registers a listener under local id 0 so future state changes reach
                // onFieldChange. A null field drops that registration.
                updateRegistration(0, viewModelState);
                DataState viewModelStateGet = null;
                if (viewModelState != null) {
                    viewModelStateGet = (DataState) viewModelState.get();
                }
                // Loading and list visibility are always opposite. Example: a LOADING state gives
                // loading true and list false, while a null view model or null state gives loading
                // false and list true.
                DataState loading = DataState.LOADING;
                loadingVisible = viewModelStateGet == loading;
                listVisible = viewModelStateGet != loading;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField viewModelTotalCountText = null;
                if (viewModel != null) {
                    // read viewModel.totalCountText
                    viewModelTotalCountText = viewModel.getTotalCountText();
                }
                updateRegistration(1, viewModelTotalCountText);
                if (viewModelTotalCountText != null) {
                    viewModelTotalCountTextGet = (String) viewModelTotalCountText.get();
                }
                // The card shows whenever the text is non-null, including an empty string. A null
                // text hides the card and clears the title.
                if (viewModelTotalCountTextGet != null) {
                    cardViewVisible = true;
                }
            }
        }
        // Example: if only the count text fired, dirtyFlags is 2. Then 2 & 0xe updates the card
        // and title, while 2 & 0xd is 0, so the loading and list visibility stay as they were.
        if ((dirtyFlags & 0xeL) != 0) {
            CommonBindingAdapter.setVisible(this.cardView, cardViewVisible);
            TextViewBindingAdapter.setText(this.titleText, viewModelTotalCountTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CommonBindingAdapter.setVisible(this.loadingLayout, loadingVisible);
            CommonBindingAdapter.setVisible(this.listView, listVisible);
        }
    }
}
