package com.jalvera.ui.browsing.detail;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.ClassifiedUtilities;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.classified.ExpertiseDamageExternalReportActivity;
import com.jalvera.arch.ui.classified.ExpertiseDamageInternalReportActivity;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.services.deposit.landing.DepositLandingPageActivity;
import com.jalvera.arch.ui.services.realestatecreditoffers.bottomsheets.RealEstateCreditOffersBottomSheetFragment;
import com.jalvera.arch.ui.services.vehiclecreditoffers.bottomsheets.VehicleCreditOffersBottomSheetFragment;
import com.jalvera.arch.ui.services.vehiclevaluation.VehicleValuationBottomSheetFragment;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.analytics.Shb360EventActionOrLabel;
import com.jalvera.arch.util.analytics.Shb360EventCategory;
import com.jalvera.arch.util.analytics.Shb360EventHelper;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.ShowInInappBrowser;
import com.jalvera.classifieddetail.ui.navigation.model.QAResult;
import com.jalvera.model.account.users.response.UserPhone;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.VehicleExperience;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.edr.funnel.paris.request.OneClickEdrRequest;
import com.jalvera.model.eurotax.entity.EuroTaxElement;
import com.jalvera.model.request.Auto360FunnelForm;
import com.jalvera.model.request.VehiclePriceEvaluationAction;
import com.jalvera.model.request.VehiclePriceEvaluationEdrRequest;
import com.jalvera.model.request.VehiclePriceEvaluationPage;
import com.jalvera.model.request.VehiclePriceEvaluationTriggerPoint;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailVehicleEvaluation;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsObject;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Main fragment serving Classified Details.
 */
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

    private static final int REQUEST_CODE_MY_INFO = 124;
    private static final int DEPOSIT_REQUEST_CODE = 100;
    /**
     * Fragment detail model object
     */
    public ClassifiedDetailViewModel viewModel;
    public static ClassifiedDetailObject currentDetail;
    public long classifiedId2;
    public boolean firstLoad;
    public String categoryLevel1 = "";
    public String categoryLevel2 = "";
    public String categoryLevel3 = "";
    public boolean flagEnabled;
    /**
     * List view
     */
    public ListView listView;
    public TextView textView;
    /**
     * ActionBar menu item
     */
    public MenuItem categoryMenuItem;
    public String nextAdCstKeyForSearch;
    /**
     * Url of the current page, used when sharing
     */
    public String fromPage;
    public UserPhone userPhone;
    public QAResult qaResult = null;
    public boolean auctionDetail;
    public int backStackDepth = 0;

    /**
     * Approval info
     */
    public ClassifiedApprovalInfo approvalInfo;

    public boolean experienceAdded = false;

    public final String getStoreOrCategoryTitle() {
        CharSequence storeOrCategoryTitle;
        // The store title is used only for store classifieds that actually carry a store object;
        // otherwise the category title is used.
        if (ClassifiedUtilities.isStoreClassified(viewModel.getClassifiedDetail())
                && viewModel.getClassifiedDetail().getStore() != null) {
            storeOrCategoryTitle = viewModel.getClassifiedDetail().getStore().getTitle();
        } else {
            storeOrCategoryTitle = ClassifiedUtilities.getCategoryTitle(viewModel.getClassifiedDetail(), false);
        }

        return storeOrCategoryTitle.toString();
    }

    public final void onParisPurchaseClick(View view) {
        // Restricted sellers get a risk warning instead of the purchase flow. The GA event is
        // still sent in both cases.
        boolean isSellerRestricted = getDetailModel().isSellerRestricted(currentDetail.getSeller());
        getGaHelper().sendEvent("Param Güvende", "param_guvende_satin_al_talep",
                categoryLevel1 + " | "
                        + categoryLevel2 + " | "
                        + categoryLevel3);
        if (!isSellerRestricted) {
            onSecurityLinkOpened();
            // The two trailing zeros are passed as the request's numeric ids for this entry point.
            sendOneClickEdr(OneClickEdrRequest.ParisOneClickEdrPage.ClassifiedDetail,
                    OneClickEdrRequest.ParisOneClickEdrAction.PurchaseWithParisClicked,
                    0L, 0L);
        } else {
            showRiskWarningDialog(getString(R.string.sr));
        }
    }

    public final void openDepositLanding(String deeplinkUrl, boolean isFab) {
        // The FAB and the inline button report different register pages so the funnel can tell the
        // two entry points apart.
        RegisterFunnelEdr.RegisterPage page = isFab ?
                RegisterFunnelEdr.RegisterPage.DepositLandingFAB
                : RegisterFunnelEdr.RegisterPage.DepositLandingClassifiedDetail;
        RegisterFunnelEdr edr = RegisterFunnelEdr.createRegisterFunnelEdr(page);
        // Started for result with DEPOSIT_REQUEST_CODE, so the result must be handled under that
        // same code.
        startActivityForResult(DepositLandingPageActivity
                .newIntent(getActivity(), buildDepositSummary(), edr, deeplinkUrl), DEPOSIT_REQUEST_CODE);
    }

    /**
     * Builds a clickable row item.
     */
    public final ComplexListItem buildClickableItem(ComplexListItem.Builder builder) {
        builder.setType(36);
        builder.setStableIds(true);
        builder.setThirdClickListener(this::onClickableItemClick);
        return builder.build();
    }

    /**
     * Store product type of the classified, or empty
     */
    public final String getStoreProductType2() {
        // Returns an empty string unless the detail, its Monaco information and its info box
        // design are all present. The design is checked, but the product type is what is returned.
        return viewModel.getClassifiedDetail() != null
                && viewModel.getClassifiedDetail().getMonacoInformation() != null && viewModel.getClassifiedDetail().getMonacoInformation().getInfoBoxDesign() != null
                ? viewModel.getClassifiedDetail().getMonacoInformation().getStoreProductType() : "";
    }

    public final void onActionButtonClick(View view) {
        // A comparable classified is added to the comparison; otherwise the button triggers a
        // refresh.
        if (isComparable()) {
            addToComparison();
        } else {
            requestRefresh();
        }
    }

    public final synchronized void showVehicleCreditOffers(String brand, String model, String price, Double productYear, String componentName, boolean isFabIcon) {
        // Same tag guard as showVehicleCreditOffersSheet: while a sheet tagged
        // "VehicleCreditOffersBottomSheetFragment" is added, this returns without tracking or
        // showing. getActivity() is called here before its null check further down.
        if(getActivity().getSupportFragmentManager().findFragmentByTag("VehicleCreditOffersBottomSheetFragment") != null &&
                getActivity().getSupportFragmentManager().findFragmentByTag("VehicleCreditOffersBottomSheetFragment").isAdded()) {
            return;
        }
        if (getActivity() != null) {
            Shb360EventHelper.trackEvent(getGaHelper().getTracker(), Shb360EventCategory.AUTO_360,
                    Shb360EventActionOrLabel.CLASSIFIED_DETAIL, isFabIcon ?
                            Shb360EventActionOrLabel.FAB_CREDIT_OFFERS : Shb360EventActionOrLabel.CREDIT_OFFERS);
            // This path shows the real-estate sheet under the vehicle tag, so the guard above
            // treats it and the vehicle sheet as the same slot.
            RealEstateCreditOffersBottomSheetFragment
                    .newInstance(brand, model, price, productYear, componentName, isFabIcon, com.jalvera.api.Utilities.era())
                    .show(getActivity().getSupportFragmentManager(), "VehicleCreditOffersBottomSheetFragment");
        }
    }

    public final void openExpertiseReport() {

        getGaHelper().logEvent(GAHelper.Events.EXPERTISE_SERVICE_CLICKED_ON_CLASSIFIED_DETAILS);

        ClassifiedDetailObject object = viewModel.getClassifiedDetail();
        getGaHelper().logEvent(GAHelper.Events.CLASSIFIED_DETAIL_EXPERTISE_SCREEN);
        // Dispatches on the report type case-insensitively. Any type other than INTERNAL or
        // EXTERNAL opens nothing, and both analytics events are still logged.
        if ("INTERNAL".equalsIgnoreCase(object.getExpertiseDetailReport().getExpertiseReportType())) {
            startActivity(
                    ExpertiseDamageInternalReportActivity.newIntent(
                            getActivity(), object.getExpertiseDetailReport()));
        } else if ("EXTERNAL".equalsIgnoreCase(object.getExpertiseDetailReport().getExpertiseReportType())) {

            startActivity(
                    ExpertiseDamageExternalReportActivity.createIntent(
                            getActivity(), object.getExpertiseDetailReport()));
        }
    }

    public final ComplexListItem buildSectionItem(ComplexListItem.Builder builder, ClassifiedSectionsObject sectionsObject, long itemId, String label) {
        builder.setType(26);
        builder.addText(R.id.Xs, label);
        builder.setData(sectionsObject);
        // Section rows opt out of stable ids, unlike the clickable rows, which set them to true.
        builder.setStableIds(false);
        builder.setItemId(itemId);
        builder.addImageClickListener(R.id.Rb, this::onSectionIconClick);
        return builder.build();
    }

    public final VehiclePriceEvaluationEdrRequest buildVehiclePriceEvaluationRequest(String visitedTrackId, Boolean isFab, String era)
    {
        Auto360FunnelForm auto360FunnelForm = new Auto360FunnelForm();
        VehiclePriceEvaluationEdrRequest edrRequest = new VehiclePriceEvaluationEdrRequest();
        VehiclePriceEvaluationAction action = VehiclePriceEvaluationAction.VehiclePriceEvaluationClicked;
        VehiclePriceEvaluationTriggerPoint trigger = VehiclePriceEvaluationTriggerPoint.ClassifiedDetailPage;
        // The FAB variant changes both action and trigger on the funnel form. The outer request's
        // trigger point is always ClassifiedDetailPage, whatever isFab is.
        if(isFab){
            action = VehiclePriceEvaluationAction.FabIconVehiclePriceEvaluationClicked;
            trigger = VehiclePriceEvaluationTriggerPoint.ClassifiedDetailPageFAB;
        }

        auto360FunnelForm.setTriggerPoint(trigger);
        auto360FunnelForm.setAction(action);
        // Reads the static currentDetail, which must be set before this is called, or it throws.
        auto360FunnelForm.setTriggerCategoryId(Long.toString(ClassifiedDetailFragment.currentDetail.getCategoryId()));
        auto360FunnelForm.setTrackId(visitedTrackId);
        auto360FunnelForm.setPage(VehiclePriceEvaluationPage.ClassifiedDetailPage);
        edrRequest.setAuto360FunnelForm(auto360FunnelForm);


        edrRequest.setPage(VehiclePriceEvaluationPage.ClassifiedDetailPage);
        // The same era value is used as both track id and unique track id, while the funnel form
        // carries the visited track id instead.
        edrRequest.setTrackId(era);
        edrRequest.setTriggerPoint(VehiclePriceEvaluationTriggerPoint.ClassifiedDetailPage);
        edrRequest.setClientRepo("mobil");
        edrRequest.setAction(action);
        edrRequest.setUniqTrackId(era);
        edrRequest.setClassifiedId(Long.toString(ClassifiedDetailFragment.currentDetail.getId()));

        return edrRequest;
    }

    public final void onNavigateClick(View view) {

        getNavigator().navigate(requireContext());

    }

    /**
     * Shows the share chooser
     */
    public final void showShareChooser() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra("url", fromPage);
        // Title and URL must be non-null; requireNonNull throws otherwise. firstLoad is set after
        // the chooser is shown.
        CustomChooserDialogFragment.Companion.newInstance(Objects.requireNonNull(currentDetail.getTitle()),
                Objects.requireNonNull(currentDetail.getUrl()), fromPage, true).show(getChildFragmentManager(),
                "CustomChooserDialogFragment");
        firstLoad = true;
    }

    public final void openExpertiseService() {
        if (viewModel.getClassifiedDetail().getClassifiedDetailVehicleExperience() != null
                && viewModel.getClassifiedDetail().getClassifiedDetailVehicleExperience().getVehicleExperiences() != null) {
            String expertiseServiceUrl = "";
            String expertiseServiceName = "";
            List<VehicleExperience> vehicleExperiences = viewModel.getClassifiedDetail().getClassifiedDetailVehicleExperience().getVehicleExperiences();
            // When several experiences are typed "EXPERTISE", the last one wins. If none matches,
            // the URL stays empty and nothing opens.
            for (VehicleExperience vehicleExperience : vehicleExperiences) {
                if (vehicleExperience.getVehicleExperienceServiceType().equals("EXPERTISE")) {
                    expertiseServiceUrl = vehicleExperience.getUrl();
                    expertiseServiceName = vehicleExperience.getText();
                }
            }
            if (!expertiseServiceUrl.isEmpty()) {

                LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                // Both fine and coarse location must already be granted; otherwise no web view
                // opens at all, and no permission request is made here.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                        &&
                        ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED) {

                    // GPS last-known location is tried first, then the passive provider. If both
                    // are null, the URL is opened without coordinates.
                    Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location == null) {
                        location = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                    }

                    if (location != null) {
                        // Picks the separator from whether a query string already exists. For
                        // example, ".../exp" becomes ".../exp?lat=41.0&long=29.0", while
                        // ".../exp?a=1" becomes ".../exp?a=1&lat=41.0&long=29.0".
                        expertiseServiceUrl = expertiseServiceUrl + (expertiseServiceUrl.contains("?") ? "&" : "?")
                                + "lat=" + location.getLatitude() + "&long=" + location.getLongitude();
                    }

                    getNavigator().openWebView(
                            getContext(), expertiseServiceUrl, true, expertiseServiceName,
                            true, true
                    );
                }

            }
        }
    }

    public final ComplexListItem buildLabeledItem(ComplexListItem.Builder builder, ClassifiedSectionsObject sectionsObject, long itemId) {
        String label = sectionsObject.getLabel();
        return buildLabelItem(builder, sectionsObject, itemId, label);
    }

    /**
     * Opens the category picked from the breadcrumb menu.
     */
    public final void navigateToSelectedCategory() {
        if (categoryMenuItem == null) {
            return;
        }
        try {
            ImmutableList<BreadcrumbItem> breadcrumbItems = viewModel.getClassifiedDetail().getCategoryBreadCrumbList();
            // The menu item's id is used directly as an index into the breadcrumb list, so item
            // ids must match breadcrumb positions. An out-of-range id throws and is caught below,
            // so no category opens.
            BreadcrumbItem selectedItem = breadcrumbItems.get(categoryMenuItem.getItemId());
            ArrayList<CategoryObject> categories = new ArrayList<>();
            // Collects breadcrumb levels from the root down to the selected item, inclusive. With
            // A > B > C and B selected, the result is [A, B].
            Iterator<BreadcrumbItem> iterator = breadcrumbItems.iterator();
            while (iterator.hasNext()) {
                BreadcrumbItem item = iterator.next();
                categories.add(new CategoryObject(item.getId(), item.getLabel(), null, null, null, true, true, null, null));
                // breadcrumb is built up to and including the selected level
                if (TextUtils.equals(item.getId(), selectedItem.getId())) {
                    break;
                }
            }
            executeAction(getDetailModel().actions.showCategory(categories));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onAdActionClick(String actionUrl, String actionStr, Boolean actionIsForm, String fromType, boolean isFab, boolean isVehicle360, View v) {
        handleServiceAction(actionUrl, actionStr, actionIsForm, fromType, false, isFab, isVehicle360);
    }

    /**
     * Shares its fragment tag with showVehicleCreditOffers, so while either sheet is added,
     * neither method opens a second one. getActivity() is dereferenced in the tag check before the
     * null check below, so a detached fragment throws before that guard is reached.
     */
    public final synchronized void showVehicleCreditOffersSheet(String brand, String model, String price, Double productYear, boolean extraFlag, String componentName, boolean isFabIcon) {
        if(getActivity().getSupportFragmentManager().findFragmentByTag("VehicleCreditOffersBottomSheetFragment") != null &&
                getActivity().getSupportFragmentManager().findFragmentByTag("VehicleCreditOffersBottomSheetFragment").isAdded()) {
            return;
        }
        if (getActivity() != null) {
            Shb360EventHelper.trackEvent(getGaHelper().getTracker(), Shb360EventCategory.AUTO_360,
                    Shb360EventActionOrLabel.CLASSIFIED_DETAIL, isFabIcon ?
                            Shb360EventActionOrLabel.FAB_CREDIT_OFFERS : Shb360EventActionOrLabel.CREDIT_OFFERS);
            VehicleCreditOffersBottomSheetFragment
                    .createInstance(brand, model, price, productYear, extraFlag, componentName, isFabIcon, com.jalvera.api.Utilities.era())
                    .show(getActivity().getSupportFragmentManager(), "VehicleCreditOffersBottomSheetFragment");
        }
    }

    public final void openVehicleExperienceUrl(boolean isFab, boolean isVehicle360, String params) {
        if (viewModel.getClassifiedDetail().getClassifiedDetailVehicleExperience() != null
                && viewModel.getClassifiedDetail().getClassifiedDetailVehicleExperience().getVehicleExperiences() != null) {
            String expertiseServiceUrl = "";
            String expertiseServiceName = "";
            List<VehicleExperience> vehicleExperiences = viewModel.getClassifiedDetail().getClassifiedDetailVehicleExperience().getVehicleExperiences();
            // When several experiences share the requested service type, the last match wins,
            // because the loop keeps overwriting the URL and name.
            for (VehicleExperience vehicleExperience : vehicleExperiences) {
                if (vehicleExperience.getVehicleExperienceServiceType().equals(params)) {
                    expertiseServiceUrl = vehicleExperience.getUrl();
                    expertiseServiceName = vehicleExperience.getText();
                }
            }
            // The unique track id and the visit id are generated by separate era() calls, so the
            // two values are distinct per open.
            String uniqueTrackId = com.jalvera.api.Utilities.era();
            String triggerPoint = isFab ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";
            // The web view opens only when a matching URL exists and either the new expertise
            // design is off or the service is BRAND_NEW_CARS_SERVICE. Every other case, including
            // an empty URL, falls through to showAutoExpertise.
            if (!expertiseServiceUrl.isEmpty() && (!isVehicleExpertiseNewDesign() || params.equals("BRAND_NEW_CARS_SERVICE"))) {
                // A failure while building or sending the analytics event is swallowed so that it
                // never blocks opening the service page.
                try {
                    StringBuilder category = new StringBuilder();
                    if (isFab)
                        category.append("FAB -");

                    category.append(expertiseServiceName);
                    StringBuilder action = new StringBuilder();
                    action.append(isVehicle360 ? "Oto 360 > " : "Emlak 360 > ");
                    action.append("İlan Detay");
                    getGaHelper().sendEvent("Native_WebView", category.toString(), action.toString());
                } catch (Exception ignored) {
                    //ignore tracking error
                }

                LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                // As in openExpertiseService, the service web view opens only when both location
                // permissions are granted; otherwise this branch does nothing.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                        &&
                        ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED) {

                    Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location == null) {
                        location = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                    }

                    if (location != null) {
                        expertiseServiceUrl = expertiseServiceUrl + (expertiseServiceUrl.contains("?") ? "&" : "?")
                                + "lat=" + location.getLatitude() + "&long=" + location.getLongitude();
                    }

                    String visitId = com.jalvera.api.Utilities.era();

                    getNavigator().openServiceWebView(getContext(), expertiseServiceUrl, true, expertiseServiceName, true,
                            true, true,
                            isVehicle360 ? "AUTO_360" : "REAL_ESTATE_360", triggerPoint, uniqueTrackId, visitId,
                            isFab, Long.toString(ClassifiedDetailFragment.currentDetail.getCategoryId()), expertiseServiceName, false, ""
                            );
                }

            } else {
                showAutoExpertise(isFab, Long.toString(ClassifiedDetailFragment.currentDetail.getCategoryId()), triggerPoint, uniqueTrackId, expertiseServiceName);
            }
        }
    }

    public final void addClassifiedDateItems(final List<ComplexListItem> items, ComplexListItem.Builder builder) {
        ClassifiedDetailObject classifiedDetailObject = viewModel.getClassifiedDetail();
        // The date is blanked only when flagEnabled is set and either there is no detail or Paris
        // purchase is not visible. Otherwise it is formatted, which dereferences the detail, so a
        // null detail with flagEnabled false throws.
        String classifiedDate = flagEnabled &&
                (classifiedDetailObject == null ||
                        !isParisPurchaseVisible(classifiedDetailObject.getClassifiedDetailVisibility())) ?
                "" : getDetailModel().formatClassifiedDate(classifiedDetailObject.getClassifiedDate());
        // Negative item ids such as -3L mark synthetic rows that do not come from a section
        // object.
        items.add(buildLabeledAttributeItem(
                builder,
                /* sectionsObject= */
                null,
                -3L,
                getString(R.string.U1),
                classifiedDate));

        items.add(buildCallItem(builder));

    }

    public final ComplexListItem buildLabelItem(ComplexListItem.Builder builder, ClassifiedSectionsObject sectionsObject, long itemId, String label) {
        builder.setType(3);
        builder.addText(R.id.Xs, label);
        builder.setData(sectionsObject);
        builder.setStableIds(false);
        builder.setItemId(itemId);

        return builder.build();
    }

    /**
     * Requests MyInfo, or opens login when there is no user.
     */
    public final void requestMyInfo2() {
        // auctionDetail is set before branching, so it stays true even when the login screen opens
        // instead.
        auctionDetail = true;
        if (getDetailModel().getCurrentUser() != null) {
            sendRequest(
                    getDetailModel().createMyInfoRequest(true),
                    new MyInfoCallback(5));
        } else {
            // With no current user, login opens for result under REQUEST_CODE_MY_INFO, and the
            // MyInfo request is expected to follow from that result.
            getNavigator().openLoginForResult(this, REQUEST_CODE_MY_INFO, R.string.so, null, false, null);
        }
    }

    public final void onAdActionTap(String actionUrl, String actionStr, Boolean actionIsRetry, String fromPage, boolean isFab, boolean isVehicle360, View v) {

        handleServiceAction(actionUrl, actionStr, actionIsRetry, fromPage, false, isFab, isVehicle360);
    }

    public final void showVehicleValuationSheet(ClassifiedDetailVehicleEvaluation vehicleEvaluation) {
        VehicleValuationBottomSheetFragment fragment = VehicleValuationBottomSheetFragment.create(vehicleEvaluation);
        fragment.setListener(this::onHowToCalculateClicked);
        fragment.show(getHostFragmentManager(), "VehicleValuationBottomSheetFragment");
    }

    public final void openInstallmentInfo() {
        ClassifiedDetailObject detailObject = viewModel.getClassifiedDetail();
        // Checks the installment count rather than the list itself, so a null list throws. A count
        // that fails validation shows a toast instead of opening the page.
        if (ValidationUtilities.isValid(detailObject.getBankInstallments().size())) {
            String url = "https://www.marketplace.example/ilan-taksit-bilgileri?classifiedId=" + detailObject.getId();
            executeAction(new ShowInInappBrowser(getString(R.string.x2), InAppBrowserActivity.class, url));
        } else {
            Toast.makeText(getActivity(), getString(R.string.Cj), Toast.LENGTH_LONG).show();
        }
    }

    public final void addEurotaxItems(final List<ComplexListItem> items, ComplexListItem.Builder builder) {
        ClassifiedDetailObject detailObject = viewModel.getClassifiedDetail();
        // A missing detail or missing Eurotax data adds no rows at all, not even the section
        // header.
        if (detailObject == null || detailObject.getEurotax() == null) {
            // No Eurotax data to show
            return;
        }
        items.add(buildSectionItem(
                builder,
                null,
                -2L,
                getString(R.string.m3)
                ));

        items.add(bindPlaceholderItem(builder));

        if (!CollectionUtils.isEmpty(detailObject.getTechDetailsSummary())) {
            for (EuroTaxElement element : detailObject.getTechDetailsSummary()) {
                // When the unit is non-empty, the value and unit are formatted together via
                // R.string.ZJ; otherwise the raw value is shown.
                String value = !TextUtils.isEmpty(element.getUnit()) ? getString(R.string.ZJ, element.getValue(), element.getUnit()) : element.getValue();
                ComplexListItem item = buildLabeledAttributeItem(
                        builder,
                        /* sectionsObject= */ null,
                        -3L,
                        element.getTitle(),
                        value);
                items.add(item);
                // Every attribute row is followed by a call row, so two items are added per
                // element.
                items.add(buildCallItem(builder));
            }
        }

        items.add(buildNativeAdItem(builder));
        items.add(buildActionItem(builder));
        items.add(bindPlaceholderItem(builder));
    }

    public final ComplexListItem buildDimensionItem(ComplexListItem.Builder builder, ClassifiedSectionsObject sectionsObject, long itemId, String label, int attr) {
        builder.setType(8);
        builder.addIntAttr(R.id.Xs, attr);
        // The attribute and the dimension value are both bound to the same view, and its text is
        // cleared.
        builder.addIntValue(R.id.Xs, R.dimen.d);
        builder.addText(R.id.Xs, "");
        builder.setData(sectionsObject);
        builder.setStableIds(false);
        builder.setItemId(itemId);

        return builder.build();
    }

    public final void dispatchPendingAction() {
        // backStackDepth selects a single pending action: 0 resets the layout, 1 shows the
        // description, and 2 requests the call permission. Any other value does nothing.
        switch (backStackDepth) {
            case 0:
                resetDetailLayout();
                break;
            case 1:
                showDescription();
                break;
            case 2:
                requestCallPermission();
                break;
            default:
                break;
        }
    }

    public final void onExpertiseClick(View view) {
        openExpertiseReport();
    }
}
