/*
 * Abstract data-binding holder for a seller company-info section. It keeps final references to a
 * check box, two LinearLayoutCompat containers, a frame layout, a text input and a title text,
 * along with the current SellerReportViewModel. A concrete subclass passes the inflated views into
 * the constructor and implements setViewModel, which stores the model and schedules a rebind.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel;

public abstract class LayoutSellerCompanyInfoBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    public final LinearLayoutCompat companyLayout;

    public final FrameLayout frameLayout;

    public final TextInputEditText storeDescriptionInput;

    public final LinearLayoutCompat sectionLayout;

    public final AppCompatTextView titleText;

    /**
     * Read by the subclass's two-way listeners whenever the user edits, and stays null until
     * setViewModel is called.
     */
    public SellerReportViewModel mViewModel;

    /**
     * The parameters come in a different order from the fields, so a caller that supplies views by
     * position must follow this parameter list.
     */
    public LayoutSellerCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkBox, LinearLayoutCompat sectionLayout, FrameLayout frameLayout
        , TextInputEditText storeDescriptionInput, LinearLayoutCompat companyLayout, AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.sectionLayout = sectionLayout;
        this.frameLayout = frameLayout;
        this.storeDescriptionInput = storeDescriptionInput;
        this.companyLayout = companyLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(SellerReportViewModel viewModel);
}
