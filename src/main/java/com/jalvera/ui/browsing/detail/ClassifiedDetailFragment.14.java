package com.jalvera.ui.browsing.detail;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.api.entities.browsing.SimilarClassifiedsResponse;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.bottomsheet.sellerrating.SellerRatingBottomSheetFragment;
import com.jalvera.arch.ui.classified.bankoffer.BankOfferActivity;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.services.bottomsheets.newcar.NewCarBottomSheetFragment;
import com.jalvera.arch.ui.services.project360.bottomsheets.expertise.VehicleExpertiseFragment;
import com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex.RealEstateIndexBottomSheetsFragment;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryActivity;
import com.jalvera.arch.ui.view.ViewRelativeEventTransformer;
import com.jalvera.arch.ui.view.classified360.Classified360MenuView;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.analytics.Shb360EventActionOrLabel;
import com.jalvera.arch.util.analytics.Shb360EventCategory;
import com.jalvera.arch.util.analytics.Shb360EventHelper;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.publishing.PublishingUtils;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.Model;
import com.jalvera.base.UiAction;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.users.response.UserPhone;
import com.jalvera.model.classifieds.entity.ExpertiseDetailReport;
import com.jalvera.model.classifieds.response.CallRatingProperty;
import com.jalvera.model.classifieds.response.Component;
import com.jalvera.model.classifieds.response.ComponentName;
import com.jalvera.model.classifieds.response.CreateAndCompleteCallTransactionDataModel;
import com.jalvera.model.classifieds.response.PropertyInfo;
import com.jalvera.model.classifieds.response.PropertyName;
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr;
import com.jalvera.model.paris.request.SecureMoneyWithMessagesRequest;
import com.jalvera.model.paris.response.SecureMoneyWarningPopupResponse;
import com.jalvera.model.paris.response.SecureMoneyWithMessagesResponse;
import com.jalvera.model.paris.response.WarningPopupAction;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailImagesUrlsObject;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsObject;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ClassifiedDescriptionFragment;
import com.jalvera.ui.browsing.fragment.ClassifiedLocationMapFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

// Detail screen of a single classified.
@AndroidEntryPoint
public class ClassifiedDetailFragment extends Hilt_ClassifiedDetailFragment<ClassifiedDetailFragment> implements View.OnClickListener, AdapterView.OnItemClickListener, ImageDetailFragment.Listener, MenuItem.OnMenuItemClickListener, ClearSearchParameterDialogFragment.Listener, PermissionUtils.PermissionGrantedListener, JalveraDialogFragment.JalveraDialogFragmentListener, FavoriteListBottomSheetFragment.Listener, PhoneDetailsFragment.PhoneBottomSheetListener, SimilarClassifiedRecyclerViewAdapter.similarClassifiedInterface, PriceHistoryFragment.PriceInterface, GenericBottomSheetFragment.EventHandler {
    public View actionBar;
    public ListView listView;
    public ArrayList items;
    public ViewGroup bottomContainer;
    public Classified360MenuView menu360View;
    public long classifiedId2;
    public String classifiedTitle;
    public ClassifiedApprovalInfo approvalInfo;
    public boolean approvalPending;
    public String classifiedId;
    public AppCompatImageView headerImageView;
    public boolean isFromFavorites;
    public static ClassifiedDetailObject currentDetailObject;
    public String callSessionId;
    public ClassifiedDetailViewModel viewModel;
    public String brandNewCarsServiceKey;
    public String priceEvaluationServiceKey;
    public String callSessionIdOverride;
    public String defaultSessionId;
    public boolean detailLoaded;
    public String comingFrom = "";
    public boolean experienceAdded = false;
    public String categoryLevel1 = "";
    public String categoryLevel2 = "";
    public int backStackDepth = 0;
    public TextView titleView3;
    public TextView dateView;
    public TextView kmTextView;

    public UserPhone userPhone;

    public Button secondTabButton;
    public ViewGroup bannerContainer;

    public int imageCount;
    public ArrayList imageUrls;

    public UiAction pendingAction;

    public SimilarClassifiedsResponse similarClassifieds;

    public static final class CheckSecureMoneyCallback extends BaseCallback<ClassifiedDetailFragment, SecureMoneyWithMessagesResponse> {

        public CheckSecureMoneyCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onFailed(ClassifiedDetailFragment boundTarget, Request request, Exception error) {
        }

