/*
 * Connects three option rows to click handlers on FavouriteViewPro and observes no fields. The
 * first bind, started by invalidateAll, attaches three listeners, each built with this binding and
 * a source id. onItemClick switches on that id: 1 calls onFavoriteClassifiedsClick, 2 calls
 * onFavoriteSearchClick and 3 calls onFavouriteSettingsClick. Because the view model is read at
 * click time, setViewModel needs no rebinding of listeners.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.ui.pro.navigationDrawer.favorite.FavouriteViewPro;
import com.jalvera.generated.callback.OnClickListener;

public class ActivityFavouriteFragmentProBindingImpl extends ActivityFavouriteFragmentProBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all four slots come from bound views.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;
    public final LinearLayout optionLayoutOne;
    public final LinearLayout optionLayoutTwo;
    public final LinearLayout optionLayoutThree;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;

    public ActivityFavouriteFragmentProBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityFavouriteFragmentProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionLayoutOne = (LinearLayout) bindings[1];
        this.optionLayoutOne.setTag(null);
        this.optionLayoutTwo = (LinearLayout) bindings[2];
        this.optionLayoutTwo.setTag(null);
        this.optionLayoutThree = (LinearLayout) bindings[3];
        this.optionLayoutThree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // mCallback4 carries source id 3, the case that calls onFavouriteSettingsClick.
        mCallback4 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Called after the three callbacks exist, so the first bind never attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings checks, so this is what attaches the
                // listeners.
                mDirtyFlags = 0x2L;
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
        // Only BR.D4 is accepted; any other id returns false.
        if (BR.D4 == variableId) {
            setViewModel((FavouriteViewPro) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FavouriteViewPro ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x1 bit still requests a rebind, but executeBindings ignores it because the
            // listeners do not depend on the view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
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
        // Listeners are set once per full invalidation; later view model changes skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.optionLayoutOne.setOnClickListener(mCallback1);
            this.optionLayoutTwo.setOnClickListener(mCallback2);
            this.optionLayoutThree.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FavouriteViewPro viewModel = mViewModel;


        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFavoriteSearchClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFavouriteSettingsClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFavoriteClassifiedsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
