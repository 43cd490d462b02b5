/*
 * Declares a content row binding with one image view exposed to callers and six variables, three
 * Boolean flags and three strings, each behind an abstract setter. The Boolean fields are boxed,
 * so any flag not yet set is null and its subclass has to give null a meaning.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class StoreContentItemBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public Boolean mEnabled;
    public String mSubtitle;
    public String mLabel;
    public String mImageUrl;
    public Boolean mShowExtra;
    public Boolean mExpanded;
    public StoreContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
    public abstract void setEnabled(Boolean Enabled);
    public abstract void setSubtitle(String Subtitle);
    public abstract void setLabel(String Label);
    public abstract void setImageUrl(String ImageUrl);
    public abstract void setShowExtra(Boolean ShowExtra);
    public abstract void setExpanded(Boolean Expanded);
}
