/*
 * Holds typed references to the views of a success screen, among them an action button, a header,
 * message and status texts and a toolbar. It also holds the view object whose callbacks answer
 * clicks. A concrete subclass passes the views in through the constructor and implements
 * setSuccessView.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.services.searchwithphoto.success.SearchWithPhotoSuccessView;

public abstract class FragmentSearchWithPhotoSuccessBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout contentLayout;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView statusText;
    public final Toolbar toolbar;
    /**
     * Null until setSuccessView runs; the subclass's click handlers do nothing while it is null.
     */
    public SearchWithPhotoSuccessView mSuccessView;

    public FragmentSearchWithPhotoSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, LinearLayout contentLayout,
            ImageView imageFirst, ImageView imageSecond, RelativeLayout headerLayout, TextView titleText,
            TextView messageText, TextView statusText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.statusText = statusText;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the object and requests a rebind; the stored object is read again
     * on each click.
     */
    public abstract void setSuccessView(SearchWithPhotoSuccessView successView);

}