        @Override
        public void onSucceeded(ClassifiedDetailFragment boundTarget, Request request, SecureMoneyWithMessagesResponse result) {

            // The request id from the response is stored as the selected category id before the
            // response is handled.
            ClassifiedDetailFragment.setSelectedCategoryId(boundTarget, result.getRequestId());
            ClassifiedDetailFragment.handleSecureMoneyResponse(boundTarget, result);
        }

    }

    /**
     * Prefers the view model's model and falls back to the fragment's own model when no view model
     * is attached.
     */
    public final Model getDetailModel() {

        if (this.viewModel != null) {

            return this.viewModel.getModel();
        }

        return getModel();
    }

    public final ComplexListItem buildActionItem(ComplexListItem.Builder builder, String title, int textColor, float textSize) {

        builder.setType(14);
        builder.setStableIds(true);
        builder.setHtmlText(title);
        builder.setTextColorRes(textColor);
        builder.setTextSize(textSize);
        // Each action item routes its second click to navigation.
        builder.setSecondClickListener(this::onNavigateClick);

        return builder.build();
    }

    @Override
    public void onSecurityLinkOpened() {

        SecureMoneyWithMessagesRequest request = new SecureMoneyWithMessagesRequest();
        // Requires a loaded detail in the view model.
        request.setClassifiedId(this.viewModel.getClassifiedDetail().getId());
        this.sendRequest(this.getModel().classifiedMngModel.checkSecureMoney(request), new ClassifiedDetailFragment.CheckSecureMoneyCallback());
    }

    public final void onSecureMoneyClicked(View view) {

        onSecurityLinkOpened();
    }

    public final void openBankOffer() {

        // Uses the shared static detail object, so it must be set before this is called.
        requireActivity().startActivity(BankOfferActivity.Companion.newIntent(requireContext(), String.valueOf(currentDetailObject.getId())));
    }

    public final void toggleFavoriteAndFinish(final View view) {

        isFromFavorites = true;
        approvalPending = !approvalPending;
        getHostActivity().finish();
        // The favorite flag is flipped and the host finished before the request goes out, so the
        // request is sent silently with no callback; its result never reaches this screen.
        sendRequestSilently(getModel().browsingModel.updateFavorite(currentDetailObject.getId(), currentDetailObject.getInfo(), getString(R.string.z2), approvalPending, isFromFavorites, true));
    }

    public final ComplexListItem buildExpertiseItem(ComplexListItem.Builder builder) {

        ComplexListItem complexListItem;
        builder.setType(37);
        builder.setStableIds(true);
        ExpertiseDetailReport report = currentDetailObject.getExpertiseDetailReport();
        if (report != null) {
            if (report.getStoreName() != null) {
                builder.addText(R.id.Ui, report.getStoreName());
            }
            if (report.getFormattedReportDateForMobile() != null) {
                builder.addText(R.id.Si, report.getFormattedReportDateForMobile());
            }
            if (report.getLicensePlate() != null) {
                builder.addText(R.id.Vi, report.getLicensePlate());
            }
            if (report.getVehicleIdNumber() != null) {
                builder.addText(R.id.Ri, report.getVehicleIdNumber());
            }
            // A negative km is left out, while zero is shown.
            if (report.getKm() >= 0) {
                builder.addText(R.id.Ti, report.getKm() + "");
            }
            // With no report the item is built with no texts.
            complexListItem = builder.build();
        } else {

            complexListItem = builder.build();
        }


        return complexListItem;
    }

    public final ComplexListItem buildCallItem(ComplexListItem.Builder builder) {

        builder.setType(15);

        return builder.build();
    }

    public final View getBottomContainer() {

        return this.bottomContainer;
    }

    public final void openLocationMap(boolean isFam) {

        ClassifiedDetailObject object = this.viewModel.getClassifiedDetail();
        try {
            this.getHostActivity().trackGaEvent(GAHelper.Events.ID_KONUM);
        } catch (Exception ignored) {
        }

        // A location within 0.001 degrees of 0,0 on both axes is treated as unset: no map is shown
        // and any pending action is dropped.
        if (Math.abs(object.getLatitude()) < 0.001F && Math.abs(object.getLongitude()) < 0.001F) {
            this.pendingAction = null;
        } else {
            this.showBottomFragment(ClassifiedLocationMapFragment.newInstance(object, isFam));
        }
    }

