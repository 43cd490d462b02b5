/*
 * Declares the view model slot and the five child views of the summary layout. A subclass fills
 * the views from its bindings array and refreshes them through setViewModel.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewModel;

public abstract class ComponentSecureMoneyClassifiedSummaryViewBinding extends ViewDataBinding {
    /**
     * Public and not final; the subclass writes it in setViewModel, and getViewModel returns
     * whatever it holds.
     */
    public SecureMoneyClasssifiedSummaryViewModel viewModel;

    public final AppCompatRatingBar ratingBar;
    public final AppCompatImageView primaryIcon;
    public final AppCompatImageView secondaryIcon;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
     * register. The five views are stored as given.
     */
    public ComponentSecureMoneyClassifiedSummaryViewBinding(Object dataBindingComponent, View root, int localFieldCount,
         AppCompatRatingBar ratingBar ,  AppCompatImageView primaryIcon ,  AppCompatImageView secondaryIcon ,
         AppCompatTextView titleView ,  AppCompatTextView subtitleView          ) {
        super(dataBindingComponent, root, localFieldCount);
        this.ratingBar = ratingBar;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * Subclasses store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(SecureMoneyClasssifiedSummaryViewModel ViewModel);

    public abstract SecureMoneyClasssifiedSummaryViewModel getViewModel();
}
