/*
 * Abstract binding for a classified list row, exposing id, title, expiry-date and price text
 * views, a radio button and a thumbnail. The row has two variables, a RealEstateReportClassified
 * and a NoticeChoiceAdapter. They sit in public fields and change through abstract setters, which
 * the implementation overrides to schedule a rebind.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice.NoticeChoiceAdapter;
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportClassified;

public abstract class CreateBuyerItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView idText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView expireDateText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final AppCompatImageView thumbnail;

    public RealEstateReportClassified classified;
    public NoticeChoiceAdapter adapter;
    /**
     * The local field count passes straight to ViewDataBinding and sets how many observables this
     * binding can register.
     */
    public CreateBuyerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView idText, AppCompatTextView titleText, AppCompatTextView expireDateText, AppCompatTextView priceText, AppCompatRadioButton radioButton, AppCompatImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idText = idText;
        this.titleText = titleText;
        this.expireDateText = expireDateText;
        this.priceText = priceText;
        this.radioButton = radioButton;
        this.thumbnail = thumbnail;
    }

    public abstract void setClassified(@Nullable RealEstateReportClassified classified);

    public abstract RealEstateReportClassified getClassified();

    public abstract void setAdapter(@Nullable NoticeChoiceAdapter adapter);

    public abstract NoticeChoiceAdapter getAdapter();

    @NonNull
    public static CreateBuyerItemBinding inflate(@NonNull View _root) {
        // Binds the existing root with the default component rather than creating a new view.
        return bind(_root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static CreateBuyerItemBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
        // Binds through layout id R.layout.B5 and casts the result to this type.
        return (CreateBuyerItemBinding) bind(_bindingComponent, _root, R.layout.B5);
    }
}
