/*
 * Declares the public face of the customer-request row binding: the bound title view and the five
 * variables the layout reads. The generated subclass supplies the setters and the binding logic.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.CustomerRequestsAdapter;
import com.jalvera.model.realestateoffice.entity.RequestsItem;

public abstract class RowCustomerRequestBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    /**
     * The request this row shows; the subclass reads its category name for the title and passes it
     * to the click callback.
     */
    @Bindable
    public RequestsItem mRequestsItem;
    @Bindable
    public String mFirstLine;
    @Bindable
    public String mSecondLine;
    @Bindable
    public String mThirdLine;
    /**
     * Read at click time, not bind time, so replacing it takes effect on the next click without a
     * view update.
     */
    @Bindable
    public CustomerRequestsAdapter.CustomerRequestsCallBack mCallBack;

    /**
     * The local field count is passed to ViewDataBinding as the number of observable fields this
     * binding watches.
     */
    public RowCustomerRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setRequestsItem(@Nullable RequestsItem RequestsItem);

    public abstract void setFirstLine(@Nullable String FirstLine);

    public abstract void setSecondLine(@Nullable String SecondLine);

    public abstract void setThirdLine(@Nullable String ThirdLine);

    public abstract void setCallBack(@Nullable CustomerRequestsAdapter.CustomerRequestsCallBack CallBack);
}
