/*
 * Runs the contact-information step of the classified publishing flow. It shows the user's full
 * name or chosen username, the phone numbers from the user's addresses, and a radio list of
 * contact-preference options built from the model's contact-preference element. The flow starts in
 * initialize, which restores the saved choice into the option list and then asks for user details.
 * The user-details callback calls showUserFullName, which calls loadMyAddresses; that method may
 * check the central office address before the phones are loaded. The checked option is tracked in
 * selectedButtonId and selectedContactId, and the submit button writes it back to the model before
 * navigateNext hands control to publishingManager.
 */
package com.jalvera.ui.publishing.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.remote.AccountDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.bottomsheet.common.CommonBottomSheetFragment;
import com.jalvera.arch.ui.bottomsheet.contactinfo.ContactInfoBottomSheet;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.base.request.UserNameView;
import com.jalvera.model.account.base.response.UserInformationExtendedObject;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.location.address.response.CentralAddressInfo;
import com.jalvera.model.paris.entity.SicilyQuestionAnswerContactPreferencesInfoEnumValueMeta;
import com.jalvera.model.paris.entity.SicilyQuestionAnswerContactPreferencesWarningEnumValueMeta;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.MyAddressesResult;
import com.jalvera.ui.accountmng.get.CentralAddressMgnActivity;
import com.jalvera.ui.browsing.KvkkInfoType;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishClassifiedState;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class ContactInfoFragment extends Hilt_ContactInfoFragment<ContactInfoFragment>
        implements PublishingManager.FragmentCallback, View.OnClickListener, CommonBottomSheetFragment.CommonBottomSheetClickListener {
    /**
     * Set by initialize. Most methods below read it without a null check, so they must run after
     * initialize.
     */
    public PublishClassifiedModel classifiedModel;
    /**
     * Set through onStepManagerSet. onCreateView, onResume and onSaveInstanceState check it for
     * null because they can run before the manager is attached.
     */
    public PublishingManager publishingManager;
    public FrameLayout contactPanel;
    public Button submitButton;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView fullNameView;
    public TextView usernameView;
    public TextView phoneView1;
    public TextView phoneView2;
    public TextView mobilePhoneView;
    public TextView virtualNumberHint;
    public TextView phoneView3;
    public TextView shoppingNoteView;
    /**
     * Holds the username text for the user's current preference. It stays empty until
     * loadUserNameView succeeds, and showUserFullName copies whatever it holds at that moment into
     * usernameView.
     */
    public String userNameOptions = "";
    public ImageButton contactChoiceButton;
    public ImageView userNameButton;
    public TextView userNameChangeButton;
    public RadioGroup contactOptionsGroup;
    public KvkkInfoResponse kvkkInfo;
    public View backgroundView;
    public LinearLayout phoneLayout1, phoneLayout2, mobileLayout, phoneLayout3;
    public ConstraintLayout userNameLayout;
    public ConstraintLayout addressLayout;

    /**
     * When true, navigateNext goes to the preview step instead of step_x_classified, unless a
     * condensed section takes priority.
     */
    public boolean skipNewPayment = false;
    public boolean isEditMode;
    public AccountDataSource accountDataSource;
    /**
     * Written only by navigateNext. The manager reads it back through getCurrentStep.
     */
    public String currentStep;
    /**
     * Created on first use by populateContactOptions or findContactWarningMeta, whichever runs
     * first.
     */
    public Gson gson;
    /**
     * Stays true until the first checked event. That first check is usually the restored
     * selection, so it is not reported as a change of contact type.
     */
    public boolean isFirstSelection = true;
    /**
     * View id of the row whose radio button is checked, or -1 when none is checked. The ids come
     * from View.generateViewId in populateContactOptions.
     */
    public int selectedButtonId = -1;

    /**
     * Option id of the checked row, copied from the radio button's content description. It is null
     * until a row is checked, and on submit it is what gets stored in the model.
     */
    public String selectedContactId;

    /**
     * Requests the generic GDPR text. KvkkInfoCallBack stores the response, which fills the
     * virtual-number hint and supplies the URL for tapping it.
     */
    private void loadKvkkInfo() {
        sendRequest(getModel().supplementaryModel.getKvkkInfoRequest(KvkkInfoType.GDPR_GENERIC), new KvkkInfoCallBack());
    }

    /**
     * On success it keeps the whole response and renders its HTML content into the hint. The
     * hint's text and the link opened by openKvkkUrl therefore come from the same response.
     */
    public static class KvkkInfoCallBack extends com.jalvera.base.BaseCallback<ContactInfoFragment, KvkkInfoResponse> {
        public KvkkInfoCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(ContactInfoFragment apiCaller, Request request, KvkkInfoResponse response) {
            apiCaller.kvkkInfo = response;
            apiCaller.virtualNumberHint.setText(Html.fromHtml(response.getContent()));
        }
    }

    /**
     * kvkkInfo is null until it has loaded, and a tap before then does nothing.
     */
    private void openKvkkUrl(View v) {
        if (kvkkInfo != null) {
            openUrl(kvkkInfo.getUrl());
        }
    }

    /**
     * Fetches account info. On success, and only when a current preference exists, it shows the
     * option text for that preference. Errors are ignored, so the view keeps whatever text it had.
     */
    private void loadUserNameView() {
        accountDataSource.fetchAccountInfo(new BaseCallback<UserNameView>() {
            @Override
            public void onSuccess(UserNameView result) {
                if (result.getCurrent() != null && result.getCurrent().getPreference() != null) {

                    userNameOptions = result.getOptionsByPreference(result.getCurrent().getPreference());
                    usernameView.setText(userNameOptions);
                }
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {

            }
        });
    }

    /**
     * A secure-trade classified flagged for an address update first fetches the central office
     * address, with "tr" passed as the argument. Every other classified loads the address phones
     * directly.
     */
    public final void loadMyAddresses() {
        if (isSecureTradeAddressUpdateNeeded()) {
            sendRequest(getModel().accountMngModel.getCentralOfficeAddress("tr"), new CentralAddressCallback());
        } else {
            sendRequest(getModel().publishing.getMyAddresses(), new GetMyAddressesCallBack());
        }
    }

    /**
     * Decides whether the phones can be loaded or the user must first update the central address.
     */
    public static final class CentralAddressCallback
            extends com.jalvera.base.BaseCallback<ContactInfoFragment, CentralAddressInfo> {
        public CentralAddressCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSucceeded(ContactInfoFragment apiCaller, Request request,
                                   CentralAddressInfo response) {
            // When any of the six address fields is filled, the phones are loaded. When the
            // response is null or every field is empty, the update dialog appears instead. Its
            // positive button opens CentralAddressMgnActivity with request code 20001, and
            // onActivityResult then runs loadMyAddresses again.
            if (response != null && apiCaller.isAddressIncomplete(response)) {
                apiCaller.sendRequest(apiCaller.getModel().publishing.getMyAddresses(), new GetMyAddressesCallBack());
            } else {
                apiCaller.showAddressUpdateDialog();
            }

        }

    }

    /**
     * Returns true as soon as one of address, country, district, quarter, town or city is
     * non-empty, and false only when all six are null or empty. Example: address "" with a city
     * name set gives true.
     */
    public final boolean isAddressIncomplete(CentralAddressInfo response) {

        return !ValidationUtilities.isNullOrEmpty(response.getAddress()) || !ValidationUtilities.isNullOrEmpty(response.getCountryName())
                || !ValidationUtilities.isNullOrEmpty(response.getDistrictName()) || !ValidationUtilities.isNullOrEmpty(response.getQuarterName())
                || !ValidationUtilities.isNullOrEmpty(response.getTownName()) || !ValidationUtilities.isNullOrEmpty(response.getCityName());
    }

    /**
     * Success and failure both end in showUserFullName. A failed request still shows a name (null
     * falls back to the model's user info) and still goes on to load the address phones.
     */
    public static final class GetUserDetailCallBack
            extends com.jalvera.base.BaseCallback<ContactInfoFragment, UserInformationExtendedObject> {
        public GetUserDetailCallBack() {
            super(FailBehavior.CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(ContactInfoFragment apiCaller, Request request,
                                   UserInformationExtendedObject response) {
            apiCaller.showUserFullName(response);
        }

        @Override
        public void onFailed(ContactInfoFragment apiCaller, Request request, Exception exception) {
            apiCaller.showUserFullName(null);
        }
    }

    /**
     * Hands the address result to showMyAddressPhones. The fail behaviour asks for a retry.
     */
    public static final class GetMyAddressesCallBack
            extends com.jalvera.base.BaseCallback<ContactInfoFragment, MyAddressesResult> {
        public GetMyAddressesCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(ContactInfoFragment apiCaller, Request request,
                                   MyAddressesResult response) {
            apiCaller.showMyAddressPhones(response);
        }
    }

    /**
     * Fills phone rows only for non-empty numbers and only ever makes rows visible. A row shown by
     * an earlier call stays visible even if a later result lacks that number.
     */
    public final void showMyAddressPhones(MyAddressesResult response) {
        if (response != null && response.getRalUserActivePhones() != null) {
            MyAddressesResult.UserActivePhones phones = response.getRalUserActivePhones();

            // When isBackAllowed() is true, the two work phones go into slots 2 and 3 and slot 1
            // is left alone. Otherwise they go into slots 1 and 2.
            if (isBackAllowed()) {
                if (!TextUtils.isEmpty(phones.getWorkPhone())) {
                    phoneView2.setText(phones.getWorkPhone());
                    phoneLayout2.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(phones.getWorkPhone2())) {
                    phoneView3.setText(phones.getWorkPhone2());
                    phoneLayout3.setVisibility(View.VISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(phones.getWorkPhone())) {
                    phoneView1.setText(phones.getWorkPhone());
                    phoneLayout1.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(phones.getWorkPhone2())) {
                    phoneView2.setText(phones.getWorkPhone2());
                    phoneLayout2.setVisibility(View.VISIBLE);
                }
            }

            // The authenticated mobile number is shown in either branch whenever it is non-empty.
            if (!TextUtils.isEmpty(phones.getGsmAuthenticatedMobilePhone())) {
                mobilePhoneView.setText(phones.getGsmAuthenticatedMobilePhone());
                mobileLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Picks the response's full name first, then the model's user information, and otherwise
     * leaves it empty. Example: a null response and a model name "A B" give "A B". Only one of the
     * two name views is written, depending on the username feature flag, and the address phones
     * are loaded in every case.
     */
    public final void showUserFullName(UserInformationExtendedObject response) {
        String fullName = "";
        UserInformation userInformation = getModel().getUserInformation();
        if (response != null && !TextUtils.isEmpty(response.getFullName())) {
            fullName = response.getFullName();
        } else if (userInformation != null && !TextUtils.isEmpty(userInformation.getFullName())) {
            fullName = userInformation.getFullName();
        }

        // With the username flag on, usernameView receives userNameOptions. It may still be empty
        // if the account fetch has not returned yet, and fullNameView is not touched.
        if(isUserNameViewEnabled(getBaseActivity().getFeatureFlagUseCase())) {
            usernameView.setText(userNameOptions);
        } else {
            fullNameView.setText(fullName);
        }

        // Continues the loading chain started in initialize. It also runs when the user-details
        // request fails.
        loadMyAddresses();
    }

    /**
     * Returns false when the activity has no publish model. The cast means the host must be
     * PublishClassifiedActivity.
     */
    public final Boolean isShoppingClassified2() {
        return ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel() != null
                && ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().isShoppingClassified();
    }

    public String getCurrentStep() {
        return currentStep;
    }

    public PublishClassifiedModel getClassifiedModel() {
        return classifiedModel;
    }

    /**
     * Returns the first element the model reports as a contact preference, or null when there is
     * none. It reads classifiedModel, so initialize must have run.
     */
    private Section.Element findContactPreferenceElement() {
        Section.Element element = null;

        for (Section.Element e : this.classifiedModel.getElements()) {
            if (PublishClassifiedModel.isContactPreferencesElement(e)) {
                element = e;
                break;
            }
        }
        return element;
    }

    /**
     * Rebuilds one inflated row per option and checks the row whose id equals selectedContactId. A
     * null or empty list returns early and keeps any existing rows.
     */
    public final void populateContactOptions(List<Section.Element.EnumValue> items, String selectedContactId) {
        if (items == null || items.size() == 0) {
            return;
        }

        // Clears old rows so that a second call does not duplicate the options.
        if (contactOptionsGroup.getChildCount() > 0) {
            contactOptionsGroup.removeAllViews();
        }

        // load items to contact preference list view
        for (Section.Element.EnumValue item : items) {
            ConstraintLayout.LayoutParams relLayoutParam = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);


            // The row is inflated without a parent, so its layout params are set explicitly rather
            // than taken from the group.
            View mView = getLayoutInflater().inflate(
                    R.layout.y5, null);
            mView.setLayoutParams(relLayoutParam);

            AppCompatRadioButton radioButton = (AppCompatRadioButton) mView
                    .findViewById(R.id.kc);
            TextView contactInfo = mView.findViewById(R.id.lc);
            AppCompatImageView infoButton = mView.findViewById(R.id.ic);
            Spanned spanned = Html.fromHtml(item.getLabel());
            // The two virtual-number options get an info icon. It opens the info sheet keyed by
            // the option id.
            if (item.getId() != null && (item.getId().equals("VIRTUAL_NUMBER_AND_MESSAGE") || item.getId().equals("VIRTUAL_NUMBER"))) {
                infoButton.setVisibility(View.VISIBLE);
                infoButton.setOnClickListener(v -> onVirtualNumberInfoClicked(item, v));
            }


            // The info icon is made visible before the meta JSON is parsed. If parsing throws, the
            // icon stays visible but has no click listener.
            if (item.getId() != null && item.getId().equals("QUESTION_ANSWER")) {
                infoButton.setVisibility(View.VISIBLE);
                try {
                    if (gson == null) {
                        gson = Utilities.createGson();
                    }
                    SicilyQuestionAnswerContactPreferencesInfoEnumValueMeta itemMeta =
                            gson.fromJson(item.getElementMeta(), SicilyQuestionAnswerContactPreferencesInfoEnumValueMeta.class);
                    infoButton.setOnClickListener(v -> onQuestionAnswerInfoClicked(itemMeta, v));

                } catch (Exception ignore) {
                    // no action needed
                }
            }
            contactInfo.setText(spanned);
            // The content description carries the option id. onContactOptionSelected reads it back
            // to choose the hint and analytics event and to set selectedContactId.
            radioButton.setContentDescription(item.getId());
            // The generated id lets the row be found again in the group through selectedButtonId.
            mView.setId(View.generateViewId());
            contactOptionsGroup.addView(mView);

            // The listener is attached after addView because the handler looks the row up in
            // contactOptionsGroup by id. A row not yet in the group would not be found and the
            // check would be ignored.
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> onContactOptionChecked(mView, buttonView, isChecked));
            // A null selectedContactId matches no option, so nothing gets marked for checking.
            if (item.getId().equals(selectedContactId)) {
                this.selectedButtonId = mView.getId();
            }

        }
        // Checking the restored row here fires onContactOptionChecked. Because selectedButtonId
        // already equals that row's id, no analytics event is sent for it.
        if (selectedButtonId != -1) {
            View selected = contactOptionsGroup.findViewById(selectedButtonId);
            AppCompatRadioButton rbreal = selected.findViewById(R.id.kc);
            if (rbreal != null) {
                rbreal.setChecked(true);//radio button is clicked
            }
        }

    }

    /**
     * The option id ("VIRTUAL_NUMBER" or "VIRTUAL_NUMBER_AND_MESSAGE") selects the title and
     * description in showInfoBottomSheet.
     */
    public final void onVirtualNumberInfoClicked(Section.Element.EnumValue item, View v) {
        showInfoBottomSheet(item.getId());
    }

    /**
     * Shows the parsed question-answer title and info with only the secondary button. Both button
     * callbacks are empty here.
     */
    public final void onQuestionAnswerInfoClicked(SicilyQuestionAnswerContactPreferencesInfoEnumValueMeta itemMeta, View v) {
        showBottomSheet(itemMeta.getContactPreferenceQuestionAnswerTitle(),
                itemMeta.getContactPreferenceQuestionAnswerInfo(), false, "", true,
                getString(R.string.Y3), new ContactInfoBottomSheet.Listener() {
                    @Override
                    public void onSecondaryClick() {

                    }

                    @Override
                    public void onPrimaryClick() {

                    }
                });
    }

    /**
     * Drops the button argument and forwards the row and its new state.
     */
    public final void onContactOptionChecked(View mView, CompoundButton buttonView, boolean isChecked) {
        onContactOptionSelected(mView, isChecked);
    }

    /**
     * Handles only checked events. The unchecked event raised by rb.setChecked(false) below is
     * ignored, so unchecking the previous row does not feed back into this method.
     */
    public final void onContactOptionSelected(View view, boolean isChecked) {


        View previousSelected = contactOptionsGroup.findViewById(selectedButtonId);
        View currentSelected = contactOptionsGroup.findViewById(view.getId());



        // The new option must exist; the old one is missing when nothing was selected before.
        // When a saved selection is restored, selectedButtonId was set to that option's id in
        // populateContactOptions, so previousSelected is that same row.
        if (isChecked && currentSelected != null) {

            AppCompatTextView sign = previousSelected != null ? (AppCompatTextView) previousSelected.findViewById(R.id.lc) : null;
            AppCompatRadioButton rb = previousSelected != null ? (AppCompatRadioButton) previousSelected.findViewById(R.id.kc) : null;
            AppCompatRadioButton currentRadioButton = (AppCompatRadioButton) currentSelected.findViewById(R.id.kc);

            GAHelper.Events event = null;

            // After the first check, each new check sends a "type changed" trace. The page sent
            // depends on whether the activity was opened from the easy classified page.
            if (!isFirstSelection) {
                if(((PublishClassifiedActivity) getActivity()).fromEasyClassifiedPage) {
                    trackPublishingEvent(PublishAdEdr.PublishingPages.EasyClassifiedInfo.name(),
                            PublishAdEdr.PublishingActions.ContactPermissionTypeChanged.name(), "", "OLD");
                } else {
                    trackPublishingEvent(PublishAdEdr.PublishingPages.ContactPermissionStep.name(),
                            PublishAdEdr.PublishingActions.ContactPermissionTypeChanged.name(), "", "OLD");
                }
            } else {
                isFirstSelection = false;
            }

            // The type is read from the row being checked.
            String radioButtonType = currentRadioButton.getContentDescription().toString();

            if (!TextUtils.isEmpty(radioButtonType)) {
                // Only MESSAGE, PHONE and PHONE_AND_MESSAGE set an analytics event. VIRTUAL_NUMBER
                // shows the hint and the other four types hide it. An unknown type changes neither
                // the hint nor the event.
                switch (radioButtonType) {
                    case "MESSAGE":
                        event = GAHelper.Events.IV_SADECE_MESAJ_19;
                        virtualNumberHint.setVisibility(View.GONE);
                        break;
                    case "PHONE":
                        event = GAHelper.Events.IV_SADECE_TELEFON_18;
                        virtualNumberHint.setVisibility(View.GONE);
                        break;
                    case "PHONE_AND_MESSAGE":
                        event = GAHelper.Events.IV_IB_TELEFON_MESAJ_17;
                        virtualNumberHint.setVisibility(View.GONE);
                        break;
                    case "VIRTUAL_NUMBER_AND_MESSAGE":
                        virtualNumberHint.setVisibility(View.GONE);
                        break;
                    case "VIRTUAL_NUMBER":
                        virtualNumberHint.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // Example: the restored row already has selectedButtonId equal to its own id, so no
            // event is sent. Tapping a different PHONE row gives different ids and a non-null
            // event, so it is tracked.
            if (selectedButtonId != view.getId() && event != null) {//first selection or selecting another from options
                getBaseActivity().trackEventBasic(event);

            }
            // The rows are wrapped layouts, not direct RadioButton children of the RadioGroup, so
            // the group does not enforce one choice. The previously checked button is cleared by
            // hand here.
            if (rb != null && selectedButtonId != -1 && selectedButtonId != view.getId()) {
                // uncheck the previously selected option
                rb.setChecked(false);
                rb.setSelected(false);

            }

            // Records the new row so the next check can find and uncheck it.
            selectedButtonId = view.getId();

            selectedContactId = currentRadioButton.getContentDescription().toString();

        }
    }

    /**
     * Reads the saved option id from the "selectionId" extra of the element's current value and
     * rebuilds the list with it. Nothing happens when the model has no contact-preference element.
     */
    public final void restoreSelection() {

        Section.Element el = findContactPreferenceElement();

        if(el == null) {
            return;
        }

        String selectedContactId =
                classifiedModel.getCurrentValue(el).extras.getString("selectionId");

        populateContactOptions(el.getEnumValues(), selectedContactId);
    }

    /**
     * Hides the panel when the info-index or easy-edit step is in history, when an edit is in the
     * DEFAULT state, or when Sicily is enabled. navigateNext reads this visibility to choose how
     * to move on.
     */
    public void hideContactPanel() {
        if (publishingManager.isInHistory("step_info_index") || publishingManager.isInHistory("step_easy_classified_edit_base_info")
                || (isEditMode && classifiedModel.getState() == PublishClassifiedState.DEFAULT) || classifiedModel.isSicilyEnabled()) {
            contactPanel.setVisibility(View.GONE);
        }
    }

    /**
     * In the easy-edit flow it replaces the top step and returns without setting currentStep.
     * Otherwise it first picks currentStep and then how to leave this step.
     */
    public final void navigateNext() {
        if (publishingManager.isInHistory("step_easy_classified_edit_base_info")) {
            publishingManager.replaceTop("step_easy_classified_edit_base_info");
            return;
        }

        // Example: no condensed section, skipNewPayment false and new payment available give
        // step_x_classified. If new payment is unavailable the result is step_classified_preview,
        // and any condensed section gives step_classified_detailed_info whatever the payment flags
        // are.
        if (hasCondensedSection(classifiedModel.getClassifiedMetaData())) {
            currentStep = "step_classified_detailed_info";
        } else if (skipNewPayment || !classifiedModel.isNewPaymentMethodAvailable()) {
            currentStep = "step_classified_preview";
        } else {
            currentStep = "step_x_classified";
        }
        // Because && binds tighter than ||, this reads (edit mode and DEFAULT state) or Sicily
        // enabled. These are the cases where hideContactPanel also hides the panel, but here they
        // are checked first.
        if ((isEditMode && classifiedModel.getState() == PublishClassifiedState.DEFAULT || classifiedModel.isSicilyEnabled())) {
            publishingManager.hasPreviousStep();
        } else if (contactPanel.getVisibility() == View.GONE) {
            publishingManager.replaceTop("step_info_index");
        } else {
            publishingManager.reload();
        }
    }

    /**
     * Stores contactId as a list value on the contact-preference element. Nothing happens when the
     * element is missing.
     */
    public final void setContactPreferenceValue(String contactId) {

        Section.Element el = findContactPreferenceElement();

        if(el != null) {
            ElementValue value = classifiedModel.createListElementValue(el, contactId, false);
            classifiedModel.setCurrentValue(el, value);
        }
    }

    /**
     * Returns true at the first section whose formatting is "condensed", and false when none is or
     * the list is empty.
     */
    public final boolean hasCondensedSection(ClassifiedPostMetaDataResult response) {
        for (Section section : response.getSections()) {
            if (section.getFormatting().equals("condensed"))
                return true;
        }
        return false;
    }

    /**
     * Only request 20001, started from the address-update dialog, is handled. The phones are
     * reloaded whatever the result code, so coming back without saving also reloads them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 20001) {
            loadMyAddresses();
        }
    }

    /**
     * Only the positive button of the dialog tagged "UpdateAddressInfoDialog" does anything. That
     * tag is the one showAddressUpdateDialog uses.
     */
    @Override
    public void onResult(String tag, MessageDialogFragment.Result result) {
        super.onResult(tag, result);

        switch (result) {
            case POSITIVE_BUTTON_CLICKED:
                if ("UpdateAddressInfoDialog".equals(tag)) {
                    startActivityForResult(
                            CentralAddressMgnActivity.createIntent(getActivity()),
                            20001);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Submitting writes the chosen option into the model and then navigates. shouldProcess
        // becomes false when a warning sheet must confirm first, so the two steps are not run
        // twice.
        if (view == submitButton) {
            boolean shouldProcess = true;

            // In the Sicily and easy-edit flows the previous choice is compared with the current
            // one, ignoring case. A trace is sent only when a previous id existed and differs.
            if (classifiedModel.isSicilyEnabled() || publishingManager.isInHistory("step_easy_classified_edit_base_info")) {
                Section.Element element = classifiedModel.getElement("contactPreference");
                ElementValue prevElementValue = classifiedModel.getCurrentValue(element);
                String prevSelectedId =
                        prevElementValue.extras.getString("selectionId");
                if (!TextUtils.isEmpty(prevSelectedId) && !this.selectedContactId.equalsIgnoreCase(prevSelectedId)) {

                    if (publishingManager.isInHistory("step_easy_classified_edit_base_info")) {
                        trackPublishingEvent(PublishAdEdr.PublishingPages.EasyClassifiedInfo.name(), PublishAdEdr.PublishingActions.ContactPermissionTypeChanged.name(), prevElementValue.identifier, "NEW");
                    } else {
                        trackPublishingEvent(PublishAdEdr.PublishingPages.EasyShoppingClassifiedInfo.name(), PublishAdEdr.PublishingActions.ContactPermissionTypeChanged.name(), prevElementValue.identifier, "NEW");
                    }
                }
                // With question-answer enabled, a chosen option whose meta has both warning and
                // confirm text waits for the sheet's primary button. The secondary button does
                // nothing, so the user stays on this step.
                if (classifiedModel.isClassifiedQuestionAnswerEnabled()) {


                    SicilyQuestionAnswerContactPreferencesWarningEnumValueMeta warningEnumValueMeta =
                            findContactWarningMeta(element);
                    if (warningEnumValueMeta != null &&
                            !TextUtils.isEmpty(warningEnumValueMeta.getQuestionAnswerContactPreferenceWarning())
                            && !TextUtils.isEmpty(warningEnumValueMeta.getQuestionAnswerContactPreferenceConfirm())) {

                        shouldProcess = false;
                        showBottomSheet(getString(R.string.uc),
                                warningEnumValueMeta.getQuestionAnswerContactPreferenceWarning() + "\n\n" + warningEnumValueMeta.getQuestionAnswerContactPreferenceConfirm(), true,
                                getString(R.string.uL), true,
                                getString(R.string.pb), new ContactInfoBottomSheet.Listener() {
                                    @Override
                                    public void onSecondaryClick() {

                                    }

                                    @Override
                                    public void onPrimaryClick() {
                                        setContactPreferenceValue(selectedContactId);

                                        navigateNext();
                                    }
                                });
                    }
                }

            }
            if (shouldProcess) {
                setContactPreferenceValue(selectedContactId);
                navigateNext();
            }
        } else if (view == contactChoiceButton) {
            showInfoBottomSheet("CONTACT_CHOICE");
        } else if (view == userNameButton) {
            showInfoBottomSheet("USER_NAME_CHOICE");
        } else if (view == userNameChangeButton) {
            showInfoBottomSheet("USER_NAME_CHOICE");
        }
    }

    /**
     * Returns the warning meta of the option matching selectedContactId, or null. If gson has
     * never been created by populateContactOptions, it is created here.
     */
    public final SicilyQuestionAnswerContactPreferencesWarningEnumValueMeta findContactWarningMeta(Section.Element element) {
        SicilyQuestionAnswerContactPreferencesWarningEnumValueMeta meta = null;
        List<Section.Element.EnumValue> items = element.getEnumValues();
        if (!ValidationUtilities.isEmptyList(items)) {
            for (Section.Element.EnumValue item : items) {

                // The loop does not stop at a match. If several options share the id, the last one
                // that parses successfully decides the result.
                if (item.getId() != null && item.getId().equals(selectedContactId)) {
                    try {
                        if (gson == null) {
                            gson = Utilities.createGson();
                        }
                        meta = gson.fromJson(item.getElementMeta(), SicilyQuestionAnswerContactPreferencesWarningEnumValueMeta.class);
                    } catch (Exception ignore) {

                    }
                }
            }
        }
        return meta;
    }

    /**
     * Chooses the title and description by key. An unknown key keeps an empty title and
     * description but still shows the sheet, and the key itself is passed to the sheet.
     */
    public final void showInfoBottomSheet(String contactChoice) {
        String title = "";
        String description = "";
        String confirmText = getString(R.string.Y3);
        // The contact-choice text has one pair of strings for shopping classifieds and another
        // pair for all others.
        if (contactChoice != null && contactChoice.equals("CONTACT_CHOICE")) {
            title = getString(isShoppingClassified2() ? R.string.N8 : R.string.O8);
            description = getString(isShoppingClassified2() ? R.string.M8 : R.string.L8);
        } else if (contactChoice != null && contactChoice.equals("VIRTUAL_NUMBER")) {
            title = getString(R.string.dL);
            description = getString(R.string.cL);
        } else if (contactChoice != null && contactChoice.equals("VIRTUAL_NUMBER_AND_MESSAGE")) {
            title = getString(R.string.bL);
            description = getString(R.string.aL);
        } else if (contactChoice != null && contactChoice.equals("USER_NAME_CHOICE")) {
            title = getString(R.string.RJ);
            description = getString(R.string.QJ);
        }

        CommonBottomSheetFragment bottomSheet = CommonBottomSheetFragment.newInstance(title, description, confirmText, contactChoice);
        bottomSheet.setClickListener(this);
        bottomSheet.show(getActivity().getSupportFragmentManager(), "CommonBottomSheetFragment");
    }

    /**
     * Only the view is updated; userNameOptions keeps its old value. A later showUserFullName call
     * would therefore write the older text back.
     */
    @Override
    public void onUserNameChosen(String userName) {
        usernameView.setText(userName);
    }

    /**
     * Shows the contact-info sheet under its class simple name as tag, with the given listener for
     * both buttons.
     */
    public final void showBottomSheet(String title, String desc, Boolean primaryEnabled, String primaryText, Boolean secondaryEnabled, String secondaryText, ContactInfoBottomSheet.Listener listener) {
        ContactInfoBottomSheet bottomSheet = ContactInfoBottomSheet.newInstance(title, desc,
                primaryEnabled, primaryText, secondaryEnabled, secondaryText);
        bottomSheet.setListener(listener);
        bottomSheet.show(getActivity().getSupportFragmentManager(), ContactInfoBottomSheet.class.getSimpleName());
    }

    public void openUrl(String url) {
        startActivity(InAppBrowserActivity.createBaseIntent(getActivity(), url));
    }


    /**
     * Binds the views, chooses the username layout or the address layout by feature flag, and
     * loads the KVKK text. It also sends the contact-permission view trace. The user-data loading
     * chain starts later, in initialize.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.Lg, container, false);
        if (publishingManager != null) {
            publishingManager.isInHistory("step_easy_classified_edit_base_info");
        }

        contactPanel = root.findViewById(R.id.wH);

        submitButton = root.findViewById(R.id.uH);
        submitButton.setOnClickListener(this);

        progressBar = root.findViewById(R.id.tH);
        progressText = root.findViewById(R.id.vH);
        fullNameView = root.findViewById(R.id.lG);
        usernameView = root.findViewById(R.id.GA);
        phoneView1 = root.findViewById(R.id.kG);
        phoneView2 = root.findViewById(R.id.nG);
        mobilePhoneView = root.findViewById(R.id.iG);
        phoneView3 = root.findViewById(R.id.mG);
        shoppingNoteView = root.findViewById(R.id.jc);
        virtualNumberHint = root.findViewById(R.id.oG);
        virtualNumberHint.setOnClickListener(v -> openKvkkUrl(v));

        contactChoiceButton = root.findViewById(R.id.jG);
        contactChoiceButton.setOnClickListener(this);

        userNameButton = root.findViewById(R.id.w00);
        userNameButton.setOnClickListener(this);

        userNameChangeButton = root.findViewById(R.id.d20);
        userNameChangeButton.setOnClickListener(this);

        contactOptionsGroup = root.findViewById(R.id.cI);

        phoneLayout1 = root.findViewById(R.id.ev);
        phoneLayout2 = root.findViewById(R.id.fv);
        mobileLayout = root.findViewById(R.id.cv);
        phoneLayout3 = root.findViewById(R.id.gv);
        backgroundView = root.findViewById(R.id.xH);
        userNameLayout = root.findViewById(R.id.W8);
        addressLayout = root.findViewById(R.id.Nt);

        boolean isUserNameViewEnabled = isUserNameViewEnabled(getBaseActivity().getFeatureFlagUseCase());

        // With the flag on, the address layout is hidden and the username preference is fetched.
        if(isUserNameViewEnabled) {
            boolean bottomSheetShown = wasBottomSheetShown();
            userNameLayout.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.GONE);
            loadUserNameView();

            // The username info sheet appears automatically only once, until the
            // "bottomSheetShown" preference is cleared.
            if(!bottomSheetShown) {
                showInfoBottomSheet("USER_NAME_CHOICE");
                setBottomSheetShown(true);
            }
        } else {
            userNameLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.VISIBLE);
        }

        loadKvkkInfo();

        // When fromEasyClassifiedPage is false, publishingManager must already be set, because
        // this condition calls it without a null check.
        if (((PublishClassifiedActivity) getActivity()).fromEasyClassifiedPage || publishingManager.isInHistory("step_easy_classified_edit_base_info")) {
            trackPublishingEvent(PublishAdEdr.PublishingPages.EasyClassifiedInfo.name(), PublishAdEdr.PublishingActions.ContactPermissionView.name(), "", "OLD");
        } else {
            trackPublishingEvent(PublishAdEdr.PublishingPages.ContactPermissionStep.name(), PublishAdEdr.PublishingActions.ContactPermissionView.name(), "", "OLD");
        }


        // The shopping note is filled only for shopping classifieds. Otherwise it keeps its layout
        // text.
        if (isShoppingClassified2()) {
            shoppingNoteView.setText(R.string.Ct);
        }

        return root;
    }



    /**
     * Builds a trace EDR request for the page and action with the activity's track id and
     * classified id. Label and funnel type are set only when non-empty, and no callback handles
     * the response.
     */
    private void trackPublishingEvent(String page, String action, String label, String funnelType) {
        PublishAdEdr.PublishAdEdrRequest publishingPagesModel = new PublishAdEdr.PublishAdEdrRequest();
        publishingPagesModel.setPage(page);
        publishingPagesModel.setAction(action);
        publishingPagesModel.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        publishingPagesModel.setClassifiedId(((PublishClassifiedActivity) getActivity()).loadClassifiedId());
        publishingPagesModel.setClientRepo("mobil");
        if (!TextUtils.isEmpty(label)) {
            publishingPagesModel.setLabel(label);
        }
        if (!TextUtils.isEmpty(funnelType)) {
            publishingPagesModel.setFunnelType(funnelType);
        }
        // The classified id is set once more only when it is non-empty. When it is empty, the
        // value from the earlier unconditional setter stays.
        String classifiedId = ((PublishClassifiedActivity) getActivity()).loadClassifiedId();
        if (!TextUtils.isEmpty(classifiedId)) {
            publishingPagesModel.setClassifiedId(classifiedId);
        }


        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), publishingPagesModel), null);
    }

    /**
     * Saves the classified draft every time the step goes to the background.
     */
    @Override
    public void onPause() {
        ((PublishClassifiedActivity) getActivity()).saveClassifiedDraft();
        super.onPause();
    }

    /**
     * Tells the manager this fragment is active before the base resume runs.
     */
    @Override
    public void onResume() {
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
    }

    /**
     * Reports the fragment as paused to the manager whenever its state is saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStepManagerSet(PublishingManager manager) {
        publishingManager = manager;
    }

    /**
     * Replaces the background with a transparent color.
     */
    public void hideBackground() {
        backgroundView.setBackground(new ColorDrawable(ContextCompat.getColor(getActivity(), android.R.color.transparent)));
    }

    public void setSubmitText(int resId) {
        submitButton.setText(resId);
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public void setSkipNewPayment(boolean skipNewPayment) {
        this.skipNewPayment = skipNewPayment;
    }

    /**
     * Builds text such as "Uploading (3 / 10)" for progress 3 and max 10. The max is set
     * before the progress.
     */
    public void setProgress(int messageResId, int progress, int max) {
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        String message = getString(messageResId);
        progressText.setText(message + " (" + progress + " / " + max + ")");
    }

    /**
     * Must be called with the model before the rest of the step works. It initializes the model
     * with the activity, sends a view trace in the Sicily flow, restores the saved option and
     * requests user details.
     */
    public void initialize(PublishClassifiedModel classifiedModel) {
        this.classifiedModel = classifiedModel;
        this.classifiedModel.initialize(getActivity(), getModel());
        if (this.classifiedModel.isSicilyEnabled()) {
            Section.Element element = findContactPreferenceElement();
            // The trace label is the current value's identifier, or "" when there is no
            // contact-preference element.
            String prevSelectedValue = element != null ? classifiedModel.getCurrentValue(element).identifier : "";
            trackPublishingEvent(PublishAdEdr.PublishingPages.EasyShoppingClassifiedInfo.name(), PublishAdEdr.PublishingActions.ContactPermissionView.name(), prevSelectedValue, "NEW");
        }
        restoreSelection();
        String userId = getModel().getUserId();
        sendRequest(getModel().classifiedMngModel.getUserInformation(userId), new GetUserDetailCallBack());
    }

    /**
     * Each level of the flag value is null-checked, and a null at any level counts as disabled.
     */
    public final boolean isUserNameViewEnabled(FeatureFlagUseCase featureFlagUseCase) {
        return featureFlagUseCase.observeFeatureFlag() != null && featureFlagUseCase.observeFeatureFlag().getValue() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData() != null &&
                featureFlagUseCase.observeFeatureFlag().getValue().getData().isUsernameViewPreferences();
    }

    /**
     * The tag passed here is the one onResult checks to start the address screen.
     */
    public final void showAddressUpdateDialog() {
        BaseUiUtilities.showDialogWithOptions(this, "UpdateAddressInfoDialog",
                R.string.MJ, R.string.KJ, R.string.LJ, false);
    }

    /**
     * Needs the SecureTradeClassified flag plus at least one of the two address-update flags.
     * Example: flags {SecureTradeClassified, AddressNeedsToBeUpdatedForTurkey} give true, and
     * {AddressNeedsToBeUpdatedForTurkey} alone gives false.
     */
    public final boolean isSecureTradeAddressUpdateNeeded() {
        return classifiedModel.getClassifiedMetaData().getFlags() != null && (classifiedModel.getClassifiedMetaData().getFlags().contains("SecureTradeClassified")) &&
                (classifiedModel.getClassifiedMetaData().getFlags().contains("AddressNeedsToBeUpdatedForForeignCountry") ||
                        classifiedModel.getClassifiedMetaData().getFlags().contains("AddressNeedsToBeUpdatedForTurkey"));
    }

    /**
     * Reads from the app-private "MyPrefsFile"; the value defaults to false before anything is
     * written.
     */
    public final boolean wasBottomSheetShown() {
        SharedPreferences prefs = getContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        return prefs.getBoolean("bottomSheetShown", false);
    }

    /**
     * apply updates the in-memory preferences at once and writes them to disk in the background.
     */
    public final void setBottomSheetShown(boolean shown) {
        SharedPreferences prefs = getContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("bottomSheetShown", shown);
        editor.apply();
    }
}
