/*
 * Declares the views of a similar-classified map row: a checkbox, three dividers, a map icon,
 * three column layouts, five nested card bindings and three text views, plus a nullable
 * SimilarClassified field. The constructor only forwards the component, root and local field count
 * to ViewDataBinding and stores each view. The setter and getter for the item are left abstract.
 * The static inflate methods build the row from its layout resource, using the default binding
 * component when none is passed.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.report.persuasions.base.entity.SimilarClassified;

public abstract class ItemSimilarMapClassifiedBinding extends ViewDataBinding {

    @NonNull
    public final View topDivider;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView mapIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout leftLayout;
    /**
     * Starts null; the constructor does not set it.
     */
    @Nullable
    public SimilarClassified similarClassified;
    @NonNull
    public final LinearLayout centerLayout;
    /**
     * Each card is a separate CardItemSimilarClassifiedBinding, so a card's own views are reached
     * through that object rather than directly from this class.
     */
    @NonNull
    public final CardItemSimilarClassifiedBinding firstCard;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final CardItemSimilarClassifiedBinding secondCard;
    @NonNull
    public final CardItemSimilarClassifiedBinding thirdCard;
    @NonNull
    public final CardItemSimilarClassifiedBinding fourthCard;
    @NonNull
    public final CardItemSimilarClassifiedBinding fifthCard;

    public ItemSimilarMapClassifiedBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
            CheckBox checkBox, LinearLayout contentLayout,
            View topDivider, View middleDivider, View bottomDivider,
            ImageView mapIcon,
            LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout,
            CardItemSimilarClassifiedBinding firstCard,
            CardItemSimilarClassifiedBinding secondCard,
            CardItemSimilarClassifiedBinding thirdCard,
            CardItemSimilarClassifiedBinding fourthCard,
            CardItemSimilarClassifiedBinding fifthCard,
            TextView titleView, TextView subtitleView, TextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.mapIcon = mapIcon;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    public abstract void setSimilarClassified(@Nullable SimilarClassified similarClassified);

    public abstract SimilarClassified getSimilarClassified();

    @NonNull
    public static ItemSimilarMapClassifiedBinding inflate(LayoutInflater layoutInflater, ViewGroup layoutParent, boolean attachToParent) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
        // component has been set on DataBindingUtil.
        return inflate(layoutInflater, layoutParent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSimilarMapClassifiedBinding inflate(LayoutInflater layoutInflater, @Nullable ViewGroup layoutParent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout under layoutParent, attaching it only when
        // attachToParent is true, and returns its binding. The cast expects that binding to be of
        // this class and throws ClassCastException otherwise.
        return (ItemSimilarMapClassifiedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.Ud, layoutParent, attachToParent, component);
    }

}
