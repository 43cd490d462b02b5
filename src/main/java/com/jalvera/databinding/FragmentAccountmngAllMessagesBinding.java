/*
 * Holds typed references to the eleven views of the all-messages account management layout,
 * including a RecyclerView, a TooltipView and a ToggleSwitchView. The layout declares no variable,
 * so this class has no setter or getter and serves only for view access.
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
 * The views of the fragment_accountmng_all_messages layout, with the variables that FragmentAccountmngAllMessagesBindingImpl binds to them.
 */
public abstract class FragmentAccountmngAllMessagesBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View view10;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout9;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

    @NonNull
    public final android.widget.LinearLayout linearLayout7;

    @NonNull
    public final android.widget.ImageView imageView4;

    @NonNull
    public final android.widget.LinearLayout linearLayout5;

    @NonNull
    public final android.widget.Button button8;

    /**
     * No adapter is set by this class, so the list shows nothing until calling code attaches one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView6;

    @NonNull
    public final com.jalvera.arch.ui.view.tooltip.TooltipView tooltipView11;

    @NonNull
    public final com.jalvera.arch.ui.view.ToggleSwitchView toggleSwitchView1;

    @NonNull
    public final android.widget.TextView textView3;

    /**
     * With no bound variables the constructor only stores each view once; localFieldCount still
     * goes to ViewDataBinding, which sizes its observer slots from it.
     */
    protected FragmentAccountmngAllMessagesBinding(Object bindingComponent, View root, int localFieldCount, android.view.View view10, androidx.constraintlayout.widget.ConstraintLayout constraintLayout9, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, android.widget.LinearLayout linearLayout7, android.widget.ImageView imageView4, android.widget.LinearLayout linearLayout5, android.widget.Button button8, androidx.recyclerview.widget.RecyclerView recyclerView6, com.jalvera.arch.ui.view.tooltip.TooltipView tooltipView11, com.jalvera.arch.ui.view.ToggleSwitchView toggleSwitchView1, android.widget.TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        this.view10 = view10;
        this.constraintLayout9 = constraintLayout9;
        this.constraintLayout2 = constraintLayout2;
        this.linearLayout7 = linearLayout7;
        this.imageView4 = imageView4;
        this.linearLayout5 = linearLayout5;
        this.button8 = button8;
        this.recyclerView6 = recyclerView6;
        this.tooltipView11 = tooltipView11;
        this.toggleSwitchView1 = toggleSwitchView1;
        this.textView3 = textView3;
    }

    /**
     * Passes a null parent with attachToRoot false, so the root comes back detached and its layout
     * attributes are not resolved against a parent.
     */
    @NonNull
    public static FragmentAccountmngAllMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_accountmng_all_messages, null, false);
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies the layout
     * parameters of the returned view.
     */
    @NonNull
    public static FragmentAccountmngAllMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_accountmng_all_messages, root, attachToRoot);
    }

    /**
     * The view must be this layout's root inflated with data binding; the result is cast to this
     * class on return.
     */
    public static FragmentAccountmngAllMessagesBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
