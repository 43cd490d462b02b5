/*
 * Declares the courier screen's views: two CustomSpinners, two cards with their texts, a divider
 * and a RecyclerView. It also holds a view-model field that the implementation fills and reads.
 * setViewModel is abstract, so the implementation can also flag and schedule a rebind.
 * getViewModel returns whatever was last stored, which is null until a view model is set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.nearestcouriers.NearestCouriersViewModel;
import com.jalvera.ui.publishing.CustomSpinner;

public abstract class FragmentNearestCouriersBinding extends ViewDataBinding {
    /**
     * Written by the implementation's setViewModel and read once at the start of each
     * executeBindings pass.
     */
    public NearestCouriersViewModel mViewModel;
    @NonNull
    public final CustomSpinner firstSpinner;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView courierList;
    @NonNull
    public final CustomSpinner secondSpinner;

    /**
     * The implementation must pass the views in this parameter order, which differs from their
     * slot order in its bindings array.
     */
    public FragmentNearestCouriersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomSpinner firstSpinner
        , CardView firstCard
        , AppCompatTextView firstText
        , CardView secondCard
        , AppCompatTextView secondText
        , View divider
        , RecyclerView courierList
        , CustomSpinner secondSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSpinner = firstSpinner;
        this.firstCard = firstCard;
        this.firstText = firstText;
        this.secondCard = secondCard;
        this.secondText = secondText;
        this.divider = divider;
        this.courierList = courierList;
        this.secondSpinner = secondSpinner;
    }

    public abstract void setViewModel(@Nullable NearestCouriersViewModel viewModel);

    public NearestCouriersViewModel getViewModel() {
        return mViewModel;
    }
}
