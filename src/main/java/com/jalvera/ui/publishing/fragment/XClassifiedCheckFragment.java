/*
 * Runs the server-side checks that gate publishing a classified and routes the user to the next
 * publishing step. One of the load methods records which listing or category is being published,
 * hides the view and requests an XClassifiedControlResult. Its callback stores the result and
 * calls checkPublishRequirements, which goes through the violation, e-commerce, old-listing and
 * publish-limit checks. From there handlePublishLimits either shows a dialog, opens an offer or
 * result step, or calls navigateToNextStep. Dialog answers come back through onResult by string id
 * and re-enter that chain, so the fields here act as shared state between callbacks.
 * publishingManager must be handed in through onStepManagerSet before any navigation runs.
 */
package com.jalvera.ui.publishing.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;
import com.google.gson.JsonObject;
import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.classifiedmanagement.entity.ClassifiedMngLaunchBundle;
import com.jalvera.model.ecommerce.entity.EcommerceRegulationInfo;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTraceRequest;
import com.jalvera.model.publishing.entity.BasketItem;
import com.jalvera.model.publishing.request.WizardRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.MyAddressesResult;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity;
import com.jalvera.ui.publishing.BasketModel;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements FragmentCallback so the PublishingManager can hand itself in and be told when this
 * fragment pauses and resumes.
 */
@AndroidEntryPoint
public class XClassifiedCheckFragment extends Hilt_XClassifiedCheckFragment<XClassifiedCheckFragment> implements View.OnClickListener, PublishingManager.FragmentCallback {

    /**
     * Set by initializePublishModel; navigateToNextStep and fillBillingAddress test it for null
     * before reading it.
     */
    public PublishClassifiedModel publishModel;
    /**
     * WizardCallback reads this with isWizardEasy: easy but not wizard-easy replaces the top step
     * with the easy-classified step instead of the publish-type step.
     */
    public boolean isEasyClassified;
    public boolean isWizardEasy;

    /**
     * The four id fields pick the route in navigateToNextStep and the exit dialog text;
     * existingClassifiedId is checked first, then editClassifiedId, then old or copied.
     */
    public String editClassifiedId;
    public String existingClassifiedId;
    public String oldClassifiedId;
    public String copiedClassifiedId;
    /**
     * Key used by setupBasketFromControl to look up the preselected product id; the category path
     * stores "-1", so the server object must carry that key there.
     */
    public String lastRequestedId;
    public String categoryLevel0;
    /**
     * Stays 0 until setupBasketFromControl copies the looked-up product id here.
     */
    public long preSelectedProductId = 0L;
    /**
     * Set true by WizardCallback so navigateToNextStep does not post the category wizard a second
     * time.
     */
    public Boolean wizardCompleted = false;
    public boolean isOwner;
    public PublishingManager publishingManager;
    public BasketModel.BasketDisplayObject basketDisplayObject;
    public WizardRequest wizardRequest;
    /**
     * Null until the first control callback; while set, every load method reuses it and reruns the
     * checks without a new request.
     */
    public XClassifiedControlResult controlResult;
    public MyAddressesResult.Address selectedAddress;
    public ArrayList<MyAddressesResult.Address> addresses;
    /**
     * Only bypasses the old-listing check; the violation and e-commerce checks in
     * checkPublishRequirements still run.
     */
    public boolean skipChecks = false;
    /**
     * Set when the user opens the regulation page; onResume clears it and reruns the checks with
     * the e-commerce popup skipped.
     */
    public boolean ecommerceAccepted = false;
    /**
     * Set when validateAddress ran before any address was loaded, so GetMyAddressesCallBack knows
     * to run it again.
     */
    public boolean addressMissing = false;
    /**
     * One-shot flag consumed by openDopingStep after the address list arrives.
     */
    public boolean dopingPending = false;
    /**
     * Limits the "shown" trace to one send per fragment instance; the dialog itself can appear
     * again.
     */
    public boolean oldClassifiedPopupShown = false;


