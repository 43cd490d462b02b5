/*
 * Implements the customer group binding. It maps the inflated layout into a seven-slot bindings
 * array and records changed inputs in a dirty-bit mask, and executeBindings then updates only the
 * views those bits affect. Each setter stores its value, sets its bit, notifies observers and
 * requests a rebind; executeBindings reads and clears the mask under the same lock. A click on the
 * icon goes through mCallback1 to onItemClick, which forwards it to the current CustomerGroupView.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.realestateassistant.group.CustomerGroupView;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentCustomerGroupBindingImpl extends FragmentCustomerGroupBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id fill slots 4 to 6. Slots 0 to 3 hold the root and the tagged views
        // that the constructor reads from fixed indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Zl, 4);
        sViewsWithIds.put(R.id.QV, 5);
        sViewsWithIds.put(R.id.HJ, 6);
    }
    /**
     * Bit layout: 0x1 is show-empty, 0x2 is the data state, 0x4 is the customer group view, and
     * 0x8 is the full refresh set by invalidateAll. The field starts at -1 (all bits set) until
     * the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout5;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ProgressBar mboundView3;
    // listeners
    public final View.OnClickListener mCallback1;

    public FragmentCustomerGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCustomerGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.Zl's slot 4 becomes rootLayout, R.id.HJ's slot 6 becomes groupList and R.id.QV's
        // slot 5 becomes titleView, while iconView comes from tagged slot 1.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find this view; every tagged view below gets the
        // same treatment.
        this.iconView.setTag(null);
        this.rootLayout5 = (RelativeLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. The masks 0x9 and 0xa in executeBindings both include it, so
                // a full refresh runs every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.D1 == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else if (BR.f4 == variableId) {
            setDataState((com.jalvera.arch.data.DataState) variable);
        }
        else if (BR.C4 == variableId) {
            setCustomerGroupView((com.jalvera.arch.ui.corporate.realestateassistant.group.CustomerGroupView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(@Nullable Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D1);
        super.requestRebind();
    }

    @Override
    public void setDataState(@Nullable DataState DataState) {
        this.mDataState = DataState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.f4);
        super.requestRebind();
    }

    @Override
    public void setCustomerGroupView(@Nullable CustomerGroupView CustomerGroupView) {
        this.mCustomerGroupView = CustomerGroupView;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings. The view is read only when the icon is
            // clicked, so an update affects the next click and nothing on screen.
            mDirtyFlags |= 0x4L;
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
        // Copies and clears the mask in one locked step, so a setter that runs during binding sets
        // a bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmpty = mShowEmpty;
        com.jalvera.arch.data.DataState dataState = mDataState;

        if ((dirtyFlags & 0x8L) != 0) {
            this.iconView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs when show-empty changed or on a full refresh (0x9 = 0x1 | 0x8). safeUnbox turns
            // a null Boolean into false before the visibility conversion.
            this.mboundView1.setVisibility(BindingConversionUtils.toVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showEmpty)));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs when the data state changed or on a full refresh (0xa = 0x2 | 0x8). A null data
            // state is passed to fetchingVisibility as is.
            this.mboundView3.setVisibility(BindingConversionUtils.fetchingVisibility(dataState));
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean customerGroupViewJavaLangObjectNull = false;
        // Reads the field once into a local, so the null check and the call use the same
        // reference. A click before any view is set does nothing.
        com.jalvera.arch.ui.corporate.realestateassistant.group.CustomerGroupView customerGroupView = mCustomerGroupView;

        customerGroupViewJavaLangObjectNull = (customerGroupView) != (null);
        if (customerGroupViewJavaLangObjectNull) {
            customerGroupView.onGroupClick();
        }
    }
}
