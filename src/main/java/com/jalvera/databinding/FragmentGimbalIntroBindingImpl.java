/*
 * Binds a GimbalIntroViewModel to the intro layout, which embeds view_gimbal_intro_selection_item
 * twice, once in each card. On a full refresh it gives both item bindings fixed titles, checked
 * states and click listeners. Its only live value is the model's image URL LiveData, which feeds
 * the second item. The mDirtyFlags bits are 0x1 and 0x2 for the item bindings, 0x4 for the
 * LiveData, 0x8 for a new model and 0x10 for invalidateAll. Invalidation, pending checks, the
 * lifecycle owner and each pass are forwarded to both item bindings.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.GimbalIntroViewModel;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentGimbalIntroBindingImpl extends FragmentGimbalIntroBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The layout included in slot 1 (topCard) fills slot 3, and the one in
        // slot 2 (bottomCard) fills slot 4; the constructor casts both to the item binding type.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_gimbal_intro_selection_item"},
            new int[] {3},
            new int[] {R.layout.view_gimbal_intro_selection_item});
        sIncludes.setIncludes(2, 
            new String[] {"view_gimbal_intro_selection_item"},
            new int[] {4},
            new int[] {R.layout.view_gimbal_intro_selection_item});
        // No views are mapped by ID; the root, the two cards and the two includes fill all five
        // slots.
        sViewsWithIds = null;
    }
    public final ScrollView mboundView0;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;

    public FragmentGimbalIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentGimbalIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three registration slots: 0 and 1 for the item bindings and 2 for the image URL
        // LiveData, matching onFieldChange.
        super(bindingComponent, root, 3
            , (CardView) bindings[1]
            , (com.jalvera.databinding.ViewGimbalIntroSelectionItemBinding) bindings[3]
            , (com.jalvera.databinding.ViewGimbalIntroSelectionItemBinding) bindings[4]
            , (CardView) bindings[2]
            );
        this.bottomCard.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.topCard.setTag(null);
        // Making the item bindings children of this one routes their rebind requests through this
        // binding.
        setContainedBinding(this.firstItemBinding);
        setContainedBinding(this.secondItemBinding);
        setRootTag(root);
        // Ids 1 and 2 pick the branch in onItemClick: 1 for the first item, 2 for the second.
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their views refresh when this pass runs
        // executeBindingsOn on them.
        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either item binding counts here, because their bindings run inside this
        // binding's pass.
        if (firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (secondItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // LiveData registrations observe through the lifecycle owner, so both item bindings get
        // the same owner as this one.
        super.setLifecycleOwner(owner);
        firstItemBinding.setLifecycleOwner(owner);
        secondItemBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.GimbalIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.GimbalIntroViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls within 0x1c, so the next pass re-reads the image URL from the new model.
            // The titles and listeners, which need 0x10, are left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public GimbalIntroViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstItemChanged((com.jalvera.databinding.ViewGimbalIntroSelectionItemBinding) object, fieldId);
            case 1 :
                return onSecondItemChanged((com.jalvera.databinding.ViewGimbalIntroSelectionItemBinding) object, fieldId);
            case 2 :
                return onDataChanged((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstItemChanged(com.jalvera.databinding.ViewGimbalIntroSelectionItemBinding firstItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondItemChanged(com.jalvera.databinding.ViewGimbalIntroSelectionItemBinding secondItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData update arrives with BR._all and sets 0x4, which selects the image URL branch.
     */
    public final boolean onDataChanged(androidx.lifecycle.LiveData<java.lang.String> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageUrl = null;
        GimbalIntroViewModel viewModel = this.viewModel;
        java.lang.String viewModelImageUrlGet = null;

        // 0x1c is the LiveData change (0x4), a new model (0x8) or a full refresh (0x10). The
        // item-binding bits 0x1 and 0x2 alone skip this block.
        if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getImageUrl()
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Slot 2 now observes the current LiveData, or nothing when the model is null,
                    // so later values reach onDataChanged.
                    updateLiveDataRegistration(2, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.getImageUrl().getValue()
                        viewModelImageUrlGet = viewModelImageUrl.getValue();
                    }
        }
        // Static setup runs only on a full refresh. The first item is shown unchecked and the
        // second checked, each with a fixed title string and its own click callback.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstItemBinding.getRoot().setOnClickListener(mCallback2);
            this.firstItemBinding.setChecked(false);
            this.firstItemBinding.setTitle(getRoot().getResources().getString(R.string.gimbal_intro_first_option_title));
            this.secondItemBinding.getRoot().setOnClickListener(mCallback3);
            this.secondItemBinding.setChecked(true);
            this.secondItemBinding.setTitle(getRoot().getResources().getString(R.string.gimbal_intro_second_option_title));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null LiveData or value passes null as the image URL.
            this.secondItemBinding.setImgUrl(viewModelImageUrlGet);
        }
        // Running the children last applies the titles, checked states and image URL set above
        // within this same pass.
        executeBindingsOn(firstItemBinding);
        executeBindingsOn(secondItemBinding);
    }

    /**
     * Example: a tap on the second item's root arrives with id 2 and calls onWatchVideoClicked.
     * With no model set, either tap does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                GimbalIntroViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHowToInstallClicked();
                }
                break;
            }
            case 2: {
                GimbalIntroViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWatchVideoClicked();
                }
                break;
            }
        }
    }
    // bits of the bindings that still need a rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
