/*
 * Runs the last step of classified publishing. It makes sure the classified is finalized, loads
 * the success info from the server and shows it in one of three layouts: plain, alternate or
 * Sicily. It then sends tracking records and may offer a rating or feedback dialog.
 * PublishingManager first hands itself over through onStepManagerSet and then the model through
 * onModelLoaded, which starts finalizing. finalizeClassified loads the classified detail if it is
 * missing, then fetchSucceedInfo, whose callback calls showSucceedInfo. Many methods cast the host
 * to PublishClassifiedActivity, so the fragment must live inside that activity.
 */
package com.jalvera.ui.publishing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvera.R;
import com.jalvera.api.JalveraApiException;
import com.jalvera.api.Utilities;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.services.publishing.PublishingNewSecondHandVehiclePriceWarningUseCase;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.SpannableUtils;
import com.jalvera.arch.util.analytics.adjust.AdjustUtil;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.RateUsDialogUtil;
import com.jalvera.base.ApiApplication;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.feedback.LanraliaFeedback;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.AddressBasicModel;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.base.entity.SucceedInfoType;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.edr.funnel.base.request.MyClassifiedManagementEdr;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTraceRequest;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTriggerRequest;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.response.SucceedInfoObject;
import com.jalvera.model.publishing.response.WarningPriceInfoModel;
import com.jalvera.model.search.classified.detail.entity.MyClassified;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.model.search.classified.response.MyClassifiedSearchResult;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity;
import com.jalvera.ui.publishing.AdjustCategoryType;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class SuccessFragment extends Hilt_SuccessFragment<SuccessFragment> implements PublishingManager.FragmentCallback, View.OnClickListener {
    /**
     * Written only through setViewReady, which lets it go from false to true once and never back.
     */
    public boolean viewReady;
    public Button alternateHomeButton;
    public Button alternateNewAdvButton;
    public Button sicilyDopingButton;
    public Button sicilyHomeButton;
    public Button sicilyNewAdvButton;
    public TextView alternateQueryTitle;
    public TextView alternateQueryDescription;
    public Group alternateSuccessGroup;
    public Group sicilySuccessGroup;
    public TextView sicilySuccessDescription;
    public TextView sicilySuccessTitle;
    public RelativeLayout alternateQueryArea;
    public TextView alternateSuccessTitle;
    public TextView alternateSuccessDescription;
    public RelativeLayout sicilyQueryArea;
    public TextView sicilyQueryTitle;
    public TextView sicilyQueryDescription;
    /**
     * Sent as the category in the feedback parameters and, as a string, in the doping action.
     */
    public long categoryId;
    public TextView successMessageView;
    public Button dopingButton;
    public Button homeButton;
    public Button newAdvButton;
    public TextView successTitleView;
    public TextView successDescription;
    public Group plainSuccessGroup;
    /**
     * Null until GetClassifiedDetailCallback stores a loaded detail; finalizeClassified uses null
     * to decide whether the detail must be fetched first.
     */
    public ClassifiedDetailObject classifiedDetail;
    public PublishClassifiedModel classifiedModel;
    /**
     * When true, onFinalized goes on to finalizeClassified. It is set by onModelLoaded or from the
     * server result of FinalizeClassifiedCallback.
     */
    public boolean shouldFinalize;
    public Group loadingViewGroup;
    /**
     * Classified id as a string taken from the model metadata; it is parsed to a number wherever a
     * request needs one.
     */
    public String classifiedId;
    public AddressBasicModel addressModel;
    /**
     * This flag and faceToFace are filled by loadShippingFlags from the shipping section and
     * default to false.
     */
    public boolean sendsByCargo;
    public boolean faceToFace;
    @Nullable
    public Gson gson;
    /**
     * Controls the extra view shown next to whichever success layout is displayed.
     */
    public boolean extraViewVisible = false;
    /**
     * Gates most analytics events sent through AdjustUtil.
     */
    public boolean adjustEnabled;
    @Nullable
    public PublishingManager publishingManager;
    /**
     * Set by finalizeClassified when the host is in its info step; it picks the edit labels
     * instead of the new-classified labels in trackOfferInfo.
     */
    public boolean isRepost = false;
    @Nullable
    public BaseCategorySelectionFragment categorySelectionFragment = new BaseCategorySelectionFragment();
    /**
     * Preset through setUniqTrackId or generated on first use by getOrCreateUniqTrackId.
     */
    public String uniqTrackId;

    @Inject
    public PublishingNewSecondHandVehiclePriceWarningUseCase priceWarningUseCase;
    @Inject
    public LanraliaFeedback lanraliaFeedback;
    @Inject
    public AppConfigProvider appConfigProvider;

    public SuccessFragment() {
    }

    /**
     * Static setter so the static callback classes can write fragment state; each callback
     * receives the fragment as a parameter rather than holding it.
     */
    public static void assignClassifiedDetail(
            @NonNull SuccessFragment fragment, ClassifiedDetailObject classifiedDetail) {
        fragment.classifiedDetail = classifiedDetail;
    }

    public static void assignFinalizeFlag(@NonNull SuccessFragment fragment,
                                          boolean finalizeFlag) {
        fragment.shouldFinalize = finalizeFlag;
    }

    /**
     * Lets FinalizeClassifiedCallback continue the finalize flow after it stores the server
     * result.
     */
    public static void runFinalize(@NonNull SuccessFragment fragment) {
        fragment.onFinalized();
    }

    /**
     * Any failure, including a missing model or metadata or a non-numeric id, yields null. For
     * example, "123" gives 123L and "abc" gives null.
     */
    private Long parseClassifiedId() {
        Long result = null;
        try {
            result = Long.parseLong(getClassifiedModel().getClassifiedMetaData().getClassifiedId());
        } catch (Exception ex) {
            return result;
        }
        return result;
    }

    /**
     * Null when no warning price info is configured; otherwise the configured price is passed
     * through unchanged.
     */
    private Double getWarningPrice() {
        WarningPriceInfoModel warningPriceInfo = getWarningPriceInfo();
        if (warningPriceInfo == null) {
            return null;
        }
        return warningPriceInfo.getPrice();
    }

    /**
     * Returns null without a model or a price element. Otherwise it converts the element's current
     * input value into an amount.
     */
    private BigDecimal getPriceAmount() {
        Section.Element element = getPriceElement();
        if (getClassifiedModel() == null || element == null) {
            return null;
        }

        return PublishClassifiedModel.getPriceAmountFromInputPrice(getClassifiedModel().getCurrentValue(element));
    }

    /**
     * The first call generates a UUID and later calls return the same one, so every event from
     * this screen shares one id.
     */
    private String getOrCreateUniqTrackId() {
        if (TextUtils.isEmpty(uniqTrackId)) {
            uniqTrackId = Utilities.generateUuid();
        }
        return uniqTrackId;
    }

    /**
     * Reads the "WarningPriceInfo" entry from the metadata configs JSON. A missing model,
     * metadata, configs or key gives null. Non-object configs or JSON that cannot be mapped throw,
     * and the catch also turns these into null.
     */
    @Nullable
    private WarningPriceInfoModel getWarningPriceInfo() {
        WarningPriceInfoModel model = null;
        try {
            if (getClassifiedModel() == null || getClassifiedModel().getClassifiedMetaData() == null ||
                    getClassifiedModel().getClassifiedMetaData().getConfigs() == null) {
                return model;
            }
            JsonObject meta = getClassifiedModel().getClassifiedMetaData().getConfigs().getAsJsonObject();
            if (meta == null) {
                return model;
            }
            JsonElement element = meta.get("WarningPriceInfo");
            if (element != null) {
                if (gson == null) {
                    gson = Utilities.createGson();
                }
                model = gson.fromJson(element, WarningPriceInfoModel.class);
            }
        } catch (Exception ignore) {
            // An unreadable config simply means there is no price warning.
        }
        return model;
    }

    /**
     * Looks up the views of all three layouts and both query areas. This must run before
     * bindClickListeners and showSucceedInfo, which use these fields without null checks.
     */
    private void bindViews(View view) {
        loadingViewGroup = view.findViewById(R.id.WO);

        plainSuccessGroup = view.findViewById(R.id.tR);
        successMessageView = view.findViewById(R.id.El);
        successDescription = view.findViewById(R.id.QG);
        homeButton = view.findViewById(R.id.PG);
        dopingButton = view.findViewById(R.id.OG);
        newAdvButton = view.findViewById(R.id.NG);
        successTitleView = view.findViewById(R.id.Fl);

        alternateSuccessGroup = view.findViewById(R.id.YP);
        alternateHomeButton = view.findViewById(R.id.QP);
        alternateNewAdvButton = view.findViewById(R.id.RP);
        alternateSuccessTitle = view.findViewById(R.id.aQ);
        alternateSuccessDescription = view.findViewById(R.id.XP);


        sicilySuccessGroup = view.findViewById(R.id.NP);
        sicilyDopingButton = view.findViewById(R.id.EP);
        sicilyHomeButton = view.findViewById(R.id.GP);
        sicilyNewAdvButton = view.findViewById(R.id.IP);
        sicilySuccessTitle = view.findViewById(R.id.PP);
        sicilySuccessDescription = view.findViewById(R.id.MP);

        alternateQueryArea = view.findViewById(R.id.UP);
        alternateQueryTitle = view.findViewById(R.id.WP);
        alternateQueryDescription = view.findViewById(R.id.VP);

        sicilyQueryArea = view.findViewById(R.id.JP);
        sicilyQueryTitle = view.findViewById(R.id.LP);
        sicilyQueryDescription = view.findViewById(R.id.KP);
    }

    /**
     * The rate dialog takes precedence. The feedback dialog is considered only when the rate
     * dialog is not due, so the two never appear together from here.
     */
    private void showRateUsOrLanralia() {

        if (RateUsDialogUtil.isRateDialogDue(getActivity()) && getActivity() != null && getActivity().getApplication() instanceof ApiApplication) {
            ApiApplication application = (ApiApplication) getActivity().getApplication();
            if (application == null) {
                return;
            }
            // A Handler created without a looper binds to the calling thread's looper, here the
            // main thread. The rate dialog opens 1500 ms later on that thread.
            new Handler().postDelayed(() -> showRateUsDialog(application), 1500L);
        } else if (isLanraliaEnabled()) {
            showResultDialog();
        }

    }

    /**
     * Sends a doping funnel trace. The track id is the activity's shared referrer key, or an empty
     * string when that key is null. The classified id is added only when it is not empty and must
     * then parse as an Integer.
     */
    private void sendDopingTrace(String name, String action) {
        DopingFunnelTraceRequest request = new DopingFunnelTraceRequest();
        String uniqTrackId = ((PublishClassifiedActivity) getActivity()).getSharedReferrerKey();
        request.setUniqTrackId(uniqTrackId != null ? uniqTrackId : "");
        request.setPage(name);
        request.setAction(action);
        if (!TextUtils.isEmpty(((PublishClassifiedActivity) getActivity()).getClassifiedId3())) {
            request.setClassifiedId(Integer.valueOf(((PublishClassifiedActivity) getActivity()).getClassifiedId3()));
        }
        sendRequest(getModel().publishing.createDopingFunnelTraceRequest(request), null);
    }

    /**
     * Unlike sendDopingTrace, the track id is passed in by the caller, so onClick can send the
     * same freshly generated key it just stored on the activity.
     */
    private void sendDopingTrigger(String action, String uniqTrackId) {
        DopingFunnelTriggerRequest request = new DopingFunnelTriggerRequest();
        request.setPage(PublishAdEdr.PublishingPages.SuccessStep.name());
        if (!TextUtils.isEmpty(((PublishClassifiedActivity) getActivity()).getClassifiedId3())) {
            request.setClassifiedId(Integer.valueOf(((PublishClassifiedActivity) getActivity()).getClassifiedId3()));
        }
        request.setAction(action);
        request.setUniqTrackId(uniqTrackId);
        sendRequest(getModel().publishing.dopingFunnelTrigger(request), null);
    }

    /**
     * Publishing trace record for the success step. It prefers the activity's classified id and
     * falls back to this fragment's classifiedId when that is null.
     */
    private void sendPublishEdr(String trace, String publishingAction) {
        PublishAdEdr.PublishAdEdrRequest publishAdEdr = new PublishAdEdr.PublishAdEdrRequest();
        publishAdEdr.setPage(PublishAdEdr.PublishingPages.SuccessStep.name());
        publishAdEdr.setAction(publishingAction);
        publishAdEdr.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        if (categorySelectionFragment != null) {
            if (categorySelectionFragment.getCategoryLevel0() != null) {
                publishAdEdr.setCategoryLevel0(categorySelectionFragment.getCategoryLevel0());
            }
            if (categorySelectionFragment.getCategoryLevel1() != null) {
                publishAdEdr.setCategoryLevel1(categorySelectionFragment.getCategoryLevel1());
            }
        }
        String currentClassifiedId = ((PublishClassifiedActivity) getActivity()).getClassifiedId3();
        publishAdEdr.setClassifiedId(currentClassifiedId != null ? currentClassifiedId : classifiedId);
        publishAdEdr.setClientRepo("mobil");
        publishAdEdr.setPaymentId(((PublishClassifiedActivity) getActivity()).getPendingDraftId());
        sendRequest(getModel().publishing.createEdrRequest(trace, publishAdEdr), null);
    }

    /**
     * Sets the title only when the host is PublishClassifiedActivity; other hosts are left
     * unchanged.
     */
    private void setToolbarTitle() {
        FragmentActivity activity = getActivity();

        if (activity instanceof PublishClassifiedActivity) {
            ((PublishClassifiedActivity) activity).setActionBarTitle(getString(R.string.dw));
        }
    }

    /**
     * When the detail is already known it goes straight to the success info. Otherwise it marks a
     * repost if the host is in its info step, resets the manager, and loads the detail; that
     * callback stores the detail and then fetches the success info. classifiedId must be numeric
     * for Long.valueOf.
     */
    public final void finalizeClassified() {
        if (classifiedDetail != null) {
            fetchSucceedInfo();
        } else {
            if (getActivity() instanceof PublishClassifiedActivity &&
                    ((PublishClassifiedActivity) getActivity()).isInInfoStep()) {
                isRepost = true;
            }
            // publishingManager must already have been set through onStepManagerSet.
            publishingManager.reset();
            sendRequest(getModel().classifieds.getClassifiedDetail(Long.valueOf(this.classifiedId)), new GetClassifiedDetailCallback());
        }
    }

    /**
     * Scans the "shipping" section and leaves both flags unchanged when the section is missing or
     * empty. For the two matched canonical names, each parameter whose value is exactly "true"
     * sets the flag. With several parameters, the last one wins.
     */
    public final void loadShippingFlags() {
        Section section = classifiedModel.getSection("shipping");
        if (section == null || CollectionUtils.isCollectionNullOrEmpty(section.getElements())) {
            return;
        }

        Iterator elementIterator = section.getElements().iterator();

        while (elementIterator.hasNext()) {
            Section.Element element = (Section.Element) elementIterator.next();
            Iterator parameterIterator = classifiedModel.getElementParameters(element).iterator();

            while (parameterIterator.hasNext()) {
                KeyValuePair parameterPair = (KeyValuePair) parameterIterator.next();
                if (element.getCanonicalName().equalsIgnoreCase("yuz-yuze")) {
                    faceToFace = parameterPair.value.equals("true");
                } else if (element.getCanonicalName().equalsIgnoreCase("kargo-ile-gonderim")) {
                    sendsByCargo = parameterPair.value.equals("true");
                }
            }
        }
    }

    /**
     * Acts only for shopping classifieds. Breadcrumb labels are joined with a trailing separator;
     * for example, A then B gives "A | B | ". A loaded detail without a breadcrumb returns before
     * either labelled event. A null detail sends the event with empty labels.
     */
    public final void trackShoppingPublish() {
        if (classifiedModel != null && classifiedModel.isShoppingClassified()) {
            if (adjustEnabled) {
                AdjustUtil.trackAdjustEvent(getActivity(), "td6cru");
            }

            StringBuilder labels = new StringBuilder();
            if (classifiedDetail != null) {
                if (classifiedDetail.getCategoryBreadcrumb() == null) {
                    return;
                }

                Iterator breadcrumbIterator = classifiedDetail.getCategoryBreadcrumb().iterator();

                while (breadcrumbIterator.hasNext()) {
                    BreadcrumbItem breadcrumbItem = (BreadcrumbItem) breadcrumbIterator.next();
                    labels.append(breadcrumbItem.getLabel()).append(" | ");
                }
            }

            if (classifiedDetail != null && classifiedDetail.hasParis()) {
                if (adjustEnabled) {
                    AdjustUtil.trackAdjustEvent(getActivity(), "mcg1dq");
                }

                // The first label set is chosen by whether the detail reports hasParis. Both
                // branches use the same category and the collected breadcrumb labels.
                getBaseActivity().trackEventWithTwoLabels("Param Güvende", "param_guvendeli_ilan_verme", labels.toString());
            } else {
                getBaseActivity().trackEventWithTwoLabels("Param Güvende", "basarili_ilan_verme", labels.toString());
            }
        }
    }

    /**
     * Always marks the model as finalized, even when shouldFinalize is false and the flow stops
     * here. classifiedModel must therefore be set.
     */
    public final void onFinalized() {
        classifiedModel.setAlreadyFinalize(true);
        if (shouldFinalize) {
            finalizeClassified();
        }
    }

    public long getCategoryId() {
        return categoryId;
    }

    /**
     * Builds the extra data for the feedback dialog. Up to the first three breadcrumb labels go in
     * as categorylevel0 to categorylevel2; a five-level breadcrumb still gives only three keys.
     * addressModel must have been set through setAddressModel, and categoryId must not be null.
     */
    public final HashMap buildLanraliaParams(String classifiedId, Long categoryId, String uniqTrackId) {

        HashMap lanraliaParams = new HashMap<>();
        lanraliaParams.put("classifiedid", classifiedId);
        lanraliaParams.put("categoryid", categoryId.toString());
        lanraliaParams.put("uniqtrackid", uniqTrackId);

        if (classifiedDetail != null && classifiedDetail.getCategoryBreadcrumb() != null) {
            for (int i = 0, size = Math.min(classifiedDetail.getCategoryBreadcrumb().size(), 3); i < size; i++) {
                lanraliaParams.put("categorylevel" + i, classifiedDetail.getCategoryBreadcrumb().get(i).getLabel());
            }
        }

        // Recomputes the shipping flags from the current model just before they are written as
        // "true" or "false" strings.
        loadShippingFlags();
        lanraliaParams.put("facetoface", String.valueOf(faceToFace));
        lanraliaParams.put("sendingbycargo", String.valueOf(sendsByCargo));

        // Each geo entry is added only when both its object and its label exist, so the map may
        // lack any of the three keys.
        if (addressModel.getCity() != null && addressModel.getCity().getCityLabel() != null)
            lanraliaParams.put("geoipcity", addressModel.getCity().getCityLabel());

        if (addressModel.getCountry() != null && addressModel.getCountry().getCountryLabel() != null)
            lanraliaParams.put("geoipcountry", addressModel.getCountry().getCountryLabel());

        if (addressModel.getTown() != null && addressModel.getTown().getTownLabel() != null)
            lanraliaParams.put("geoiptown", addressModel.getTown().getTownLabel());

        return lanraliaParams;
    }

    /**
     * Returns the first element, section by section, that the model recognizes as the price
     * element. It returns null when there is no model, no metadata result or no sections.
     */
    @Nullable
    public Section.Element getPriceElement() {
        PublishClassifiedModel model = getClassifiedModel();

        if (model == null || model.getClassifiedPostMetaDataResult() == null ||
                CollectionUtils.isCollectionNullOrEmpty(model.getClassifiedPostMetaDataResult().getSections())) {
            return null;
        }

        for (Section section : model.getClassifiedPostMetaDataResult().getSections()) {
            for (Section.Element element : section.getElements()) {
                if (model.priceElement(element)) {
                    return element;
                }
            }
        }

        return null;
    }

    public PublishClassifiedModel getClassifiedModel() {
        return this.classifiedModel;
    }

    /**
     * All eight buttons share this fragment as listener, and onClick tells them apart by view id.
     * This must run after bindViews.
     */
    public final void bindClickListeners() {
        newAdvButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);

        alternateNewAdvButton.setOnClickListener(this);
        alternateHomeButton.setOnClickListener(this);

        dopingButton.setOnClickListener(this);
        sicilyDopingButton.setOnClickListener(this);

        sicilyHomeButton.setOnClickListener(this);
        sicilyNewAdvButton.setOnClickListener(this);
    }

    /**
     * Each link in the chain is checked for null, so a missing flag source, resource or data gives
     * false instead of throwing. True only when the loaded flag model enables the feature.
     */
    public final Boolean isLanraliaEnabled() {
        return getSelf() != null && getBaseActivity().getFeatureFlagUseCase().getFeatureFlags() != null
                && getBaseActivity().getFeatureFlagUseCase().getFeatureFlags().getValue() != null
                && ((Resource) getBaseActivity().getFeatureFlagUseCase().getFeatureFlags().getValue()).getData() != null
                && ((FeatureFlagModel) ((Resource) getBaseActivity().getFeatureFlagUseCase().getFeatureFlags().getValue()).getData()).isLanraliaEnable();
    }

    // The Sicily layout is shown when the classified went through the Sicily flow.
    private boolean isSicilyDesign() {
        return classifiedModel != null && classifiedModel.isSicilyEnabled();
    }

    /**
     * Ignores the clicked text and link. It searches the user's classifieds by this classifiedId,
     * passing 1 for secure trade and 0 otherwise, and the callback opens the management detail.
     */
    public final Unit onSicilyLinkClicked(String text, String link) {
        sendRequest(getModel().services.classifiedMng.searchClassifiedsWithFilters(0, this.classifiedModel.isSecureTrade() ? 1 : 0, (String) null, (String) null, String.valueOf(this.classifiedId), (Long) null, false), new SearchClassifiedDetailByIdCallback());
        return null;
    }

    /**
     * Same search as onSicilyLinkClicked; kept as a separate handler for the alternate layout's
     * description.
     */
    public final Unit onNonSicilyLinkClicked(String text, String link) {
        sendRequest(getModel().services.classifiedMng.searchClassifiedsWithFilters(0, this.classifiedModel.isSecureTrade() ? 1 : 0, (String) null, (String) null, String.valueOf(this.classifiedId), (Long) null, false), new SearchClassifiedDetailByIdCallback());
        return null;
    }

    /**
     * Called from the delayed handler in showRateUsOrLanralia with the application's config
     * provider.
     */
    public final void showRateUsDialog(ApiApplication application) {
        RateUsDialogUtil.showRateDialog(getActivity(), application.getConfigProvider());
    }

    /**
     * The Sicily info type name is sent only when the model has Sicily enabled; otherwise the type
     * is null. classifiedId must be numeric.
     */
    public void fetchSucceedInfo() {
        sendRequest(getModel().publishing.getSucceedInfo(Long.valueOf(classifiedId), classifiedModel.isSicilyEnabled() ? SucceedInfoType.SICILY.name() : null), new GetSucceedInfoCallback());
    }

    /**
     * Hides the loading views, sends the shopping and offer analytics, then picks a layout. A
     * SICILY info type shows the Sicily layout when the model enables it and the alternate layout
     * otherwise. Any other type shows the plain layout. Each branch hides the other two groups, so
     * only one layout is visible. The success description must not be null.
     */
    public void showSucceedInfo(@NonNull SucceedInfoObject succeedInfoObject) {
        loadingViewGroup.setVisibility(View.GONE);
        trackShoppingPublish();
        trackOfferInfo();

        if (succeedInfoObject.getInfoType() == SucceedInfoType.SICILY) {
            if (isSicilyDesign()) {
                sicilySuccessTitle.setText(succeedInfoObject.getSuccessTitle());
                if (succeedInfoObject.getSuccessDescription().isEmpty()) {
                    sicilySuccessDescription.setVisibility(View.GONE);
                } else {
                    // Links inside the description are made clickable and routed to
                    // onSicilyLinkClicked.
                    SpannableUtils.setClickableText(succeedInfoObject.getSuccessDescription(), sicilySuccessDescription, this::onSicilyLinkClicked, false);
                    sicilySuccessDescription.setVisibility(View.VISIBLE);
                }

                plainSuccessGroup.setVisibility(View.GONE);
                alternateSuccessGroup.setVisibility(View.GONE);
                sicilySuccessGroup.setVisibility(View.VISIBLE);
                // The extra view is shown only when enabled and the fragment still has a view.
                if (extraViewVisible && getView() != null) {
                    getView().findViewById(R.id.OP).setVisibility(View.VISIBLE);
                }
                sicilySuccessGroup.requestLayout();
            } else {
                alternateSuccessTitle.setText(succeedInfoObject.getSuccessTitle());
                if (succeedInfoObject.getSuccessDescription().isEmpty()) {
                    alternateSuccessDescription.setVisibility(View.GONE);
                } else {
                    SpannableUtils.setClickableText(succeedInfoObject.getSuccessDescription(), alternateSuccessDescription, this::onNonSicilyLinkClicked, false);
                    alternateSuccessDescription.setVisibility(View.VISIBLE);
                }

                plainSuccessGroup.setVisibility(View.GONE);
                sicilySuccessGroup.setVisibility(View.GONE);
                alternateSuccessGroup.setVisibility(View.VISIBLE);
                if (extraViewVisible && getView() != null) {
                    getView().findViewById(R.id.ZP).setVisibility(View.VISIBLE);
                }
                alternateSuccessGroup.requestLayout();
            }

            // The query area needs the info object and both its title and description to be
            // non-null. Empty strings are then normalized to "", and the description is rendered
            // as HTML.
            if (succeedInfoObject.getQuestionAnswerContactPreferencesInfo() != null
                    && succeedInfoObject.getQuestionAnswerContactPreferencesInfo().getTitle() != null
                    && succeedInfoObject.getQuestionAnswerContactPreferencesInfo().getDescription() != null) {
                String queryTitle = TextUtils.isEmpty(succeedInfoObject.getQuestionAnswerContactPreferencesInfo().getTitle()) ? "" :
                        succeedInfoObject.getQuestionAnswerContactPreferencesInfo().getTitle();
                String queryDescription = TextUtils.isEmpty(succeedInfoObject.getQuestionAnswerContactPreferencesInfo().getDescription()) ? "" :
                        succeedInfoObject.getQuestionAnswerContactPreferencesInfo().getDescription();
                // The query area follows the model's Sicily setting, the same test that chose the
                // success layout above.
                if (isSicilyDesign()) {
                    sicilyQueryArea.setVisibility(View.VISIBLE);
                    sicilyQueryTitle.setText(queryTitle);
                    sicilyQueryDescription.setText(Html.fromHtml(queryDescription));
                } else {
                    alternateQueryArea.setVisibility(View.VISIBLE);
                    alternateQueryTitle.setText(queryTitle);
                    alternateQueryDescription.setText(Html.fromHtml(queryDescription));
                }
            } else {
                // Without complete query info, both query areas are hidden whichever layout is
                // showing.
                sicilyQueryArea.setVisibility(View.GONE);
                alternateQueryArea.setVisibility(View.GONE);
            }
        } else {
            // The plain layout fills a string resource with classifiedId and renders it as HTML.
            String message = this.getString(R.string.cw, classifiedId);
            this.successMessageView.setText(Html.fromHtml(message));
            successTitleView.setText(succeedInfoObject.getSuccessTitle());
            if (succeedInfoObject.getSuccessDescription().isEmpty()) {
                successDescription.setVisibility(View.GONE);
            } else {
                // Here the description is plain text and has no link handler. Its visibility is
                // left as it was rather than set to visible.
                successDescription.setText(succeedInfoObject.getSuccessDescription());
            }
            alternateSuccessGroup.setVisibility(View.GONE);
            sicilySuccessGroup.setVisibility(View.GONE);
            plainSuccessGroup.setVisibility(View.VISIBLE);
            if (extraViewVisible && getView() != null) {
                getView().findViewById(R.id.Bl).setVisibility(View.VISIBLE);
            }
            plainSuccessGroup.requestLayout();
        }

        // These run after every layout choice, so the toolbar title and the rate or feedback
        // dialog follow any success info.
        setToolbarTitle();

        showRateUsOrLanralia();
    }

    /**
     * Does nothing when the fragment is detached or the search found nothing. Otherwise it opens
     * the management detail of the first result. finish() only schedules closing, so getActivity()
     * still returns the activity for building and starting the intent.
     */
    public void openMyClassifiedDetail(MyClassifiedSearchResult searchResult) {
        if (getActivity() == null || searchResult == null
                || searchResult.getEntityList() == null || searchResult.getEntityList().size() <= 0) {
            return;
        }
        getActivity().finish();
        Intent i = ClassifiedMngMyClassifiedDetailActivity.newIntent(getActivity(), (MyClassified) searchResult.getEntityList().get(0), 0, null);
        getActivity().startActivity(i);
    }

    /**
     * The type is REPOST when the host is in its info step and NEW otherwise. The price amount is
     * converted to Double, or passed as null with the id and the warning price. All are handed to
     * priceWarningUseCase with the SUCCESS_VIEWED event and this screen's shared track id.
     */
    public final void trackSuccessViewed() {
        Long classifiedId = parseClassifiedId();
        BigDecimal priceAmount = getPriceAmount();
        Double warningPrice = getWarningPrice();
        PublishingNewSecondHandVehiclePriceWarningUseCase.ClassifiedType type =
                (getActivity() instanceof PublishClassifiedActivity && ((PublishClassifiedActivity) getActivity()).isInInfoStep()) ?
                        PublishingNewSecondHandVehiclePriceWarningUseCase.ClassifiedType.REPOST :
                        PublishingNewSecondHandVehiclePriceWarningUseCase.ClassifiedType.NEW;
        priceWarningUseCase.a(getOrCreateUniqTrackId(),
                PublishingNewSecondHandVehiclePriceWarningUseCase.EventType.SUCCESS_VIEWED, type, classifiedId,
                priceAmount != null ? Double.valueOf(priceAmount.doubleValue()) : null, warningPrice, null);
    }

    /**
     * Send my classified management EDR records.
     */
    public final void sendMyClassifiedManagementEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage page, MyClassifiedManagementEdr.MyClassifiedManagementAction action, MyClassifiedManagementEdr.MyClassifiedManagementSection section) {
        // Each record gets a new UUID rather than the fragment's uniqTrackId.
        MyClassifiedManagementEdr payload = new MyClassifiedManagementEdr();
        payload.setPage(page.name());
        payload.setAction(action.name());
        payload.setSection(section.name());
        payload.setUniqTrackId(Utilities.generateUuid());
        payload.setClassifiedId(classifiedId + "");

        sendRequest(getModel().publishing.myClassifiedManagementEdr(payload), null);
    }

    /**
     * With adjustEnabled, a shopping event built from the breadcrumb is sent when the first
     * breadcrumb id is "7". Offer events need offer info; a null open-to-offer value counts as
     * closed. isRepost picks edit labels or new-classified labels.
     */
    public final void trackOfferInfo() {
        if (adjustEnabled) {
            /**
             * For ADJUST tracking (first category level is shopping)
             * */
            if (classifiedDetail != null && classifiedDetail.getCategoryBreadcrumb() != null && classifiedDetail.getCategoryBreadcrumb().get(0).getId().equals("7")) {
                AdjustUtil.trackAdjustEvent(getActivity(), AdjustCategoryType.Companion.getShopingAdjustData(classifiedDetail.getCategoryBreadcrumb()));
            }
        }

        if (classifiedDetail != null && classifiedDetail.getOfferInfoResponse() != null) {
            boolean isOpenToOffer = classifiedDetail.getOfferInfoResponse().isOpenToOffer() != null && classifiedDetail.getOfferInfoResponse().isOpenToOffer();
            if (isRepost) {
                if (isOpenToOffer) {
                    getBaseActivity().trackEventWithTwoLabels("Teklife Açık İlan Düzenleme", "Teklife Açık İlan Düzenleme", "Teklife Açık");
                } else {
                    getBaseActivity().trackEventWithTwoLabels("Teklife Kapalı İlan Düzenleme", "Teklife Kapalı İlan Düzenleme", "Teklife Kapalı");
                }
            } else {
                if (isOpenToOffer) {
                    getBaseActivity().trackEventWithTwoLabels("Teklife Açık İlan Verme", "Teklife Açık İlan Verme", "Teklife Açık");
                    String eventName = (classifiedDetail.hasParis()) ? "go4fs1" : "ypr98k";
                    // The event name depends on hasParis, and this event is sent whether or not
                    // adjustEnabled is set.
                    AdjustUtil.trackAdjustEvent(getActivity(), eventName);
                } else {
                    getBaseActivity().trackEventWithTwoLabels("Teklife Kapalı İlan Verme", "Teklife Kapalı İlan Verme", "Teklife Kapalı");
                }
            }
        }
    }

    public void setAddressModel(AddressBasicModel addressModel) {
        this.addressModel = addressModel;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setExtraViewVisible(boolean extraViewEnabled) {
        this.extraViewVisible = extraViewEnabled;
    }

    /**
     * Turning it on sends an event at once, so calling this after attach gives the event an
     * activity.
     */
    public void setAdjustEnabled(boolean adjustEnabled) {
        this.adjustEnabled = adjustEnabled;

        if (adjustEnabled) {
            AdjustUtil.trackAdjustEvent(getActivity(), "jrptgw");
        }
    }

    /**
     * Once true, the flag stays true; later calls with false are ignored.
     */
    public void setViewReady(boolean viewReady) {
        if (!this.viewReady) {
            this.viewReady = viewReady;
        }
    }

    /**
     * Buttons are grouped by id across the three layouts. Doping stores a new referrer key on the
     * activity before sending the trigger and the doping action, so sendUpdateNewTrace reads that
     * same key. New ad resets the activity's track state and finishes it, then starts posting with
     * the key. Home opens browsing with CLEAR_TOP and finishes.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.EP || view.getId() == R.id.OG) {
            sendPublishEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingActions.BuyPromotionClick.name());
            String uniqTrackId = Utilities.generateUuid();
            ((PublishClassifiedActivity) getActivity()).setSharedReferrerKey(uniqTrackId);
            sendDopingTrigger("BuyPromotionClick", uniqTrackId);
            // Runs after setSharedReferrerKey, because sendUpdateNewTrace reads the key back from
            // the activity.
            sendUpdateNewTrace("my_account_doping_button_update_new");
        } else if (view.getId() == R.id.RP || view.getId() == R.id.IP || view.getId() == R.id.NG) {
            ((PublishClassifiedActivity) getActivity()).setTrackId(Utilities.generateUuid());
            ((PublishClassifiedActivity) getActivity()).isVehicleMode = false;
            // Set before the activity finishes so the next publishing flow starts with doping
            // enabled.
            PublishClassifiedActivity.setDopingEnabled(Boolean.TRUE);
            String uniqTrackId = Utilities.generateUuid();
            ((PublishClassifiedActivity) getActivity()).setSharedReferrerKey(uniqTrackId);
            sendDopingTrigger("PostAddNewClick", uniqTrackId);
            requireActivity().finish();
            executeAction(getModel().publishing.createPostAdAction(PublishAdEdr.PublishingPages.SuccessStep, uniqTrackId));
        } else if (view.getId() == R.id.QP || view.getId() == R.id.GP || view.getId() == R.id.PG) {
            // Home logs the trace first, then clears the back stack above the browsing screen and
            // closes the publishing activity.
            sendPublishEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingActions.TurnHomePage.name());
            Intent browsingIntent = new Intent(getActivity(), BrowsingFeaturedClassifiedsActivity.class);
            browsingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(browsingIntent);
            requireActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a static flag on the activity class as soon as this step is created.
        PublishClassifiedActivity.isPhotoMode = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before listeners are attached. A success-view doping trace is sent on
        // every view creation. The PRO app also logs a management record.
        View view = inflater.inflate(R.layout.K9, container, false);
        bindViews(view);
        bindClickListeners();
        setHasOptionsMenu(true);
        sendDopingTrace(PublishAdEdr.PublishingPages.SuccessStep.name(), PublishAdEdr.PublishingActions.SuccessView.name());
        if(appConfigProvider.getApp().equals(App.PRO)){
            sendMyClassifiedManagementEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedsMain, MyClassifiedManagementEdr.MyClassifiedManagementAction.ClassifiedPublished, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
        }
        return view;
    }

    @Override
    public void onResume() {
        // The manager is notified only after onStepManagerSet has supplied it.
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The pause is reported when the instance state is saved, not in onPause.
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Routes finalizing. In vehicle mode it asks the server to finalize, and the callback
     * continues with the result. A model not yet finalized sets shouldFinalize and runs
     * onFinalized. An already finalized model goes straight to finalizeClassified. For example, a
     * fresh non-vehicle model runs onModelLoaded, then onFinalized, then finalizeClassified.
     */
    public void onModelLoaded(PublishClassifiedModel model) {
        if (model != null) {
            // The model's metadata must not be null here.
            this.classifiedId = model.getClassifiedMetaData().getClassifiedId();
            model.initialize(getActivity(), getModel());
            this.classifiedModel = model;
        }
        sendPublishEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingActions.SuccessView.name());

        // Success-viewed tracking runs only when the configs carry warning price info.
        if (getWarningPriceInfo() != null) {
            trackSuccessViewed();
        }

        // A finalize flag set before the model arrived wins over every other branch.
        if (shouldFinalize) {
            onFinalized();
            return;
        }
        if ((model != null && !model.getAlreadyFinalize()) || ((PublishClassifiedActivity) getActivity()).isVehicleMode) {
            if (((PublishClassifiedActivity) getActivity()).isVehicleMode) {
                // Uses the classifiedModel field, which is the model just stored, or a previously
                // loaded one when model is null. The callback writes the server's answer into
                // shouldFinalize; false only marks the model finalized.
                sendRequest(getModel().publishing.finalizeClassified(classifiedModel.getClassifiedMetaData().getClassifiedId()), new FinalizeClassifiedCallback());
                return;
            }
            shouldFinalize = true;
            onFinalized();
            return;
        }
        if (model != null && model.getAlreadyFinalize()) {
            finalizeClassified();
        }
        // Reached only on the paths above that do not return early. Any exception while refreshing
        // the menu is swallowed.
        if (getActivity() != null) {
            try {
                getActivity().supportInvalidateOptionsMenu();
            } catch (Exception ex) {
                // Refreshing the menu is best effort.
            }
        }
    }

    @Override
    public void onStepManagerSet(@NonNull PublishingManager manager) {
        this.publishingManager = manager;
    }

    public void setUniqTrackId(String uniqTrackId) {
        this.uniqTrackId = uniqTrackId;
    }

    /**
     * Prefers the activity's classified id over the field and uses the activity's track id as
     * uniqtrackid. The host must be PublishClassifiedActivity.
     */
    public final void showResultDialog() {
        PublishClassifiedActivity publishClassifiedActivity = (PublishClassifiedActivity) getActivity();
        String uuid = publishClassifiedActivity.getTrackId();
        String currentClassifiedId = publishClassifiedActivity.getClassifiedId3();
        HashMap params = buildLanraliaParams(currentClassifiedId != null ? currentClassifiedId : classifiedId, getCategoryId(), uuid);

        lanraliaFeedback.setExtraData(params);
        lanraliaFeedback.show();
    }

    /**
     * A classifiedId that cannot be parsed is sent as 0; for example, "abc" gives 0L. The referrer
     * key is read from the activity, so onClick stores it first.
     */
    public final void sendUpdateNewTrace(String action) {
        executeAction(getModel().publishing.createDopingAction(
                ConversionUtilities.parseLongOrDefault(classifiedId, 0L),
                classifiedModel.isSecureTrade(),
                String.valueOf(categoryId),
                action,
                ((PublishClassifiedActivity) getActivity()).getSharedReferrerKey(),
                getPriceValue(classifiedModel)
        ));
    }

    /**
     * Scans all elements and keeps the last price element found. Its first option value is parsed
     * as a double; for example, "1500" gives 1500.0. Without a price element, the result is 0.
     */
    private double getPriceValue(PublishClassifiedModel classifiedModelValue) {
        Section.Element priceElement = null;
        if (classifiedModelValue.getElements() != null) {
            for (Section.Element element : classifiedModelValue.getElements()) {
                if (PublishClassifiedModel.isPriceElement(element)) {
                    priceElement = element;
                }
            }
        }
        if (priceElement != null) {
            ElementValue keyValuePair = classifiedModelValue.getCurrentValue(priceElement);
            return Double.valueOf(((KeyValuePair) keyValuePair.options.get(0)).value);
        }
        return 0d;
    }

    /**
     * The callbacks are static and receive the fragment as a parameter. This one shows a retry on
     * failure and on success renders the info.
     */
    public static final class GetSucceedInfoCallback extends BaseCallback<SuccessFragment, SucceedInfoObject> {
        public GetSucceedInfoCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(SuccessFragment fragment, Request request, SucceedInfoObject result) {
            fragment.showSucceedInfo(result);
        }
    }

    /**
     * Stores the loaded detail before fetching success info, so trackShoppingPublish and
     * trackOfferInfo can use it in showSucceedInfo.
     */
    public static final class GetClassifiedDetailCallback extends BaseCallback<SuccessFragment, ClassifiedDetailObject> {
        public GetClassifiedDetailCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(SuccessFragment fragment, Request request, ClassifiedDetailObject result) {
            assignClassifiedDetail(fragment, result);
            fragment.fetchSucceedInfo();
        }
    }

    /**
     * Failures retry automatically through AutoRetryCallback, except for error code "22021".
     */
    public static final class FinalizeClassifiedCallback extends AutoRetryCallback<SuccessFragment, Boolean> {

        public FinalizeClassifiedCallback() {
        }

        @Override
        public void onFailure(SuccessFragment fragment, Request request, Exception error) {
            // For that error code a resource-based dialog is shown instead of the default failure
            // handling. Nothing is shown when the fragment is detached.
            if (error instanceof JalveraApiException.ServiceRequestFailedException &&
                    TextUtils.equals(((JalveraApiException.ServiceRequestFailedException) error).errorCode, "22021")) {
                if (fragment.getActivity() == null)
                    return;

                AlertUtil.createDialogFromResources(fragment.getActivity(), R.string.vc, com.jalvera.common.feature.R.string.n1, R.string.Jt).show();
            } else {
                super.onFailure(fragment, request, error);
            }

        }

        /**
         * The server result becomes shouldFinalize, then onFinalized runs. With true it goes on to
         * finalizeClassified; with false the flow stops after marking the model.
         */
        @Override
        public void onResponse(SuccessFragment fragment, Request request, Boolean result) {
            assignFinalizeFlag(fragment, result);
            runFinalize(fragment);
        }
    }

    /**
     * Opens the management detail screen of the found classified.
     */
    public static final class SearchClassifiedDetailByIdCallback extends BaseCallback<SuccessFragment, MyClassifiedSearchResult> {
        public SearchClassifiedDetailByIdCallback() {
        }

        /**
         * The base handling runs before the management detail opens.
         */
        @Override
        public void onSucceeded(SuccessFragment fragment, Request request, MyClassifiedSearchResult result) {
            super.onSucceeded(fragment, request, result);
            fragment.openMyClassifiedDetail(result);
        }
    }
}
