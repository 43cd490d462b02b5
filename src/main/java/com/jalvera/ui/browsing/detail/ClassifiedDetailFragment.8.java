package com.jalvera.ui.browsing.detail;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.gson.JsonElement;
import com.jalvera.R;
import com.jalvera.api.ClassifiedUtilities;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.priceHistory.PriceHistoryFragment;
import com.jalvera.arch.ui.view.classified360.Classified360MenuView;
import com.jalvera.arch.ui.vr.ClassifiedPanoramaPhotoActivity;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.customview.dialog.RateUsDialogUtil;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.ApiApplication;
import com.jalvera.base.Model;
import com.jalvera.base.UiAction;
import com.jalvera.common.bridge.Platform;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.users.response.UserPhone;
import com.jalvera.model.base.entity.VehicleExperience;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360Action;
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360TriggerPoint;
import com.jalvera.model.edr.funnel.estate360.otherclassifieds.request.RealEstateOtherClassifiedsEdrRequest;
import com.jalvera.model.edr.funnel.paris.request.OneClickEdrRequest;
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest;
import com.jalvera.model.request.ClassifiedShareEdrRequest;
import com.jalvera.model.request.VehiclePriceEvaluationEdrRequest;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailMedia;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsAttributesObject;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsObject;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.model.search.classified.entity.NativeAdViewComplexListItemModel;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.ClearSearchParameterDialogFragment;
import com.jalvera.ui.browsing.ImageSliderActivity;
import com.jalvera.ui.browsing.PhoneDetailsFragment;
import com.jalvera.ui.browsing.fragment.ImageDetailFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@AndroidEntryPoint
public class ClassifiedDetailFragment extends Hilt_ClassifiedDetailFragment<ClassifiedDetailFragment> implements View.OnClickListener, AdapterView.OnItemClickListener, ImageDetailFragment.Listener, MenuItem.OnMenuItemClickListener,
        ClearSearchParameterDialogFragment.Listener, PermissionUtils.PermissionGrantedListener,
        JalveraDialogFragment.JalveraDialogFragmentListener, FavoriteListBottomSheetFragment.Listener, PhoneDetailsFragment.PhoneBottomSheetListener, SimilarClassifiedRecyclerViewAdapter.similarClassifiedInterface,
        PriceHistoryFragment.PriceInterface, GenericBottomSheetFragment.EventHandler {
    public UserPhone userPhone;
    public ClassifiedApprovalInfo approvalInfo;
    public ArrayList listItems;

    public String callSessionId;
    public String callSessionIdOverride;

    public long classifiedId2;
    public Long pageId;

    public Boolean favoriteSavedFlag;

    public ClassifiedDetailViewModel viewModel;

    public OneClickEdrRequest oneClickRequest;
    public ServicesDataSource servicesDataSource;

    public final View createContentView2(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.f4, container, false);

        bindFooterViews(view);
        return view;
    }

    public final void refreshIfAdded() {
        if (isAdded()) {
            openLocationMap(true);
        }
    }

    public final void refreshDetail() {
        openLocationMap(false);
    }

    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public UiAction pendingAction;

    public final void showRateUsDialog(ApiApplication self) {
        RateUsDialogUtil.showRateDialog(getActivity(), self.getConfigProvider());
    }

    public final Spannable highlightArrows(final CharSequence cs) {
        final Spannable sb = new SpannableString(cs);
        for (int i = 0; i < cs.length(); i++) {
            // Only the '›' separator characters are styled. Each one is enlarged 1.2× and colored,
            // and all other characters keep their original appearance.
            if (cs.charAt(i) == '›') {
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
                // Flags of 0 are passed for the size span, unlike the exclusive-exclusive flags on
                // the color span; both cover exactly the one character at i.
                sb.setSpan(sizeSpan, i, i + 1, 0);
                sb.setSpan(new ForegroundColorSpan(Color.parseColor("#1064bc")), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

    public final boolean hasPaintingAndNewColors() {
        // True when either the flag-object map reports the painting/changing new-colors option or
        // the plain flag list contains the same name; both sources are null-checked because either
        // may be absent.
        if (ClassifiedDetailFragment.currentDetail != null && ((ClassifiedDetailFragment.currentDetail.getClassifiedDetailFlagObjectMap() != null && ClassifiedDetailFragment.currentDetail.getClassifiedDetailFlagObjectMap().isClassifiedPaintingAndChangingNewColors()) || (ClassifiedDetailFragment.currentDetail.getFlags() != null && ClassifiedDetailFragment.currentDetail.getFlags().contains("ClassifiedPaintingAndChangingNewColors")))) {
            return true;
        }
        return false;
    }

    public final void shareClassified() {
        ClassifiedShareEdrRequest request = new ClassifiedShareEdrRequest();
        request.setShareChannelType(null);
        // The sharing user id stays null when there is no detail model or no user information; the
        // share channel type is always sent as null.
        if ((getDetailModel() == null) || (getDetailModel().getUserInformation() == null)) {
            request.setSharingUserId(null);
        } else {
            request.setSharingUserId(Long.valueOf(getDetailModel().getUserId()));
        }
        request.setClassifiedId(viewModel.getClassifiedDetail().getId());
        sendRequest(getModel().classifiedsModel.shareClassifiedEdr(request), null);
    }

    public final void scrollToTop() {
        listView.smoothScrollToPosition(0);
    }

    public final void onHowToCalculateClicked() {
        viewModel.sendTraceFunnel(TraceFunnel360TriggerPoint.HOW_TO_CALCULATED_CLICKED, TraceFunnel360Action.HOW_TO_CALCULATED_CLICKED);
    }

    public final void onMessageSellerClicked() {
        final ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
        // A user who messages their own classified gets only a toast. The pending action is
        // cleared on every path, so a deferred message action is never replayed after this click.
        if (getDetailModel().isSameUser(detail.getSeller())) {
            pendingAction = null;
            Toast.makeText(getActivity(), R.string.O4, Toast.LENGTH_SHORT).show();
            return;
        }
        // The messaging restriction is only enforced when isBackAllowed() is true.
        if (isBackAllowed() && ClassifiedUtilities.isMessagingRestricted(detail)) {
            pendingAction = null;
            Toast.makeText(getActivity(), getString(R.string.i9), Toast.LENGTH_SHORT).show();
            return;
        }
        pendingAction = null;
        // A classified carrying flag metadata goes through the risk handling for MESSAGE before
        // any messaging starts; otherwise messaging starts directly.
        if (viewModel.getClassifiedDetail().getFlagMeta() != null) {
            handleRiskFunction(RiskFunction.MESSAGE);
        } else {
            startUserMessage();
        }
    }

    public final void onFabClicked(View v) {
        // A failure while tracking the event is swallowed, so the 360 menu below is always shown.
        try {
            getSelf().trackEventWithTwoLabels("Native_Native", "Click_FAB", "Emlak360>İlanDetay");
        } catch (Exception ignored) {

        }
        menu360View.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's layout space, so the surrounding views do not shift while
        // the menu is open.
        classified360ImageButton.setVisibility(View.INVISIBLE);

    }

    public final boolean isSectionVisible(ClassifiedSectionsObject section) {
        // A section is visible only if it is non-null, is not a main section, and its id is not
        // among the collected featureFlags.
        return isSectionValid(section) && !featureFlags.contains(section.getId());
    }

    public final boolean isSectionValid(final ClassifiedSectionsObject section) {
        return section != null && !isMainSection(section);
    }

    public final void scrollToSection(final ClassifiedSectionsObject section, final int position) {
        if (isSectionVisible(section)) {
            listView.smoothScrollToPosition(position);
        } else {
            // For a section that is valid but hidden by featureFlags, or a main section, the
            // target is moved past its attribute rows, with the original position as the bound.
            // For example, position 10 with 4 attributes scrolls toward 14, bounded at 10. A null
            // section reaches this branch and throws on getAttributes().
            listView.smoothScrollToPosition(position + section.getAttributes().size(), position);
        }
    }

    @Override
    public void openPanorama(String title, final String panoramaUrl) {
        // A null or empty panorama URL skips opening the viewer, but the pending action is still
        // cleared.
        if (!TextUtils.isEmpty(panoramaUrl)) {
            startActivity(ClassifiedPanoramaPhotoActivity.newIntent(getActivity(), panoramaUrl));
        }
        pendingAction = null;
    }

    @Override
    public void onImageClicked(String title, ClassifiedDetailMedia media, boolean ignoreClick) {
        if (currentDetail != null && currentDetail.getImagesVideos3d() != null && !ignoreClick) {
            // The media list is copied before it is handed to the slider, so later changes to the
            // static detail's list do not reach it.
            ArrayList mediaList = new ArrayList<>(currentDetail.getImagesVideos3d());
            int index = mediaList.indexOf(media);
            // indexOf returns -1 when the clicked media is not in the copied list; the slider is
            // only opened for a real index while the fragment is still attached to an activity.
            if (index > -1 && mediaList.size() > index && getActivity() != null) {
                if (viewModel.getClassifiedDetail() != null) {
                    // An id of 0 on the loaded detail means no id has been set yet, so the id held
                    // in classifiedId2 is passed to the slider instead.
                    long id = viewModel.getClassifiedDetail().getId() == 0L ? classifiedId2 : viewModel.getClassifiedDetail().getId();
                    startActivityForResult(ImageSliderActivity.newIntentWithClassifiedId(getActivity(), index, false, false, null, mediaList, hasVideos,
                            Long.valueOf(id)), 123);
                } else {
                    startActivityForResult(ImageSliderActivity.newIntent(getActivity(), index, false, false, null, mediaList, hasVideos),
                            123);
                }
            }
        }
    }

    public final void sendOneClickEdr(final OneClickEdrRequest.ParisOneClickEdrPage page, final OneClickEdrRequest.ParisOneClickEdrAction action, final Long sellerId, final Long similarClassifiedId) {

        long id;

        if (viewModel.getClassifiedDetail() != null) {
            // Same fallback as the image slider: an id of 0 means no id is set yet, so
            // classifiedId2 is used.
            if (viewModel.getClassifiedDetail().getId() == 0) {
                id = classifiedId2;
            } else {
                id = viewModel.getClassifiedDetail().getId();
            }
            // Each one-click event gets a fresh session id, which is kept in
            // callSessionIdOverride. The request is also stored, so both stay readable after the
            // send. Nothing is sent while the detail is still null.
            callSessionIdOverride = com.jalvera.api.Utilities.generateUuid();
            oneClickRequest = new OneClickEdrRequest(page, action, callSessionIdOverride, id, sellerId, pageId);
            sendRequest(getDetailModel().createOneClickTriggerRequest(oneClickRequest), null);
        }
    }

    public final void requestSellerProfile(SellerProfileRequest request) {
        sendRequest(getDetailModel().accountMngModel.traceSellerProfile(request), new SellerProfileTraceRequestCallBack());
    }

    public final void sendOtherClassifiedsTrace(String action, String sendingClassifiedId, String clickedClassifiedId) {
        RealEstateOtherClassifiedsEdrRequest request = new RealEstateOtherClassifiedsEdrRequest();
        request.setAction(action);
        request.setClassifiedId(sendingClassifiedId);
        request.setClickedClassifiedId(clickedClassifiedId);
        request.setTriggerPoint("RealEstateOfficeOtherClassifieds");
        // Both callbacks only call toString() on their argument, so the result of this trace does
        // not change any UI state.
        servicesDataSource.sendOtherClassifiedsEdr(request, new BaseCallback<Object>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                error.toString();
            }

            @Override
            public void onSuccess(Object data) {
                data.toString();
            }
        });
    }

    public final ComplexListItem buildSimilarClassifiedItem(ComplexListItem.Builder builder) {
        final LinearLayoutManager similarClassifiedLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        SimilarClassifiedRecyclerViewAdapter similarClassifiedRecyclerViewAdapter = new SimilarClassifiedRecyclerViewAdapter(similarIds, photoUrls, similarPrices, floorPlanUrls, this);
        builder.setType(31);
        builder.addAdapter(similarClassifiedRecyclerViewAdapter, R.id.tJ, similarClassifiedLayoutManager);
        return builder.build();
    }

    public final ComplexListItem buildPlaceholderItem(ComplexListItem.Builder builder) {
        builder.setType(21);
        return builder.build();
    }

    public final boolean isVehicleEvaluationEnabled() {
        // This method only reads the cached feature-flag value. While the repository, its current
        // value or its data is missing, the feature reads as disabled.
        if (getSelf().getApplicationRepository() != null && getSelf().getApplicationRepository().getFeatureFlags().getValue() != null &&
                ((Resource) getSelf().getApplicationRepository().getFeatureFlags().getValue()).getData() != null) {
            return ((FeatureFlagModel) ((Resource) getSelf().getApplicationRepository().getFeatureFlags().getValue()).getData()).isFeatureDiscoveryResponsiveVehicleEvaluationEnabled();
        }
        return false;
    }

    public final void addCarEvaluationShowCase() {

        // Show-case items are never queued on the TOGG platform. The car-evaluation show-case also
        // needs the new brand-new-cars design and a VEHICLE_PRICE_EVALUATION experience on the
        // current detail.
        if (!Platform.TOGG.equals(getConfigProvider().getPlatform())) {
            if (isBrandNewCarsNewDesignEnabled()) {
                if (hasVehicleExperience("VEHICLE_PRICE_EVALUATION")) {
                    featureDiscoveryItems.add(FeatureDiscoveryShowCaseManager.ShowCaseType.CAR_EVALUATION);
                }
            }
        }

        // This unboxes favoriteSavedFlag and throws a NullPointerException when the flag is null.
        favoriteSavedFlag.booleanValue();
    }

    public final boolean hasVehicleExperience(String key) {
        if (currentDetail == null || currentDetail.getClassifiedDetailVehicleExperience() == null || currentDetail.getClassifiedDetailVehicleExperience().getVehicleExperiences() == null) {
            return false;
        }
        List<VehicleExperience> vehicleExperiences = currentDetail.getClassifiedDetailVehicleExperience().getVehicleExperiences();
        for (VehicleExperience experience : vehicleExperiences) {
            // The comparison is made on the experience's service type, so a null service type
            // throws here rather than being skipped.
            if (experience.getVehicleExperienceServiceType().equals(key)) {
                return true;
            }
        }
        return false;
    }

    public final void addSecureMoneyShowCase() {
        if (!Platform.TOGG.equals(getConfigProvider().getPlatform())) {
            // currentDetail is not null-checked here; a "paris" flag on the detail queues the
            // secure-money show-case.
            if ((currentDetail.getFlags() != null && currentDetail.getFlags().contains("paris"))) {
                featureDiscoveryItems.add(FeatureDiscoveryShowCaseManager.ShowCaseType.SECURE_MONEY);
            }
        }
    }

    public final ComplexListItem buildActionItem(ComplexListItem.Builder builder) {
        final ClassifiedDetailObject detail = viewModel.getClassifiedDetail();
        builder.setType(9);
        // Action and native-ad rows use stable ids, while attribute rows turn them off and set an
        // explicit item id instead.
        builder.setStableIds(true);
        builder.addImageClickListener(R.id.Vk, view -> onEurotaxClicked(detail, view));
        return builder.build();
    }

    public static class SellerProfileTraceRequestCallBack extends com.jalvera.base.BaseCallback<ClassifiedDetailFragment, JsonElement> {
        public SellerProfileTraceRequestCallBack() {}

        @Override
        public void onSucceeded(ClassifiedDetailFragment target, Request request, JsonElement data) {
            super.onSucceeded(target, request, data);
        }
    }

    public enum RiskFunction {
        CALL, MESSAGE;
    }

    public final ComplexListItem buildLabeledAttributeItem(ComplexListItem.Builder builder, ClassifiedSectionsAttributesObject attribute, long id, String title, String value) {
        return buildStyledAttributeItem(builder, attribute, id, title, value, R.style.p);
    }

    public final ComplexListItem buildStyledAttributeItem(final ComplexListItem.Builder builder, final ClassifiedSectionsAttributesObject attribute, final long id,
                                                     String title, String value, int valuestyle) {
        builder.setType(0);
        builder.addText(R.id.Xs, title);
        builder.addText(R.id.U00, value);
        // The value text gets its own style resource; buildLabeledAttributeItem always passes the
        // same default style.
        builder.addTextRes(R.id.U00, valuestyle);
        builder.setData(attribute);
        builder.setStableIds(false);
        builder.setItemId(id);
        return builder.build();
    }

    public final ComplexListItem buildAttributeItem(final ComplexListItem.Builder builder, final ClassifiedSectionsAttributesObject attribute, final long id, final Model model) {
        String format = attribute.getLabel();
        String dateType = attribute.getValue();
        if (dateType == null) {
            dateType = "";
        }
        // The sentinel values "-1" and "-2" are swapped for localized strings before the date
        // parse, so they are never formatted as dates.
        if (dateType.equals("-1")) {
            dateType = getString(R.string.o2);
        } else if (dateType.equals("-2")) {
            dateType = getString(R.string.n2);
        }
        // Only values matching this UTC-style timestamp pattern are reformatted through the model;
        // any other value, including an empty one, fails to parse and is shown as it is. No time
        // zone is set on the formatter, so the literal 'Z' is matched as text and the time is read
        // in the device's default zone.
        DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        Date date = null;
        try {
            date = format1.parse(dateType);
        } catch (Exception ignored) {
        }
        if (date != null) {
            dateType = model.formatDate(date);
        }
        return buildLabeledAttributeItem(builder, attribute, id, format, dateType);
    }

    public final ComplexListItem buildThumbnailItem(ComplexListItem.Builder builder, String key, String value) {
        builder.setType(39);
        builder.addText(R.id.Xs, key);
        DefaultThumbRequest thumbRequest = new DefaultThumbRequest.Builder(value).build();
        builder.addImage(R.id.Co, thumbRequest);
        return builder.build();
    }

    public final ComplexListItem buildNativeAdItem(ComplexListItem.Builder builder) {
        builder.setType(38);
        builder.setStableIds(true);
        NativeAdViewComplexListItemModel model = new NativeAdViewComplexListItemModel(buildAnalyticsBundle(), getResources().getString(R.string.I0));
        builder.addNativeAd(R.id.Q0, model);
        return builder.build();
    }

    public final void onFeatureFlagLoaded(Resource<FeatureFlagModel> resource) {
        // Loading and error states are ignored. On success the info-box setting is stored, and the
        // list is rebuilt only once a classified detail exists, because before that the later
        // detail load builds it.
        if (resource == null || resource.getState() != DataState.SUCCESS) {
            return;
        }
        displayInfoBox = resource.getData().isDisplayInfoBox();
        if (viewModel.getClassifiedDetail() != null) {
            buildDetailList();
        }
    }

    public final boolean isLandRegistryExpertiseEnabled() {
        // Same cached feature-flag read as for vehicle evaluation: missing repository, value or
        // data means disabled.
        if (getSelf().getApplicationRepository() != null && getSelf().getApplicationRepository().getFeatureFlags().getValue() != null &&
                ((Resource) getSelf().getApplicationRepository().getFeatureFlags().getValue()).getData() != null) {
            return ((FeatureFlagModel) ((Resource) getSelf().getApplicationRepository().getFeatureFlags().getValue()).getData()).isLandRegistryExpertiseNewDesign4Apps();
        }
        return false;
    }

    public final void sendVehiclePriceEvaluation(String myClassifiedId, Boolean isVisible, String visibleText) {
        VehiclePriceEvaluationEdrRequest request = buildVehiclePriceEvaluationRequest(myClassifiedId, isVisible, visibleText);
        servicesDataSource.sendVehiclePriceEvaluationEdr(request, new BaseCallback<Object>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) { }

            @Override
            public void onSuccess(Object data) { }
        });
    }

    /**
     * This is a raw set of section ids to hide; isSectionVisible compares it against each
     * section's id.
     */
    public final Set featureFlags = new HashSet<>();
    public List<FeatureDiscoveryShowCaseManager.ShowCaseType> featureDiscoveryItems;
    public boolean hasVideos;
    public AppCompatImageView classified360ImageButton;
    public Classified360MenuView menu360View;
    public Button actionButton;
    public boolean displayInfoBox = false;
    public ListView listView;
    /**
     * The detail is held in a static field, so it is shared by every instance of this fragment and
     * outlives any single one.
     */
    public static ClassifiedDetailObject currentDetail;
    public ArrayList similarIds;
    public ArrayList photoUrls;
    public ArrayList similarPrices;
    public ArrayList floorPlanUrls;

}
