/*
 * Binds the customer-showings layout to two variables, a DataState and a CustomerShowingsView, and
 * routes a click on imageView back to the view. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * object lock and updates only the views whose inputs changed. Bit 0x1 is state, 0x2 is view, and
 * 0x4 is set by invalidateAll to force the one-time listener setup.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Implements the Listener interface so that the OnClickListener built in the constructor can pass
 * clicks back into onItemClick.
 */
public class FragmentCustomerShowingsBindingImpl extends FragmentCustomerShowingsBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 3 to 6 hold
        // views located by these ids, and the constructor casts each slot to the type it expects,
        // so the ids and slot numbers must stay in step with those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qK, 3);
        sViewsWithIds.put(R.id.PV, 4);
        sViewsWithIds.put(R.id.GJ, 5);
        sViewsWithIds.put(R.id.qU, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout container3;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentCustomerShowingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6 that the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCustomerShowingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed: changes inside the state object are not
        // watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.container3 = (android.widget.RelativeLayout) bindings[0];
        this.container3.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        // Starting dirty makes the first executeBindings set both the click listener and the
        // progress bar, because 0x4 passes both the 0x4 test and the 0x5 test.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value, and 0x4 alone
                // still reaches every block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
        // An unknown id returns false so a caller can tell the variable does not belong to this
        // layout. A known id with an object of the wrong type throws ClassCastException.
        if (BR.f4 == variableId) {
            setState((com.jalvera.arch.data.DataState) variable);
        }
        else if (BR.C4 == variableId) {
            setView((com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerShowingsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
	}

    @Override
    public void setState(@Nullable com.jalvera.arch.data.DataState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 only feeds the 0x5 test, so a new state re-evaluates just the progress bar's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.f4);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerShowingsView View) {
        this.mView = View;
        synchronized(this) {
            // No block in executeBindings tests 0x2. The view is read only when a click arrives.
            mDirtyFlags |= 0x2L;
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
        // Copying and zeroing under one lock means a setter that runs during the rebind marks a
        // fresh bit, and the next pass sees that bit instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.data.DataState state = mState;
        long androidDataBindingTernaryOperatorOperator5 = 0;

        // Example: after setState alone, dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero and visibility
        // is recomputed. The 0x4 test fails, so the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
                // read BindingConversionUtils.fetchingVisibility(state)
                androidDataBindingTernaryOperatorOperator5 = com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(state);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The value is assigned only when the same 0x5 test passed above, so the zero default
            // never reaches the view.
            this.progressBar.setVisibility((int) androidDataBindingTernaryOperatorOperator5);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // Reads the current field rather than a value captured at bind time. A view set later
        // takes effect without a rebind, and a null view makes the click do nothing.
        com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerShowingsView view = mView;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.showShowings();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
