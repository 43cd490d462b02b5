/*
 * Binds an area-list screen's views to an AreaListViewModel. Two LiveData values from the view
 * model, the view state and the tour status, drive visibility, texts, the back button's look and
 * the refresh and progress indicators. Changes arrive through setViewModel, invalidateAll and the
 * LiveData observers registered in executeBindings, and each one sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and recomputes only the
 * groups of views whose inputs changed. Four button clicks go through numbered OnClickListener
 * callbacks to onItemClick, which forwards them to the current view model.
 */
package com.jalvera.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.pro.revt.tour.area.list.AreaListViewModel;
import com.jalvera.arch.ui.pro.revt.tour.area.list.AreaListViewState;
import com.jalvera.arch.ui.pro.revt.view.progress.ProgressView;
import com.jalvera.arch.ui.pro.revt.view.status.TourStatus;
import com.jalvera.arch.ui.view.CustomInfoView;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentAreaListBindingImpl extends FragmentAreaListBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, and the only id-mapped view is topLayout, which is stored at
     * index 9 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topLayout, 9);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final ProgressView mboundView2;
    // listener Callbacks
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings fills a 10-slot array, indices 0 to 9, with the root's bound views, which the
     * next constructor casts by index; slot 9 comes from sViewsWithIds.
     */
    public FragmentAreaListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentAreaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the superclass is the count of observed local fields: the view-state
        // LiveData (id 0) and the tour-status LiveData (id 1), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2, (Button) bindings[6], (Button) bindings[5], (ConstraintLayout) bindings[9], (Button) bindings[7],
                (CustomInfoView) bindings[1], (Button) bindings[8], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        // The layout's binding tags are cleared once each view has been cast and stored in its
        // field.
        this.backButton.setTag(null);
        this.retryButton.setTag(null);
        this.filterButton.setTag(null);
        this.infoView.setTag(null);
        this.sortButton.setTag(null);
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Each callback carries the source id that onItemClick switches on: 1 is retry, 2 is back,
        // 3 is filter and 4 is sort.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 means the view-state LiveData changed, 0x2 the tour-status LiveData
            // changed, 0x4 the view model was replaced, and 0x8 asks for a full rebind. Assigning
            // instead of or-ing drops earlier bits, which 0x8 already covers because it falls in
            // every mask below.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognized, and any other id returns false. A value that
        // is not an AreaListViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AreaListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AreaListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both the 0xd and 0xe masks, so a new view model re-reads both LiveData
            // values and moves both observers to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // this method is mapped to the OnClicks
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a click with a null view model does nothing.
        switch(sourceId) {
            case 1: {
                AreaListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRetryClicked();
                }
                break;
            }
            case 2: {
                AreaListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 3: {
                AreaListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFilterClicked();
                }
                break;
            }
            case 4: {
                AreaListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSortClicked();
                }
                break;
            }
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots passed to updateLiveDataRegistration in executeBindings, and
        // any other id is reported as unhandled.
        switch(localFieldId) {
            case 0 :
                return onChangeViewState((LiveData) object, fieldId);
            case 1 :
                return onChangeTourStatus((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewState(LiveData viewState, int fieldId) {
        // LiveData changes are reported with BR._all, and only that id marks the view-state group
        // dirty. Returning true tells the superclass that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTourStatus(LiveData tourStatus, int fieldId) {
        // Works like onChangeViewState but sets 0x2, which only the 0xe mask covers, so the back
        // button is restyled without touching the view-state views.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AreaListViewModel viewModel = this.viewModel;
        String viewStateFilterText = null;
        boolean boolean$FetchingBoolean$DataStateSUCCESSviewStateIsEmpty = false;
        boolean viewModelShowTourRelationFrame = false;
        boolean viewStateIsEmpty = false;
        boolean viewModelShowRetry = false;
        boolean boolean_allFiltersIsEmpty = false;
        DataState viewStateDataState = null;
        AreaListViewState viewStateGetValue = null;
        boolean viewStateIS$DataStateERROR = false;
        boolean viewStateIS$DataStateSUCCESS = false;
        boolean boolean$ViewStateIS$DataStateSUCCESSViewStateIS$DataStateERROR = false;
        String viewStateTitle = null;
        TourStatus tourStatusGetValue = null;
        boolean tourStatusGoToGalleryToBeginTour = false;
        boolean backButtonHighlighted = false;
        boolean viewStateIS$DataStateFETCHING = false;
        String viewStateErrorMessage = null;
        Drawable backButtonAndroidDrawableCompatGetDrawableBackButtonGetContextTourStatusGoToGalleryToBeginTourBooleanTrueDrawableM6DrawableL6 = null;
        int backButtonAndroidGraphicsColorBlackGetBackButtonGetContextTourStatusGoToGalleryToBeginTourBooleanTrueColorT2ColorW1 = 0;

        // 0xf covers the four input bits. 0xd covers view state, view model and full rebind, while
        // 0xe covers tour status and those last two.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewState = null;

                    if (viewModel != null) {
                        // read viewModel.getViewState()
                        viewState = viewModel.getViewState();
                    }
                // Registering on every pass moves the observer to the current view model's
                // LiveData, or drops it when the view model or its LiveData is null.
                updateLiveDataRegistration(0, viewState);


                if (viewState != null) {
                    // read viewModel.getViewState().getValue()
                    viewStateGetValue = (AreaListViewState) viewState.getValue();
                }


                // When the LiveData holds no value, everything here stays false or null: every
                // setVisible call below receives false and the labels are set to null.
                if (viewStateGetValue != null) {
                    viewModelShowTourRelationFrame = viewStateGetValue.showTourRelationFrame();
                    viewStateErrorMessage = viewStateGetValue.getWarningText(getRoot().getContext());
                    viewStateFilterText = viewStateGetValue.getButtonLabel(getRoot().getContext());
                    viewStateIsEmpty = viewStateGetValue.isEmpty();
                    viewStateDataState = viewStateGetValue.getDataState();
                    viewStateTitle = viewStateGetValue.getStatusLabel(getRoot().getContext());
                    viewModelShowRetry = viewStateGetValue.showRetry();
                    // The filter and sort buttons both take their visibility from this
                    // isUploadAvailable() result.
                    boolean_allFiltersIsEmpty = viewStateGetValue.isUploadAvailable();
                }


                // Bits above 0x8 are set only on the local copy. They record which branch of a
                // conditional was taken, so later steps know which operands to evaluate.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelShowTourRelationFrame) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    viewStateIS$DataStateSUCCESS = (viewStateDataState) == (DataState.SUCCESS);
                    viewStateIS$DataStateFETCHING = (viewStateDataState) == (DataState.FETCHING);

                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewStateIS$DataStateSUCCESS) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            // 0x400 marks a state other than SUCCESS, and it is the only case in
                            // which the ERROR comparison below is evaluated.
                            dirtyFlags |= 0x400L;
                    }
                }
            }


            if ((dirtyFlags & 0xeL) != 0) {
                LiveData tourStatus = null;

                    if (viewModel != null) {
                        // read viewModel.getTourStatus()
                        tourStatus = viewModel.getTourStatus();
                    }
                updateLiveDataRegistration(1, tourStatus);


                if (tourStatus != null) {
                    // read viewModel.getTourStatus().getValue()
                    tourStatusGetValue = (TourStatus) tourStatus.getValue();
                }


                    // A null tour status matches neither this check nor the VIRTUAL_TOUR_PREPARED
                    // check below, so the back button stays inactive.
                    tourStatusGoToGalleryToBeginTour = (tourStatusGetValue) == (TourStatus.WAITING_RELATION_VALIDATION);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (tourStatusGoToGalleryToBeginTour) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // batch finished


        if ((dirtyFlags & 0x400L) != 0) {

                    // Example: FETCHING gives false for both SUCCESS and ERROR, so stopRefreshing
                    // receives false; ERROR gives true.
                    viewStateIS$DataStateERROR = (viewStateDataState) == (DataState.ERROR);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                    backButtonHighlighted = (tourStatusGetValue) == (TourStatus.VIRTUAL_TOUR_PREPARED);
        }
        // The info view is shown only when the state asks for the tour-relation frame and the load
        // succeeded. With the frame off, it stays hidden whatever the data state.
        if ((dirtyFlags & 0xdL) != 0 && viewModelShowTourRelationFrame) {

                boolean$FetchingBoolean$DataStateSUCCESSviewStateIsEmpty = viewStateIS$DataStateSUCCESS;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The back button is highlighted for WAITING_RELATION_VALIDATION or
                // VIRTUAL_TOUR_PREPARED. Example: VIRTUAL_TOUR_PREPARED gives false for the first
                // check, sets bit 0x10 above and is true at the second comparison, so the active
                // background and text color are used.
                if (tourStatusGoToGalleryToBeginTour) {
                        backButtonHighlighted = true;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (backButtonHighlighted) {
                            dirtyFlags |= 0x2080L;
                    }
                    else {
                            dirtyFlags |= 0x1040L;
                    }
                }

                // Both resources are looked up from the back button's context on every tour-status
                // pass rather than kept between passes.
                backButtonAndroidDrawableCompatGetDrawableBackButtonGetContextTourStatusGoToGalleryToBeginTourBooleanTrueDrawableM6DrawableL6 = AppCompatResources.getDrawable(this.backButton.getContext(), backButtonHighlighted ? R.drawable.button_background_active : R.drawable.button_background_inactive);

                backButtonAndroidGraphicsColorBlackGetBackButtonGetContextTourStatusGoToGalleryToBeginTourBooleanTrueColorT2ColorW1 = ViewDataBinding.getColorFromResource(this.backButton, backButtonHighlighted ? R.color.button_text_active : R.color.button_text_inactive);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // the refresh state follows a finished load, successful or failed
                boolean$ViewStateIS$DataStateSUCCESSViewStateIS$DataStateERROR = viewStateIS$DataStateSUCCESS ? true : viewStateIS$DataStateERROR;
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.backButton, backButtonAndroidDrawableCompatGetDrawableBackButtonGetContextTourStatusGoToGalleryToBeginTourBooleanTrueDrawableM6DrawableL6);
            // Only the back button's style depends on tour status, and the 0xe group touches no
            // other view.
            this.backButton.setTextColor(backButtonAndroidGraphicsColorBlackGetBackButtonGetContextTourStatusGoToGalleryToBeginTourBooleanTrueColorT2ColorW1);
        }
        // Listeners are attached only on a full invalidation, such as from the constructor. They
        // read viewModel at click time, so replacing the view model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.backButton.setOnClickListener(mCallback2);
            this.retryButton.setOnClickListener(mCallback1);
            this.filterButton.setOnClickListener(mCallback3);
            this.sortButton.setOnClickListener(mCallback4);
        }
        // All view-state views are rewritten together when any 0xd bit is set, even if only one
        // value changed.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            CommonBindingAdapter.setVisible(this.backButton, viewStateIsEmpty);
            CommonBindingAdapter.setVisible(this.retryButton, viewModelShowRetry);
            TextViewBindingAdapter.setText(this.filterButton, viewStateFilterText);
            CommonBindingAdapter.setVisible(this.filterButton, boolean_allFiltersIsEmpty);
            CommonBindingAdapter.setInfo(this.infoView, viewStateErrorMessage);
            this.infoView.setTitle(viewStateTitle);
            CommonBindingAdapter.setVisible(this.infoView, boolean$FetchingBoolean$DataStateSUCCESSviewStateIsEmpty);
            CommonBindingAdapter.setVisible(this.sortButton, boolean_allFiltersIsEmpty);
            // The list is shown only on SUCCESS, and the progress view gets true only on FETCHING,
            // so ERROR or a null state gives false to both.
            CommonBindingAdapter.setVisible(this.listView, viewStateIS$DataStateSUCCESS);
            ViewBindingAdapterKt.stopRefreshing(this.refreshLayout, boolean$ViewStateIS$DataStateSUCCESSViewStateIS$DataStateERROR);
            this.mboundView2.setVisibility(BindingConversionUtils.toVisibility(viewStateIS$DataStateFETCHING));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
