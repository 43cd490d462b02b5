/*
 * Declares typed view references and two variables, a photo count and a view object, which a
 * concrete binding fills and reacts to. Subclasses supply the setters, and the fields here only
 * hold the values.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.services.searchwithphoto.selectphoto.SearchWithPhotoSelectPhotoView;

public abstract class FragmentSearchWithPhotoSelectPhotoBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView photoCard;
    public final TextView infoText;
    public final LinearLayout uploadLayout;
    public final Button submitButton;
    public final RecyclerView photoList;
    /**
     * Null until setPhotoCount runs; the concrete binding treats null as zero.
     */
    public Integer mPhotoCount;
    public SearchWithPhotoSelectPhotoView mSelectPhotoView;

    public FragmentSearchWithPhotoSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView photoCard, TextView infoText,
            LinearLayout uploadLayout, Button submitButton, RecyclerView photoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoCard = photoCard;
        this.infoText = infoText;
        this.uploadLayout = uploadLayout;
        this.submitButton = submitButton;
        this.photoList = photoList;
    }

    /**
     * The implementation stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setPhotoCount(Integer photoCount);

    public abstract void setSelectPhotoView(SearchWithPhotoSelectPhotoView selectPhotoView);

}
