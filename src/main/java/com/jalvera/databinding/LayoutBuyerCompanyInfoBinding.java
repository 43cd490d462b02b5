/*
 * Declares the binding for a layout with a check box, a store description input, a frame, two
 * linear layouts and a header text, plus a BuyerReportViewModel variable, all as public fields.
 * The constructor only stores the views it is given. The implementing class decides which binding
 * slot supplies each view and drives all updates.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBuyerCompanyInfoBinding extends ViewDataBinding {


    public abstract void setViewModel(com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel viewModel);



    public LayoutBuyerCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox, androidx.appcompat.widget.LinearLayoutCompat contentLayout, android.widget.FrameLayout containerFrame, com.google.android.material.textfield.TextInputEditText storeDescriptionInput, androidx.appcompat.widget.LinearLayoutCompat infoLayout, androidx.appcompat.widget.AppCompatTextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.containerFrame = containerFrame;
        this.storeDescriptionInput = storeDescriptionInput;
        this.infoLayout = infoLayout;
        this.headerText = headerText;
    }

    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    public final android.widget.FrameLayout containerFrame;
    public final com.google.android.material.textfield.TextInputEditText storeDescriptionInput;
    public final androidx.appcompat.widget.LinearLayoutCompat infoLayout;
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    /**
     * Written by setViewModel in the implementing class, whose check box and text listeners read
     * it when the user edits.
     */
    public com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel viewModel;

}
