/*
 * Gives typed access to the views of the non-login search result layout: one button, one image and
 * five linear layouts. It declares no binding variables, so it holds only views; instances come
 * from inflate or bind through DataBindingUtil.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the activity_non_login_user_search_result layout, with the variables that ActivityNonLoginUserSearchResultBindingImpl binds to them.
 */
public abstract class ActivityNonLoginUserSearchResultBinding extends ViewDataBinding {

    /**
     * Each field is the view with the matching id; all are final and set once when the binding is
     * built.
     */
    @NonNull
    public final android.widget.Button button7;

    @NonNull
    public final android.widget.ImageView imageView2;

    @NonNull
    public final android.widget.LinearLayout linearLayout6;

    @NonNull
    public final android.widget.LinearLayout linearLayout1;

    @NonNull
    public final android.widget.LinearLayout linearLayout4;

    @NonNull
    public final android.widget.LinearLayout linearLayout5;

    @NonNull
    public final android.widget.LinearLayout linearLayout3;

    /**
     * Takes the views already found by the concrete binding and stores them in parameter order.
     */
    protected ActivityNonLoginUserSearchResultBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button button7, android.widget.ImageView imageView2, android.widget.LinearLayout linearLayout6, android.widget.LinearLayout linearLayout1, android.widget.LinearLayout linearLayout4, android.widget.LinearLayout linearLayout5, android.widget.LinearLayout linearLayout3) {
        super(bindingComponent, root, localFieldCount);
        this.button7 = button7;
        this.imageView2 = imageView2;
        this.linearLayout6 = linearLayout6;
        this.linearLayout1 = linearLayout1;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout3 = linearLayout3;
    }

    /**
     * Inflates without a parent, so the caller attaches the root view.
     */
    @NonNull
    public static ActivityNonLoginUserSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.activity_non_login_user_search_result, null, false);
    }

    /**
     * With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static ActivityNonLoginUserSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.activity_non_login_user_search_result, root, attachToRoot);
    }

    /**
     * Reuses a binding already on the view rather than building a second one.
     */
    public static ActivityNonLoginUserSearchResultBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
