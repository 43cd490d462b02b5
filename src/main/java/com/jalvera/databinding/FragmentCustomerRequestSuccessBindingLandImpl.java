/*
 * Implements the request success binding a second time, with the same view map, dirty bits and
 * click routing as FragmentCustomerRequestSuccessBindingImpl. Only the pairing of callback fields
 * to source ids differs, and each button still ends in the same action. It maps nine slots,
 * attaches three listeners on a full refresh, and forwards clicks to the current success view by
 * source id.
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

public class FragmentCustomerRequestSuccessBindingLandImpl extends FragmentCustomerRequestSuccessBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id fill slots 4 to 8, using the same ids and slots as the other
        // success binding.
        sViewsWithIds.put(R.id.fq, 4);
        sViewsWithIds.put(R.id.fU, 5);
        sViewsWithIds.put(R.id.AV, 6);
        sViewsWithIds.put(R.id.BV, 7);
        sViewsWithIds.put(R.id.yu, 8);
    }
    /**
     * Bit 0x1 is the success view and 0x2 the full refresh. The field starts at -1 until
     * invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout8;
    // listeners
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public FragmentCustomerRequestSuccessBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentCustomerRequestSuccessBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback3 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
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
            // Not tested in executeBindings; the view is read fresh on each click instead.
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
        // Copies and clears the mask in one locked step, so bits set during binding survive to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full refresh attaches the listeners. The constructor's pairing decides which
        // source id each button ends up sending.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.primaryButton.setOnClickListener(mCallback2);
            this.secondaryButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessView successView = mSuccessView;
        boolean successViewJavaLangObjectNull1 = false;
        com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessView successView1 = null;
        boolean successViewJavaLangObjectNull2 = false;
        boolean successViewJavaLangObjectNull3 = false;
        com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessView successView2 = null;

        // Dispatch goes by source id, not by callback field: id 1 comes from the primary button
        // through mCallback2.
        if (sourceId == 1) {
            successViewJavaLangObjectNull2 = (successView) != (null);
            if (successViewJavaLangObjectNull2) {
                successView.openSavedSearchMeta();
            }
        }
        else if (sourceId == 2) {
            successViewJavaLangObjectNull3 = (successView) != (null);
            if (successViewJavaLangObjectNull3) {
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
