/*
 * Declares the view fields and the view model field that the bottom sheet binding exposes, leaving
 * setViewModel and the actual binding work to FragmentSellerProfileBottomSheetBindingImpl.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.sellerprofile.bottomsheet.SellerProfileBottomSheetViewModel;

public abstract class FragmentSellerProfileBottomSheetBinding extends ViewDataBinding {

    /**
     * Holds the last model passed to setViewModel; it is null until then.
     */
    public SellerProfileBottomSheetViewModel mViewModel;
    public final androidx.appcompat.widget.AppCompatTextView firstActionText;
    public final androidx.appcompat.widget.AppCompatTextView secondActionText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView thirdActionText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public FragmentSellerProfileBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView firstActionText
        , androidx.appcompat.widget.AppCompatTextView secondActionText
        , androidx.appcompat.widget.AppCompatTextView thirdActionText
    ) {
        // _localFieldCount sizes the slots for observable registrations that the subclass may use.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstActionText = firstActionText;
        this.secondActionText = secondActionText;
        this.thirdActionText = thirdActionText;
    }

    /**
     * The implementation stores the model and schedules a rebind.
     */
    public abstract void setViewModel(SellerProfileBottomSheetViewModel viewModel);

    public SellerProfileBottomSheetViewModel getViewModel() {
        return mViewModel;
    }

}
