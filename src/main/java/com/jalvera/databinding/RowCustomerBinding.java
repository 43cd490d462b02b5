/*
 * Declares the customer row's four text views and its three variables: a Spanny title, a Spanny
 * subtitle and a ClientsItem. Each variable has a getter that returns the last value given to its
 * setter. A subclass implements the setters and the binding pass that writes these values into the
 * views.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.util.Spanny;
import com.jalvera.model.realestateoffice.response.ClientsItem;

public abstract class RowCustomerBinding extends ViewDataBinding {

    public final TextView customerNameValueTextView;
    public final TextView customerPhoneValueTextView;
    public final TextView idTextView;
    public final TextView titleTextView;
    public Spanny mSubtitle;
    public ClientsItem mClient;
    /**
     * Together with mSubtitle and mClient, this holds input that the subclass's binding pass
     * reads.
     */
    public Spanny mTitle;

    public RowCustomerBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView customerNameValueTextView,
            TextView customerPhoneValueTextView,
            TextView idTextView,
            TextView titleTextView

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerNameValueTextView = customerNameValueTextView;
        this.customerPhoneValueTextView = customerPhoneValueTextView;
        this.idTextView = idTextView;
        this.titleTextView = titleTextView;
    }

    public abstract void setSubtitle(
            com.jalvera.arch.util.Spanny Subtitle);

    public Spanny getSubtitle() {
        return mSubtitle;
    }

    public abstract void setClient(
            com.jalvera.model.realestateoffice.response.ClientsItem Client);

    /**
     * Returns the last value given to setClient, or null until it is called.
     */
    public ClientsItem getClient() {
        return mClient;
    }

    public abstract void setTitle(
            com.jalvera.arch.util.Spanny Title);

    public Spanny getTitle() {
        return mTitle;
    }
}
