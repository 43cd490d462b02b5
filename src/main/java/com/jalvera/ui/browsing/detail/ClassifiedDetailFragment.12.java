package com.jalvera.ui.browsing.detail;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cocosw.bottomsheet.BottomSheet;
import com.jalvera.R;
import com.jalvera.api.ListEntry;
import com.jalvera.api.UserPreferences;
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelAction;
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelPages;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.classified.report.ClassifiedReportActivity;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.projects.requestphonecall.RequestPhoneCallEPActivity;
import com.jalvera.arch.ui.services.deposit.mydeposit.MyDepositTransactionActivity;
import com.jalvera.arch.ui.view.tooltip.TooltipView;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.analytics.adjust.AdjustUtil;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.extension.JalveraCategoryExtKt;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.CustomViewPager;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiAction;
import com.jalvera.classifieddetail.util.classified.SafeMoneyBottomSheetUtils;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.base.entity.StoreObject;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.myinfo.response.MyFavoriteListDetail;
import com.jalvera.model.account.users.response.UserPhone;
import com.jalvera.model.base.response.ProjectClassifiedInfoResponse;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailVehicleEvaluation;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsObject;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@AndroidEntryPoint
public class ClassifiedDetailFragment
        extends Hilt_ClassifiedDetailFragment<ClassifiedDetailFragment> implements View.OnClickListener,
        android.widget.AdapterView.OnItemClickListener,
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

    private static final String LEAD_PAGE_GTM_NAME = "ClassifiedDetailPage";

    private static final int REQUEST_CODE_VEHICLE_DAMAGE_FUNNEL = 9001;
    private static final int GO_TO_ADD_SELLER_AS_FAVORITE_ACTIVITY = 9002;
    private static final int REQUEST_CODE_USER_REVIEW_FUNNEL = 9006;
    private static final int REQUEST_CODE_EXPERTISE_SERVICE_FUNNEL = 9003;
    private static final int REQUEST_CODE_EPX_SERVICE_FUNNEL = 9004;
    private static final int REQUEST_CODE_REAL_ESTATE_INDEX_FUNNEL = 9007;
    private static final int REQUEST_CODE_BUSINESS_ESTATE_INDEX_FUNNEL = 9008;
    private static final int REQUEST_CODE_JALVERA_PAGE_FUNNEL = 9009;
    private static final int REQUEST_CODE_POWERBIZ_PAGE_FUNNEL = 9010;

    private static final int MY_FAVORITES_ACTIVITY_RC = 123;
    private static final int MY_FAVORITES_FAVORITE_LISTS_RC = 124;
    private static final int MY_FAVORITES_ACTIVITY = 125;
    private static final int MY_FAVORITES_FUNNEL_CREDIT_EINDEX_ACTIVITY = 126;
    private static final int MY_FAVORITES_FUNNEL = 127;
    private static final int MY_FAVORITES_MSG_SELLER_ACTIVITY = 128;

    private static final String ADULT_CONTENT_CONFIRMATION_DIALOG_TAG = "dialogTagAdultContent";

    public static ClassifiedDetailObject currentDetail;
    public String referenceId;
    public int imageCount;
    public View footerView2;
    public String projectCallTrackingId;
    public ViewGroup sellerContainer;
    public TextView titleView3;
    public TextView dateView;
    public TextView brandTextView;
    public LinearLayout optionsLayout;
    public BottomSheet.Builder bottomSheetBuilder;
    public TooltipView tooltipView;
    public ListView listView;
    public ImageView arrowIcon;
    public CustomViewPager imagePager;
    public View footerView4;
    public View bottomBar;
    public UiAction pendingAction;
    public Button actionButton;
    public Button secondTabButton;
    public Button secondaryButton;
    public UserPhone userPhone;
    public ViewGroup bannerContainer;
    public long classifiedId;
    public View emptyView;
    public ClassifiedDetailViewModel viewModel;
    public UserPreferences userPreferences;
    public boolean flagEnabled;
    public ClassifiedApprovalInfo approvalInfo;
    public View actionBar;
    public String callSessionIdOverride;
    public View detailsPanel;
    public String categoryLabel;
    public View chipView;
    public String brandLabel;
    public boolean editMode;
    public String sellerSessionId;
    public String profileName;
    public String categoryLevel1 = "";
    public String categoryLevel2 = "";
    public String categoryLevel3 = "";
    public int backStackDepth = 0;
    public boolean displayInfoBox = false;
    public Boolean latestVersionFlag;
    public boolean leadFunnelFlag;

    /**
     * The constructor arguments set the failure behaviour to show errors and omit them. On success
     * the list entry is copied into a new ArrayList before it is shown.
     */
    public static final class GetFavoritesListsCallback extends BaseCallback<ClassifiedDetailFragment, ListEntry<MyFavoriteListDetail>> {

        public GetFavoritesListsCallback() {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, false);
        }

        @Override
        public void onSucceeded(ClassifiedDetailFragment r, Request request,
                                ListEntry<MyFavoriteListDetail> success) {
            showFavoriteLists(r, new ArrayList<>(success));
        }
    }

    public enum RiskFunction {
        CALL, MESSAGE
    }

    @Override
    public void onJalveraDialogAction(String buttonText, ArrayList backActionArgs, String dialogTag) {
        // The dialog tag picks the handler. Tags not listed here go to the superclass, so other
        // dialogs shown by the base class keep working.
        switch (dialogTag) {
            case ADULT_CONTENT_CONFIRMATION_DIALOG_TAG:
                // Declining needs an attached activity to go back. Accepting stores the
                // permission, then binds the detail and shows the section.
                if (TextUtils.equals(buttonText,
                        getString(R.string.kz)) && getActivity() != null) {
                    userPreferences.setAdultContentAllowed(false);
                    getActivity().onBackPressed();
                } else if (TextUtils.equals(buttonText, getString(R.string.mz))) {
                    userPreferences.setAdultContentAllowed(true);
                    bindClassifiedDetail();
                    setSectionVisible(true);
                }
                break;
            case "jalveraDialogRiskWarning":
                // Before the number is shown, the call path records the first lead-funnel step
                // using the override session id when one is set.
                if (TextUtils.equals(buttonText, getString(R.string.pC))) {
                    sendCallLeadFunnel(true, callSessionIdOverride, LEAD_PAGE_GTM_NAME, "CallStep1", null, leadFunnelFlag);
                    onPhoneNumberClick();
                } else if (TextUtils.equals(buttonText, getString(R.string.s1))) {
                    startUserMessage();
                }
                break;
            default:
                super.onJalveraDialogAction(buttonText, backActionArgs, dialogTag);

        }
    }

    /**
     * View type 16 marks a section row. The row is not clickable and carries the section as its
     * data and dataId as its item id.
     */
    public final ComplexListItem buildSectionListItem(ComplexListItem.Builder cliBuilder, ClassifiedSectionsObject sectionItem, long dataId, String selectedOptions) {
        cliBuilder.setViewType(16);
        cliBuilder.setText(R.id.Xs, selectedOptions);
        // The fallback text depends on the section label, matched case-insensitively in both
        // Turkish and English. Any section with at least one visible attribute shows the joined
        // labels instead, whatever its label. Otherwise the painted-parts labels get one string,
        // the changed-parts labels another, and every other label a third.
        String txOptions = countVisibleAttributes(sectionItem) > 0 ? joinAttributeLabels(sectionItem) : (!sectionItem.getLabel().equalsIgnoreCase(
                "Boyalı Parça") && !sectionItem.getLabel().equalsIgnoreCase("Painted Parts")) ? (!sectionItem.getLabel().equalsIgnoreCase(
                "Değişen Parça") && !sectionItem.getLabel().equalsIgnoreCase("Changing Track")) ? getString(R.string.o2) : getString(
                R.string.l2) : getString(R.string.m2);
        cliBuilder.setText(R.id.U00, txOptions);
        cliBuilder.setData(sectionItem);
        cliBuilder.setClickable(false);
        cliBuilder.setItemId(dataId);
        return cliBuilder.build();
    }

    public final void requestFavoriteLists() {
        sendRequest(getDetailModel().myAccount.getFavoriteLists(), new GetFavoritesListsCallback());
    }

    /**
     * Each link of the feature flag chain is checked for null. A missing repository, an unloaded
     * value or absent data all count as disabled.
     */
    public final boolean isVehicleDamageInquiryEnabled() {
        return getBaseActivity().getFeatureFlagRepository() != null
                && getBaseActivity().getFeatureFlagRepository().getFeatureFlags().getValue() != null
                && getBaseActivity().getFeatureFlagRepository().getFeatureFlags().getValue().getData() != null
                && getBaseActivity().getFeatureFlagRepository().getFeatureFlags().getValue().getData().isVehicleDamageInquiryDesign();
    }

    /**
     * Only a granted LOCATION permission is handled. The progress hide is posted to the main
     * looper, so it runs on the UI thread even if the callback arrives elsewhere.
     */
    public void onPermissionGranted(PermissionUtils.PermissionType permissionType) {
        switch (permissionType) {
            case LOCATION:
                new Handler(Looper.getMainLooper()).post(ClassifiedDetailFragment.this::hideProgress);
                break;
            default:
                break;
        }
    }

    public final void showAlternativeUserOptionsDialog(List navigationType) {
        BaseUiUtilities.showOptionsDialog(this, "BrowsingCategorySearchActivityAltUserOptionsDialog",
                getString(R.string.b2), navigationType);
    }

    @Override
    public void onDetailEventHandled(String event) {
    }

    /**
     * View type 32 marks the clickable action row. Only the R.id.Qb view has the click listener.
     */
    public final ComplexListItem buildActionListItem(ComplexListItem.Builder cliBuilder) {

        cliBuilder.setViewType(32);
        cliBuilder.setText(R.id.Qb, getString(R.string.r6));
        cliBuilder.setClickable(true);
        cliBuilder.setOnClickListener(R.id.Qb, v -> onActionButtonClick(v));
        return cliBuilder.build();
    }

    /**
     * Portrait shows two columns and landscape shows three.
     */
    public final int getSpanCountFor(boolean isPortrait) {
        return isPortrait ? 2 : 3;
    }

    /**
     * Returns true only with a non-null evaluation, a non-null valuation scale and the scale
     * feature enabled.
     */
    public final boolean hasValuationScale(ClassifiedDetailVehicleEvaluation vehicleEvaluation) {
        return vehicleEvaluation != null
                && vehicleEvaluation.getValuationScale() != null
                && isValuationScaleEnabled();
    }

    /**
     * A logged-out user is sent to login with GO_TO_ADD_SELLER_AS_FAVORITE_ACTIVITY. The same
     * session id goes to both the login funnel event and the login screen so the two can be
     * matched. The favorite request is then made from onActivityResult.
     */
    public final void addSellerToFavorites(UserInformation seller) {

        if (!getDetailModel().isLoggedIn()) {

            String sessionId = com.jalvera.api.Utilities.generateUuid();
            RegisterFunnelEdr registerFunnelEdr =
                    RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.FavoriteSeller);
            sendLoginFunnel(sessionId, "FavoriteSeller", "AutoRedirect");

            getNavigator().startLoginForResult(this, GO_TO_ADD_SELLER_AS_FAVORITE_ACTIVITY,
                    R.string.bo, registerFunnelEdr, isSocialSignInEnabled(), sessionId);
            return;
        }

        // A null seller sends no request.
        if (seller != null) {
            sendRequest(getDetailModel().myAccount.addFavoriteSeller(seller.getId()), new AddAsFavoriteSellerCallBack(null));
        }
    }

    /**
     * Registration date and profile styling apply only to individual sellers, meaning a seller
     * with no store. Store classifieds leave these views untouched.
     */
    public final void updateSellerInfoViews() {

        UserInformation seller = viewModel.getClassifiedDetail().getSeller();
        StoreObject store = viewModel.getClassifiedDetail().getStore();

        if (seller != null && store == null) {

            Date date = viewModel.getClassifiedDetail().getSeller().getRegistrationDate();

            // Without a registration date the date view keeps its current visibility and text.
            if (date != null) {
                String dateText = getString(R.string.F6,
                        DateUtils.formatDate(date, "MMMM yyyy", LocaleUtil.DEFAULT_LOCALE));
                dateView.setVisibility(View.VISIBLE);
                dateView.setText(dateText);
            }

            // When there is no seller profile, the seller name is drawn in a fixed dark grey and
            // the container stops taking clicks, so no profile navigation can start.
            if (currentDetail != null && !currentDetail.hasSellerProfile()) {

                titleView3.setTextColor(Color.parseColor("#333333"));
                sellerContainer.setClickable(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Any result other than RESULT_OK, including a cancelled login or funnel, is ignored for
        // every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_VEHICLE_DAMAGE_FUNNEL) {
                showDamageInquiry(false);
            } else if (requestCode == REQUEST_CODE_EXPERTISE_SERVICE_FUNNEL) {
                openExpertiseReport();
            } else if (requestCode == REQUEST_CODE_EPX_SERVICE_FUNNEL) {
                openExpertiseService();
            } else if (requestCode == REQUEST_CODE_USER_REVIEW_FUNNEL) {
                getNavigator().openWebView(getContext(), categoryLabel, true, brandLabel,
                        true, false);
            } else if (requestCode == REQUEST_CODE_REAL_ESTATE_INDEX_FUNNEL) {
                openRealEstateIndex(editMode);
            } else if (requestCode == REQUEST_CODE_JALVERA_PAGE_FUNNEL) {
                getNavigator().openWebView(getContext(), categoryLabel, true, brandLabel,
                        true, false);
            } else if (requestCode == REQUEST_CODE_BUSINESS_ESTATE_INDEX_FUNNEL) {
                getNavigator().openWebView(getContext(), categoryLabel, true, brandLabel,
                        true, false);
            } else if (requestCode == REQUEST_CODE_POWERBIZ_PAGE_FUNNEL) {
                getNavigator().openWebView(getContext(), categoryLabel, true, brandLabel,
                        true, false);
            }

            // This chain is checked separately from the funnel chain above, so one result is
            // matched against both. The codes are distinct, so at most one branch of each chain
            // runs.
            if (requestCode == MY_FAVORITES_ACTIVITY_RC) {

                ClassifiedDetailObject obj = currentDetail;

                if (obj != null && obj.getImagesVideos3d() != null) {
                    AbstractCollection<?> imagesVideos3D = currentDetail.getImagesVideos3d();

                    if (data != null) {
                        // The missing-extra default is the collection size, so the range check
                        // below skips the pager move both when no position was returned and when
                        // the returned index lies past the last item.
                        int position = data.getIntExtra("extra_position", imagesVideos3D.size());
                        // The pager is only moved for an index below the current media count, so a
                        // list that shrank while the other screen was open leaves the pager where
                        // it was.
                        if (position < imagesVideos3D.size()) {
                            // The second argument false jumps to the page without the scroll
                            // animation.
                            imagePager.setCurrentItem(data.getIntExtra(
                                    "extra_position", imagesVideos3D.size()), false);
                        }
                    }
                }
            } else if (requestCode == MY_FAVORITES_FAVORITE_LISTS_RC) {
                requestFavoriteLists();
            } else if (requestCode == MY_FAVORITES_ACTIVITY) {
                onMessageSellerClicked();
            } else if (requestCode == MY_FAVORITES_FUNNEL_CREDIT_EINDEX_ACTIVITY) {
                openExpertiseService();
            } else if (requestCode == 100) {
                Intent resultIntent = new Intent();
                String trackId = data.getStringExtra("bundle_deposit_track_id");
                // 0L is used when the deposit result carries no classified id.
                long depositClassifiedId = data.getLongExtra("bundle_deposit_classified_id", 0L);
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                startActivity(MyDepositTransactionActivity.newDetailIntent(getContext(), trackId, Long.valueOf(depositClassifiedId)));
                startActivity(MyDepositTransactionActivity.newListIntent(getContext()));
            } else if (requestCode == GO_TO_ADD_SELLER_AS_FAVORITE_ACTIVITY) {
                UserInformation seller = currentDetail.getSeller();
                sendRequest(getDetailModel().myAccount.addFavoriteSeller(seller.getId()), new AddAsFavoriteSellerCallBack(null));
            } else if (requestCode == MY_FAVORITES_FUNNEL) {
                sendRequest(
                        getDetailModel().getMyInfo(false),
                        new MyInfoCallback(4)
                );
            } else if (requestCode == MY_FAVORITES_MSG_SELLER_ACTIVITY) {
                onMessageSellerClicked();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The breadcrumb is loaded before the click is dispatched, so the category fields used in
        // the analytics labels below are filled first.
        ClassifiedDetailObject classifiedDetailObject = viewModel.getClassifiedDetail();
        loadCategoryBreadcrumb(classifiedDetailObject);
        // The three tab buttons each skip their action when backStackDepth already equals that
        // tab's depth, which is 1, 2 or 0. Clicking the tab already shown does nothing but clear
        // the pending action.
        if (v == secondTabButton) {
            if (backStackDepth != 1) {
                showDescription();
            }
            pendingAction = null;

        } else if (v == actionButton) {
            if (backStackDepth != 2) {
                requestCallPermission();
            }
            pendingAction = null;

        } else if (v == secondaryButton) {
            if (backStackDepth != 0) {
                resetDetailLayout();
            }
            pendingAction = null;

        } else if (v == sellerContainer) {
            UserInformation seller = classifiedDetailObject.getSeller();
            StoreObject store = classifiedDetailObject.getStore();

            if (seller != null || isBackAllowed()) {
                this.referenceId = seller.getName();

            } else {
                if (store != null) {
                    this.referenceId = store.getTitle();

                }
            }
            // A profile or flag with a seller opens the profile options and starts a fresh seller
            // session id, which the profile event records. A seller or store without these gets
            // only the favorite options.
            if (seller != null && (classifiedDetailObject.hasGetFlag() || classifiedDetailObject.hasSellerProfile())) {
                sellerSessionId = com.jalvera.api.Utilities.generateUuid();
                sendSellerProfileEdr(buildSellerProfileRequest(
                        SellerProfileRequest.SellerProfileCurrentPage.ClassifiedDetail,
                        SellerProfileRequest.SellerProfileCurrentAction.SellerInfoClicked));
                showSellerProfileOptions(seller, store);
                pendingAction = null;

            } else if (seller != null || store != null) {
                pendingAction = null;
                showSellerFavoriteOptions(seller, store);
            } else {
                pendingAction = null;
            }

        } else if (v == chipView) {

            if (classifiedDetailObject != null && classifiedDetailObject.getCategoryBreadCrumbList() != null
                    && JalveraCategoryExtKt.isAdjustTrackedCategory(classifiedDetailObject.getCategoryBreadCrumbList())) {
                AdjustUtil.trackEvent(getActivity(), "jnsgdv");
            }

            // Classifieds with paris use the PG variant of the safe money showcase. The same type
            // decides below whether the risk warning is shown first.
            SafeMoneyBottomSheetUtils.ShowCaseType type = classifiedDetailObject != null && classifiedDetailObject
                    .hasParis() ? SafeMoneyBottomSheetUtils.ShowCaseType.SAFE_MONEY_BUYER_PG : SafeMoneyBottomSheetUtils
                    .ShowCaseType.SAFE_MONEY_BUYER;

            // The analytics label has the form "level1 | level2 | level3 | imageCount". For
            // example, a value of "Vasıta | Otomobil | BMW | 12".
            getBaseActivity().sendGaEvent("İlan Detay", "Telefon no ara", categoryLevel1 + " | " + categoryLevel2
                    + " | " + categoryLevel3 + " | " + imageCount);

            // The risk warning path is taken only when flag metadata exists and the bottom sheet
            // utility says the showcase should be shown. Otherwise the number is shown at once and
            // the seller info is updated with "Call".
            if (viewModel.getClassifiedDetail() != null && viewModel.getClassifiedDetail().getFlagMeta() != null
                    && SafeMoneyBottomSheetUtils.shouldShow(getActivity(), type)) {
                handleRiskFunction(ClassifiedDetailFragment.RiskFunction.CALL);
            } else {
                onPhoneNumberClick();
                updateSellerInfo(classifiedDetailObject, "Call");
            }
            pendingAction = null;
        } else if (v == bottomBar) {
            getBaseActivity().sendGaEvent("İlan Detay", "Mesaj Gönder", categoryLevel1 + " | " + categoryLevel2 + " | "
                    + categoryLevel3 + " | " + imageCount);
            if (classifiedDetailObject != null && classifiedDetailObject.getCategoryBreadCrumbList() != null
                    && JalveraCategoryExtKt.isAdjustTrackedCategory(classifiedDetailObject.getCategoryBreadCrumbList())) {
                AdjustUtil.trackEvent(getActivity(), "z0csjy");
            }
            onMessageSellerClicked();
            updateSellerInfo(classifiedDetailObject, "Message");
        } else if (v == detailsPanel) {

            AdjustUtil.trackEvent(getActivity(), "1cdbc8");
            getBaseActivity().sendGaEvent("Param Güvende", "param_guvende_ile_satin_al", categoryLevel1 + " | "
                    + categoryLevel2 + " | " + categoryLevel3);
            if (!isOwnClassified()) {
                AdjustUtil.trackEvent(getActivity(), "i34puz");
            }
            onWarningConfirmed();
        } else if (v == footerView2) {

            ProjectClassifiedInfoResponse projectClassifiedInfoResponse = classifiedDetailObject.getProjectClassifiedInfoResponse();
            // One tracking id is created per click and shared by the funnel event and the request
            // call screen, so the two records can be joined.
            projectCallTrackingId = com.jalvera.api.Utilities.generateUuid();
            // If no user is logged in, this id stays 0 when passed to the funnel call.
            Long categoryId = 0l;
            if (getDetailModel().getCurrentUser() != null) {
                categoryId = getDetailModel().getCurrentUser().getId();
            }
            viewModel.sendLetUsCallYouFunnel(LetUsCallYouFunnelAction.LetUsCallYouClicked, LetUsCallYouFunnelPages.ProjectClassifiedDetailPage, categoryId,
                    classifiedDetailObject.getProjectClassifiedInfoResponse().getProjectId(), classifiedDetailObject.getId(), classifiedDetailObject.getStoreBadge().getStoreId(), projectCallTrackingId);
            startActivity(RequestPhoneCallEPActivity.Companion.newIntent(getActivity(), projectClassifiedInfoResponse.getProjectName(),
                    projectClassifiedInfoResponse.getProjectLogo(),  classifiedDetailObject.getId(),
                    classifiedDetailObject.getProjectClassifiedInfoResponse().getProjectId(), projectCallTrackingId,classifiedDetailObject.getStoreBadge().getStoreId()));

        } else if (v == tooltipView) {
            tooltipView.setVisibility(View.GONE);
        } else if (v == footerView4) {
            getBaseActivity().trackEvent(GAHelper.Events.ID_SIKAYET_4);
            startActivity(ClassifiedReportActivity.newIntent(getActivity(), String.valueOf(classifiedDetailObject.getId())));
            pendingAction = null;
        } else if (v == actionBar) {

            // A guest first goes through login with MY_FAVORITES_FUNNEL and gets the same MyInfo
            // request afterwards in onActivityResult. The buy-now analytics event is sent in both
            // cases.
            if (getDetailModel().getCurrentUser() == null) {
                String guid = com.jalvera.api.Utilities.generateUuid();
                sendLoginFunnel(guid, "SecureTradeBuyNow", "LoginClick");
                RegisterFunnelEdr funnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.SecureTradeBuyNow,
                        RegisterFunnelEdr.RegisterAction.GETUserRegisterClick);
                getNavigator().startLoginForResult(this, MY_FAVORITES_FUNNEL,
                        R.string.Zn, funnelEdr, isSocialSignInEnabled(), guid);

            } else {
                sendRequest(getDetailModel().getMyInfo(false), new MyInfoCallback(4));
            }

            sendAnalyticsEvent("ClassifiedDetailFragment", "buyNow_button_click", "ClassifiedDetailFragment.buyNow");
            pendingAction = null;
        } else if (v == optionsLayout) {
            bottomSheetBuilder.show();
            pendingAction = null;
        } else if (v == arrowIcon) {

            // The profile is opened only when there is a seller or store and the classified has a
            // flag or a seller profile. The guid becomes the seller session id and is passed to
            // the profile screen.
            if ((classifiedDetailObject.getSeller() != null || classifiedDetailObject.getStore() != null)
                    && (classifiedDetailObject.hasGetFlag() || classifiedDetailObject.hasSellerProfile())) {
                String guid = com.jalvera.api.Utilities.generateUuid();
                sellerSessionId = guid;
                profileName = classifiedDetailObject.getSeller().getProfileName();
                // Set to TRUE only on this path. The seller info click path does not change it.
                latestVersionFlag = Boolean.TRUE;
                requestSellerProfile(buildSellerProfileRequest(SellerProfileRequest.SellerProfileCurrentPage.ClassifiedDetail,
                        SellerProfileRequest.SellerProfileCurrentAction.SellerInfoFabClicked));
                UserInformation seller = classifiedDetailObject.getSeller();
                StoreObject store = classifiedDetailObject.getStore();
                if (seller != null || isBackAllowed()) {
                    referenceId = seller.getName();

                } else {
                    if (store != null) {
                        referenceId = store.getTitle();

                    }
                }
                getNavigator().openSellerProfile(getContext(), guid, profileName,
                        classifiedDetailObject.getSeller().getId(),
                        classifiedDetailObject.getId(),
                        referenceId, isOwnClassified(), classifiedDetailObject.getSeller().getIdEncryptedForRal()
                );

            }
            pendingAction = null;
        } else if (v == emptyView) {
            openBankOffer();
        } else {
            pendingAction = null;
        }

        // Every branch that sets pendingAction to null cancels a queued action for this click. A
        // branch that leaves it alone, such as the message, details panel, tooltip and bank offer
        // views, lets a previously stored action run here.
        if (pendingAction != null) {
            performUiAction(pendingAction);
        }
    }

}
