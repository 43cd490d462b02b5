/*
 * Gives typed access to nine views of an already inflated layout that has no bound variable. bind
 * uses the default DataBindingUtil component and passes the view to bindWithComponent. That method
 * asks ViewDataBinding.bind for the binding mapped to R.layout.e7 and casts it. The concrete
 * subclass then supplies the views to the constructor, which only stores them.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class FragmentBrowsingFeaturedCategoryBinding extends ViewDataBinding {
    public final TextView countText;
    public final FrameLayout firstFrame;
    public final LinearLayout firstLayout;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final FrameLayout secondFrame;
    public final LinearLayout secondLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameters arrive in a different order from the fields: two FrameLayouts, the ImageView, two
     * LinearLayouts, the ProgressBar, then the title, count and subtitle text views. The int goes
     * to ViewDataBinding as the number of observed fields.
     */
    public FragmentBrowsingFeaturedCategoryBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, ProgressBar progressBar2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.firstFrame = frameLayout;
        this.secondFrame = frameLayout2;
        this.imageView = imageView2;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.progressBar = progressBar2;
        this.titleText = textView;
        this.countText = textView2;
        this.subtitleText = textView3;
    }

    public static FragmentBrowsingFeaturedCategoryBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBrowsingFeaturedCategoryBinding bindWithComponent(View view, Object obj) {
        return (FragmentBrowsingFeaturedCategoryBinding) ViewDataBinding.bind(obj, view, R.layout.e7);
    }
}
