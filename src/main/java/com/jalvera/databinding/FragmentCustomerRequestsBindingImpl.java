/*
 * Binds the customer requests layout. It shows or hides a progress bar from a DataState and
 * forwards taps on the icon to the requests view. Each setter sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock and updates only
 * the views they affect. The icon listener is attached once, on the full pass the constructor
 * triggers, and the requests view it calls is read at click time.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerRequestsView;
import com.jalvera.generated.callback.OnClickListener;

/**
 * Binding for the customer requests screen; it binds only the progress bar visibility and the icon
 * click, and routes that click to mRequestsView.onCloseClick().
 */
public class FragmentCustomerRequestsBindingImpl extends FragmentCustomerRequestsBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are only referenced, not bound, to slots 3 to 6 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.qK, 3);
        sViewsWithIds.put(R.id.PV, 4);
        sViewsWithIds.put(R.id.FJ, 5);
        sViewsWithIds.put(R.id.qU, 6);
    }

    // Dirty bits: 0x1 mDataState, 0x2 mRequestsView, 0x4 everything (set by invalidateAll)
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;
    public final ProgressBar progressBar;
    /**
     * One shared listener with callback id 1; a tap on the icon reaches onItemClick on this
     * binding.
     */
    public final View.OnClickListener mCallback1;

    public FragmentCustomerRequestsBindingImpl(DataBindingComponent bindingComponent, 
            View root) {
        // There are seven slots: 0 is the root layout, 1 the icon, 2 the progress bar, and 3 to 6
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentCustomerRequestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.RelativeLayout) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4]
        );
        // Clears the layout's binding tags on the bound views; setRootTag then ties the root view
        // to this binding.
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the all-bits flag, so the first pass attaches the click listener and sets the
        // progress visibility before any variable is set; fetchingVisibility then receives a null
        // state.
        invalidateAll();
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
                // Assigns rather than ORs, because bit 0x4 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. An unknown id returns false and changes nothing, and a value
        // of the wrong type fails the cast.
        if (BR.f4 == variableId) {
            setDataState((DataState) variable);
        }
        else if (BR.C4 == variableId) {
            setRequestsView((CustomerRequestsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataState(DataState DataState) {
        this.mDataState = DataState;
        synchronized(this) {
            // Mark dirty before requesting a rebind, or executeBindings would read no bit for
            // mDataState.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.f4);
        super.requestRebind();
    }
    @Override
    public void setRequestsView(CustomerRequestsView RequestsView) {
        this.mRequestsView = RequestsView;
        synchronized(this) {
            // Bit 0x2 is recorded but tested by no branch of executeBindings, since onItemClick
            // reads mRequestsView only when the click happens.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.C4);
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
            // Copying and clearing under the lock means a setter that runs during the view updates
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.data.DataState mDataState = this.mDataState;

        // Example: after setDataState alone the flags are 0x1, so this branch is skipped and only
        // the progress bar is updated; after invalidateAll they are 0x4 and both branches run.
        if ((dirtyFlags & 4) != 0) {
            this.iconView.setOnClickListener(mCallback1);
        }
        // Mask 5 is mDataState (0x1) or everything (0x4).
        if ((dirtyFlags & 5) != 0) {
            this.progressBar.setVisibility(BindingConversionUtils.fetchingVisibility(mDataState));
        }
    }

    /**
     * There is only one callback, so the id is not checked. The handler calls onNewRequestClick,
     * and with no requests view set a tap does nothing.
     */
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // callback --> mRequestsView
        final com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerRequestsView mRequestsView = this.mRequestsView;
        if (mRequestsView != null) {
            mRequestsView.onNewRequestClick();
        }
    }
}
