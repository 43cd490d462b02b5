package com.jalvera.ui.browsing.detail;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.gms.analytics.HitBuilders;
import com.jalvera.R;
import com.jalvera.api.ClassifiedUtilities;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisonLegacyService;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.classified.report.ClassifiedReportActivity;
import com.jalvera.arch.ui.priceHistory.PriceHistoryActivity;
import com.jalvera.arch.ui.priceHistory.PriceHistoryConstant;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.projects.detail.EstateProjectsDetailActivity;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.analytics.adjust.AdjustUtil;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.extension.JalveraCategoryExtKt;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.publishing.PublishingUtils;
import com.jalvera.arch.util.ui.AddFavoriteOperationSource;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.CustomViewPager;
import com.jalvera.arch.util.ui.FavoriteOperationPageView;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiAction;
import com.jalvera.common.bridge.Platform;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.users.response.UserPhone;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.classifieds.request.OtherClassified;
import com.jalvera.model.favorites.response.TriggerPoint;
import com.jalvera.model.request.EventType;
import com.jalvera.model.request.Referrer;
import com.jalvera.model.request.SearchTypePrimary;
import com.jalvera.model.request.SearchTypeSECONDARY;
import com.jalvera.model.request.SearchTypeView;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailVehicleEvaluation;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.accountmng.favorites.FavoriteListSuccessBottomSheet;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;
import com.jalvera.ui.classifiedmng.Utilities;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@AndroidEntryPoint
public class ClassifiedDetailFragment extends Hilt_ClassifiedDetailFragment<ClassifiedDetailFragment> implements View.OnClickListener, AdapterView.OnItemClickListener, ImageDetailFragment.Listener, MenuItem.OnMenuItemClickListener, ClearSearchParameterDialogFragment.Listener, PermissionUtils.PermissionGrantedListener, JalveraDialogFragment.JalveraDialogFragmentListener, FavoriteListBottomSheetFragment.Listener, PhoneDetailsFragment.PhoneBottomSheetListener, SimilarClassifiedRecyclerViewAdapter.similarClassifiedInterface, PriceHistoryFragment.PriceInterface, GenericBottomSheetFragment.EventHandler {
    public long classifiedId2;
    public String sourceTag = "";
    public static ClassifiedDetailObject currentDetail;
    public boolean flagEnabled;
    public String classifiedId;
    public boolean isExpanded;
    public ArrayList items;
    public boolean detailLoaded;
    public String categoryId;
    public ListView listView;
    public TextView dateView;
    public TextView adIdText;
    public TextView titleView2;
    public ImageView favoriteIcon;
    public boolean adultContent;
    public ImageView arrowIcon;
    public List categoryIdFilter;
    public UserPhone userPhone;
    public CustomViewPager imagePager;
    public TextView imageCounterText;
    public ViewGroup sellerContainer;
    public ClassifiedDetailViewModel viewModel;
    public String searchedText;
    public SharedPreferences preferences;
    public ClassifiedApprovalInfo approvalInfo;
    public TextView brandTextView;
    public View footerView3;
    public View footerView4;
    public View contentContainer;
    public boolean auctionDetail;
    public ClassifiedComparisonLegacyService comparisonService;
    public ActivityResultLauncher favoriteLauncher;
    public String classifiedTitle;
    public String carModelName;
    public String favoriteListId;
    public final Set trackedItems = new HashSet<>();
    public String comingFrom = "";
    public boolean isProjectClassified;
    public boolean isFromFavorites;

    /**
     * Handles a loaded detail: it stores the detail, marks it loaded, binds it and refreshes the
     * views, in that order, so the binding sees the new detail. Similar classifieds are requested
     * only for an active listing that has none yet, so repeat loads do not fetch them again.
     */
    public static final class GetClassifiedDetailCallback extends com.jalvera.base.BaseCallback<ClassifiedDetailFragment, ClassifiedDetailObject> {
        @Override
        public void onSucceeded(ClassifiedDetailFragment caller, Request request, ClassifiedDetailObject result) {
            setCurrentDetail(result);
            onDetailLoaded(caller);
            bindClassifiedDetail(caller, result);
            refreshDetails(caller);

            if (PublishingUtils.isActive(result)) {
                if (!hasSimilarClassifieds(caller)) {
                    caller.sendRequest(getModel(caller).classifieds.getSimilarClassifieds(String.valueOf(getClassifiedId(caller))), new GetSimilarClassifiedsCallback());
                }
            }
        }