    @Override
    public void onClick(View view) {
        // The retry control reloads through the manager, the close control asks for exit
        // confirmation, and the third opens a help page through the model's URL action.
        if (view.getId() == R.id.bH) {
            publishingManager.reload();
        } else if (view.getId() == R.id.XG) {
            confirmExitPublishing();
        } else if (view.getId() == R.id.dH) {
            executeAction(getModel().actions.openUrlAction("https://www.listings.example/kac-adet-ucretsiz-ilan-verebilirim-WQQaXQQ758WQQpXQQhelp"));
        }
    }

    /**
     * Loads the user's saved addresses and then continues into the doping step; failures use the
     * SHOW_RETRY_AND_CLOSE behaviour.
     */
    public static class GetMyAddressesCallBack extends BaseCallback<XClassifiedCheckFragment, MyAddressesResult> {

        public GetMyAddressesCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
        }

        @Override
        public void onSucceeded(XClassifiedCheckFragment fragment, Request request, MyAddressesResult result) {
            // Copies the addresses into a new ArrayList and preselects the first one; an empty
            // list leaves selectedAddress unchanged.
            fragment.addresses = Lists.newArrayList(result.getAddresses());

            if (!ValidationUtilities.isEmptyList(fragment.addresses))
                fragment.selectedAddress = fragment.addresses.get(0);

            // Runs the address check that validateAddress put off while no address was available.
            if (fragment.addressMissing)
                fragment.validateAddress();

            // Runs whether or not an address was found, so a pending doping step opens either way.
            fragment.openDopingStep();
        }
    }

    /**
     * Receives the control result; its failure behaviour is SHOW_RETRY_AND_CALL_ON_FAILED.
     */
    public static class XClassifiedControlCallBack extends BaseCallback<XClassifiedCheckFragment, XClassifiedControlResult> {

        public XClassifiedControlCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(XClassifiedCheckFragment fragment, Request request, XClassifiedControlResult result) {
            fragment.controlResult = result;
            // The static publish flag is true only when the image-limit result and its
            // requiresAction are both present and true, so a null at either level gives false.
            PublishClassifiedActivity.isPublishActive = result.getClassifiedImageMaxLimitResult() != null && result.getClassifiedImageMaxLimitResult().getRequiresAction() != null && result.getClassifiedImageMaxLimitResult().getRequiresAction();
            // Passing false means the e-commerce regulation popup is considered on this first
            // pass.
            fragment.checkPublishRequirements(false);
        }
    }

    /**
     * Posts the category wizard result back and picks the step after it.
     */
    public static final class WizardCallback extends AutoRetryCallback<XClassifiedCheckFragment, ClassifiedPostMetaDataResult> {

        @Override
        public void onResponse(XClassifiedCheckFragment fragment, Request request, ClassifiedPostMetaDataResult response) {
            fragment.wizardCompleted = true;
            ((PublishClassifiedActivity) fragment.getActivity()).setClassifiedId(response.getClassifiedId());
            // Next step "ClassifiedType" leads to type selection, or to the easy step for easy
            // flows; any other value goes to basic info, or to preview when the new payment method
            // is available.
            if (response.getWizardNextStep().equals("ClassifiedType")) {
                if (fragment.isEasyClassified && !fragment.isWizardEasy) {
                    fragment.publishingManager.replaceTop("step_easy_classified");
                } else {
                    fragment.publishingManager.navigate("step_select_publish_type");
                }
            } else {
                if (!fragment.publishModel.isNewPaymentMethodAvailable())
                    fragment.publishingManager.navigate("step_classified_basic_info");
                else
                    fragment.publishingManager.navigate("step_classified_preview");

            }
        }

    }

    /**
     * Dispatches dialog answers by the id each dialog was shown with; ids not listed here are left
     * to the superclass.
     */
    @Override
    public void onResult(String resultId, MessageDialogFragment.Result result) {
        super.onResult(resultId, result);
        if (resultId.equals("warnUser")) {
            // Warnings shown through showWarning use this id, so any button on a warning lets
            // publishing go on.
            navigateToNextStep();
        } else if (resultId.equals("confirmExitPublishingNewClassified")) {
            // Any answer to the exit confirmation closes the activity, because the button is not
            // checked.
            getActivity().finish();
        } else if (resultId.equals("oldClassifiedConfirmation")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                // Accepting sends a non-suggestion trace, so the id goes into productIds, and then
                // the limit checks run.
                sendDopingTrace("MyAccount", "AcceptOnePlusYearOlderClassifiedUptoDateDopingPopup", false);
                handlePublishLimits();
            } else {
                getActivity().finish();
            }
        } else if (resultId.equals("forceUserQuit")) {
            getActivity().finish();
        } else if (resultId.equals("forceQuit")) {
            // Reached from showIdNumberRequired; declining returns to validateAddress, which shows
            // the id-number dialog again while the id is still empty, so the two dialogs alternate
            // until the user edits the address or leaves.
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                getActivity().finish();
            } else {
                validateAddress();
            }
        } else if (resultId.equals("idNumberRequired")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                // Positive sends the user to the address step to enter the id number; otherwise
                // the force-quit warning follows.
                publishingManager.replaceTop("step_classified_address");
            } else {
                showIdNumberRequired();
            }
        } else if (resultId.equals("forceQuitRequirements")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                getActivity().finish();
            } else {
                // Declining reruns the checks with false, so a required e-commerce popup appears
                // again.
                checkPublishRequirements(false);
            }
        } else if (resultId.equals("getEcommerceRegulationInfo")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                // The flag makes onResume rerun the checks with the e-commerce step skipped once
                // the user returns from the regulation page.
                ecommerceAccepted = true;
                executeAction(getModel().actions.openUrlAction(controlResult.getEcommerceRegulationInfo().getWebUrl()));
            } else {
                // A closable popup lets the user continue without the regulation step; otherwise
                // the force-quit dialog starts the loop handled under forceQuitRequirements.
                if (controlResult.getEcommerceRegulationInfo().getPopupClosable())
                checkPublishRequirements(true);
                else
                 showForceQuit("Bilgilerinizi düzenlemeden işleme devam edemezsiniz. İlan modu sonlandırılacaktır. ");
            }
        }
    }

    /**
     * Builds the single basket entry for the paid-listing result step from the first category
     * breadcrumb and the first price option. For example, with lastRequestedId "-1", the product
     * id is read from the "-1" member of the preselected-ids object. The product id is also kept
     * in preSelectedProductId.
     */
    public final void setupBasketFromControl(XClassifiedControlResult result) {
        long productId = result.getPaidClassified()
                .getPreSelectedProductIds().getAsJsonObject()
                .get(lastRequestedId)
                .getAsLong();
        long categoryId = result.getPaidClassified().getCategoryBreadcrumbList().get(0).getId();
        String name = result.getPaidClassified().getPriceOptionList().get(0).getName();
        BigDecimal discountedPrice = result.getPaidClassified().getPriceOptionList().get(0).getDiscountedPrice();
        BigDecimal price = result.getPaidClassified().getPriceOptionList().get(0).getPrice();
        String currency = result.getPaidClassified().getPriceOptionList().get(0).getCurrency();

        BasketItem basketItem = new BasketItem("jalvera", "", 0, categoryId, 1, productId, null);
        preSelectedProductId = productId;
        basketDisplayObject = new BasketModel.BasketDisplayObject(basketItem, name, "", discountedPrice, price, currency, null);


    }

    /**
     * Chooses the next step by precedence. For example, if both existingClassifiedId and
     * copiedClassifiedId are set, the existing-postmetadata step wins.
     */
    public final void navigateToNextStep() {
        if (publishModel != null && publishModel.isSecureTrade()) {
            // Secure-trade listings get selectedAddress rebuilt from the metadata default before
            // any route is taken.
            fillBillingAddress();
        }
        if (existingClassifiedId != null) {
            publishingManager.navigate("step_get_existing_classified_postmetadata");
        } else if (editClassifiedId != null) {
            publishingManager.navigate("step_easy_classified_edit_base_info");
        } else if (oldClassifiedId != null || copiedClassifiedId != null) {
            publishingManager.navigate("step_info_index");
        } else if (categoryLevel0 != null && !wizardCompleted) {
            Map<String, String> categoryMap = new HashMap<>();
            categoryMap.put("CategoryLevel0", categoryLevel0);
            wizardRequest = new WizardRequest(false, categoryMap, 0L, ((PublishClassifiedActivity) getActivity()).isStayOnGalleryFlag(), null, null);
            sendRequest(getModel().publishing.postWizard(wizardRequest), new WizardCallback());

        } else if (((PublishClassifiedActivity) getActivity()).isAddressDirty) {
            ((PublishClassifiedActivity) getActivity()).isDataLoaded = true;
            getActivity().onBackPressed();
        } else if (!isEasyClassified || publishModel.isSecureTrade() || publishingManager.hasStep("step_easy_classified")) {
            // Because && binds tighter than ||, basic info is chosen when neither basic info nor
            // the easy step is on the stack, or when the new payment method is unavailable. For
            // example, basic info present and the new method available gives preview.
            if (!publishingManager.hasStep("step_classified_basic_info") && !publishingManager.hasStep("step_easy_classified") || !publishModel.isNewPaymentMethodAvailable())
                publishingManager.navigate("step_classified_basic_info");
            else
                publishingManager.navigate("step_classified_preview");
        } else {
            // Reached only for an easy, non-secure listing with no easy step yet, which then
            // replaces the current step.
            publishingManager.replaceTop("step_easy_classified");
        }
    }

    /**
     * Replaces the top step only when a doping step was requested, then clears the flag so it
     * fires at most once.
     */
    public final void openDopingStep() {
        if (dopingPending)
            publishingManager.replaceTop("step_classified_dopings_modern");
        dopingPending = false;
    }

    /**
     * Maps the four known codes to resource text; any other string, such as a fair-use message, is
     * shown unchanged. The forceUserQuit id makes any button close the activity.
     */
    public final void showInvoiceError(String res) {
        if ("INVOICE_HARD_LIMIT_REACHED".equals(res)) {
            res = getString(R.string.l7);
        } else if ("UNPAID_INVOICE".equals(res)) {
            res = getString(R.string.q7);
        } else if ("PACKET_CANCELLED".equals(res)) {
            res = getString(R.string.n7);
        } else if ("LOCATION_MISMATCH".equals(res)) {
            res = getString(R.string.m7);
        }
        BaseUiUtilities.showInfoDialogWithText(this, "forceUserQuit", "HATA", res);
    }

    /**
     * Uses the forceQuitRequirements id, whose negative answer reruns the requirement checks.
     */
    public final void showForceQuit(CharSequence message) {
        BaseUiUtilities.showInfoDialogWithButton(this, "forceQuitRequirements", "UYARI", message);
    }

    /**
     * Uses the forceQuit id, whose negative answer reruns validateAddress.
     */
    public final void showIdNumberRequired() {
        BaseUiUtilities.showInfoDialogWithButton(this, "forceQuit", "UYARI", "TC kimlik numaranız olmadan Güvenli e-Ticaret ilanı veremezsiniz. İlan verme sonlandırılacaktır.");
    }

    public Boolean getWizardCompleted() {
        return wizardCompleted;
    }

    public long getPreSelectedProductId() {
        return preSelectedProductId;
    }

    public BasketModel.BasketDisplayObject getBasketDisplayObject() {
        return basketDisplayObject;
    }

    public PublishClassifiedModel getPublishModel() {
        return publishModel;
    }

    public MyAddressesResult.Address getSelectedAddress() {
        return selectedAddress;
    }

    public WizardRequest getWizardRequest() {
        return wizardRequest;
    }

    public XClassifiedControlResult getControlResult() {
        return controlResult;
    }

    /**
     * Picks the body text by which id field is set, in the same order as navigateToNextStep, and
     * shows it under the id that onResult treats as an unconditional close.
     */
    private void confirmExitPublishing() {

        int titleId = R.string.yu;
        int bodyId;
        if (existingClassifiedId != null) {
            bodyId = R.string.Ru;
        } else if (oldClassifiedId != null || copiedClassifiedId != null) {
            bodyId = R.string.Xt;
        } else {
            bodyId = R.string.xu;
        }
        BaseUiUtilities.showInfoDialogWithButton(this, "confirmExitPublishingNewClassified", getString(titleId), getString(bodyId));
    }

    /**
     * Runs the gating checks in order and passes true to skip the e-commerce popup when coming
     * back from it. The first if-chain does not return, so the e-commerce and limit checks still
     * run after a detail screen is opened.
     */
    public final void checkPublishRequirements(boolean skipECommerceCheck) {
        if (controlResult.getPublishRequirementViolationResult() != null && controlResult.getPublishRequirementViolationResult().isRequiresAction()) {
            // Uses the violation's own classified id, falling back to existingClassifiedId parsed
            // with 0 as default. For example, violation id 0 with no existing id gives 0, and
            // openClassifiedDetail then does nothing.
            openClassifiedDetail(controlResult.getPublishRequirementViolationResult().getClassifiedId() != 0L ? controlResult.getPublishRequirementViolationResult().getClassifiedId() : ConversionUtilities.parseLongOrDefault(existingClassifiedId, 0L));
        } else if (controlResult.getMissingRequiredFields() != null && controlResult.getMissingRequiredFields().isRequiresAction()) {
            openClassifiedDetail(ConversionUtilities.parseLongOrDefault(existingClassifiedId, 0L));
        } else if (controlResult != null && controlResult.getPinControl() != null) {
            List<XClassifiedControlResult.ViolatingClassified> suggestedProducts = controlResult.getPinControl().getViolatingClassifieds();
            // Only the first violating classified is stored on the activity.
            if (!ValidationUtilities.isEmptyList(suggestedProducts)) {
                ((PublishClassifiedActivity) getActivity()).violatingClassified = suggestedProducts.get(0);
            }
        }
        if (!skipECommerceCheck) {
            EcommerceRegulationInfo ecommerceRegulationInfo = controlResult.getEcommerceRegulationInfo();
            if (ecommerceRegulationInfo != null && ecommerceRegulationInfo.getRequiresAction()) {
                // Shows the regulation popup and returns, so the rest of the chain waits for
                // onResult or for onResume after the page is visited.
                MessageDialogFragment.showDialogFromMixedResources(this, "getEcommerceRegulationInfo",
                        0,
                        R.string.Av, ecommerceRegulationInfo.getPopupText(), R.string.Hd, 0,
                        R.string.Eb, false, false);
                return;
            }
        }


        if (skipChecks) {
            handlePublishLimits();
        } else {
            if (controlResult.getOldClassified().getRequiresAction()) {
                // The confirmation dialog appears only when there are old ids and the list of old
                // ids without up-to-date enabled is empty; otherwise an error dialog closes the
                // flow.
                if (controlResult.getOldClassified().getOldClassifiedIds().size() > 0 && controlResult.getOldClassified().getUptodateNotEnabledOldClassifiedIds().size() == 0) {
                    if (!oldClassifiedPopupShown) {
                        sendDopingTrace("MyAccount", "ShowOnePlusYearOlderClassifiedUptoDateDopingPopup", true);
                        oldClassifiedPopupShown = true;
                    }
                    BaseUiUtilities.showInfoDialogWithButton(this, "oldClassifiedConfirmation", getString(R.string.Qu), getString(R.string.Pu));
                } else {
                    showInvoiceError(getString(R.string.Nu));
                }
            } else {
                handlePublishLimits();
            }
        }

    }

    /**
     * Checks the fair-use limit first; only when it needs no action are the time-extend offer and
     * paid-listing checks considered, in that order.
     */
    public final void handlePublishLimits() {
        boolean isProgressPublish = false;
        if (!controlResult.getFairUse().getRequiresAction()) {

            if ((controlResult.getTimeExtendOffer().isRequiresAction())) {

                // A confirmed activity steps back with data marked loaded; otherwise the offer is
                // stored on the activity for the offer step to read.
                if (((PublishClassifiedActivity) getActivity()).isConfirmed) {
                    ((PublishClassifiedActivity) getActivity()).isDataLoaded = true;
                    getActivity().onBackPressed();
                } else {
                    ((PublishClassifiedActivity) getActivity()).timeExtendOffer = controlResult.getTimeExtendOffer();
                    publishingManager.replaceTop("step_classified_time_extend_offer");
                }

            } else {
                // TextUtils.equals compares null safely, so a null message type counts as not
                // "NONE".
                if (controlResult.getPaidClassified().getRequiresAction() && !TextUtils.equals(controlResult.getPaidClassified().getMessageType(), "NONE")) {

                    // Any BUY_PAID_CLASSIFIED entry in the actions list turns this into a
                    // paid-listing route rather than an error.
                    for (String action : controlResult.getPaidClassified().getActions()) {
                        if (action.equals("BUY_PAID_CLASSIFIED")) {
                            isProgressPublish = true;
                        }
                    }
                    if (isProgressPublish) {
                        ((PublishClassifiedActivity) getActivity()).setEditingClassifiedFlag(true);
                        String step = "step_x_classified_result";
                        // Editing flows go to the info index; other flows build the basket first
                        // and then show the paid-listing result step.
                        if (((PublishClassifiedActivity) getActivity()).isEditingClassified()) {
                            step = "step_info_index";
                        } else {
                            setupBasketFromControl(controlResult);
                        }
                        publishingManager.navigate(step);
                    } else {

                        // Without a buy action, a packet overflow is only a warning that lets the
                        // user continue; any other message type is passed to showInvoiceError as a
                        // code.
                        if (controlResult.getPaidClassified().getMessageType().equals("PACKET_OVERFLOW_WARNING")) {
                            showWarning(getString(R.string.o7));
                        } else {
                            showInvoiceError(controlResult.getPaidClassified().getMessageType());
                        }
                    }
                } else if (controlResult.getPaidClassified().getMessageType().equals("PACKET_OVERFLOW_WARNING")) {
                    showWarning(getString(R.string.o7));
                } else {
                    navigateToNextStep();
                }
            }

        } else {
            // The message is built from an optional period prefix and then either the remaining
            // count or an exhausted text. For example, DAILY with 3 remaining becomes the daily
            // text, a space, and the formatted text with "3", shown as a warning that continues.
            String warningText = "";
            if (controlResult.getFairUse().getLimitType().equals("DAILY")) {
                warningText += getString(R.string.V7) + " ";
            } else if (controlResult.getFairUse().getLimitType().equals("MONTHLY")) {
                warningText += getString(R.string.W7) + " ";
            }
            // Any non-zero remaining count, negative included, lets publishing continue; exactly 0
            // shows an error that closes the flow.
            if (controlResult.getFairUse().getRemainingUsage() != 0) {
                warningText += String.format(getString(R.string.Y7), String.valueOf(controlResult.getFairUse().getRemainingUsage()));
                isProgressPublish = true;
            } else {
                warningText += getString(R.string.X7);
            }

            if (isProgressPublish) {
                showWarning(warningText);
            } else {
                showInvoiceError(warningText);
            }

        }
    }

    /**
     * Does nothing for id 0 or when the fragment is detached from its activity; otherwise opens
     * the detail screen with the id and isOwner.
     */
    public final void openClassifiedDetail(long classifiedId) {

        if (classifiedId != 0 && isAdded()) {
            startActivity(
                    ClassifiedMngMyClassifiedDetailActivity.newIntent(
                            getActivity(),
                            new ClassifiedMngLaunchBundle(
                                    classifiedId,
                                    isOwner,
                                    false,
                                    1,
                                    true,
                                    false))
            );

        }
    }

    /**
     * Reads the default value of the first element in the second metadata section as the billing
     * address. JSON nulls become empty strings, and the corporate boolean becomes "corporate" or
     * "individual".
     */
    public final void fillBillingAddress() {
        if (publishModel != null) {
            JsonObject jsonObject = publishModel.getClassifiedMetaData().getSections().get(1).getElements().get(0).getDefaultValue().getAsJsonObject();
            if (jsonObject != null) {
                selectedAddress = new MyAddressesResult.Address(
                        jsonObject.get("address").isJsonNull() ? "" : jsonObject.get("address").getAsString(),
                        jsonObject.get("billingName").isJsonNull() ? "" : jsonObject.get("billingName").getAsString(),
                        "",
                        !jsonObject.get("corporate").getAsBoolean() ? "individual" : "corporate",
                        jsonObject.get("firstName").isJsonNull() ? "" : jsonObject.get("firstName").getAsString(),
                        jsonObject.get("lastName").isJsonNull() ? "" : jsonObject.get("lastName").getAsString(),
                        jsonObject.get("mobilePhone").isJsonNull() ? "" : jsonObject.get("mobilePhone").getAsString(),
                        jsonObject.get("taxNumber").isJsonNull() ? "" : jsonObject.get("taxNumber").getAsString(),
                        jsonObject.get("idNumber").isJsonNull() ? "" : jsonObject.get("idNumber").getAsString(),
                        jsonObject.get("countryId").isJsonNull() ? "" : jsonObject.get("countryId").getAsString(),
                        jsonObject.get("cityId").isJsonNull() ? "" : jsonObject.get("cityId").getAsString(),
                        jsonObject.get("townId").isJsonNull() ? "" : jsonObject.get("townId").getAsString(),
                        jsonObject.get("districtId").isJsonNull() ? "" : jsonObject.get("districtId").getAsString(),
                        jsonObject.get("quarterId").isJsonNull() ? "" : jsonObject.get("quarterId").getAsString(),
                        jsonObject.get("homePhone").isJsonNull() ? "" : jsonObject.get("homePhone").getAsString(),
                        jsonObject.get("workPhone").isJsonNull() ? "" : jsonObject.get("workPhone").getAsString(),
                        jsonObject.get("taxOffice").isJsonNull() ? "" : jsonObject.get("taxOffice").getAsString(),
                        "",
                        jsonObject.get("mobilePhoneOperator").isJsonNull() ? "" : jsonObject.get("mobilePhoneOperator").getAsString()
                );
            }
        }
    }

    /**
     * Fetches only when no address is selected yet; the callback preselects the first result.
     */
    public final void loadAddresses() {
        if (selectedAddress == null)
            sendRequest(getModel().publishing.getMyAddresses(), new GetMyAddressesCallBack());
    }

    /**
     * Fire-and-forget funnel trace: the track id comes from the activity's shared referrer key, or
     * a fresh UUID when that is null, and no callback is attached.
     */
    public final void sendDopingTrace(String page, String action, boolean isSuggestion) {
        DopingFunnelTraceRequest traceRequest = new DopingFunnelTraceRequest();
        String uniqTrackId = ((PublishClassifiedActivity) getActivity()).getSharedReferrerKey();
        traceRequest.setUniqTrackId(uniqTrackId != null ? uniqTrackId : Utilities.generateUuid());
        traceRequest.setPage(page);
        traceRequest.setAction(action);
        // The classified id is set only in flows started through loadClassifiedWithAction, where
        // existingClassifiedId is known.
        if (existingClassifiedId != null)
            traceRequest.setClassifiedId(Integer.parseInt(existingClassifiedId));

        ArrayList<Integer> id = new ArrayList<>();
        id.add(119);
        // The same single-id list goes to either the suggested or the plain product ids, depending
        // on isSuggestion.
        if (isSuggestion) {
            traceRequest.setSuggestedProductIds(id);
        } else {
            traceRequest.setProductIds(id);
        }
        sendRequest(getModel().publishing.createDopingFunnelTraceRequest(traceRequest), null);
    }

    // Another dialog already on screen blocks a new one.
    private boolean isDialogBlocked() {
        if (getFragmentManager() == null) {
            return false;
        }
        for (androidx.fragment.app.Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) fragment).getDialog().isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Defers when no address is loaded yet; otherwise asks for the id number when it is empty,
     * unless another dialog is already visible.
     */
    private void validateAddress() {
        if (selectedAddress == null) {
            // Retried once the address list has been loaded
            addressMissing = true;
            return;
        }
        if (ValidationUtilities.isEmptyText(selectedAddress.getIdNumber()) && !isDialogBlocked()) {
            MessageDialogFragment.showDialogFromResources(this, "idNumberRequired",
                    0,
                    R.string.qL, R.string.U0, R.string.fj, 0,
                    R.string.ej);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.th, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Clears the activity's static photo-mode flag and refreshes its menu before starting the
        // address load.
        super.onCreate(savedInstanceState);
        PublishClassifiedActivity.isPhotoMode = false;
        getActivity().supportInvalidateOptionsMenu();
        loadAddresses();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The manager is told of the pause before the state is saved, and of the resume before
        // super.onResume.
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
        // Consumes the one-shot flag so returning from the regulation page resumes the checks just
        // once.
        if (ecommerceAccepted) {
            ecommerceAccepted = false;
            checkPublishRequirements(true);
        }
    }

    public void setCategoryLevel0(String categoryLevel0) {
        this.categoryLevel0 = categoryLevel0;
    }

    public void setWizardCompletedFlag(boolean flag) {
        wizardCompleted = flag;
    }

    /**
     * Each load method records its id and lastRequestedId, then requests a control result only
     * when none is cached. getView() is called here, so the fragment's view must already exist.
     */
    public void loadClassifiedById(String classifiedId) {
        editClassifiedId = classifiedId;
        lastRequestedId = classifiedId;
        if (controlResult == null) {
            getView().setVisibility(View.GONE);
            sendRequest(getModel().publishing.checkXClassified(editClassifiedId, isOwner), new XClassifiedControlCallBack());
        } else {
            checkPublishRequirements(false);
        }
    }

    public void setDopingPending(boolean dopingPending) {
        this.dopingPending = dopingPending;
    }

    public void setEasyClassified(boolean easyClassified) {
        isEasyClassified = easyClassified;
    }

    public void loadClassifiedByCategory(String categoryId) {
        // An empty or null category falls back to the model's last category id; lastRequestedId
        // becomes "-1" for the basket lookup.
        if (TextUtils.isEmpty(categoryId))
            categoryId = publishModel.getLastCategoryId();
        lastRequestedId = "-1";
        if (controlResult == null) {
            getView().setVisibility(View.GONE);
            sendRequest(getModel().publishing.checkXClassifiedByCategory(categoryId, publishModel.isSecureTrade()), new XClassifiedControlCallBack());
        } else {
            checkPublishRequirements(false);
        }
    }

    /**
     * Same as loadClassifiedWithAction with the "activate" action.
     */
    public void activateClassified(String classifiedId) {
        loadClassifiedWithAction(classifiedId, "activate");
    }

    public void loadClassifiedWithAction(String classifiedId, String action) {
        // Setting existingClassifiedId routes navigateToNextStep to the existing-postmetadata step
        // and adds the id to doping traces.
        existingClassifiedId = classifiedId;
        lastRequestedId = classifiedId;
        if (controlResult == null) {
            getView().setVisibility(View.GONE);
            sendRequest(getModel().publishing.checkXClassifiedWithAction(existingClassifiedId, isOwner, action), new XClassifiedControlCallBack());
        } else {
            checkPublishRequirements(false);
        }
    }

    @Override
    public void onStepManagerSet(PublishingManager manager) {
        this.publishingManager = manager;
    }

    public void setWizardEasy(boolean wizardEasy) {
        isWizardEasy = wizardEasy;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    /**
     * A null argument creates a new model initialized with the activity and the shared model.
     */
    public void initializePublishModel(PublishClassifiedModel model) {
        if (model != null)
            publishModel = model;
        else {
            publishModel = new PublishClassifiedModel();
            publishModel.initialize(getActivity(), getModel());
        }
    }

    /**
     * Copied and old listings both lead to the info index step in navigateToNextStep.
     */
    public void loadClassifiedByCopiedId(String copiedClassifiedId) {
        this.copiedClassifiedId = copiedClassifiedId;
        lastRequestedId = copiedClassifiedId;
        if (controlResult == null) {
            getView().setVisibility(View.GONE);
            sendRequest(getModel().publishing.checkXClassified(this.copiedClassifiedId, isOwner), new XClassifiedControlCallBack());
        } else {
            checkPublishRequirements(false);
        }
    }

    public void loadClassifiedByOldId(String oldClassifiedId) {
        this.oldClassifiedId = oldClassifiedId;
        lastRequestedId = oldClassifiedId;
        if (controlResult == null) {
            getView().setVisibility(View.GONE);
            sendRequest(getModel().publishing.checkXClassified(this.oldClassifiedId, isOwner), new XClassifiedControlCallBack());
        } else {
            checkPublishRequirements(false);
        }
    }

    /**
     * Only affects the old-listing branch of checkPublishRequirements.
     */
    public void setSkipChecks(boolean skipChecks) {
        this.skipChecks = skipChecks;
    }

    /**
     * Non-blocking warning: its warnUser id makes onResult call navigateToNextStep whichever
     * button is pressed.
     */
    public final void showWarning(String warningText) {
        BaseUiUtilities.showInfoDialogWithText(this, "warnUser", "UYARI", warningText);
    }


}
