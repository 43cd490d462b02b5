/*
 * Accepts ten binding variables for the fragment_real_estate views and turns taps on seven views
 * into calls on a RealEstateView. Eight of the setters record their value, set one bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * the whole mask in one step and updates only the views whose input bits are set. The 0x400 bit
 * set by invalidateAll selects every branch, including the one-time drawable and listener setup.
 * Derived booleans such as fromServices and notExpanded are computed from that snapshot before any
 * view is touched, so one pass applies a consistent state.
 */
package com.jalvera.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateView;
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlaceCategory;
import com.jalvera.arch.ui.view.DynamicColoredBarTextView;
import com.jalvera.arch.ui.view.RealEstateLineChart;
import com.jalvera.arch.ui.view.fab.speeddial.FabSpeedDial;
import com.jalvera.generated.callback.OnClickListener;

/**
 * Binding for fragment_real_estate. All click callbacks come back through onItemClick
 * with an id from 1 to 7.
 */
public class FragmentRealEstateBindingImpl extends FragmentRealEstateBinding implements OnClickListener.Listener {

    /**
     * No included layouts are described, so mapBindings resolves views from this layout alone.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Gives slots 35 to 67 to views found by id, while slots 0 to 34 hold views found through
     * their binding tags. The constructor reads each view back at the same index, so an index here
     * and the cast there must change together.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locationTitleText, 35);
        sViewsWithIds.put(R.id.countText, 36);
        sViewsWithIds.put(R.id.emptyText, 37);
        sViewsWithIds.put(R.id.locationSpinner, 38);
        sViewsWithIds.put(R.id.actionContainer, 39);
        sViewsWithIds.put(R.id.actionIcon, 40);
        sViewsWithIds.put(R.id.actionText, 41);
        sViewsWithIds.put(R.id.divider, 42);
        sViewsWithIds.put(R.id.sortLayout, 43);
        sViewsWithIds.put(R.id.filterIcon, 44);
        sViewsWithIds.put(R.id.filterText, 45);
        sViewsWithIds.put(R.id.importantPlacesList, 46);
        sViewsWithIds.put(R.id.importantPlacesCard, 47);
        sViewsWithIds.put(R.id.chartList, 48);
        sViewsWithIds.put(R.id.chartCard, 49);
        sViewsWithIds.put(R.id.categoryList, 50);
        sViewsWithIds.put(R.id.categoryTitleText, 51);
        sViewsWithIds.put(R.id.listTitleText, 52);
        sViewsWithIds.put(R.id.tabLayout, 53);
        sViewsWithIds.put(R.id.categoryCard, 54);
        sViewsWithIds.put(R.id.sortText, 55);
        sViewsWithIds.put(R.id.shareText, 56);
        sViewsWithIds.put(R.id.titleView, 57);
        sViewsWithIds.put(R.id.priceText, 58);
        sViewsWithIds.put(R.id.roomText, 59);
        sViewsWithIds.put(R.id.infoText, 60);
        sViewsWithIds.put(R.id.dateText, 61);
        sViewsWithIds.put(R.id.areaText, 62);
        sViewsWithIds.put(R.id.contentLayout, 63);
        sViewsWithIds.put(R.id.footerLayout, 64);
        sViewsWithIds.put(R.id.iconImage, 65);
        sViewsWithIds.put(R.id.shareIcon, 66);
        sViewsWithIds.put(R.id.firstLocationsList, 67);
    }

    // pending bindings; 0x400 requests a full rebind, lower bits mark changed variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Slot 1. This subclass field is the one executeBindings updates, and it gets visibility true
     * only when dataState is SUCCESS.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView primaryButton;
    @NonNull
    public final ImageView secondaryButton;
    @NonNull
    public final View chartDivider;
    /**
     * Its visibility depends on navigateFrom and expanded, and whether it accepts clicks depends
     * on dataState.
     */
    @NonNull
    public final LinearLayout countLayout;
    @NonNull
    public final TextView countBadgeText;
    /**
     * Visible in the expanded state, and its tap reaches onItemClick as id 1.
     */
    @NonNull
    public final ImageButton collapseButton;
    @NonNull
    public final CardView detailCard;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final ImageView tablePrimaryButton;
    @NonNull
    public final ImageView tableSecondaryButton;
    @NonNull
    public final CardView pagerCard;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final CardView infoCard;
    @NonNull
    public final TextView infoText;
    /**
     * Its visibility comes from BindingConversionUtils.fetchingVisibility for the current
     * dataState.
     */
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final LinearLayout expandLayout;
    @NonNull
    public final LinearLayout countContainer;
    @NonNull
    public final TextView countTitleText;
    /**
     * Each listener wraps this binding and a fixed id. They are built once in the constructor and
     * attached to their views only on a full rebind.
     */
    @Nullable
    public final View.OnClickListener primaryButtonClickListener;
    @Nullable
    public final View.OnClickListener tablePrimaryButtonClickListener;
    @Nullable
    public final View.OnClickListener tableSecondaryButtonClickListener;
    @Nullable
    public final View.OnClickListener collapseClickListener;
    @Nullable
    public final View.OnClickListener secondaryButtonClickListener;
    @Nullable
    public final View.OnClickListener expandClickListener;
    @Nullable
    public final View.OnClickListener detailClickListener;

