/*
 * Signs a user in with email and password, then runs the post-login steps. The login button first
 * asks the server whether the email needs redirection. True opens the forgot-password screen;
 * false validates the credentials, shows a progress dialog and calls the inherited login. On
 * success, the stored two-factor result chooses between completing the login at once and asking
 * the server about a pending verification. Completing it updates the device token and fetches my
 * info, whose capabilities either end the screen with RESULT_OK or show a dialog that logs out and
 * restarts this screen.
 */
package com.jalvera.ui.myaccount;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.jalvera.R;
import com.jalvera.api.Credentials;
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationMobileResponse;
import com.jalvera.arch.harmony.BaseLegacyActivity;
import com.jalvera.arch.model.request.RegisterFunnelEdr;
import com.jalvera.arch.ui.NavigationController;
import com.jalvera.arch.ui.campaignsplash.CampaignSplashActivity;
import com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth.MobileApprovementTwoFactorAuthActivity;
import com.jalvera.base.FailBehavior;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.util.customview.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;

import java.util.ArrayList;

import com.jalvera.base.BaseCallback;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.api.Utilities;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.TwoFactorUtils;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.base.BaseUiUtilities;

public class MyAccountLoginLegacyActivity extends BaseLegacyActivity<MyAccountLoginLegacyActivity>
        implements View.OnClickListener {

    /**
     * The three bundle keys are shared by the intent factories, restoreState and
     * onSaveInstanceState.
     */
    private static final String BUNDLE_EMAIL = "bundle_email";
    private static final String BUNDLE_IS_NEW_ACTIVATED = "bundle_is_new_activated";
    /**
     * onSaveInstanceState does not write this key, so after recreation restoreState reads its
     * default false and animateView skips the animation.
     */
    private static final String BUNDLE_IS_FROM_NEW_CLASSIFIED = "BUNDLE_IS_FROM_NEW_CLASSIFIED";
    /**
     * True while the password is shown as plain text; setPasswordVisible is the only place that
     * changes it.
     */
    private boolean passwordVisible = false;
    private boolean newActivatedUser = false;
    private boolean fromNewClassified = false;

    private ImageView backButton;
    private EditText emailField;
    private EditText passwordField;
    private TextView togglePasswordView;
    private Button loginButton;
    private TextView forgetPasswordView;
    private Button registerButton;
    /**
     * Email passed by createIntentWithEmail. onCreate copies it into the field only on first
     * creation.
     */
    @Nullable
    private String savedEmail;

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, MyAccountLoginLegacyActivity.class);
    }

    @NonNull
    public static Intent createIntentWithEmail(@NonNull Context context, @Nullable String email, boolean isNewActivated) {
        Intent i = new Intent(context, MyAccountLoginLegacyActivity.class);
        i.putExtra(BUNDLE_EMAIL, email);
        i.putExtra(BUNDLE_IS_NEW_ACTIVATED, isNewActivated);
        return i;
    }

    @NonNull
    public static Intent createIntentFromClassified(@NonNull Context context, @Nullable boolean isFromNewClassified) {
        Intent i = new Intent(context, MyAccountLoginLegacyActivity.class);
        i.putExtra(BUNDLE_IS_FROM_NEW_CLASSIFIED, isFromNewClassified);
        return i;
    }

    /**
     * @param resultDialogBodyText  result dialog body text
     * @param resultDialogOkText    result dialog ok button text
     * @param resultDialogTitleText result dialog title text
     * @return {@link com.jalvera.util.customview.JalveraDialogFragment}
     */
    public static JalveraDialogFragment createCapabilityDialog(String resultDialogBodyText, String resultDialogTitleText, String resultDialogOkText) {
        // The builder's tag is what onDialogResult matches to handle this dialog's buttons.
        return new JalveraDialogFragment.Builder("warnUserForCapability", JalveraDialogFragment.DialogIcon.ALERT, resultDialogTitleText, JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, false)
                .setMessage(resultDialogBodyText)
                .addButton(resultDialogOkText, JalveraDialogFragment.DialogButtonColor.BLUE)
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracks the screen view only on first creation, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            trackEventBasic(GAHelper.Events.UG_GOSTERIM_4);
        }

        // Set before super.onCreate, so the flag is already off while the base class runs its
        // onCreate.
        setLoginRequired(false);

        super.onCreate(savedInstanceState);

        // A session still waiting for its second factor is logged out when user information
        // exists, so sign-in starts over.
        if (TwoFactorUtils.isWaitingForTwoFactor(this)) {
            if (getModel().getUserInformation() != null) {
                logout();
            }
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        setContentView(R.layout.activity_myaccount_login_legacy);

        setToolbarTitle(R.string.login_title);
        setBackButtonEnabled(true);
        initViews();
        setClickListeners();

        // First launch reads the intent extras and may prefill the email and show the
        // new-activation dialog. Recreation restores the fields from the saved bundle without
        // showing that dialog again.
        if (savedInstanceState == null) {
            restoreState(getIntent().getExtras());

            if (!ValidationUtilities.isNullOrEmpty(savedEmail)) {
                emailField.setText(this.savedEmail);
            }

            if (newActivatedUser) {
                showNewActivatedDialog();
            }
        } else {
            restoreState(savedInstanceState);
        }

        // Runs after restoreState, so fromNewClassified is already set when animateView checks it.
        animateView(findViewById(R.id.login_main_container));
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        this.savedEmail = savedInstanceState.getString(BUNDLE_EMAIL);
        this.newActivatedUser = savedInstanceState.getBoolean(BUNDLE_IS_NEW_ACTIVATED, false);
        this.fromNewClassified = savedInstanceState.getBoolean(BUNDLE_IS_FROM_NEW_CLASSIFIED, false);
    }

    /**
     * initialize views and apply the window background
     */
    protected void initViews() {
        backButton = findViewById(R.id.black_image_button_back);
        emailField = findViewById(R.id.login_email);
        passwordField = findViewById(R.id.login_password);
        // Setting a password input type can switch the field to a monospace face, so the default
        // typeface is set again afterwards, here and in setPasswordVisible.
        passwordField.setTransformationMethod(new PasswordTransformationMethod());
        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordField.setTypeface(Typeface.DEFAULT);
        togglePasswordView = findViewById(R.id.passwordVisibility);
        loginButton = findViewById(R.id.login_button);
        forgetPasswordView = findViewById(R.id.login_forget_my_password_button);
        registerButton = findViewById(R.id.login_register_button);
        applyWindowBackground();
    }

    private void animateView(View viewToAnimate) {
        if (fromNewClassified) {
            viewToAnimate.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.scroll_up_with_alpha);
            // The 450 ms duration overrides whatever duration the animation resource declares.
            animation.setDuration(450);
            viewToAnimate.startAnimation(animation);
        }
    }

    /**
     * apply layered background to window
     */
    @SuppressWarnings("deprecation")
    private void applyWindowBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setBackgroundDrawable(getDrawable(R.drawable.form_layer_list_background));
        } else {
            getWindow().setBackgroundDrawableResource(R.drawable.form_layer_list_background);
        }
    }

    /**
     * listen click events with this activity as the listener
     */
    private void setClickListeners() {
        backButton.setOnClickListener(this);
        togglePasswordView.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        forgetPasswordView.setOnClickListener(this);
        registerButton.setOnClickListener(this);
    }

    private void setBackButtonEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }

    private void showNewActivatedDialog() {
        BaseUiUtilities.showMessageDialog(this, "NewActivatedUserDialog", "", getString(R.string.myaccount_position_new_activated_dialog_message));
        // Cleared so the next onSaveInstanceState records that the dialog was already shown.
        this.newActivatedUser = false;
    }

    @Override
    public void onLoginFailed(Exception e) {
        // Uses the same "progress" tag that attemptLogin used when showing the dialog.
        BaseUiUtilities.dismissProgressDialog(this, "progress");
        BaseUiUtilities.showErrorDialog(this, "loginErrorAlt", e);
        trackEventWithLabelOnly(GAHelper.Events.UG_HATALI_GIRIS_1, e.getMessage());
    }

    @Override
    public void onLoginSucceeded() {
        BaseUiUtilities.dismissProgressDialog(this, "progress");
        // The progress dialog is closed first, so a two-factor result that matches no case leaves
        // the user on this screen with no dialog.
        checkTwoFactorStatus();
    }

    /**
     * Registers the Firebase instance id token after the user is logged in
     */
    public void loginWithFirebaseToken() {
        // Passing the activity scopes the listener to it, so the callback is not delivered after
        // the activity stops. Instance id errors are ignored, leaving the result unset and my info
        // unfetched; a failed token update still continues to my info.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                getApplicationRepository().updateDeviceToken(true, new com.jalvera.arch.data.BaseCallback<String>() {
                    @Override
                    public void onSuccess(String object) {
                        setResult(RESULT_OK);
                        fetchMyInfo();
                    }

                    @Override
                    public void onError(com.jalvera.arch.data.Error serviceError) {
                        setResult(RESULT_OK);
                        fetchMyInfo();
                    }
                },instanceIdResult.getToken(), JalveraServicesFactory.getPlatform(MyAccountLoginLegacyActivity.this));
            }
        });
    }

    /**
     * get my account info from service
     */
    private void fetchMyInfo() {
        // MyInfoCallback passes the response to handleCapabilities and then handleClientDirective.
        sendRequest(getModel().createMyInfoRequest(true), new MyInfoCallback());
    }

    /**
     * check two-factor status of the current user
     */
    private void checkTwoFactorStatus() {

        // NOT_REQUIRED completes the login at once. FRAUD_USER and NEW_DEVICE ask the server about
        // a pending verification using the stored user id. Any other value does nothing further.
        switch (TwoFactorUtils.getTwoFactorResult(this)) {
            case "NOT_REQUIRED":
                completeLogin();
                break;
            case "FRAUD_USER":
            case "NEW_DEVICE":
                sendRequest(getModel().accountMngModel.checkTwoFactorVerification(getTwoFactorUserId()), new TwoFactorCallback());
                break;
            default:
                break;
        }
    }

    /**
     * get two-factor user id
     */
    private String getTwoFactorUserId() {
        // Reads the id from its own private preferences file and falls back to an empty string
        // when nothing is stored.
        SharedPreferences sharedPreferences = getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE);
        return sharedPreferences.getString("two_factor_user_id", "");
    }

    private void completeLogin() {
        // Close the progress dialog before handing over to the base login handling
        BaseUiUtilities.dismissProgressDialog(this, "progress");
        // Calls the base implementation directly. This class's onLoginSucceeded would instead
        // dismiss the dialog and check two-factor status again.
        super.onLoginSucceeded();
        getModel().onLoginSucceeded();

        trackEventWithLabel("Giriş", "Başarılı Giriş");

        // The token update runs last, after the base class and model have both been told of the
        // login.
        loginWithFirebaseToken();
    }

    private void showErrorDialog(String errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.txt_error).setMessage(errorMessage).show();
    }

    private void navigateToForgetPassword() {
        new NavigationController(this).openForgetPasswordWithEmail(false, getString(R.string.myaccount_generalerror_message));
    }

    /**
     * @param resultDialogBodyText result dialog body text
     */
    private void showCapabilityDialog(String resultDialogBodyText) {
        JalveraDialogFragment capabilityDialog = createCapabilityDialog(resultDialogBodyText, getString(R.string.tracking_capability_want_email), getString(R.string.login_continue_button));
        capabilityDialog.setDialogListener(this);
        capabilityDialog.show(getDialogFragmentManager(), "dialog");
    }

    @Override
    public void onDialogResult(String tag, ArrayList<String> result, String dialogTag) {
        if (TextUtils.equals(dialogTag, "warnUserForCapability")) {
            // The pressed button is identified by its label text, so it must match the continue
            // label that showCapabilityDialog passes as the button text. That path restarts the
            // screen and then sends a logout request with no callback.
            if (TextUtils.equals(tag, getString(R.string.login_continue_button))) {
                restartActivity();
                sendRequest(getModel().session.logout(), null);
            } else {
                JalveraDialogFragment capabilityDialog = (JalveraDialogFragment) getDialogFragmentManager().findFragmentByTag(dialogTag);
                restartActivity();
                if (capabilityDialog != null) {
                    capabilityDialog.dismiss();
                }
            }
        } else {
            super.onDialogResult(tag, result, dialogTag);
        }
    }

    /**
     * Logs out, tracks the logout event, then relaunches this activity and finishes the current
     * instance, so the user lands on a fresh login form.
     */
    protected void restartActivity() {
        logout();
        trackEventBasic(GAHelper.Events.UG_BASARILI_CIKIS_6);
        Intent actIntent = new Intent(this, MyAccountLoginLegacyActivity.class);
        actIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(actIntent);
        finish();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // showPassword passes the inverse of the restored flag. Because setPasswordVisible's
        // argument names the current state, this re-applies the saved state: true unmasks the text
        // and false masks it.
        if (savedInstanceState != null) {
            passwordVisible = savedInstanceState.getBoolean("is_password_visible");
            showPassword();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_password_visible", passwordVisible);
        outState.putString(BUNDLE_EMAIL, this.savedEmail);
        outState.putBoolean(BUNDLE_IS_NEW_ACTIVATED, newActivatedUser);
    }

    private void attemptLogin() {
        trackEventBasic(GAHelper.Events.UG_GIRIS_DENEME_2);

        // Zero means the credentials passed the check. Any other value is a string resource shown
        // in the error dialog, and no login is started. getCredentials reads the fields again on
        // each call.
        int messageId = getCredentialsErrorResId(getCredentials());

        if (messageId != 0) {
            BaseUiUtilities.showMessageDialog(this, "loginErrorAlt", messageId);
        } else {
            BaseUiUtilities.showProgressDialog(this, "progress");
            login(getCredentials());
        }
    }

    private void hidePassword() {
        setPasswordVisible(passwordVisible);
    }

    /**
     * Applies the stored flag rather than toggling it, through the inverted argument of
     * setPasswordVisible.
     */
    private void showPassword() {
        setPasswordVisible(!passwordVisible);
    }

    /**
     * The argument is the current visibility, not the target. True masks the text and records
     * false; false unmasks it and records true. Example: with passwordVisible false, hidePassword
     * passes false, the field turns readable and the flag becomes true.
     */
    private void setPasswordVisible(boolean isVisible) {
        // The selection is saved first and restored at the end, because changing the input type
        // can move the cursor.
        int start = passwordField.getSelectionStart();
        int end = passwordField.getSelectionEnd();

        if (isVisible) {
            passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            togglePasswordView.setTextColor(getResources().getColor(R.color.AppTextEditTextDark));
            passwordVisible = false;
        } else {
            passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            togglePasswordView.setTextColor(getResources().getColor(R.color.ColorOfficial));
            passwordVisible = true;
        }

        passwordField.setTypeface(Typeface.DEFAULT);
        passwordField.setSelection(start, end);
    }

    private Credentials getCredentials() {
        final String username = emailField.getText().toString();
        final String password = passwordField.getText().toString();
        return new Credentials(username, password);
    }

    private void checkEmail() {
        // Sends the raw field text, untrimmed. EmailCheckCallback routes the Boolean answer to
        // onEmailChecked.
        sendRequest(getModel().accountMngModel.isRedirectionNeeded(emailField.getText().toString()), new EmailCheckCallback());
    }

    @Override
    public void onClick(View v) {
        String label = "Giriş";
        // The activity is the single click listener for every view set in setClickListeners, so
        // buttons are told apart by view id.
        switch (v.getId()) {
            case R.id.black_image_button_back:
                onBackPressed();
                break;
            case R.id.login_forget_my_password_button:
                trackEventBasic(GAHelper.Events.UG_SIFREMI_UNUTTUM_GOSTERIM_3);
                navigateToForgetPassword();
                break;
            case R.id.login_button:
                // The login button does not log in directly; the email check runs first and
                // decides between attemptLogin and the forgot-password screen.
                checkEmail();
                break;
            case R.id.passwordVisibility:
                // hidePassword passes the current flag to setPasswordVisible, so each tap flips
                // between masked and readable.
                hidePassword();
                break;
            case R.id.login_register_button:
                trackEventWithLabel(label, "Hemen Üye ola basıldı");
                openRegisterFunnel();
                break;
            default:
                break;
        }
    }

    private void openRegisterFunnel() {
        // One track id is shared by the funnel event and the register screen, so both carry the
        // same id.
        String trackId = Utilities.generateTrackId();

        RegisterFunnelEdr edrRequest = new RegisterFunnelEdr();
        edrRequest.setPage(RegisterFunnelEdr.RegisterPage.Login);
        edrRequest.setAction(RegisterFunnelEdr.RegisterAction.LoginUserRegisterClick);
        edrRequest.setUniqTrackId(trackId);

        // Sent with a null callback, and navigation does not wait for a response.
        sendRequest(getModel().myAccountModel.sendRegisterFunnelEdr(edrRequest), null);
        new NavigationController(this).openRegister(false, trackId);
    }

    private void handleClientDirective(MyInfoWrapper myInfoWrapper) {

        // Any missing level ends the method quietly, so my info without a directive adds nothing
        // to the login flow.
        if (myInfoWrapper == null || myInfoWrapper.clientDirective == null || myInfoWrapper.clientDirective.getParameters() == null) {
            return;
        }

        // Only the GENERIC template type opens the campaign splash; other types are ignored.
        if ("GENERIC".equals(myInfoWrapper.clientDirective.getParameters().getTemplateType())) {
            Intent clientDirectiveIntent = CampaignSplashActivity.Companion.newIntent(this, myInfoWrapper.clientDirective);
            startActivity(clientDirectiveIntent);
        }
    }

    private void handleCapabilities(MyInfoWrapper myInfoWrapper) {
        // Accounts with this capability see the capability dialog and stay on the screen. All
        // others finish with RESULT_OK.
        if (myInfoWrapper.checkCapability("FEATURE_CORPORATE_USER_NON_STORE_USER")) {
            showCapabilityDialog(getResources().getString(R.string.login_corporate_user));
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void onEmailChecked(Boolean emailExists) {
        // True from the redirection check sends the user to the forgot-password screen, and no
        // login is attempted.
        if (emailExists) {
            navigateToForgetPassword();
        } else {
            attemptLogin();
        }
    }

    private void startTwoFactorAuth(TwoFactorCodeVerificationMobileResponse response) {
        // Passes the stored two-factor user id and the server message, with the remaining
        // arguments null, then finishes this screen.
        Intent intent = MobileApprovementTwoFactorAuthActivity.newIntent(this, getTwoFactorUserId(), response.getMessage(), null, null, null);
        startActivity(intent);
        finish();
    }

    private void showTwoFactorError(TwoFactorCodeVerificationMobileResponse response) {
        showErrorDialog(response.getMessage());
        // The error dialog is built on this activity and then logout runs, so the user is signed
        // out while the dialog is on screen.
        logout();
    }

    /**
     * My info callback class.
     */
    static class MyInfoCallback extends BaseCallback<MyAccountLoginLegacyActivity, MyInfoWrapper> {
        MyInfoCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
        }

        @Override
        public void onSuccess(MyAccountLoginLegacyActivity context, Request request, MyInfoWrapper myInfoWrapper) {
            // Both handlers run in order: handleCapabilities may already have called finish before
            // handleClientDirective starts the campaign splash.
            super.onSuccess(context, request, myInfoWrapper);
            context.handleCapabilities(myInfoWrapper);
            context.handleClientDirective(myInfoWrapper);
        }
    }

    /**
     * Email check callback class.
     */
    static class EmailCheckCallback extends BaseCallback<MyAccountLoginLegacyActivity, Boolean> {
        private EmailCheckCallback() {
        }

        @Override
        public void onSuccess(MyAccountLoginLegacyActivity context, Request request, Boolean emailExists) {
            super.onSuccess(context, request, emailExists);
            context.onEmailChecked(emailExists);
        }
    }

    /**
     * Two-factor check callback class.
     */
    static final class TwoFactorCallback extends BaseCallback<MyAccountLoginLegacyActivity, TwoFactorCodeVerificationMobileResponse> {
        private TwoFactorCallback() {
        }

        @Override
        public void onSuccess(MyAccountLoginLegacyActivity context, Request request, TwoFactorCodeVerificationMobileResponse response) {
            super.onSuccess(context, request, response);
            // A pending verification moves to the two-factor screen. Otherwise the server message
            // is shown and the user is logged out.
            if (response.getPendingVerification()) {
                context.startTwoFactorAuth(response);
            } else {
                context.showTwoFactorError(response);
            }
        }
    }
}
