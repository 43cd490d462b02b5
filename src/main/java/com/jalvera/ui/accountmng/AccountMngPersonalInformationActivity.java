/*
 * Shows and edits the signed-in user's personal details: first and last name, home and work
 * phones, profile photo, a username display preference and a GDPR info text. onCreate chooses one
 * of two layouts from a feature flag, binds the views of that layout, then sends the info-text
 * request and the my-info request. MyInfoCallback sets the capability flags and then asks for the
 * user detail, whose callback calls bindUserInfo to fill the form. isUsernameViewEnabled is called
 * again in many methods to decide which views exist, and fields that belong to the other layout
 * stay null. Saving validates the names, sends an UpdateUserModel and, in the new layout, the
 * chosen username preference; returning from photo upload or deleting a photo reloads the detail.
 */
package com.jalvera.ui.accountmng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Objects;
import com.jalvera.R;
import com.jalvera.api.ServiceRequest;
import com.jalvera.api.UserPreferences;
import com.jalvera.arch.binding.ImageBindingAdapter;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.remote.AccountDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.arch.ui.account.photoupload.UserPhotoUploadActivity;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PhoneUtils;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.image.DefaultImageRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.image.RoundedImageRequest;
import com.jalvera.arch.util.myaccount.AccountPersonalInfoUtil;
import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.base.request.UserNameView;
import com.jalvera.model.account.base.request.UserNameViewOption;
import com.jalvera.model.account.base.response.UserInformationExtendedObject;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.users.request.UpdateUserModel;
import com.jalvera.ui.browsing.KvkkInfoType;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Views are public fields filled by bindViews; which of them are non-null depends on the layout
 * chosen in onCreate.
 */
