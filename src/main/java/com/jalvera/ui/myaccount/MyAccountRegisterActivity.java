/*
 * Drives account sign-up from the account area: the form is read into a UserRegisterObject and
 * validated, the entered address is checked with the server, and a confirm dialog leads to the
 * register call. Control passes through chained callbacks and dialog results. The register button
 * or the permission prompt starts MailCheckCallback, which opens the edit-address dialog. That
 * dialog's buttons arrive in onDialogButtonClicked, which sends the register request, and
 * RegisterSuccessCallback then hands the final address to MyAccountRegisterLastStepActivity. The
 * fields mailAddress, mailEdit and informationPermissionDialogShown carry state between these
 * steps, so their values depend on which dialogs the user has passed.
 */
package com.jalvera.ui.myaccount;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.api.entities.UpdateAddressObject;
import com.jalvera.api.entities.myaccount.KvkkInfoResponse;
import com.jalvera.api.entities.myaccount.UserRegisterObject;
import com.jalvera.api.entities.ral.client.model.agreement.UserGrantParam;
import com.jalvera.api.entities.ral.client.model.agreement.UserGrantStatus;
import com.jalvera.api.entities.ral.client.model.agreement.UserGrantType;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.FailBehavior;
import com.jalvera.ui.supplementary.InAppBrowserActivity;
import com.jalvera.util.MessageDialogFragment;
import com.jalvera.util.customview.JalveraDialogFragment;

import java.util.ArrayList;
import java.util.List;

import com.jalvera.base.BaseCallback;
import com.jalvera.messaging.bus.model.Request;
import unnamed.ClientInfo;
import unnamed.DialogUtils;
import unnamed.ValidationUtils;

/**
 * Register from Myaccount Activity.
 */
