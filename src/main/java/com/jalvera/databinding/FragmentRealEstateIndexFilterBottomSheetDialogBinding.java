/*
 * Exposes the twenty-three views of the fragment_real_estate_index_filter_bottom_sheet_dialog
 * layout: five radio buttons, three radio groups, one button, seven linear layouts, a nested
 * scroll view and six text views. It declares no variables and no setters, so nothing in the
 * layout is filled from data here. Any selection or text must be read or set through these final
 * fields. Instances come from the static inflate and bind methods, which defer to DataBindingUtil.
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
 * The views of the fragment_real_estate_index_filter_bottom_sheet_dialog layout, with the variables that FragmentRealEstateIndexFilterBottomSheetDialogBindingImpl binds to them.
 */
public abstract class FragmentRealEstateIndexFilterBottomSheetDialogBinding extends ViewDataBinding {

    /**
     * The layout, not this class, decides whether this button belongs to one of the groups below.
     */
    @NonNull
    public final android.widget.RadioButton radioButton9;

    /**
     * A RadioGroup reports its choice through getCheckedRadioButtonId, which returns -1 when
     * nothing is checked.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup8;

    @NonNull
    public final android.widget.RadioGroup radioGroup2;

    /**
     * A plain button field; this class attaches no listener to it.
     */
    @NonNull
    public final android.widget.Button button23;

    @NonNull
    public final android.widget.LinearLayout linearLayout22;

    /**
     * A NestedScrollView can hold at most one direct child.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView1;

    @NonNull
    public final android.widget.LinearLayout linearLayout14;

    @NonNull
    public final android.widget.TextView textView15;

    @NonNull
    public final android.widget.LinearLayout linearLayout16;

    @NonNull
    public final android.widget.TextView textView17;

    @NonNull
    public final android.widget.LinearLayout linearLayout10;

    @NonNull
    public final android.widget.TextView textView11;

    @NonNull
    public final android.widget.RadioButton radioButton6;

    @NonNull
    public final android.widget.RadioButton radioButton7;

    @NonNull
    public final android.widget.RadioGroup radioGroup5;

    @NonNull
    public final android.widget.RadioButton radioButton4;

    @NonNull
    public final android.widget.LinearLayout linearLayout12;

    @NonNull
    public final android.widget.TextView textView13;

    @NonNull
    public final android.widget.LinearLayout linearLayout18;

    @NonNull
    public final android.widget.TextView textView19;

    @NonNull
    public final android.widget.RadioButton radioButton3;

    @NonNull
    public final android.widget.LinearLayout linearLayout20;

    @NonNull
    public final android.widget.TextView textView21;

    /**
     * All twenty-three views are assigned in parameter order. With this many parameters of the
     * same types, a transposed pair compiles and binds the wrong view, so keep the order matched
     * to the caller.
     */
    protected FragmentRealEstateIndexFilterBottomSheetDialogBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RadioButton radioButton9, android.widget.RadioGroup radioGroup8, android.widget.RadioGroup radioGroup2, android.widget.Button button23, android.widget.LinearLayout linearLayout22, androidx.core.widget.NestedScrollView nestedScrollView1, android.widget.LinearLayout linearLayout14, android.widget.TextView textView15, android.widget.LinearLayout linearLayout16, android.widget.TextView textView17, android.widget.LinearLayout linearLayout10, android.widget.TextView textView11, android.widget.RadioButton radioButton6, android.widget.RadioButton radioButton7, android.widget.RadioGroup radioGroup5, android.widget.RadioButton radioButton4, android.widget.LinearLayout linearLayout12, android.widget.TextView textView13, android.widget.LinearLayout linearLayout18, android.widget.TextView textView19, android.widget.RadioButton radioButton3, android.widget.LinearLayout linearLayout20, android.widget.TextView textView21) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton9 = radioButton9;
        this.radioGroup8 = radioGroup8;
        this.radioGroup2 = radioGroup2;
        this.button23 = button23;
        this.linearLayout22 = linearLayout22;
        this.nestedScrollView1 = nestedScrollView1;
        this.linearLayout14 = linearLayout14;
        this.textView15 = textView15;
        this.linearLayout16 = linearLayout16;
        this.textView17 = textView17;
        this.linearLayout10 = linearLayout10;
        this.textView11 = textView11;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioGroup5 = radioGroup5;
        this.radioButton4 = radioButton4;
        this.linearLayout12 = linearLayout12;
        this.textView13 = textView13;
        this.linearLayout18 = linearLayout18;
        this.textView19 = textView19;
        this.radioButton3 = radioButton3;
        this.linearLayout20 = linearLayout20;
        this.textView21 = textView21;
    }

    @NonNull
    public static FragmentRealEstateIndexFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root's layout parameters are not resolved against a
        // container.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_real_estate_index_filter_bottom_sheet_dialog, null, false);
    }

    @NonNull
    public static FragmentRealEstateIndexFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is attached to root only when root is non-null and attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_real_estate_index_filter_bottom_sheet_dialog, root, attachToRoot);
    }

    public static FragmentRealEstateIndexFilterBottomSheetDialogBinding bind(@NonNull View view) {
        // Returns the binding already attached to view if there is one, or creates one, then casts
        // it to this type.
        return DataBindingUtil.bind(view);
    }

}
