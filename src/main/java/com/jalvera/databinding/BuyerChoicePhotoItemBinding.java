/*
 * Declares the photo tile's four views and its bindable image, leaving the image setter to a
 * subclass. The static helpers bind a view inflated from layout p4, using the default component
 * unless a component is supplied.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportImage;
import com.jalvera.ui.publishing.custom_views.SquareImageView;

/**
 * The root view itself is held as selectContainer, because the subclass passes slot 0 for that
 * parameter.
 */
public abstract class BuyerChoicePhotoItemBinding extends ViewDataBinding {

    // region @Bindings

    public RealEstateReportImage mImage;

    // endregion

    // region @Views

    public final AppCompatCheckBox selectCheckBox;

    public final FrameLayout selectContainer;

    public final AppCompatImageView coverIcon;

    public final SquareImageView photoView;

    // endregion

    // region @Constructor

    public BuyerChoicePhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatCheckBox selectCheckBox, FrameLayout selectContainer,
                                          AppCompatImageView coverIcon, SquareImageView photoView) {
        // The views are stored exactly as passed, so the subclass must supply them in this
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.selectContainer = selectContainer;
        this.coverIcon = coverIcon;
        this.photoView = photoView;
    }

    // endregion

    // region @Setter

    public abstract void setImage(RealEstateReportImage image);

    // endregion

    // region @Binding

    public static BuyerChoicePhotoItemBinding bindView(View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static BuyerChoicePhotoItemBinding bindViewWithComponent(View view, Object component) {
        // The cast holds only for a view inflated from layout p4.
        return (BuyerChoicePhotoItemBinding) bind(component, view, R.layout.p4);
    }

    // endregion

}
