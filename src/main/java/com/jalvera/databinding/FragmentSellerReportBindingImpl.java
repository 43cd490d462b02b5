/*
 * Builds the seller report screen from three text views and ten included section bindings, all
 * driven by one view model. The view model's thirteen observable fields each own one dirty bit, 0
 * to 12. Setting the view model sets 0x2000 and invalidateAll sets 0x4000, and each block in
 * executeBindings runs when its own bit or either of those two is set. Values are pushed into the
 * sections first, and then each section's own bindings run. invalidateAll and hasPendingBindings
 * also reach into every section, so the whole tree is rebuilt or checked together.
 */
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
        // Sized to the 14 binding slots. The ten includes are direct children of slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three arrays line up by position, e.g. "seller_report_price" goes to slot 10 with
        // R.layout.seller_report_price, and the constructor casts slot 10 to
        // SellerReportPriceBinding.
        sIncludes.setIncludes(0,
                new String[] {"layout_seller_company_info", "seller_report_customer", "seller_report_information", "item_live_similar_classifieds_layout", "seller_report_neigborhood_index", "layout_seller_other_selection", "seller_report_price", "item_similar_classifieds_layout", "seller_report_store_statistics", "seller_report_user_statistics"},
                new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[] {R.layout.layout_seller_company_info, R.layout.seller_report_customer, R.layout.seller_report_information, R.layout.item_live_similar_classifieds_layout, R.layout.seller_report_neigborhood_index, R.layout.layout_seller_other_selection, R.layout.seller_report_price, R.layout.item_similar_classifieds_layout, R.layout.seller_report_store_statistics, R.layout.seller_report_user_statistics});
        // Slots 1 to 3 hold the id-tagged text views; 0 is the root and 4 to 13 the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstTextView, 1);
        sViewsWithIds.put(R.id.secondTextView, 2);
        sViewsWithIds.put(R.id.thirdTextView, 3);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until its first bind clears
     * the mask.
     */
    private long mDirtyFlags = -1;

    public FragmentSellerReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root, three text views and ten included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSellerReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 local fields, one per observable field that readField and readFlag register under ids
        // 0 to 12.
        super(bindingComponent, root, 13,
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
        // Marks each section as contained in this binding, so a rebind a section requests is
        // routed through this one.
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
            // Bit 14; plain assignment is enough because this bit makes every block run.
            mDirtyFlags = 0x4000L;
        }
        // Sections are invalidated too, so a full rebind also redraws every included layout.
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
        // Any section with pending work makes the whole screen pending; the sections are checked
        // in order and the first hit returns true.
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
        // viewModel is the only variable this layout declares; any other id returns false.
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
            // Bit 13. Every block in executeBindings tests it, so a new view model re-reads and
            // re-registers all thirteen fields.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each observed field of the view model owns the dirty bit 1 << its local field id (0 to 12);
     * only a whole-object change (BR._all) marks it.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set and ObservableBoolean.set report their change as BR._all, so a set
        // on, say, field 7 (similar-classifieds visibility) sets 0x80, and only the 0x6080 block
        // runs. Any other field id returns false.
        if (localFieldId >= 0 && localFieldId < 13 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers the field under the given id so its later changes arrive through onFieldChange,
     * then returns its value; a null field returns null.
     */
    private <T> T readField(int localFieldId, androidx.databinding.ObservableField<T> field) {
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    /**
     * Same as readField for a boolean field; a null field reads as false.
     */
    private boolean readFlag(int localFieldId, androidx.databinding.ObservableBoolean field) {
        updateRegistration(localFieldId, field);
        return field != null && field.get();
    }

    /**
     * Hands the view model's report, mode and per-section add/remove states to the included
     * sections, and shows each section as its visibility field says. A section's state is the one
     * its add/remove tap in SellerReportFragment toggles.
     */
    @Override
    public void executeBindings() {
        // Trace: after setViewModel the mask is 0x2000, and 0x2000 overlaps every mask below, so
        // all blocks run; after a set on field 3 alone, only the 0x6008 block does.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerReportViewModel viewModel = mViewModel;
        // With no view model every getter is skipped, so each field is passed as null, sections
        // receive null values, and each visibility call receives false.
        boolean vm = viewModel != null;
        com.jalvera.model.report.persuasions.seller.response.SellerReport report = null;
        com.jalvera.model.report.base.entity.ShowStateType showState = null;
        // 0x6000 is the view model bit or the full-rebind bit; the view model itself goes to these
        // two sections.
        if ((dirtyFlags & 0x6000L) != 0) {
            sellerCompanyInfoBinding.setViewModel(viewModel);
            storeStatisticsBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Field 0 is the report; it is shared by five sections, and the store statistics
            // section receives it through setSellerReport.
            report = readField(0, vm ? viewModel.getReport() : null);
            sellerCustomerBinding.setReport(report);
            sellerInformationBinding.setReport(report);
            // The classified comes from the report and is null whenever the report is.
            sellerInformationBinding.setClassified(report != null ? report.getClassified() : null);
            otherSelectionBinding.setReport(report);
            priceBinding.setReport(report);
            storeStatisticsBinding.setSellerReport(report);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // Field 1 is the show state, handed to six sections; the similar-classifieds section
            // takes it through setShowStateType.
            showState = readField(1, vm ? viewModel.getShowStateType() : null);
            sellerCustomerBinding.setShowState(showState);
            sellerInformationBinding.setShowState(showState);
            liveSimilarClassifiedsBinding.setShowState(showState);
            priceBinding.setShowState(showState);
            similarClassifiedsBinding.setShowStateType(showState);
            storeStatisticsBinding.setShowState(showState);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // Fields 2 to 6 each feed one section's add/remove state.
            similarClassifiedsBinding.setAddRemoveType(readField(2, vm ? viewModel.getSimilarClassifiedsState() : null));
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            liveSimilarClassifiedsBinding.setAddRemoveType(readField(3, vm ? viewModel.getSimilarLiveClassifiedsState() : null));
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            storeStatisticsBinding.setAddRemoveType(readField(4, vm ? viewModel.getOfficeDataState() : null));
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            sellerCustomerBinding.setAddRemoveType(readField(5, vm ? viewModel.getRentalIndexState() : null));
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            priceBinding.setAddRemoveType(readField(6, vm ? viewModel.getUserOfficeDataState() : null));
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // Fields 7 to 12 are visibility flags, each applied to the root view of one section.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(similarClassifiedsBinding.getRoot(), readFlag(7, vm ? viewModel.getSimilarClassifiedsVisible() : null));
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(liveSimilarClassifiedsBinding.getRoot(), readFlag(8, vm ? viewModel.getSimilarLiveClassifiedsVisible() : null));
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(storeStatisticsBinding.getRoot(), readFlag(9, vm ? viewModel.getOfficeDataVisible() : null));
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(sellerCustomerBinding.getRoot(), readFlag(10, vm ? viewModel.getQuarterIndexVisible() : null));
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(priceBinding.getRoot(), readFlag(11, vm ? viewModel.getUserOfficeDataVisible() : null));
        }
        // 0x7000 is the full-rebind and view model bits plus bit 12, 0x1000.
        if ((dirtyFlags & 0x7000L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(userStatisticsBinding.getRoot(), readFlag(12, vm ? viewModel.getPriceSuggestionVisible() : null));
        }
        // Run after all values are pushed, so each section binds the values set in this same pass
        // rather than waiting for its own next frame.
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
