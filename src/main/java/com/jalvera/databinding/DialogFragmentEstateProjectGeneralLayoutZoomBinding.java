/*
 * Holds an image view and a PhotoView for a zoom layout with no bound variables; the static
 * inflate methods build R.layout.a6 and return it cast to this type.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalvera.R;

public abstract class DialogFragmentEstateProjectGeneralLayoutZoomBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final PhotoView photoView;

    public DialogFragmentEstateProjectGeneralLayoutZoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView, PhotoView photoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.photoView = photoView;
    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    public static DialogFragmentEstateProjectGeneralLayoutZoomBinding inflate(LayoutInflater inflater,
                                                                              ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentEstateProjectGeneralLayoutZoomBinding inflate(LayoutInflater inflater,
                                                                              ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The caller chooses the parent and whether to attach; with attachToRoot false the parent
        // only supplies layout parameters and the root stays detached.
        return (DialogFragmentEstateProjectGeneralLayoutZoomBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a6, root, attachToRoot, bindingComponent);
    }
}
