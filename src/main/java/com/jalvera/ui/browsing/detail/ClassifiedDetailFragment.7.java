package com.jalvera.ui.browsing.detail;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.snackbar.Snackbar;
import com.jalvera.R;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisonLegacyService;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.view.carexpertise.entity.FormattingCarExpertise;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.analytics.adjust.AdjustUtil;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.ui.AddFavoriteOperationSource;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.FavoriteOperationPageView;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.FailBehavior;
import com.jalvera.classifieddetail.util.classified.SafeMoneyBottomSheetUtils;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.users.entity.UserRegisterRouteType;
import com.jalvera.model.account.users.response.UserPhone;
import com.jalvera.model.classifieds.entity.ClassifiedDetailVisibility;
import com.jalvera.model.classifieds.entity.ClassifiedDetailVisibilityReason;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.classifieds.response.CreateAndCompleteCallTransactionDataModel;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.edr.funnel.classified.request.ClassifiedCallLeadFunnel;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;
import com.jalvera.model.message.topic.entity.TopicType;
import com.jalvera.model.message.topic.request.TopicViewType;
import com.jalvera.model.realestateindex.response.RealEstateDirectory;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsAttributesObject;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsObject;
import com.jalvera.model.search.classified.detail.entity.SellerRatingModel;
import com.jalvera.model.search.classified.detail.entity.StoreBadge;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@AndroidEntryPoint
public class ClassifiedDetailFragment extends Hilt_ClassifiedDetailFragment<ClassifiedDetailFragment> implements
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        ImageDetailFragment.Listener,
        MenuItem.OnMenuItemClickListener,
        ClearSearchParameterDialogFragment.Listener,
        PermissionUtils.PermissionGrantedListener,
        JalveraDialogFragment.JalveraDialogFragmentListener,
        FavoriteListBottomSheetFragment.Listener,
        PhoneDetailsFragment.PhoneBottomSheetListener,
        SimilarClassifiedRecyclerViewAdapter.similarClassifiedInterface,
        PriceHistoryFragment.PriceInterface,
        GenericBottomSheetFragment.EventHandler {

    public TextView titleView;
    public TextView titleTextView;
    public TextView dateView;
    public TextView kmTextView;
    public LinearLayout detailsLayout;
    public LinearLayout approvalLayout;
    public TextView approvalDateText;
    public AppCompatImageView approvalIcon;
    public LinearLayout actionContainer;
    public TextView approvalActionText;

    /**
     * Static, so the last loaded detail is shared by every instance of this fragment and outlives
     * any single one; readers below must handle it being null.
     */
    public static ClassifiedDetailObject currentDetailObject;

    public final ActivityResultLauncher activityLauncher;
    public ViewGroup bottomContainer;

    public long classifiedId2;
    public UserPhone userPhone;
    public boolean hasVideos;
    public String searchedText;
    public boolean firstLoad;
    public String defaultSessionId;
    public String callSessionIdOverride;
    public ListView listView;
    public ClassifiedComparisonLegacyService comparisonService;
    public boolean flagEnabled;
    public boolean approvalPending;

    public ClassifiedApprovalInfo approvalInfo;
    public List featureDiscoveryItems;
    public FeatureDiscoveryShowCaseManager featureDiscoveryManager;
    public boolean auctionDetail;

    public enum RiskFunction {
        CALL,
        MESSAGE
    }

    public final Set featureFlags = new HashSet<>();
    public ClassifiedDetailViewModel viewModel;

    public boolean experienceAdded = false;

    /**
     * Request callback for favorite changes. The flag passed in is the favorite state applied to
     * the UI once the request succeeds.
     */
    public static final class FavoriteChangeCallback
            extends com.jalvera.base.BaseCallback<ClassifiedDetailFragment, Boolean> {
        public boolean favorite;

        public FavoriteChangeCallback(boolean favorite) {
            // On failure the framework shows a retry option and still calls onFailure, so the
            // share UI is refreshed either way.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
            this.favorite = favorite;
        }

        @Override
        public void onSuccess4(ClassifiedDetailFragment host, Request request, Boolean result) {
            updateFavoriteUi(host, favorite);
        }

        @Override
        public void onFailure(ClassifiedDetailFragment host, Request request, Exception exception) {
            refreshShareUi(host);
        }
    }

    /**
     * Each link of the feature-flag chain can be missing (no activity, no store, no value yet, no
     * data), and any missing link reads as disabled rather than throwing.
     */
    public final boolean isCorporateBehaviorEnabled() {
        return (getBaseActivity() != null
                && getBaseActivity().getFeatureFlagStore() != null
                && getBaseActivity().getFeatureFlagStore().getFeatureFlags().getValue() != null
                && ((Resource) getBaseActivity().getFeatureFlagStore().getFeatureFlags().getValue()).getData() != null
                && ((FeatureFlagModel) ((Resource) getBaseActivity().getFeatureFlagStore().getFeatureFlags()
                .getValue()).getData()).isClassifiedDetailCorporateBehavior());
    }

    public final boolean isPaintingChangingEnabled() {
        // Reads the static detail, so it answers for whichever classified was loaded last; it is
        // false until one is loaded or while its flag map is absent.
        return (currentDetailObject != null
                && currentDetailObject.getClassifiedDetailFlagObjectMap() != null
                && currentDetailObject.getClassifiedDetailFlagObjectMap().isClassifiedPaintingAndChangingEnabled());
    }

    @Override
    public void onCallStepCancelled() {
        // A session id set for this call flow takes priority over the default one. It is cleared
        // after sending so a later cancel falls back to the default.
        sendCallLeadFunnel(true, callSessionIdOverride != null ? callSessionIdOverride : defaultSessionId,
                "ClassifiedDetail",
                "CallStepCancelClick", null, hasVideos);

        callSessionIdOverride = null;
    }

    public final void addToFavorites3() {
        // Auction detail screens report the price-information source; every other screen reports
        // the plain auction-detail source.
        final String eventSource = auctionDetail ? AddFavoriteOperationSource.AUCTION_DETAIL_PRICE_INFORMATION.getType()
                : AddFavoriteOperationSource.AUCTION_DETAIL.getType();
        Request addToFavoritesRequest = getDetailModel().favorites
                .addFavorite(Long.toString(viewModel.getClassifiedDetail().getId()), eventSource,
                        FavoriteOperationPageView.UNKNOWN.getType());
        // The callback is built with false, so on success the favorite UI is set to the
        // not-favorite state.
        sendRequest(addToFavoritesRequest, new FavoriteChangeCallback(false));
    }

    public final boolean isComparable() {
        // With no detail loaded yet, the classified counts as not compared instead of throwing.
        if (viewModel.getClassifiedDetail() == null) {
            return false;
        }
        return comparisonService.isCompared(viewModel.getClassifiedDetail().getId());
    }

    /**
     * A pending-approval classified shows the action row and hides the approval layout. Otherwise,
     * if approval info exists, the approval layout with date and time is shown.
     */
    public final void updateApprovalInfo(String classifiedStatus) {
        if (approvalPending) {
            approvalIcon.setVisibility(View.GONE);
            ClassifiedApprovalInfo info = viewModel.getClassifiedDetail().getInfo();
            approvalLayout.setVisibility(View.GONE);
            if (info != null) {
                approvalIcon.setVisibility(View.VISIBLE);
                actionContainer.setVisibility(View.VISIBLE);

                // classifiedStatus is dereferenced here, so it must be non-null whenever approval
                // is pending and info is present. Any value other than "latestVersionInUse" gets
                // the new-listing text.
                if (classifiedStatus.equals("latestVersionInUse")) {
                    approvalActionText.setText(getString(R.string.listingdetail_view_active_listing_cta));
                } else {
                    approvalActionText.setText(getString(R.string.myclassifieds_new_listing_cta));
                }
                approvalActionText.setOnClickListener(v -> toggleFavoriteAndFinish(v));
            } else if (actionContainer != null) {
                actionContainer.setVisibility(View.GONE);
            }
        } else if (approvalInfo != null) {
            approvalIcon.setVisibility(View.VISIBLE);
            approvalLayout.setVisibility(View.VISIBLE);
            // When an SLA text is present, the date and time lines are both hidden instead of
            // filled.
            if (approvalInfo.getSlaTimeInfoText() != null) {
                approvalDateText.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
            } else {
                String dateText = approvalInfo.getDateLabel() + ": ";
                String date = getDetailModel().formatDate(approvalInfo.getDate());
                String timeText = approvalInfo.getApprovalTimeText() + ": ";
                String time = approvalInfo.getApprovalTime();
                SpannableString dateSpan;
                dateSpan = new SpannableString(dateText + date);
                // Only the value after the label is bold. For example, with label "Date: " (6
                // chars) and value "01.02" (5 chars), the span covers 6 to 11.
                dateSpan.setSpan(new StyleSpan(Typeface.BOLD), dateText.length(), (dateText + date).length(),
                        0);
                approvalDateText.setText(dateSpan);
                SpannableString timeSpan = new SpannableString(timeText + time);
                // time + timeText has the same length as timeText + time, so this end index is the
                // string's end and only the time value is bold.
                timeSpan.setSpan(new StyleSpan(Typeface.BOLD), timeText.length(), (time + timeText).length(),
                        0);
                titleView.setText(timeSpan);
            }
        } else if (approvalLayout != null) {
            approvalLayout.setVisibility(View.GONE);
        }
    }

    public final ComplexListItem bindCallStepItem(ComplexListItem.Builder builder, String text) {
        // Item type 19 selects the call-step row layout; it must match the type the list adapter
        // maps to that layout.
        builder.setType(19);
        builder.addText(R.id.helpText, text);
        builder.setStableIds(true);
        builder.addImageViewClickListener(R.id.helpText, v->onReportClicked(v));
        builder.addClickListener(R.id.deposit,v->onReportButtonClicked(v));

        return builder.build();
    }

    public final boolean isCarExpertise(ClassifiedSectionsObject section) {
        FormattingCarExpertise[] carExpertiseFormats = FormattingCarExpertise.values();
        for (FormattingCarExpertise format : carExpertiseFormats) {
            // A section counts as car expertise when its formatting string exactly equals the
            // label of any FormattingCarExpertise value. A null formatting never matches.
            if (format.getLabel().equals(section.getFormatting())) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAttributeTrue(ClassifiedSectionsAttributesObject attribute) {
        // Only the exact lowercase string "true" counts; null, "True" or "1" give false.
        return "true".equals(attribute.getValue());
    }

    public final void showSnackbar(String message, boolean isSuccess) {
        // The snackbar is skipped if the activity is gone, finishing or destroyed, because its
        // anchor view may no longer be attached.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            // Failures and null messages show nothing.
            if (isSuccess && message != null) {
                // The duration of 12000 ms overrides the length constant given to make().
                Snackbar snackbar = (Snackbar) Snackbar.make(bottomContainer, message, 0).setDuration(12000);
                // Three lines let longer messages show without being cut after one or two lines.
                snackbar.setTextMaxLines(3);
                snackbar.show();
            }
        }
    }

    public final void updateProjectFlag() {
        // hasVideos is driven by the "ProjectClassified" flag, and an empty or null flag list
        // gives false. This reads the static detail object, which must be non-null here.
        hasVideos = !CollectionUtils.isEmpty(currentDetailObject.getClassifiedFlags())
                && currentDetailObject.getClassifiedFlags().contains("ProjectClassified");
    }

    public final void onCallTransactionCreated(CreateAndCompleteCallTransactionDataModel transaction) {
        getNavigator().openCallTransactionResult(requireContext(), defaultSessionId, activityLauncher,
                Long.valueOf(transaction.getResponseId()), Boolean.FALSE);
    }

    public final void sendCallLeadFunnel(boolean isPhoneLead, String sessionId, String lastVisitedPage,
            String action, String trackEntityId, boolean hasVideos) {
        // Nothing is sent unless the detail and all required funnel fields are present;
        // trackEntityId may be null.
        if (viewModel.getClassifiedDetail() != null && sessionId != null && lastVisitedPage != null
                && action != null) {

            // An id of 0 from the loaded detail means it is not usable, so the id held by the
            // fragment is used instead. sendSafetyDepositFunnel uses the same fallback.
            long classifiedId = viewModel.getClassifiedDetail().getId() == 0 ? classifiedId2 : viewModel.getClassifiedDetail().getId();

            ClassifiedCallLeadFunnel callLead = new ClassifiedCallLeadFunnel(sessionId, classifiedId,
                    lastVisitedPage, action, trackEntityId, hasVideos);
            Request registerFunnelEDR = getDetailModel().funnels.sendCallLeadFunnel(isPhoneLead, callLead);
            // The funnel event is sent without a callback, so its outcome is not handled here.
            sendRequest(registerFunnelEDR, null);
        }
    }

    public final void handleRealEstateGuideClick(boolean isFabIcon, boolean firstWebViewOption,
            boolean secondWebViewOption, RealEstateDirectory directory, boolean closedByXIcon) {
        // A close by the X icon is only tracked; no page is opened. The event name depends on the
        // FAB or inline widget and on sale or rent.
        if (closedByXIcon) {
            if (isFabIcon) {
                viewModel.trackGuideClosed(true,
                        viewModel.isForSale() ? "WidgetFabIconEstateBuyingGuideClosedByXIcon"
                                : "WidgetFabIconEstateRentingGuideClosedByXIcon");
            } else {
                viewModel.trackGuideClosed(false,
                        viewModel.isForSale() ? "WidgetEstateBuyingGuideClosedByXIcon"
                                : "WidgetEstateRentingGuideClosedByXIcon");
            }
        } else if (directory != null) {
            // A click with no directory is ignored. Otherwise the web view opens first and the
            // click is tracked afterwards.
            trackAndOpenWebView(isFabIcon, directory.getGaActionName(), firstWebViewOption, directory.getUrl(),
                    secondWebViewOption, viewModel.getGuideTitle());
            if (isFabIcon) {
                viewModel.trackGuideClicked(true,
                        viewModel.isForSale() ? "WidgetFabIconEstateBuyingGuideClicked"
                                : "WidgetFabIconEstateRentingGuideClicked",
                        null, directory.getEdrActionName());
            } else {
                viewModel.trackGuideClicked(false,
                        viewModel.isForSale() ? "WidgetEstateBuyingGuideClicked" : "WidgetEstateRentingGuideClicked",
                        null, directory.getEdrActionName());
            }
        }
    }

    public final void sendSafetyDepositFunnel(String sessionId) {
        if (viewModel.getClassifiedDetail() != null) {
            long classifiedId = viewModel.getClassifiedDetail().getId() == 0 ? classifiedId2
                    : viewModel.getClassifiedDetail().getId();

            DepositFunnelRequest depositFunnel = new DepositFunnelRequest();
            depositFunnel.setPage("ClassifiedDetailPage");
            depositFunnel.setAction("SafetyDepositClicked");
            depositFunnel.setUniqTrackId(sessionId);
            depositFunnel.setClassifiedId(classifiedId);
            Request depositFunnelEdr = getDetailModel().funnels.sendDepositFunnel(false, depositFunnel);
            sendRequest(depositFunnelEdr, null);
        }
    }

    public final void updateParisPurchaseVisibility(ClassifiedDetailVisibility detailVisibility) {
        // Only a visible PARIS_PURCHASE reason lets the detail populate. Any other case shows the
        // error and finishes.
        if (isParisPurchaseVisible(detailVisibility)) {
            detailsLayout.setVisibility(View.VISIBLE);
            populateDetail();
        } else {
            showErrorAndFinish();
            detailsLayout.setVisibility(View.GONE);
        }
    }

    public final ComplexListItem bindSellerBadge(ComplexListItem.Builder builder,
            String sellerName, String imageUrl,
            String sinceDate, String packageType,
            StoreBadge badge,
            SellerRatingModel sellerRatingModel) {

        // This tenure text appearance is applied across the whole tenure string below.
        TextAppearanceSpan t = new TextAppearanceSpan(requireContext(), R.style.StoreTenureText);

        if (imageUrl != null) {
            DefaultThumbRequest req = new DefaultThumbRequest.Builder(imageUrl).build();
            builder.addImage(R.id.store_logo, req);
        } else {
            builder.addImageRes(R.id.store_logo, R.drawable.store_logo_placeholder);
        }

        // Item type 22 selects the seller-badge row layout.
        builder.setType(22);

        builder.addText(R.id.seller_date, sinceDate);
        builder.addText(R.id.seller_name, sellerName);

        // A switch on a String throws on null, so packageType must be non-null. Unknown values
        // leave the background and news badge as the builder defaults.
        switch (packageType) {
            case "PREMIUM": {
                builder.addBackgroundRes(R.id.subcontainer, R.color.store_premium_background);
                builder.addVisibility(R.id.news_badge, View.VISIBLE);
                // In the matched category the premium badge text is replaced, or the badge is
                // hidden when the premium gallery badge flag is off.
                if (isCategoryMatched()) {
                    if (isVehiclePremiumGalleryBadgeEnabled())
                        builder.addText(R.id.news_badge, getString(R.string.premium_gallery_badge));
                    else
                        builder.addVisibility(R.id.news_badge, View.GONE);
                }

                break;
            }
            case "PRO":
            case "PRO_PLUS": {
                builder.addBackgroundRes(R.id.subcontainer, R.color.store_pro_background);
                builder.addVisibility(R.id.news_badge, View.GONE);
                break;
            }
            case "LEGACY":
                builder.addBackgroundRes(R.id.subcontainer, R.color.store_legacy_background);
                builder.addVisibility(R.id.news_badge, View.GONE);
                break;
        }
        builder.setSellerRating(sellerRatingModel);
        // The tenure is shown only when the badge preference is exactly "SHOW". A badge with a
        // null tenure leaves the tenure view untouched.
        if ((badge != null) && TextUtils.equals(badge.getPreference(), "SHOW")) {
            Integer tenure = badge.getTenure();
            if (tenure != null) {
                builder.addVisibility(R.id.tenure, View.VISIBLE);
                // A tenure of zero hides the tenure view, overriding the VISIBLE set just above.
                if (tenure == 0) {
                    builder.addVisibility(R.id.tenure, View.GONE);
                } else {
                    // Tenures 1–9 and 10+ use separate format strings, because the fixed span
                    // ranges differ by one character. The formatted text must be at least 6 chars
                    // here (7 in the two-digit branch), or setSpan throws
                    // IndexOutOfBoundsException.
                    if (tenure < 10) {
                        SpannableString spannableString = new SpannableString(
                                getString(R.string.store_tenure_one_digit, tenure));
                        spannableString.setSpan(t, 0, spannableString.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannableString.setSpan(new RelativeSizeSpan(0.9f), 0, 3,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new RelativeSizeSpan(0.7f), 3, 6,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.addSpannableText(R.id.tenure_year, spannableString);
                    } else {
                        SpannableString spannableString = new SpannableString(
                                getString(R.string.store_tenure_two_digits, tenure));
                        spannableString.setSpan(t, 0, spannableString.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannableString.setSpan(new RelativeSizeSpan(0.9f), 0, 4,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new RelativeSizeSpan(0.7f), 4, 7,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.addSpannableText(R.id.tenure_year, spannableString);
                    }
                }
            }
        } else {
            builder.addVisibility(R.id.tenure, View.GONE);
        }
        return builder.build();
    }

    public final Boolean isParisPurchaseVisible(ClassifiedDetailVisibility detailVisibility) {
        // Boolean.TRUE.equals tolerates a null visible value, treating it as not visible.
        return detailVisibility != null
                && detailVisibility.getReason() != null
                && Boolean.TRUE.equals(detailVisibility.getVisible())
                && detailVisibility.getReason().equals(ClassifiedDetailVisibilityReason.PARIS_PURCHASE);
    }

    public final View createDetailView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.classified_detail_header, container, false);
        bindHeaderViews2(root);
        return root;
    }

    public final boolean onShareMenuItemClick(MenuItem item) {
        prepareShare();
        // firstLoad is set between preparing and sharing, so shareClassified sees it as true.
        firstLoad = true;
        shareClassified();
        getBaseActivity().trackGaEvent(GAHelper.Events.ID_PAYLAS_5);
        // Returning false leaves the menu event unconsumed, so other handlers may still run.
        return false;
    }

    public final void loadTopicResult() {
        Request getTopicResultRequest = getDetailModel().messages.topics.getTopicResult(true, null,
                viewModel.getClassifiedDetail().getId(), TopicType.CLASSIFIED,
                TopicViewType.TOPIC);
        sendRequest(getTopicResultRequest, new GetTopicResultCallback(null));
    }

    public final ComplexListItem bindClassifiedItem(ComplexListItem.Builder builder, ClassifiedSectionsObject section, long stableId) {
        if (isSectionValid(section)) {
            return buildSectionItem(builder, section, stableId);
        } else {
            return buildLabeledItem(builder, section, stableId);
        }
    }

    public final void startUserMessage() {
        AdjustUtil.trackEvent(getActivity(), "im2eii");
        // A known user gets their info fetched. Otherwise the register funnel is recorded and the
        // register screen opens with request code 125, carrying the classified id so the result
        // can return here.
        if (getDetailModel().getUserInfo() != null) {
            requestMyInfo();
        } else {
            ClassifiedDetailObject classifiedDetailObject = viewModel.getClassifiedDetail();
            HashMap<String, String> additionalUrlParameters = new HashMap<>();
            additionalUrlParameters.put("classifiedId", String.valueOf(classifiedDetailObject.getId()));
            String utmTrackId = com.jalvera.api.Utilities.generateTrackId();
            sendRegisterFunnel(utmTrackId, "UserMessage", "AutoRedirect");
            RegisterFunnelEdr edr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.UserMessage);
            getNavigator().openRegisterForResult(this, 125, UserRegisterRouteType.MyAccountMessages, additionalUrlParameters, R.string.login_required_for_messages, edr, isSocialSignInEnabled(), utmTrackId);
        }
    }

    public final void requestMyInfo() {
        Request request = getDetailModel().getMyInfo(false);
        sendRequest(request, new MyInfoCallback(3));
    }

    public final void showPendingDialogs() {
        if (isVehicleEvaluationEnabled()) {
            addCarEvaluationShowCase();
        }
        if (isBrandNewCarFeatureDiscoveryEnabled()) {
            showBrandNewCarFeatureDiscovery();
        }
        if (isSecureTradeEnabled()) {
            addSecureMoneyShowCase();
        }
        // Filtering runs after all three show cases are added, and only the first remaining one is
        // shown, so at most one feature-discovery dialog opens per call.
        featureDiscoveryItems = featureDiscoveryManager.filterShowCases(featureDiscoveryItems);
        if (!featureDiscoveryItems.isEmpty() && featureDiscoveryManager.canShow(featureDiscoveryItems)) {
            switch ((FeatureDiscoveryShowCaseManager.ShowCaseType) featureDiscoveryItems.get(0)) {
                case SECURE_MONEY:
                    FeatureDiscoveryDialogFragment.Companion.newInstance(
                            FeatureDiscoveryShowCaseManager.ShowCaseType.SECURE_MONEY)
                            .show(getChildFragmentManager(),
                                    "FeatureDiscoveryDialogFragment");
                    break;
                case CAR_EVALUATION: {
                    FeatureDiscoveryDialogFragment dialogFragment = FeatureDiscoveryDialogFragment.Companion.newInstance(
                            FeatureDiscoveryShowCaseManager.ShowCaseType.CAR_EVALUATION);
                    dialogFragment.setLottieClickListener(v -> {
                        showSuccessState(v);
                    });
                    dialogFragment.show(getChildFragmentManager(),
                            "FeatureDiscoveryDialogFragment");
                    break;
                }
                case BRAND_NEW_CAR: {
                    FeatureDiscoveryDialogFragment dialogFragment = FeatureDiscoveryDialogFragment.Companion.newInstance(
                            FeatureDiscoveryShowCaseManager.ShowCaseType.BRAND_NEW_CAR);
                    dialogFragment.setLottieClickListener(v -> {
                        showErrorState(v);
                    });
                    dialogFragment.show(getChildFragmentManager(),
                            "FeatureDiscoveryDialogFragment");
                    break;
                }
                default:
                    break;
            }
        }
    }

    public final ComplexListItem bindPlaceholderItem(ComplexListItem.Builder builder) {
        // Type 17 is the placeholder row, with no content bound.
        builder.setType(17);
        return builder.build();
    }

    public final void handleRiskFunction(RiskFunction riskFunction) {

        // Security tips are shown before the call or message action whenever the detail carries
        // them, independent of the risk function.
        if (viewModel.getClassifiedDetail() != null && viewModel.getClassifiedDetail().getFlagMeta() != null
                && viewModel.getClassifiedDetail().getFlagMeta().getSecurityTips() != null) {
            SafeMoneyBottomSheetUtils.show(getActivity(),
                    viewModel.getClassifiedDetail().getFlagMeta().getSecurityTips().getTips());
        }
        // Only CALL and MESSAGE are handled; riskFunction must be non-null.
        if (riskFunction.equals(RiskFunction.CALL)) {
            showSecurityTips();
        } else if (riskFunction.equals(RiskFunction.MESSAGE)) {
            startUserMessage();
        }
    }

}
