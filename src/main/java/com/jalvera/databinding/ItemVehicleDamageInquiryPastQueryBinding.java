/*
 * Base type for a past inquiry row. It holds the description text view, a click listener and the
 * past query, leaves the setters to a subclass, and provides plain getters that return the stored
 * fields.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.PastQueryClickListener;
import com.jalvera.model.vehicleinquiry.entity.VehicleDamageInquiryPastQuery;

public abstract class ItemVehicleDamageInquiryPastQueryBinding extends ViewDataBinding {

    /**
     * Handed in by the subclass constructor from slot 2 of its bindings array.
     */
    public final TextView descriptionText;

    public PastQueryClickListener mClickListener;
    public VehicleDamageInquiryPastQuery mPastQuery;

    public ItemVehicleDamageInquiryPastQueryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
    }

    public abstract void setClickListener(PastQueryClickListener ClickListener);

    /**
     * Returns the last listener stored, or null before any set.
     */
    public PastQueryClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setPastQuery(VehicleDamageInquiryPastQuery PastQuery);

    /**
     * Returns the last query stored, or null before any set.
     */
    public VehicleDamageInquiryPastQuery getPastQuery() {
        return mPastQuery;
    }

}
