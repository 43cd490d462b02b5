/*
 * Runs the basic-information step of posting or editing a classified: it loads post metadata into
 * a PublishClassifiedModel, shows one ComplexListItem row per shown element, opens a typed input
 * dialog on tap and writes the confirmed value back. Most changes end in refreshListItems, which
 * requests pending dependent values and has rebuildListItems regenerate every row from the model
 * and from fields such as vehicleValuationList and mAdditionalPriceResponse. Static callback
 * classes handle server replies through the static trigger, get and set helpers. The continue
 * button checks warnings, car expertise, property verification and then title/description
 * validation, whose success picks the next PublishingManager step.
 */
package com.jalvera.ui.publishing.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.Utilities;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.publishing.PublishingNewSecondHandVehiclePriceWarningUseCase;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.publishing.calculatedditionalprice.CalculateAdditionalPriceInfoActivity;
import com.jalvera.arch.ui.publishing.expertise.ExpertiseActivity;
import com.jalvera.arch.ui.publishing.verification.success.VerificationSuccessBottomSheetFragment;
import com.jalvera.arch.ui.view.CustomInfoView;
import com.jalvera.arch.ui.view.carexpertise.CarExpertiseView;
import com.jalvera.arch.ui.view.carexpertise.entity.CarExpertiseEntity;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.publishing.PublishClassifiedUtil;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiUtilities;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.classifieds.entity.ExpertiseDetailReport;
import com.jalvera.model.edr.funnel.base.request.PriceEvaluationFunnelEdr;
import com.jalvera.model.publishing.entity.GradualOfferDiffInfoModel;
import com.jalvera.model.publishing.entity.GradualOfferDiffItem;
import com.jalvera.model.publishing.entity.GradualOfferInfoModel;
import com.jalvera.model.publishing.entity.InfoValidationObject;
import com.jalvera.base.ShowInInappBrowser;
import com.jalvera.model.publishing.entity.InfoValidationTypesObject;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.entity.SecureTradeExtensionExtensionViewObject;
import com.jalvera.model.publishing.request.PropertyVerificationRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.ContinueAction;
import com.jalvera.model.publishing.response.DependentValueResult;
import com.jalvera.model.publishing.response.InfoValidationResponse;
import com.jalvera.model.publishing.response.PropertyVerificationResponse;
import com.jalvera.model.publishing.response.WarningPriceInfoModel;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.model.realestateoffice.entity.additionalpricecalculation.request.CalculateAdditionalPriceRequest;
import com.jalvera.model.realestateoffice.entity.additionalpricecalculation.response.CalculateAdditionalPriceResponse;
import com.jalvera.model.securetrade.response.SecureTradeCommissionDetail;
import com.jalvera.model.vehicleevaluation.entity.VehicleValuationCheckAndGetResultComplexListObject;
import com.jalvera.model.vehicleevaluation.response.VehiclePriceEvaluationCheckAndGetResultResponse;
import com.jalvera.ui.accountmng.corporate.RecurringInvoicesActivity;
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity;
import com.jalvera.ui.browsing.KvkkInfoType;
import com.jalvera.ui.publishing.AreaEquility;
import com.jalvera.ui.publishing.ClassifiedInputTypeEnum;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PropertyValidation;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.PublishingPriceEvaluationOriginTypeEnum;
import com.jalvera.ui.publishing.VehicleConditionElementMetaModel;
import com.jalvera.ui.publishing.view.SecureTradeExtensionView;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