    public final void showDamageInquiry(boolean isFromFab) {

        // Two fresh UUIDs are made per call, one as the session id and one passed in the
        // classified type slot.
        String sessionId = Utilities.generateUuid();
        String classifiedType = Utilities.generateUuid();

        // The enabled flag chooses between the in-place dialog and the separate activity;
        // analytics are sent only on the dialog path and only when a host activity exists.
        if (isVehicleDamageInquiryEnabled()) {
            if (getHostActivity() != null) {
                Shb360EventHelper.trackEvent(getHostActivity().getAnalytics(), Shb360EventCategory.AUTO_360, Shb360EventActionOrLabel.CLASSIFIED_DETAIL, isFromFab ? Shb360EventActionOrLabel.FAB_DAMAGE_INQUIRY : Shb360EventActionOrLabel.DAMAGE_INQUIRY);
            }
            VehicleDamageInquiryDialogFragment.newInstance3(imageUrls, isFromFab, Long.toString(currentDetailObject.getCategoryId()), sessionId, classifiedType).show(requireActivity().getSupportFragmentManager(), "VehicleDamage");
        } else {
            String source = isFromFab ? "ClassifiedDetailFAB" : "ClassifiedDetailPage";
            startActivity(VehicleDamageInquiryActivity.createIntent(getActivity(), getString(R.string.lA), sessionId, source, Long.toString(currentDetailObject.getCategoryId()), isFromFab, null));
        }
    }

