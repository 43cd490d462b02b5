/*
 * Binds the customer list screen to four variables: a loading flag, a DataState, a CustomerView
 * that receives clicks and a CustomerViewModel whose isLoading and searchQuery ObservableFields
 * are observed. Setters and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes the bits once and updates only the views whose masks match. Clicks
 * go through the generated OnClickListener, which calls onItemClick with a fixed id, and edits to
 * the search field flow back into searchQuery through searchTextListener, so that field works both
 * ways.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Implements the generated click listener so the four click ids end up in
 * onItemClick.
 */
public class FragmentCustomerBindingImpl extends FragmentCustomerBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the empty container, the count text and the customer list get fixed slots 10 to 12 this
     * way. Slots 0 to 9 hold the tagged views that the constructor casts and untags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Zl, 10);
        sViewsWithIds.put(R.id.PV, 11);
        sViewsWithIds.put(R.id.HJ, 12);
    }
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView searchIcon;
    public final android.widget.RelativeLayout mainLayout;
    public final android.widget.TextView numbersCount;
    public final android.widget.ProgressBar progressBar3;
    public final android.view.View.OnClickListener categoryClickListener;
    public final android.view.View.OnClickListener searchIconClickListener;
    public final android.view.View.OnClickListener searchKeyboardClickListener;
    public final android.view.View.OnClickListener newCustomerClickListener;
    // Writes the edited search text back into viewModel.searchQuery
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches on the full-rebind pass, with
        // the text read from searchEditText at that moment. If the view model or its searchQuery
        // is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.get()
            //         is viewModel.searchQuery.set((java.lang.String) searchText)
            java.lang.String searchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // viewModel.searchQuery
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchQuery = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;
            // viewModel
            com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {




                    // Setting the field fires onSearchTextChanged, which schedules a setText of
                    // the same string. The adapter's setText skips text equal to what is already
                    // shown, so the round trip ends there.
                    viewModelSearchQuery.set(((java.lang.String) (searchText)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 isLoading field changed, 0x2 searchQuery field changed, 0x4 loading, 0x8
     * dataState, 0x10 customerView, 0x20 viewModel, 0x40 full rebind. The field starts with all
     * bits set and is reset to 0x40 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public FragmentCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: ten tagged views plus the three ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the view model's isLoading field and slot 1 for its
        // searchQuery field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.searchEditText.setTag(null);
        this.contentContainer.setTag(null);
        this.clearSearchButton.setTag(null);
        this.filterButton.setTag(null);
        this.addButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchIcon = (android.widget.ImageView) bindings[3];
        this.searchIcon.setTag(null);
        this.mainLayout = (android.widget.RelativeLayout) bindings[4];
        this.mainLayout.setTag(null);
        this.numbersCount = (android.widget.TextView) bindings[8];
        this.numbersCount.setTag(null);
        this.progressBar3 = (android.widget.ProgressBar) bindings[9];
        this.progressBar3.setTag(null);
        setRootTag(root);
        // The numbers are click ids handled in onItemClick: 1 search icon, 2 new
        // customer, 3 category dialog, 4 search keyboard.
        categoryClickListener = new com.jalvera.generated.callback.OnClickListener(this, 3);
        searchIconClickListener = new com.jalvera.generated.callback.OnClickListener(this, 1);
        searchKeyboardClickListener = new com.jalvera.generated.callback.OnClickListener(this, 4);
        newCustomerClickListener = new com.jalvera.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners exist, because the 0x40 pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 lies in every mask that executeBindings tests, so
                // a full pass recomputes everything and other bits would add nothing.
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

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.y1 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.f4 == variableId) {
            setDataState((com.jalvera.arch.data.DataState) variable);
        }
        else if (BR.C4 == variableId) {
            setCustomerView((com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerView) variable);
        }
        else if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.y1);
        super.requestRebind();
    }
    @Override
    public void setDataState(com.jalvera.arch.data.DataState DataState) {
        this.mDataState = DataState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.f4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in none of the masks executeBindings checks, so this setter only requests a pass
     * that updates no view. onItemClick reads mCustomerView when a click arrives.
     */
    @Override
    public void setCustomerView(com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerView CustomerView) {
        this.mCustomerView = CustomerView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.C4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 for isLoading and 1 for
        // searchQuery. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onEmptyStateChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSearchTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Receives the view model's isLoading field from slot 0. Only field id BR.a sets bit 0x1 and
     * counts as handled.
     */
    public final boolean onEmptyStateChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the searchQuery field in slot 1 and sets bit 0x2.
     */
    public final boolean onSearchTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets new bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        com.jalvera.arch.data.DataState dataState = mDataState;
        com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        boolean safeUnboxLoading = false;
        boolean booleanLoadingGetN = false;
        boolean booleanHasResults = false;
        java.lang.String viewModelSearchQueryGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchQuery = null;

        // 0x44 is the loading bit plus the full-rebind bit. setLoading alone sets 0x4, which gives
        // 0x4 here and leaves the view model branches untouched.
        long loadingFlags = dirtyFlags & 0x44L;
        if (loadingFlags != 0) {
            safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            // The negation of loading. A null loading unboxes to false, so this value is true.
            booleanLoadingGetN = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxLoading));
        }
        // 0x48 is the dataState bit plus the full-rebind bit.
        long dataStateFlags = dirtyFlags & 0x48L;
        // 0x63 joins the two view-model masks below. For example, setViewModel sets 0x20, which
        // matches both 0x61 and 0x62, so both fields are re-read and re-registered. An isLoading
        // change sets only 0x1 and re-reads that field alone.
        if ((dirtyFlags & 0x63L) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Moves slot 0 to the current isLoading field, or to null when there is no
                        // view model, so a replaced field no longer delivers changes.
                        updateRegistration(0, viewModelIsLoading);

                        // A null view model or field value unboxes to false, so contentContainer
                        // gets false and mainLayout gets true.
                        viewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
                        booleanHasResults = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsLoadingGet));
                }
                if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.searchQuery
                            viewModelSearchQuery = viewModel.getSearchQuery();
                        }
                        // Slot 1 follows the current searchQuery field in the same way.
                        updateRegistration(1, viewModelSearchQuery);


                        if (viewModelSearchQuery != null) {
                            // read viewModel.searchQuery.get()
                            viewModelSearchQueryGet = viewModelSearchQuery.get();
                        }
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives null when the view model or searchQuery is null, or when the field holds
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchQueryGet);
        }
        // Runs only on a full rebind, attaching the text watcher and the four click listeners
        // once. clearSearchButton gets id 2, filterButton id 4, addButton id 3 and searchIcon id
        // 1.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            this.clearSearchButton.setOnClickListener(newCustomerClickListener);
            this.filterButton.setOnClickListener(searchKeyboardClickListener);
            this.addButton.setOnClickListener(categoryClickListener);
            this.searchIcon.setOnClickListener(searchIconClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The two layouts always get opposite inputs: contentContainer follows isLoading, and
            // mainLayout follows its negation.
            this.contentContainer.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(viewModelIsLoadingGet));
            this.mainLayout.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(booleanHasResults));
        }
        if (loadingFlags != 0) {

            // filterButton and addButton follow the negation of loading, and numbersCount follows
            // loading itself.
            this.filterButton.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(booleanLoadingGetN));
            this.addButton.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(booleanLoadingGetN));
            this.numbersCount.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(safeUnboxLoading));
        }
        if (dataStateFlags != 0) {

            // Only progressBar3 depends on dataState, and it is recomputed only when 0x48 matches.
            this.progressBar3.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(dataState));
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Each case reads mCustomerView at click time and does nothing while it is null. An id
        // outside 1 to 4 is ignored.
        switch(sourceId) {
            case 1: {
                // customerView != null
                boolean customerViewJavaLangObjectNull = false;
                // customerView
                com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerView customerView = mCustomerView;



                customerViewJavaLangObjectNull = (customerView) != (null);
                if (customerViewJavaLangObjectNull) {


                    customerView.hideSearchKeyboard();
                }
                break;
            }
            case 2: {
                // customerView != null
                boolean customerViewJavaLangObjectNull = false;
                // customerView
                com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerView customerView = mCustomerView;



                customerViewJavaLangObjectNull = (customerView) != (null);
                if (customerViewJavaLangObjectNull) {




                    customerView.onNewCustomerClick();
                }
                break;
            }
            case 3: {
                // customerView != null
                boolean customerViewShowCategoryDialogJavaLangObjectNull = false;
                // customerView
                com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerView customerView = mCustomerView;



                customerViewShowCategoryDialogJavaLangObjectNull = (customerView) != (null);
                if (customerViewShowCategoryDialogJavaLangObjectNull) {


                    customerView.showCategoryDialog();
                }
                break;
            }
            case 4: {
                // customerView != null
                boolean customerViewJavaLangObjectNull = false;
                // customerView
                com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerView customerView = mCustomerView;



                customerViewJavaLangObjectNull = (customerView) != (null);
                if (customerViewJavaLangObjectNull) {


                    customerView.showSearchKeyboard();
                }
                break;
            }
        }
    }
}