@AndroidEntryPoint
public class BasicInfoFragment extends Hilt_BasicInfoFragment<BasicInfoFragment> implements PublishingManager.FragmentCallback, InputTextDialogFragment.Listener,
        EnumValueSelectionDialogFragment.Listener, InputPriceDialogFragment.Listener, View.OnClickListener,
        DatePickerDialogFragment.Listener, SecureTradeExtensionView.onSecuredViewExtensionEvent {
    /**
     * Clicks go to onClick. scrollToCarExpertise makes it non-clickable, and submitCarExpertise
     * makes it clickable again once it finds the expertise view among the list's visible children.
     */
    public Button continueButton;
    public TextView progressLabel;
    public ProgressBar progressBar;
    public CheckBox autoRepublishCheckBox;
    public Section.Element carExpertiseElement;
    public LinearLayout autoRepublishContainer;
    /**
     * Row count of the last rebuildListItems pass. scrollToExpertise scrolls to this position, and
     * onActivityResult only schedules that scroll when the count is non-zero, that is, after at
     * least one rebuild produced rows.
     */
    public int listItemCount;
    public TextView recurringInvoicesLink;
    /**
     * Expertise report attached to the draft. setDraftExpertise keeps this field and the model's
     * draft expertise in step, and an empty report id sets both to null.
     */
    public ExpertiseDetailReport draftExpertiseReport;
    /**
     * Once true, rebuildListItems shows the warning of a required element that has no options
     * instead of hiding it. This class only sets it to true: on a continue click with warnings, in
     * checkMissingAttributes and after a successful info validation. It is also handed to the
     * secure trade view.
     */
    public boolean infoValidated_pending;
    /**
     * Gate for checkMissingAttributes. It is false by default and set from outside through
     * setWarningCheckEnabled, so the missing-attribute check does nothing until it is enabled.
     */
    public boolean warningCheckEnabled;
    /**
     * Created fresh in onCreateView. This class reads its category levels and the static
     * classified id through it, and several checks treat a null reference as no classified id
     * being known.
     */
    public BaseCategorySelectionFragment categorySelectionFragment;
    /**
     * Latest additional-price result. calculateAdditionalPrice clears it before each request and
     * applyAdditionalPrice sets it, so the price row has no additional-price message between the
     * two. A non-null value adds a linked message row after the price element.
     */
    public CalculateAdditionalPriceResponse mAdditionalPriceResponse;
    /**
     * True only when the metadata carries the CanAutoPublishClassified flag and an
     * autoRepublishPreference section with the classifiedAutoRepublishPreference element.
     * handleInfoValidation then copies the checkbox state into that element before leaving the
     * step.
     */
    public boolean autoRepublishAvailable;
    /**
     * Text for the valuation help dialog opened from the valuation row. It is filled only after a
     * valuation with a result, so before that the dialog gets null.
     */
    public String priceDialogMessage;
    /**
     * Cached device id. getDeviceId fills it lazily when it is empty, and setDeviceId can set it
     * from outside.
     */
    public String deviceId;
    /**
     * Cached legal text from the metadata configs. loadTourismLegalInfo overwrites it only when
     * the config key exists, so an earlier value stays when the key is absent.
     */
    public String tourismLegalInfo;
    public FrameLayout loadingOverlay;
    public CustomInfoView infoView;
    public View infoHeaderView;
    /**
     * Filled by Hilt field injection. It serves the valuation check and request, the usage-limit
     * actions and the price evaluation EDR.
     */
    @Inject
    public ServicesDataSource servicesDataSource;
    @Inject
    public PublishingNewSecondHandVehiclePriceWarningUseCase publishingNewSecondHandVehiclePriceWarningUseCase;
    /**
     * Created lazily by loadTourismLegalInfo or getWarningPriceInfo, whichever needs it first, and
     * then shared by both.
     */
    public Gson gson;
    /**
     * Set together with autoRepublishAvailable and only read while that flag is true.
     */
    public Section.Element autoRepublishElement;
    /**
     * Created by setupSecureTradeView for secure trade classifieds only and added as a list
     * footer. It stays null otherwise, and rebuildListItems checks for null before updating it.
     */
    public SecureTradeExtensionView secureTradeView;
    /**
     * Category id for the metadata request, the control check, EDRs and property verification.
     * setCategoryId falls back to the model's last category id on empty input. verifyProperty
     * parses it with Integer.valueOf, so it must be numeric by then.
     */
    public String categoryId;
    /**
     * When non-empty, loadData asks for the edit metadata of this id instead of the post metadata
     * of categoryId.
     */
    public String requestedCategoryId;
    /**
     * Starts as an empty detail in onCreate and is replaced by each commission reply.
     * rebuildListItems passes an empty detail to the secure trade view while it is null.
     */
    public SecureTradeCommissionDetail commissionDetail;
    public PublishClassifiedModel classifiedModel;
    public String carName;
    /**
     * Last classified control result. onCreateView replays its usage limit when usageLimitReceived
     * is set, so a limit that arrived before the view existed is still shown.
     */
    public XClassifiedControlResult controlResult;
    public String carYear;
    public PublishingManager publishingManager;
    public String carPlateNumber;
    public ComplexListItem.Adapter listAdapter;
    public String carKm;
    /**
     * Scroll state to reapply. rebuildListItems restores it once and then clears it, so it affects
     * a single rebuild.
     */
    public Parcelable savedListState;
    public String storeName;
    /**
     * Its visibility doubles as state. hideIndexIfVisited hides it when the index step is in the
     * manager's history, and handleInfoValidation routes to step_info_index when it is hidden.
     */
    public FrameLayout indexContainer;
    public String expertiseDate;
    public FrameLayout warningContainer;
    public String expertiseImageUrl;
    public TextView warningText;
    public String expertiseReportId;
    /**
     * True until a control check succeeds without a credit card verification requirement. While it
     * is true and no verification dialog was shown, loadData hides the view and sends the control
     * request instead of rebuilding.
     */
    public boolean controlResultPending = true;
    /**
     * Makes showCcVerificationDialog open at most once per fragment instance. loadData also keeps
     * the view hidden once it is set.
     */
    public boolean ccVerificationShown = false;
    /**
     * Row index of the first element with a warning in the last rebuild, or -1 when there is none.
     * See updateScrollTarget.
     */
    public int scrollTargetPosition = -1;
    /**
     * Set by applyControlResult when the control result has a usage limit, and read by
     * onCreateView to replay the warning.
     */
    public boolean usageLimitReceived = false;
    /**
     * Passed to the valuation row builder as its stable-ids setting. It turns true after a
     * valuation that returned a result and false after one without.
     */
    public boolean valuationAvailable = false;
    /**
     * Rows of the last valuation reply, or null before any. refreshListItems and list clicks pass
     * it to rebuildListItems, so the valuation row keeps its content across rebuilds.
     */
    public ArrayList vehicleValuationList = null;
    /**
     * Whether the last availability check reported a result. rebuildListItems unboxes it, and
     * every assignment in this class stores FALSE, TRUE or an equals() result, so it is never null
     * here.
     */
    public Boolean hasValuationResult = Boolean.FALSE;
    public boolean priceEvaluationEnabled = false;
    /**
     * Set from valuationRefreshNeeded when checkPriceEvaluation sees changed attributes, and
     * cleared after every valuation reply. rebuildListItems uses it as the row's expandable state,
     * and a g7 click sends a recalculation while it is true.
     */
    public boolean valuationStarted = false;
    /**
     * Snapshot of the mileage sent with the last valuation request. checkPriceEvaluation compares
     * fresh attribute values with this field and the four fields below to decide whether the shown
     * valuation is stale.
     */
    public String mileageValue = null;
    public String yearValue = null;
    public String shiftType = null;
    public String frameType = null;
    public String fuelType = null;
    public boolean valuationRequested = false;
    /**
     * Price parameter at the last valuation request. It is only reported in the funnel EDR.
     */
    public String vehiclePrice = null;
    /**
     * Set once a valuation result exists. From then on rebuildListItems uses valuationStarted as
     * the row's expandable state, and a g7 click only re-requests while valuationStarted is true.
     */
    public boolean valuationRefreshNeeded = false;
    /**
     * Makes showPriceEvaluationToast show its toast at most once per fragment instance.
     */
    public boolean shownUsageLimitToast = false;
    /**
     * Guards the one-time link-available EDR, toast and analytics event in the availability
     * callback of checkPriceEvaluation.
     */
    public boolean priceEvaluationShowing = false;
    /**
     * Row index at which the car expertise view row was added, or -1 when there is none. Any other
     * value makes the continue button scroll to that row and submit the expertise instead of
     * validating.
     */
    public int expertiseListIndex = -1;
    /**
     * Set when an expertise report row is added. Together with returnedFromExpertise it stops
     * openElementEditor from launching the expertise screen again.
     */
    public boolean carExpertiseAdded = false;
    /**
     * Set when the expertise screen returns OK. rebuildListItems then appends a report row built
     * from the fields read out of the result intent.
     */
    public boolean returnedFromExpertise = false;
    /**
     * Set after the report is unbound, so applyExpertiseReportDetails no longer builds a row from
     * the element's default value.
     */
    public boolean expertiseInfoHidden = false;
    /**
     * Set when the expertise element is the external kind. addExpertiseReportItem then hides the
     * remove control.
     */
    public boolean externalExpertise = false;
    /**
     * Filled by the kvkk info reply. This field and kvkkUrl must both be non-null for
     * rebuildListItems to add the kvkk row.
     */
    public String kvkkContent = null;
    public String kvkkUrl = null;
    /**
     * Price seen by the previous rebuildListItems pass. hasPriceChanged compares against it to
     * derive priceChanged.
     */
    public BigDecimal lastPrice = null;
    /**
     * True when the price differs from the one seen in the previous rebuild. It lets
     * sendPriceWarningEvent send again after the first warning pass.
     */
    public boolean priceChanged = false;
    /**
     * Set at the end of each createPriceWarningItems call. After the first call, warning events go
     * out only on a price change.
     */
    public boolean priceWarningChecked = false;

    /**
     * This static bridge and the get, set and trigger helpers below let the nested callback
     * classes, anonymous classes and lambdas call members of a given fragment instance.
     */
    public static void triggerMarkVerificationPopupShown(BasicInfoFragment basicInfoFragment) {
        basicInfoFragment.markVerificationPopupShown();
    }

    public static boolean checkCorporateUser(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.getBaseActivity().isNonIndividualUser();
    }

    public static LegacyAppNavigatorProvider getNavigatorProvider(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.getLegacyAppNavigatorProvider();
    }

    /**
     * Opened by checkForcedCurrencyUpdate right before resetPriceCurrency deselects the price. The
     * same tag is used as the builder tag and the show tag.
     */
    private void showCurrencyViolationDialog() {
        new JalveraDialogFragment
                .JalveraDialogFragmentBuilder("DIALOG_TAG_CURRENCY_VIOLATION", JalveraDialogFragment.DialogIcon.INFO, getString(R.string.k9), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, false)
                .setTitle(getString(R.string.vc), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setDescription(getString(com.jalvera.common.feature.R.string.n1))
                .build()
                .show(getDialogFragmentManager(), "DIALOG_TAG_CURRENCY_VIOLATION");
    }

    public static BaseCategorySelectionFragment getCategorySelectionFragment(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.categorySelectionFragment;
    }

    public static boolean isPriceEvaluationShowing(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.priceEvaluationShowing;
    }

    /**
     * Assumes a PublishClassifiedActivity host, because the cast is unchecked. The container is
     * shown whenever the flag is present, even when the matching element is missing, and
     * autoRepublishAvailable then stays false.
     */
    private void setupAutoRepublish() {
        PublishClassifiedActivity activity = (PublishClassifiedActivity) getActivity();
        PublishClassifiedModel classifiedModel = activity.getPublishClassifiedModel();
        if (classifiedModel != null && classifiedModel.getClassifiedMetaData() != null &&
                classifiedModel.getClassifiedMetaData().getFlags() != null && classifiedModel.getClassifiedMetaData().getFlags().contains("CanAutoPublishClassified")) {
            autoRepublishContainer.setVisibility(View.VISIBLE);
            for (Section section : classifiedModel.getClassifiedMetaData().getSections()) {
                if (TextUtils.equals(section.getName(), "autoRepublishPreference")) {
                    for (Section.Element element : section.getElements()) {
                        if (TextUtils.equals(element.getName(), "classifiedAutoRepublishPreference")) {
                            autoRepublishAvailable = true;
                            autoRepublishElement = element;
                            // getAsBoolean needs a primitive default value, because Gson throws
                            // for a JSON null or an object. When several elements match, the last
                            // one sets the checkbox.
                            autoRepublishCheckBox.setChecked(element.getDefaultValue().getAsBoolean());
                        }
                    }
                }
            }
        } else {
            autoRepublishContainer.setVisibility(View.GONE);
        }
    }

    public static String getFrameType(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.frameType;
    }

    /**
     * The clicked view is not used. The message depends on the user's flags; see getHelpMessage.
     */
    private void showHelpDialog(View view) {
        new AlertDialog.Builder(getActivity(), R.style.v).setTitle(R.string.Th)
                .setMessage(getHelpMessage()).show();
    }

    public static String getFuelType(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.fuelType;
    }

    public static String getMileageValue(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.mileageValue;
    }

    public static String getShiftType(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.shiftType;
    }

    public static String getVehiclePrice(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.vehiclePrice;
    }

    public static String getYearValue(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.yearValue;
    }

    /**
     * Returns the categoryId field, not the leaf category that getLeafCategoryId reads from the
     * category element.
     */
    public static String getCategoryId3(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.categoryId;
    }

    public static PublishClassifiedModel getClassifiedModel(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.classifiedModel;
    }

    public static SecureTradeExtensionView getSecureTradeView(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.secureTradeView;
    }

    public static TextView getRecurringInvoicesLink(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.recurringInvoicesLink;
    }

    public static ArrayList getVehicleValuationList(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.vehicleValuationList;
    }

    public static void setReturnedFromExpertise(BasicInfoFragment basicInfoFragment, boolean returnedFromExpertise) {
        basicInfoFragment.returnedFromExpertise = returnedFromExpertise;
    }

    public static void setPriceEvaluationEnabled(BasicInfoFragment basicInfoFragment, boolean priceEvaluationEnabled) {
        basicInfoFragment.priceEvaluationEnabled = priceEvaluationEnabled;
    }

    public static void setCarExpertiseAdded(BasicInfoFragment basicInfoFragment, boolean carExpertiseAdded) {
        basicInfoFragment.carExpertiseAdded = carExpertiseAdded;
    }

    public static void setValuationRefreshNeeded(BasicInfoFragment basicInfoFragment, boolean valuationRefreshNeeded) {
        basicInfoFragment.valuationRefreshNeeded = valuationRefreshNeeded;
    }

    public static void setPriceEvaluationShowing(BasicInfoFragment basicInfoFragment, boolean priceEvaluationShowing) {
        basicInfoFragment.priceEvaluationShowing = priceEvaluationShowing;
    }

    private void applyKvkkInfo(KvkkInfoResponse kvkkInfoResponse) {
        kvkkContent = kvkkInfoResponse.getContent();
        kvkkUrl = kvkkInfoResponse.getUrl();
    }

    public static void setValuationAvailable(BasicInfoFragment basicInfoFragment, boolean valuationAvailable) {
        basicInfoFragment.valuationAvailable = valuationAvailable;
    }

    public static void setCommissionDetail(BasicInfoFragment basicInfoFragment, SecureTradeCommissionDetail secureTradeCommissionDetail) {
        basicInfoFragment.commissionDetail = secureTradeCommissionDetail;
    }

    public static void setControlResultPending(BasicInfoFragment basicInfoFragment, boolean controlResultPending) {
        basicInfoFragment.controlResultPending = controlResultPending;
    }

    public static void setHasValuationResult(BasicInfoFragment basicInfoFragment, Boolean bool) {
        basicInfoFragment.hasValuationResult = bool;
    }

    public static void setVehicleValuationList(BasicInfoFragment basicInfoFragment, ArrayList vehicleValuationList) {
        basicInfoFragment.vehicleValuationList = vehicleValuationList;
    }

    public static void setExpertiseInfoHidden(BasicInfoFragment basicInfoFragment, boolean expertiseInfoHidden) {
        basicInfoFragment.expertiseInfoHidden = expertiseInfoHidden;
    }

    public static void setValuationStarted(BasicInfoFragment basicInfoFragment, boolean valuationStarted) {
        basicInfoFragment.valuationStarted = valuationStarted;
    }

    public static void setPriceDialogMessage(BasicInfoFragment basicInfoFragment, String priceDialogMessage) {
        basicInfoFragment.priceDialogMessage = priceDialogMessage;
    }

    /**
     * Builds a trace EDR for the given page and action. The classified id comes from the static id
     * in BaseCategorySelectionFragment when a selection fragment exists, otherwise from the
     * activity's loadClassifiedId, and otherwise it is an empty string.
     */
    private void sendPublishingEdr(String page, String action) {
        PublishAdEdr.PublishAdEdrRequest publishAdEdrRequest = new PublishAdEdr.PublishAdEdrRequest();
        publishAdEdrRequest.setPage(page);
        publishAdEdrRequest.setAction(action);
        publishAdEdrRequest.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        if (this.categorySelectionFragment != null && BaseCategorySelectionFragment.getClassifiedId() != null) {
            publishAdEdrRequest.setClassifiedId(BaseCategorySelectionFragment.getClassifiedId());
        } else if ((PublishClassifiedActivity) getActivity() != null && ((PublishClassifiedActivity) getActivity()).loadClassifiedId() != null) {
            publishAdEdrRequest.setClassifiedId(((PublishClassifiedActivity) getActivity()).loadClassifiedId());
        } else {
            publishAdEdrRequest.setClassifiedId("");
        }
        BaseCategorySelectionFragment baseCategorySelectionFragment = this.categorySelectionFragment;
        // Category levels are sent only when both level 0 and level 1 are known. One without the
        // other sends neither.
        if (baseCategorySelectionFragment != null && baseCategorySelectionFragment.getCategoryLevel0() != null && this.categorySelectionFragment.getCategoryLevel1() != null) {
            publishAdEdrRequest.setCategoryLevel0(this.categorySelectionFragment.getCategoryLevel0());
            publishAdEdrRequest.setCategoryLevel1(this.categorySelectionFragment.getCategoryLevel1());
        }
        publishAdEdrRequest.setClientRepo("mobil");
        // The callback is null, so no reply is handled for this request.
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), publishAdEdrRequest), null);
    }

    public static void triggerShowInfoHeader(BasicInfoFragment basicInfoFragment) {
        basicInfoFragment.showInfoHeader();
    }

    /**
     * Needs the base model, its user information and the flags to be non-null. The individual flag
     * picks one help text, and any other user gets the other.
     */
    private String getHelpMessage() {
        return this.classifiedModel.getBaseModel().getUserInformation().getFlags().contains("individual") ? getString(R.string.Uh) : getString(R.string.Sh);
    }

    public static void triggerPostLoadChecks(BasicInfoFragment basicInfoFragment) {
        basicInfoFragment.runPostLoadChecks();
    }

    /**
     * Delegates to loadTourismLegalInfo, so every call re-reads the metadata configs.
     */
    public static String getTourismLegalInfo(BasicInfoFragment basicInfoFragment) {
        return basicInfoFragment.loadTourismLegalInfo();
    }

    public static void triggerCcVerificationDialog(BasicInfoFragment basicInfoFragment, boolean z) {
        basicInfoFragment.showCcVerificationDialog(z);
    }

    public static void triggerApplyControlResult(BasicInfoFragment basicInfoFragment, XClassifiedControlResult xClassifiedControlResult) {
        basicInfoFragment.applyControlResult(xClassifiedControlResult);
    }

    public static void triggerInfoValidation(BasicInfoFragment basicInfoFragment, InfoValidationResponse infoValidationResponse) {
        basicInfoFragment.handleInfoValidation(infoValidationResponse);
    }

    public static void triggerApplyAdditionalPrice(BasicInfoFragment basicInfoFragment, CalculateAdditionalPriceResponse calculateAdditionalPriceResponse) {
        basicInfoFragment.applyAdditionalPrice(calculateAdditionalPriceResponse);
    }

    public static void triggerApplyKvkkInfo(BasicInfoFragment basicInfoFragment, KvkkInfoResponse kvkkInfoResponse) {
        basicInfoFragment.applyKvkkInfo(kvkkInfoResponse);
    }

    public static void triggerPropertyVerification(BasicInfoFragment basicInfoFragment, PropertyVerificationResponse result) {
        basicInfoFragment.handlePropertyVerification(result);
    }

    /**
     * The flag is set before the dialog is shown, so repeated control replies that require
     * verification open it once. Its tag must match the one handled in onMessageDialogResult.
     */
    private void showCcVerificationDialog(boolean z) {
        if (z && !this.ccVerificationShown) {
            this.ccVerificationShown = true;
            MessageDialogFragment.showDialogFromResourcesWithFlags(this, "xClassifiedCcVerification", 0, R.string.Av, R.string.ow, R.string.ap, 0, 0, false, false);
        }
    }

    public static void triggerLoadPostStep(BasicInfoFragment basicInfoFragment) {
        basicInfoFragment.loadPostStep();
    }

    public static void triggerSendCategoryAction(BasicInfoFragment basicInfoFragment, String action) {
        basicInfoFragment.sendCategoryAction(action);
    }

    public static void triggerRefreshListItems(BasicInfoFragment basicInfoFragment) {
        basicInfoFragment.refreshListItems();
    }

    public static void triggerSendPublishingEdr(BasicInfoFragment basicInfoFragment, String page, String action) {
        basicInfoFragment.sendPublishingEdr(page, action);
    }

    public static void triggerSendPriceEvaluationEdr(BasicInfoFragment basicInfoFragment, PriceEvaluationFunnelEdr priceEvaluationFunnelEdr) {
        basicInfoFragment.sendPriceEvaluationEdr(priceEvaluationFunnelEdr);
    }

    public static void triggerSetDraftExpertise(BasicInfoFragment basicInfoFragment, String reportId, String source) {
        basicInfoFragment.setDraftExpertise(reportId, source);
    }

    /**
     * True only when a price element exists, its current value has extras and the serialized
     * currency type is not TL. Missing extras count as TL, and any exception, such as a null
     * current value, yields false.
     */
    private boolean hasNonTlCurrency() {
        try {
            if (getPriceElement() == null) {
                return false;
            }
            ElementValue currentValue = classifiedModel.getCurrentValue(getPriceElement());
            Bundle bundle = currentValue.extras;
            if (bundle == null || bundle.getSerializable("currencyType") == CurrencyType.TL) {
                return false;
            }
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static void triggerShowUsageLimitToast(BasicInfoFragment basicInfoFragment) {
        basicInfoFragment.showPriceEvaluationToast();
    }

    public static void triggerShowGenericBottomSheet(BasicInfoFragment basicInfoFragment, String title, String message, String detailUrl, boolean isError, boolean validateOnClose) {
        basicInfoFragment.showGenericBottomSheet(title, message, detailUrl, isError, validateOnClose);
    }

    public static void triggerValidateInfo(BasicInfoFragment basicInfoFragment) {
        basicInfoFragment.validateInfo();
    }

    /**
     * On success, warnings become visible, the list is rebuilt, the first warning row is scrolled
     * to, the auto-republish choice is stored and the next step replaces this one. On failure only
     * a toast with the server's error message appears.
     */
    private void handleInfoValidation(InfoValidationResponse infoValidationResponse) {
        if (infoValidationResponse.isFieldsValidated()) {
            infoValidated_pending = true;
            refreshListItems();
            // Only positive positions scroll here, so a warning on the first row does not. onClick
            // scrolls for any value other than -1.
            if (scrollTargetPosition > 0) {
                getListView().smoothScrollToPosition(scrollTargetPosition);
            }
            // Copies the checkbox into both the element's default value and its current value,
            // then hides the container so the choice is fixed for this step.
            if (autoRepublishAvailable) {
                autoRepublishElement.setDefaultValue(autoRepublishCheckBox.isChecked());
                ElementValue autoRepublishValue = classifiedModel.getCurrentValue(autoRepublishElement);
                autoRepublishValue.setSelected(autoRepublishCheckBox.isChecked());
                classifiedModel.setCurrentValue(autoRepublishElement, autoRepublishValue);
                autoRepublishContainer.setVisibility(View.GONE);
            }
            // Step choice. With a time-extend offer, the offer step is used unless the new payment
            // method is available, in which case an address step is used. Without an offer, the
            // info index is used when the index container is hidden, a reload for secure trade,
            // and otherwise an address step.
            if (classifiedModel.getClassifiedMetaData().getTimeExtendOffer() != null) {
                ((PublishClassifiedActivity) getActivity()).timeExtendOffer = classifiedModel.getClassifiedMetaData().getTimeExtendOffer();
                if (!classifiedModel.isNewPaymentMethodAvailable()) {
                    publishingManager.replaceTop("step_classified_time_extend_offer");
                } else {
                    // Address step choice, repeated in the branch below: the input screen when the
                    // new address experience is on or a property validation update is pending, and
                    // the index screen otherwise.
                    if (classifiedModel.isSeaVehiclesNewAddressExperienceEnabled()) {
                        publishingManager.replaceTop("step_classified_address_info_input");
                    } else {
                        if (classifiedModel.getPropertyValidation() != null && classifiedModel.getPropertyValidation().isUpdate()) {
                            publishingManager.replaceTop("step_classified_address_info_input");
                        } else {
                            publishingManager.replaceTop("step_classified_address_info_index");
                        }
                    }
                }
            } else if (indexContainer.getVisibility() == View.GONE) {
                publishingManager.replaceTop("step_info_index");
            } else if (classifiedModel.isSecureTrade()) {
                publishingManager.reload();
            } else {
                if (classifiedModel.isSeaVehiclesNewAddressExperienceEnabled()) {
                    publishingManager.replaceTop("step_classified_address_info_input");
                } else {
                    if (classifiedModel.getPropertyValidation() != null && classifiedModel.getPropertyValidation().isUpdate()) {
                        publishingManager.replaceTop("step_classified_address_info_input");
                    } else {
                        publishingManager.replaceTop("step_classified_address_info_index");
                    }
                }
            }
            // Runs on every success path, after the step change was requested.
            hideUsageWarning();
        } else {
            String errorItem = PublishClassifiedUtil.getErrorMessage(infoValidationResponse.getInfoValidationErrorResponse());
            AlertUtil.showToastWithDuration(getActivity(), errorItem, Toast.LENGTH_LONG);
        }
    }

    public static void triggerRebuildListItems(BasicInfoFragment basicInfoFragment, ArrayList valuationList) {
        basicInfoFragment.rebuildListItems(valuationList);
    }

    /**
     * The reply lands in KvkkInfoCallBack, which only stores content and url. Both show up at the
     * next rebuild.
     */
    public void requestKvkkInfo() {
        sendRequest(getModel().supplementaryModel.getKvkkInfoRequest(KvkkInfoType.GDPR_GENERIC_SHORT), new KvkkInfoCallBack());
    }

    /**
     * The initial selection comes from getFloorSelectionIndex, which gives 0 unless this is the
     * floor count element. With no enum values, the dialog still opens when the element has no
     * depends-on element. Otherwise a toast asks for that element first and nothing opens.
     */
    public final void showEnumSelectionDialog(Section.Element element, ElementValue elementValue) {
        String selectedId = PublishClassifiedModel.getSelectedIdFromComboValue(elementValue);
        List<Section.Element.EnumValue> enumValues = classifiedModel.getEnumValues(element);
        int selectedIndex = getFloorSelectionIndex(enumValues, element);
        if (enumValues == null || enumValues.isEmpty()) {
            Section.Element dependsOnElement = classifiedModel.getElement(element.getDependsOn());
            if (dependsOnElement != null) {
                Toast.makeText(getActivity(), "Önce " + dependsOnElement.getLabel() + " seçilmeli.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        EnumValueSelectionDialogFragment.newInstance(element.getLabel(), selectedId, enumValues, selectedIndex).show(getChildFragmentManager(), element.getName());
    }

    /**
     * Both outcomes of the credit card verification dialog finish the activity. The positive
     * button also opens the verification page in the in-app browser with the classified id
     * appended, or with nothing appended when metadata is missing. Other tags are ignored.
     */
    @Override
    public void onMessageDialogResult(String tag, MessageDialogFragment.Result result) {
        super.onMessageDialogResult(tag, result);
        switch (result) {
            case POSITIVE_BUTTON_CLICKED:
                if (tag.equals("xClassifiedCcVerification")) {
                    requireActivity().finish();
                    String url = "https://www.marketplace.example/kredi-karti-uyelik-dogrulama/?classifiedId="
                            + (this.classifiedModel.getClassifiedMetaData() != null ? this.classifiedModel.getClassifiedMetaData().getClassifiedId() : "");
                    executeAction(new ShowInInappBrowser("openInAppBrowser", InAppBrowserActivity.class, url));
                }
                break;
            case CANCELLED:
                if (tag.equals("xClassifiedCcVerification")) {
                    requireActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads WarningPriceInfo from the metadata configs. With a warning price it adds a header,
     * then a highlighted message when the entered price is strictly above that price and a message
     * is set, then a footer. Without a price it adds header and footer only when the selected year
     * is at least the configured year. Example: warning price 400000 and entered 450000 give three
     * rows and two events.
     */
    public final List createPriceWarningItems(Section.Element element) {
        List list = new ArrayList<>();
        WarningPriceInfoModel model = getWarningPriceInfo();
        if (model != null) {
            if (model.getPrice() != null) {
                list.add(createInfoItem(model.getHeaderMessage()));
                if (isPriceAboveWarning(element, model.getPrice()) && !TextUtils.isEmpty(model.getHighlightedMessage())) {
                    list.add(createHighlightedWarningItem(model.getHighlightedMessage()));
                    sendPriceWarningEvent(PublishingNewSecondHandVehiclePriceWarningUseCase.WarningType.HIGHLIGHTED_MESSAGE);
                }
                list.add(createInfoItem(model.getFooterMessage()));
                sendPriceWarningEvent(PublishingNewSecondHandVehiclePriceWarningUseCase.WarningType.HEADER_AND_FOOTER_MESSAGE);
            } else if (isYearAtLeast(model.getYear())) {
                list.add(createInfoItem(model.getHeaderMessage()));
                list.add(createInfoItem(model.getFooterMessage()));
                sendPriceWarningEvent(PublishingNewSecondHandVehiclePriceWarningUseCase.WarningType.HEADER_AND_FOOTER_MESSAGE);
            }
        }
        // Set after the events above, so the first call on a fragment always sends them, and later
        // calls send only when rebuildListItems saw a price change.
        priceWarningChecked = true;
        return list;
    }

    /**
     * Shown only while price evaluation is enabled, and at most once per fragment instance.
     */
    public final void showPriceEvaluationToast() {
        if (priceEvaluationEnabled && !shownUsageLimitToast) {
            Toast.makeText(getContext(), R.string.S4, Toast.LENGTH_LONG).show();
            shownUsageLimitToast = true;
        }
    }

    /**
     * Ignores unknown names and non-list elements. checkPriceEvaluation runs after storing the
     * value and before the rebuild, so the stale-valuation check sees the new selection.
     */
    @Override
    public void onOptionSelected(String elementName, String selectedOption) {
        Section.Element element = classifiedModel.getElement(elementName);
        if (element == null) {
            return;
        }
        if (!PublishClassifiedModel.isListElement(element)) {
            return;
        }
        ElementValue elementValue = classifiedModel.createListElementValue(element, selectedOption, false);
        classifiedModel.setCurrentValue(element, elementValue);
        checkPriceEvaluation();
        refreshListItems();
    }

    /**
     * Only for secure trade classifieds. setClassifiedModel calls it each time a model is set.
     */
    public final void setupSecureTradeView() {
        if (!classifiedModel.isSecureTrade()) {
            return;
        }
        secureTradeView = new SecureTradeExtensionView(getActivity());
        getListView().addFooterView(secureTradeView);
    }

    /**
     * The area checks run first against the other current values. UPPER and EQUAL results reject
     * the text with a toast and leave the model unchanged. Property number elements are stored as
     * plain text, like simple text elements.
     */
    @Override
    public void onTextConfirmed(String name, CharSequence text) {
        Section.Element element = this.classifiedModel.getElement(name);
        if (element == null) {
            return;
        }
        if (PublishClassifiedModel.checkAreasAccuracy(element, text.toString(), this.classifiedModel.getCurrentValues()) == AreaEquility.UPPER) {
            Toast.makeText(getActivity(), R.string.r1, Toast.LENGTH_LONG).show();
            return;
        }
        if (PublishClassifiedModel.checkAreasAccuracy(element, text.toString(), this.classifiedModel.getCurrentValues()) == AreaEquility.EQUAL) {
            Toast.makeText(getActivity(), R.string.q1, Toast.LENGTH_LONG).show();
            return;
        }
        ElementValue currentValue;
        if (PublishClassifiedModel.isSimpleTextElement(element) || PublishClassifiedModel.isRealEstatePropertyNumber(element)) {
            currentValue = classifiedModel.createSimpleTextValue(element, text.toString(), false);
        } else if (PublishClassifiedModel.isRichTextElement(element)) {
            currentValue = classifiedModel.createRichTextValue(element, text, false);
        } else if (PublishClassifiedModel.isLongElement(element)) {
            // Empty or unparsable text stores a null number, for example "12a" or a value above
            // Long.MAX_VALUE.
            Long number = null;
            if (!ValidationUtilities.isNullOrEmpty(text.toString())) {
                try {
                    number = Long.parseLong(text.toString());
                } catch (NumberFormatException ignored) {
                }
            }
            currentValue = classifiedModel.createLongValue(element, number, false, getContext());
        } else {
            // Elements of any other type are ignored and the model stays unchanged.
            if (!PublishClassifiedModel.isDoubleElement(element)) {
                return;
            }
            // A comma is accepted as the decimal separator, so "12,5" becomes 12.5. Unparsable
            // text stores null.
            Double d = null;
            if (!ValidationUtilities.isNullOrEmpty(text.toString())) {
                try {
                    d = Double.parseDouble(text.toString().replace(',', '.'));
                } catch (NumberFormatException ignored) {
                }
            }
            currentValue = classifiedModel.createDoubleValue(element, d, false);
        }
        classifiedModel.setCurrentValue(element, currentValue);
        checkPriceEvaluation();
        refreshListItems();
    }

    /**
     * Entry point used from list rows. A true showInstallmentInfo sends the element to the
     * installment dialog instead of an editor.
     */
    @Override
    public void onElementClicked(Section.Element element, boolean showInstallmentInfo) {
        openElementEditor(element, showInstallmentInfo);
    }

    /**
     * Builds the expertise report row from the expertise element's default JSON object unless the
     * report was unbound. Keys match case-insensitively, and a JSON null becomes an empty string.
     * A default value that is not JsonNull must be a JSON object, since getAsJsonObject throws
     * otherwise.
     */
    public final void applyExpertiseReportDetails(List list, ComplexListItem.Builder builder) {
        Section.Element element = carExpertiseElement;
        if (element != null && element.getDefaultValue() != JsonNull.INSTANCE && !expertiseInfoHidden) {
            for (Map.Entry<String, JsonElement> next : carExpertiseElement.getDefaultValue().getAsJsonObject().entrySet()) {
                String str = "";
                if (next.getKey().equalsIgnoreCase("brand")) {
                    if (!(next.getValue() instanceof JsonNull)) {
                        str = next.getValue().getAsString();
                    }
                    carName = str;
                } else if (next.getKey().equalsIgnoreCase("modelYear")) {
                    if (!(next.getValue() instanceof JsonNull)) {
                        str = next.getValue().getAsString();
                    }
                    carYear = str;
                } else if (next.getKey().equalsIgnoreCase("licensePlate")) {
                    if (!(next.getValue() instanceof JsonNull)) {
                        str = next.getValue().getAsString();
                    }
                    carPlateNumber = str;
                } else if (next.getKey().equalsIgnoreCase("km")) {
                    if (!(next.getValue() instanceof JsonNull)) {
                        // The km value gets a unit suffix, so 85000 becomes "85000 KM".
                        str = next.getValue().getAsString() + " KM";
                    }
                    carKm = str;
                } else if (next.getKey().equalsIgnoreCase("customerStoreName")) {
                    if (!(next.getValue() instanceof JsonNull)) {
                        str = next.getValue().getAsString();
                    }
                    storeName = str;
                } else if (next.getKey().equalsIgnoreCase("formattedReportDateForMobile")) {
                    if (!(next.getValue() instanceof JsonNull)) {
                        str = next.getValue().getAsString();
                    }
                    expertiseDate = str;
                } else if (next.getKey().equalsIgnoreCase("thumbnailUrl")) {
                    if (!(next.getValue() instanceof JsonNull)) {
                        str = next.getValue().getAsString();
                    }
                    expertiseImageUrl = str;
                } else if (next.getKey().equalsIgnoreCase("expertisePackageDescription")) {
                    if (!(next.getValue() instanceof JsonNull)) {
                        str = storeName + " / " + next.getValue().getAsString();
                    }
                    storeName = str;
                } else if (next.getKey().equalsIgnoreCase("expertiseReportId")) {
                    if (!(next.getValue() instanceof JsonNull)) {
                        str = next.getValue().getAsString();
                    }
                    expertiseReportId = str;
                }
            }
            // Every rebuild that reaches here adds the row and re-registers the draft expertise
            // with source INTERNAL. expertiseReportId must be empty or numeric for
            // setDraftExpertise.
            addExpertiseReportItem(list, builder);
            setDraftExpertise(expertiseReportId, "INTERNAL");
        }
    }

    /**
     * Strictly greater: an equal price returns false, as do a missing entered price or a missing
     * warning price. new BigDecimal(double) uses the exact binary value of the double, so a
     * warning price of 400000.0 compares as exactly 400000.
     */
    public final boolean isPriceAboveWarning(Section.Element element, Double d) {
        BigDecimal amountFromInputPrice = PublishClassifiedModel.getPriceAmountFromInputPrice(classifiedModel.getCurrentValue(element));
        if (amountFromInputPrice == null || d == null || amountFromInputPrice.compareTo(new BigDecimal(d.doubleValue())) <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Acts only when the server asks for action and gives a warning text. Both the inline warning
     * bar and the blocking dialog then show the same text.
     */
    public final void handleUsageLimit(XClassifiedControlResult.ClassifiedUsageLimit usageLimit) {
        if (usageLimit.requiresAction && !TextUtils.isEmpty(usageLimit.getMontlyUsageWarnText())) {
            showUsageWarning(usageLimit.getMontlyUsageWarnText());
            showUsageLimitDialog(usageLimit.getMontlyUsageWarnText());
        }
    }

    /**
     * Runs only when enabled and the model reports warnings. It marks the activity's data as not
     * loaded, makes all warnings visible and rebuilds. The info dialog appears only when the model
     * also has the missing-attribute flag.
     */
    public final void checkMissingAttributes() {
        if (this.classifiedModel != null && warningCheckEnabled && hasWarnings()) {
            if (getActivity() instanceof PublishClassifiedActivity) {
                ((PublishClassifiedActivity) getActivity()).isDataLoaded = false;
            }
            infoValidated_pending = true;
            refreshListItems();
            PublishClassifiedModel publishClassifiedModel = this.classifiedModel;
            if (publishClassifiedModel != null && publishClassifiedModel.hasMissingAttributeFlag()) {
                new JalveraDialogFragment.JalveraDialogFragmentBuilder("DIALOG_TAG_MISSING_ATTRIBUTE", JalveraDialogFragment.DialogIcon.INFO, getString(R.string.k9), JalveraDialogFragment.DialogButtonColor.BLUE, false).setDescription(getString(R.string.vu)).build().show(getChildFragmentManager(), "DIALOG_TAG_MISSING_ATTRIBUTE");
            }
        }
    }

    /**
     * Compares the identifier of the element typed "Yıl" as an integer. For example, identifier
     * "2020" with year 2018 gives true. A missing element, a null year, or an empty or non-numeric
     * identifier gives false.
     */
    public final boolean isYearAtLeast(Integer year) {
        Section.Element yearElement = classifiedModel.getElementByType("Yıl");
        if (yearElement != null && year != null) {
            ElementValue currentValue = classifiedModel.getCurrentValue(yearElement);
            if (!TextUtils.isEmpty(currentValue.identifier)) {
                try {
                    if (Integer.parseInt(currentValue.identifier) >= year.intValue()) {
                        return true;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return false;
    }

    /**
     * Empty messages are ignored. A shown warning also sends the detail-view EDR.
     */
    public final void showUsageWarning(String message) {
        if (!TextUtils.isEmpty(message)) {
            warningText.setText(message);
            warningContainer.setVisibility(View.VISIBLE);
            sendPublishingEdr(PublishAdEdr.PublishingPages.PostClassifiedStep.name(), PublishAdEdr.PublishingActions.PostClassifiedDetailView.name());
        }
    }

    /**
     * Acts only under the force-currency flag with a non-TL price. It shows the dialog, and then
     * resetPriceCurrency marks the price value with a warning and deselects it.
     */
    public final void checkForcedCurrencyUpdate() {
        PublishClassifiedModel publishClassifiedModel = this.classifiedModel;
        if (publishClassifiedModel != null && publishClassifiedModel.hasForceCurrencyUpdateFlag() && hasNonTlCurrency()) {
            showCurrencyViolationDialog();
            resetPriceCurrency();
        }
    }

    public final boolean needsPropertyRefresh() {
        return classifiedModel.isPropertyRefreshRequired();
    }

    /**
     * Prefills the dialog with the stored number formatted in the model locale, or with an empty
     * string when no number is stored. The input is limited to the element's max length.
     */
    public final void showLongInputDialog(Section.Element element, ElementValue elementValue) {
        Long numberFromLongValue = PublishClassifiedModel.getNumberFromLongValue(elementValue);
        String initialValue = numberFromLongValue == null ? "" : String.format(getModel().locale, "%1$d", numberFromLongValue);
        InputTextDialogFragment.newInstanceWithMaxLength(element.getName(), element.getLabel(), initialValue, 2, element.getMaxLength()).show(getChildFragmentManager(), element.getName());
    }

    /**
     * Ignores unknown and non-price elements. A non-TL currency under the force-currency flag is
     * stored with a warning rather than rejected.
     */
    @Override
    public void onPriceEntered(String elementName, BigDecimal amount, CurrencyType currencyType) {
        Section.Element element = classifiedModel.getElement(elementName);
        if (element == null) {
            return;
        }
        if (!PublishClassifiedModel.isPriceElement(element)) {
            return;
        }
        ElementValue priceValue = classifiedModel.createPriceValue(element, amount, currencyType, false, null);
        if (classifiedModel.hasForceCurrencyUpdateFlag() && currencyType != CurrencyType.TL) {
            priceValue.setWarning(getString(R.string.l9));
        }
        classifiedModel.setCurrentValue(element, priceValue);
        // For secure trade, the commission for this amount is requested. Any exception while
        // building the request is swallowed and leaves the old commission detail in place.
        if (classifiedModel.isSecureTrade()) {
            try {
                String leafCategoryId = getLeafCategoryId();
                sendRequest(getModel().publishing.getCommissionDetail(leafCategoryId,
                        classifiedModel.getClassifiedMetaData() != null ? classifiedModel.getClassifiedMetaData().getClassifiedId() : null,
                        PublishClassifiedModel.getCurrencyIdFormPriceElement(element, currencyType), amount.toString(), null), new CommissionDataResultCallBack());
            } catch (Exception ignored) {
            }
        }
        // calculateAdditionalPrice clears the old response before the rebuild below, so the
        // additional-price row is absent until CalculateAdditionalPriceCallBack stores the new one
        // and rebuilds again.
        calculateAdditionalPrice(amount);
        refreshListItems();
    }

    /**
     * Needs a PublishClassifiedActivity that asks for the calculation, loaded metadata, the
     * additional-price switch on and a price element. A price element without an amount sends 0;
     * see calculateAdditionalPrice.
     */
    public final void recalculateAdditionalPrice() {
        if (getActivity() instanceof PublishClassifiedActivity && ((PublishClassifiedActivity) getActivity()).shouldCalculateAdditionalPrice()) {
            PublishClassifiedModel publishClassifiedModel = this.classifiedModel;
            if (publishClassifiedModel != null && publishClassifiedModel.getClassifiedMetaData() != null && this.classifiedModel.isAdditionalPriceActive() && getPriceElement() != null) {
                calculateAdditionalPrice(PublishClassifiedModel.getPriceAmountFromInputPrice(this.classifiedModel.getCurrentValue(getPriceElement())));
            }
        }
    }

    public final boolean isPropertyValidationRequired() {
        return classifiedModel.isPropertyValidationRequired();
    }

    /**
     * The detail button exists only with a detail URL, and it opens that URL through the
     * navigator. The primary button runs validateInfo only for non-error sheets opened with
     * validateOnClose. Property warnings therefore continue the flow, while property errors and
     * the verification popup do not.
     */
    public final void showGenericBottomSheet(String title, String message, String detailUrl, boolean isError, boolean validateOnClose) {
        String detailButtonText = detailUrl != null ? getString(R.string.Pd) : null;
        int icon = isError ? R.drawable.v4 : R.drawable.w4;
        GenericBottomSheetFragment bottomSheet = GenericBottomSheetFragment.newInstance(title, message,
                getString(R.string.Od), detailButtonText, null, "", null, null, null, icon, true, true,
                GenericBottomSheetFragment.ButtonAlignment.VERTICAL);
        bottomSheet.setEventHandler(new GenericBottomSheetFragment.EventHandler() {
            @Override
            public void onPrimaryButtonClick(String tag) {
                if (!isError && validateOnClose) {
                    triggerValidateInfo(BasicInfoFragment.this);
                }
            }

            @Override
            public void onSecondaryButtonClick(String tag) {
                FragmentActivity activity = BasicInfoFragment.this.getActivity();
                if (activity != null && detailUrl != null) {
                    getNavigatorProvider(BasicInfoFragment.this).openUrl(activity, detailUrl);
                }
            }
        });
        bottomSheet.show(getDialogFragmentManager(), "GenericBottomSheetFragment");
    }

    /**
     * Reads the vehicle attributes of the selected category and asks whether a price estimation is available.
     */
    public final void checkPriceEvaluation() {
        // Does nothing while price evaluation is disabled for the classified.
        if (priceEvaluationEnabled) {
            String mileage = null;
            String fuel = null;
            String frame = null;
            String shift = null;
            String year = null;
            // Scans every parameter. Each of the three category ids maps its own five attribute
            // keys onto year, shift, fuel, frame and mileage, and when a key repeats the last pair
            // wins. Other categories leave all five null.
            for (KeyValuePair keyValuePair : this.classifiedModel.getParameters()) {
                // Re-read for every pair. It needs a selection path with at least two entries and
                // a non-null id, because switching on a null String throws NullPointerException.
                String categoryId = this.classifiedModel.getCurrentCategorySelectionPath().get(1).getCategoryId();
                switch (categoryId) {
                    case "3530":
                        if (TextUtils.equals("a5", keyValuePair.getKey())) {
                            year = keyValuePair.value;
                        }
                        if (TextUtils.equals("a6", keyValuePair.getKey())) {
                            shift = keyValuePair.value;
                        }
                        if (TextUtils.equals("a17", keyValuePair.getKey())) {
                            fuel = keyValuePair.value;
                        }
                        if (TextUtils.equals("a8", keyValuePair.getKey())) {
                            frame = keyValuePair.value;
                        }
                        if (TextUtils.equals("a4", keyValuePair.getKey())) {
                            mileage = keyValuePair.value;
                        }
                        continue;
                    case "3531":
                        if (TextUtils.equals("a277", keyValuePair.getKey())) {
                            year = keyValuePair.value;
                        }
                        if (TextUtils.equals("a279", keyValuePair.getKey())) {
                            shift = keyValuePair.value;
                        }
                        if (TextUtils.equals("a287", keyValuePair.getKey())) {
                            fuel = keyValuePair.value;
                        }
                        if (TextUtils.equals("a107181", keyValuePair.getKey())) {
                            frame = keyValuePair.value;
                        }
                        if (TextUtils.equals("a276", keyValuePair.getKey())) {
                            mileage = keyValuePair.value;
                        }
                        continue;
                    case "5097":
                        if (TextUtils.equals("a767", keyValuePair.getKey())) {
                            year = keyValuePair.value;
                        }
                        if (TextUtils.equals("a3807", keyValuePair.getKey())) {
                            shift = keyValuePair.value;
                        }
                        if (TextUtils.equals("a1847", keyValuePair.getKey())) {
                            fuel = keyValuePair.value;
                        }
                        if (TextUtils.equals("a96780", keyValuePair.getKey())) {
                            frame = keyValuePair.value;
                        }
                        if (TextUtils.equals("a766", keyValuePair.getKey())) {
                            mileage = keyValuePair.value;
                        }
                        continue;
                    default:
                        continue;
                }
            }
            ServicesDataSource dataSource = this.servicesDataSource;
            String leafCategoryId = getLeafCategoryId();
            String language = LocaleUtil.INSTANCE.getTurkishLocale().getLanguage();
            String origin = PublishingPriceEvaluationOriginTypeEnum.CLASSIFIED.getValue();
            String finalShift = shift;
            String finalYear = year;
            String finalFuel = fuel;
            String finalFrame = frame;
            String finalMileage = mileage;
            // Asynchronous availability check; the mileage is not sent. Both callbacks rebuild
            // with the stored valuation list, so the valuation row appears or disappears with
            // hasValuationResult.
            dataSource.checkVehiclePriceEvaluation(leafCategoryId, year, shift, fuel, frame, language, origin,
                    new BaseCallback<VehiclePriceEvaluationCheckAndGetResultResponse>() {
                @Override
                public void onError(com.jalvera.arch.data.Error error) {
                    setHasValuationResult(BasicInfoFragment.this, Boolean.FALSE);
                    BasicInfoFragment fragment = BasicInfoFragment.this;
                    triggerRebuildListItems(fragment, getVehicleValuationList(fragment));
                }

                @Override
                public void onSuccess(VehiclePriceEvaluationCheckAndGetResultResponse response) {
                    BasicInfoFragment fragment = BasicInfoFragment.this;
                    Boolean hasResult = Boolean.TRUE;
                    setHasValuationResult(fragment, hasResult.equals(response.getHasResult()));
                    // Only the first positive reply per fragment sends the funnel EDR, the usage
                    // toast and the analytics event, because priceEvaluationShowing blocks later
                    // ones.
                    if (hasResult.equals(response.getHasResult()) && !isPriceEvaluationShowing(BasicInfoFragment.this)) {
                        setPriceEvaluationShowing(BasicInfoFragment.this, true);
                        PriceEvaluationFunnelEdr priceEvaluationFunnelEdr = new PriceEvaluationFunnelEdr();
                        priceEvaluationFunnelEdr.setCurrentPage(PriceEvaluationFunnelEdr.PriceEvaluationCurrentPage.PostClassifiedStep2);
                        priceEvaluationFunnelEdr.setAction(PriceEvaluationFunnelEdr.PriceEvaluationAction.PriceEstimationLinkAvailable);
                        priceEvaluationFunnelEdr.setTrackId(((PublishClassifiedActivity) BasicInfoFragment.this.getActivity()).getTrackId());
                        // Needs metadata to be loaded, because getClassifiedMetaData is
                        // dereferenced directly.
                        priceEvaluationFunnelEdr.setClassifiedId(getClassifiedModel(BasicInfoFragment.this).getClassifiedMetaData().getClassifiedId());
                        priceEvaluationFunnelEdr.setCategoryId(getCategoryId3(BasicInfoFragment.this));
                        priceEvaluationFunnelEdr.setYearValue(finalYear);
                        priceEvaluationFunnelEdr.setShiftType(finalShift);
                        priceEvaluationFunnelEdr.setFuelType(finalFuel);
                        priceEvaluationFunnelEdr.setFrameType(finalFrame);
                        priceEvaluationFunnelEdr.setMileageValue(finalMileage);
                        try {
                            priceEvaluationFunnelEdr.setHasEurotax((BasicInfoFragment.this.getActivity() instanceof PublishClassifiedActivity)
                                    && !TextUtils.isEmpty(((PublishClassifiedActivity) BasicInfoFragment.this.getActivity()).sessionId));
                        } catch (Exception ignored) {
                        }
                        triggerSendPriceEvaluationEdr(BasicInfoFragment.this, priceEvaluationFunnelEdr);
                        triggerShowUsageLimitToast(BasicInfoFragment.this);
                        if (BasicInfoFragment.this.getActivity() != null && BasicInfoFragment.this.getActivity() instanceof PublishClassifiedActivity) {
                            if (((PublishClassifiedActivity) BasicInfoFragment.this.getActivity()).isEditMode()) {
                                ((PublishClassifiedActivity) BasicInfoFragment.this.getActivity()).trackEventBasic(GAHelper.Events.PRICE_ESTIMATION_SHOWN_IN_CLASSIFIED_EDIT);
                            } else {
                                ((PublishClassifiedActivity) BasicInfoFragment.this.getActivity()).trackEventBasic(GAHelper.Events.PRICE_ESTIMATION_SHOWN);
                            }
                        }
                    }
                    BasicInfoFragment fragment1 = BasicInfoFragment.this;
                    triggerRebuildListItems(fragment1, getVehicleValuationList(fragment1));
                }
            });
            // Runs right after the request is sent, not after its reply. It compares the fresh
            // values with the snapshot of the last valuation request. Because && binds tighter
            // than ||, a mileage difference counts only when the stored mileage is non-empty.
            // Example: a stored year "2018" and a fresh "2019" trigger a rebuild.
            if (!TextUtils.equals(year, yearValue) || !TextUtils.equals(finalShift, shiftType) || !TextUtils.equals(fuel, fuelType)
                    || !TextUtils.equals(frame, frameType) || !TextUtils.equals(mileage, mileageValue) && !TextUtils.isEmpty(mileageValue)) {
                // valuationStarted takes the refresh flag, so a valuation that already had a
                // result is marked for recalculation by the next g7 click.
                valuationStarted = valuationRefreshNeeded;
                rebuildListItems(vehicleValuationList);
            }
            // A new mileage after a positive check may show the toast, which appears at most once
            // anyway, and updates the mileage snapshot.
            if (!TextUtils.equals(mileage, mileageValue)) {
                Boolean valuationResult = hasValuationResult;
                if (valuationResult != null && valuationResult) {
                    showPriceEvaluationToast();
                    mileageValue = mileage;
                }
            }
        }
    }

    /**
     * The view is ignored. The sheet shows the detail text under a fixed title.
     */
    public final void onWarningInfoClicked(String message, View view) {
        showInfoBottomSheet(getString(R.string.ou), message);
    }

    /**
     * Prefills the current rich text and limits the input to the element's max length.
     */
    public final void showRichTextInputDialog(Section.Element element, ElementValue elementValue) {
        CharSequence textFromRichTextValue = PublishClassifiedModel.getTextFromRichTextValue(elementValue);
        InputTextDialogFragment.newInstanceWithMaxLength(element.getName(), element.getLabel(), textFromRichTextValue, 1, element.getMaxLength()).show(getChildFragmentManager(), element.getName());
    }

    /**
     * listItemCount is the row count of the last rebuild. The returned expertise report row is the
     * last one appended, so this scroll heads for the end of the list over 2500 ms.
     */
    public final void scrollToExpertise() {
        getListView().smoothScrollToPositionFromTop(listItemCount, 0, 2500);
    }

    public final void showSimpleTextInputDialog(Section.Element element, ElementValue elementValue) {
        String textFromSimpleTextValue = PublishClassifiedModel.getTextFromSimpleTextValue(elementValue);
        InputTextDialogFragment.newInstanceWithMaxLength(element.getName(), element.getLabel(), textFromSimpleTextValue, 0, element.getMaxLength()).show(getChildFragmentManager(), element.getName());
    }

    /**
     * Each call adds infoHeaderView as a list header. The list foreground is set only on API 23
     * and above, where View.setForeground exists.
     */
    public final void showInfoHeader() {
        infoView.setInfo(tourismLegalInfo);
        if (getListView() != null) {
            getListView().addHeaderView(infoHeaderView);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getListView().setForeground(ContextCompat.getDrawable(requireContext(), R.drawable.f0));
        }
    }

    /**
     * Uses the same input mode value as showLongInputDialog, but prefills the stored text rather
     * than a formatted number.
     */
    public final void showPropertyNumberInputDialog(Section.Element element, ElementValue elementValue) {
        String textFromSimpleTextValue = PublishClassifiedModel.getTextFromSimpleTextValue(elementValue);
        InputTextDialogFragment.newInstanceWithMaxLength(element.getName(), element.getLabel(), textFromSimpleTextValue, 2, element.getMaxLength()).show(getChildFragmentManager(), element.getName());
    }

    /**
     * onClick and checkMissingAttributes use this to decide whether to show warnings instead of
     * moving on.
     */
    public final boolean hasWarnings() {
        return classifiedModel.elementsContainWarning(getActivity());
    }

    /**
     * The view is ignored. On success, UnboundExpertiseReportCallback resets the expertise flags
     * and rebuilds.
     */
    public final void onRemoveExpertiseClicked(View view) {
        sendRequest(getModel().publishing.unbindExpertiseReport(expertiseReportId), new UnboundExpertiseReportCallback());
    }

    /**
     * Shows the overlay after 200 ms and hides it after 1200 ms, with both actions posted on the
     * overlay view. Without an activity nothing is scheduled.
     */
    public final void animateExpertiseBanner() {
        if (getActivity() == null) {
            return;
        }
        BasicInfoFragment fragment = this;
        loadingOverlay.postDelayed(() -> fragment.showExpertiseBanner(), 200L);
        loadingOverlay.postDelayed(() -> fragment.hideExpertiseBanner(), 1200L);
    }

    /**
     * Order matters. The forced currency reset may mark and rebuild the price first, then missing
     * attributes are checked, and then the additional price is requested for whatever price
     * remains.
     */
    public final void runPostLoadChecks() {
        checkForcedCurrencyUpdate();
        checkMissingAttributes();
        recalculateAdditionalPrice();
    }

    public final void showExpertiseBanner() {
        loadingOverlay.setVisibility(View.VISIBLE);
        loadingOverlay.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.f));
    }

    /**
     * Acts only when the selected vehicle condition asks for the year tooltip and has text. The
     * row then swaps the to icon for ro, and tapping ro opens the tooltip text in a bottom sheet.
     */
    public final void bindVehicleConditionInfo(VehicleConditionElementMetaModel metaModel, ComplexListItem.Builder builder) {
        if (metaModel != null && Boolean.TRUE.equals(metaModel.getYearCheckShowTooltip())) {
            String infoText = metaModel.getYearCheckTooltipText();
            if (infoText != null) {
                builder.addVisibility(R.id.to, View.GONE);
                builder.addVisibility(R.id.ro, View.VISIBLE);
                BasicInfoFragment fragment = this;
                builder.addClickListener(R.id.ro, view -> fragment.onVehicleConditionInfoClicked(infoText, view));
            }
        }
    }

    /**
     * Needs a category selection path of at least five entries. Entry 2 is passed whole, and
     * entries 4 and 3 are passed by id.
     */
    public final Intent createExpertiseIntent() {
        CategoryObject categoryObject = classifiedModel.getCurrentCategorySelectionPath().get(2);
        String modelCategoryId = classifiedModel.getCurrentCategorySelectionPath().get(4).getCategoryId();
        String seriesCategoryId = classifiedModel.getCurrentCategorySelectionPath().get(3).getCategoryId();
        return ExpertiseActivity.newIntent(getActivity(), categoryObject, modelCategoryId, seriesCategoryId);
    }

    public final void hideExpertiseBanner() {
        loadingOverlay.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.h));
        loadingOverlay.setVisibility(View.GONE);
    }

    /**
     * Sends OPEN before showing. The non-cancelable dialog has its default button plus Um. Um
     * reports CONTINUE, and any other button loads the post step and reports CANCEL. The button is
     * matched by its displayed text.
     */
    public final void showUsageLimitDialog(String message) {
        sendCategoryAction("OPEN");
        JalveraDialogFragment.JalveraDialogFragmentBuilder builder = new JalveraDialogFragment.JalveraDialogFragmentBuilder("dialogFragment",
                JalveraDialogFragment.DialogIcon.INFO_ORANGE, getString(R.string.Rm),
                JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                .addButton(getString(R.string.Um), JalveraDialogFragment.DialogButtonColor.BLUE);
        JalveraDialogFragment.DialogTitleColor titleColor = JalveraDialogFragment.DialogTitleColor.BLACK;
        JalveraDialogFragment dialog = builder.setDescriptionWithColor(message, titleColor)
                .setTitleWithSize(getString(R.string.tr), titleColor, JalveraDialogFragment.DialogTitleSize.HUGE)
                .setCancelable(false).setButtonOrientationVertical(true).build();
        dialog.setListener(new JalveraDialogFragment.JalveraDialogFragmentSimpleListener() {
            @Override
            public void onInputsConfirmed(String buttonText, ArrayList list, String tag) {
                String action;
                if (buttonText.equals(BasicInfoFragment.this.getString(R.string.Um))) {
                    action = "CONTINUE";
                } else {
                    triggerLoadPostStep(BasicInfoFragment.this);
                    action = "CANCEL";
                }
                triggerSendCategoryAction(BasicInfoFragment.this, action);
            }

            @Override
            public void onCancelConfirmation() {
            }

            @Override
            public void onRadioConfirmed(String tag, int position, String value) {
            }

            public void onDialogCancelled() {
            }

            @Override
            public void onLinkClicked(String tag) {
            }
        });
        dialog.show(getChildFragmentManager(), "DialogFragment");
    }

    /**
     * Returns the index of the first EnumValue with an equal label, or 0 when none matches, so an
     * unknown label preselects the first entry. Every list item must be an EnumValue, because each
     * one is cast.
     */
    public int findLabelIndex(List list, String label) {
        for (int i = 0; i < list.size(); i++) {
            if (Objects.equals(((Section.Element.EnumValue) list.get(i)).getLabel(), label)) {
                return i;
            }
        }
        return 0;
    }

    public final void onVehicleConditionInfoClicked(String message, View view) {
        showInfoBottomSheet(getString(R.string.ou), message);
    }

    public final void onElementSelected(Section.Element element) {
        openElementEditor(element, false);
    }

    /**
     * Reads the id of the first entry in the category element's default array. It returns 0 when
     * the model, the element, a non-empty array or a non-null id is missing. getAsJsonObject
     * throws when the first entry is not an object.
     */
    public long getRootCategoryId() {
        PublishClassifiedModel publishClassifiedModel = this.classifiedModel;
        if (publishClassifiedModel != null) {
            Section.Element element = publishClassifiedModel.getElement("category");
            if (element != null && element.getDefaultValue() != null && element.getDefaultValue().isJsonArray()) {
                JsonArray asJsonArray = element.getDefaultValue().getAsJsonArray();
                if (!asJsonArray.isEmpty()) {
                    JsonObject jsonObject = asJsonArray.get(0).getAsJsonObject();
                    if (jsonObject.has("id") && !jsonObject.get("id").isJsonNull()) {
                        return jsonObject.get("id").getAsLong();
                    }
                }
            }
        }
        return 0L;
    }

    /**
     * Stores the part states and rebuilds with a null valuation list, so a shown valuation row
     * gets an empty list on this pass.
     */
    public final void onCarExpertisePartsChanged(HashMap map) {
        classifiedModel.setCheckboxValuesForCarExpertiseView(map);
        rebuildListItems(null);
    }

    /**
     * Read-only elements only get a toast. Property numbers are tested before simple text, so they
     * get their own dialog. Expertise elements launch the expertise screen only while no report is
     * attached or returned, and show a toast otherwise. Other element kinds do nothing.
     */
    public final void openElementEditor(Section.Element element, boolean showInstallmentInfo) {
        ElementValue currentValue = classifiedModel.getCurrentValue(element);
        if (PublishClassifiedModel.isReadOnly(element)) {
            Toast.makeText(getActivity(), getString(R.string.p3), Toast.LENGTH_SHORT).show();
            return;
        }
        if (showInstallmentInfo) {
            showInstallmentInfoDialog(element);
            return;
        }
        if (PublishClassifiedModel.isRealEstatePropertyNumber(element)) {
            showPropertyNumberInputDialog(element, currentValue);
        } else if (PublishClassifiedModel.isSimpleTextElement(element)) {
            showSimpleTextInputDialog(element, currentValue);
        } else if (PublishClassifiedModel.isRichTextElement(element)) {
            showRichTextInputDialog(element, currentValue);
        } else if (PublishClassifiedModel.isLongElement(element)) {
            showLongInputDialog(element, currentValue);
        } else if (PublishClassifiedModel.isDoubleElement(element)) {
            showDoubleInputDialog(element, currentValue);
        } else if (PublishClassifiedModel.isPriceElement(element)) {
            showPriceInputDialog(element, currentValue);
        } else if (PublishClassifiedModel.isListElement(element)) {
            showEnumSelectionDialog(element, currentValue);
        } else if (PublishClassifiedModel.isDateTimeElement(element)) {
            showDatePickerDialog(element);
        } else if (PublishClassifiedModel.isExpertiseElement(element) || PublishClassifiedModel.isExternalExpertiseElement(element)) {
            if (!returnedFromExpertise && !carExpertiseAdded) {
                getBaseActivity().trackEventBasic(GAHelper.Events.CLASSIFIED_DETAIL_EXPERTISE_SCREEN);
                // The request code 1001 must match the one checked in onActivityResult.
                startActivityForResult(createExpertiseIntent(), 1001);
            } else {
                Toast.makeText(getActivity(), getString(R.string.Aq), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Row type 8 carries the interactive car expertise view.
     */
    public final ComplexListItem createCarExpertiseItem(CarExpertiseEntity entity) {
        ComplexListItem.Builder builder = new ComplexListItem.Builder<>();
        builder.setType(8);
        builder.addCarExpertise(R.id.W6, entity);
        return builder.build();
    }

    /**
     * Each known element kind has its own title and page. Any other element opens the browser with
     * a null URL and title.
     */
    public final void onPropertyNumberInfoClicked(Section.Element element, View view) {
        if (getContext() != null) {
            String title;
            String url;
            if (PublishClassifiedModel.isRealEstatePropertyNumber(element)) {
                title = getString(R.string.at);
                url = getString(R.string.bt);
            } else if (PublishClassifiedModel.isPermitDocumentNumber(element)) {
                title = getString(R.string.os);
                url = getString(R.string.ps);
            } else {
                title = null;
                url = null;
            }
            startActivity(InAppBrowserActivity.createTitleBackIntent(getContext(), url, title, true));
        }
    }

    /**
     * Used by the warning and vehicle condition info icons. It shows a single button under the
     * given title.
     */
    public final void showInfoBottomSheet(String title, String message) {
        GenericBottomSheetFragment.newInstance(title, message, null, getString(R.string.FF), null, "", null, null, null, null, false, false).show(getDialogFragmentManager(), "GenericBottomSheetFragment");
    }

    /**
     * Ignores unknown and non-date elements. The min value is read as epoch milliseconds, and a
     * chosen date before it is replaced by the min date with a warning. A non-numeric min value is
     * logged and the chosen date is stored unchanged. A min of "0" or less skips the check.
     */
    @Override
    public void onDateChosen(String name, Date date) {
        Section.Element element = this.classifiedModel.getElement(name);
        if (element == null) {
            return;
        }
        if (!PublishClassifiedModel.isDateTimeElement(element)) {
            return;
        }
        try {
            String minValue = element.getMinValue().toString();
            if (Long.parseLong(minValue) > 0L) {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(Long.parseLong(minValue));
                Date time = instance.getTime();
                if (time.after(date)) {
                    ElementValue minDateValue = classifiedModel.createDateElementValue(element, time, false);
                    minDateValue.setWarning("Bugünün tarihinden önce olamaz");
                    classifiedModel.setCurrentValue(element, minDateValue);
                    refreshListItems();
                    return;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        ElementValue dateValue = classifiedModel.createDateElementValue(element, date, false);
        classifiedModel.setCurrentValue(element, dateValue);
        refreshListItems();
    }

    @Override
    public void onDateCancelled(String tag) {
    }

    /**
     * Returns null when metadata or the id is missing or the id is not a number. Any exception is
     * swallowed.
     */
    public final Long getClassifiedIdAsLong() {
        Long classifiedId = null;
        try {
            classifiedId = Long.parseLong(getPublishClassifiedModel().getClassifiedMetaData().getClassifiedId());
        } catch (Exception ignored) {
        }
        return classifiedId;
    }

    /**
     * Shows the element's description; the view is ignored.
     */
    public final void onPriceInfoIconClicked(Section.Element element, View view) {
        showDescriptionBottomSheet(element.getDescription());
    }

    public final void showDescriptionBottomSheet(String description) {
        GenericBottomSheetFragment.newInstance(getString(R.string.id), description, getString(R.string.FF), null, null, "", null, null, null, null,
                false, true).show(getDialogFragmentManager(), "GenericBottomSheetFragment");
    }

    /**
     * Empty while a property owner warning is required or a property refresh is needed. Otherwise
     * it returns the model's deep value warning.
     */
    public final String getDeepValueInfo() {
        if (!classifiedModel.isPropertyOwnerWarningRequired() && !needsPropertyRefresh()) {
            return classifiedModel.getDeepValueWarning();
        }
        return "";
    }

    /**
     * The URL from the span is ignored. The link row exists only while mAdditionalPriceResponse is
     * non-null, so the response is present when this runs.
     */
    public final void onAdditionalPriceLinkClicked(String url) {
        startActivity(CalculateAdditionalPriceInfoActivity.newIntent(mAdditionalPriceResponse.getAdditionalFeeDetailTitle(), mAdditionalPriceResponse.getAdditionalFeeDetailDescription(), requireContext()));
    }

    /**
     * Needs a loaded model. Title and description come from the current values when both keys
     * exist. Otherwise they come from the parameters, matched case-insensitively, with the last
     * match winning. The reply goes to InfoValidationCallBack, which calls handleInfoValidation.
     */
    public final void validateInfo() {
        if (this.classifiedModel == null) {
            return;
        }
        InfoValidationTypesObject validationTypes = new InfoValidationTypesObject(true, true);
        ClassifiedPostMetaDataResult classifiedMetaData = this.classifiedModel.getClassifiedMetaData();
        String titleFromParameters = "";
        String classifiedId = classifiedMetaData != null ? this.classifiedModel.getClassifiedMetaData().getClassifiedId() : "";
        String title;
        String description;
        if (this.classifiedModel.getCurrentValues().get("title") != null && this.classifiedModel.getCurrentValues().get("description") != null) {
            ElementValue titleValue = this.classifiedModel.getCurrentValues().get("title");
            title = titleValue != null ? titleValue.identifier : "";
            ElementValue descriptionValue = this.classifiedModel.getCurrentValues().get("description");
            description = descriptionValue != null ? descriptionValue.identifier : titleFromParameters;
        } else {
            description = "";
            for (int i = 0; i < this.classifiedModel.getParameters().size(); i++) {
                if ("title".equalsIgnoreCase(this.classifiedModel.getParameters().get(i).getKey())) {
                    titleFromParameters = this.classifiedModel.getParameters().get(i).value;
                } else if ("description".equalsIgnoreCase(this.classifiedModel.getParameters().get(i).getKey())) {
                    description = this.classifiedModel.getParameters().get(i).value;
                }
            }
            title = titleFromParameters;
        }
        InfoValidationObject validationObject = new InfoValidationObject(classifiedId, title, description, PublishClassifiedUtil.getCategoryIds(this.classifiedModel), validationTypes);
        sendRequest(getModel().supplementaryModel.getTitleAndDescriptionValidationRequest(validationObject), new InfoValidationCallBack());
    }

    /**
     * Row type 6. The info icon opens the detail text and is hidden when there is none.
     */
    public final ComplexListItem createWarningItem(String warningText, String warningDetailText) {
        ComplexListItem.Builder builder = new ComplexListItem.Builder<>();
        builder.setType(6);
        builder.addText(R.id.NV, warningText);
        if (warningDetailText != null) {
            BasicInfoFragment fragment = this;
            builder.addImageClickListener(R.id.xp, view -> fragment.onWarningInfoClicked(warningDetailText, view));
            builder.addVisibility(R.id.xp, View.VISIBLE);
        } else {
            builder.addVisibility(R.id.xp, View.GONE);
        }
        return builder.build();
    }

    /**
     * Callback for Kotlin code, so it returns null for Unit. Only a confirmation stores the parts
     * and starts validation.
     */
    public final Unit onCarExpertiseConfirmed(CarExpertiseView view, Boolean confirmed) {
        if (confirmed) {
            classifiedModel.setCheckboxValuesForCarExpertiseView(view.getParts());
            validateInfo();
        }
        return null;
    }

    /**
     * Rebuilds the whole list from the classified sections; the given list holds the price valuation result.
     */
    public final void rebuildListItems(ArrayList valuationList) {
        // Reset so that updateScrollTarget records the first warning row of this pass.
        scrollTargetPosition = -1;
        PublishClassifiedModel publishClassifiedModel = this.classifiedModel;
        ClassifiedPostMetaDataResult metaDataResult;
        if (publishClassifiedModel != null) {
            metaDataResult = publishClassifiedModel.getClassifiedPostMetaDataResult();
        } else {
            metaDataResult = null;
        }
        // Without loaded metadata nothing is built, and the old rows stay.
        if (metaDataResult == null) {
            return;
        }
        List items = new ArrayList<>();
        // One builder is shared by every element row and by the expertise report rows. Separate
        // builders serve the valuation, kvkk and regulation rows.
        ComplexListItem.Builder builder = new ComplexListItem.Builder<>();
        ComplexListItem.Builder valuationBuilder = new ComplexListItem.Builder<>();
        ComplexListItem.Builder kvkkBuilder = new ComplexListItem.Builder<>();
        ComplexListItem.Builder regulationBuilder = new ComplexListItem.Builder<>();
        HashMap<String, String> flagDescriptionMap = metaDataResult.getFlagDescriptionMap();
        for (Section section : metaDataResult.getSections()) {
            // A section is built when shouldHideElement returns true for it. Inside it, an element
            // is skipped when shouldHideElement returns true, except for expertise elements, which
            // are never skipped.
            if (this.classifiedModel.shouldHideElement(section)) {
                for (Section.Element element : section.getElements()) {
                    if (this.classifiedModel.shouldHideElement(element) && !PublishClassifiedModel.isExpertiseElement(element)
                            && !PublishClassifiedModel.isExternalExpertiseElement(element)) {
                        continue;
                    }
                    // Example: with lastPrice 100 and a current price of 120, priceChanged becomes
                    // true. The next pass with 120 sets it false. createPriceWarningItems relies
                    // on this for its events.
                    if (PublishClassifiedModel.isPriceElement(element)) {
                        BigDecimal currentPrice = getCurrentPrice();
                        priceChanged = hasPriceChanged(currentPrice);
                        lastPrice = currentPrice;
                    }
                    ElementValue currentValue = this.classifiedModel.getCurrentValue(element);
                    // A required element without options gets its warning hidden until
                    // infoValidated_pending is set, so a fresh form shows no errors for it.
                    boolean requiredWarning = element.getRequired() && currentValue.options.isEmpty();
                    String deepValueInfo = "";
                    String warning;
                    if (requiredWarning && !infoValidated_pending) {
                        warning = "";
                    } else {
                        warning = currentValue.getWarning();
                    }
                    // Element-specific warning overrides, tested in this order. Parcel and block
                    // numbers are instead rewritten from a pending property validation update,
                    // which also stores them in the model.
                    if (PublishClassifiedModel.isDeepValue(element) && !this.classifiedModel.isDeepValueReadyOnly()) {
                        warning = getDeepValueText(element, currentValue);
                        deepValueInfo = getDeepValueInfo();
                    } else if (PublishClassifiedModel.isPropertyOwner(element)) {
                        warning = getPropertyOwnerText(warning);
                    } else if (PublishClassifiedModel.isProperty(element)) {
                        warning = getPropertyText(warning);
                    } else if (PublishClassifiedModel.isParcelNo(element) && this.classifiedModel.getPropertyValidation() != null
                            && this.classifiedModel.getPropertyValidation().parcelNoAsString() != null && this.classifiedModel.getPropertyValidation().isUpdate()) {
                        currentValue = applyValidatedParcelNo(element);
                    } else if (PublishClassifiedModel.isBlockNo(element) && this.classifiedModel.getPropertyValidation() != null
                            && this.classifiedModel.getPropertyValidation().blockNoAsString() != null && this.classifiedModel.getPropertyValidation().isUpdate()) {
                        currentValue = applyValidatedBlockNo(element);
                    } else if ((PublishClassifiedModel.isExpertiseElement(element) || PublishClassifiedModel.isExternalExpertiseElement(element))
                            && this.classifiedModel.hasCarExpertiseView() && this.classifiedModel.isClassifiedPaintingAndChangingEnabled()
                            && this.classifiedModel.isClassifiedPaintingAndChangingDesignB()) {
                        // The car expertise view row is added before the element's own row, and
                        // its index is kept for scrollToCarExpertise.
                        expertiseListIndex = items.size();
                        BasicInfoFragment fragment = this;
                        items.add(createCarExpertiseItem(new CarExpertiseEntity(getString(R.string.dG),
                                new Pair<>(Integer.valueOf(0), Integer.valueOf(13)), true,
                                this.classifiedModel.getCarExpertiseAllParts(), this.classifiedModel.getCarExpertisePartDetailList(),
                                map -> fragment.onCarExpertisePartsChanged(map), this.classifiedModel.isClassifiedPaintingAndChangingNewColors())));
                    }
                    String label;
                    // Row type: 0 for a plain value, 11 for a plate or chassis number with a hint,
                    // 10 for a property or permit number with an info icon, 9 for expertise in the
                    // new design and 1 for the older expertise row.
                    if (!PublishClassifiedModel.isExpertiseElement(element) && !PublishClassifiedModel.isExternalExpertiseElement(element)) {
                        if (!PublishClassifiedModel.isRealEstatePropertyNumber(element) && !PublishClassifiedModel.isPermitDocumentNumber(element)) {
                            if (!PublishClassifiedModel.isVehiclePlateNumber(element) && !PublishClassifiedModel.isChassisNumber(element)) {
                                label = element.getLabel();
                                String valueText = currentValue.identifier;
                                builder.setType(0);
                                builder.addText(R.id.G00, valueText);
                            } else {
                                label = element.getLabel();
                                String valueText = currentValue.identifier;
                                builder.setType(11);
                                builder.addText(R.id.G00, valueText);
                                if (getActivity() != null) {
                                    String hint;
                                    if (PublishClassifiedModel.isVehiclePlateNumber(element)) {
                                        hint = getActivity().getString(R.string.jt);
                                    } else if (PublishClassifiedModel.isChassisNumber(element)) {
                                        hint = getActivity().getString(R.string.et);
                                    } else {
                                        hint = null;
                                    }
                                    if (hint != null) {
                                        builder.addText(R.id.FD, hint);
                                    }
                                }
                            }
                        } else {
                            label = element.getLabel();
                            String valueText = currentValue.identifier;
                            builder.setType(10);
                            builder.addText(R.id.G00, valueText);
                            BasicInfoFragment fragment = this;
                            builder.addImageClickListener(R.id.qo, view -> fragment.onPropertyNumberInfoClicked(element, view));
                        }
                    } else {
                        // Kept for applyExpertiseReportDetails, which reads the report from this
                        // element's default value.
                        carExpertiseElement = element;
                        if (this.classifiedModel.hasCarExpertiseView() && this.classifiedModel.isClassifiedPaintingAndChangingEnabled()
                                && this.classifiedModel.isClassifiedPaintingAndChangingDesignB()) {
                            label = getString(R.string.ef);
                            builder.setType(9);
                            // The external kind hides the label, the warning and the Cs view in
                            // the type 9 row.
                            if (PublishClassifiedModel.isExternalExpertiseElement(element)) {
                                externalExpertise = true;
                                builder.addVisibility(R.id.E00, View.GONE);
                                builder.addVisibility(R.id.I00, View.GONE);
                                builder.addVisibility(R.id.Cs, View.GONE);
                            }
                        } else {
                            label = getString(R.string.cf);
                            String expertiseText = getString(R.string.df);
                            builder.setType(1);
                            builder.addText(R.id.G00, expertiseText);
                        }
                    }
                    builder.addText(R.id.E00, label);
                    // Property owner and property warnings use colour F2 when the model requires
                    // them; other warnings use plain text.
                    if (PublishClassifiedModel.isPropertyOwner(element) && this.classifiedModel.isPropertyOwnerWarningRequired()
                            || PublishClassifiedModel.isProperty(element) && this.classifiedModel.isPropertyWarningRequired()) {
                        builder.addTextWithLabel(R.id.I00, warning, R.color.F2);
                    } else {
                        builder.addText(R.id.I00, warning);
                    }
                    if (!TextUtils.isEmpty(warning)) {
                        builder.addVisibility(R.id.dx, View.VISIBLE);
                    } else {
                        builder.addVisibility(R.id.dx, View.GONE);
                    }
                    if (TextUtils.isEmpty(warning)) {
                        builder.addVisibility(R.id.I00, View.GONE);
                    } else {
                        // Gets the index this row will have, because the row is added after this
                        // point.
                        updateScrollTarget(items.size());
                        builder.addVisibility(R.id.I00, View.VISIBLE);
                    }
                    if (PublishClassifiedModel.isDeepValue(element)) {
                        builder.addText(R.id.H00, deepValueInfo);
                        if (!TextUtils.isEmpty(deepValueInfo)) {
                            builder.addVisibility(R.id.H00, View.VISIBLE);
                        } else {
                            builder.addVisibility(R.id.H00, View.GONE);
                        }
                    }
                    if (PublishClassifiedModel.isVehicleConditionElement(element)) {
                        bindVehicleConditionInfo(this.classifiedModel.getSelectedVehicleConditionElementMeta(), builder);
                    }
                    // Only the element named priceString gets the info icon that opens its
                    // description. Every other element shows the to icon, overriding any vehicle
                    // condition swap above.
                    if (element.getName().equals("priceString")) {
                        builder.addVisibility(R.id.to, View.GONE);
                        builder.addVisibility(R.id.ro, View.VISIBLE);
                        BasicInfoFragment fragment = this;
                        builder.addClickListener(R.id.ro, view -> fragment.onPriceInfoIconClicked(element, view));
                    } else {
                        builder.addVisibility(R.id.to, View.VISIBLE);
                        builder.addVisibility(R.id.ro, View.GONE);
                    }
                    // The element is the row's data, and onListItemClick uses it to open the
                    // editor.
                    builder.setData(element);
                    items.add(builder.build());
                    if (PublishClassifiedModel.isMileageElement(element)) {
                        String mileageText = currentValue.identifier;
                        VehicleConditionElementMetaModel conditionMeta = this.classifiedModel.getSelectedVehicleConditionElementMeta();
                        // An invalid mileage adds a warning row after the element row.
                        // items.size() - 2 points at the element row, so scrolling lands on the
                        // field rather than on the warning.
                        if (!PublishClassifiedModel.isValidMileageEntered(element, mileageText, conditionMeta, getModel().locale)) {
                            items.add(createMileageWarningItem(conditionMeta));
                            updateScrollTarget(items.size() - 2);
                        }
                    }
                    if (PublishClassifiedModel.isVehicleConditionElement(element)) {
                        Section.Element yearElement = this.classifiedModel.getElementByType("Yıl");
                        if (yearElement != null) {
                            ElementValue yearValue = this.classifiedModel.getCurrentValue(yearElement);
                            VehicleConditionElementMetaModel conditionMeta = this.classifiedModel.getSelectedVehicleConditionElementMeta();
                            // The same check for the year, made on the vehicle condition element
                            // against its meta.
                            if (!PublishClassifiedModel.isValidYearEntered(yearValue.identifier, conditionMeta)) {
                                items.add(createYearWarningItem(conditionMeta));
                                updateScrollTarget(items.size() - 2);
                            }
                        }
                    }
                    GradualOfferInfoModel gradualOfferInfo = this.classifiedModel.getGradualOfferInfo();
                    GradualOfferDiffInfoModel gradualOfferDiffInfo = this.classifiedModel.getGradualOfferDiffInfo();
                    // Under the price, a single gradual offer message wins over the per-price
                    // bands. The static price info follows, then the warning price rows.
                    if (PublishClassifiedModel.isPriceElement(element)) {
                        if (gradualOfferInfo != null) {
                            items.add(createGradualOfferItem(gradualOfferInfo.getMessage()));
                        } else if (gradualOfferDiffInfo != null) {
                            // priceAmount is null until a price is entered, and then no band matches.
                            BigDecimal priceAmount = PublishClassifiedModel.getPriceAmountFromInputPrice(this.classifiedModel.getCurrentValue(element));
                            // Bounds are inclusive, and a max of zero means no upper bound.
                            // Example bands [0, 100000] and [100000, 0]: a price of 100000 matches
                            // both and adds two rows, while 150000 matches only the second.
                            for (GradualOfferDiffItem item : gradualOfferDiffInfo.getDiffs()) {
                                if (priceAmount != null && priceAmount.compareTo(item.getMin()) >= 0 && (item.getMax().compareTo(BigDecimal.ZERO) == 0
                                        || priceAmount.compareTo(item.getMax()) <= 0)) {
                                    items.add(createGradualOfferItem(item.getMessage()));
                                }
                            }
                        }
                        String priceInfoWarning = PublishClassifiedModel.getPriceInfoWarning(element);
                        if (priceInfoWarning != null) {
                            items.add(createInfoItem(priceInfoWarning));
                        }
                        List priceWarningItems = createPriceWarningItems(element);
                        if (!CollectionUtils.isEmpty(priceWarningItems)) {
                            items.addAll(priceWarningItems);
                        }
                    }
                    if (PublishClassifiedModel.isPriceElement(element)) {
                        CalculateAdditionalPriceResponse response = mAdditionalPriceResponse;
                        if (response != null) {
                            BasicInfoFragment fragment = this;
                            // The link is drawn in colour z2 with the default typeface, and
                            // tapping it opens the additional price details.
                            items.add(createLinkedMessageItem(response.getClassifiedWithAdditionalPriceMessage(), url -> fragment.onAdditionalPriceLinkClicked(url),
                                    R.color.z2, Typeface.DEFAULT));
                        }
                    }
                    // The valuation row follows the element labelled "Fiyat" only when evaluation
                    // is enabled, the last check had a result and the second path entry is one of
                    // the three category ids handled by checkPriceEvaluation.
                    if (priceEvaluationEnabled && hasValuationResult && TextUtils.equals(element.getLabel(), "Fiyat")
                            && (TextUtils.equals(this.classifiedModel.getCurrentCategorySelectionPath().get(1).getCategoryId(), "3530")
                            || TextUtils.equals(this.classifiedModel.getCurrentCategorySelectionPath().get(1).getCategoryId(), "3531")
                            || TextUtils.equals(this.classifiedModel.getCurrentCategorySelectionPath().get(1).getCategoryId(), "5097"))) {
                        if (valuationRefreshNeeded) {
                            valuationBuilder.setExpandable(valuationStarted);
                        }
                        ArrayList valuationItems = new ArrayList<>();
                        if (valuationList != null && !valuationList.isEmpty()) {
                            // Only the first row is inspected. A result there makes later passes
                            // use valuationStarted as the expandable state.
                            if (Boolean.TRUE.equals(((VehicleValuationCheckAndGetResultComplexListObject) valuationList.get(0)).getHasResult())) {
                                valuationRefreshNeeded = true;
                            }
                            valuationItems = valuationList;
                        }
                        valuationBuilder.setStableIds(valuationAvailable);
                        valuationBuilder.setData(valuationItems);
                        valuationBuilder.setType(3);
                        items.add(valuationBuilder.build());
                    }
                }
                // Called for every built section. It only acts while the activity's first-step
                // flag is set, and it clears that flag.
                openPriceInputIfRequested(section);
            }
        }
        // The regulation row appears only when the metadata's flag description map holds a link.
        if (flagDescriptionMap != null && flagDescriptionMap.get("ClassifiedRegulationLink") != null) {
            regulationBuilder.setType(4);
            regulationBuilder.setPrimaryText(getContext().getString(R.string.N6));
            regulationBuilder.setSecondaryText(flagDescriptionMap.get("ClassifiedRegulationLink"));
            regulationBuilder.setProvider(getLegacyAppNavigatorProvider());
            items.add(regulationBuilder.build());
        }
        // The kvkk row is left out in edit mode and until both its text and its url have arrived.
        if (kvkkContent != null && kvkkUrl != null && !((PublishClassifiedActivity) getActivity()).isEditMode()) {
            kvkkBuilder.setType(4);
            kvkkBuilder.setPrimaryText(kvkkContent);
            kvkkBuilder.setSecondaryText(kvkkUrl);
            kvkkBuilder.setProvider(getLegacyAppNavigatorProvider());
            items.add(kvkkBuilder.build());
        }
        // Expertise report rows go last, so listItemCount and scrollToExpertise point at them.
        applyExpertiseReportDetails(items, builder);
        // A returned expertise adds a report row from the result fields, in addition to any row
        // built from the element's default value.
        if (returnedFromExpertise) {
            addExpertiseReportItem(items, builder);
        }
        listItemCount = items.size();
        ComplexListItem.Adapter adapter = this.listAdapter;
        // The adapter is created once with twelve layouts, and this class sets row types 0 through
        // 11. Later passes only swap the items.
        if (adapter == null) {
            int[] layouts = {R.layout.Wg, R.layout.Yg, R.layout.F6,
                    R.layout.x4, R.layout.n2, R.layout.ah,
                    R.layout.ch, R.layout.hh, R.layout.l5,
                    R.layout.md, R.layout.bh, R.layout.Zg};
            setListAdapter(this.listAdapter = new ComplexListItem.Adapter<>(getActivity(), items, layouts, false));
        } else {
            adapter.setItems(items);
        }
        // The model is re-initialized when it has neither context nor base model, before the
        // secure trade view receives it.
        if (this.classifiedModel.isSecureTrade() && secureTradeView != null) {
            if (this.classifiedModel.getContext() == null && this.classifiedModel.getBaseModel() == null) {
                this.classifiedModel.initialize(getActivity(), getModel());
            }
            secureTradeView.setObject(new SecureTradeExtensionExtensionViewObject(this.classifiedModel, this), infoValidated_pending);
            SecureTradeCommissionDetail detail = this.commissionDetail;
            // Without a commission detail, an empty one is shown.
            if (detail == null) {
                secureTradeView.setObject(new SecureTradeCommissionDetail());
            } else {
                secureTradeView.setObject(detail);
            }
        }
        // Restores the scroll position once, after the new rows are in place.
        if (savedListState != null) {
            getListView().onRestoreInstanceState(savedListState);
            savedListState = null;
        }
    }

    public ExpertiseDetailReport getDraftExpertiseReport() {
        return draftExpertiseReport;
    }

    /**
     * Scans the list's visible children for a ScrollView holding a CarExpertiseView. When
     * hasNoNotAttendedParts is true, the parts are stored and validation starts at once.
     * Otherwise, allPartsNotAttended leads to a toast and a stop, and a partial state opens a
     * confirmation sheet whose confirm stores the parts and validates.
     */
    public final void submitCarExpertise() {
        for (int i = 0; i < getListView().getChildCount(); i++) {
            View childAt = getListView().getChildAt(i);
            if (childAt instanceof ScrollView) {
                ViewGroup group = (ScrollView) childAt;
                for (int j = 0; j < group.getChildCount(); j++) {
                    View innerChild = group.getChildAt(j);
                    if (innerChild instanceof CarExpertiseView) {
                        View button = continueButton;
                        if (button != null) {
                            button.setClickable(true);
                        }
                        CarExpertiseView expertiseView = (CarExpertiseView) innerChild;
                        if (!expertiseView.hasNoNotAttendedParts()) {
                            if (expertiseView.allPartsNotAttended()) {
                                Toast.makeText(requireContext(), R.string.ff, Toast.LENGTH_LONG).show();
                                return;
                            }
                            BasicInfoFragment fragment = this;
                            expertiseView.openCompleteExpertiseWarningBottomSheet(confirmed -> fragment.onCarExpertiseConfirmed(expertiseView, confirmed));
                        } else {
                            classifiedModel.setCheckboxValuesForCarExpertiseView(expertiseView.getParts());
                            validateInfo();
                        }
                    }
                }
            }
        }
    }

    /**
     * Disables continue until submitCarExpertise finds the view, scrolls toward the expertise row
     * and submits after 1000 ms, so the row can be among the visible children that
     * submitCarExpertise scans.
     */
    public final void scrollToCarExpertise() {
        continueButton.setClickable(false);
        getListView().smoothScrollToPosition(expertiseListIndex);
        BasicInfoFragment fragment = this;
        new Handler().postDelayed(() -> fragment.submitCarExpertise(), 1000L);
    }

    /**
     * Missing extras leave the fields unchanged, and missing keys set them to null.
     */
    public final void readExpertiseResult(Intent intent) {
        if (intent.getExtras() == null) {
            return;
        }
        carName = intent.getExtras().getString("carName");
        carYear = intent.getExtras().getString("carYear");
        carPlateNumber = intent.getExtras().getString("carNo");
        carKm = intent.getExtras().getString("carKm");
        storeName = intent.getExtras().getString("storeName");
        expertiseDate = intent.getExtras().getString("expertiseDate");
        expertiseImageUrl = intent.getExtras().getString("expertiseImage");
        expertiseReportId = intent.getExtras().getString("expertiseReportId");
    }

    /**
     * Uses compareTo, so 100.0 and 100.00 count as equal. Null against null counts as unchanged,
     * and a value appearing or disappearing counts as a change.
     */
    public final boolean hasPriceChanged(BigDecimal bigDecimal) {
        if (bigDecimal != null) {
            BigDecimal bigDecimal2 = lastPrice;
            if (bigDecimal2 == null || bigDecimal.compareTo(bigDecimal2) != 0) {
                return true;
            }
            return false;
        } else if (lastPrice != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Needs categoryId to be numeric, because Integer.valueOf throws otherwise. The reply goes to
     * handlePropertyVerification through PropertyVerificationCallBack.
     */
    public final void verifyProperty() {
        String classifiedId = this.classifiedModel.getClassifiedMetaData() != null ? this.classifiedModel.getClassifiedMetaData().getClassifiedId() : "";
        PropertyVerificationRequest propertyValidationRequest = new PropertyVerificationRequest(Integer.valueOf(categoryId), classifiedModel.getProperty(),
                classifiedModel.getDeepValue(), classifiedModel.getBlockNo(), classifiedModel.getParcelNo(), classifiedModel.getCityId(),
                classifiedModel.getProperty());
        sendRequest(getModel().publishing.verifyProperty(classifiedId, propertyValidationRequest), new PropertyVerificationCallBack());
    }

    /**
     * Keeps the amount but marks the value unselected with a warning, then rebuilds.
     */
    public final void resetPriceCurrency() {
        Section.Element element = getPriceElement();
        if (element == null) {
            return;
        }
        ElementValue currentValue = classifiedModel.getCurrentValue(element);
        currentValue.setWarning(getString(R.string.l9));
        currentValue.setSelected(false);
        classifiedModel.setCurrentValue(element, currentValue);
        refreshListItems();
    }

    /**
     * Sets the activity's flag at once and reports the display to the server; the reply is not
     * handled.
     */
    public final void markVerificationPopupShown() {
        ((PublishClassifiedActivity) getActivity()).verificationPopupShown = true;
        sendRequest(getModel().publishing.setVerificationPopupShown(), new ResponseCallback<BasicInfoFragment, Void>() {
        });
    }

    /**
     * Colours the whole message with b1. It uses row type 7 like createInfoItem, but without HTML
     * parsing.
     */
    public final ComplexListItem createHighlightedWarningItem(String message) {
        SpannableString spannableString = new SpannableString(message);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.b1)), 0, message.length(), 33);
        ComplexListItem.Builder builder = new ComplexListItem.Builder<>();
        builder.setType(7);
        builder.addSpannableText(R.id.DU, spannableString);
        return builder.build();
    }

    /**
     * Ignores replies without a message. The message is wrapped in the G6 format string before it
     * is stored, so the row shows the formatted text.
     */
    public final void applyAdditionalPrice(CalculateAdditionalPriceResponse response) {
        if (response != null && response.getClassifiedWithAdditionalPriceMessage() != null) {
            mAdditionalPriceResponse = response;
            String additionalPriceMessage = response.getClassifiedWithAdditionalPriceMessage();
            mAdditionalPriceResponse.setClassifiedWithAdditionalPriceMessage(String.format(getString(R.string.G6), additionalPriceMessage));
            refreshListItems();
        }
    }

    public final ComplexListItem createMileageWarningItem(VehicleConditionElementMetaModel vehicleConditionElementMetaModel) {
        return createWarningItem(vehicleConditionElementMetaModel.getWarningText(), vehicleConditionElementMetaModel.getWarningDetailText());
    }

    /**
     * Clears the old response before deciding whether to request, so a disabled feature also
     * removes the row. A null price is sent as 0.
     */
    public final void calculateAdditionalPrice(BigDecimal price) {
        mAdditionalPriceResponse = null;
        PublishClassifiedModel publishClassifiedModel = this.classifiedModel;
        if (publishClassifiedModel != null && publishClassifiedModel.getClassifiedMetaData() != null && this.classifiedModel.isAdditionalPriceActive()) {
            sendRequest(getModel().publishing.calculateAdditionalPrice(new CalculateAdditionalPriceRequest(this.classifiedModel.getClassifiedMetaData().getClassifiedId(),
                    price == null ? new BigDecimal(0) : price)), new CalculateAdditionalPriceCallBack());
        }
    }

    public final Double getWarningPrice() {
        WarningPriceInfoModel warningPriceInfo = getWarningPriceInfo();
        if (warningPriceInfo != null) {
            return warningPriceInfo.getPrice();
        }
        return null;
    }

    /**
     * Null without a model or price element, or when no amount is entered.
     */
    public final BigDecimal getCurrentPrice() {
        Section.Element priceElement = getPriceElement();
        if (getPublishClassifiedModel() != null && priceElement != null) {
            return PublishClassifiedModel.getPriceAmountFromInputPrice(getPublishClassifiedModel().getCurrentValue(priceElement));
        }
        return null;
    }

    /**
     * Null replies and replies without an action do nothing. Errors open an error sheet whose
     * close does not validate. The three warning actions store a validation update and open a
     * sheet whose close validates. Verified actions store the update and validate at once, and any
     * other action marks the property valid and validates.
     */
    public final void handlePropertyVerification(PropertyVerificationResponse propertyVerificationResponse) {
        if (propertyVerificationResponse != null && propertyVerificationResponse.getContinueAction() != null) {
            ContinueAction continueAction = propertyVerificationResponse.getContinueAction();
            switch (continueAction) {
                case SHOW_ERROR:
                    showGenericBottomSheet(propertyVerificationResponse.getTitle(), propertyVerificationResponse.getMessage(), propertyVerificationResponse.getDetailInfoButtonUrl(), true, true);
                    sendPublishingEdr(PublishAdEdr.PublishingPages.EIDSWarningPopUpPage.name(),
                            PublishAdEdr.PublishingActions.Viewed.name());
                    break;
                case SHOW_WARNING_BLOCK_AND_PARCEL_NUMBER_UPDATE:
                case SHOW_WARNING_CITY_BLOCK_AND_PARCEL_NUMBER_UPDATE:
                    classifiedModel.setProcessValidation(true);
                    classifiedModel.setPropertyValidation(new PropertyValidation.Update(propertyVerificationResponse.getCityId(), propertyVerificationResponse.getTownId(),
                            propertyVerificationResponse.getParcelNumber(), propertyVerificationResponse.getBlockNumber()));
                    showGenericBottomSheet(propertyVerificationResponse.getTitle(), propertyVerificationResponse.getMessage(), propertyVerificationResponse.getDetailInfoButtonUrl(), false, true);
                    sendPublishingEdr(PublishAdEdr.PublishingPages.EIDSWarningPopUpPage.name(),
                            PublishAdEdr.PublishingActions.Viewed.name());
                    break;
                case SHOW_WARNING_CITY_UPDATE:
                    classifiedModel.setProcessValidation(true);
                    classifiedModel.setPropertyValidation(new PropertyValidation.Update(propertyVerificationResponse.getCityId(), propertyVerificationResponse.getTownId(), null, null));
                    showGenericBottomSheet(propertyVerificationResponse.getTitle(), propertyVerificationResponse.getMessage(), propertyVerificationResponse.getDetailInfoButtonUrl(), false, true);
                    sendPublishingEdr(PublishAdEdr.PublishingPages.EIDSWarningPopUpPage.name(),
                            PublishAdEdr.PublishingActions.Viewed.name());
                    break;
                case VERIFIED_PRE_SELECT_CITY_AND_ATTRIBUTES:
                case ALREADY_VERIFIED_PRE_SELECT_CITY_AND_ATTRIBUTES:
                    classifiedModel.setProcessValidation(true);
                    classifiedModel.setPropertyValidation(new PropertyValidation.Update(propertyVerificationResponse.getCityId(), propertyVerificationResponse.getTownId(),
                            propertyVerificationResponse.getParcelNumber(), propertyVerificationResponse.getBlockNumber()));
                    validateInfo();
                    break;
                default:
                    classifiedModel.setPropertyValidation(PropertyValidation.Valid.INSTANCE);
                    validateInfo();
                    break;
            }
        }
    }

    /**
     * Returns the first element, in section order, that the model treats as a price element, or
     * null before metadata is loaded.
     */
    public Section.Element getPriceElement() {
        PublishClassifiedModel publishClassifiedModel = this.classifiedModel;
        if (!(publishClassifiedModel == null || publishClassifiedModel.getClassifiedPostMetaDataResult() == null || CollectionUtils.isEmpty(this.classifiedModel.getClassifiedPostMetaDataResult().getSections()))) {
            for (Section section : this.classifiedModel.getClassifiedPostMetaDataResult().getSections()) {
                for (Section.Element element : section.getElements()) {
                    if (this.classifiedModel.priceElement(element)) {
                        return element;
                    }
                }
            }
        }
        return null;
    }

    public final void loadPostStep() {
        executeAction(getModel().publishing.createPostAdAction(PublishAdEdr.PublishingPages.PostClassifiedStep, ""));
    }

    public final ComplexListItem createInfoItem(String message) {
        ComplexListItem.Builder builder = new ComplexListItem.Builder<>();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlCompat.fromHtml(message, 0));
        builder.setType(7);
        builder.addText(R.id.DU, spannableStringBuilder);
        return builder.build();
    }

    /**
     * Needs a selection fragment and a static classified id; otherwise nothing is sent. The reply
     * is ignored.
     */
    public final void sendCategoryAction(String action) {
        if (categorySelectionFragment != null && BaseCategorySelectionFragment.getClassifiedId() != null) {
            servicesDataSource.sendUsageLimitAction(BaseCategorySelectionFragment.getClassifiedId(), action, new BaseCallback<Object>() {
                @Override
                public void onError(com.jalvera.arch.data.Error error) {
                }

                @Override
                public void onSuccess(Object response) {
                }
            });
        }
    }

    /**
     * Turns every link in the HTML message into a ClickableSpan with the same range and flags,
     * then removes the URLSpan so that only the new span handles taps.
     */
    public final ComplexListItem createGradualOfferItem(String message) {
        ComplexListItem.Builder builder = new ComplexListItem.Builder<>();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlCompat.fromHtml(message, 0));
        URLSpan[] uRLSpanArr = spannableStringBuilder.getSpans(0, spannableStringBuilder.toString().length(), URLSpan.class);
        for (URLSpan uRLSpan : uRLSpanArr) {
            int spanStart = spannableStringBuilder.getSpanStart(uRLSpan);
            int spanEnd = spannableStringBuilder.getSpanEnd(uRLSpan);
            int spanFlags = spannableStringBuilder.getSpanFlags(uRLSpan);
            final URLSpan span = uRLSpan;
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (BasicInfoFragment.this.getContext() != null) {
                        String trackId = ((PublishClassifiedActivity) BasicInfoFragment.this.getActivity()).getTrackId();
                        // Appends the track id with an ampersand, so the link is expected to carry
                        // a query already. For example, "page?a=1" becomes
                        // "page?a=1&funnelTrackId=T".
                        Intent intent = InAppBrowserActivity.createBaseIntent(BasicInfoFragment.this.getContext(), span.getURL() + "&funnelTrackId=" + trackId);
                        intent.putExtra(InAppBrowserActivity.bundleTitle, BasicInfoFragment.this.getResources().getString(R.string.vc));
                        intent.putExtra(InAppBrowserActivity.EXTRA_FUNNEL_ENABLED, true);
                        intent.putExtra(InAppBrowserActivity.bundleTrackId, trackId);
                        // The classified and category ids are added only when a selection fragment
                        // exists.
                        if (getCategorySelectionFragment(BasicInfoFragment.this) != null) {
                            intent.putExtra(InAppBrowserActivity.bundleClassifiedId, BaseCategorySelectionFragment.getClassifiedId());
                            intent.putExtra(InAppBrowserActivity.bundleCategoryLevelId, getCategorySelectionFragment(BasicInfoFragment.this).getCategoryLevel1());
                        }
                        BasicInfoFragment.this.startActivity(intent);
                        triggerSendPublishingEdr(BasicInfoFragment.this, PublishAdEdr.PublishingPages.PostClassifiedStep.name(), PublishAdEdr.PublishingActions.GradualDetailedInfoClicked.name());
                    }
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(false);
                    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                    textPaint.setColor(ContextCompat.getColor(BasicInfoFragment.this.getContext(), R.color.z2));
                }
            }, spanStart, spanEnd, spanFlags);
            spannableStringBuilder.removeSpan(uRLSpan);
        }
        builder.setType(5);
        builder.addBooleanValue(R.id.F00, true);
        builder.addText(R.id.F00, spannableStringBuilder);
        return builder.build();
    }

    /**
     * Does nothing unless the fragment is resumed, so replies that arrive while paused skip the
     * rebuild, and onResume rebuilds anyway. A pending dependent value definition is requested
     * before the rebuild, and DependentValuesCallBack rebuilds again when the reply arrives.
     */
    public final void refreshListItems() {
        if (!isResumed()) {
            return;
        }
        PublishClassifiedModel publishClassifiedModel = this.classifiedModel;
        if (publishClassifiedModel != null) {
            PublishClassifiedModel.DependentValueDefinition dependentValueDefinition = publishClassifiedModel.getPendingDependentValueDefinition();
            if (dependentValueDefinition != null) {
                sendRequest(getModel().publishing.getDependentValues(dependentValueDefinition.categoryId, dependentValueDefinition.attributeId, dependentValueDefinition.valueId),
                        new DependentValuesCallBack(dependentValueDefinition));
            }
        }
        rebuildListItems(vehicleValuationList);
    }

    /**
     * Same link conversion as createGradualOfferItem, but taps go to the listener with the link
     * URL, and the colour and typeface come from the arguments.
     */
    public final ComplexListItem createLinkedMessageItem(String message, PriceWarningCardClickListener priceWarningCardClickListener, final int i, final Typeface typeface) {
        ComplexListItem.Builder builder = new ComplexListItem.Builder<>();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlCompat.fromHtml(message, 0));
        URLSpan[] uRLSpanArr = spannableStringBuilder.getSpans(0, spannableStringBuilder.toString().length(), URLSpan.class);
        for (URLSpan uRLSpan : uRLSpanArr) {
            int spanStart = spannableStringBuilder.getSpanStart(uRLSpan);
            int spanEnd = spannableStringBuilder.getSpanEnd(uRLSpan);
            int spanFlags = spannableStringBuilder.getSpanFlags(uRLSpan);
            final URLSpan span = uRLSpan;
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    PriceWarningCardClickListener listener = priceWarningCardClickListener;
                    if (listener != null) {
                        listener.onCardClicked(span.getURL());
                    }
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(false);
                    textPaint.setTypeface(typeface);
                    textPaint.setColor(ContextCompat.getColor(BasicInfoFragment.this.requireContext(), i));
                }
            }, spanStart, spanEnd, spanFlags);
            spannableStringBuilder.removeSpan(uRLSpan);
        }
        builder.setType(5);
        builder.addBooleanValue(R.id.F00, true);
        builder.addText(R.id.F00, spannableStringBuilder);
        return builder.build();
    }

    /**
     * Stores an empty number and also blanks the passed value's identifier, because the row for
     * this pass is built from that value.
     */
    public final void clearLongValue(Section.Element element, ElementValue elementValue) {
        ElementValue emptyValue = classifiedModel.createLongValue(element, null, false, getContext());
        classifiedModel.setCurrentValue(element, emptyValue);
        elementValue.identifier = "";
    }

    /**
     * Returns the id of the last entry in the category element's default array. It returns an
     * empty string when anything is missing or when the id is not a primitive.
     */
    public String getLeafCategoryId() {
        PublishClassifiedModel publishClassifiedModel = this.classifiedModel;
        if (publishClassifiedModel != null) {
            Section.Element elementByName = publishClassifiedModel.getElement("category");
            if (elementByName != null) {
                JsonElement defaultValue = elementByName.getDefaultValue();
                if (defaultValue != null && defaultValue.isJsonArray()) {
                    JsonArray asJsonArray = defaultValue.getAsJsonArray();
                    if (!asJsonArray.isEmpty()) {
                        JsonElement lastCategory = asJsonArray.get(asJsonArray.size() - 1);
                        if (lastCategory != null && lastCategory.isJsonObject()) {
                            JsonObject asJsonObject = lastCategory.getAsJsonObject();
                            if (asJsonObject.has("id") && asJsonObject.get("id").isJsonPrimitive()) {
                                return asJsonObject.get("id").getAsString();
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Called on every resume, so a pending validation update does not survive leaving and
     * returning.
     */
    public final void resetPropertyValidation() {
        classifiedModel.setPropertyValidation(PropertyValidation.Valid.INSTANCE);
    }

    @Override
    public void onSelectionCancelled2(String tag) {
    }

    public PublishClassifiedModel getPublishClassifiedModel() {
        return this.classifiedModel;
    }

    /**
     * Sends only on the first warning pass or when the price changed. Edit mode reports REPOST and
     * otherwise NEW.
     */
    public final void sendPriceWarningEvent(PublishingNewSecondHandVehiclePriceWarningUseCase.WarningType warningType) {
        if (!this.priceWarningChecked || this.priceChanged) {
            BigDecimal currentPrice = getCurrentPrice();
            Long classifiedId = getClassifiedIdAsLong();
            Double warningPrice = getWarningPrice();
            PublishingNewSecondHandVehiclePriceWarningUseCase.ClassifiedType classifiedType;
            if ((getActivity() instanceof PublishClassifiedActivity) && ((PublishClassifiedActivity) getActivity()).isEditMode()) {
                classifiedType = PublishingNewSecondHandVehiclePriceWarningUseCase.ClassifiedType.REPOST;
            } else {
                classifiedType = PublishingNewSecondHandVehiclePriceWarningUseCase.ClassifiedType.NEW;
            }
            publishingNewSecondHandVehiclePriceWarningUseCase.sendEvent(getDeviceId(), PublishingNewSecondHandVehiclePriceWarningUseCase.EventType.WARNING_DISPLAYED, classifiedType, classifiedId,
                    currentPrice != null ? Double.valueOf(currentPrice.doubleValue()) : null, warningPrice, warningType);
        }
    }

    public SecureTradeCommissionDetail getCommissionDetail() {
        return commissionDetail;
    }

    /**
     * Reads the same per-category keys as checkPriceEvaluation, but stores them in the snapshot
     * fields, together with the price parameter. An empty mileage shows a toast and sends nothing,
     * and the mileage must parse as a long.
     */
    public final void requestPriceValuation(final boolean isRecalculate) {
        vehiclePrice = null;
        for (KeyValuePair keyValuePair : classifiedModel.getParameters()) {
            if (TextUtils.equals("price", keyValuePair.getKey())) {
                vehiclePrice = keyValuePair.value;
            }
            // Same precondition as in checkPriceEvaluation: the selection path needs a second
            // entry with a non-null id.
            String categoryId = classifiedModel.getCurrentCategorySelectionPath().get(1).getCategoryId();
            switch (categoryId) {
                case "3530":
                    if (TextUtils.equals("a5", keyValuePair.getKey())) {
                        yearValue = keyValuePair.value;
                    }
                    if (TextUtils.equals("a6", keyValuePair.getKey())) {
                        shiftType = keyValuePair.value;
                    }
                    if (TextUtils.equals("a17", keyValuePair.getKey())) {
                        fuelType = keyValuePair.value;
                    }
                    if (TextUtils.equals("a8", keyValuePair.getKey())) {
                        frameType = keyValuePair.value;
                    }
                    if (TextUtils.equals("a4", keyValuePair.getKey())) {
                        mileageValue = keyValuePair.value;
                    }
                    continue;
                case "3531":
                    if (TextUtils.equals("a277", keyValuePair.getKey())) {
                        yearValue = keyValuePair.value;
                    }
                    if (TextUtils.equals("a279", keyValuePair.getKey())) {
                        shiftType = keyValuePair.value;
                    }
                    if (TextUtils.equals("a287", keyValuePair.getKey())) {
                        fuelType = keyValuePair.value;
                    }
                    if (TextUtils.equals("a107181", keyValuePair.getKey())) {
                        frameType = keyValuePair.value;
                    }
                    if (TextUtils.equals("a276", keyValuePair.getKey())) {
                        mileageValue = keyValuePair.value;
                    }
                    continue;
                case "5097":
                    if (TextUtils.equals("a767", keyValuePair.getKey())) {
                        yearValue = keyValuePair.value;
                    }
                    if (TextUtils.equals("a3807", keyValuePair.getKey())) {
                        shiftType = keyValuePair.value;
                    }
                    if (TextUtils.equals("a1847", keyValuePair.getKey())) {
                        fuelType = keyValuePair.value;
                    }
                    if (TextUtils.equals("a96780", keyValuePair.getKey())) {
                        frameType = keyValuePair.value;
                    }
                    if (TextUtils.equals("a766", keyValuePair.getKey())) {
                        mileageValue = keyValuePair.value;
                    }
                    continue;
                default:
                    continue;
            }
        }
        if (TextUtils.isEmpty(mileageValue)) {
            Toast.makeText(getContext(), R.string.ee, Toast.LENGTH_SHORT).show();
        } else {
            ServicesDataSource dataSource = this.servicesDataSource;
            Boolean notRequested = Boolean.FALSE;
            // Both Boolean flags get FALSE, and the mileage is sent as a number.
            dataSource.getVehiclePriceEvaluation(notRequested, notRequested, Long.parseLong(mileageValue), getLeafCategoryId(), yearValue, shiftType, fuelType, frameType, LocaleUtil.INSTANCE.getTurkishLocale().getLanguage(),
                    PublishingPriceEvaluationOriginTypeEnum.CLASSIFIED.getValue(), new BaseCallback<VehiclePriceEvaluationCheckAndGetResultResponse>() {
                @Override
                public void onError(com.jalvera.arch.data.Error error) {
                    setValuationStarted(BasicInfoFragment.this, false);
                    setValuationAvailable(BasicInfoFragment.this, false);
                    triggerRebuildListItems(BasicInfoFragment.this, null);
                    Toast.makeText(BasicInfoFragment.this.getActivity(), R.string.Q4, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(VehiclePriceEvaluationCheckAndGetResultResponse response) {
                    PriceEvaluationFunnelEdr priceEvaluationFunnelEdr = new PriceEvaluationFunnelEdr();
                    priceEvaluationFunnelEdr.setCurrentPage(PriceEvaluationFunnelEdr.PriceEvaluationCurrentPage.PostClassifiedStep2);
                    priceEvaluationFunnelEdr.setAction(isRecalculate ? PriceEvaluationFunnelEdr.PriceEvaluationAction.PostAdRecalculate : PriceEvaluationFunnelEdr.PriceEvaluationAction.PostAdJalveraPriceClicked);
                    priceEvaluationFunnelEdr.setTrackId(((PublishClassifiedActivity) BasicInfoFragment.this.getActivity()).getTrackId());
                    priceEvaluationFunnelEdr.setClassifiedId(getClassifiedModel(BasicInfoFragment.this).getClassifiedMetaData().getClassifiedId());
                    priceEvaluationFunnelEdr.setCategoryId(getCategoryId3(BasicInfoFragment.this));
                    priceEvaluationFunnelEdr.setYearValue(getYearValue(BasicInfoFragment.this));
                    priceEvaluationFunnelEdr.setShiftType(getShiftType(BasicInfoFragment.this));
                    priceEvaluationFunnelEdr.setFuelType(getFuelType(BasicInfoFragment.this));
                    priceEvaluationFunnelEdr.setFrameType(getFrameType(BasicInfoFragment.this));
                    priceEvaluationFunnelEdr.setVehiclePrice(getVehiclePrice(BasicInfoFragment.this));
                    priceEvaluationFunnelEdr.setMileageValue(getMileageValue(BasicInfoFragment.this));
                    try {
                        priceEvaluationFunnelEdr.setHasEurotax((BasicInfoFragment.this.getActivity() instanceof PublishClassifiedActivity)
                                && !TextUtils.isEmpty(((PublishClassifiedActivity) BasicInfoFragment.this.getActivity()).sessionId));
                    } catch (Exception ignored) {
                    }
                    ArrayList arrayList = new ArrayList<>();
                    // A result adds one row with the four limits and the reply text, fills the EDR
                    // limits and the help text, and marks the valuation available and due for
                    // refresh. Otherwise the row has no limits.
                    if (response != null && Boolean.TRUE.equals(response.getHasResult())) {
                        arrayList.add(new VehicleValuationCheckAndGetResultComplexListObject(response.getResult().getLowestLimit(), response.getResult().getLowerLimit(),
                                response.getResult().getUpperLimit(), response.getResult().getHighestLimit(),
                                response.getInfoText(), response.getPacketExceeded(), response.getHasResult()));
                        priceEvaluationFunnelEdr.setLowestLimit(response.getResult().getLowestLimit());
                        priceEvaluationFunnelEdr.setLowerLimit(response.getResult().getLowerLimit());
                        priceEvaluationFunnelEdr.setMedian(response.getResult().getMedian());
                        priceEvaluationFunnelEdr.setUpperLimit(response.getResult().getUpperLimit());
                        priceEvaluationFunnelEdr.setHighestLimit(response.getResult().getHighestLimit());
                        BasicInfoFragment fragment = BasicInfoFragment.this;
                        setPriceDialogMessage(fragment, fragment.getString(R.string.T4,
                                response.getContent().getHowWeCalculateHeader(),
                                response.getContent().getHowWeCalculateContent(),
                                response.getContent().getAboutPriceRangesHeader(),
                                response.getContent().getHowWeCalculateContent()));
                        setValuationAvailable(BasicInfoFragment.this, true);
                        setValuationRefreshNeeded(BasicInfoFragment.this, true);
                    } else {
                        arrayList.add(new VehicleValuationCheckAndGetResultComplexListObject(null, null, null, null,
                                response.getInfoText(), response.getPacketExceeded(), response.getHasResult()));
                        setValuationAvailable(BasicInfoFragment.this, false);
                    }
                    triggerSendPriceEvaluationEdr(BasicInfoFragment.this, priceEvaluationFunnelEdr);
                    if (BasicInfoFragment.this.getActivity() != null && (BasicInfoFragment.this.getActivity() instanceof PublishClassifiedActivity)) {
                        if (((PublishClassifiedActivity) BasicInfoFragment.this.getActivity()).isEditMode()) {
                            ((PublishClassifiedActivity) BasicInfoFragment.this.getActivity()).trackEventBasic(isRecalculate ? GAHelper.Events.PRICE_ESTIMATION_REEVALUATE_CLICKED_IN_CLASSIFIED_EDIT : GAHelper.Events.PRICE_ESTIMATION_CLICKED_IN_CLASSIFIED_EDIT);
                        } else {
                            ((PublishClassifiedActivity) BasicInfoFragment.this.getActivity()).trackEventBasic(isRecalculate ? GAHelper.Events.PRICE_ESTIMATION_REEVALUATE_CLICKED : GAHelper.Events.PRICE_ESTIMATION_CLICKED);
                        }
                    }
                    // After every successful reply, valuationStarted is cleared, the rows are kept
                    // for later rebuilds and the list is rebuilt with them.
                    setValuationStarted(BasicInfoFragment.this, false);
                    setVehicleValuationList(BasicInfoFragment.this, arrayList);
                    triggerRebuildListItems(BasicInfoFragment.this, arrayList);
                }
            });
        }
    }

    /**
     * For the floor count element, preselects the entry matching the chosen floor.
     */
    public final int getFloorSelectionIndex(List list, Section.Element element) {
        String label;
        // Any element other than "Kat Sayısı", or a null list, preselects index 0.
        if (list == null || element.getTypeId() == null || !element.getTypeId().equals("Kat Sayısı")) {
            return 0;
        }
        Section.Element floorElement = this.classifiedModel.getElementByType("Bulunduğu Kat");
        if (floorElement == null) {
            return 0;
        }
        ElementValue currentValue = this.classifiedModel.getCurrentValue(floorElement.getName());
        // The floor element's current value label wins. Otherwise the label of the enum value
        // whose id matches the first id in the floor's default array is used, and an empty label
        // falls back to index 0.
        if (currentValue != null) {
            label = currentValue.identifier;
        } else if (floorElement.getDefaultValue().isJsonNull() || floorElement.getEnumValues() == null) {
            label = "";
        } else {
            Iterator<Section.Element.EnumValue> it = floorElement.getEnumValues().iterator();
            while (true) {
                if (!it.hasNext()) {
                    label = "";
                    break;
                }
                Section.Element.EnumValue next = it.next();
                // String.valueOf on a JsonElement gives its JSON text. The number 3 gives "3",
                // while the string "3" gives the text with its quote marks.
                if (Objects.equals(next.getId(), String.valueOf(floorElement.getDefaultValue().getAsJsonArray().get(0)))) {
                    label = next.getLabel();
                    break;
                }
            }
        }
        return findLabelIndex(list, label);
    }

    /**
     * Both outcomes are ignored.
     */
    public final void sendPriceEvaluationEdr(PriceEvaluationFunnelEdr priceEvaluationFunnelEdr) {
        servicesDataSource.sendPriceEvaluationFunnelEdr(priceEvaluationFunnelEdr, new BaseCallback<String>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }

    /**
     * Any exception is swallowed, and the cached value is returned.
     */
    public final String loadTourismLegalInfo() {
        try {
            if (getPublishClassifiedModel() != null && getPublishClassifiedModel().getClassifiedMetaData() != null
                    && getPublishClassifiedModel().getClassifiedMetaData().getConfigs() != null) {
                JsonObject configs = getPublishClassifiedModel().getClassifiedMetaData().getConfigs().getAsJsonObject();
                if (configs != null) {
                    JsonElement legalInfo = configs.get("TourismAccommodationLegalInfo");
                    if (legalInfo != null) {
                        if (this.gson == null) {
                            this.gson = Utilities.createGson();
                        }
                        this.tourismLegalInfo = this.gson.fromJson(legalInfo, String.class);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return this.tourismLegalInfo;
    }

    public void setWarningCheckEnabled(boolean enabled) {
        warningCheckEnabled = enabled;
    }

    public String getDeviceId() {
        if (TextUtils.isEmpty(this.deviceId)) {
            this.deviceId = Utilities.getDeviceId();
        }
        return this.deviceId;
    }

    /**
     * Also sets carExpertiseAdded, which stops openElementEditor from launching the expertise
     * screen again.
     */
    public final void addExpertiseReportItem(List list, ComplexListItem.Builder builder) {
        builder.addText(R.id.ej, carPlateNumber);
        // Example: name "A", year "2019" and an empty km give the detail line "A   |   2019".
        ArrayList<String> details = new ArrayList<>();
        if (!TextUtils.isEmpty(carName)) {
            details.add(carName);
        }
        if (!TextUtils.isEmpty(carYear)) {
            details.add(carYear);
        }
        if (!TextUtils.isEmpty(carKm)) {
            details.add(carKm);
        }
        StringBuilder detailText = new StringBuilder();
        // The separator is added before items from index 1 on.
        for (int i = 0; i < details.size(); i++) {
            if (i > 0) {
                detailText.append("   |   ");
            }
            detailText.append(details.get(i));
        }
        builder.addText(R.id.aj, detailText.toString());
        builder.addText(R.id.cj, storeName);
        // External reports hide the remove control, but the click listener is still attached.
        if (externalExpertise) {
            builder.addVisibility(R.id.BK, View.GONE);
        }
        setExpertiseImage(expertiseImageUrl, builder);
        BasicInfoFragment fragment = this;
        builder.addClickListener(R.id.BK, view -> fragment.onRemoveExpertiseClicked(view));
        builder.setType(2);
        list.add(builder.build());
        carExpertiseAdded = true;
    }

    public final ComplexListItem createYearWarningItem(VehicleConditionElementMetaModel vehicleConditionElementMetaModel) {
        return createWarningItem(vehicleConditionElementMetaModel.getYearCheckWarningText(), null);
    }

    /**
     * A non-empty id must be numeric, because Integer.parseInt throws otherwise.
     */
    public final void setDraftExpertise(String reportId, String source) {
        if (!ValidationUtilities.isNullOrEmpty(reportId)) {
            draftExpertiseReport = new ExpertiseDetailReport(Integer.parseInt(reportId), source);
        } else {
            draftExpertiseReport = null;
        }
        this.classifiedModel.setDraftExpertise(draftExpertiseReport);
    }

    /**
     * The required-and-empty check wins over the digit check. TextUtils.isDigitsOnly("") is true,
     * so an empty value passes the second check. For example, "12a" gives the Ou text.
     */
    public final String getDeepValueWarning(ElementValue elementValue) {
        if (isPropertyValidationRequired() && TextUtils.isEmpty(elementValue.identifier)) {
            return getString(R.string.ru);
        }
        String text = elementValue.identifier;
        if (text != null && !TextUtils.isDigitsOnly(text)) {
            return getString(R.string.Ou);
        }
        return "";
    }

    public final void setExpertiseImage(String url, ComplexListItem.Builder builder) {
        DefaultThumbRequest request = new DefaultThumbRequest.Builder(url).build();
        builder.addImage(R.id.bj, request);
    }

    /**
     * The config is parsed on each call, and any parse or config error yields null.
     */
    public final WarningPriceInfoModel getWarningPriceInfo() {
        try {
            if (!(getPublishClassifiedModel() == null || getPublishClassifiedModel().getClassifiedMetaData() == null || getPublishClassifiedModel().getClassifiedMetaData().getConfigs() == null)) {
                JsonObject configs = getPublishClassifiedModel().getClassifiedMetaData().getConfigs().getAsJsonObject();
                if (configs != null) {
                    JsonElement warningPriceInfo = configs.get("WarningPriceInfo");
                    if (warningPriceInfo != null) {
                        if (this.gson == null) {
                            this.gson = Utilities.createGson();
                        }
                        return this.gson.fromJson(warningPriceInfo, WarningPriceInfoModel.class);
                    }
                }
            }
        } catch (Exception ignored) {
            return null;
        }
        return null;
    }

    /**
     * Long.valueOf throws NumberFormatException on null or non-numeric text.
     */
    public final ElementValue setLongValueFromString(Section.Element element, String valueText) {
        ElementValue longValue = classifiedModel.createLongValue(element, Long.valueOf(valueText), false, getContext());
        classifiedModel.setCurrentValue(element, longValue);
        return longValue;
    }

    public final ElementValue applyValidatedBlockNo(Section.Element element) {
        return setLongValueFromString(element, classifiedModel.getPropertyValidation().blockNoAsString());
    }

    /**
     * Max is set before progress. With progress 3 and max 10 the label reads "title (3 / 10)".
     */
    public void updateProgress(int titleRes, int progress, int max) {
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        progressLabel.setText(getString(titleRes) + " (" + progress + " / " + max + ")");
    }

    /**
     * Only the expertise request code with RESULT_OK acts. The order is: flag, fields from the
     * extras, banner, draft, then a scroll posted after layout.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            returnedFromExpertise = true;
            readExpertiseResult(intent);
            animateExpertiseBanner();
            setDraftExpertise(expertiseReportId, "INTERNAL");
            if (listItemCount != 0) {
                BasicInfoFragment fragment = this;
                getListView().post(() -> fragment.scrollToExpertise());
            }
        }
    }

    /**
     * Priority order: show warnings, else submit a shown car expertise view, else verify a
     * property, else validate title and description. Property validation is cleared on both paths
     * that skip verification.
     */
    @Override
    public void onClick(View view) {
        if (view == continueButton) {
            if (hasWarnings()) {
                infoValidated_pending = true;
                refreshListItems();
                if (scrollTargetPosition != -1) {
                    getListView().smoothScrollToPosition(scrollTargetPosition);
                }
            } else if (expertiseListIndex != -1) {
                classifiedModel.setPropertyValidation(null);
                scrollToCarExpertise();
            } else if (classifiedModel.getProperty() != null) {
                verifyProperty();
            } else {
                classifiedModel.setPropertyValidation(null);
                validateInfo();
            }
        } else if (view == recurringInvoicesLink) {
            startActivity(RecurringInvoicesActivity.createIntent(getActivity()));
        }
    }

    /**
     * Creates and initializes a fresh model before any view exists; setClassifiedModel can replace
     * it later.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.classifiedModel = new PublishClassifiedModel();
        savedListState = null;
        this.commissionDetail = new SecureTradeCommissionDetail();
        this.controlResult = new XClassifiedControlResult();
        this.classifiedModel.initialize(getActivity(), getModel());
    }

    /**
     * categorySelectionFragment must exist before sendPublishingEdr reads it, and
     * setupAutoRepublish needs the checkbox and container found first.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.Pg, viewGroup, false);
        this.loadingOverlay = rootView.findViewById(R.id.Ai);
        this.indexContainer = rootView.findViewById(R.id.wH);
        this.warningContainer = rootView.findViewById(R.id.zk);
        this.warningText = rootView.findViewById(R.id.NX);
        this.recurringInvoicesLink = rootView.findViewById(R.id.MX);
        this.continueButton = rootView.findViewById(R.id.uH);
        this.continueButton.setOnClickListener(this);
        this.recurringInvoicesLink.setOnClickListener(this);
        this.progressLabel = rootView.findViewById(R.id.vH);
        this.progressBar = rootView.findViewById(R.id.tH);
        this.autoRepublishCheckBox = rootView.findViewById(R.id.xl);
        this.autoRepublishContainer = rootView.findViewById(R.id.Al);
        UiUtilities.setDrawableStart((TextView) rootView.findViewById(R.id.T2), R.drawable.H5, 0, R.dimen.C);
        this.categorySelectionFragment = new BaseCategorySelectionFragment();
        // Replays a usage limit received before this view existed; otherwise it logs the
        // detail-view EDR.
        if (this.usageLimitReceived && this.controlResult != null && this.controlResult.getClassifiedUsageLimit() != null) {
            handleUsageLimit(this.controlResult.getClassifiedUsageLimit());
        } else {
            sendPublishingEdr(PublishAdEdr.PublishingPages.PostClassifiedStep.name(), PublishAdEdr.PublishingActions.PostClassifiedDetailView.name());
        }
        setupAutoRepublish();
        rootView.findViewById(R.id.zl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHelpDialog(view);
            }
        });
        // A static flag on the activity class, consumed here once.
        if (PublishClassifiedActivity.showVerificationSuccess) {
            PublishClassifiedActivity.showVerificationSuccess = false;
            VerificationSuccessBottomSheetFragment.newInstance().show(getActivity().getSupportFragmentManager(), "VerificationSuccessBottomSheetFragment");
        }
        // The header is inflated without a parent and is only attached by showInfoHeader.
        this.infoHeaderView = layoutInflater.inflate(R.layout.Te, null, false);
        this.infoView = infoHeaderView.findViewById(R.id.FE);
        return rootView;
    }

    /**
     * Rows with an element open its editor. Rows whose data is an ArrayList are the valuation row,
     * and the clicked view's id selects the help dialog, an evaluation or a recalculation. Every
     * click ends with a rebuild.
     */
    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        Object itemAtPosition = listView.getItemAtPosition(position);
        if (!(itemAtPosition instanceof ComplexListItem)) {
            return;
        }
        Object itemObject = ((ComplexListItem) itemAtPosition).getData();
        if (itemObject instanceof Section.Element) {
            onElementSelected((Section.Element) itemObject);
        } else if (itemObject instanceof ArrayList) {
            if (view.getId() == R.id.qr) {
                new JalveraDialogFragment.JalveraDialogFragmentBuilder("PriceDialog",
                        JalveraDialogFragment.DialogIcon.HELP, "Tamam",
                        JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                        .setTitle(getString(R.string.R4), JalveraDialogFragment.DialogTitleColor.BLACK).setDescription(priceDialogMessage)
                        .setFromHtml(true).setCancelable(false).build().show(getChildFragmentManager(), "PriceDialogTag");
            } else if (view.getId() == R.id.g7) {
                boolean started = valuationStarted;
                // Evaluates when a recalculation is pending or no result exists yet. After a
                // result, g7 is ignored until checkPriceEvaluation sets valuationStarted.
                if (started || !valuationRefreshNeeded) {
                    requestPriceValuation(started);
                }
            } else if (view.getId() == R.id.e7) {
                requestPriceValuation(true);
            }
        }
        rebuildListItems(vehicleValuationList);
    }

    /**
     * Tells the activity before the framework pause. The unchecked cast needs a
     * PublishClassifiedActivity host.
     */
    @Override
    public void onPause() {
        ((PublishClassifiedActivity) getActivity()).onBasicInfoPaused();
        super.onPause();
    }

    /**
     * Registers with the step manager, re-initializes the model if it has no base model, then
     * re-checks the valuation, rebuilds and resets property validation on every resume.
     */
    @Override
    public void onResume() {
        PublishingManager manager = this.publishingManager;
        if (manager != null) {
            manager.registerFragment(this);
        }
        super.onResume();
        if (classifiedModel.getBaseModel() == null) {
            classifiedModel.initialize(getActivity(), getModel());
        }
        checkPriceEvaluation();
        refreshListItems();
        resetPropertyValidation();
    }

    /**
     * Unregisters from the step manager before state is saved.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        PublishingManager manager = this.publishingManager;
        if (manager != null) {
            manager.unregisterFragment(this);
        }
        super.onSaveInstanceState(bundle);
    }

    /**
     * An empty id falls back to the model's last category id.
     */
    public void setCategoryId(String categoryId) {
        if (TextUtils.isEmpty(categoryId)) {
            this.categoryId = classifiedModel.getLastCategoryId();
        } else {
            this.categoryId = categoryId;
        }
    }

    @Override
    public void onStepManagerSet(PublishingManager publishingManager) {
        this.publishingManager = publishingManager;
    }

    /**
     * Without an owner warning, the required and read-only states follow the validation and
     * refresh needs, the value warning is stored, and a needed refresh clears the number. With an
     * owner warning, the element becomes read-only and optional, and its value is cleared.
     */
    public final String getDeepValueText(Section.Element element, ElementValue elementValue) {
        if (!this.classifiedModel.isPropertyOwnerWarningRequired()) {
            element.setRequired(isPropertyValidationRequired());
            element.setReadOnly(needsPropertyRefresh());
            String warning = getDeepValueWarning(elementValue);
            elementValue.setWarning(warning);
            if (needsPropertyRefresh()) {
                clearLongValue(element, elementValue);
            }
            return warning;
        }
        element.setReadOnly(true);
        element.setRequired(false);
        elementValue.setWarning("");
        clearLongValue(element, elementValue);
        return "";
    }

    public void setRequestedCategoryId(String requestedCategoryId) {
        this.requestedCategoryId = requestedCategoryId;
    }

    @Override
    public void onLinkClicked(String url) {
        executeAction(getModel().supplementaryModel.getOpenUrlAction(url));
    }

    /**
     * Requests the commission for the updated price. Missing metadata and other exceptions are
     * swallowed.
     */
    @Override
    public void onPriceUpdated(Section.Element element, String price, CurrencyType currencyType) {
        if (element == null) {
            return;
        }
        try {
            String leafCategoryId = getLeafCategoryId();
            sendRequest(getModel().publishing.getCommissionDetail(leafCategoryId, classifiedModel.getClassifiedMetaData().getClassifiedId(),
                    PublishClassifiedModel.getCurrencyIdFormPriceElement(element, currencyType), price, null), new CommissionDataResultCallBack());
        } catch (Exception ignored) {
        }
    }

    public final ElementValue applyValidatedParcelNo(Section.Element element) {
        return setLongValueFromString(element, classifiedModel.getPropertyValidation().parcelNoAsString());
    }

    /**
     * A null model is replaced by a fresh, initialized one. The secure trade footer is set up
     * before the rebuild, so the view exists when rebuildListItems updates it.
     */
    public void setClassifiedModel(PublishClassifiedModel model) {
        if (model == null) {
            model = new PublishClassifiedModel();
            model.initialize(getActivity(), getModel());
        }
        this.classifiedModel = model;
        setupSecureTradeView();
        refreshListItems();
    }

    /**
     * Returns the model's property warning when one is required, otherwise the fallback, with null
     * mapped to an empty string.
     */
    public final String getPropertyText(String fallbackText) {
        return this.classifiedModel.isPropertyWarningRequired() ? this.classifiedModel.getPropertyWarning() : fallbackText == null ? "" : fallbackText;
    }

    public void setCommissionDetail(SecureTradeCommissionDetail commissionDetail) {
        this.commissionDetail = commissionDetail;
    }

    public final String getPropertyOwnerText(String fallbackText) {
        return this.classifiedModel.isPropertyOwnerWarningRequired() ? this.classifiedModel.getPropertyOwnerWarning() : fallbackText == null ? "" : fallbackText;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Stores the result and handles its usage limit; usageLimitReceived lets onCreateView replay
     * that limit.
     */
    public final void applyControlResult(XClassifiedControlResult xClassifiedControlResult) {
        this.controlResult = xClassifiedControlResult;
        if (xClassifiedControlResult.getClassifiedUsageLimit() != null) {
            handleUsageLimit(xClassifiedControlResult.getClassifiedUsageLimit());
            this.usageLimitReceived = true;
        }
    }

    public final void updateScrollTarget(int position) {
        // The first element with a warning wins. Later calls keep the stored position until
        // rebuildListItems resets it to -1. The position is the element's row in the built list,
        // so the rows of earlier sections are counted.
        if (scrollTargetPosition == -1) {
            scrollTargetPosition = position;
        }
    }

    /**
     * Opens the price input once when the activity was started to edit the price.
     */
    public final void openPriceInputIfRequested(Section section) {
        // Runs only while the activity's first-step flag is set and its classifiedId field is
        // non-empty. The flag is cleared at the end, so later rebuilds skip this.
        if (((PublishClassifiedActivity) getActivity()).isFirstStep && !ValidationUtilities.isNullOrEmpty(((PublishClassifiedActivity) getActivity()).classifiedId)) {
            boolean opened = false;
            for (Section.Element element : section.getElements()) {
                // The activity's classifiedId field is compared with the CLASSIFIED_PRICE input
                // type name. Only a non-read-only element named price opens the dialog.
                if (((PublishClassifiedActivity) getActivity()).classifiedId.equalsIgnoreCase(ClassifiedInputTypeEnum.CLASSIFIED_PRICE.toString())
                        && element.getName().equalsIgnoreCase("price") && PublishClassifiedModel.isPriceElement(element)) {
                    ElementValue currentValue = classifiedModel.getCurrentValue(element);
                    if (!element.getReadOnly()) {
                        showPriceInputDialog(element, currentValue);
                        opened = true;
                    }
                }
            }
            // For secure trade, when this section had no such element, all model elements are
            // searched.
            if (getPublishClassifiedModel().isSecureTrade() && !opened) {
                for (Section.Element element : getPublishClassifiedModel().getElements()) {
                    if (((PublishClassifiedActivity) getActivity()).classifiedId.equalsIgnoreCase(ClassifiedInputTypeEnum.CLASSIFIED_PRICE.toString())
                            && element.getName().equalsIgnoreCase("price") && PublishClassifiedModel.isPriceElement(element)) {
                        ElementValue currentValue = classifiedModel.getCurrentValue(element);
                        if (!element.getReadOnly()) {
                            showPriceInputDialog(element, currentValue);
                        }
                    }
                }
            }
            ((PublishClassifiedActivity) getActivity()).isFirstStep = false;
        }
    }

    @Override
    public void onTextCancelled(String tag) {
    }

    @Override
    public void onPriceCancelled(String tag) {
    }

    public final void hideUsageWarning() {
        warningContainer.setVisibility(View.GONE);
    }

    public final void showDatePickerDialog(Section.Element element) {
        DatePickerDialogFragment.newInstance(element.getLabel()).show(getChildFragmentManager(), element.getName());
    }

    /**
     * handleInfoValidation reads the hidden container as the index having been visited.
     */
    public void hideIndexIfVisited() {
        if (this.publishingManager.isInHistory("step_info_index")) {
            this.indexContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Double values are prefilled with %1$s in the model locale. Unlike the other text dialogs,
     * this one has no max length.
     */
    public final void showDoubleInputDialog(Section.Element element, ElementValue elementValue) {
        Double numberFromDoubleValue = PublishClassifiedModel.getNumberFromDoubleValue(elementValue);
        String initialValue = numberFromDoubleValue == null ? "" : String.format(getModel().locale, "%1$s", numberFromDoubleValue);
        InputTextDialogFragment.newInstance(element.getName(), element.getLabel(), initialValue, 3).show(getChildFragmentManager(), element.getName());
    }

    /**
     * Builds an info dialog from two fixed EnumValue entries under a fixed title.
     */
    @Override
    public void onPriceInfoClicked() {
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(new Section.Element.EnumValue("0", "İlanınızın hızlı bir şekilde, doğru kullanıcılara ulaşabilmesi için fiyat vermeden önce benzer ilanları inceleyin. İlanları inceleyen kullanıcıların en çok ilgilendikleri değer fiyattır."));
        arrayList.add(new Section.Element.EnumValue("1", "Bu nedenle benzer ilanlara göre uygun fiyatlı ilan vermeniz sonuca daha hızlı ulaşmanızı sağlar."));
        InfoDialogFragment.newInstance("Doğru Fiyat = Hızlı Sonuç", arrayList, R.layout.Ng).show(getFragmentManager(), "CargoInfoDialogFragment");
    }

    /**
     * Prefills the amount and currency, and limits the currency choice to the element's allowed
     * types. The result arrives in onPriceEntered or onPriceCancelled.
     */
    public final void showPriceInputDialog(Section.Element element, ElementValue elementValue) {
        BigDecimal priceAmountFromInputPrice = PublishClassifiedModel.getPriceAmountFromInputPrice(elementValue);
        CurrencyType currencyTypeFromPriceRangeValue = PublishClassifiedModel.getCurrencyTypeFromPriceRangeValue(elementValue);
        ArrayList<CurrencyType> availableCurrencyTypes = classifiedModel.getAvailableCurrencyTypesFormPriceRangeElement(element);
        InputPriceDialogFragment.newInstance(element.getLabel(), priceAmountFromInputPrice, currencyTypeFromPriceRangeValue, availableCurrencyTypes).show(getChildFragmentManager(), element.getName());
    }

    /**
     * Without metadata, it hides the view and loads metadata, using the edit metadata when
     * requestedCategoryId is set. With metadata, it syncs the evaluation switch, then either sends
     * the pending control check or rebuilds, and runs the post-load checks.
     */
    public void loadData() {
        requestKvkkInfo();
        if (this.classifiedModel.getClassifiedMetaData() == null) {
            getView().setVisibility(View.GONE);
            if (TextUtils.isEmpty(this.requestedCategoryId)) {
                sendRequest(getModel().publishing.getClassifiedPostMetaData(this.categoryId), new ClassifiedPostMetaDataResultCallBack());
            } else {
                sendRequest(getModel().publishing.getEditClassifiedPostMetaData(this.requestedCategoryId), new ClassifiedPostMetaDataResultCallBack());
            }
        } else {
            priceEvaluationEnabled = this.classifiedModel.isPriceEvaluationEnabled();
            if (ccVerificationShown) {
                getView().setVisibility(View.GONE);
            }
            if (controlResultPending && !ccVerificationShown) {
                getView().setVisibility(View.GONE);
                sendRequest(getModel().publishing.checkXClassifiedByCategory(TextUtils.isEmpty(this.categoryId) ? this.classifiedModel.getLastCategoryId() : this.categoryId,
                        this.classifiedModel.isSecureTrade()), new XClassifiedControlCallBack());
            } else {
                refreshListItems();
            }
            runPostLoadChecks();
        }
    }

    /**
     * Same empty-list rule as showEnumSelectionDialog, but the values are shown read-only under a
     * fixed title.
     */
    public final void showInstallmentInfoDialog(Section.Element element) {
        List<Section.Element.EnumValue> enumValues = classifiedModel.getEnumValues(element);
        if (enumValues == null || enumValues.isEmpty()) {
            Section.Element dependsOnElement = classifiedModel.getElement(element.getDependsOn());
            if (dependsOnElement != null) {
                Toast.makeText(getActivity(), "Önce " + dependsOnElement.getLabel() + " seçilmeli.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        EnumValueDisplayDialogFragment.newInstance("Taksitlendirme Bilgisi", enumValues).show(getChildFragmentManager(), element.getName());
    }

    /**
     * OMIT_ERROR, so failures are not shown. Success stores the detail and pushes it to the secure
     * trade view, which is dereferenced directly.
     */
    public static class CommissionDataResultCallBack extends com.jalvera.base.BaseCallback<BasicInfoFragment, SecureTradeCommissionDetail> {

        public CommissionDataResultCallBack() {
            super(FailBehavior.OMIT_ERROR, true);
        }

        @Override
        public void onSucceeded(BasicInfoFragment fragment, Request request, SecureTradeCommissionDetail result) {
            setCommissionDetail(fragment, result);
            getSecureTradeView(fragment).setObject(result);
        }
    }

    /**
     * Failures show a retry and call onFailed. Success hands the reply to
     * handlePropertyVerification.
     */
    public static class PropertyVerificationCallBack extends com.jalvera.base.BaseCallback<BasicInfoFragment, PropertyVerificationResponse> {

        public PropertyVerificationCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(BasicInfoFragment fragment, Request request, PropertyVerificationResponse result) {
            triggerPropertyVerification(fragment, result);
        }
    }

    /**
     * Uses the base class defaults; super.onSucceeded runs before the fragment handles the result.
     */
    public static class InfoValidationCallBack extends com.jalvera.base.BaseCallback<BasicInfoFragment, InfoValidationResponse> {

        public InfoValidationCallBack() {
        }

        @Override
        public void onSucceeded(BasicInfoFragment fragment, Request request, InfoValidationResponse result) {
            super.onSucceeded(fragment, request, result);
            triggerInfoValidation(fragment, result);
        }
    }

    /**
     * Stores and shows the additional price message through applyAdditionalPrice.
     */
    public static class CalculateAdditionalPriceCallBack extends com.jalvera.base.BaseCallback<BasicInfoFragment, CalculateAdditionalPriceResponse> {

        public CalculateAdditionalPriceCallBack() {
        }

        @Override
        public void onSucceeded(BasicInfoFragment fragment, Request request, CalculateAdditionalPriceResponse result) {
            triggerApplyAdditionalPrice(fragment, result);
        }
    }

    /**
     * Stores the metadata, syncs the evaluation switch and starts the control check with
     * categoryId, then runs the post-load checks without waiting for it. The view that loadData
     * hid becomes visible when the control check succeeds.
     */
    public static class ClassifiedPostMetaDataResultCallBack extends com.jalvera.base.BaseCallback<BasicInfoFragment, ClassifiedPostMetaDataResult> {
        public ClassifiedPostMetaDataResultCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(BasicInfoFragment fragment, Request request, ClassifiedPostMetaDataResult result) {
            getClassifiedModel(fragment).setClassifiedMetaData(result);
            setPriceEvaluationEnabled(fragment, getClassifiedModel(fragment).isPriceEvaluationEnabled());
            fragment.sendRequest(fragment.getModel().publishing.checkXClassifiedByCategory(getCategoryId3(fragment), getClassifiedModel(fragment).isSecureTrade()), new XClassifiedControlCallBack());
            triggerPostLoadChecks(fragment);
        }
    }

    public static class XClassifiedControlCallBack extends com.jalvera.base.BaseCallback<BasicInfoFragment, XClassifiedControlResult> {

        /**
         * Holds the same code that onFailed matches as a literal.
         */
        public final String errorCode;

        public XClassifiedControlCallBack() {
            super(FailBehavior.CALL_ON_FAILED, true);
            this.errorCode = "1160";
        }

        @Override
        public void onFailed(BasicInfoFragment fragment, Request request, Exception e) {
            super.onFailed(fragment, request, e);
            // A failure message containing this code opens a sheet that leads to the user's
            // classifieds list. A failure without a message opens nothing.
            if (e.getMessage() != null && e.getMessage().contains("1160")) {
                GenericBottomSheetFragment bottomSheet = GenericBottomSheetFragment.newInstance(fragment.getString(R.string.ge), fragment.getString(R.string.fe),
                        fragment.getString(R.string.K3), null, null, "", null, null, null, null, false, false);
                bottomSheet.setEventHandler(new GenericBottomSheetFragment.EventHandler() {
                    @Override
                    public void onSecondaryButtonClick(String dialogTag) {
                    }

                    @Override
                    public void onPrimaryButtonClick(String dialogTag) {
                        fragment.startActivity(new Intent(fragment.requireContext(), AccountMngMyClassifiedsActivity.class));
                    }
                });
                bottomSheet.show(fragment.getChildFragmentManager(), "GenericBottomSheetFragment");
            }
        }

        @Override
        public void onSucceeded(BasicInfoFragment fragment, Request request, XClassifiedControlResult result) {
            // A required card verification opens the dialog and leaves the view hidden. Otherwise
            // the view is shown, the list is rebuilt and the result is applied.
            if (result.getCcVerification().getRequiresAction()) {
                triggerCcVerificationDialog(fragment, true);
            } else {
                setControlResultPending(fragment, false);
                fragment.getView().setVisibility(View.VISIBLE);
                triggerRefreshListItems(fragment);
                triggerApplyControlResult(fragment, result);
            }
            // A missing usage limit leaves the link hidden.
            if (checkCorporateUser(fragment) && result.getClassifiedUsageLimit() != null && !TextUtils.isEmpty(result.getClassifiedUsageLimit().getMontlyUsageWarnText())) {
                getRecurringInvoicesLink(fragment).setVisibility(View.VISIBLE);
            }
            // The tourism header is shown when the configs hold a non-empty legal text.
            if (getTourismLegalInfo(fragment) != null && !TextUtils.isEmpty(getTourismLegalInfo(fragment))) {
                triggerShowInfoHeader(fragment);
            }
            // Shown when the activity reports that the popup was not shown yet, the popup has a
            // title and a message, and requiresAction is true. markVerificationPopupShown then
            // sets the activity flag. Closing this sheet does not validate.
            if (fragment.getActivity() != null && fragment.getActivity() instanceof PublishClassifiedActivity
                    && !((PublishClassifiedActivity) fragment.getActivity()).isVerificationPopupShown()
                    && result.getVerificationPopup() != null && result.getVerificationPopup().requiresAction != null
                    && result.getVerificationPopup().getPopupTitle() != null
                    && result.getVerificationPopup().getPopupMessage() != null
                    && result.getVerificationPopup().requiresAction) {
                triggerShowGenericBottomSheet(fragment, result.getVerificationPopup().getPopupTitle(), result.getVerificationPopup().getPopupMessage(), null, false, false);
                triggerMarkVerificationPopupShown(fragment);
            }
        }
    }

    /**
     * Only stores the text; nothing is rebuilt here.
     */
    public static class KvkkInfoCallBack extends com.jalvera.base.BaseCallback<BasicInfoFragment, KvkkInfoResponse> {

        public KvkkInfoCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(BasicInfoFragment fragment, Request request, KvkkInfoResponse result) {
            triggerApplyKvkkInfo(fragment, result);
        }
    }

    /**
     * Keeps the definition so the reply is applied to the same element. It then shows the view and
     * rebuilds, which may request the next pending definition.
     */
    public static class DependentValuesCallBack extends com.jalvera.base.BaseCallback<BasicInfoFragment, DependentValueResult> {
        public final PublishClassifiedModel.DependentValueDefinition dependentValueDefinition;

        public DependentValuesCallBack(PublishClassifiedModel.DependentValueDefinition dependentValueDefinition) {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
            this.dependentValueDefinition = dependentValueDefinition;
        }

        @Override
        public void onSucceeded(BasicInfoFragment basicInfoFragment, Request request, DependentValueResult dependentValueResult) {
            getClassifiedModel(basicInfoFragment).setDependentValue(dependentValueDefinition, dependentValueResult);
            basicInfoFragment.getView().setVisibility(View.VISIBLE);
            triggerRefreshListItems(basicInfoFragment);
        }
    }

    /**
     * Receives the URL of a tapped link in rows built by createLinkedMessageItem.
     */
    public interface PriceWarningCardClickListener {
        void onCardClicked(String url);
    }

    /**
     * Success hides the report, clears both expertise flags, clears the model's draft and rebuilds
     * with a null valuation list. setDraftExpertise with an empty id then clears
     * draftExpertiseReport as well.
     */
    public static class UnboundExpertiseReportCallback extends com.jalvera.base.BaseCallback<BasicInfoFragment, Boolean> {
        public UnboundExpertiseReportCallback() {
            super(FailBehavior.CALL_ON_FAILED, false);
        }

        @Override
        public void onFailed(BasicInfoFragment fragment, Request request, Exception e) {
            super.onFailed(fragment, request, e);
        }

        @Override
        public void onSucceeded(BasicInfoFragment fragment, Request request, Boolean result) {
            super.onSucceeded(fragment, request, result);
            setExpertiseInfoHidden(fragment, true);
            setReturnedFromExpertise(fragment, false);
            setCarExpertiseAdded(fragment, false);
            getClassifiedModel(fragment).setDraftExpertise(null);
            triggerRebuildListItems(fragment, null);
            triggerSetDraftExpertise(fragment, "", "");
        }
    }
}
