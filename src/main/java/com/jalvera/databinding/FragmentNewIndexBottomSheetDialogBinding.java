/*
 * Exposes the views of the fragment_new_index_bottom_sheet_dialog layout and holds a nullable
 * screen-view variable and a boolean. The views are an apply button, four selector LinearLayouts
 * and eight text views. setView and setQuotaFull are abstract, so the subclass decides how these
 * values reach the views. The getters read the protected fields directly.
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
 * The views of the fragment_new_index_bottom_sheet_dialog layout, with the variables that FragmentNewIndexBottomSheetDialogBindingImpl binds to them.
 */
public abstract class FragmentNewIndexBottomSheetDialogBinding extends ViewDataBinding {

    /**
     * This class only holds the button and attaches no click listener to it.
     */
    @NonNull
    public final android.widget.Button buttonApply;

    @NonNull
    public final android.widget.LinearLayout categorySelectorLayout;

    @NonNull
    public final android.widget.TextView textView9;

    @NonNull
    public final android.widget.TextView categorySelectorText;

    @NonNull
    public final android.widget.LinearLayout citySelectorLayout;

    @NonNull
    public final android.widget.TextView textView11;

    @NonNull
    public final android.widget.TextView citySelectorText;

    @NonNull
    public final android.widget.LinearLayout quarterSelectorLayout;

    @NonNull
    public final android.widget.TextView textView13;

    @NonNull
    public final android.widget.TextView quarterSelectorText;

    @NonNull
    public final android.widget.LinearLayout townSelectorLayout;

    @NonNull
    public final android.widget.TextView textView12;

    @NonNull
    public final android.widget.TextView townSelectorText;

    /**
     * Field returned by getView; it is null until assigned.
     */
    @Nullable
    protected com.jalvera.arch.ui.services.realestateindex.detail.newindex.NewIndexView mView;

    /**
     * A primitive boolean: it holds false until a value is assigned and can never hold null.
     */
    @Nullable
    protected boolean mEnabledFlag;

    /**
     * Thirteen views are assigned in parameter order. The compiler treats the eight TextView
     * parameters as interchangeable, so a transposed pair binds the wrong text.
     */
    protected FragmentNewIndexBottomSheetDialogBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button buttonApply, android.widget.LinearLayout categorySelectorLayout, android.widget.TextView textView9, android.widget.TextView categorySelectorText, android.widget.LinearLayout citySelectorLayout, android.widget.TextView textView11, android.widget.TextView citySelectorText, android.widget.LinearLayout quarterSelectorLayout, android.widget.TextView textView13, android.widget.TextView quarterSelectorText, android.widget.LinearLayout townSelectorLayout, android.widget.TextView textView12, android.widget.TextView townSelectorText) {
        super(bindingComponent, root, localFieldCount);
        this.buttonApply = buttonApply;
        this.categorySelectorLayout = categorySelectorLayout;
        this.textView9 = textView9;
        this.categorySelectorText = categorySelectorText;
        this.citySelectorLayout = citySelectorLayout;
        this.textView11 = textView11;
        this.citySelectorText = citySelectorText;
        this.quarterSelectorLayout = quarterSelectorLayout;
        this.textView13 = textView13;
        this.quarterSelectorText = quarterSelectorText;
        this.townSelectorLayout = townSelectorLayout;
        this.textView12 = textView12;
        this.townSelectorText = townSelectorText;
    }

    public abstract void setView(@Nullable com.jalvera.arch.ui.services.realestateindex.detail.newindex.NewIndexView view);

    @Nullable
    public com.jalvera.arch.ui.services.realestateindex.detail.newindex.NewIndexView getView() {
        return mView;
    }

    /**
     * The subclass decides where the value is stored; getQuotaFull reads mEnabledFlag.
     */
    public abstract void setQuotaFull(@Nullable boolean quotaFull);

    @Nullable
    public boolean getQuotaFull() {
        // Returns mEnabledFlag, which is false if it was never set.
        return mEnabledFlag;
    }

    @NonNull
    public static FragmentNewIndexBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_new_index_bottom_sheet_dialog, null, false);
    }

    @NonNull
    public static FragmentNewIndexBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when root is non-null and attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_new_index_bottom_sheet_dialog, root, attachToRoot);
    }

    public static FragmentNewIndexBottomSheetDialogBinding bind(@NonNull View view) {
        // Returns the binding already on view, or creates one, cast to this type.
        return DataBindingUtil.bind(view);
    }

}