        public GetClassifiedDetailCallback() {}
    }

    /**
     * Shows the error text and then closes the host activity; callers should not touch views after
     * this call.
     */
    public final void showErrorAndFinish() {
        Toast.makeText(getActivity(), getResources().getString(R.string.U6), Toast.LENGTH_SHORT).show();
        getHostActivity().finish();
    }

    @Override
    public void onSimilarClassifiedViewed(long id) {
        openInFragmentContainer(id);
        sendClassifiedViewEvent(EventType.CLASSIFIED_DETAIL_VIEWED.name(), SearchTypePrimary.AUCTIONDETAIL.name(), SearchTypeSECONDARY.SIMILARCLASSIFIEDS.name(), SearchTypeView.LIST.name(), Referrer.CLASSIFIED_DETAIL_VIEWED.name());
    }

    /**
     * Carries the intended favorite state, because the result Boolean is not used to update the
     * UI. On failure, a retry is offered and the share UI is refreshed instead of the favorite
     * state changing.
     */
    public static final class FavoriteChangeCallback extends com.jalvera.base.BaseCallback<ClassifiedDetailFragment, Boolean> {

        public boolean favorite;

        public FavoriteChangeCallback(boolean favorite) {
            // The retry-and-call-on-failed behavior makes the framework still call onFailed, which
            // refreshShareUi relies on.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
            this.favorite = favorite;
        }

        @Override
        public void onSucceeded(ClassifiedDetailFragment caller, Request request, Boolean result) {
            updateFavoriteUi(caller, favorite);
        }

        @Override
        public void onFailed(ClassifiedDetailFragment caller, Request request, Exception throwable) {
            refreshShareUi(caller);
        }
    }

    public final void trackAdjustEvent() {
        if (viewModel != null && viewModel.getClassifiedDetail() != null && viewModel.getClassifiedDetail().getCategoryBreadcrumb() != null) {
            if (JalveraCategoryExtKt.isVehicle(viewModel.getClassifiedDetail().getCategoryBreadcrumb())) {
                AdjustUtil.trackEvent(getActivity(), "lzl1xa");
            }
        }
    }

