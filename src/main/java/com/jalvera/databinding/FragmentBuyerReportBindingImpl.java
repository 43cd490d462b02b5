/*
 * Connects a BuyerReportViewModel to a view tree made of a root frame, an included loading layout,
 * a scroll view whose inner column holds nine included section bindings, and two cards. Observable
 * fields on the view model notify onFieldChange, which sets one bit per source in mDirtyFlags.
 * setViewModel and invalidateAll set their own bits. executeBindings later swaps the flags out,
 * re-reads only the sources whose bits are set, pushes the values into the sections and
 * visibilities, and then runs each included binding. After construction, every read and write of
 * mDirtyFlags happens while holding this object's lock.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel;
import com.jalvera.model.report.base.entity.AddRemoveType;
import com.jalvera.model.report.base.entity.ShowStateType;
import com.jalvera.model.report.persuasions.buyer.response.BuyerReport;
import com.jalvera.model.report.persuasions.buyer.response.BuyerReportClassified;

/**
 * Bits 0 to 24 of mDirtyFlags match local field ids 0 to 24 in onFieldChange (bit = 1 << id, so id
 * 10 is 0x400). Bit 25 (0x2000000) marks a new view model and bit 26 (0x4000000) a full
 * invalidation. Higher bits exist only in the local copy inside executeBindings, as branch
 * markers. Every mask there that tests a field bit also includes 0x6000000, so either variable bit
 * re-runs that section.
 */
public class FragmentBuyerReportBindingImpl extends FragmentBuyerReportBinding {

