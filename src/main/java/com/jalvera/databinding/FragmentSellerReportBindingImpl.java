package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the fragment_seller_report layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class FragmentSellerReportBindingImpl extends FragmentSellerReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[] {"layout_seller_company_info", "seller_report_customer", "seller_report_information", "item_live_similar_classifieds_layout", "seller_report_neigborhood_index", "layout_seller_other_selection", "seller_report_price", "item_similar_classifieds_layout", "seller_report_store_statistics", "seller_report_user_statistics"},
                new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[] {R.layout.layout_seller_company_info, R.layout.seller_report_customer, R.layout.seller_report_information, R.layout.item_live_similar_classifieds_layout, R.layout.seller_report_neigborhood_index, R.layout.layout_seller_other_selection, R.layout.seller_report_price, R.layout.item_similar_classifieds_layout, R.layout.seller_report_store_statistics, R.layout.seller_report_user_statistics});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstTextView, 1);
        sViewsWithIds.put(R.id.secondTextView, 2);
        sViewsWithIds.put(R.id.thirdTextView, 3);
    }

    private long mDirtyFlags = -1;

    public FragmentSellerReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSellerReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (LayoutSellerCompanyInfoBinding) bindings[4],
                (SellerReportCustomerBinding) bindings[5],
                (SellerReportInformationBinding) bindings[6],
                (ItemLiveSimilarClassifiedsLayoutBinding) bindings[7],
                (SellerReportNeigborhoodIndexBinding) bindings[8],
                (LayoutSellerOtherSelectionBinding) bindings[9],
                (SellerReportPriceBinding) bindings[10],
                (ItemSimilarClassifiedsLayoutBinding) bindings[11],
                (SellerReportStoreStatisticsBinding) bindings[12],
                (SellerReportUserStatisticsBinding) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.sellerCompanyInfoBinding);
        setContainedBinding(this.sellerCustomerBinding);
        setContainedBinding(this.sellerInformationBinding);
        setContainedBinding(this.liveSimilarClassifiedsBinding);
        setContainedBinding(this.neighborhoodIndexBinding);
        setContainedBinding(this.otherSelectionBinding);
        setContainedBinding(this.priceBinding);
        setContainedBinding(this.similarClassifiedsBinding);
        setContainedBinding(this.storeStatisticsBinding);
        setContainedBinding(this.userStatisticsBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        sellerCompanyInfoBinding.invalidateAll();
        sellerCustomerBinding.invalidateAll();
        sellerInformationBinding.invalidateAll();
        liveSimilarClassifiedsBinding.invalidateAll();
        neighborhoodIndexBinding.invalidateAll();
        otherSelectionBinding.invalidateAll();
        priceBinding.invalidateAll();
        similarClassifiedsBinding.invalidateAll();
        storeStatisticsBinding.invalidateAll();
        userStatisticsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sellerCompanyInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (sellerCustomerBinding.hasPendingBindings()) {
            return true;
        }
        if (sellerInformationBinding.hasPendingBindings()) {
            return true;
        }
        if (liveSimilarClassifiedsBinding.hasPendingBindings()) {
            return true;
        }
        if (neighborhoodIndexBinding.hasPendingBindings()) {
            return true;
        }
        if (otherSelectionBinding.hasPendingBindings()) {
            return true;
        }
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        if (similarClassifiedsBinding.hasPendingBindings()) {
            return true;
        }
        if (storeStatisticsBinding.hasPendingBindings()) {
            return true;
        }
        if (userStatisticsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SellerReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SellerReportViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout binds no expressions; the views are filled by the screen through the fields
     * above, so a pass only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(sellerCompanyInfoBinding);
        executeBindingsOn(sellerCustomerBinding);
        executeBindingsOn(sellerInformationBinding);
        executeBindingsOn(liveSimilarClassifiedsBinding);
        executeBindingsOn(neighborhoodIndexBinding);
        executeBindingsOn(otherSelectionBinding);
        executeBindingsOn(priceBinding);
        executeBindingsOn(similarClassifiedsBinding);
        executeBindingsOn(storeStatisticsBinding);
        executeBindingsOn(userStatisticsBinding);
    }
}
