/*
 * Declares the two views of the landing layout that carry ids, an image and a start button, so a
 * screen can reach them without looking them up. The layout has no variables. The static methods
 * inflate the layout, with or without a parent, or bind a view already inflated from it, and each
 * returns the concrete binding for this layout.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

/**
 * The views of the fragment_florence_landing layout.
 */
public abstract class FragmentFlorenceLandingBinding extends ViewDataBinding {

    /**
     * Filled from the view with id secondImage when the binding is built, and fixed for the
     * binding's life.
     */
    @NonNull
    public final android.widget.ImageView secondImage;

    @NonNull
    public final android.widget.Button startButton;

    protected FragmentFlorenceLandingBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView secondImage, android.widget.Button startButton) {
        super(bindingComponent, root, localFieldCount);
        this.secondImage = secondImage;
        this.startButton = startButton;
    }

    @NonNull
    public static FragmentFlorenceLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_florence_landing, null, false);
    }

    @NonNull
    public static FragmentFlorenceLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_florence_landing, root, attachToRoot);
    }

    public static FragmentFlorenceLandingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
