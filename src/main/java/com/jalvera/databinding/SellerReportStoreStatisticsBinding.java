/*
 * Holds the views of the seller_report_store_statistics layout as final fields, plus five nullable
 * variables that a subclass fills. The subclass supplies the views through the constructor and
 * implements the four abstract setters. The getters only read back the protected fields, which
 * this class never writes itself. The static inflate and bind methods go through DataBindingUtil,
 * which returns the concrete subclass for the layout.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the seller_report_store_statistics layout, with the variables that SellerReportStoreStatisticsBindingImpl binds to them.
 */
public abstract class SellerReportStoreStatisticsBinding extends ViewDataBinding {

    /**
     * View fields are final and set once in the constructor, so each holds the same view for the
     * binding's whole life.
     */
    @NonNull
    public final android.view.View addDivider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addRemoveText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout22;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout19;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout13;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout16;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox compareCheckBox;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView24;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView callComparisonText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView callCountText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView23;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView21;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView classifiedComparisonText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView classifiedCountText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView20;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageComparisonText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView replyTimeText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView15;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView14;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewComparisonText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewCountText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView18;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView17;

    /**
     * The five variables below start null and stay null until a subclass assigns them, so callers
     * of the getters must handle null.
     */
    @Nullable
    protected com.jalvera.model.report.base.entity.AddRemoveType addRemoveType;

    @Nullable
    protected com.jalvera.model.report.base.entity.ShowStateType showState;

    @Nullable
    protected com.jalvera.model.report.persuasions.seller.response.SellerReport sellerReport;

    /**
     * Unlike the other four variables, this one has a getter but no setter declared in this class.
     */
    @Nullable
    protected java.lang.String filterText;

    @Nullable
    protected com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel viewModel;

    /**
     * Arguments arrive in the same order as the fields are declared. Many share a type, such as
     * the four ConstraintLayouts and the text views, so a swapped argument would still compile and
     * bind the wrong view.
     */
    protected SellerReportStoreStatisticsBinding(Object bindingComponent, View root, int localFieldCount, android.view.View addDivider, androidx.appcompat.widget.AppCompatTextView addRemoveText, androidx.constraintlayout.widget.ConstraintLayout constraintLayout22, androidx.constraintlayout.widget.ConstraintLayout constraintLayout19, androidx.constraintlayout.widget.ConstraintLayout constraintLayout13, androidx.constraintlayout.widget.ConstraintLayout constraintLayout16, androidx.appcompat.widget.AppCompatCheckBox compareCheckBox, androidx.appcompat.widget.AppCompatTextView appCompatTextView24, androidx.appcompat.widget.AppCompatTextView callComparisonText, androidx.appcompat.widget.AppCompatTextView callCountText, androidx.appcompat.widget.AppCompatTextView appCompatTextView23, androidx.appcompat.widget.AppCompatTextView appCompatTextView21, androidx.appcompat.widget.AppCompatTextView classifiedComparisonText, androidx.appcompat.widget.AppCompatTextView classifiedCountText, androidx.appcompat.widget.AppCompatTextView appCompatTextView20, androidx.appcompat.widget.AppCompatTextView messageComparisonText, androidx.appcompat.widget.AppCompatTextView replyTimeText, androidx.appcompat.widget.AppCompatTextView appCompatTextView15, androidx.appcompat.widget.AppCompatTextView appCompatTextView14, androidx.appcompat.widget.AppCompatTextView viewComparisonText, androidx.appcompat.widget.AppCompatTextView viewCountText, androidx.appcompat.widget.AppCompatTextView appCompatTextView18, androidx.appcompat.widget.AppCompatTextView appCompatTextView17) {
        // localFieldCount is the number of observable fields the subclass tracks; the base class
        // sizes its listener table from it.
        super(bindingComponent, root, localFieldCount);
        this.addDivider = addDivider;
        this.addRemoveText = addRemoveText;
        this.constraintLayout22 = constraintLayout22;
        this.constraintLayout19 = constraintLayout19;
        this.constraintLayout13 = constraintLayout13;
        this.constraintLayout16 = constraintLayout16;
        this.compareCheckBox = compareCheckBox;
        this.appCompatTextView24 = appCompatTextView24;
        this.callComparisonText = callComparisonText;
        this.callCountText = callCountText;
        this.appCompatTextView23 = appCompatTextView23;
        this.appCompatTextView21 = appCompatTextView21;
        this.classifiedComparisonText = classifiedComparisonText;
        this.classifiedCountText = classifiedCountText;
        this.appCompatTextView20 = appCompatTextView20;
        this.messageComparisonText = messageComparisonText;
        this.replyTimeText = replyTimeText;
        this.appCompatTextView15 = appCompatTextView15;
        this.appCompatTextView14 = appCompatTextView14;
        this.viewComparisonText = viewComparisonText;
        this.viewCountText = viewCountText;
        this.appCompatTextView18 = appCompatTextView18;
        this.appCompatTextView17 = appCompatTextView17;
    }

    /**
     * Abstract: the subclass decides how the value is stored and when the views refresh, and
     * getAddRemoveType returns whatever that setter left in the field.
     */
    public abstract void setAddRemoveType(@Nullable com.jalvera.model.report.base.entity.AddRemoveType addRemoveType);

    /**
     * Returns the field as it stands, which is null before any value has been set.
     */
    @Nullable
    public com.jalvera.model.report.base.entity.AddRemoveType getAddRemoveType() {
        return addRemoveType;
    }

    public abstract void setShowState(@Nullable com.jalvera.model.report.base.entity.ShowStateType showState);

    @Nullable
    public com.jalvera.model.report.base.entity.ShowStateType getShowState() {
        return showState;
    }

    public abstract void setSellerReport(@Nullable com.jalvera.model.report.persuasions.seller.response.SellerReport sellerReport);

    @Nullable
    public com.jalvera.model.report.persuasions.seller.response.SellerReport getSellerReport() {
        return sellerReport;
    }

    @Nullable
    public java.lang.String getFilterText() {
        return filterText;
    }

    public abstract void setViewModel(@Nullable com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel viewModel);

    @Nullable
    public com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are dropped and the view is not
     * attached; use the three-argument form when the view will go into a container.
     */
    @NonNull
    public static SellerReportStoreStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.seller_report_store_statistics, null, false);
    }

    /**
     * Passing a parent with attachToRoot false applies the parent's layout params to the root but
     * leaves adding the view to the caller.
     */
    @NonNull
    public static SellerReportStoreStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.seller_report_store_statistics, root, attachToRoot);
    }

    /**
     * Returns the binding already tied to a view inflated from this layout, or creates one; the
     * view must come from this layout for the result to have this type.
     */
    public static SellerReportStoreStatisticsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
