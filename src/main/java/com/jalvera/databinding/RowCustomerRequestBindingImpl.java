/*
 * Binds a customer-request card row: a request's category name plus three free-text lines go into
 * four text views, and a click on the card is forwarded to a callback. Each setter ORs its own bit
 * into mDirtyFlags (0x1 item, 0x2 first line, 0x4 second, 0x8 third, 0x10 callback). invalidateAll
 * sets 0x20 for a full refresh. executeBindings then tests a mask per view, so one setter updates
 * only its own view. Clicks arrive through onItemClick, which reads the current item and callback
 * fields.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;

public class RowCustomerRequestBindingImpl extends RowCustomerRequestBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public RowCustomerRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: the root card, the title at index 1 and the three line
        // views at indexes 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RowCustomerRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.jalvera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit only; each view mask below
                // includes 0x20, so every view is still refreshed.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The request item is registered under the id BR.item, not under a name matching its
        // setter.
        if (BR.item == variableId) {
            setRequestsItem((com.jalvera.model.realestateoffice.entity.RequestsItem) variable);
        }
        else if (BR.firstLine == variableId) {
            setFirstLine((java.lang.String) variable);
        }
        else if (BR.secondLine == variableId) {
            setSecondLine((java.lang.String) variable);
        }
        else if (BR.thirdLine == variableId) {
            setThirdLine((java.lang.String) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.CustomerRequestsAdapter.CustomerRequestsCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestsItem(@Nullable com.jalvera.model.realestateoffice.entity.RequestsItem RequestsItem) {
        this.mRequestsItem = RequestsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setFirstLine(@Nullable java.lang.String FirstLine) {
        this.mFirstLine = FirstLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.firstLine);
        super.requestRebind();
    }
    @Override
    public void setSecondLine(@Nullable java.lang.String SecondLine) {
        this.mSecondLine = SecondLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondLine);
        super.requestRebind();
    }
    @Override
    public void setThirdLine(@Nullable java.lang.String ThirdLine) {
        this.mThirdLine = ThirdLine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.thirdLine);
        super.requestRebind();
    }
    @Override
    public void setCallBack(@Nullable com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.CustomerRequestsAdapter.CustomerRequestsCallBack CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            // Bit 0x10 is in none of the masks in executeBindings, so a new callback causes no
            // view update; onItemClick reads the field directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callBack);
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
            // Takes and clears the flags atomically, so a setter running concurrently sets bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // requestsItem
        com.jalvera.model.realestateoffice.entity.RequestsItem requestsItem = mRequestsItem;
        // firstLine
        java.lang.String firstLine = mFirstLine;
        // secondLine
        java.lang.String secondLine = mSecondLine;
        // thirdLine
        java.lang.String thirdLine = mThirdLine;
        // requestsItem.categoryName
        java.lang.String requestsItemCategoryName = null;

        // The category name is read only when the item changed or on a full refresh; with a null
        // item it stays null.
        if ((dirtyFlags & 0x21L) != 0) {



                if (requestsItem != null) {
                    // read requestsItem.categoryName
                    requestsItemCategoryName = requestsItem.getCategoryName();
                }
        }
        // The click listener is attached only on a full refresh, because the listener object never
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
        }
        // Worked example: setThirdLine leaves flags at 0x8; 0x8 & 0x28 is nonzero here, while 0x8
        // & 0x22, 0x8 & 0x24 and 0x8 & 0x21 are zero, so only this view changes.
        if ((dirtyFlags & 0x28L) != 0) {

            // The view at index 2 shows the third line, index 3 the first line and index 4 the
            // second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, thirdLine);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, firstLine);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, secondLine);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, requestsItemCategoryName);
        }
    }
    // callback impls
    // onClick(View, int)
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // requestsItem
        com.jalvera.model.realestateoffice.entity.RequestsItem requestsItem = mRequestsItem;
        // callBack
        com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.CustomerRequestsAdapter.CustomerRequestsCallBack callBack = mCallBack;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;



        callBackJavaLangObjectNull = (callBack) != (null);
        // With no callback set, the click does nothing; the item is passed even if it is null.
        if (callBackJavaLangObjectNull) {




            callBack.onRequestClicked(requestsItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestsItem
        flag 1 (0x2L): firstLine
        flag 2 (0x4L): secondLine
        flag 3 (0x8L): thirdLine
        flag 4 (0x10L): callBack
        flag 5 (0x20L): null
    flag mapping end*/
}
