/*
 * Base binding for the past-queries layout. It holds six view references fixed at construction and
 * two bindable variables, and a subclass implements the abstract setters. Only dataResource has a
 * getter, which returns the last value stored in mDataResource.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesView;
import com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentVehicleDamageMyPastQueriesBinding extends ViewDataBinding {
    // bindable
    public DataResource mDataResource;
    public MyPastQueriesView mPastQueriesView;
    // fields
    public final ImageView iconImage;
    public final TextView emptyText;
    public final Button retryButton;
    public final RecyclerView queriesList;
    public final LinearLayout containerLayout;
    public final TextInputEditText searchInput;
    // variables
    public MyPastQueriesViewModel mPastQueriesViewModel;


    protected com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesViewModel mViewModel;

    /**
     * Views arrive in parameter order from a subclass's bindings array and are stored in the final
     * fields of the same names. _localFieldCount is passed to ViewDataBinding unchanged.
     */
    public FragmentVehicleDamageMyPastQueriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView emptyText
        , Button retryButton
        , RecyclerView queriesList
        , LinearLayout containerLayout
        , TextInputEditText searchInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.emptyText = emptyText;
        this.retryButton = retryButton;
        this.queriesList = queriesList;
        this.containerLayout = containerLayout;
        this.searchInput = searchInput;
    }
    public abstract void setDataResource(DataResource DataResource);
    /**
     * Returns the field directly; it stays null until a value is stored in mDataResource.
     */
    public DataResource getDataResource() { return mDataResource; }
    public abstract void setPastQueriesView(MyPastQueriesView PastQueriesView);
}
