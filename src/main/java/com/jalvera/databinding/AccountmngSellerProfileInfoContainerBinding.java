/*
 * Gives typed access to the views of the seller profile info container and carries the seller
 * info, seller profile, resource and data state that the layout's expressions read. Instances come
 * only through inflate or bind, which hand the layout to DataBindingUtil and get the concrete
 * binding back. Seller info and seller profile have abstract setters, so the concrete binding
 * decides how a new value is stored and rebound; resource and data state can only be read at this
 * level.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.model.account.sellerprofile.response.SellerInfo;
import com.jalvera.model.account.sellerprofile.response.SellerProfile;

/**
 * The views of the accountmng_seller_profile_info_container layout, with the variables that AccountmngSellerProfileInfoContainerBindingImpl binds to them.
 */
public abstract class AccountmngSellerProfileInfoContainerBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView feedbackCountText;

    @NonNull
    public final TextView textViewFirstIcon;

    @NonNull
    public final View view5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView textViewSecondIcon;

    /**
     * Null until a setter in the concrete binding assigns it; protected so that subclass can write
     * it while callers use the getters.
     */
    @Nullable
    protected SellerInfo sellerInfo;

    @Nullable
    protected SellerProfile sellerProfile;

    @Nullable
    protected Resource resource;

    @Nullable
    protected DataState dataState;

    /**
     * The views arrive already found in the inflated layout, in parameter order, and are kept
     * final; localFieldCount goes to ViewDataBinding for tracking observable fields.
     */
    protected AccountmngSellerProfileInfoContainerBinding(Object bindingComponent, View root, int localFieldCount, TextView textView9, TextView feedbackCountText, TextView textViewFirstIcon, View view5, TextView textView6, TextView textView10, TextView textView7, TextView textView8, ImageView imageView4, TextView textViewSecondIcon) {
        super(bindingComponent, root, localFieldCount);
        this.textView9 = textView9;
        this.feedbackCountText = feedbackCountText;
        this.textViewFirstIcon = textViewFirstIcon;
        this.view5 = view5;
        this.textView6 = textView6;
        this.textView10 = textView10;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.imageView4 = imageView4;
        this.textViewSecondIcon = textViewSecondIcon;
    }

    public abstract void setSellerInfo(@Nullable SellerInfo sellerInfo);

    @Nullable
    public SellerInfo getSellerInfo() {
        return sellerInfo;
    }

    public abstract void setSellerProfile(@Nullable SellerProfile sellerProfile);

    @Nullable
    public SellerProfile getSellerProfile() {
        return sellerProfile;
    }

    @Nullable
    public Resource getResource() {
        return resource;
    }

    @Nullable
    public DataState getDataState() {
        return dataState;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout params are not resolved; the
     * caller adds the root view where it belongs.
     */
    @NonNull
    public static AccountmngSellerProfileInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.accountmng_seller_profile_info_container, null, false);
    }

    /**
     * With attachToRoot true the root view is added to root; with false, root only supplies layout
     * params.
     */
    @NonNull
    public static AccountmngSellerProfileInfoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.accountmng_seller_profile_info_container, root, attachToRoot);
    }

    /**
     * If the view already carries a binding, DataBindingUtil returns that one instead of creating
     * another.
     */
    public static AccountmngSellerProfileInfoContainerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
