package com.jalvera.ui.browsing.detail;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.jalvera.R;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.services.landregistryexpertise.bottomsheet.LandRegistryExpertiseBottomSheetFragment;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.DataHolder;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.common.bridge.Platform;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.users.response.UserPhone;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsObject;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.ParallaxViewDelegate;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ClassifiedDetailFragment extends Hilt_ClassifiedDetailFragment<ClassifiedDetailFragment> implements View.OnClickListener, AdapterView.OnItemClickListener, ImageDetailFragment.Listener, MenuItem.OnMenuItemClickListener, ClearSearchParameterDialogFragment.Listener, PermissionUtils.PermissionGrantedListener, JalveraDialogFragment.JalveraDialogFragmentListener, FavoriteListBottomSheetFragment.Listener, PhoneDetailsFragment.PhoneBottomSheetListener, SimilarClassifiedRecyclerViewAdapter.similarClassifiedInterface, PriceHistoryFragment.PriceInterface, GenericBottomSheetFragment.EventHandler {
    /**
     * Static, so every instance of this fragment shares it. handleServiceAction reads the
     * classified id, category, title, images, price and location from here, not from the view
     * model.
     */
    public static ClassifiedDetailObject currentDetail;
    public View footerView;
    public TextView titleView;
    public TextView subtitleView;
    public View contentContainer;
    public ListView listView;
    public ImageView imageView;
    public View contentContainer2;
    public CardView adCard;
    public String trackInfo;
    public FeatureDiscoveryShowCaseManager featureDiscoveryManager;
    public View headerLayout;
    public View dividerView;
    public CardView priceCard;
    public UserPhone userPhone;
    public long classifiedId2;
    public View loadingLayoutView;
    public View emptyStateView;
    public String cachedPhone;
    public CardView cardContainer;
    public ClassifiedDetailViewModel viewModel;
    public CardView detailCardView;
    public boolean isSearchResult;
    public boolean isExpanded;
    public String categoryLabel;
    public String brandLabel;
    public boolean editMode;


    // Handles a tapped 360 service item: logs the click and opens the service, asking for login first where required.
    public final void handleServiceAction(String itemId, final String url, final Boolean isMapVisible, final String sourcePage,
                                     final boolean isFab, final boolean isAutomobile, final boolean requireLogin) {

        // These arguments are kept on the fragment so they outlive this call. The branches below
        // still read the local parameters.
        categoryLabel = url;
        brandLabel = sourcePage;
        editMode=isFab;

        // Each service id picks its own tracking label, login request code and screen. An id with
        // no case here goes to openDetailWebView through the default branch.
        switch (itemId) {
            case "LAND_REGISTRY_AND_EXPERTISE_SERVICE": {
                final String landRegistryAndExpertiseRequestUniqueId = com.jalvera.api.Utilities.generateUuid();
                final String landRegistryAndExpertiseSourceValue;
                final String requestUniqueId = com.jalvera.api.Utilities.generateUuid();

                if(isFab){landRegistryAndExpertiseSourceValue = "ClassifiedDetailFAB";

                }
                else{landRegistryAndExpertiseSourceValue = "ClassifiedDetailPage";}

                if (isLandRegistryExpertiseEnabled()) {
                    if (getActivity() != null) {
                        // If the sheet is already added under this tag, the method returns at
                        // once. Nothing is tracked or shown a second time, so a repeated tap does
                        // not stack a second sheet.
                        if (getActivity().getSupportFragmentManager().findFragmentByTag("LandRegistryExpertiseBottomSheetFragment") != null &&
                                getActivity().getSupportFragmentManager().findFragmentByTag("LandRegistryExpertiseBottomSheetFragment").isAdded()) {
                            return;
                        }
                        if(isFab){
                            getApp().trackEvent("Emlak 360 ", "Click - İlan Detay - v2", "FAB - " +sourcePage);
                        }
                        else {getApp().trackEvent("Emlak 360 ", "Click - İlan Detay - v2", sourcePage);}


                        MyInfoWrapper myInfo = (MyInfoWrapper)getApp().getSession().getAccount().getMyInfo().getValue();
                        // myInfo may be null, so its meta is passed as null. The last argument
                        // joins the source value and the category, e.g. "ClassifiedDetailFAB-cid-"
                        // followed by the category id.
                        LandRegistryExpertiseBottomSheetFragment bottomSheetFragment = LandRegistryExpertiseBottomSheetFragment.create(sourcePage, String.valueOf(currentDetail.getId()),
                                isFab, landRegistryAndExpertiseRequestUniqueId, requestUniqueId, getDetailModel().getUserInfo(), getDetailModel().isLoggedIn(), myInfo != null ? myInfo.meta : null,
                                currentDetail.getLocation(), landRegistryAndExpertiseSourceValue + "-cid-" + currentDetail.getCategoryId());

                        // The callback captures both ids made above. The 360 tour opened from the
                        // sheet then carries the same ids as the sheet itself, plus the id the
                        // sheet hands back.
                        bottomSheetFragment.setOnActionButtonClickedListener(uniqueId -> openVirtualTour360(url, sourcePage, isAutomobile, landRegistryAndExpertiseSourceValue,
                                landRegistryAndExpertiseRequestUniqueId, requestUniqueId, isFab, uniqueId));

                        bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "LandRegistryExpertiseBottomSheetFragment");
                    }
                    // With the new sheet enabled, this break skips the web view fallback below. It
                    // does so even when there is no activity and nothing is shown.
                    break;
                }
                // A failure in tracking is swallowed, so navigation below still runs. The same
                // pattern repeats in the other service branches.
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getApp().trackEvent("Native_WebView", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");
                } catch (Exception e) {/* can be ignored */}
                // A guest is sent to login only when the caller sets requireLogin. Each service
                // passes its own request code to askLoginAndGo, here 9009, so the results can be
                // told apart.
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String landRegistryPageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    getNavigator().askLoginAndGo(this, 9009, null, isSocialSignInEnabled(), landRegistryPageSourceValue);
                } else {
                    // The same two ids go to the web view whether or not the sheet flag was on.
                    // The last two arguments are false and an empty string.
                    getNavigator().openServiceWebView(getContext(), url, true, sourcePage, true, false, true, isAutomobile ? "AUTO_360" : "REAL_ESTATE_360", landRegistryAndExpertiseSourceValue,
                            landRegistryAndExpertiseRequestUniqueId, requestUniqueId, isFab, Long.toString(currentDetail.getCategoryId()), sourcePage, false, "");
                }
                break;
            }

            // Opens through the plain web view, not the service web view. Its login request code
            // is 9006.
            case "TRAFFIC_INSURANCE_SERVICE":
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getApp().trackEvent("Native_WebView", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");

                } catch (Exception e) {/* can be ignored */}
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String trafficInsurancePageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    getNavigator().askLoginAndGo(this, 9006, null, isSocialSignInEnabled(), trafficInsurancePageSourceValue);
                } else {
                    getNavigator().openWebView(getContext(), url, true, sourcePage, true, false);
                }
                break;
            // Follows the same flow as traffic insurance, but with login request code 9008.
            case "HOME_INSURANCE_SERVICE":
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getApp().trackEvent("Native_WebView", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");

                } catch (Exception e) {/* can be ignored */}
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String homeInsurancePageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    getNavigator().askLoginAndGo(this, 9008, null, isSocialSignInEnabled(), homeInsurancePageSourceValue);
                } else {
                    getNavigator().openWebView(getContext(), url, true, sourcePage, true, false);
                }
                break;
            case "PROJECT_CAMPAIGN":
                // Opens with no tracking and no login check.
                getNavigator().openWebPage(getContext(), url, getString(R.string.project_campaign_title));
                break;
            case "VEHICLE_DAMAGE_INQUIRY_SERVICE":
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getApp().trackEvent("Native_Native", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");
                } catch (Exception e) {/* can be ignored */}
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String expertisePageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    // The register page differs between the FAB and the in-page entry.
                    final RegisterFunnelEdr registerFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(isFab ? RegisterFunnelEdr.RegisterPage.VehicleInquiryFAB : RegisterFunnelEdr.RegisterPage.VehicleInquiryClassifiedDetail);
                    // The funnel event is sent before the login prompt. It is recorded even if the
                    // user then cancels the login.
                    sendFunnelEdr(expertisePageSourceValue, "VehicleInquiry", "AutoRedirect");
                    getNavigator().askLoginWithMessageAndGo(this, 9001, R.string.vehicle_damage_inquiry_login_message, registerFunnelEdr, isSocialSignInEnabled(), expertisePageSourceValue);
                } else {
                    showDamageInquiry(isFab);
                }
                break;
            case "VEHICLE_PRICE_EVALUATION": {
                final String vehiclePriceEvaluationRequestUniqueId = com.jalvera.api.Utilities.generateUuid();
                final String vehiclePriceEvaluationUniqueId = com.jalvera.api.Utilities.generateUuid();

                // This is sent first, before tracking and before the login check. It goes out for
                // guests as well as for users who are logged in.
                sendVehiclePriceEvaluation(vehiclePriceEvaluationRequestUniqueId, isFab, vehiclePriceEvaluationUniqueId);

                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getApp().trackEvent("Native_Native", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");

                } catch (Exception e) {/* can be ignored */}
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String vehiclePriceEvaluationPageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    sendFunnelEdr(vehiclePriceEvaluationPageSourceValue, "VehiclePriceEvaluation", "AutoRedirect");
                    getNavigator().askLoginAndGo(this, 9010, null, isSocialSignInEnabled(), vehiclePriceEvaluationPageSourceValue);
                } else {
                    final String analyticsCampaignCode = isFab ? "ClassifiedDetailPageFAB" : "ClassifiedDetailPage";
                    // The request id and the unique id made at the top of this case go into
                    // separate argument slots here. The slot that the 360 branches fill with a
                    // second id gets an empty string.
                    getNavigator().openServiceWebView(getContext(), url, true, sourcePage, true, false, true, isAutomobile ? "AUTO_360" : "REAL_ESTATE_360", analyticsCampaignCode,
                            vehiclePriceEvaluationRequestUniqueId, "", isFab, Long.toString(currentDetail.getCategoryId()), sourcePage, false, vehiclePriceEvaluationUniqueId);
                }
                break;
            }
            case "REAL_ESTATE_GUIDE":
                showRealEstateGuide(isFab, sourcePage, isAutomobile, url, isMapVisible);
                break;
            case "REAL_ESTATE_INDEX":
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getApp().trackEvent("Native_Native", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");

                } catch (Exception e) {/* can be ignored */}
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String realEstateIndexPageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    sendFunnelEdr(realEstateIndexPageSourceValue, "RealEstateIndex", "AutoRedirect");
                    getNavigator().askLoginAndGo(this, 9007, null, isSocialSignInEnabled(), realEstateIndexPageSourceValue);
                } else {
                    // The design flag decides between the bottom sheet and the older screen. The
                    // "v2" event is tracked only for the sheet.
                    if(isIndexDesignEnabled()){
                        if(isFab){
                            getApp().trackEvent("Emlak 360 ", "Click - İlan Detay - v2", "FAB - "+ sourcePage);
                        }
                        else{
                            getApp().trackEvent("Emlak 360 ", "Click - İlan Detay - v2", sourcePage);}
                        showRealEstateIndex(isFab);
                    }
                    else{
                        openRealEstateIndex(isFab);
                    }
                }
                break;
            case "ESTATE360_SERVICES_MENU":
                // This branch only records a screen view and opens nothing.
                trackScreenView( isFab, sourcePage, isAutomobile);
                break;
            case "AUTO360_SERVICES_MENU": {
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getApp().trackEvent("Native_Native", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");

                } catch (Exception e) {/* can be ignored */}
                final String servicesMenuPageSourceValue = com.jalvera.api.Utilities.generateUuid();
                final String analyticsCampaignCode = isFab ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";
                // Despite its name, this holds intent flags, not a class.
                final Integer targetClass;
                // On every platform except TOGG, the services menu reuses an existing instance:
                // CLEAR_TOP together with SINGLE_TOP. On TOGG it is null, so no flags are forced.
                if (!Platform.TOGG.equals(getConfigProvider().getPlatform())){
                    targetClass = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
                }else{targetClass=null;}
                getNavigator().openServicesMenu(getContext(), targetClass, isAutomobile ? "AUTO_360" : "REAL_ESTATE_360",
                        getString(R.string.services_menu_title), servicesMenuPageSourceValue, analyticsCampaignCode, Long.toString(currentDetail.getCategoryId()), isFab, false);
                break;
            }
            case "EXPERTISE":
                // EXPERTISE does no tracking before its login check. EXPERTISE_SERVICE, below,
                // does.
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String damageInquiryPageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    getNavigator().askLoginAndGo(this, 9004, null, isSocialSignInEnabled(), damageInquiryPageSourceValue);
                } else {
                    openVehicleExperienceUrl(isFab, isAutomobile, "EXPERTISE");
                }
                break;
            case "EXPERTISE_SERVICE":
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getApp().trackEvent("Native_Native", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");

                } catch (Exception e) {/* can be ignored */}
                if (!getDetailModel().isLoggedIn() && requireLogin) {
                    final String expertisePageSourceValue = com.jalvera.api.Utilities.generateUuid();
                    final RegisterFunnelEdr registerFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(isFab ? RegisterFunnelEdr.RegisterPage.VehicleInquiryFAB : RegisterFunnelEdr.RegisterPage.VehicleInquiryClassifiedDetail);
                    getNavigator().askLoginAndGo(this, 9003, registerFunnelEdr, isSocialSignInEnabled(), expertisePageSourceValue);
                } else {
                    openExpertiseReport();
                }
                break;
            case "BRAND_NEW_CARS_SERVICE":
                if (isBrandNewCarsNewDesignEnabled()) {
                    try {
                        String param1 = "";
                        if (isFab) {
                            param1 = "FAB -";
                        }
                        getApp().trackEvent("Native_WebView", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");
                    } catch (Exception e) {/* can be ignored */}
                    final String uniqueId = com.jalvera.api.Utilities.generateUuid();
                    final String pageSource = isFab ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";

                    // When the view model's detail id is 0, the id kept in classifiedId2 is used
                    // instead.
                    long id = viewModel.getClassifiedDetail().getId() == 0 ? classifiedId2 : viewModel.getClassifiedDetail().getId();

                    showNewCarSheet(isFab, Long.toString(currentDetail.getCategoryId()), pageSource, uniqueId, sourcePage, String.valueOf(id));
                    // This break keeps the sheet flow from falling through to the older URL flow
                    // below.
                    break;
                }
                openVehicleExperienceUrl(isFab, isAutomobile, "BRAND_NEW_CARS_SERVICE");
                break;

            case "ESTATE360_CREDIT_OFFER_SERVICE": {
                if (isCreditOffersDesign4Enabled()) {
                    if (isFab) {
                        getApp().trackEvent("Emlak 360 ", "Click - İlan Detay - v2", "FAB - " + sourcePage);
                    } else {
                        getApp().trackEvent("Emlak 360 ", "Click - İlan Detay - v2", sourcePage);
                    }
                    // Uses the first image's thumbnail, or an empty string when there are no
                    // images.
                    showVehicleCreditOffers(sourcePage, currentDetail.getTitle(), !CollectionUtils.isEmpty(currentDetail.getImages()) ? currentDetail.getImages().get(0).getThumbnail() : "", currentDetail.getPrice(), String.valueOf(currentDetail.getCategoryId()), isFab);
                    break;
                }
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getApp().trackEvent("Native_WebView", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");
                } catch (Exception e) {/* can be ignored */}
                // Opens only when the url is not empty and isMapVisible is TRUE. A null
                // isMapVisible counts as false, so nothing opens.
                if (!TextUtils.isEmpty(url) && Boolean.TRUE.equals(isMapVisible)) {
                    final String requestUniqueId = com.jalvera.api.Utilities.generateUuid();
                    final String uniqueId = com.jalvera.api.Utilities.generateUuid();
                    final String pageSource = isFab ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";
                    getNavigator().openServiceWebView(getContext(), url, true, sourcePage, true, false, true, isAutomobile ? "AUTO_360" : "REAL_ESTATE_360", pageSource,
                            requestUniqueId, uniqueId, isFab, Long.toString(currentDetail.getCategoryId()), sourcePage, false, "");
                }
                break;
            }

            // Java matches a switch by label, not by position. Placing default before the next
            // case does not stop that case from being matched.
            default:
                openDetailWebView(isFab, sourcePage, isAutomobile , url, isMapVisible);
                break;

            case "AUTO360_CREDIT_OFFER_SERVICE": {
                if (isVehicleCreditOffersEnabled()) {
                    try {
                        String param1 = "";
                        if (isFab) {
                            // This branch takes its tracking texts from string resources, unlike
                            // the fixed literals used in the other branches.
                            param1 = getString(R.string.fab_prefix);
                        }
                        getApp().trackEvent(getString(R.string.credit_offer_event_category), param1 + sourcePage, (isAutomobile ? getString(R.string.auto360_prefix) : getString(R.string.estate360_prefix)) + getString(R.string.classified_detail));

                    } catch (Exception e) {
                        /* can be ignored */
                    }
                    // Unlike the estate sheet, this one also receives isSecondHand().
                    showVehicleCreditOffersSheet(sourcePage, currentDetail.getTitle(), !CollectionUtils.isEmpty(currentDetail.getImages()) ? currentDetail.getImages().get(0).getThumbnail() : "", currentDetail.getPrice(), isSecondHand(), String.valueOf(currentDetail.getCategoryId()), isFab);
                    break;
                }
                try {
                    String param1 = "";
                    if (isFab) {
                        param1 = "FAB -";
                    }
                    getApp().trackEvent("Native_WebView", param1 + sourcePage, (isAutomobile ? "Oto 360 > " : "Emlak 360 > ") + "İlan Detay");
                } catch (Exception e) {/* can be ignored */}
                if (!TextUtils.isEmpty(url) && Boolean.TRUE.equals(isMapVisible)) {
                    final String requestUniqueId = com.jalvera.api.Utilities.generateUuid();
                    final String uniqueId = com.jalvera.api.Utilities.generateUuid();
                    final String pageSource = isFab ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";
                    getNavigator().openServiceWebView(getContext(), url, true, sourcePage, true, false, true, isAutomobile ? "AUTO_360" : "REAL_ESTATE_360", pageSource,
                            requestUniqueId, uniqueId, isFab, Long.toString(currentDetail.getCategoryId()), sourcePage, false, "");
                }
                break;
            }

        }
    }

    @Override
    public void onPermissionResult(PermissionUtils.PermissionType type) {
        // Only the LOCATION result is acted on; other permission types are ignored.
        switch (type) {
            case LOCATION:
                if (isAdded()) {
                    // The refresh is posted to the main looper, so it runs after this callback
                    // returns. refreshIfAdded is expected to check isAdded again, since the
                    // fragment may be detached by then.
                    new Handler(Looper.getMainLooper()).post(this::refreshIfAdded);
                }
                break;
        }
    }

    /**
     * Builds the list headers. ListView shows headers in the order they are added, so the order of
     * the addHeaderView calls decides the layout on screen.
     */
    public final void addHeaderViews(ClassifiedDetailObject detail) {
        final LayoutInflater inflater = LayoutInflater.from(getContext2());
        // Inflated with no parent, so no layout params are taken from the list. The parallax
        // header below sets its params explicitly.
        View firstHeaderView = inflater.inflate(R.layout.classified_detail_header, null);
        View thirdHeaderView = inflater.inflate(R.layout.classified_detail_divider_header, null);
        headerLayout = firstHeaderView.findViewById(R.id.header_layout);
        dividerView = thirdHeaderView.findViewById(R.id.divider_view);

        // In landscape the parallax image header is left out entirely. attachScrollListener
        // receives the same flag.
        final boolean scroll = isLandscape();

        if (!scroll) {
            ParallaxViewDelegate firstHeaderViewDelegate = new ParallaxViewDelegate(getContext2());
            firstHeaderViewDelegate.setTouchEventsDelegate(contentContainer);
            // 1.33333334 is roughly 4/3, so the image height is about three quarters of its width.
            // For example, a 1080 px wide image gets about 810 px of height.
            firstHeaderViewDelegate.setModifyAspectRatioToFitHeight(1.33333334f);
            firstHeaderViewDelegate.setListView(listView);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            firstHeaderViewDelegate.setLayoutParams(params);
            // The false flag keeps this header from being selectable or clickable as a list item.
            listView.addHeaderView(firstHeaderViewDelegate, null, false);
        }

        attachScrollListener(scroll);
        // When the detail or its Monaco information is null, an empty design string is passed,
        // along with a possibly null detail.
        addHeaderForSellerType(inflater, (detail != null && detail.getMonacoInformation() != null) ? detail.getMonacoInformation().getInfoBoxDesign() : "", detail);


        // These headers are added after the parallax header and after anything added for the
        // seller type.
        View secondHeaderView = createContentView2(inflater, listView);
        listView.addHeaderView(secondHeaderView, null, false);
        listView.addHeaderView(firstHeaderView, null, false);
        listView.addHeaderView(thirdHeaderView, null, false);
    }




    /**
     * Null-safe: a null section or a section with a different id returns false.
     */
    public final boolean isMainSection(ClassifiedSectionsObject section) {
        return section != null && "main".equals(section.getId());
    }



    public final void onCollapseClicked(View v) {
        // Collapsing hides the 360 FAB.
        showFab360(false);
    }




    /**
     * Hides every content card and shows only the empty state view. Each view must already be
     * bound, or this will fail on a null field.
     */
    public final void showEmptyState() {
        cardContainer.setVisibility(View.GONE);
        priceCard.setVisibility(View.GONE);
        detailCardView.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);
        contentContainer2.setVisibility(View.GONE);
        adCard.setVisibility(View.GONE);
        contentContainer2.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.VISIBLE);
    }



    /**
     * Takes the detail from DataHolder only if the view model has none yet. A detail that is
     * already loaded is never replaced.
     */
    public final void restoreClassifiedFromHolder(final long classifiedId) {
        if (viewModel.getClassifiedDetail() == null) {
            // The holder key is the classified id narrowed to int. get and remove narrow it the
            // same way, so both reach the same entry.
            viewModel.setClassifiedDetail((ClassifiedDetailObject) DataHolder.get((int) classifiedId));
            // The entry is removed once it is read, so the holder does not keep it. A second call
            // finds nothing under that key.
            DataHolder.remove((int) classifiedId);
        }
    }

}
