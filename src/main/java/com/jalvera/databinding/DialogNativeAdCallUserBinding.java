/*
 * Declares the views and content variable for the native ad call dialog: negative and positive
 * buttons, a photo, a title and a description, each fixed at construction. It also holds a
 * NativeAdContent whose setter is abstract and whose getter returns the stored field. The
 * constructor takes titleText before photo, the reverse of the field order.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvera.model.search.classified.entity.NativeAdContent;

public abstract class DialogNativeAdCallUserBinding extends ViewDataBinding {

    public final Button negativeButton;
    public final Button positiveButton;
    public final ImageView photo;
    public final TextView titleText;
    public NativeAdContent content;
    public final TextView description;
    public DialogNativeAdCallUserBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button negativeButton, Button positiveButton, TextView titleText,
            ImageView photo, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
        this.photo = photo;
        this.description = description;
    }

    public abstract void setContent(NativeAdContent content);

    public NativeAdContent getContent() {
        return content;
    }
}
