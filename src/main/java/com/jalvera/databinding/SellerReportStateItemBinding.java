/*
 * Declares the binding for a row of three state steps: three frame and text view pairs, which a
 * subclass constructor hands in, plus a view model slot. setViewModel is left abstract for the
 * subclass to implement.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerViewModel;

public abstract class SellerReportStateItemBinding extends ViewDataBinding {
    public final FrameLayout firstFrame;
    public final AppCompatTextView firstText;
    public final FrameLayout secondFrame;
    public final AppCompatTextView secondText;
    public final FrameLayout thirdFrame;
    public final AppCompatTextView thirdText;

    /**
     * Holds the current model. SellerReportStateItemBindingImpl assigns it in setViewModel and
     * reads it on each rebind.
     */
    public SellerReportContainerViewModel viewModel;

    public abstract void setViewModel(SellerReportContainerViewModel viewModel);

    public SellerReportStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout firstFrame, AppCompatTextView firstText, FrameLayout secondFrame, AppCompatTextView secondText, FrameLayout thirdFrame, AppCompatTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstFrame = firstFrame;
        this.firstText = firstText;
        this.secondFrame = secondFrame;
        this.secondText = secondText;
        this.thirdFrame = thirdFrame;
        this.thirdText = thirdText;
    }
}