    public final void showDescription() {

        showBottomFragment(ClassifiedDescriptionFragment.newInstance(addLineBreaks(viewModel.getClassifiedDetail().getDescription())));
        ViewRelativeEventTransformer eventTransformer = new ViewRelativeEventTransformer(bannerContainer);
        // Registered recursively so nested child fragments are seen too; each time the description
        // fragment resumes it forwards touches to the similar list, using the banner container to
        // translate coordinates and checking the phone state at touch time.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            public final boolean isPhoneShownNow() {

                return ClassifiedDetailFragment.isPhoneShown(ClassifiedDetailFragment.this);
            }

            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {

                super.onFragmentResumed(fm, f);

                if (f instanceof ClassifiedDescriptionFragment) {
                    ((ClassifiedDescriptionFragment) f).setupTouchForwarding(getSimilarListView(ClassifiedDetailFragment.this), eventTransformer, () -> {
                        return isPhoneShownNow();
                    });
                }

            }
        }, true);
        selectTab(secondTabButton, 1);
        // The header image is shown only when both the experience flag is set and the classified
        // is active for publishing.
        if (experienceAdded && PublishingUtils.isActive(currentDetailObject)) {
            headerImageView.setVisibility(0);
        }
    }

    public final void showAutoExpertise(boolean isFromFab, String vehicleDamageMonthlyCount, String classifiedId, String classifiedCategoryId, String vehicleDamageMonthlyLimit) {

        if (getHostActivity() != null) {
            Shb360EventHelper.trackEvent(getHostActivity().getAnalytics(), Shb360EventCategory.AUTO_360, Shb360EventActionOrLabel.CLASSIFIED_DETAIL, isFromFab ? Shb360EventActionOrLabel.FAB_AUTO_EXPERTISE : Shb360EventActionOrLabel.AUTO_EXPERTISE);
        }
        ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
        if (getActivity() != null) {
            String imgUrl = "";
            if (detail != null && detail.getImages() != null) {

                // The last main image that has a thumbnail wins; with no such image the sheet gets
                // an empty URL.
                for (ClassifiedDetailImagesUrlsObject imagesUrlsObject : detail.getImages()) {
                    if (imagesUrlsObject.getMain() && imagesUrlsObject.getThumbnail() != null) {
                        imgUrl = imagesUrlsObject.getThumbnail();
                    }
                }
            }
            // detail is dereferenced even when it was null in the image check above, so a null
            // detail fails here.
            VehicleExpertiseFragment.Companion.newInstance(imgUrl, detail.getTitle(), detail.getLocation(), detail.getId(), isFromFab, vehicleDamageMonthlyCount, classifiedId, classifiedCategoryId, vehicleDamageMonthlyLimit).show(getActivity().getSupportFragmentManager(), "VehicleExpertiseFragment");
        }
    }

    public final void showNewCarSheet(boolean isFromFab, String brandText, String modelText, String modelYearText, String classifiedText, String referrerText) {

        if (getActivity() != null) {
            // getHostActivity is assumed non-null whenever getActivity is.
            Shb360EventHelper.trackEvent(getHostActivity().getAnalytics(), Shb360EventCategory.AUTO_360, Shb360EventActionOrLabel.CLASSIFIED_DETAIL, isFromFab ? Shb360EventActionOrLabel.FAB_ZERO_VEHICLES : Shb360EventActionOrLabel.ZERO_VEHICLES);
            NewCarBottomSheetFragment.Companion
                    .newInstance(isFromFab, brandText, modelText, modelYearText, classifiedText, referrerText)
                    .show(getActivity().getSupportFragmentManager(), "NewCarBottomSheetFragment");
        }
    }

    public final void showRealEstateIndex(boolean isFromFab) {

        ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
        String classifiedType = Utilities.generateUuid();
        if (getActivity() != null) {
            String imgUrl = "";
            if (detail != null && detail.getImages() != null) {

                // Same thumbnail choice as for the expertise sheet: last main image with a
                // thumbnail, else empty.
                for (ClassifiedDetailImagesUrlsObject imagesUrlsObject : detail.getImages()) {
                    if (imagesUrlsObject.getMain() && imagesUrlsObject.getThumbnail() != null) {
                        imgUrl = imagesUrlsObject.getThumbnail();
                    }
                }
            }
            // Real estate index info must be present on the detail; its choice and residence type
            // are passed straight through.
            RealEstateIndexBottomSheetsFragment.Companion.newInstance(imgUrl, detail.getTitle(), detail.getLocation(), detail.getRealEstateIndexInfo().getRentSaleChoiceType(), detail.getRealEstateIndexInfo().getResidenceType(), isFromFab, classifiedType).show(getActivity().getSupportFragmentManager(), "VehicleExpertiseFragment");
        }
    }

    @Override
    public void createFolder(String name, long id) {

        this.classifiedTitle = name;
        this.classifiedId = String.valueOf(id);
        // Name and id are kept for use when the user info response arrives.
        this.sendRequest(this.getDetailModel().createMyInfoRequest(false), new ClassifiedDetailFragment.MyInfoCallback(6));
    }

    public final ComplexListItem buildMenuItem(ComplexListItem.Builder builder) {

        builder.setType(18);
        builder.setStableIds(true);
        builder.addImageClickListener(R.id.Tk, this::onExpertiseClick);

        return builder.build();
    }

    public final ComplexListItem buildClassifiedItem(ComplexListItem.Builder builder, ClassifiedSectionsObject item, final String title, final String imageUrl, final String elementId, final String elementType, final Boolean isForum, boolean isStore, boolean isAllowedBack) {

        DefaultThumbRequest headerImage = new DefaultThumbRequest.Builder(imageUrl).build();
        builder.addImage(R.id.xi, headerImage);
        builder.setType(11);
        builder.addImageRes(R.id.Kq, R.drawable.R1);
        builder.addText(R.id.yi, title);
        builder.setStableIds(true);
        // Image and tap clicks carry the same element data but go to different handlers.
        builder.addImageClickListener(R.id.yi, view -> this.onAdActionClick(elementType, elementId, isForum, title, isStore, isAllowedBack, view));
        builder.addClickListener(R.id.mK, view -> this.onAdActionTap(elementType, elementId, isForum, title, isStore, isAllowedBack, view));
        builder.setData(item);
        return builder.build();
    }

    @Override
    public boolean onKeyHandled(int what, KeyEvent key) {

        super.onKeyHandled(what, key);

        if (what == KeyEvent.KEYCODE_BACK) {
            // While a nested layout is open, back restores the detail layout and scrolls to the
            // top after 100 ms instead of leaving, and returning true consumes the key.
            if (backStackDepth != 0) {
                resetDetailLayout();
                listView.postDelayed(this::scrollToTop, 100L);
                return true;
            }

            // On leaving, the host gets RESULT_OK (-1) with the classified id and whether the
            // favorite state changed, so the previous list can update that row.
            Intent intent = new Intent();
            intent.putExtra("classified_item_id", this.classifiedId2);
            intent.putExtra("fav_change", this.hasFavoriteChanged());
            getActivity().setResult(-1, intent);
        }

        // Returning false lets the back key continue to the default handling after the result is
        // set.
        return false;
    }

    @Override
    public void onWarningConfirmed() {

        // When the detail visibility allows the purchase flow, an informational dialog is shown
        // instead and the funnel event is not sent.
        if (isParisPurchaseVisible(currentDetailObject.getClassifiedDetailVisibility())) {
            JalveraDialogFragment fragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("warningParisPurchase", JalveraDialogFragment.DialogIcon.INFO, getString(R.string.Um), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true).setShowDividers(true).setTitle(getString(R.string.tr), JalveraDialogFragment.DialogTitleColor.BLACK).setExtraDescription(getString(R.string.c1), JalveraDialogFragment.DialogTextTypeFace.BOLD).build();
            fragment.setDialogListener(this);
            fragment.show(getFragmentManager2(), "warningParisPurchase");
        } else {

            // One call session id is reused across the purchase funnel; a new one is made only
            // when none exists yet.
            if (ValidationUtilities.isEmpty(callSessionId)) {
                callSessionId = Utilities.generateUuid();
            }

            viewModel.sendParisPurchaseFunnelEdr(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrType.trace, ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.ClassifiedDetail, ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrAction.ClassifiedDetailPurchaseClicked, callSessionId);
            ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
            // A buyer sees a risk warning when back is allowed and the contact dialog otherwise;
            // the seller viewing their own classified always gets a different warning text.
            if (!getDetailModel().isSameUser(detail.getSeller())) {
                if (this.isBackAllowed()) {
                    this.showRiskWarningDialog(this.getString(R.string.rr));
                } else {
                    // requireNonNull makes a missing detail fail here rather than inside the
                    // dialog.
                    this.showContactDialog(Objects.requireNonNull(viewModel.getClassifiedDetail()));
                }
            } else {
                this.showRiskWarningDialog(this.getString(R.string.sr));
            }
        }
    }

    public final void showSuccessState(Dialog dialog) {

        // On success the price evaluation entry is highlighted and the 360 button shown.
        menu360View.highlightItem(priceEvaluationServiceKey);
        showFab360(true);
    }

    public final void showErrorState(Dialog dialog) {

        // On error the new car entry is highlighted, the 360 menu shown and the header image
        // hidden but still laid out.
        menu360View.highlightItem(brandNewCarsServiceKey);
        menu360View.setVisibility(View.VISIBLE);
        headerImageView.setVisibility(View.INVISIBLE);
    }

    public final PropertyInfo findComponentProperties(Map<PropertyName, CallRatingProperty> properties, PropertyName callType, ComponentName seller) {

        if (properties != null) {
            CallRatingProperty propertyInfo = properties.get(callType);
            if (propertyInfo != null && propertyInfo.getComponents() != null) {
                for (Component component : propertyInfo.getComponents()) {
                    // Component names are compared by identity, which holds for enum constants;
                    // the first matching component wins and null is returned when none match or
                    // the map is null.
                    if (seller == component.getName()) {
                        return component.getProperties();
                    }
                }
            }
        }

        return null;
    }

    public final SellerRatingBottomSheetFragment createSellerRatingSheet(String sessionId, PropertyInfo propertyInfo, CreateAndCompleteCallTransactionDataModel dataModel, String snackBarText) {

        // propertyInfo must be non-null; the result of findComponentProperties is not checked
        // here.
        SellerRatingBottomSheetFragment ratingSheet = SellerRatingBottomSheetFragment.Companion.newInstance(sessionId, propertyInfo.getTitleText(), propertyInfo.getBodyText(), propertyInfo.getLaterRateButton(), propertyInfo.getNowRateButton(), defaultSessionId);
        ratingSheet.setEventHandler(() -> this.onCallTransactionCreated(dataModel));
        ratingSheet.setDismissListener((success) -> this.showSnackbar(snackBarText, success));

        return ratingSheet;
    }

    public final void showSecureMoneyPopup(SecureMoneyWithMessagesResponse response) {

        // The popup reads its metadata from the first element of the response.
        SecureMoneyWarningPopupResponse popupMeta = response.getFirstElement().getElementMeta(SecureMoneyWarningPopupResponse.class);
        JalveraDialogFragment.JalveraDialogFragmentBuilder builder;
        // Without actions the dialog keeps only its default button; with actions, one blue button
        // is added per action in list order after a different default button text.
        if (popupMeta.getWarningPopupActions() == null) {
            builder = new JalveraDialogFragment.JalveraDialogFragmentBuilder("secureMoneyPopup", JalveraDialogFragment.DialogIcon.NO_ICON, getString(R.string.Um), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true).setShowDividers(true);
        } else {
            builder = new JalveraDialogFragment.JalveraDialogFragmentBuilder("secureMoneyPopup", JalveraDialogFragment.DialogIcon.NO_ICON, getString(R.string.l), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true).setShowDividers(true);
            for (WarningPopupAction action : popupMeta.getWarningPopupActions()) {
                builder.addButton(action.getTitle(), JalveraDialogFragment.DialogButtonColor.BLUE);
            }
        }
        JalveraDialogFragment fragment = builder.setTitle(getString(R.string.tr), JalveraDialogFragment.DialogTitleColor.BLACK).setDescription(popupMeta.getMessage()).build();
        fragment.setDialogListener(this);
        fragment.show(getFragmentManager2(), "SecureMoneyPopup");
    }

}