public class MyAccountRegisterActivity extends BaseActivity<MyAccountRegisterActivity>
        implements JalveraDialogFragment.DialogFragmentInterface {

    private EditText nameField;
    private EditText surnameField;
    private EditText usernameField;
    private EditText passwordField;

    private CheckBox agreementCheckBox;
    private CheckBox informationPermissionCheckBox;

    /**
     * Address taken from the first edit text of the mail dialog. RegisterSuccessCallback
     * overwrites it from usernameField when the address was not edited, and it is the value handed
     * to the last step.
     */
    private String mailAddress;
    /**
     * Set just before the permission prompt is shown and never cleared. Once it is true,
     * validation stops blocking an unchecked information permission box, so the prompt appears at
     * most once per activity instance.
     */
    private boolean informationPermissionDialogShown = false;

    private FrameLayout fadeFrameLayout;
    private ProgressBar progressBar;
    private TextView kvkkInfoTextView;
    private TextView contactAgreementTextView;
    private TextView passwordVisibilityTextView;
    /**
     * Null until KvkkInfoCallback succeeds; while it is null, clicking the info text does nothing.
     */
    private KvkkInfoResponse kvkkInfo;
    /**
     * Becomes true when the user chooses to edit the address in the dialog and is never reset. It
     * makes the confirm step take the address from the dialog and validate the form again.
     */
    private boolean mailEdit;

    // Configurations
    private boolean passwordVisible = false;

    /**
     * Handles the MessageDialogFragment results this screen raises. A positive answer on the
     * register result dialog closes the screen. For the information permission prompt, both
     * answers continue to the mail check: agreeing ticks the box and validates again first, while
     * declining goes straight on. Going straight on is consistent because validation only reaches
     * this prompt after every earlier check has passed.
     */
    @Override
    public void onMessageDialogResult(final String targetAction, final MessageDialogFragment.Result result) {
        super.onMessageDialogResult(targetAction, result);
        if (targetAction.equals("registerResultDialogFragment") && result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
            finish();

        } else if (targetAction.equals("informationPermissionConfirmationDialog")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                informationPermissionCheckBox.setChecked(true);
                // Built with allowCommercials true only for this validation. The grants actually
                // sent are rebuilt from the checkbox state in onDialogButtonClicked.
                final UserRegisterObject registerObject = buildRegisterObject(false, true, false);
                if (validateRegisterForm(registerObject)) {
                    sendRequest(getModel().myAccount.checkMailAddress(usernameField.getText().toString()), new MailCheckCallback());
                }

            } else if (result == MessageDialogFragment.Result.NEGATIVE_BUTTON_CLICKED) {
                sendRequest(getModel().myAccount.checkMailAddress(usernameField.getText().toString()), new MailCheckCallback());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSideMenuEnabled(false);

        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        setContentView(R.layout.activity_myaccount_register);
        setToolbarTitle(R.string.myaccount_activity_register_activity_title);
        loadKvkkInfo();
        initViews();

        setupKeyboardScrollListener();
        hideProgressBar();
    }

    /**
     * Fetches the KVKK notice for the current client. KvkkInfoCallback stores the response for the
     * info text click and renders its HTML text.
     */
    private void loadKvkkInfo() {
        sendRequest(getModel().agreement.getKvkkInfo(ClientInfo.current()), new KvkkInfoCallback());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the password visibility flag is stored here; onRestoreInstanceState reads it back
        // and reapplies it.
        outState.putBoolean("passwordVisible", passwordVisible);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // onRestoreInstanceState runs after onCreate, so passwordField and
        // passwordVisibilityTextView already exist when the saved flag is reapplied.
        if (savedInstanceState != null) {
            passwordVisible = savedInstanceState.getBoolean("passwordVisible");
            applyPasswordVisibility();
        }
    }

    /**
     * Flips between plain and masked password input and colours the toggle label to match. The
     * selection is read first and restored last so the cursor the user had survives the input type
     * change. The typeface is set to the default after each change so that both modes use the same
     * font.
     */
    void togglePasswordVisibility() {

        int start = passwordField.getSelectionStart();
        int end = passwordField.getSelectionEnd();

        if (!passwordVisible) {

            passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_VARIATION_NORMAL);
            passwordField.setTypeface(Typeface.DEFAULT);

            passwordVisibilityTextView.setTextColor(getResources().getColor(R.color.RegisterLastStepTextColor));

            passwordVisible = true;

        } else {

            passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_NORMAL);
            passwordField.setTypeface(Typeface.DEFAULT);

            passwordVisibilityTextView.setTextColor(getResources().getColor(R.color.baseHintTextColor));

            passwordVisible = false;
        }
        passwordField.setSelection(start, end);
    }

    /**
     * Unlike togglePasswordVisibility, this applies the stored passwordVisible state without
     * flipping it. For example, after a restore with the flag true, the field shows plain text and
     * the label uses RegisterLastStepTextColor.
     */
    void applyPasswordVisibility() {

        int start = passwordField.getSelectionStart();
        int end = passwordField.getSelectionEnd();

        if (!passwordVisible) {

            passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_NORMAL);
            passwordField.setTypeface(Typeface.DEFAULT);

            passwordVisibilityTextView.setTextColor(getResources().getColor(R.color.baseHintTextColor));

            passwordVisible = false;

        } else {

            passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_VARIATION_NORMAL);
            passwordField.setTypeface(Typeface.DEFAULT);

            passwordVisibilityTextView.setTextColor(getResources().getColor(R.color.RegisterLastStepTextColor));

            passwordVisible = true;
        }
        passwordField.setSelection(start, end);
    }

    void initViews() {

        // Set background
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Context.getDrawable(int) exists from Lollipop on; older versions set the background
            // by resource id instead.
            getWindow().setBackgroundDrawable(getDrawable(R.drawable.login_background));
        } else {
            getWindow().setBackgroundDrawableResource(R.drawable.login_background);
        }
        // kvkk info
        kvkkInfoTextView = (TextView) findViewById(R.id.my_account_activity_register_kvkk_info_text_view);
        // Clicks that come before KvkkInfoCallback has stored the response are ignored.
        kvkkInfoTextView.setOnClickListener(view -> {
            if (kvkkInfo != null) {
                openInAppBrowser(kvkkInfo.getUrl());
            }
        });
        contactAgreementTextView = (TextView) findViewById(R.id.register_contact_aggrement_text_view);
        // The commercial contact agreement text is requested by key, and CommercialsCallback puts
        // the returned string into contactAgreementTextView.
        sendRequest(getModel().myAccount.getAgreementText("USER_REGISTER_ALLOW_COMMERCIALS"), new CommercialsCallback());

        fadeFrameLayout = (FrameLayout) findViewById(R.id.register_jalvera_object_fade_frame_layout);

        // Progress Bar
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // Info entry fields
        nameField = (EditText) findViewById(R.id.myaccount_activity_register_name_edittext);
        surnameField = (EditText) findViewById(R.id.myaccount_activity_register_surname_edittext);
        usernameField = (EditText) findViewById(R.id.myaccount_activity_register_username_edittext);

        findViewById(R.id.myaccount_activity_register_close_image_view)
                .setOnClickListener(view -> MyAccountRegisterActivity.this.onBackPressed());

        //Privacy
        informationPermissionCheckBox = (CheckBox) findViewById(R.id.registerInformationPermissionCheckBox);
        agreementCheckBox = (CheckBox) findViewById(R.id.registerAgreementCheckBox);
        TextView privacyTextView = (TextView) findViewById(R.id.register_agreement_link);
        // LinkMovementMethod makes the links inside the agreement text clickable.
        privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());

        //RegisterButton
        Button registerButton = (Button) findViewById(R.id.myaccount_activity_register_register_button);
        // Starts the flow with commercial grants off. Validation may open the permission prompt
        // instead, and in that case the user's answer continues the flow through
        // onMessageDialogResult.
        registerButton.setOnClickListener(view -> {
            trackEventWithLabel("Giriş", "Üye ola basıldı");
            final UserRegisterObject registerObject = buildRegisterObject(false, false, false);
            if (validateRegisterForm(registerObject)) {
                sendRequest(getModel().myAccount.checkMailAddress(usernameField.getText().toString()), new MailCheckCallback());
            }
        });

        // Parola
        passwordField = (EditText) findViewById(R.id.myaccount_activity_register_password_edittext);
        // Starts masked, which matches the initial passwordVisible value of false.
        passwordField.setTransformationMethod(new PasswordTransformationMethod());
        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_NORMAL);
        passwordField.setTypeface(Typeface.DEFAULT);

        passwordVisibilityTextView = (TextView) findViewById(R.id.myaccount_activity_register_password_visibility_changer_textView);
        passwordVisibilityTextView.setOnClickListener(view -> togglePasswordVisibility());
    }

    public void openInAppBrowser(String url) {
        startActivity(InAppBrowserActivity.createBaseIntent(this, url));
    }

    private void setupKeyboardScrollListener() {
        final View view = findViewById(R.id.register_scroll_view);
        // Runs on every layout pass of the tree. A scroll view shorter than 95% of the root view
        // is taken as an open keyboard. For example, 1700 of 2000 pixels gives 0.85, so the view
        // scrolls down by the height of fadeFrameLayout over 500 ms. The scroll is skipped while
        // the password field has focus.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            float diffSizeRate = (float) view.getHeight() / (float) view.getRootView().getHeight();
            //Keyboard is opened
            if (!passwordField.isFocused() && diffSizeRate < 0.95f) {
                int opening = fadeFrameLayout.getHeight();
                ObjectAnimator.ofInt(view, "scrollY", opening).setDuration(500).start();
            }

        });
    }

    /**
     * Shows the address returned by the mail check so the user can confirm it or choose to edit
     * it. Button presses come back through onDialogButtonClicked, matched by their label strings.
     */
    private void showEditMailDialog(String mailAdress) {
        JalveraDialogFragment.Builder builder = new JalveraDialogFragment.Builder("registerEditMailDialog",
                JalveraDialogFragment.DialogIcon.MAIL, this.getString(R.string.edit_mail_address),
                JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, false).setMessage(this.getString(R.string.myaccount_activity_register_contol_mail_address));
        builder.addButton(this.getString(R.string.myaccount_activity_confirm_ok), JalveraDialogFragment.DialogButtonColor.BLUE);
        builder.addEditText(mailAdress, mailAdress, false, JalveraDialogFragment.DialogEditTextColor.BLUE,
                JalveraDialogFragment.DialogEditTextBorderState.BORDERLESS).build().show(getDialogFragmentManager(), "dialog");
    }

    /**
     * Shown after the user chooses to edit. It repeats the message, puts the address in an edit
     * text, and offers only the confirm label, so the next press takes the confirm branch of
     * onDialogButtonClicked with mailEdit already true.
     */
    private void showReEditMailDialog(String mailAdress) {
        JalveraDialogFragment.Builder builder = new JalveraDialogFragment.Builder("registerReEditMailDialog",
                JalveraDialogFragment.DialogIcon.EDIT, this.getString(R.string.myaccount_activity_confirm_ok),
                JalveraDialogFragment.DialogButtonColor.BLUE, false).setMessage(this.getString(R.string.myaccount_activity_register_contol_mail_address));
        builder.addEditText(mailAdress, mailAdress, true, JalveraDialogFragment.DialogEditTextColor.BLUE,
                JalveraDialogFragment.DialogEditTextBorderState.CUSTOM).build().show(getDialogFragmentManager(), "dialog");
    }

    /**
     * Tags are compared with the button label strings edit_mail_address and
     * myaccount_activity_confirm_ok. The list must hold at least one entry, because its first
     * element is read as the address on every call. The edit branch shows the second dialog. The
     * edit-then-confirm path copies the typed address into usernameField and validates again
     * before registering. A plain confirm registers the form as it was validated before the mail
     * check.
     */
    @Override
    public void onDialogButtonClicked(String tag, ArrayList<String> list, String s2) {
        this.mailAddress = list.get(0);
        if (TextUtils.equals(tag, this.getString(R.string.edit_mail_address))) {
            showReEditMailDialog(this.mailAddress);
            this.mailEdit = true;
        } else if (TextUtils.equals(tag, this.getString(R.string.myaccount_activity_confirm_ok))) {
            if (mailEdit) {
                UserRegisterObject registerObject = buildRegisterObject(true, informationPermissionCheckBox.isChecked(), true);
                usernameField.setText(this.mailAddress);
                if (validateRegisterForm(registerObject)) {
                    this.sendRequest(getModel().myAccount.register(registerObject), new RegisterSuccessCallback());
                }
            } else {
                UserRegisterObject registerObject = buildRegisterObject(true, informationPermissionCheckBox.isChecked(), false);
                this.sendRequest(getModel().myAccount.register(registerObject), new RegisterSuccessCallback());
            }
        }
    }

    /**
     * Reads the form into a register object. isMailEdited picks the email source: mailAddress from
     * the dialog, or otherwise usernameField. allowCommercials adds three ACTIVE grants, for
     * e-mail, phone and SMS reach; otherwise the grant list is empty. The address carries only the
     * name, the PERSONAL type and empty or null details. Either value of updateMailAddress gives
     * the same field values; the true branch only builds its own address instance.
     */
    private UserRegisterObject buildRegisterObject(boolean updateMailAddress, boolean allowCommercials, boolean isMailEdited) {
        String email = isMailEdited ? this.mailAddress : usernameField.getText().toString();
        String firstname = nameField.getText().toString();
        String lastname = surnameField.getText().toString();
        String password = passwordField.getText().toString();
        UpdateAddressObject address = new UpdateAddressObject(null, "Geçerli Adres",
                "PERSONAL", firstname, lastname, "",
                "", "", "", "",
                "", "", "", "",
                "", null, null,
                null, false, null);
        List<UserGrantParam> grants = new ArrayList<>();
        if (allowCommercials) {
            grants.add(new UserGrantParam(UserGrantType.REACH_BY_EMAIL, UserGrantStatus.ACTIVE));
            grants.add(new UserGrantParam(UserGrantType.REACH_BY_PHONE, UserGrantStatus.ACTIVE));
            grants.add(new UserGrantParam(UserGrantType.REACH_BY_SMS, UserGrantStatus.ACTIVE));
        }

        UserRegisterObject result;

        if (updateMailAddress) {
            result = new UserRegisterObject(null, null, password, email, firstname, lastname,
                    null, null, null, null, new UpdateAddressObject(null, "Geçerli Adres",
                    "PERSONAL", firstname, lastname, "",
                    "", "", "", "",
                    "", "", "", "",
                    "", null, null,
                    null, false, null), grants);

        } else {
            result = new UserRegisterObject(null, null, password, email, firstname,
                    lastname, null, null, null,
                    null, address, grants);
        }

        return result;
    }

    /**
     * Checks run in a fixed order and only the first failure is reported: name, surname, e-mail
     * (lowercased before the format check), password, agreement box, then information permission.
     * For example, an empty surname together with a bad e-mail shows only the surname message. An
     * errorResId of 0 means the form is valid.
     */
    boolean validateRegisterForm(final UserRegisterObject registerObject) {

        int errorResId = 0;

        if (TextUtils.isEmpty(registerObject.getFirstname())) {
            errorResId = R.string.myaccount_activity_register_error_check_name;
        } else if (TextUtils.isEmpty(registerObject.getLastname())) {
            errorResId = R.string.myaccount_activity_register_error_check_surname;
        } else if (TextUtils.isEmpty(registerObject.getEmail())
                || !ValidationUtils.isValidEmail(registerObject.getEmail().toLowerCase())) {
            errorResId = R.string.myaccount_activity_register_error_check_email;
        } else if (TextUtils.isEmpty(registerObject.getPassword())
                || ValidationUtils.isInvalidPassword(passwordField.getText().toString())) {
            errorResId = R.string.myaccount_activity_register_error_check_passwords;
        } else if (!agreementCheckBox.isChecked()) {
            errorResId = R.string.myaccount_activity_register_error_check_agreement;
        } else if (!informationPermissionCheckBox.isChecked() && !informationPermissionDialogShown) {
            errorResId = R.string.myaccount_activity_register_error_check_information_permission;
        }

        if (errorResId == 0) {
            return true;
        } else if (errorResId == R.string.myaccount_activity_register_error_check_information_permission) {
            this.informationPermissionDialogShown = true;
            MessageDialogFragment.show(this, "informationPermissionConfirmationDialog", 0, R.string.myaccount_activity_register_warning_title, R.string.myaccount_activity_register_error_check_information_permission,
                    R.string.myaccount_activity_register_permission_confirmation, 0, R.string.myaccount_activity_register_permission_denied);
            return false;
        } else {
            DialogUtils.showMessageDialog(this, "warningDialog", R.string.myaccount_activity_register_warning_title, errorResId);
            return false;
        }
    }

    private void hideProgressBar() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDialogDismissed() {

    }

    @Override
    public void onDialogItemSelected(String s, int i2, String s2) {

    }

    /**
     * Fills contactAgreementTextView with the returned agreement text. It is built with
     * OMIT_ERROR, while the other callbacks here use SHOW_RETRY_AND_CALL_ON_FAILED.
     */
    static final class CommercialsCallback extends BaseCallback<MyAccountRegisterActivity, String> {
        CommercialsCallback() {
            super(FailBehavior.OMIT_ERROR, false);
        }

        @Override
        public void onSuccess(MyAccountRegisterActivity activity, Request call, String response) {
            activity.contactAgreementTextView.setText(response);
        }
    }

    static final class KvkkInfoCallback extends BaseCallback<MyAccountRegisterActivity, KvkkInfoResponse> {
        KvkkInfoCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSuccess(MyAccountRegisterActivity activity, Request call, KvkkInfoResponse response) {
            activity.kvkkInfo = response;
            // The KVKK text arrives as HTML and is rendered with Html.fromHtml before display.
            activity.kvkkInfoTextView.setText(Html.fromHtml(response.getText()));
        }
    }

    static final class MailCheckCallback extends BaseCallback<MyAccountRegisterActivity, String> {
        MailCheckCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSuccess(MyAccountRegisterActivity activity, Request call, String response) {
            // The address returned by the server replaces what was typed. That value is what the
            // edit-mail dialog shows and, unless the user edits it, what gets registered.
            activity.usernameField.setText(response);
            activity.showEditMailDialog(activity.usernameField.getText().toString());
        }
    }

    static final class RegisterSuccessCallback extends BaseCallback<MyAccountRegisterActivity, Long> {
        RegisterSuccessCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSuccess(MyAccountRegisterActivity activity, Request call, Long response) {
            // Without an edit, the final address is the one in usernameField, which is the
            // server's version from the mail check. With an edit, mailAddress already holds the
            // dialog value. It is passed under bundle_mail_address, the key the last step reads,
            // and this screen finishes so Back does not return to the form.
            if (!activity.mailEdit) {
                activity.mailAddress = activity.usernameField.getText().toString();
            }
            Intent intent = new Intent(activity.getActivityContext(), MyAccountRegisterLastStepActivity.class);
            intent.putExtra("bundle_mail_address", activity.mailAddress);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
