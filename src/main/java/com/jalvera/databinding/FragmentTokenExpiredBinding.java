/*
 * Base binding for a layout of two Guidelines, an ImageView and two TextViews, with no data
 * variables. The static bind methods attach to an already inflated view: the one-argument form
 * uses DataBindingUtil's default component, and both cast the result of ViewDataBinding.bind for
 * layout R.layout.Qa to this type.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class FragmentTokenExpiredBinding extends ViewDataBinding {
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final ImageView imageView;
    public final TextView textView1;
    public final TextView textView2;

    public FragmentTokenExpiredBinding(Object obj, View view, int i, Guideline guideline1, Guideline guideline2, ImageView imageView, TextView textView1, TextView textView2) {
        super(obj, view, i);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    public static FragmentTokenExpiredBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTokenExpiredBinding bind(View view, Object obj) {
        return (FragmentTokenExpiredBinding) ViewDataBinding.bind(obj, view, R.layout.Qa);
    }
}
