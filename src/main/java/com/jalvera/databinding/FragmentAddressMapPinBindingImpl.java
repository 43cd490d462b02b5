/*
 * Keeps the views of a pin layout in step with an AddressMapViewModel. setViewModel, invalidateAll
 * and the two observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * whose inputs changed. The data state decides whether the included loading layout or the
 * container is visible, the show type picks the title string, and the tab index swaps backgrounds
 * and text colors between subtitleText and priceText. The included loadingBinding follows this
 * binding for invalidation, lifecycle owner, pending checks and execution.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.pro.report.realestateanalysis.addressmap.AddressMapViewModel;

public class FragmentAddressMapPinBindingImpl extends FragmentAddressMapPinBinding {

    /**
     * Layout index 0 includes one layout, layout_content_loading_default (R.layout.we), and its
     * binding goes into slot 5 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 10 must match the 10-slot array built by mapBindings in the first constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_content_loading_default"}, new int[]{5}, new int[]{R.layout.we});
        // These views have ids but no expressions; mapping them to slots 6 to 9 lets the
        // constructor hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.r1, 6);
        sViewsWithIds.put(R.id.wx, 7);
        sViewsWithIds.put(R.id.Vv, 8);
        sViewsWithIds.put(R.id.I10, 9);
    }
    // bit 0: dataState, bit 1: tabIndex, bit 2: viewModel, bit 3: full rebind
    public long dirtyFlags = -1L;
    /**
     * Binding of the included loading layout; its root is shown only while the data state is
     * LOADING.
     */
    public final LayoutContentLoadingDefaultBinding loadingBinding;
    public final FrameLayout rootFrame;
    /**
     * Shown only when the data state is SUCCESS, so it is hidden while loading or on any other
     * state.
     */
    public final ConstraintLayout containerLayout;

    public FragmentAddressMapPinBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-entry array from the tagged views, the include table and the id
        // table, so every slot index used in the next constructor must agree with those tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentAddressMapPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding tracks: local id 0 is the data state and
        // local id 1 is the tab index, as onFieldChange expects.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (View) bindings[9]
        );
        // Clears the tags that mapBindings used to find these bound views.
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.loadingBinding = (com.jalvera.databinding.LayoutContentLoadingDefaultBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.loadingBinding);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Sets bit 3 so the first executeBindings updates every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included loading binding also counts as pending for this one.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because bit 3 alone matches every mask tested in
            // executeBindings: 8 & 15, 8 & 14, 8 & 13 and 8 & 12 are all nonzero, so every group
            // is rebound.
            dirtyFlags = 8;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.L4 is accepted; any other id returns false so the caller knows nothing was set.
        if (BR.L4 == variableId) {
            setViewModel((AddressMapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddressMapViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            // Bit 2 is in masks 12, 13 and 14, so a new view model refreshes the title, the
            // visibility and the tab styling.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both layouts follow one lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings: 0 for
        // dataState and 1 for tabIndex.
        switch (localFieldId) {
            case 0:
                return onStateChanged((androidx.databinding.ObservableField<DataState>) object, fieldId);
            case 1:
                return onIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onStateChanged(androidx.databinding.ObservableField<DataState> viewModelDataState, int fieldId) {
        // Only field id BR.a marks the state dirty; returning true lets the base class schedule a
        // rebind, and false means no rebind.
        if (fieldId == BR.a) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onIndexChanged(androidx.databinding.ObservableInt viewModelTabIndex, int fieldId) {
        // Same rule as onStateChanged, but it sets bit 1 so only the tab styling group (mask 14)
        // is redone.
        if (fieldId == BR.a) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so any change that arrives during
        // binding sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelShowTypeIntToStringViewTitle = null;
        com.jalvera.arch.data.DataState viewModelDataState = null;
        com.jalvera.model.report.base.entity.ShowStateType viewModelShowType = null;
        boolean viewModelDataStateIsSuccess = false;
        boolean viewModelDataStateIsLoading = false;
        androidx.databinding.ObservableInt viewModelTabIndex = null;
        boolean viewModelShowTypeIntCreateViewModelShowTypeEditViewModelShowTypeSetup = false;
        androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> viewModelDataState1 = null;
        AddressMapViewModel viewModel = this.viewModel;
        boolean viewModelTabIndexJavaLangObjectNullViewModelTabIndexGet0 = false;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableViewModelTabIndexGet1ViewSecondTabGetContextAndroidJalveraRDrawableVWithThemeAndroidJalveraRDrawableT = null;
        int viewModelTabIndexGet1ViewSecondTabAndroidColorWhiteViewSecondTabGetContextGetColorRColorD = 0;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableViewModelTabIndexGet1ViewFirstTabGetContextAndroidJalveraRDrawableTWithThemeAndroidJalveraRDrawableVviewModelTabIndexGet1SharperRandomResStrzsedit = null;
        int viewModelTabIndexGet1 = 0;
        int viewModelTabIndexGet1ViewFirstTabAndroidColorWhiteViewFirstTabGetContextGetColorRColorD = 0;

        // Mask 15 covers bits 0 to 3; with no bit set nothing is read from the view model.
        if ((dirtyFlags & 15) != 0) {


            // Mask 12 means a view model change or a full rebind; the title depends only on the
            // show type.
            if ((dirtyFlags & 12) != 0) {
                {
                    if (viewModel != null) {
                        viewModelShowType = viewModel.getShowType();
                    }
                }


                // Only CREATE selects string y4; any other show type, or null when there is no
                // view model, selects z4.
                viewModelShowTypeIntCreateViewModelShowTypeEditViewModelShowTypeSetup = ((viewModelShowType) == (com.jalvera.model.report.base.entity.ShowStateType.CREATE));
                if ((dirtyFlags & 12) != 0) {
                    if (viewModelShowTypeIntCreateViewModelShowTypeEditViewModelShowTypeSetup) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if (viewModelShowTypeIntCreateViewModelShowTypeEditViewModelShowTypeSetup) {
                    viewModelShowTypeIntToStringViewTitle = titleText.getResources().getString(R.string.y4);
                } else {
                    viewModelShowTypeIntToStringViewTitle = titleText.getResources().getString(R.string.z4);
                }
            }
            // Mask 13 means the data state fired, the view model was replaced or a full rebind was
            // requested.
            if ((dirtyFlags & 13) != 0) {


                if (viewModel != null) {
                    // read viewModel.dataState
                    viewModelDataState1 = viewModel.getDataState();
                }
                // Moves the observer to the current ObservableField so its later changes reach
                // onStateChanged; passing null drops the old registration.
                updateRegistration(0, viewModelDataState1);


                if (viewModelDataState1 != null) {
                    // read viewModel.dataState.get()
                    viewModelDataState = viewModelDataState1.get();
                }


                // A null state makes both flags false, so the loading root and the container are
                // both hidden.
                viewModelDataStateIsLoading = ((viewModelDataState) == (com.jalvera.arch.data.DataState.LOADING));
                viewModelDataStateIsSuccess = ((viewModelDataState) == (com.jalvera.arch.data.DataState.SUCCESS));
            }
            // Mask 14 means the tab index fired, the view model was replaced or a full rebind was
            // requested.
            if ((dirtyFlags & 14) != 0) {


                if (viewModel != null) {
                    // read viewModel.tabIndex
                    viewModelTabIndex = viewModel.getTabIndex();
                }
                // Registers the current tabIndex as local field 1 so its changes reach
                // onIndexChanged.
                updateRegistration(1, viewModelTabIndex);


                if (viewModelTabIndex != null) {
                    // read viewModel.tabIndex.get()
                    viewModelTabIndexGet1 = viewModelTabIndex.get();
                }


                // Only index 1 takes the first branch; 0, 2 or a missing tabIndex (read as 0) all
                // take the other.
                viewModelTabIndexJavaLangObjectNullViewModelTabIndexGet0 = ((viewModelTabIndexGet1) == (1));
                if ((dirtyFlags & 14) != 0) {
                    if (viewModelTabIndexJavaLangObjectNullViewModelTabIndexGet0) {
                        dirtyFlags |= 2048;
                        dirtyFlags |= 512;
                        dirtyFlags |= 128;
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 1024;
                        dirtyFlags |= 256;
                        dirtyFlags |= 64;
                        dirtyFlags |= 16;
                    }
                }


                // The two tabs always get opposite drawables and colors: index 1 gives priceText
                // w/D and subtitleText t/G2.
                androidxAppcompatResourcesGetDrawableViewModelTabIndexGet1ViewSecondTabGetContextAndroidJalveraRDrawableVWithThemeAndroidJalveraRDrawableT = androidx.appcompat.content.res.AppCompatResources.getDrawable(priceText.getContext(), viewModelTabIndexJavaLangObjectNullViewModelTabIndexGet0 ? R.drawable.w : R.drawable.t);
                // With index 0, subtitleText gets drawable w and color D and priceText gets t and
                // G2, the reverse of index 1.
                androidxAppcompatResourcesGetDrawableViewModelTabIndexGet1ViewFirstTabGetContextAndroidJalveraRDrawableTWithThemeAndroidJalveraRDrawableVviewModelTabIndexGet1SharperRandomResStrzsedit = androidx.appcompat.content.res.AppCompatResources.getDrawable(subtitleText.getContext(), viewModelTabIndexJavaLangObjectNullViewModelTabIndexGet0 ? R.drawable.t : R.drawable.w);

                viewModelTabIndexGet1ViewFirstTabAndroidColorWhiteViewFirstTabGetContextGetColorRColorD = getColorFromResource(subtitleText, viewModelTabIndexJavaLangObjectNullViewModelTabIndexGet0 ? R.color.G2 : R.color.D);
                viewModelTabIndexGet1ViewSecondTabAndroidColorWhiteViewSecondTabGetContextGetColorRColorD = getColorFromResource(priceText, viewModelTabIndexJavaLangObjectNullViewModelTabIndexGet0 ? R.color.D : R.color.G2);
            }
        }
        // These setters run only when the tab group was computed above, so the locals hold real
        // values and not their defaults.
        if ((dirtyFlags & 14) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, androidxAppcompatResourcesGetDrawableViewModelTabIndexGet1ViewFirstTabGetContextAndroidJalveraRDrawableTWithThemeAndroidJalveraRDrawableVviewModelTabIndexGet1SharperRandomResStrzsedit);
            this.subtitleText.setTextColor(viewModelTabIndexGet1ViewFirstTabAndroidColorWhiteViewFirstTabGetContextGetColorRColorD);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.priceText, androidxAppcompatResourcesGetDrawableViewModelTabIndexGet1ViewSecondTabGetContextAndroidJalveraRDrawableVWithThemeAndroidJalveraRDrawableT);
            this.priceText.setTextColor(viewModelTabIndexGet1ViewSecondTabAndroidColorWhiteViewSecondTabGetContextGetColorRColorD);
        }
        if ((dirtyFlags & 12) != 0) {

            // Uses the string chosen above only when mask 12 matched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelShowTypeIntToStringViewTitle);
        }
        if ((dirtyFlags & 13) != 0) {

            // States other than LOADING and SUCCESS make both flags false, so neither view is
            // shown.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.loadingBinding.getRoot(), viewModelDataStateIsLoading);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.containerLayout, viewModelDataStateIsSuccess);
        }
        // Runs any pending bindings of the included loading layout after this layout's views are
        // set.
        executeBindingsOn(loadingBinding);
    }
}
