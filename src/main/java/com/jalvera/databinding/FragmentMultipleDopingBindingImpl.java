/*
 * Drives the multiple doping screen from two Resource values and a Boolean. The setters mark dirty
 * bits. executeBindings then sets content and progress visibility from whether either resource is
 * FETCHING, shows the empty text and feeds the list adapter according to the checked flag, and
 * installs the click listeners. Clicks on the purchase text, submit button and buy-different
 * button return through onItemClick, which forwards each to the presenter by source id.
 * mDirtyFlags is shared between the setters and executeBindings and is guarded by the object's
 * lock.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.multipledoping.MultipleDopingView;

import java.util.List;

/**
 * Holds dopings layout.
 */

public class FragmentMultipleDopingBindingImpl extends FragmentMultipleDopingBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.Ru and R.id.v9 are found by id into slots 8 and 9, which the constructor passes on
        // as container and checkBox.
        sViewsWithIds.put(R.id.Ru, 8);
        sViewsWithIds.put(R.id.v9, 9);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView emptyText;
    public final android.widget.ProgressBar progressBar;
    /**
     * Source ids: mCallback5 is 1 (purchase text), mCallback6 is 2 (submit button), mCallback7 is
     * 3 (buy-different button); onItemClick switches on these.
     */
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback6;

    public FragmentMultipleDopingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 root, 1 content layout, 2 empty text, 3 list, 4 progress bar, 5 purchase
        // text, 6 and 7 the buttons, and 8 and 9 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentMultipleDopingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.submitButton.setTag(null);
        this.buyDifferentButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.dopingList.setTag(null);
        this.purchaseText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.jalvera.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.jalvera.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; every mask tested in executeBindings (0x1e, 0x1c, 0x16, 0x18,
                // 0x10) contains it.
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
        if (BR.presenter == variableId) {
            setPresenter((com.jalvera.arch.ui.corporate.multipledoping.MultipleDopingView) variable);
        }
        else if (BR.stateResource == variableId) {
            setStateResource((com.jalvera.arch.data.Resource) variable);
        }
        else if (BR.listResource == variableId) {
            setListResource((com.jalvera.arch.data.Resource) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.jalvera.arch.ui.corporate.multipledoping.MultipleDopingView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 appears in no mask, because onItemClick reads the presenter only when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setStateResource(com.jalvera.arch.data.Resource StateResource) {
        this.mStateResource = StateResource;
        synchronized(this) {
            // Bit 0x2 is in mask 0x16, so a new state resource recomputes content and progress
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateResource);
        super.requestRebind();
    }
    @Override
    public void setListResource(com.jalvera.arch.data.Resource ListResource) {
        this.mListResource = ListResource;
        synchronized(this) {
            // Bit 0x4 is in masks 0x1c and 0x16, so a new list resource refreshes the list data
            // and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listResource);
        super.requestRebind();
    }
    @Override
    public void setChecked(java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1c and 0x18, so a new checked value refreshes the empty text
            // and the list adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.data.Resource stateResource = mStateResource;
        com.jalvera.arch.data.Resource listResource = mListResource;
        java.lang.Boolean checked = mChecked;
        List listResourceData = null;
        boolean listStateNotFetching = false;
        boolean listStateFetching = false;

        if ((dirtyFlags & 0x1eL) != 0) {

                // List data is read only when the list, the checked flag or everything changed; a
                // null listResource passes null data on to setDopings.
                if ((dirtyFlags & 0x1cL) != 0 && listResource != null) {
                    // read listResource.getData()
                    listResourceData = (List) listResource.getData();
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        // A null listResource leaves the state null, which counts as not FETCHING.
                        DataState listResourceState = null;
                        if(listResource != null) {
                            // read listResource.getState()
                            listResourceState = listResource.getState();
                        }

                        // read listResource.getState() != FETCHING
                        listStateNotFetching = listResourceState != DataState.FETCHING;
                        // read listResource.getState() == FETCHING
                        listStateFetching = listResourceState == DataState.FETCHING;
                    // Bits 0x40 and 0x80 are set when the list is not fetching, and 0x20 and 0x100
                    // when it is. Only 0x40 and 0x80 lead to stateResource being read below, since
                    // a fetching list already decides both visibilities.
                    if((dirtyFlags & 0x16L) != 0) {
                        if(listStateNotFetching) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(listStateFetching) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        }
        // checked flag drives both the empty text and the list adapter
        boolean checkedVisible = (dirtyFlags & 0x1cL) != 0 && safeUnbox(checked);

        // Both values stay false unless the list is not fetching.
        boolean stateFetching = false;
        boolean stateNotFetching = false;
        // stateResource is read only on those paths; a null stateResource gives a null state,
        // which counts as not FETCHING.
        if ((dirtyFlags & 0xc0L) != 0) {
                DataState stateResourceState = stateResource != null ? stateResource.getState() : null;
                // read stateResource.getState() == FETCHING
                stateFetching = (dirtyFlags & 0x80L) != 0 && stateResourceState == DataState.FETCHING;
                // read stateResource.getState() != FETCHING
                stateNotFetching = (dirtyFlags & 0x40L) != 0 && stateResourceState != DataState.FETCHING;
        }
        boolean contentVisible = false;
        boolean progressVisible = false;
        // Example: a list that is not FETCHING with a state that is FETCHING sets 0x40 and 0x80,
        // so stateFetching is true and stateNotFetching is false, and content hides while progress
        // shows. A FETCHING list shows progress and hides content whatever stateResource holds.
        // Content shows only when neither resource is FETCHING.
        if ((dirtyFlags & 0x16L) != 0) {
                contentVisible = listStateNotFetching ? stateNotFetching : false;
                progressVisible = listStateFetching ? true : stateFetching;
        }
        // The listeners never change, so they are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

                this.submitButton.setOnClickListener(mCallback6);
                this.buyDifferentButton.setOnClickListener(mCallback7);
                this.purchaseText.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                // BindingConversionUtils.toVisibility turns each boolean into the view's
                // visibility value.
                this.contentLayout.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(contentVisible));
                this.progressBar.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(progressVisible));
        }
        // The empty text follows only the checked flag, and a null checked counts as false through
        // safeUnbox.
        if ((dirtyFlags & 0x18L) != 0) {

                com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.emptyText, checkedVisible);
        }
        // setDopings receives the list data together with the checked flag; both are recomputed
        // whenever any bit of 0x1c is set.
        if ((dirtyFlags & 0x1cL) != 0) {

                com.jalvera.arch.binding.CommonBindingAdapter.setDopings(this.dopingList, listResourceData, checkedVisible);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        MultipleDopingView presenter = mPresenter;



        // The presenter is read once into a local; a null presenter or an unknown id makes the
        // click a no-op.
        switch(sourceId) {
            case 1: {
                // presenter.onPurchaseRequested()
                if (presenter != null) {
                    presenter.onPurchaseRequested();
                }
                break;
            }
            case 3: {
                // presenter.onBuyDifferentPromotion()
                if (presenter != null) {
                    presenter.onBuyDifferentPromotion();
                }
                break;
            }
            case 2: {
                // presenter.submit()
                if (presenter != null) {
                    presenter.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
