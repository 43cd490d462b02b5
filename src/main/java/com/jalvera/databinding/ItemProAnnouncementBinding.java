/*
 * Holds the ten views of an announcement card (three CardViews, three RelativeLayouts, three text
 * views and an icon) plus one bindable Announcement. Instances come from bind, which attaches a
 * binding to a view already inflated from layout R.layout.td and does not inflate it. The
 * announcement is read and written only through the abstract accessors that the subclass
 * implements.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.report.store.productusage.response.Announcement;

public abstract class ItemProAnnouncementBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardAction;
    @NonNull
    public final RelativeLayout bodyLayout;
    @NonNull
    public final CardView cardContent;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final CardView cardIcon;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;

    @Bindable
    public Announcement announcement;

    /**
     * The parameters arrive in a different order from the field declarations; the subclass passes
     * array slots in this parameter order, so any reordering here needs the same change in its
     * super call.
     */
    public ItemProAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardAction, TextView dateText, CardView cardContent, TextView descriptionText, CardView cardIcon, RelativeLayout bodyLayout, TextView titleText, ImageView iconImage, RelativeLayout headerLayout, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAction = cardAction;
        this.bodyLayout = bodyLayout;
        this.cardContent = cardContent;
        this.dateText = dateText;
        this.cardIcon = cardIcon;
        this.headerLayout = headerLayout;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setAnnouncement(@Nullable Announcement announcement);

    public abstract Announcement getAnnouncement();

    public static ItemProAnnouncementBinding bind(@NonNull View view) {
        // Uses the default binding component set on DataBindingUtil; the two-argument overload
        // does the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which generated binding belongs to this view.
        return (ItemProAnnouncementBinding)bind(component, view, R.layout.td);
    }
}