    public final ComplexListItem createPriceItem(ComplexListItem.Builder builder) {
        ClassifiedDetailObject classifiedDetail = viewModel.getClassifiedDetail();
        // Returns null when the detail carries the "noPrice" flag, so callers building the list
        // must skip a null item.
        if (classifiedDetail.hasFlag("noPrice")) {
            return null;
        }
        String priceTitle = getString(R.string.P2);
        String priceText = getAppModel().formatPrice(classifiedDetail.getPrice(), classifiedDetail.getCurrency());

        // A zero price in these categories shows a text instead of the amount
        boolean zeroPriceInCategory = false;
        // Breadcrumb index 1 is the second level of the category path; the size check keeps get(1)
        // from going out of range on shallow paths. The price is a floating value, so "zero" means
        // below 1e-05 rather than an exact equality test.
        if (classifiedDetail.getCategoryBreadcrumb().size() > 1
                && classifiedDetail.getCategoryBreadcrumb().get(1).getId().equals("4272")
                && classifiedDetail.getPrice() < 1e-05) {
            priceText = getResources().getString(R.string.n3);
            zeroPriceInCategory = true;
        }
        boolean zeroPriceInSubCategory = false;
        // Same zero-price rule one level deeper, at breadcrumb index 2. When both conditions hold,
        // this text replaces the one set above, because it runs second.
        if (!ValidationUtilities.isNullOrEmpty(classifiedDetail.getCategoryBreadcrumb())
                && classifiedDetail.getCategoryBreadcrumb().size() > 2
                && classifiedDetail.getCategoryBreadcrumb().get(2).getId().equals("252839")
                && classifiedDetail.getPrice() < 1e-05) {
            priceText = getResources().getString(R.string.O2);
            zeroPriceInSubCategory = true;
        }
        int priceStyle = Utilities.isHighlighted(classifiedDetail) ? R.style.r : R.style.q;

        // Two layouts for the price row: view type 13 has price, deposit and info buttons and is
        // not clickable as a whole; view type 8 adds an icon to the title and makes the title
        // itself clickable.
        if (!ClassifiedUtilities.shouldShowPriceInfoIcon(classifiedDetail)) {
            // With the flag off, the price button always shows unless a zero-price text replaced
            // the amount; with the flag on, it also needs the detail's visibility setting to allow
            // the price.
            builder.showPriceButton((!flagEnabled || isPriceVisible(classifiedDetail.getClassifiedDetailVisibility()))
                    && !zeroPriceInCategory && !zeroPriceInSubCategory);
            builder.showDepositButton(classifiedDetail.getDepositClassifiedAvailability() != null
                    && classifiedDetail.getDepositClassifiedAvailability().shouldShowSendDepositButton());
            builder.setViewType(13);
            builder.setText(R.id.Xs, priceTitle);
            builder.setClickable(false);
            builder.setDepositClickListener(view -> onDepositClicked(classifiedDetail, view));
            builder.setPriceInfoClickListener(view -> onPriceInfoClicked(view));
        } else {
            builder.setViewType(8);
            builder.setCompoundDrawable(R.id.Xs, R.drawable.P0);
            builder.setTextSizeRes(R.id.Xs, R.dimen.d);
            builder.setClickable(true);
            builder.setOnClickListener(R.id.Xs, view -> onPriceIconClicked(view));
        }
        builder.setId(-1L);

        // Project classifieds show server-provided HTML for the price and ignore the formatted
        // price text and highlight style computed above.
        if (isProjectClassified) {
            builder.setText(R.id.U00, Html.fromHtml(classifiedDetail.getProjectClassifiedInfoResponse().getPriceHtml()));
            builder.setHtmlEnabled(true);
        } else {
            builder.setText(R.id.U00, priceText);
            builder.setTextAppearance(R.id.U00, priceStyle);
        }

        ClassifiedDetailVehicleEvaluation vehicleEvaluation = classifiedDetail.getClassifiedDetailVehicleEvaluation();
        if (shouldShowVehicleEvaluation(vehicleEvaluation)) {
            builder.setText(R.id.LX, vehicleEvaluation.getValuationScaleText());
            builder.setIcon(R.id.As, vehicleEvaluation.getValuationScale().getIcon());
            builder.showVehicleEvaluation(true);
            builder.setVehicleEvaluationClickListener(view -> onVehicleEvaluationClicked(vehicleEvaluation, view));
        }
        builder.setData(classifiedDetail);
        return builder.build();
    }

