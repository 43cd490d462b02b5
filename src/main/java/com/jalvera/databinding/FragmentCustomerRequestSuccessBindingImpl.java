/*
 * Implements the request success binding. It maps a nine-slot bindings array, creates three click
 * callbacks with source ids 1 to 3, and attaches them to the buttons on a full refresh. Clicks
 * arrive in onItemClick, which reads the current success view and calls the action for the source
 * id. The success view never affects what executeBindings draws.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessView;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentCustomerRequestSuccessBindingImpl extends FragmentCustomerRequestSuccessBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id fill slots 4 to 8. Slots 0 to 3 are the root and the three tagged
        // buttons.
        sViewsWithIds.put(R.id.fq, 4);
        sViewsWithIds.put(R.id.fU, 5);
        sViewsWithIds.put(R.id.AV, 6);
        sViewsWithIds.put(R.id.BV, 7);
        sViewsWithIds.put(R.id.yu, 8);
    }
    /**
     * Bit 0x1 marks the success view and 0x2 the full refresh from invalidateAll. The -1 start
     * value is replaced during construction.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout8;
    // listeners
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public FragmentCustomerRequestSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentCustomerRequestSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the close button, slot 1 the primary and slot 2 the secondary, and these
        // numbers match the source ids wired to each button.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.closeButton.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout8 = (RelativeLayout) bindings[0];
        this.rootLayout8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.D4 == variableId) {
            setSuccessView((com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccessView(@Nullable CustomerRequestSuccessView SuccessView) {
        this.mSuccessView = SuccessView;
        synchronized(this) {
            // This bit is never tested in executeBindings. The new view matters only for the next
            // click, which reads mSuccessView at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change made during binding is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full refresh attaches listeners. Setting the success view leaves them in place,
        // and they need no update because they look up the view on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback3);
            this.primaryButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean successViewJavaLangObjectNull1 = false;
        com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessView successView1 = null;
        boolean successViewJavaLangObjectNull2 = false;
        com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessView successView2 = null;
        boolean successViewJavaLangObjectNull3 = false;
        // Reads the field once, so the null check and the call use the same reference. With no
        // view set, every click is ignored.
        com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessView successView = mSuccessView;

        // Example: tapping close sends id 3 and ends in showFavoriteDialog. Any id outside 1 to 3
        // matches no branch and does nothing.
        if (sourceId == 1) {
            successViewJavaLangObjectNull3 = (successView) != (null);
            if (successViewJavaLangObjectNull3) {
                successView.openSavedSearchMeta();
            }
        }
        else if (sourceId == 2) {
            successViewJavaLangObjectNull2 = (successView) != (null);
            if (successViewJavaLangObjectNull2) {
                successView2 = successView;
                successView2.openSuitableClassifieds();
            }
        }
        else if (sourceId == 3) {
            successViewJavaLangObjectNull1 = (successView) != (null);
            if (successViewJavaLangObjectNull1) {
                successView1 = successView;
                successView1.showFavoriteDialog();
            }
        }
    }
}
