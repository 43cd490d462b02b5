/*
 * Abstract data-binding base that holds an avatar image and two text views for a StoreUserHeader;
 * the generated subclass receives the views in its constructor and implements setUserHeader to
 * store the header and trigger a rebind.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.navigationDrawer.StoreUserHeader;
import com.jalvera.arch.ui.view.CircleImageView;

public abstract class NavigationDrawerProHeaderBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * Set by the subclass's setUserHeader; this base class defines no getter for it.
     */
    public StoreUserHeader mUserHeader;

    public NavigationDrawerProHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarImage, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setUserHeader(StoreUserHeader userHeader);
}