    /**
     * Each step of the feature flag chain can be null before the flags load; any null reads as
     * disabled. Returns a boxed Boolean that is never null.
     */
    public final Boolean isPremiumGalleryBadgeEnabled() {
        return getHostActivity() != null && getHostActivity().getFeatureFlagViewModel().getFeatureFlags() != null
                && getHostActivity().getFeatureFlagViewModel().getFeatureFlags().getValue() != null
                && ((Resource) getHostActivity().getFeatureFlagViewModel().getFeatureFlags().getValue()).getData() != null
                && ((FeatureFlagModel) ((Resource) getHostActivity().getFeatureFlagViewModel().getFeatureFlags().getValue()).getData()).isVehiclePremiumGalleryClassifiedDetailBadge();
    }

    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        View results = inflater.inflate(R.layout.Rk, container, false);
        bindHeaderViews(results);
        return results;
    }

    public final void addToComparison() {
        if (viewModel.getClassifiedDetail() == null) {
            return;
        }

        comparisonService.add(viewModel.getClassifiedDetail().getId());
        invalidateOptionsMenuCompat();
    }

    public final boolean isInCategoryFilter() {
        // Falls back to the static currentDetail while the view model has no detail yet; one of
        // the two must be set or this call fails. It returns true when any level of the category
        // path is in categoryIdFilter.
        ClassifiedDetailObject classifiedDetailObject = viewModel.getClassifiedDetail() == null ? currentDetail : viewModel.getClassifiedDetail();

        if (classifiedDetailObject.getCategoryBreadcrumb().size() > 0) {
            for (BreadcrumbItem breadcrumbItem : classifiedDetailObject.getCategoryBreadcrumb()) {
                if (categoryIdFilter.contains(breadcrumbItem.getId()))
                    return true;
            }
        }

        return false;
    }

    public final void onProjectCampaignClicked(String title, String projectId, View view) {
        // Titles are compared case-insensitively with the project label. A match opens the project
        // screen and needs projectId to be numeric; any other title opens a campaign page.
        if (TextUtils.equals(title.toLowerCase(), getString(R.string.Ws).toLowerCase())) {
            startActivity(EstateProjectsDetailActivity.newIntent(Long.parseLong(projectId), getContext()));
        } else {
            openCampaign("PROJECT_CAMPAIGN", projectId, Boolean.TRUE, title, false, false, false);
        }
    }

    public final void onOtherClassifiedClicked(long id, View v) {
        UiAction uiAction = getAppModel().classifieds.showClassifiedDetail(id, getString(R.string.z2));
        String channel = String.valueOf(id);
        // send trace
        String monacoOrder = "2ndClassifiedClicked";
        // Each link in the chain can be null, so all are checked before comparing ids. A click on
        // the first "other classified" is traced as the first; anything else, including when that
        // list is missing, is traced as the second.
        if (viewModel != null && viewModel.getClassifiedDetail() != null
                && viewModel.getClassifiedDetail().getMonacoInformation() != null
                && viewModel.getClassifiedDetail().getMonacoInformation().getOtherClassifieds() != null
                && viewModel.getClassifiedDetail().getMonacoInformation().getOtherClassifieds().get(0) != null) {
            if (viewModel.getClassifiedDetail().getMonacoInformation().getOtherClassifieds().get(0).getId() == id) {
                monacoOrder = "1stClassifiedClicked";
            } else monacoOrder = "2ndClassifiedClicked";
        }
        // This reads the current detail id again outside the null checks above, so it needs the
        // view model and its detail to be present.
        sendOtherClassifiedsTrace(monacoOrder, String.valueOf(viewModel.getClassifiedDetail().getId()), channel);
        performUiAction(uiAction);
    }

    /**
     * Analytics must never interrupt the screen, so any exception from building or sending the hit
     * is swallowed.
     */
    public final void sendAnalyticsEvent(String ec, String ea, String el) {
        try {
            HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder().m(ec).l(ea).n(el);
            getHostActivity().getTracker().send(eventBuilder.build());
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    /**
     * Passes isFromFavorites so the detail request matches how the screen was opened; the result
     * goes through the same callback as the first load.
     */
    public final void reloadClassifiedDetail() {
        sendRequest(requireModel().classifieds.getClassifiedDetail(classifiedId2, isFromFavorites), new GetClassifiedDetailCallback());
    }

    public final ComplexListItem createOtherClassifiedItem(ComplexListItem.Builder builder, OtherClassified classified, String badgeType) {
        String title = classified.getTitle();
        String town = classified.getAttributes().getTown();
        String price = classified.getPrice();
        long id = classified.getId();
        builder.setViewType(20);
        builder.setText(R.id.dz, title);
        builder.setText(R.id.bz, town);
        builder.setText(R.id.cz, price);
        DefaultThumbRequest request = new DefaultThumbRequest.Builder(classified.getImage()).build();
        builder.setImage(R.id.Zy, request);
        // The badge is matched case-insensitively against "PREMIUM". For vehicles it shows the
        // gallery icon only when the feature flag allows and is hidden (GONE) otherwise.
        // Non-premium items use INVISIBLE, so the badge keeps its space in the row.
        if (badgeType != null && badgeType.equalsIgnoreCase("PREMIUM")) {
            builder.setVisibility(R.id.MD, View.VISIBLE);
            if (isVehicleClassified()) {
                if (isPremiumGalleryBadgeEnabled()) {
                    builder.setIcon(R.id.MD, R.drawable.s4);
                } else {
                    builder.setVisibility(R.id.MD, View.GONE);
                }
            }
        } else {
            builder.setVisibility(R.id.MD, View.INVISIBLE);
        }
        builder.setRootClickListener(R.id.az, view -> onOtherClassifiedClicked(id, view));
        builder.setClickable(true);
        return builder.build();
    }

    public final void clearFavoritePending() {
        detailLoaded = false;
        invalidateOptionsMenuCompat();
    }

    public final void onReportButtonClicked(View v) {
        getHostActivity().sendGaEvent(GAHelper.Events.ID_SIKAYET_4);
        startActivity(ClassifiedReportActivity.newIntent(getActivity(), String.valueOf(currentDetail.getId())));
    }

    public final void onReportClicked(View view) {
        getHostActivity().sendGaEvent(GAHelper.Events.ID_SIKAYET_4);
        startActivity(ClassifiedReportActivity.newIntent(getActivity(), String.valueOf(currentDetail.getId())));
    }

    public boolean isTopMarginPending = true;

    /**
     * Applies the top inset to the content container, halved (a margin of 40 sets a top margin of
     * 20). A zero is skipped only while no margin has been applied yet; after the first non-zero
     * call, later zeros are applied too, so the container can return to no offset.
     */
    public final void applyTopMargin(int margin) {
        // A zero margin is ignored until a non-zero one has been applied.
        if (margin != 0 || !isTopMarginPending) {
            isTopMarginPending = false;

            FrameLayout.LayoutParams layoutParams;
            ViewGroup.LayoutParams currentLayoutParams = contentContainer.getLayoutParams();

            // Reuses the existing FrameLayout params so other fields on them are kept; otherwise
            // builds full-width, wrap-content params pinned to the top, because setMargins needs
            // FrameLayout params here.
            if (currentLayoutParams instanceof FrameLayout.LayoutParams) {
                layoutParams = (FrameLayout.LayoutParams) currentLayoutParams;
            } else {
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.TOP;
            }

            layoutParams.setMargins(0, margin / 2, 0, 0);
            contentContainer.setLayoutParams(layoutParams);
        }
    }

    public boolean experienceAdded = false;

    public final void onFavoriteResult(boolean retVal) {
        // Order matters: the pending-favorite state is cleared and the menu refreshed before
        // hasFavoriteChanged() is read and before the list is rebuilt.
        isExpanded = !isExpanded;
        clearFavoritePending();

        boolean hasFavoriteChanged = hasFavoriteChanged();

        // On success, the list-picker confirmation sheet opens with its result launcher attached;
        // on failure, only a short toast appears. classifiedId must hold a numeric id, or
        // Long.parseLong throws.
        if (retVal) {
            trackAdjustEvent();
            FavoriteListSuccessBottomSheet favoriteListSuccessBottomSheet = FavoriteListSuccessBottomSheet.Companion.newInstance(Long.parseLong(classifiedId), classifiedTitle, TriggerPoint.AUCTION_DETAIL.name(), isExcludedCategory());
            favoriteListSuccessBottomSheet.setResultLauncher(favoriteLauncher);
            favoriteListSuccessBottomSheet.show(getChildFragmentManager(), "FavoriteListSuccessBottomSheet");
        } else {
            String message = getString(R.string.XD);
            Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }

        if (hasFavoriteChanged) {
            notifyFavoriteChanged();
        }


        buildDetailList();

        // auctionDetail is reset before the price history screen opens, so a later favorite result
        // does not open it again. The channel depends on whether the viewer owns the classified.
        if (auctionDetail) {
            auctionDetail = false;
            String channel = (isOwnClassified() ? PriceHistoryConstant.MY_CLASSIFIED_DETAIL : PriceHistoryConstant.CLASSIFIED_DETAIL).getValue();
            PriceHistoryActivity priceHistoryParent = new PriceHistoryActivity();
            priceHistoryParent.setPriceInterface(this);
            String conversationId = com.jalvera.api.Utilities.generateUuid();
            startActivity(PriceHistoryActivity.newIntent(requireContext(), currentDetail.getId(), currentDetail.getCategoryId(), conversationId, channel, false));
        }
    }

    public final ComplexListItem createProjectCampaignItem(ComplexListItem.Builder builder, String title, String projectId) {
        builder.setViewType(28);
        builder.setClickable(true);
        builder.setText(R.id.Uk, title);
        builder.setOnClickListener(R.id.Uk, view -> onProjectCampaignClicked(title, projectId, view));
        return builder.build();
    }

    public final boolean shouldShowBrandNewCarDiscovery() {
        return getHostActivity().getSharedViewModel() != null && getHostActivity().getSharedViewModel().getFeatureFlagState().getValue() != null
                && ((Resource) getHostActivity().getSharedViewModel().getFeatureFlagState().getValue()).getData() != null
                && ((FeatureFlagModel) ((Resource) getHostActivity().getSharedViewModel().getFeatureFlagState().getValue()).getData()).isShouldShowBrandNewCarFD();
    }

    /**
     * The source tag records whether this add came from the price information flow (auctionDetail
     * set) or from the plain detail screen.
     */
    public final void addToFavorites() {
        String source = auctionDetail ? AddFavoriteOperationSource.AUCTION_DETAIL_PRICE_INFORMATION.getType()
                : AddFavoriteOperationSource.AUCTION_DETAIL.getType();
        sendRequest(requireModel().favorites.addFavorite(favoriteListId, classifiedId, source, FavoriteOperationPageView.UNKNOWN.getType()), new FavoriteChangeCallback(true));
    }

    public final ComplexListItem createHtmlInfoItem(ComplexListItem.Builder builder, String title, String html) {
        builder.setViewType(29);
        builder.setText(R.id.Xs, title);
        builder.setSpannableText(R.id.U00, (Spannable) Html.fromHtml(html));
        builder.setHtmlLinksEnabled(R.id.U00, true);
        return builder.build();
    }

    public final boolean isBrandNewCarsNewDesignEnabled() {
        return getHostActivity().getSharedViewModel() != null && getHostActivity().getSharedViewModel().getFeatureFlagState().getValue() != null
                && ((Resource) getHostActivity().getSharedViewModel().getFeatureFlagState().getValue()).getData() != null
                && ((FeatureFlagModel) ((Resource) getHostActivity().getSharedViewModel().getFeatureFlagState().getValue()).getData()).isBrandNewCarsNewDesignEnable();
    }

    public final void onEurotaxClicked(ClassifiedDetailObject classifiedDetail, View view) {
        performUiAction(requireModel().classifieds.showEurotaxDetail(classifiedDetail.getId(), classifiedDetail.getEurotax(), carBrandName, carModelName, getString(R.string.m3)));
    }

    public final void sendSellerInfoEvent(ClassifiedDetailObject classifiedDetail, String eventName) {
        if (classifiedDetail != null && classifiedDetail.getSeller() != null) {
            String sellerType = ClassifiedUtilities.getSellerType(classifiedDetail, classifiedDetail.getSeller().isCorporate()).toString();
            String sellerSegment = ClassifiedUtilities.getSellerSegment(classifiedDetail);
            // Seller type and segment are sent as one value joined by "|"; the event is skipped
            // when the detail or its seller is missing.
            viewModel.sendSellerEvent(eventName, sellerType + "|" + sellerSegment);
        }
    }

    public final void addBrandNewCarShowCase() {
        // The brand-new-car showcase is queued only off the TOGG platform, with both the design
        // flag and the service feature available. featureDiscoveryItems must be initialized before
        // this runs.
        if (!Platform.TOGG.equals(getPlatformInfo().getPlatform()) && isBrandNewCarsNewDesignEnabled() && isFeatureAvailable("BRAND_NEW_CARS_SERVICE")) {
            featureDiscoveryItems.add(FeatureDiscoveryShowCaseManager.ShowCaseType.BRAND_NEW_CAR);
        }
    }

    public String carBrandName = "UNKNOWN";
    public List<FeatureDiscoveryShowCaseManager.ShowCaseType> featureDiscoveryItems;
}
