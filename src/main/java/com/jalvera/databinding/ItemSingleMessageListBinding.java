/*
 * Declares the views of the item_single_message_list layout, including an included secure-trade
 * binding. It also declares four bound variables: topic, subtitle, unread and name. Subclasses
 * store these variables through the abstract setters and bind them. inflate goes through the data
 * binding runtime, using the default component when none is given.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.message.topic.response.Topic;

public abstract class ItemSingleMessageListBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final AppCompatImageView statusIcon;
    public final TextView titleText;
    public final ImageView badgeImage;
    public final LinearLayout contentLayout;
    public final ConstraintLayout containerLayout;
    /**
     * Binding of an included layout, not a plain view; its own views are reached through it.
     */
    public final ItemClassifiedMesageListSecureTradeViewsBinding secureTradeViews;
    public final CheckBox selectCheckBox;
    public final View divider;
    public final TextView detailText1;
    public final TextView detailText2;
    /**
     * The m-prefixed fields hold the values last passed to the matching setters, for use when the
     * subclass binds.
     */
    public Topic mTopic;
    public String mSubtitle;
    /**
     * Boxed Boolean, so an unread state can also be null.
     */
    public Boolean mUnread;
    public String mName;

    public ItemSingleMessageListBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView avatarImage
            , CheckBox selectCheckBox
            , AppCompatImageView statusIcon
            , TextView titleText
            , View divider
            , ImageView badgeImage
            , LinearLayout contentLayout
            , ConstraintLayout containerLayout
            , ItemClassifiedMesageListSecureTradeViewsBinding secureTradeViews
            , TextView detailText1
            , TextView detailText2) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.selectCheckBox = selectCheckBox;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.divider = divider;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.secureTradeViews = secureTradeViews;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
    }

    public static ItemSingleMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSingleMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when this layout yields this binding type.
        return (ItemSingleMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_single_message_list, root, attachToRoot, component);
    }

    public abstract void setSubtitle(String Subtitle);

    public abstract void setTopic(Topic Topic);

    public abstract void setUnread(Boolean Unread);

    public abstract void setName(String Name);

}
