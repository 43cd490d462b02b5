/*
 * Drives one tour list page from its view model. The stateData LiveData decides which of the error
 * card, progress view and recycler view is visible and when the swipe-refresh spinner stops, while
 * listTypeObservable chooses the empty view's title. Setters and observer callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings takes the bits, reads the current values
 * and updates just the affected views. The empty view's click goes through onIndexInvoked to the
 * shared TourViewModel.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentTourListPageBindingImpl extends FragmentTourListPageBinding implements com.jalvera.generated.callback.Function0.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    public final androidx.cardview.widget.CardView cardView;
    public final com.jalvera.arch.ui.pro.revt.view.empty.EmptyView emptyView;
    public final com.jalvera.arch.ui.pro.revt.view.progress.ProgressView progressView;
    // listeners
    public final kotlin.jvm.functions.Function0 mCallback1;

    public FragmentTourListPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the SwipeRefreshLayout root, 1 the CardView, 2 the EmptyView, 3 the
        // ProgressView and 4 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentTourListPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are tracked: stateData as local id 0 and listTypeObservable as local id
        // 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.emptyView = (com.jalvera.arch.ui.pro.revt.view.empty.EmptyView) bindings[2];
        this.emptyView.setTag(null);
        this.progressView = (com.jalvera.arch.ui.pro.revt.view.progress.ProgressView) bindings[3];
        this.progressView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Kotlin Function0 wrapper with source id 1, handed to the empty view; its calls come back
        // through onIndexInvoked.
        mCallback1 = new com.jalvera.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes the 0x19 and 0x1a masks, and on its own it also gates the
                // one-time empty view click and image.
                mDirtyFlags = 0x10L;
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
            setListPageViewModel((com.jalvera.arch.ui.pro.revt.tour.list.page.TourListPageViewModel) variable);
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
            // Bit 0x4 is in none of the masks used by executeBindings; the value is only read when
            // the empty view is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jalvera.BR.tourViewModel);
        super.requestRebind();
    }
    @Override
    public void setListPageViewModel(com.jalvera.arch.ui.pro.revt.tour.list.page.TourListPageViewModel ListPageViewModel) {
        this.mViewModel = ListPageViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new page view model re-reads and re-observes
            // both stateData and listTypeObservable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.jalvera.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelStateDataLiveData((androidx.lifecycle.LiveData<com.jalvera.arch.data.DataState>) object, fieldId);
            case 1 :
                return onViewModelListTypeObservable((androidx.databinding.ObservableField<com.jalvera.arch.ui.pro.revt.tour.list.TourListType>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelStateDataLiveData(androidx.lifecycle.LiveData<com.jalvera.arch.data.DataState> ViewModelStateDataLiveData, int fieldId) {
        // Only a whole-object change marks 0x1; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelListTypeObservable(androidx.databinding.ObservableField<com.jalvera.arch.ui.pro.revt.tour.list.TourListType> ViewModelListTypeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 only affects the empty view title (mask 0x1a).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change during this pass triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelStateDataLiveData = null;
        com.jalvera.arch.data.DataState viewModelStateDataLiveDataValue = null;
        com.jalvera.arch.ui.pro.revt.tour.list.page.TourListPageViewModel viewModel = mViewModel;
        boolean viewModelListTypeObservableEqualsTourListTypeCOMPLETED = false;
        boolean viewModelStateDataLiveDataValueEqualsDataStateERROR = false;
        androidx.databinding.ObservableField viewModelListTypeObservable = null;
        com.jalvera.arch.ui.pro.revt.tour.list.TourListType viewModelListTypeObservableGet = null;
        boolean viewModelStateDataLiveDataValueEqualsDataStateSUCCESS = false;
        boolean viewModelStateDataLiveDataValueEqualsDataStateFETCHING = false;
        // refreshing stops once the state is SUCCESS or ERROR
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateDataLiveDataValueEqualsDataStateSUCCESSViewModelStateDataLiveDataValueEqualsDataStateERROR = true;

        // 0x1b is the union of the state mask 0x19 and the list type mask 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateData
                        viewModelStateDataLiveData = viewModel.getStateData();
                    }
                    // With a null view model this passes null and drops the observer on any
                    // earlier LiveData.
                    updateLiveDataRegistration(0, viewModelStateDataLiveData);


                    if (viewModelStateDataLiveData != null) {
                        // read viewModel.stateData
                        viewModelStateDataLiveDataValue = (com.jalvera.arch.data.DataState) viewModelStateDataLiveData.getValue();
                    }


                        // read (viewModel.stateData) == (DataState.ERROR)
                        viewModelStateDataLiveDataValueEqualsDataStateERROR = (viewModelStateDataLiveDataValue) == (com.jalvera.arch.data.DataState.ERROR);


                        // read (viewModel.stateData) == (DataState.SUCCESS)
                        viewModelStateDataLiveDataValueEqualsDataStateSUCCESS = (viewModelStateDataLiveDataValue) == (com.jalvera.arch.data.DataState.SUCCESS);


                        // read (viewModel.stateData) == (DataState.FETCHING)
                        viewModelStateDataLiveDataValueEqualsDataStateFETCHING = (viewModelStateDataLiveDataValue) == (com.jalvera.arch.data.DataState.FETCHING);
                    // 0x100 marks SUCCESS and 0x80 marks any other state, including null; these
                    // extra bits live only in the local copy.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelStateDataLiveDataValueEqualsDataStateSUCCESS) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listTypeObservable
                        viewModelListTypeObservable = viewModel.getListTypeObservable();
                    }
                    // Observes listTypeObservable as local id 1, so list type changes return
                    // through onFieldChange as bit 0x2.
                    updateRegistration(1, viewModelListTypeObservable);


                    if (viewModelListTypeObservable != null) {
                        // read viewModel.listTypeObservable.get()
                        viewModelListTypeObservableGet = (com.jalvera.arch.ui.pro.revt.tour.list.TourListType) viewModelListTypeObservable.get();
                    }


                        // read (viewModel.listTypeObservable.get()) == (TourListType.COMPLETED)
                        viewModelListTypeObservableEqualsTourListTypeCOMPLETED = (viewModelListTypeObservableGet) == (com.jalvera.arch.ui.pro.revt.tour.list.TourListType.COMPLETED);
                    // 0x40 marks COMPLETED and 0x20 marks any other list type, including null.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelListTypeObservableEqualsTourListTypeCOMPLETED) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
        }
        // The image resource is only resolved on a full pass; otherwise it is 0, which goes unused
        // since bindSrc also needs 0x10.
        int emptyViewEmptyRes = (dirtyFlags & 0x10L) != 0 ? R.drawable.A7 : 0;
        // For example, a list type of COMPLETED sets 0x40 and leaves this 0, while any other type
        // sets 0x20 and picks R.string.jI.
        int emptyViewProgressTourEmpty = (dirtyFlags & 0x20L) != 0 ? R.string.jI : 0;
        int emptyViewCompletedTitle = (dirtyFlags & 0x40L) != 0 ? R.string.vH : 0;
        // Worked through: SUCCESS keeps the initial true, otherwise the ERROR test decides, so
        // FETCHING or a null state yields false.
        if ((dirtyFlags & 0x19L) != 0) {
            if (!viewModelStateDataLiveDataValueEqualsDataStateSUCCESS) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelStateDataLiveDataValueEqualsDataStateSUCCESSViewModelStateDataLiveDataValueEqualsDataStateERROR = viewModelStateDataLiveDataValueEqualsDataStateERROR;
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelStateDataLiveDataValueEqualsDataStateSUCCESSViewModelStateDataLiveDataValueEqualsDataStateERROR = false;
        }
        // Picks R.string.vH for COMPLETED and R.string.jI otherwise; outside the 0x1a mask the
        // title is 0 and bindTitle is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModelListTypeObservableEqualsTourListTypeCOMPLETED) {
                emptyViewProgressTourEmpty = emptyViewCompletedTitle;
            }
        } else {
            emptyViewProgressTourEmpty = 0;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Exactly one of the three views gets true for ERROR, FETCHING or SUCCESS; any other
            // state, or null, passes false to all three.
            this.cardView.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(viewModelStateDataLiveDataValueEqualsDataStateERROR));
            this.progressView.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(viewModelStateDataLiveDataValueEqualsDataStateFETCHING));
            this.recyclerView.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(viewModelStateDataLiveDataValueEqualsDataStateSUCCESS));
            com.jalvera.arch.binding.ViewBindingAdapterKt.stopRefreshing(this.swipeRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelStateDataLiveDataValueEqualsDataStateSUCCESSViewModelStateDataLiveDataValueEqualsDataStateERROR);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Both calls run only on a full pass, so the click callback and the image are set once
            // per invalidation.
            com.jalvera.arch.ui.pro.revt.view.empty.EmptyView.bindClick(this.emptyView, mCallback1);
            com.jalvera.arch.ui.pro.revt.view.empty.EmptyView.bindSrc(this.emptyView, emptyViewEmptyRes);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.jalvera.arch.ui.pro.revt.view.empty.EmptyView.bindTitle(this.emptyView, emptyViewProgressTourEmpty);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit onIndexInvoked(int sourceId ) {
        // tourViewModel != null
        boolean tourViewModelJavaLangObjectNull = false;
        // Read at call time, so the latest tour view model handles the click; with none set,
        // nothing happens.
        com.jalvera.arch.ui.pro.revt.tour.TourViewModel tourViewModel = mTourViewModel;

        tourViewModelJavaLangObjectNull = (tourViewModel) != (null);
        if (tourViewModelJavaLangObjectNull) {
            tourViewModel.navigateTo(com.jalvera.arch.ui.pro.revt.tour.TourViewModel.TourCreateScreenType.NAMING, null);
            // Both branches return null as the Kotlin Unit result.
            return null;
        }
        return null;
    }
    /* dirty flags
        0x1L: viewModel.stateData
        0x2L: viewModel.listTypeObservable
        0x4L: tourViewModel
        0x8L: viewModel
        0x10L: all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
