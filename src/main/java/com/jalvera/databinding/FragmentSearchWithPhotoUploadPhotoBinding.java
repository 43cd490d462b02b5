/*
 * Declares the photo bitmap variable that a concrete binding shows in its image view.
 */
package com.jalvera.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchWithPhotoUploadPhotoBinding extends ViewDataBinding {
    /**
     * Null until setPhoto is called.
     */
    public Bitmap mPhoto;

    public FragmentSearchWithPhotoUploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPhoto(Bitmap photo);

}