    /**
     * Used when the layout is inflated. mapBindings walks the root view once and returns the slot
     * array that the next constructor unpacks.
     */
    public FragmentRealEstateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 68 is the total number of slots. It must stay larger than the highest index used below,
        // which is 67.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the slot array. Views shared with the base class go up through super in its
     * parameter order, and the rest are stored in this class's own fields.
     */
    public FragmentRealEstateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are registered for change
        // tracking.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[16]
                , (com.jalvera.arch.ui.view.DynamicColoredBarTextView) bindings[15]
                , (com.jalvera.arch.ui.view.fab.speeddial.FabSpeedDial) bindings[34]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[35]
                , (android.widget.Spinner) bindings[38]
                , (com.jalvera.arch.ui.view.RealEstateLineChart) bindings[14]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.view.View) bindings[42]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[39]
                , (androidx.recyclerview.widget.RecyclerView) bindings[46]
                , (androidx.cardview.widget.CardView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[48]
                , (androidx.cardview.widget.CardView) bindings[47]
                , (androidx.recyclerview.widget.RecyclerView) bindings[50]
                , (androidx.cardview.widget.CardView) bindings[49]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.TextView) bindings[45]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (com.google.android.material.tabs.TabLayout) bindings[53]
                , (android.widget.TextView) bindings[12]
                , (androidx.viewpager.widget.ViewPager) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[54]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[62]
                , (android.widget.LinearLayout) bindings[63]
                , (android.widget.LinearLayout) bindings[64]
                , (android.widget.ImageView) bindings[65]
                , (android.widget.ImageView) bindings[66]
                , (androidx.recyclerview.widget.RecyclerView) bindings[67]
        );
        // Clearing each bound view's tag removes the marker used to locate it, leaving the tag
        // free for other code.
        this.reportText.setTag(null);
        this.barChartText.setTag(null);
        this.speedDial.setTag(null);
        this.labelText.setTag(null);
        this.primaryLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.primaryButton = (ImageView) bindings[10];
        this.primaryButton.setTag(null);
        this.secondaryButton = (ImageView) bindings[13];
        this.secondaryButton.setTag(null);
        this.chartDivider = (View) bindings[17];
        this.chartDivider.setTag(null);
        this.countLayout = (LinearLayout) bindings[18];
        this.countLayout.setTag(null);
        this.countBadgeText = (TextView) bindings[19];
        this.countBadgeText.setTag(null);
        this.collapseButton = (ImageButton) bindings[2];
        this.collapseButton.setTag(null);
        this.detailCard = (CardView) bindings[20];
        this.detailCard.setTag(null);
        this.detailText = (TextView) bindings[21];
        this.detailText.setTag(null);
        this.summaryLayout = (LinearLayout) bindings[22];
        this.summaryLayout.setTag(null);
        this.tablePrimaryButton = (ImageView) bindings[25];
        this.tablePrimaryButton.setTag(null);
        this.tableSecondaryButton = (ImageView) bindings[27];
        this.tableSecondaryButton.setTag(null);
        this.pagerCard = (CardView) bindings[29];
        this.pagerCard.setTag(null);
        this.headerLayout = (LinearLayout) bindings[3];
        this.headerLayout.setTag(null);
        this.infoCard = (CardView) bindings[31];
        this.infoCard.setTag(null);
        this.infoText = (TextView) bindings[32];
        this.infoText.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[33];
        this.loadingProgress.setTag(null);
        this.expandLayout = (LinearLayout) bindings[4];
        this.expandLayout.setTag(null);
        this.countContainer = (LinearLayout) bindings[5];
        this.countContainer.setTag(null);
        this.countTitleText = (TextView) bindings[6];
        this.countTitleText.setTag(null);
        this.lineChart.setTag(null);
        this.servicesCard.setTag(null);
        this.primaryValueText.setTag(null);
        this.secondaryLayout.setTag(null);
        this.tableLabelText.setTag(null);
        this.tablePrimaryText.setTag(null);
        this.tableSecondaryText.setTag(null);
        this.secondaryValueText.setTag(null);
        this.viewPager.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        primaryButtonClickListener = new OnClickListener(this, 3);
        // Ids 1 to 7 belong to collapseButton, expandLayout, primaryButton, secondaryButton,
        // detailText, tablePrimaryButton and tableSecondaryButton in that order. onItemClick
        // switches on the same numbers, so the two must stay in step.
        tablePrimaryButtonClickListener = new OnClickListener(this, 6);
        tableSecondaryButtonClickListener = new OnClickListener(this, 7);
        collapseClickListener = new OnClickListener(this, 1);
        secondaryButtonClickListener = new OnClickListener(this, 4);
        expandClickListener = new OnClickListener(this, 2);
        detailClickListener = new OnClickListener(this, 5);
        // Marks everything pending so the first executeBindings runs every branch, including the
        // drawables and listeners that are set only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the mask instead of OR-ing into it is enough, because every view-updating mask
        // in executeBindings includes 0x400.
        synchronized (this) {
            mDirtyFlags = 1024;
        }
        // Schedules executeBindings instead of running it at once, so several changes can be
        // applied in a single pass.
        requestRebind();
    }

    /**
     * True while any variable bit or the full-rebind bit is still unapplied; executeBindings
     * clears the mask when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a value by its BR id to the typed setter and returns false for ids this layout
     * does not declare. A value of the wrong type fails at the cast. expanded must be a non-null
     * Boolean because it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((String) variable);
        } else if (BR.count == variableId) {
            setCount((Integer) variable);
        } else if (BR.placeCategory == variableId) {
            setPlaceCategory((ImportantPlaceCategory) variable);
        } else if (BR.navigateFrom == variableId) {
            setNavigateFrom((com.jalvera.arch.ui.services.realestateindex.detail.RealEstateFragment.NavigateFrom) variable);
        } else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else if (BR.resource == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        } else if (BR.realEstateView == variableId) {
            setRealEstateView((com.jalvera.arch.ui.services.realestateindex.detail.RealEstateView) variable);
        } else if (BR.secondaryText == variableId) {
            setSecondaryText((String) variable);
        } else if (BR.primaryText == variableId) {
            setPrimaryText((String) variable);
        } else if (BR.dataState == variableId) {
            setDataState((com.jalvera.arch.data.DataState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Shared pattern of the bit-setting setters: store the value, set the variable's bit under the
     * lock that executeBindings also takes, notify property observers, then request a rebind.
     * Label owns bit 0x1.
     */
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    /**
     * Count owns bit 0x2, which drives both the duration badge and the formatted count title.
     */
    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setPlaceCategory(@Nullable ImportantPlaceCategory PlaceCategory) {
        this.mPlaceCategory = PlaceCategory;
    }

    /**
     * NavigateFrom owns bit 0x8. executeBindings derives fromServices and fromClassifiedDetail
     * from it, and these set the visibility of the speed dial, four cards and the count layout.
     */
    @Override
    public void setNavigateFrom(@Nullable com.jalvera.arch.ui.services.realestateindex.detail.RealEstateFragment.NavigateFrom NavigateFrom) {
        this.mNavigateFrom = NavigateFrom;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.navigateFrom);
        super.requestRebind();
    }

    /**
     * Expanded owns bit 0x10, which switches eight views between the collapsed and expanded sets
     * and also feeds the count layout.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    public void setResource(@Nullable com.jalvera.arch.data.Resource Resource) {
        this.mResource = Resource;
    }

    /**
     * Bit 0x40; the rebind hands the new view to RealEstateFragment.addPageChangeListener.
     * onItemClick reads the field directly, so taps use the new value right away.
     */
    @Override
    public void setRealEstateView(@Nullable com.jalvera.arch.ui.services.realestateindex.detail.RealEstateView RealEstateView) {
        this.mRealEstateView = RealEstateView;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.realEstateView);
        super.requestRebind();
    }

    /**
     * Bit 0x80 drives the visibility of secondaryLayout and the text of secondaryValueText.
     */
    @Override
    public void setSecondaryText(@Nullable String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.secondaryText);
        super.requestRebind();
    }

    /**
     * Bit 0x100 gets the same handling as secondaryText, applied to the primary layout and value
     * text.
     */
    @Override
    public void setPrimaryText(@Nullable String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.primaryText);
        super.requestRebind();
    }

    /**
     * Bit 0x200 controls contentLayout visibility, the progress bar and whether countLayout
     * accepts clicks.
     */
    @Override
    public void setDataState(@Nullable com.jalvera.arch.data.DataState dataState) {
        this.mDataState = dataState;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.dataState);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to react to and it reports
     * none.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes in one pass. Each group of views is updated only when its own bit or
     * the full-rebind bit 0x400 is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies give every branch the same values, even if a field changes while the pass
        // runs.
        String label = mLabel;
        Integer count = mCount;
        RealEstateFragment.NavigateFrom navigateFrom = mNavigateFrom;
        boolean expanded = mExpanded;
        RealEstateView realEstateView = mRealEstateView;
        String secondaryText = mSecondaryText;
        String primaryText = mPrimaryText;
        DataState dataState = mDataState;

        // The title is formatted only when count or a full rebind is pending. Otherwise it stays
        // null, but its apply branch below uses the same 0x402 mask, so the null is never written.
        String countTitle = (dirtyFlags & 0x402L) != 0L ? countTitleText.getResources().getString(R.string.real_estate_index_count, count) : null;

        // The mask also includes expanded (0x10), so fromServices is recomputed when only expanded
        // changes, because the count layout depends on both.
        long navigateFromFlags = dirtyFlags & 0x418L;
        boolean fromClassifiedDetail;
        boolean fromServices;
        if (navigateFromFlags != 0L) {
            // Uses the narrower 0x408 mask, the same one that guards the branch applying it.
            fromClassifiedDetail = (dirtyFlags & 0x408L) != 0L && navigateFrom == RealEstateFragment.NavigateFrom.CLASSIFIED_DETAIL;
            if (navigateFrom == RealEstateFragment.NavigateFrom.SERVICES) {
                fromServices = true;
            } else {
                fromServices = false;
            }
            if (navigateFromFlags != 0L) {
                if (fromServices) {
                    // Records fromServices in the working mask as 0x1000 so that notExpanded can
                    // be refreshed below.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            fromClassifiedDetail = false;
            fromServices = false;
        }

        // Example: expanded true with bit 0x10 pending gives isExpanded true and notExpanded
        // false. collapseButton and barChartText then get toVisibility(true), and the other six
        // views in that block get toVisibility(false).
        long expandedFlags = 0x410L & dirtyFlags;
        boolean notExpanded;
        boolean isExpanded;
        if (expandedFlags != 0L) {
            notExpanded = !expanded;
            if (expanded) {
                isExpanded = true;
            } else {
                isExpanded = false;
            }
        } else {
            notExpanded = false;
            isExpanded = false;
        }

        long realEstateViewFlags = dirtyFlags & 0x440L;
        long secondaryTextFlags = dirtyFlags & 0x480L;
        // The flag checks make a value false when its bit is clean, but such a value is never
        // applied, because its branch tests the same mask.
        boolean hasSecondaryText = secondaryTextFlags != 0L && secondaryText != null;
        long primaryTextFlags = dirtyFlags & 0x500L;
        boolean hasPrimaryText = primaryTextFlags != 0L && primaryText != null;
        long dataStateFlags = dirtyFlags & 0x600L;
        // Only DataState.SUCCESS gives true; any other state, and null, give false.
        boolean isSuccess = dataStateFlags != 0L && dataState == DataState.SUCCESS;

        // When expanded is clean but navigation came from SERVICES, notExpanded would still hold
        // its false default. Example: navigateFrom set to SERVICES with expanded false and only
        // bit 0x8 pending gives expandedFlags 0 and sets 0x1000. notExpanded then becomes true
        // here, so showCountLayout below is true.
        if ((dirtyFlags & 0x1000L) != 0L) {
            notExpanded = !expanded;
        }

        long countLayoutFlags = dirtyFlags & 0x418L;
        // Parsed as (flags != 0 && fromServices) ? notExpanded : false, so countLayout can get
        // visibility true only for SERVICES navigation while not expanded.
        boolean showCountLayout = countLayoutFlags != 0L && fromServices ? notExpanded : false;

        if (expandedFlags != 0L) {
            this.reportText.setVisibility(BindingConversionUtils.toVisibility(notExpanded));
            this.barChartText.setVisibility(BindingConversionUtils.toVisibility(isExpanded));
            this.chartDivider.setVisibility(BindingConversionUtils.toVisibility(notExpanded));
            this.collapseButton.setVisibility(BindingConversionUtils.toVisibility(isExpanded));
            this.summaryLayout.setVisibility(BindingConversionUtils.toVisibility(notExpanded));
            this.headerLayout.setVisibility(BindingConversionUtils.toVisibility(notExpanded));
            this.countContainer.setVisibility(BindingConversionUtils.toVisibility(notExpanded));
            this.lineChart.setVisibility(BindingConversionUtils.toVisibility(notExpanded));
        }

        // Setup that depends on no variable runs only on a full rebind. It places compound
        // drawables at position 0 of several text views and attaches the seven click listeners.
        if ((0x400L & dirtyFlags) != 0L) {
            CommonBindingAdapter.setCompoundDrawableAt(this.reportText, AppCompatResources.getDrawable(this.reportText.getContext(), R.drawable.ic_services_real_estate_report_white), 0);
            CommonBindingAdapter.setCompoundDrawableAt(this.labelText, AppCompatResources.getDrawable(this.labelText.getContext(), R.drawable.ic_services_real_estate_filter), 0);
            this.primaryButton.setOnClickListener(primaryButtonClickListener);
            this.secondaryButton.setOnClickListener(secondaryButtonClickListener);
            this.collapseButton.setOnClickListener(collapseClickListener);
            this.detailText.setOnClickListener(detailClickListener);
            this.tablePrimaryButton.setOnClickListener(tablePrimaryButtonClickListener);
            this.tableSecondaryButton.setOnClickListener(tableSecondaryButtonClickListener);
            // The string resource is parsed with Html.fromHtml before it is set, so markup in it
            // is rendered as styled text.
            TextViewBindingAdapter.setText(this.infoText, Html.fromHtml(this.infoText.getResources().getString(R.string.real_estate_index_info)));
            this.expandLayout.setOnClickListener(expandClickListener);
            CommonBindingAdapter.setCompoundDrawableAt(this.primaryValueText, AppCompatResources.getDrawable(this.primaryValueText.getContext(), R.drawable.ic_services_real_estate_legend_primary), 0);
            CommonBindingAdapter.setCompoundDrawableAt(this.tableLabelText, AppCompatResources.getDrawable(this.tableLabelText.getContext(), R.drawable.ic_services_real_estate_filter), 0);
            CommonBindingAdapter.setCompoundDrawableAt(this.tablePrimaryText, AppCompatResources.getDrawable(this.tablePrimaryText.getContext(), R.drawable.ic_services_real_estate_legend_primary), 0);
            CommonBindingAdapter.setCompoundDrawableAt(this.tableSecondaryText, AppCompatResources.getDrawable(this.tableSecondaryText.getContext(), R.drawable.ic_services_real_estate_legend_secondary), 0);
            CommonBindingAdapter.setCompoundDrawableAt(this.secondaryValueText, AppCompatResources.getDrawable(this.secondaryValueText.getContext(), R.drawable.ic_services_real_estate_legend_secondary), 0);
        }

        // SERVICES passes true for the speed dial and three cards, and CLASSIFIED_DETAIL passes
        // true for detailCard. A null navigateFrom passes false to all five.
        if ((dirtyFlags & 0x408L) != 0L) {
            this.speedDial.setVisibility(BindingConversionUtils.toVisibility(fromServices));
            this.detailCard.setVisibility(BindingConversionUtils.toVisibility(fromClassifiedDetail));
            this.pagerCard.setVisibility(BindingConversionUtils.toVisibility(fromServices));
            this.infoCard.setVisibility(BindingConversionUtils.toVisibility(fromServices));
            this.servicesCard.setVisibility(BindingConversionUtils.toVisibility(fromServices));
        }

        if ((0x401L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }

        // A null primaryText gives primaryLayout toVisibility(false) and still passes the null on
        // to primaryValueText.
        if (primaryTextFlags != 0L) {
            this.primaryLayout.setVisibility(BindingConversionUtils.toVisibility(hasPrimaryText));
            TextViewBindingAdapter.setText(this.primaryValueText, primaryText);
        }

        if (dataStateFlags != 0L) {
            this.contentLayout.setVisibility(BindingConversionUtils.toVisibility(isSuccess));
            // Whether countLayout accepts clicks follows BindingConversionUtils.isNotFetching, and
            // the progress bar's visibility comes from fetchingVisibility for the same state.
            this.countLayout.setClickable(BindingConversionUtils.isNotFetching(dataState));
            this.loadingProgress.setVisibility(BindingConversionUtils.fetchingVisibility(dataState));
        }

        if (countLayoutFlags != 0L) {
            this.countLayout.setVisibility(BindingConversionUtils.toVisibility(showCountLayout));
        }

        // count may be null. It is passed unchanged to RealEstateFragment.setDurationLabel, and it
        // was already used for the formatted title.
        if ((dirtyFlags & 0x402L) != 0L) {
            RealEstateFragment.setDurationLabel(this.countBadgeText, count);
            TextViewBindingAdapter.setText(this.countTitleText, countTitle);
        }

        if (secondaryTextFlags != 0L) {
            this.secondaryLayout.setVisibility(BindingConversionUtils.toVisibility(hasSecondaryText));
            TextViewBindingAdapter.setText(this.secondaryValueText, secondaryText);
        }

        // Runs when realEstateView changes or on a full rebind, and passes the current value,
        // which may be null.
        if (realEstateViewFlags != 0L) {
            RealEstateFragment.addPageChangeListener(this.viewPager, realEstateView);
        }
    }

    /**
     * Each case reads mRealEstateView at tap time and does nothing while it is null, so taps
     * before setRealEstateView are dropped.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            // collapseButton.
            case 1: {
                RealEstateView realEstateView = mRealEstateView;
                if (realEstateView != null) {
                    realEstateView.showEmptyState();
                }
                break;
            }
            // expandLayout.
            case 2: {
                RealEstateView realEstateView = mRealEstateView;
                if (realEstateView != null) {
                    realEstateView.onRetry();
                }
                break;
            }
            // primaryButton.
            case 3: {
                RealEstateView realEstateView = mRealEstateView;
                if (realEstateView != null) {
                    realEstateView.hideLoading();
                }
                break;
            }
            // secondaryButton.
            case 4: {
                RealEstateView realEstateView = mRealEstateView;
                if (realEstateView != null) {
                    realEstateView.showLoading();
                }
                break;
            }
            // detailText.
            case 5: {
                RealEstateView realEstateView = mRealEstateView;
                if (realEstateView != null) {
                    realEstateView.showError();
                }
                break;
            }
            // tablePrimaryButton, which has the same effect as id 3.
            case 6: {
                RealEstateView realEstateView = mRealEstateView;
                if (realEstateView != null) {
                    realEstateView.hideLoading();
                }
                break;
            }
            // tableSecondaryButton, which has the same effect as id 4.
            case 7: {
                RealEstateView realEstateView = mRealEstateView;
                if (realEstateView != null) {
                    realEstateView.showLoading();
                }
                break;
            }
            // Any id outside 1 to 7 is ignored.
            default:
                break;
        }
    }
}
