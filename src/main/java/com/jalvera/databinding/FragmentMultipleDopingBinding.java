/*
 * Declares the views and variables of the multiple doping screen and inflates its layout. Both
 * inflate overloads end in inflateInternal with R.layout.fragment_multiple_doping, and the shorter
 * one supplies DataBindingUtil's default component. The constructor takes the six views in a fixed
 * order that subclass constructors must match. The four abstract setters leave storing each
 * variable and scheduling a rebind to the subclass.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.R;
import com.jalvera.arch.ui.corporate.multipledoping.MultipleDopingView;

public abstract class FragmentMultipleDopingBinding extends androidx.databinding.ViewDataBinding {

     public FragmentMultipleDopingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , android.widget.Button buyDifferentButton
        , android.widget.CheckBox checkBox
        , android.widget.RelativeLayout container
        , androidx.recyclerview.widget.RecyclerView dopingList
        , android.widget.TextView purchaseText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.buyDifferentButton = buyDifferentButton;
        this.checkBox = checkBox;
        this.container = container;
        this.dopingList = dopingList;
        this.purchaseText = purchaseText;
    }

    public static FragmentMultipleDopingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
         return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMultipleDopingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot
        , Object bindingComponent) {
         // The cast assumes the inflated layout yields this binding type; if it does not, it
         // throws ClassCastException.
         return (FragmentMultipleDopingBinding) inflateInternal(inflater, R.layout.fragment_multiple_doping, root, attachToRoot, bindingComponent);
    }
    
    
    public final android.widget.Button submitButton;
    public final android.widget.Button buyDifferentButton;
    public final android.widget.CheckBox checkBox;
    public final android.widget.RelativeLayout container;
    public final androidx.recyclerview.widget.RecyclerView dopingList;
    public final android.widget.TextView purchaseText;
    /**
     * These are the bound variables. mChecked is a boxed Boolean that may be null, which
     * FragmentMultipleDopingBindingImpl unboxes as false.
     */
    public com.jalvera.arch.data.Resource mListResource;
    public MultipleDopingView mPresenter;
    public com.jalvera.arch.data.Resource mStateResource;
    public Boolean mChecked;
    
    /**
     * Implementations store the value and mark it dirty for the next executeBindings pass.
     */
    public abstract void setListResource(com.jalvera.arch.data.Resource ListResource);
    public abstract void setPresenter(MultipleDopingView Presenter);
    public abstract void setStateResource(com.jalvera.arch.data.Resource StateResource);
    public abstract void setChecked(java.lang.Boolean Checked);

}
