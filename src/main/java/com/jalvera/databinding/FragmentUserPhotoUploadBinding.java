/*
 * Abstract binding base for a photo upload screen. It holds a Resource and a
 * UserPhotoUploadViewModel as bindable variables, plus eleven views, among them a PhotoView, a
 * PhotoCropView, a photo list and a confirm button. The subclass implements both setters and
 * decides which views the variables drive.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.account.photoupload.UserPhotoUploadViewModel;
import com.jalvera.arch.ui.view.PhotoCropView;

public abstract class FragmentUserPhotoUploadBinding extends ViewDataBinding {

    /**
     * Last value given to setResource; its state decides the progress bar's visibility during the
     * binding pass.
     */
    public Resource mResource;
    /**
     * Last value given to setViewModel; its uploading field is observed to switch between the
     * photo and crop views.
     */
    public UserPhotoUploadViewModel mViewModel;
    public final RelativeLayout headerLayout;
    public final PhotoView photoView;
    public final AppBarLayout appBar;
    public final PhotoCropView cropView;
    public final CardView cardView;
    public final Button confirmButton;
    public final RecyclerView photoList;
    public final AppCompatImageView iconView;
    public final TextView hintText;
    public final ImageButton closeButton;
    public final RelativeLayout contentLayout;

    public abstract void setViewModel(UserPhotoUploadViewModel viewModel);

    public abstract void setResource(Resource resource);

    /**
     * Views are assigned from the parameters as given; the subclass maps its lookup slots onto
     * this order.
     */
    public FragmentUserPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout headerLayout, PhotoView photoView, AppBarLayout appBar, PhotoCropView cropView, CardView cardView, Button confirmButton, RecyclerView photoList, AppCompatImageView iconView, TextView hintText, ImageButton closeButton, RelativeLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.headerLayout = headerLayout;
        this.photoView = photoView;
        this.appBar = appBar;
        this.cropView = cropView;
        this.cardView = cardView;
        this.confirmButton = confirmButton;
        this.photoList = photoList;
        this.iconView = iconView;
        this.hintText = hintText;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
    }
}
