/*
 * Gives typed access to the zoomable photo view of the photo crop layout, which declares no
 * variables. Callers set the image and scaling directly through the photoView field after inflate
 * or bind.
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
 * The views of the view_photo_crop layout.
 */
public abstract class ViewPhotoCropBinding extends ViewDataBinding {

    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView photoView;

    protected ViewPhotoCropBinding(Object bindingComponent, View root, int localFieldCount, com.github.chrisbanes.photoview.PhotoView photoView) {
        super(bindingComponent, root, localFieldCount);
        this.photoView = photoView;
    }

    /**
     * Inflates with no parent, so the root is detached and takes no layout parameters from a
     * container.
     */
    @NonNull
    public static ViewPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_photo_crop, null, false);
    }

    @NonNull
    public static ViewPhotoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_photo_crop, root, attachToRoot);
    }

    /**
     * Returns the binding for a view already inflated from this layout.
     */
    public static ViewPhotoCropBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