    /**
     * Tells mapBindings which included layouts sit under which parent slot; 18 is the number of
     * binding slots the constructor asks mapBindings to fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression; they are mapped to slots 15 to 17 so mapBindings
     * can find them and pass them to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Root slot 0 receives the loading layout in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_content_loading_default"},
            new int[] {5},
            new int[] {com.jalvera.R.layout.layout_content_loading_default});
        // Slot 2, the inner column, receives nine includes in slots 6 to 14. The n-th tag, slot
        // index and layout id of the three arrays belong together, so reordering one array alone
        // changes which binding lands in which slot.
        sIncludes.setIncludes(2, 
            new String[] {"buyer_report_header_information", "buyer_report_information", "item_similar_classifieds_layout", "buyer_report_keep_your_hand", "layout_neighborhood_index_values", "layout_buyer_demographic_report", "item_nearby_classifieds_layout", "layout_buyer_other_selection", "layout_buyer_company_info"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {com.jalvera.R.layout.buyer_report_header_information, com.jalvera.R.layout.buyer_report_information, com.jalvera.R.layout.item_similar_classifieds_layout, com.jalvera.R.layout.buyer_report_keep_your_hand, com.jalvera.R.layout.layout_neighborhood_index_values, com.jalvera.R.layout.layout_buyer_demographic_report, com.jalvera.R.layout.item_nearby_classifieds_layout, com.jalvera.R.layout.layout_buyer_other_selection, com.jalvera.R.layout.layout_buyer_company_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvera.R.id.reportDateTextView, 15);
        sViewsWithIds.put(com.jalvera.R.id.reportTitleTextView, 16);
        sViewsWithIds.put(com.jalvera.R.id.reportDescriptionTextView, 17);
    }
    // dirty flags, one bit per observed field plus the variable bits
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final com.jalvera.databinding.LayoutContentLoadingDefaultBinding contentLoadingDefault;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    @NonNull
    public final com.jalvera.databinding.BuyerReportHeaderInformationBinding headerInformation;
    @NonNull
    public final androidx.cardview.widget.CardView cardPrimary;
    @NonNull
    public final androidx.cardview.widget.CardView cardSecondary;

    /**
     * Walks the view tree from the root to fill the 18-slot array, then hands it to the second
     * constructor, which casts each slot to its known type.
     */
    public FragmentBuyerReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentBuyerReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of local field ids this binding can observe, 0 to 24 as dispatched in
        // onFieldChange. The slots passed here (15, 17, 16, then the includes) follow the
        // superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 25
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.jalvera.databinding.LayoutBuyerCompanyInfoBinding) bindings[14]
            , (com.jalvera.databinding.LayoutBuyerDemographicReportBinding) bindings[11]
            , (com.jalvera.databinding.BuyerReportInformationBinding) bindings[7]
            , (com.jalvera.databinding.BuyerReportKeepYourHandBinding) bindings[9]
            , (com.jalvera.databinding.ItemNearbyClassifiedsLayoutBinding) bindings[12]
            , (com.jalvera.databinding.LayoutNeighborhoodIndexValuesBinding) bindings[10]
            , (com.jalvera.databinding.LayoutBuyerOtherSelectionBinding) bindings[13]
            , (com.jalvera.databinding.ItemSimilarClassifiedsLayoutBinding) bindings[8]
            );
        // Registers each include as a child of this binding, so its rebinds are driven from this
        // binding's pass.
        setContainedBinding(this.companyInfoLayout);
        setContainedBinding(this.demographicLayout);
        setContainedBinding(this.informationLayout);
        setContainedBinding(this.keepYourHandLayout);
        setContainedBinding(this.nearbyClassifiedsLayout);
        setContainedBinding(this.neighborhoodValuesLayout);
        setContainedBinding(this.otherSelectionLayout);
        setContainedBinding(this.similarClassifiedsLayout);
        this.contentLoadingDefault = (com.jalvera.databinding.LayoutContentLoadingDefaultBinding) bindings[5];
        setContainedBinding(this.contentLoadingDefault);
        // The layout tags on the root, scroll view, column and cards were only needed to locate
        // those views while mapping, so they are cleared once the fields are assigned.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.linearLayout.setTag(null);
        this.headerInformation = (com.jalvera.databinding.BuyerReportHeaderInformationBinding) bindings[6];
        setContainedBinding(this.headerInformation);
        this.cardPrimary = (androidx.cardview.widget.CardView) bindings[3];
        this.cardPrimary.setTag(null);
        this.cardSecondary = (androidx.cardview.widget.CardView) bindings[4];
        this.cardSecondary.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single invalidation bit and
        // schedules the first full pass.
        invalidateAll();
    }

    /**
     * Assigns bit 26 instead of OR-ing it in, which drops any field bits already queued; that is
     * enough because every field section also fires on bit 26. Each include is invalidated as
     * well, so the executeBindingsOn calls at the end of the next pass rebind them completely.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        contentLoadingDefault.invalidateAll();
        headerInformation.invalidateAll();
        informationLayout.invalidateAll();
        similarClassifiedsLayout.invalidateAll();
        keepYourHandLayout.invalidateAll();
        neighborhoodValuesLayout.invalidateAll();
        demographicLayout.invalidateAll();
        nearbyClassifiedsLayout.invalidateAll();
        otherSelectionLayout.invalidateAll();
        companyInfoLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags are nonzero or any include has pending
     * work. The own check happens under the lock, the includes are asked one by one, and the first
     * true ends the scan.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentLoadingDefault.hasPendingBindings()) {
            return true;
        }
        if (headerInformation.hasPendingBindings()) {
            return true;
        }
        if (informationLayout.hasPendingBindings()) {
            return true;
        }
        if (similarClassifiedsLayout.hasPendingBindings()) {
            return true;
        }
        if (keepYourHandLayout.hasPendingBindings()) {
            return true;
        }
        if (neighborhoodValuesLayout.hasPendingBindings()) {
            return true;
        }
        if (demographicLayout.hasPendingBindings()) {
            return true;
        }
        if (nearbyClassifiedsLayout.hasPendingBindings()) {
            return true;
        }
        if (otherSelectionLayout.hasPendingBindings()) {
            return true;
        }
        if (companyInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a local field id to its handler; an id outside 0 to 24 returns false, so no rebind
     * follows. The object is cast without a check, so whatever is registered under an id must have
     * the type its case expects.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDemographicChanged((com.jalvera.databinding.LayoutBuyerDemographicReportBinding) object, fieldId);
            case 1 :
                return onSimilarChanged((com.jalvera.databinding.ItemSimilarClassifiedsLayoutBinding) object, fieldId);
            case 2 :
                return onPrimaryTypeChanged((androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.AddRemoveType>) object, fieldId);
            case 3 :
                return onReportInfoChanged((com.jalvera.databinding.BuyerReportInformationBinding) object, fieldId);
            case 4 :
                return onFirstVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onNeighborhoodChanged((com.jalvera.databinding.LayoutNeighborhoodIndexValuesBinding) object, fieldId);
            case 6 :
                return onListVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onAdvertVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onHeaderTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onNearbyChanged((com.jalvera.databinding.ItemNearbyClassifiedsLayoutBinding) object, fieldId);
            case 10 :
                return onStateChanged((androidx.databinding.ObservableField<com.jalvera.arch.data.DataState>) object, fieldId);
            case 11 :
                return onOtherSelectionChanged((com.jalvera.databinding.LayoutBuyerOtherSelectionBinding) object, fieldId);
            case 12 :
                return onReportChanged((androidx.databinding.ObservableField<com.jalvera.model.report.persuasions.buyer.response.BuyerReport>) object, fieldId);
            case 13 :
                return onModeChanged((androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.AddRemoveType>) object, fieldId);
            case 14 :
                return onOptionVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onDetailTypeChanged((androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.AddRemoveType>) object, fieldId);
            case 16 :
                return onAddTypeChanged((androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.AddRemoveType>) object, fieldId);
            case 17 :
                return onKeepYourHandChanged((com.jalvera.databinding.BuyerReportKeepYourHandBinding) object, fieldId);
            case 18 :
                return onRemoveTypeChanged((androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.AddRemoveType>) object, fieldId);
            case 19 :
                return onShowStateChanged((androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.ShowStateType>) object, fieldId);
            case 20 :
                return onCompanyInfoChanged((com.jalvera.databinding.LayoutBuyerCompanyInfoBinding) object, fieldId);
            case 21 :
                return onBannerVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onFooterVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onFooterTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onStatusVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, reacts only to BR._all, the id sent when a whole observable
     * changes, as ObservableField.set and ObservableBoolean.set do. A change reported for one
     * named property returns false and leaves the flags alone. Returning true lets the caller
     * request a rebind.
     */
    public final boolean onDemographicChanged(LayoutBuyerDemographicReportBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSimilarChanged(ItemSimilarClassifiedsLayoutBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) is tested by the 0x6000004 sections, which re-read the demographics add/remove
     * value and pass it to demographicLayout.
     */
    public final boolean onPrimaryTypeChanged(androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.AddRemoveType> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReportInfoChanged(BuyerReportInformationBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives the nearby section's visibility through the 0x6000010 sections.
     */
    public final boolean onFirstVisibleChanged(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNeighborhoodChanged(LayoutNeighborhoodIndexValuesBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives the keep-your-hand section's visibility through the 0x6000040 sections.
     */
    public final boolean onListVisibleChanged(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) is part of the 0x6080080 show-state mask, so an image-visibility change also
     * re-reads the show state and re-applies the other-selection visibility.
     */
    public final boolean onAdvertVisibleChanged(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) leads to the header text being re-read and set.
     */
    public final boolean onHeaderTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNearbyChanged(ItemNearbyClassifiedsLayoutBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) is the data state; it also belongs to the card mask 0x6080400, so loading,
     * scroll and card visibilities all follow it.
     */
    private boolean onStateChanged(androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOtherSelectionChanged(LayoutBuyerOtherSelectionBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) re-reads the report and pushes it, with its classified, into seven setters.
     */
    public final boolean onReportChanged(androidx.databinding.ObservableField<com.jalvera.model.report.persuasions.buyer.response.BuyerReport> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) re-reads the add/remove value given to similarClassifiedsLayout.
     */
    public final boolean onModeChanged(androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.AddRemoveType> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) re-reads the flag that enables informationLayout.
     */
    public final boolean onOptionVisibleChanged(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) re-reads the add/remove value given to keepYourHandLayout.
     */
    public final boolean onDetailTypeChanged(androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.AddRemoveType> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) re-reads the add/remove value given to neighborhoodValuesLayout.
     */
    public final boolean onAddTypeChanged(androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.AddRemoveType> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeepYourHandChanged(BuyerReportKeepYourHandBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) re-reads the add/remove value given to nearbyClassifiedsLayout.
     */
    public final boolean onRemoveTypeChanged(androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.AddRemoveType> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) is the show state. It is tested by the data-state read, the show-state
     * read, the show-state setters and the card step, because several views depend on it together
     * with the data state.
     */
    public final boolean onShowStateChanged(androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.ShowStateType> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCompanyInfoChanged(LayoutBuyerCompanyInfoBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) drives the neighborhood section's visibility.
     */
    public final boolean onBannerVisibleChanged(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) drives the similar section's visibility.
     */
    public final boolean onFooterVisibleChanged(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) re-reads the title given to neighborhoodValuesLayout.
     */
    public final boolean onFooterTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) drives the demographic section's visibility.
     */
    public final boolean onStatusVisibleChanged(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to every include, so LiveData they observe follows the same lifecycle.
     * The super call runs first, so this binding's own owner is set before the children's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentLoadingDefault.setLifecycleOwner(lifecycleOwner);
        headerInformation.setLifecycleOwner(lifecycleOwner);
        informationLayout.setLifecycleOwner(lifecycleOwner);
        similarClassifiedsLayout.setLifecycleOwner(lifecycleOwner);
        keepYourHandLayout.setLifecycleOwner(lifecycleOwner);
        neighborhoodValuesLayout.setLifecycleOwner(lifecycleOwner);
        demographicLayout.setLifecycleOwner(lifecycleOwner);
        nearbyClassifiedsLayout.setLifecycleOwner(lifecycleOwner);
        otherSelectionLayout.setLifecycleOwner(lifecycleOwner);
        companyInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.viewModel is a variable of this layout; any other id is ignored, and false tells the
     * caller it was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 25, so every field section re-reads from the new model on the next pass. A null
     * model is allowed; every value then falls back to false or null.
     */
    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Notifies property listeners on this binding that viewModel changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public BuyerReportViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Runs one pass in two phases. The reading phase fetches the sources whose bits, or bit 25 or
     * 26, are set and re-registers listeners on them. The applying phase calls only the setters
     * whose masks match. Higher bits are added to the local copy during reading to carry decisions
     * over to applying.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        BuyerReportViewModel viewModel = this.viewModel;
        // These defaults (false or null) are what the views receive when the model or a field is
        // null.
        boolean showStateIsCreate;
        boolean showStateIsCreateFromField = false;
        boolean showStateIsUpdate = false;
        ObservableField<ShowStateType> showStateField = null;
        ShowStateType showState = null;
        AddRemoveType demographicType = null;
        boolean nearbyVisible = false;
        boolean keepYourHandVisible = false;
        String headerTitle = null;
        boolean isLoading = false;
        boolean isSuccess = false;
        BuyerReport report = null;
        BuyerReportClassified classified = null;
        AddRemoveType similarType = null;
        boolean informationOptionVisible = false;
        AddRemoveType keepYourHandType = null;
        AddRemoveType neighborhoodType = null;
        AddRemoveType nearbyType = null;
        boolean neighborhoodVisible = false;
        boolean similarVisible = false;
        String neighborhoodTitle = null;
        boolean demographicVisible = false;

        // Skips the whole reading phase unless a field read in it, bit 25 or bit 26 is dirty.
        if ((dirtyFlags & 0x7edf5d4L) != 0) {
            if ((dirtyFlags & 0x6000004L) != 0) {
                // Each block follows the same pattern: fetch the field from the model, hand it to
                // updateRegistration under its local id so later set calls reach onFieldChange
                // with that id, then read its value. A null model or field leaves the default.
                ObservableField<AddRemoveType> demographicTypeField = viewModel != null ? viewModel.getDemographicsAddRemoveField() : null;
                updateRegistration(2, demographicTypeField);
                if (demographicTypeField != null) {
                    demographicType = demographicTypeField.get();
                }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                ObservableBoolean nearbyVisibleField = viewModel != null ? viewModel.getNearbyLocationsVisible() : null;
                updateRegistration(4, nearbyVisibleField);
                if (nearbyVisibleField != null) {
                    nearbyVisible = nearbyVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                ObservableBoolean keepYourHandVisibleField = viewModel != null ? viewModel.getAnalyticsVisible() : null;
                updateRegistration(6, keepYourHandVisibleField);
                if (keepYourHandVisibleField != null) {
                    keepYourHandVisible = keepYourHandVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                ObservableField<String> headerTitleField = viewModel != null ? viewModel.getMessageField() : null;
                updateRegistration(8, headerTitleField);
                if (headerTitleField != null) {
                    headerTitle = headerTitleField.get();
                }
            }
            // The mask also holds bit 19, so a show-state change re-reads the data state too,
            // since the card decisions need both.
            if ((dirtyFlags & 0x6080400L) != 0) {
                ObservableField<DataState> stateField = viewModel != null ? viewModel.getStateField() : null;
                updateRegistration(10, stateField);
                DataState state = stateField != null ? stateField.get() : null;
                // isLoading also needs bit 10, 25 or 26. It is applied only under that same mask,
                // so a pass started by show state alone never touches the loading view.
                isLoading = (dirtyFlags & 0x6000400L) != 0 && state == DataState.LOADING;
                isSuccess = state == DataState.SUCCESS;
                // on success the show state is read again below for the cards
                if (isSuccess) {
                    // SUCCESS adds bits 28 and 32 to the local flags, which makes the block after
                    // the reading phase fetch the show state again. For example, if only the data
                    // state turns SUCCESS, the flags are 0x400: the 0x6080080 block is skipped,
                    // yet bits 28 and 32 still fetch the show state, so the cards get a correct
                    // value.
                    dirtyFlags |= 0x110000000L;
                } else {
                    dirtyFlags |= 0x88000000L;
                }
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                ObservableField<BuyerReport> reportField = viewModel != null ? viewModel.getReportField() : null;
                updateRegistration(12, reportField);
                if (reportField != null) {
                    report = reportField.get();
                }
                // classified stays null when the report is null, so the setters receive null for
                // both.
                if (report != null) {
                    classified = report.getClassified();
                }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                ObservableField<AddRemoveType> similarTypeField = viewModel != null ? viewModel.getSimilarClassifiedsAddRemoveField() : null;
                updateRegistration(13, similarTypeField);
                if (similarTypeField != null) {
                    similarType = similarTypeField.get();
                }
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                ObservableBoolean informationOptionField = viewModel != null ? viewModel.getStoreDescriptionVisible() : null;
                updateRegistration(14, informationOptionField);
                if (informationOptionField != null) {
                    informationOptionVisible = informationOptionField.get();
                }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                ObservableField<AddRemoveType> keepYourHandTypeField = viewModel != null ? viewModel.getAnalyticsAddRemoveField() : null;
                updateRegistration(15, keepYourHandTypeField);
                if (keepYourHandTypeField != null) {
                    keepYourHandType = keepYourHandTypeField.get();
                }
            }
            if ((dirtyFlags & 0x6010000L) != 0) {
                ObservableField<AddRemoveType> neighborhoodTypeField = viewModel != null ? viewModel.getQuarterIndexAddRemoveField() : null;
                updateRegistration(16, neighborhoodTypeField);
                if (neighborhoodTypeField != null) {
                    neighborhoodType = neighborhoodTypeField.get();
                }
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                ObservableField<AddRemoveType> nearbyTypeField = viewModel != null ? viewModel.getNearbyLocationsAddRemoveField() : null;
                updateRegistration(18, nearbyTypeField);
                if (nearbyTypeField != null) {
                    nearbyType = nearbyTypeField.get();
                }
            }
            // Runs for a show-state change (bit 19), an image-visibility change (bit 7) or bit 25
            // or 26; bit 7 is included because the other-selection visibility depends on both.
            if ((dirtyFlags & 0x6080080L) != 0) {
                showStateField = viewModel != null ? viewModel.getShowStateField() : null;
                updateRegistration(19, showStateField);
                showState = showStateField != null ? showStateField.get() : null;
                // When only bit 7 started this block, showStateIsUpdate stays false; in that pass
                // neither the 0x6080000 setters nor the cards run, so the false is never applied.
                showStateIsUpdate = (dirtyFlags & 0x6080000L) != 0 && showState == ShowStateType.UPDATE;
                showStateIsCreateFromField = showState == ShowStateType.CREATE;
                // Bit 30 (0x40000000) records CREATE, so the image-visibility field is read later;
                // any other show state sets bit 29 instead.
                if (showStateIsCreateFromField) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                ObservableBoolean neighborhoodVisibleField = viewModel != null ? viewModel.getQuarterIndexVisible() : null;
                updateRegistration(21, neighborhoodVisibleField);
                if (neighborhoodVisibleField != null) {
                    neighborhoodVisible = neighborhoodVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x6400000L) != 0) {
                ObservableBoolean similarVisibleField = viewModel != null ? viewModel.getSimilarClassifiedsVisible() : null;
                updateRegistration(22, similarVisibleField);
                if (similarVisibleField != null) {
                    similarVisible = similarVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                ObservableField<String> neighborhoodTitleField = viewModel != null ? viewModel.getPricePsmDateField() : null;
                updateRegistration(23, neighborhoodTitleField);
                if (neighborhoodTitleField != null) {
                    neighborhoodTitle = neighborhoodTitleField.get();
                }
            }
            if ((dirtyFlags & 0x7000000L) != 0) {
                ObservableBoolean demographicVisibleField = viewModel != null ? viewModel.getDemographicsVisible() : null;
                updateRegistration(24, demographicVisibleField);
                if (demographicVisibleField != null) {
                    demographicVisible = demographicVisibleField.get();
                }
            }
        }

        // Entered once the data state was found to be SUCCESS. When there is no model, the
        // fallback is the field from the earlier block, which is then null as well. Registering id
        // 19 again targets the same field.
        if ((dirtyFlags & 0x110000000L) != 0) {
            ObservableField<ShowStateType> successShowStateField = viewModel != null ? viewModel.getShowStateField() : showStateField;
            updateRegistration(19, successShowStateField);
            if (successShowStateField != null) {
                showState = successShowStateField.get();
            }
            // UPDATE is taken here without the mask check used earlier, so a pass started by the
            // data state alone still sets it for the update card.
            if ((dirtyFlags & 0x10000000L) != 0) {
                showStateIsUpdate = showState == ShowStateType.UPDATE;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                showStateIsCreate = showState == ShowStateType.CREATE;
                // Bit 30 is refreshed only when the show-state mask is dirty, because the
                // other-selection visibility is applied only under that mask.
                if ((dirtyFlags & 0x6080080L) != 0) {
                    if (showStateIsCreate) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                // Without the success re-read, the CREATE result from the earlier block stands; it
                // is false if that block did not run.
                showStateIsCreate = showStateIsCreateFromField;
            }
        } else {
            showStateIsCreate = showStateIsCreateFromField;
        }

        // Cards depend on both data state and show state, so they update when bit 10, 19, 25 or 26
        // is dirty. After setViewModel with SUCCESS and UPDATE, showUpdateCard is true and
        // showCreateCard is false, so cardSecondary shows and cardPrimary hides. With LOADING,
        // both hide.
        long cardFlags = dirtyFlags & 0x6080400L;
        boolean showCreateCard = false;
        boolean showUpdateCard = false;
        if (cardFlags != 0) {
            showUpdateCard = isSuccess && showStateIsUpdate;
            showCreateCard = isSuccess && showStateIsCreate;
        }

        boolean otherSelectionVisible = false;
        // Bit 30 is set only for a CREATE show state, so the image field is read and registered
        // under id 7 only then; otherwise otherSelectionVisible stays false.
        if ((dirtyFlags & 0x40000000L) != 0) {
            ObservableBoolean otherSelectionVisibleField = viewModel != null ? viewModel.getImageVisible() : null;
            updateRegistration(7, otherSelectionVisibleField);
            if (otherSelectionVisibleField != null) {
                otherSelectionVisible = otherSelectionVisibleField.get();
            }
        }
        long showStateFlags = dirtyFlags & 0x6080080L;
        // For example, CREATE with the image field true shows the other-selection section, and
        // CREATE with it false hides it. UPDATE hides the section without reading the field.
        boolean otherSelectionShown = showStateFlags != 0 && showStateIsCreate && otherSelectionVisible;

        // companyInfoLayout receives the model itself, only when the model was replaced or
        // everything was invalidated.
        if ((dirtyFlags & 0x6000000L) != 0) {
            companyInfoLayout.setViewModel(viewModel);
        }
        // Show-state setters: company info is visible for UPDATE and the header for CREATE, and
        // six sections receive the raw show state, which is null when there is no model or field.
        if ((dirtyFlags & 0x6080000L) != 0) {
            CommonBindingAdapter.setVisible(companyInfoLayout.getRoot(), showStateIsUpdate);
            demographicLayout.setShowState(showState);
            informationLayout.setShowState(showState);
            keepYourHandLayout.setShowState(showState);
            nearbyClassifiedsLayout.setShowState(showState);
            neighborhoodValuesLayout.setShowStateType(showState);
            similarClassifiedsLayout.setShowStateType(showState);
            CommonBindingAdapter.setVisible(headerInformation.getRoot(), showStateIsCreate);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            demographicLayout.setAddRemoveType(demographicType);
        }
        // Report and classified go to the sections in the same step, so they stay consistent with
        // each other.
        if ((dirtyFlags & 0x6001000L) != 0) {
            demographicLayout.setReport(report);
            informationLayout.setReport(report);
            informationLayout.setClassified(classified);
            keepYourHandLayout.setClassified(classified);
            nearbyClassifiedsLayout.setReport(report);
            neighborhoodValuesLayout.setReport(report);
            otherSelectionLayout.setReport(report);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
            CommonBindingAdapter.setVisible(demographicLayout.getRoot(), demographicVisible);
        }
        // The option flag enables or disables the information section rather than hiding it.
        if ((dirtyFlags & 0x6004000L) != 0) {
            informationLayout.setEnabled(informationOptionVisible);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            keepYourHandLayout.setAddRemoveType(keepYourHandType);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            CommonBindingAdapter.setVisible(keepYourHandLayout.getRoot(), keepYourHandVisible);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            nearbyClassifiedsLayout.setAddRemoveType(nearbyType);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            CommonBindingAdapter.setVisible(nearbyClassifiedsLayout.getRoot(), nearbyVisible);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            neighborhoodValuesLayout.setAddRemoveType(neighborhoodType);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            neighborhoodValuesLayout.setTitle(neighborhoodTitle);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            CommonBindingAdapter.setVisible(neighborhoodValuesLayout.getRoot(), neighborhoodVisible);
        }
        // Uses the same mask as the show-state reading block, so a change of the image field alone
        // also updates this visibility.
        if (showStateFlags != 0) {
            CommonBindingAdapter.setVisible(otherSelectionLayout.getRoot(), otherSelectionShown);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            similarClassifiedsLayout.setAddRemoveType(similarType);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            CommonBindingAdapter.setVisible(similarClassifiedsLayout.getRoot(), similarVisible);
        }
        // The loader and the scroll view are toggled together from the data state. LOADING shows
        // only the loader, SUCCESS shows only the scroll view, and any other value or null hides
        // both.
        if ((dirtyFlags & 0x6000400L) != 0) {
            CommonBindingAdapter.setVisible(contentLoadingDefault.getRoot(), isLoading);
            CommonBindingAdapter.setVisible(scrollView, isSuccess);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            headerInformation.setText(headerTitle);
        }
        if (cardFlags != 0) {
            CommonBindingAdapter.setVisible(cardPrimary, showCreateCard);
            CommonBindingAdapter.setVisible(cardSecondary, showUpdateCard);
        }
        // Children run last, after this pass has called their setters, so each include binds the
        // values just given to it in this same pass.
        executeBindingsOn(contentLoadingDefault);
        executeBindingsOn(headerInformation);
        executeBindingsOn(informationLayout);
        executeBindingsOn(similarClassifiedsLayout);
        executeBindingsOn(keepYourHandLayout);
        executeBindingsOn(neighborhoodValuesLayout);
        executeBindingsOn(demographicLayout);
        executeBindingsOn(nearbyClassifiedsLayout);
        executeBindingsOn(otherSelectionLayout);
        executeBindingsOn(companyInfoLayout);
    }

}