@AndroidEntryPoint
public class AccountMngPersonalInformationActivity extends Hilt_AccountMngPersonalInformationActivity<AccountMngPersonalInformationActivity>
        implements View.OnClickListener {

    /**
     * Matched in onActivityResult so that a successful upload reloads the user detail.
     */
    private static final int REQUEST_CAMERA_FOR_PROFILE_PHOTO = 100;

    /**
     * Carries no extras; the corporate flag and the capabilities come from the server after
     * launch.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, AccountMngPersonalInformationActivity.class);
    }
    /**
     * Keeps isCorporate across recreation; MyInfoCallback overwrites it once its response arrives.
     */
    private static final String BUNDLE_CORPORATE_FLAG = "BUNDLE_CORPORATE_FLAG";
    /**
     * These three flags stay false until MyInfoCallback sets them; isCorporate and photoAllowed
     * gate updateProfilePhoto, and nameEditable decides whether the name inputs are disabled.
     */
    public boolean isCorporate;
    public boolean photoAllowed;
    public boolean nameEditable;

    public AppCompatTextView kvkkTextView;
    public AppCompatTextView usernameText;
    public AppCompatEditText homePhoneInput;
    public AppCompatEditText workPhoneInput;
    public AppCompatButton saveButton;
    public Spinner workPhoneCodeSpinner;
    public Spinner homePhoneCodeSpinner;
    /**
     * Both are rebuilt by every saveUserInfo call; null means the number is left out of the update
     * model.
     */
    public String workPhoneNumber;
    public String homePhoneNumber;
    /**
     * Stays null until KvkkInfoCallBack succeeds; onKvkkLinkClicked relies on that check.
     */
    public KvkkInfoResponse kvkkInfo;
    /**
     * Loaded from the same array that feeds the spinner adapter, so a spinner position indexes
     * this array directly in saveUserInfo.
     */
    public String[] phoneCodes;
    public UserPreferences userPreferences;
    public AppCompatTextView profilePhotoActionText;
    public AppCompatTextView usernameInfoText;
    public AppCompatImageView profileImageView;

    /**
     * The last detail passed to bindUserInfo; populatePhoneFields reads its phones.
     */
    public UserInformationExtendedObject userInfo;
    /**
     * Legacy-layout name fields; they stay null when the username-view flag is on.
     */
    public RequiredAccountMngEditTextJalvera firstNameField;
    public RequiredAccountMngEditTextJalvera lastNameField;

    public ConstraintLayout contactInfoLayout;
    /**
     * New-layout name inputs; they stay null when the flag is off.
     */
    public TextInputEditText firstNameInput;
    public TextInputEditText lastNameInput;
    public TextInputLayout individualInfoLayout;
    public TextInputLayout corporateInfoLayout;
    public TextInputLayout firstNameLayout;
    public TextInputLayout lastNameLayout;
    public LinearLayout legacyHomePhoneLayout;
    public LinearLayout legacyWorkPhoneLayout;
    public RadioGroup usernameViewGroup;

    @Inject
    public AccountDataSource accountDataSource;

    @Inject
    public MyInfoUseCase myInfoUseCase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved flag is restored before the layout is chosen. bindViews runs before any
        // request is sent, because every callback writes to the bound views.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isCorporate = savedInstanceState.getBoolean(BUNDLE_CORPORATE_FLAG, false);
        }
        // The layout chosen here has to match the ids that bindViews looks up under the same
        // check.
        if (isUsernameViewEnabled(getFeatureFlagUseCase())) {
            setContentView(R.layout.activity_account_mng_personal_information_new);
        } else {
            setContentView(R.layout.activity_account_mng_personal_information);
        }
        setActionBarTitle(getString(R.string.TT_PersonalInfo));
        phoneCodes = getResources().getStringArray(R.array.phone_codes);
        userPreferences = new UserPreferences(this);
        bindViews();
        // The two requests are independent, so their callbacks can arrive in either order.
        loadKvkkInfo();
        loadMyInfo();
        if (isUsernameViewEnabled(getFeatureFlagUseCase())) {
            // Only the new layout has the radio group that these options fill.
            loadUsernameViewOptions();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag is written before super so that it is saved along with the view state.
        outState.putBoolean(BUNDLE_CORPORATE_FLAG, isCorporate);
        super.onSaveInstanceState(outState);
    }

    /**
     * Turns the my-info response into the three capability flags and picks how to fetch the full
     * user detail.
     */
    public static class MyInfoCallback extends com.jalvera.base.BaseCallback<AccountMngPersonalInformationActivity, MyInfoWrapper> {
        @Override
        public void onSucceeded(@NonNull AccountMngPersonalInformationActivity activity, @NonNull Request request, @Nullable MyInfoWrapper response) {
            // A null response leaves the flags false and sends no detail request, so the form
            // stays empty.
            if (response == null) {
                return;
            }
            activity.photoAllowed = UserCapabilityUtil.hasIndividualProfilePhotoFeature(response);
            activity.nameEditable = UserCapabilityUtil.canChangeName(response);
            activity.isCorporate = UserCapabilityUtil.isCorporateUser(response);

            // Corporate users and users with the photo feature are fetched through the my-account
            // request. Everyone else is fetched by numeric id, so an individual with id 42 leads
            // to requestUserDetailById("42").
            if (activity.isCorporate || activity.photoAllowed) {
                activity.requestUserDetail(activity.getModel().classifiedMngModel.getMyAccountInfo());
            } else {
                activity.requestUserDetailById(String.valueOf(response.meta.getUser().getId()));
            }
        }
    }

    private void loadMyInfo() {
        sendRequest(getModel().createMyInfoRequest(true), new MyInfoCallback());
    }

    @Override
    public void onClick(View v) {
        // Only the save button uses this listener; the info text has its own click handler.
        switch (v.getId()) {
            case R.id.save_button:
                saveUserInfo();
                break;
        }
    }

    public static class GetUserDetailCallBack extends com.jalvera.base.BaseCallback<AccountMngPersonalInformationActivity, UserInformationExtendedObject> {

        public GetUserDetailCallBack() {
            // On failure a retry is offered, and each success feeds the response straight into
            // bindUserInfo.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(@NonNull AccountMngPersonalInformationActivity activity, @NonNull Request request, @Nullable UserInformationExtendedObject response) {
            activity.bindUserInfo(response);
        }
    }

    public static class KvkkInfoCallBack extends com.jalvera.base.BaseCallback<AccountMngPersonalInformationActivity, KvkkInfoResponse> {

        public KvkkInfoCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(@NonNull AccountMngPersonalInformationActivity activity, @NonNull Request request, @Nullable KvkkInfoResponse response) {
            // The response is stored first so that a later tap on the text can open its URL.
            activity.kvkkInfo = response;
            activity.kvkkTextView.setText(Html.fromHtml(response.getContent()));
        }
    }

    private void loadKvkkInfo() {
        // Requests the generic GDPR variant of the info text.
        sendRequest(getModel().supplementaryModel.getKvkkInfoRequest(KvkkInfoType.GDPR_GENERIC), new KvkkInfoCallBack());
    }

    private boolean isUsernameViewEnabled(@NonNull FeatureFlagUseCase featureFlagUseCase) {
        // Any missing link in the chain counts as disabled. The current value is read on every
        // call, so each caller sees whatever the flag holds at that moment.
        return featureFlagUseCase.observeFeatureFlag() != null &&
                featureFlagUseCase.observeFeatureFlag().getValue() != null &&
                featureFlagUseCase.observeFeatureFlag().getValue().getData() != null &&
                featureFlagUseCase.observeFeatureFlag().getValue().getData().isUsernameViewPreferences();
    }

    /**
     * Views common to both layouts are found first, then those of the active layout. Lookups for
     * the other layout are skipped, which is why later code checks usernameViewGroup and the
     * spinners for null.
     */
    private void bindViews() {
        usernameText = findViewById(R.id.username_text);
        kvkkTextView = findViewById(R.id.kvkk_text);
        kvkkTextView.setOnClickListener(this::onKvkkLinkClicked);

        homePhoneInput = findViewById(R.id.home_phone_input);
        workPhoneInput = findViewById(R.id.work_phone_input);
        saveButton = findViewById(R.id.save_button);
        profilePhotoActionText = findViewById(R.id.profile_photo_action_text);
        profileImageView = findViewById(R.id.profile_image);
        if (isUsernameViewEnabled(getFeatureFlagUseCase())) {
            usernameViewGroup = findViewById(R.id.username_view_group);
            firstNameInput = findViewById(R.id.first_name_input);
            firstNameLayout = findViewById(R.id.first_name_layout);
            lastNameInput = findViewById(R.id.last_name_input);
            lastNameLayout = findViewById(R.id.last_name_layout);
            individualInfoLayout = findViewById(R.id.individual_info_layout);
            corporateInfoLayout = findViewById(R.id.corporate_info_layout);
            contactInfoLayout = findViewById(R.id.contact_info_layout);
            usernameInfoText = findViewById(R.id.username_info_text);
        } else {
            firstNameField = findViewById(R.id.first_name_field);
            lastNameField = findViewById(R.id.last_name_field);
            legacyHomePhoneLayout = findViewById(R.id.home_phone_layout);
            legacyWorkPhoneLayout = findViewById(R.id.work_phone_layout);
            workPhoneCodeSpinner = findViewById(R.id.work_phone_code_spinner);
            homePhoneCodeSpinner = findViewById(R.id.home_phone_code_spinner);
        }

        // Both phone inputs exist in both layouts, so they are always tinted and formatted.
        tintEditText(homePhoneInput);
        tintEditText(workPhoneInput);
        saveButton.setOnClickListener(this);
        setupPhoneInputs();
        // Only the legacy layout has area-code spinners; the new layout takes the whole number in
        // one field.
        if (!isUsernameViewEnabled(getFeatureFlagUseCase())) {
            setupPhoneCodeSpinners();
        }
    }

    private void onKvkkLinkClicked(View v) {
        // kvkkInfo is null until the info request succeeds, so an early tap does nothing.
        if (kvkkInfo == null) {
            return;
        }
        // The URL comes from the same response that set the displayed text.
        String url = kvkkInfo.getUrl();
        openInAppBrowser(url);
    }

    private void loadUsernameViewOptions() {
        // Rebuilds the radio group from the server's options and checks the one that equals the
        // current preference. Errors are ignored, so the group keeps whatever the layout defines.
        accountDataSource.fetchAccountInfo(new BaseCallback<UserNameView>() {
            @Override
            public void onSuccess(UserNameView response) {
                if (!ValidationUtilities.isEmpty(response.getOptions()) && usernameViewGroup != null) {
                    // Clearing first stops a repeated load from stacking duplicate buttons.
                    usernameViewGroup.removeAllViews();
                    for (UserNameViewOption option : response.getOptions()) {
                        RadioButton radioButton = createUsernameOptionButton(option);
                        usernameViewGroup.addView(radioButton);
                        // The button is added before check, because RadioGroup gives a child
                        // without an id a generated id when it is added, and check needs that id.
                        if (Objects.equal(response.getCurrent().getPreference(), option.getPreference())) {
                            usernameViewGroup.check(radioButton.getId());
                        }
                        // The info message does not depend on the option, so the same text is set
                        // once per option.
                        if (response.getUsernameViewInfoMessage() != null) {
                            usernameInfoText.setText(response.getUsernameViewInfoMessage());
                        }
                    }

                }
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
            }
        });
    }

    public final void setupPhoneCodeSpinners() {
        // One adapter serves both spinners and is built from phone_codes, the array that also
        // fills phoneCodes, so the selected positions line up with it.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(
                this,
                R.layout.item_spinner,
                getResources().getStringArray(R.array.phone_codes));
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        workPhoneCodeSpinner.setAdapter(adapter);
        homePhoneCodeSpinner.setAdapter(adapter);
    }

    public final void setupPhoneInputs() {
        // The inputs are cleared before the formatters are attached. Each call adds another
        // watcher to each field, and bindViews calls this once.
        workPhoneInput.setText(null);
        homePhoneInput.setText(null);
        // The watchers format digits as they are typed, following TR numbering conventions.
        workPhoneInput.addTextChangedListener(new PhoneNumberFormattingTextWatcher("TR"));
        homePhoneInput.addTextChangedListener(new PhoneNumberFormattingTextWatcher("TR"));
    }

    public final void showNameError(TextInputLayout textInputLayout) {
        textInputLayout.setError(getApplicationContext().getText(R.string.SN_Name_NotValid));
    }

    public final void openPhotoUpload() {
        // The outcome comes back through onActivityResult under REQUEST_CAMERA_FOR_PROFILE_PHOTO.
        startActivityForResult(UserPhotoUploadActivity.createIntent(this), REQUEST_CAMERA_FOR_PROFILE_PHOTO);
    }

    public final void updateProfilePhoto(UserInformationExtendedObject userResponse) {
        // Users who are neither corporate nor photo-enabled return here, so the photo views keep
        // the visibility set in the layout.
        if (!isCorporate && !photoAllowed) {
            return;
        }

        profilePhotoActionText.setVisibility(View.VISIBLE);
        profileImageView.setVisibility(View.VISIBLE);

        // The default profile drawable is passed for all three fallback images, so a missing or
        // failing URL shows that drawable.
        DefaultImageRequest imageRequest = ImageBindingAdapter.createImageRequest(
                userResponse.getUserImageUrl(),
                R.drawable.default_profile_photo,
                R.drawable.default_profile_photo,
                R.drawable.default_profile_photo
        );

        ImageLoader.load(profileImageView, new RoundedImageRequest(imageRequest));

        // Sets the add/edit label and the click handler for this response before the status toast
        // is chosen.
        updateProfilePhotoAction(userResponse);

        // An approved status shows a short success toast, IN_MODERATION shows a longer pending
        // toast, and any other status shows none. This runs on every bind, so reloading after an
        // upload repeats the toast.
        if (AccountPersonalInfoUtil.isModerationApproved(this, userResponse.getUserImageStatus())) {
            Toast.makeText(getApplicationContext(), R.string.PHOTO_UPLOAD_SUCCESS_MESSAGE, Toast.LENGTH_SHORT)
                    .show();
        } else if (TextUtils.equals(userResponse.getUserImageStatus(), "IN_MODERATION")) {
            Toast.makeText(getApplicationContext(), R.string.PHOTO_UPLOAD_PENDING_MESSAGE, Toast.LENGTH_LONG)
                    .show();
        }
    }

    public final void tintEditText(EditText editText) {
        Drawable drawable = editText.getBackground();
        // A fixed grey is applied with SRC_ATOP to the input's existing background drawable.
        drawable.setColorFilter(Color.parseColor("#ff757575"), PorterDuff.Mode.SRC_ATOP);
        editText.setBackground(drawable);
    }

    public boolean validateInputs() {
        if (isUsernameViewEnabled(getFeatureFlagUseCase())) {
            // The && short-circuits, so when the first name is empty the last name is not checked
            // and shows no error until the next attempt.
            return validateField(firstNameInput, firstNameLayout) &&
                    validateField(lastNameInput, lastNameLayout);
        } else {
            // The legacy fields validate themselves.
            return firstNameField.validate() && lastNameField.validate();
        }
    }

    public final boolean validateField(TextInputEditText editText, TextInputLayout layout) {
        // Only length is tested, so an input of "  " passes while an empty one fails.
        if (TextUtils.isEmpty(editText.getText())) {
            showNameError(layout);
            return false;
        }
        return true;
    }

    public final void bindUserInfo(UserInformationExtendedObject userInfo) {
        // The detail is stored before anything else because populatePhoneFields reads it from the
        // field.
        this.userInfo = userInfo;
        usernameText.setText(userInfo.getUsername());

        if (isUsernameViewEnabled(getFeatureFlagUseCase())) {
            firstNameInput.setText(userInfo.getFirstname());
            lastNameInput.setText(userInfo.getLastname());
            // nameEditable was set by MyInfoCallback before the detail request was sent, so it is
            // already known here.
            if (!nameEditable) {
                firstNameInput.setEnabled(false);
                firstNameInput.setTextColor(ContextCompat.getColor(this, R.color.disabled_text));
                lastNameInput.setEnabled(false);
                lastNameInput.setTextColor(ContextCompat.getColor(this, R.color.disabled_text));
            }
        } else {
            firstNameField.setEditTextValue(userInfo.getFirstname());
            lastNameField.setEditTextValue(userInfo.getLastname());

            if (!nameEditable) {
                firstNameField.setDisabled();
                lastNameField.setDisabled();
            }
        }

        // Phones are filled before the photo, and the photo step may return early without
        // affecting them.
        populatePhoneFields();
        updateProfilePhoto(userInfo);
    }

    private void populatePhoneFields() {
        if (userInfo != null) {
            // Each stored phone is split into an area code and a subscriber number.
            String workPhonePrefix = PhoneUtils.getAreaCode(userInfo.getWorkPhone());
            String homePhonePrefix = PhoneUtils.getAreaCode(userInfo.getHomePhone());
            String[] phonePrefixes = getResources().getStringArray(R.array.phone_codes);

            // Selects the spinner entry equal to the area code; with no match the spinner keeps
            // its current position. The null check skips this loop in the new layout, which has no
            // spinners.
            for (String code : phonePrefixes) {
                if (workPhoneCodeSpinner != null && workPhonePrefix.equals(code)) {
                    // indexOf returns the first position of the code, which is the entry being
                    // matched unless the array holds duplicates.
                    workPhoneCodeSpinner.setSelection(Arrays.asList(phonePrefixes).indexOf(code));
                }
            }

            for (String code : phonePrefixes) {
                if (homePhoneCodeSpinner != null && homePhonePrefix.equals(code)) {
                    homePhoneCodeSpinner.setSelection(Arrays.asList(phonePrefixes).indexOf(code));
                }
            }

            String homePhoneSubscriberNumber = PhoneUtils.getSubscriberNumber(userInfo.getHomePhone());
            String workPhoneSubscriberNumber = PhoneUtils.getSubscriberNumber(userInfo.getWorkPhone());
            // Setting the text also runs the formatting watchers added in setupPhoneInputs.
            homePhoneInput.setText(homePhoneSubscriberNumber);
            workPhoneInput.setText(workPhoneSubscriberNumber);

            if (isUsernameViewEnabled(getFeatureFlagUseCase())) {
                // Corporate users see the corporate block and individuals the individual block; in
                // the legacy layout corporate users get both phone rows hidden.
                individualInfoLayout.setVisibility(isCorporate ? View.GONE : View.VISIBLE);
                corporateInfoLayout.setVisibility(isCorporate ? View.VISIBLE : View.GONE);
                contactInfoLayout.setVisibility(View.VISIBLE);
                // In the new layout an empty number is prefilled with "05". saveUserInfo treats an
                // untouched prefilled field as empty, so it is not sent as a number.
                if (TextUtils.isEmpty(homePhoneSubscriberNumber)) {
                    homePhoneInput.setText("05");
                }
                if (TextUtils.isEmpty(workPhoneSubscriberNumber)) {
                    workPhoneInput.setText("05");
                }
            } else {
                legacyHomePhoneLayout.setVisibility(isCorporate ? View.GONE : View.VISIBLE);
                legacyWorkPhoneLayout.setVisibility(isCorporate ? View.GONE : View.VISIBLE);
            }

        }
    }

    /**
     * Shared by MyInfoCallback, the photo-upload result and photo deletion; every success ends in
     * bindUserInfo.
     */
    public final void requestUserDetail(ServiceRequest serviceRequest) {
        sendRequest(serviceRequest, new GetUserDetailCallBack());
    }

    public final void requestUserDetailById(String id) {
        // Builds the by-id variant of the same detail request.
        ServiceRequest request = getModel().classifiedMngModel.getUserInformation(id);
        requestUserDetail(request);
    }

    public final RadioButton createUsernameOptionButton(UserNameViewOption option) {
        // The option is stored as the button's tag so that saveUsernameViewPreference can read its
        // preference back from the checked button.
        RadioButton radioButton = new RadioButton(this);
        radioButton.setTextColor(getResources().getColor(R.color.radio_text));
        radioButton.setText(option.getUsername());
        radioButton.setTag(option);
        radioButton.setButtonDrawable(R.drawable.radio_button_selector);
        // Sizes are converted from dp so that spacing matches across screen densities.
        radioButton.setPadding(ResourceUtilities.dpToPx(this, 8), 0, 0, 0);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, 17);
        layoutParams.setMargins(0, ResourceUtilities.dpToPx(this, 10), 0, ResourceUtilities.dpToPx(this, 10));
        radioButton.setLayoutParams(layoutParams);
        return radioButton;
    }

    public static class MyUpdateInfoCallback extends com.jalvera.base.BaseCallback<AccountMngPersonalInformationActivity, Boolean> {

        /**
         * The update model is kept so that the stored display name can be set from the values that
         * were sent.
         */
        public final UpdateUserModel updateModel;

        public MyUpdateInfoCallback(UpdateUserModel updateModel) {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, true);
            this.updateModel = updateModel;
        }

        @Override
        public void onSucceeded(@NonNull AccountMngPersonalInformationActivity activity, @NonNull Request request, @Nullable Boolean response) {
            // Unlike DeleteUserPhotoCallback, this callback does not inspect the Boolean payload
            // before reporting success.
            super.onSucceeded(activity, request, response);
            activity.onUserInfoUpdated(updateModel);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA_FOR_PROFILE_PHOTO:
                // Reloads through the my-account request so that the new image URL and status are
                // shown.
                requestUserDetail(getModel().classifiedMngModel.getMyAccountInfo());
                break;
        }
    }

    public static class DeleteUserPhotoCallback extends com.jalvera.base.BaseCallback<AccountMngPersonalInformationActivity, Boolean> {

        public DeleteUserPhotoCallback() {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, false);
        }

        @Override
        public void onSucceeded(@NonNull AccountMngPersonalInformationActivity activity, @NonNull Request request, @Nullable Boolean response) {
            // Only an explicit true shows the toast and reloads the detail; null or false does
            // nothing.
            if (response != null && response) {
                Toast.makeText(activity.getApplicationContext(), R.string.PHOTO_DELETE_SUCCESS_MESSAGE, Toast.LENGTH_SHORT).show();
                // refresh user information
                activity.requestUserDetail(activity.getModel().classifiedMngModel.getMyAccountInfo());
            }
        }
    }

    public final boolean onPhotoMenuItemSelected(final UserInformationExtendedObject userResponse, MenuItem item) {
        // Returns true for the two items it handles, so the popup treats them as consumed.
        if (item.getItemId() == R.id.menu_upload_photo) {
            openPhotoUpload();
            return true;
        } else if (item.getItemId() == R.id.menu_delete_photo) {
            // Deletion uses the image id from the response captured when the menu was shown.
            sendRequest(
                    getModel().accountMngModel.deleteUserImage(userResponse.getUserImageId()),
                    new DeleteUserPhotoCallback());
            return true;
        }
        return false;
    }

    public final void showPhotoMenu(UserInformationExtendedObject userResponse, View v) {
        // A page view is tracked on every tap, whichever branch follows.
        trackPageView("Kişisel Bilgiler -> Profil resmi ekle tıklandı");

        // With no image the tap goes straight to upload; IN_MODERATION only shows a toast;
        // APPROVED opens the upload/delete menu. Any other status does nothing.
        if (TextUtils.isEmpty(userResponse.getUserImageUrl())) {
            openPhotoUpload();
        } else if (TextUtils.equals(userResponse.getUserImageStatus(), "IN_MODERATION")) {
            Toast.makeText(this, R.string.PROFILE_PHOTO_PENDING_MESSAGE, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.equals(userResponse.getUserImageStatus(), "APPROVED")) {
            PopupMenu popup = new PopupMenu(this, v);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.a_account_mng_edit_profile_photo_menu, popup.getMenu());

            popup.setOnMenuItemClickListener(item -> onPhotoMenuItemSelected(userResponse, item));
            popup.show();
        }
    }

    public final void onUserInfoUpdated(UpdateUserModel updateModel) {
        // After the toast, the shared my-info data is refreshed and the stored name is updated,
        // when preferences exist, to the sent values.
        Toast.makeText(getApplicationContext(), getString(R.string.SUCCESS_MESSAGE_SAVING_USER_INFO), Toast.LENGTH_LONG).show();
        myInfoUseCase.refresh();
        if (userPreferences != null) {
            userPreferences.updateUserName(updateModel.getFirstname(), updateModel.getLastname());
        }
    }

    public void openInAppBrowser(String url) {
        startActivity(InAppBrowserActivity.createBaseIntent(this, url));
    }

    public final void saveUserInfo() {
        // A phone is sent only if its trimmed text is non-empty and, in the new layout, is not the
        // prefilled "05". For example, an untouched "05" gives null, and so does an input of "
        // ".
        if (!TextUtils.isEmpty(workPhoneInput.getText().toString().trim())
                && !(isUsernameViewEnabled(getFeatureFlagUseCase()) && "05".equals(workPhoneInput.getText().toString().trim()))) {
            if (isUsernameViewEnabled(getFeatureFlagUseCase())) {
                // The new layout formats the whole typed number, area code included.
                workPhoneNumber = PhoneUtils.formatNumber(workPhoneInput.getText().toString().trim());
            } else {
                // The legacy layout joins the area code at the spinner's position, a "-" and the
                // cleaned subscriber digits.
                workPhoneNumber = phoneCodes[workPhoneCodeSpinner.getSelectedItemPosition()] + "-" + PhoneUtils.cleanNumber(workPhoneInput.getText().toString().trim());
            }
        } else {
            workPhoneNumber = null;
        }
        if (!TextUtils.isEmpty(homePhoneInput.getText().toString().trim())
                && !(isUsernameViewEnabled(getFeatureFlagUseCase()) && "05".equals(homePhoneInput.getText().toString().trim()))) {
            if (isUsernameViewEnabled(getFeatureFlagUseCase())) {
                homePhoneNumber = PhoneUtils.formatNumber(homePhoneInput.getText().toString().trim());
            } else {
                homePhoneNumber = phoneCodes[homePhoneCodeSpinner.getSelectedItemPosition()] + "-" + PhoneUtils.cleanNumber(homePhoneInput.getText().toString().trim());
            }
        } else {
            homePhoneNumber = null;
        }

        // Phone strings are computed before validation, so a failed validation still leaves them
        // updated in the fields but sends nothing.
        if (validateInputs()) {
            UpdateUserModel updateModel = new UpdateUserModel();
            String name, lastName;
            if (isUsernameViewEnabled(getFeatureFlagUseCase())) {
                name = firstNameInput.getText().toString();
                lastName = lastNameInput.getText().toString();
                // Errors from an earlier failed attempt are cleared only once both names pass.
                lastNameLayout.setError(null);
                firstNameLayout.setError(null);
            } else {
                name = firstNameField.getValue();
                lastName = lastNameField.getValue();
            }

            updateModel.setFirstname(name);
            updateModel.setLastname(lastName);

            // A null phone is left unset on the model instead of being sent as an empty value.
            if (homePhoneNumber != null) {
                updateModel.setHomePhone(homePhoneNumber);
            }
            if (workPhoneNumber != null) {
                updateModel.setWorkPhone(workPhoneNumber);
            }

            // The preference is sent straight after the update without waiting for it, so the two
            // requests complete independently.
            sendRequest(getModel().accountMngModel.updateAccount(updateModel), new MyUpdateInfoCallback(updateModel));
            if (isUsernameViewEnabled(getFeatureFlagUseCase())) {
                saveUsernameViewPreference();
            }
        }
    }

    public final void saveUsernameViewPreference() {
        if (usernameViewGroup != null) {
            // With nothing checked the id is -1, the lookup finds no view, and nothing is sent.
            RadioButton selectedRadioButton = usernameViewGroup.findViewById(usernameViewGroup.getCheckedRadioButtonId());
            if (selectedRadioButton != null) {
                UserNameViewOption selectedOption = (UserNameViewOption) selectedRadioButton.getTag();
                if (selectedOption != null && selectedOption.getPreference() != null) {
                    // Both outcomes are ignored, so the screen gives no feedback on whether the
                    // preference was saved.
                    accountDataSource.fetchPreference(selectedOption.getPreference(), new BaseCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean response) {
                        }

                        @Override
                        public void onError(com.jalvera.arch.data.Error error) {
                        }
                    });
                }
            }
        }
    }

    public final void updateProfilePhotoAction(final UserInformationExtendedObject userResponse) {
        // The label reads add when there is no image URL and edit otherwise.
        if (TextUtils.isEmpty(userResponse.getUserImageUrl())) {
            profilePhotoActionText.setText(R.string.PHOTO_ADD);
        } else {
            profilePhotoActionText.setText(R.string.PHOTO_EDIT);
        }
        // The listener captures this response; each bind replaces it, so the menu always acts on
        // the latest detail.
        profilePhotoActionText.setOnClickListener(v -> showPhotoMenu(userResponse, v));
    }

}
