/*
 * Drives the sign-in screen. The login button first asks the server whether to redirect; a true
 * answer opens the home screen, and a false one validates the fields and calls the inherited
 * login. A successful login then goes through a stored two-factor status. It either hands off to a
 * code-verification screen or completes the login. Completing registers the push token, loads the
 * user's info and checks a capability flag before the screen closes. Email, the activated flag,
 * route type, route params and the funnel object live in fields filled from intent extras or saved
 * state. The register button forwards the route and funnel to the registration flow.
 */
package com.jalvera.arch.ui.account.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.jalvera.R;
import com.jalvera.api.Credentials;
import com.jalvera.api.entities.core.domain.user.UserRegisterRouteType;
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationMobileResponse;
import com.jalvera.arch.harmony.BaseLegacyActivity;
import com.jalvera.arch.model.request.RegisterFunnelEdr;
import com.jalvera.arch.ui.NavigationController;
import com.jalvera.arch.ui.campaignsplash.CampaignSplashActivity;
import com.jalvera.base.FailBehavior;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.ui.supplementary.MobileApprovementGetCodeActivity;
import com.jalvera.util.customview.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;

import java.util.ArrayList;
import java.util.HashMap;

import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.UiUtilities;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.arch.util.jalvera.TwoFactorUtils;
import unnamed.StringUtils;
import com.jalvera.api.Utilities;
import com.jalvera.arch.util.manager.JalveraServicesFactory;

/**
 * The generic argument is this class itself, so callbacks and dialogs from the base class hand
 * back this activity.
 */
public class MyAccountLoginNewActivity extends BaseLegacyActivity<MyAccountLoginNewActivity> implements View.OnClickListener {
    private static final String BUNDLE_KEY_TITLE_RESOURCE = "bundle_key_title_resource";
    private static final String BUNDLE_EMAIL = "bundle_email";
    private static final String BUNDLE_IS_NEW_ACTIVATED = "bundle_is_new_activated";

    private static final String BUNDLE_ROUTE_PARAMS = "bundle_route_params_for_register";
    private static final String BUNDLE_ROUTE_TYPE = "bundle_route_type_for_register";

    private static final String BUNDLE_ROUTE_EDR_PARAM = "bundle_route_edr_param";

    /**
     * Read back as a Serializable and cast in restoreState; null unless a register intent with
     * params started the screen.
     */
    private HashMap<String, String> routeParams;
    private UserRegisterRouteType routeType;
    private RegisterFunnelEdr registerFunnelEdr;

    private TextInputLayout usernameLayout;
    private TextInputLayout passwordLayout;

    private TextInputEditText usernameInput;
    private TextInputEditText passwordInput;

    private Button loginButton;
    private Button registerButton;
    private ImageView backButton;
    private TextView forgotPasswordView;
    private TextView titleView;

    /**
     * True only on a first launch from createActivatedUserIntent with the flag set;
     * showNewActivatedDialog clears it after one use.
     */
    private boolean isNewActivated = false;

    @Nullable
    private String email;

    @NonNull
    public static Intent createIntent(@NonNull final Context context, @StringRes final int titleRes) {
        Intent intent = new Intent(context, MyAccountLoginNewActivity.class);
        intent.putExtra(BUNDLE_KEY_TITLE_RESOURCE, titleRes);

        return intent;
    }

    @NonNull
    public static Intent createIntentWithEdr(@NonNull final Context context, @StringRes final int titleRes, RegisterFunnelEdr registerFunnelEdr) {
        Intent intent = new Intent(context, MyAccountLoginNewActivity.class);
        intent.putExtra(BUNDLE_KEY_TITLE_RESOURCE, titleRes);
        intent.putExtra(BUNDLE_ROUTE_EDR_PARAM, registerFunnelEdr);
        return intent;
    }

    /**
     * The route type is cast to Parcelable, so it must implement Parcelable or the cast throws
     * here. restoreState reads it back with getParcelable.
     */
    @NonNull
    public static Intent createRegisterIntent(@NonNull final Context context, UserRegisterRouteType routeType, @StringRes final int titleRes, RegisterFunnelEdr registerFunnelEdr) {
        Intent intent = new Intent(context, MyAccountLoginNewActivity.class);
        intent.putExtra(BUNDLE_ROUTE_TYPE, (Parcelable) routeType);
        intent.putExtra(BUNDLE_KEY_TITLE_RESOURCE, titleRes);
        intent.putExtra(BUNDLE_ROUTE_EDR_PARAM, registerFunnelEdr);
        return intent;
    }

    @NonNull
    public static Intent createRegisterIntentWithParams(@NonNull final Context context, UserRegisterRouteType routeType, HashMap<String, String> routeParams, @StringRes final int titleRes, RegisterFunnelEdr registerFunnelEdr) {
        Intent intent = new Intent(context, MyAccountLoginNewActivity.class);
        intent.putExtra(BUNDLE_ROUTE_TYPE, (Parcelable) routeType);
        intent.putExtra(BUNDLE_ROUTE_PARAMS, routeParams);
        intent.putExtra(BUNDLE_KEY_TITLE_RESOURCE, titleRes);
        intent.putExtra(BUNDLE_ROUTE_EDR_PARAM, registerFunnelEdr);
        return intent;
    }

    /**
     * The email pre-fills the username field on first launch only, and a null or empty email
     * leaves the field blank.
     */
    @NonNull
    public static Intent createActivatedUserIntent(@NonNull final Context context,
                                                   @Nullable final String email, final boolean isNewActivated, @StringRes final int titleRes, RegisterFunnelEdr registerFunnelEdr) {
        Intent intent = new Intent(context, MyAccountLoginNewActivity.class);
        intent.putExtra(BUNDLE_EMAIL, email);
        intent.putExtra(BUNDLE_IS_NEW_ACTIVATED, isNewActivated);
        intent.putExtra(BUNDLE_KEY_TITLE_RESOURCE, titleRes);
        intent.putExtra(BUNDLE_ROUTE_EDR_PARAM, registerFunnelEdr);
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Tracking and the login-required flag are set before super.onCreate runs.
        trackEventBasic(GAHelper.Events.UG_GOSTERIM_4);
        setLoginRequired(false);
        UiUtilities.resetStatusBarColor(this);
        super.onCreate(savedInstanceState);
        // A user still loaded while a two-factor check is pending is logged out, so the screen
        // starts signed out.
        if (TwoFactorUtils.isWaitingForTwoFactor(this)) {
            if (getModel().getUserInformation() != null) {
                logout();
            }
        }

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        setContentView(2131493429);
        setHomeAsUpEnabled(true);
        // bindViews must run before setTitleFromIntent, because setTitleResId writes into
        // titleView and would throw on a null view.
        bindViews();
        bindClickListeners();
        setTitleFromIntent();
        // A first launch reads the intent extras and may pre-fill the email and show the dialog. A
        // recreation reads the saved bundle only, so neither happens again.
        if (savedInstanceState == null) {
            restoreState(getIntent().getExtras());
            if (!StringUtils.isEmpty(email)) {
                usernameInput.setText(email);
            }
            if (isNewActivated) {
                showNewActivatedDialog();
            }
        } else {
            restoreState(savedInstanceState);
        }
    }

    private void setTitleFromIntent() {
        // The title is read from the intent on every creation, recreations included; a missing
        // extra falls back to the default resource id.
        setTitleResId(getIntent().getIntExtra(BUNDLE_KEY_TITLE_RESOURCE, 2131690834));
    }

    @Override
    public void setTitleResId(@StringRes int titleResourceId) {
        titleView.setText(getString(titleResourceId));
    }

    private void setHomeAsUpEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }


    /**
     * A null bundle returns early; for example, restartActivity's intent carries no extras, so
     * getExtras gives null and every field keeps its default. Missing keys come back as null or
     * false.
     */
    private void restoreState(Bundle savedState) {
        if (savedState == null) {
            return;
        }

        this.email = savedState.getString(BUNDLE_EMAIL);
        this.isNewActivated = savedState.getBoolean(BUNDLE_IS_NEW_ACTIVATED, false);
        this.routeType = savedState.getParcelable(BUNDLE_ROUTE_TYPE);
        this.registerFunnelEdr = savedState.getParcelable(BUNDLE_ROUTE_EDR_PARAM);
        // If reading or casting the params throws, routeParams keeps its previous value, which is
        // null on a first launch.
        try {
            this.routeParams = (HashMap<String, String>) savedState.getSerializable(BUNDLE_ROUTE_PARAMS);
        } catch (Exception ex) {

        }
    }

    protected void bindViews() {
        backButton = (ImageView) findViewById(R.id.back_button_my_account);
        usernameLayout = (TextInputLayout) findViewById(R.id.email_input_layout);
        usernameInput = (TextInputEditText) findViewById(R.id.email_input);
        passwordLayout = (TextInputLayout) findViewById(R.id.password_layout);
        passwordInput = (TextInputEditText) findViewById(R.id.password_input);
        // The masking transformation and the text-class-plus-password input type together hide the
        // typed characters.
        passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        // The typeface is reset after the input type is set, because a password input type can
        // switch the field to a monospace face.
        passwordInput.setTypeface(Typeface.DEFAULT);
        loginButton = (Button) findViewById(R.id.button_login_myaccount);
        forgotPasswordView = (TextView) findViewById(R.id.forgot_password_text);
        titleView = (TextView) findViewById(R.id.tv_my_account_welcome_title);
        registerButton = (Button) findViewById(R.id.button_register_myaccount);
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        forgotPasswordView.setOnClickListener(this);
        registerButton.setOnClickListener(this);
    }

    private void showNewActivatedDialog() {
        BaseUiUtilities.showMessageDialog(this, "NewActivatedUserDialog", "", getString(2131690339));
        // Cleared so onSaveInstanceState stores false and the dialog is not raised a second time.
        this.isNewActivated = false;
    }

    @Override
    public void onLoginFailed(final Exception e) {
        // Dismisses the progress dialog that performLogin showed under the same "progress" tag
        // before calling login.
        BaseUiUtilities.dismissProgressDialog(this, "progress");
        BaseUiUtilities.showErrorDialog(this, "loginErrorAlt", e);
        trackEventWithLabelOnly(GAHelper.Events.UG_HATALI_GIRIS_1, e.getMessage());
    }

    @Override
    public void onLoginSucceeded() {
        BaseUiUtilities.dismissProgressDialog(this, "progress");
        // The base success handling is held back here; completeLogin calls super.onLoginSucceeded
        // only once two-factor is found not required.
        handleTwoFactorStatus();
    }

    public void loginWithDeviceToken() {
        // Needs the Firebase instance id before the push token can be registered; the listener is
        // tied to this activity, so it does not fire after the activity stops. The result is set
        // and user info loaded once registration completes, whether it succeeds or fails.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, (OnSuccessListener<InstanceIdResult>) result -> getApplicationRepository().updateDeviceToken(true, new com.jalvera.arch.data.BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Both branches give the same outcome, so a failed token update does not block
                // loading the user's info.
                setResult(Activity.RESULT_OK);
                loadMyInfo();
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                setResult(Activity.RESULT_OK);
                loadMyInfo();
            }
        }, result.getToken(), JalveraServicesFactory.getPlatform(this)));
    }

    private void loadMyInfo() {
        // The reply goes to MyInfoCallback, which runs the capability check and then the client
        // directive.
        sendRequest(getModel().createMyInfoRequest(true), new MyInfoCallback());
    }

    // Either asks for two-factor verification or completes the login, depending on the stored status
    private void handleTwoFactorStatus() {
        String status = TwoFactorUtils.getTwoFactorResult(this);
        // FRAUD_USER and NEW_DEVICE both send a code request for the stored user id, with the
        // status passed through; only NOT_REQUIRED completes the login here.
        switch (status) {
            case "FRAUD_USER":
            case "NEW_DEVICE":
                sendRequest(getModel().users.sendTwoFactorCode(getTwoFactorUserId(), status), new TwoFactorResponseCallback());
                break;
            case "NOT_REQUIRED":
                completeLogin();
        }
    }

    private String getTwoFactorUserId() {
        // Returns an empty string when no id has been stored under that key.
        return this.getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE).getString("two_factor_user_id", "");
    }

    private void completeLogin() {
        BaseUiUtilities.dismissProgressDialog(this, "progress");
        // Runs the base class's success handling that onLoginSucceeded held back.
        super.onLoginSucceeded();
        // Runs after the base success handling and before the device token is registered;
        // loadMyInfo, and so the capability check, follows the token registration either way.
        getModel().onLoginSucceeded();
        trackEventSimple("Giriş", "Başarılı Giriş");
        loginWithDeviceToken();
    }

    private void showErrorDialog(String message) {
        // Shows a plain platform dialog with a fixed title resource and the server's message; it
        // has no buttons.
        new AlertDialog.Builder(this)
                .setTitle(2131690542)
                .setMessage(message)
                .show();
    }

    private void openHomeScreen() {
        new NavigationController(this).openFeaturedClassifieds();
    }

    /**
     * The dialog tag "warnUserForCapability" is the one onDialogResult matches to handle the
     * answer. The constructor's last argument is false.
     */
    public static JalveraDialogFragment createCapabilityWarningDialog(String message, String title, String btnText) {
        return new JalveraDialogFragment.Builder("warnUserForCapability",
                JalveraDialogFragment.DialogIcon.ALERT,
                title,
                JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
                false)
                .setMessage(message)
                .addButton(btnText, JalveraDialogFragment.DialogButtonColor.BLUE)
                .build();
    }

    private void showCorporateDialog(String message) {
        // The button text passed here is the same string onDialogResult compares against to
        // choose the logout path.
        JalveraDialogFragment dialogFragment = createCapabilityWarningDialog(message, getString(2131691712), getString(2131690317));
        // The activity listens for the result, so the button press comes back through
        // onDialogResult.
        dialogFragment.setDialogListener(this);

        dialogFragment.show(getDialogFragmentManager(), "dialog");
    }

    @Override
    public void onDialogResult(String buttonSetType, ArrayList<String> inputValues, String tag) {
        // Other tags fall through to the base class. On this tag, the button whose text matches
        // the string resource restarts the screen and then sends a logout request with no
        // callback. Any other answer restarts the screen and dismisses the dialog if it is still
        // found by its tag.
        if (TextUtils.equals(tag, "warnUserForCapability")) {
            if (TextUtils.equals(buttonSetType, getString(2131690317))) {
                restartActivity();
                sendRequest(getModel().session.createLogoutRequest(), null);
                return;
            }
            JalveraDialogFragment jalveraDialogFragment = (JalveraDialogFragment) getDialogFragmentManager().findFragmentByTag(tag);
            restartActivity();
            if (jalveraDialogFragment != null) {
                jalveraDialogFragment.dismiss();
            }
            return;
        }
        super.onDialogResult(buttonSetType, inputValues, tag);
    }

    protected void restartActivity() {
        // Logs out and relaunches this screen with FLAG_ACTIVITY_CLEAR_TOP and no extras. The new
        // instance shows the default title and has no route, params or funnel, while finish closes
        // the current one.
        logout();
        trackEventBasic(GAHelper.Events.UG_BASARILI_CIKIS_6);

        Intent intent = new Intent(this, MyAccountLoginNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
        finish();
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Email, the activated flag, route type, params and the funnel object are saved, since
        // restoreState reads the saved bundle only.
        super.onSaveInstanceState(outState);
        // All five values are written, so they survive recreation even when the intent did not
        // carry them.
        outState.putString(BUNDLE_EMAIL, email);
        outState.putBoolean(BUNDLE_IS_NEW_ACTIVATED, isNewActivated);
        outState.putParcelable(BUNDLE_ROUTE_TYPE, routeType);
        outState.putSerializable(BUNDLE_ROUTE_PARAMS, routeParams);
        outState.putParcelable(BUNDLE_ROUTE_EDR_PARAM, registerFunnelEdr);
    }

    private void performLogin() {
        trackEventBasic(GAHelper.Events.UG_GIRIS_DENEME_2);
        // A result of 0 means the credentials passed. The two known resource ids put their message
        // on the username or password layout; any other nonzero id changes no field and sends no
        // login.
        @StringRes final int errorRes = getCredentialsErrorResId(readCredentials());
        if (errorRes != 0) {
            switch (errorRes) {
                case 2131689665:
                    usernameLayout.setError(getString(errorRes));
                    usernameLayout.setErrorEnabled(true);
                    break;
                case 2131689664:
                    passwordLayout.setError(getString(errorRes));
                    passwordLayout.setErrorEnabled(true);
                    break;
            }
        } else {
            // Both errors are cleared before the progress dialog is shown and fresh credentials
            // are read for the login.
            usernameLayout.setErrorEnabled(false);
            passwordLayout.setErrorEnabled(false);
            BaseUiUtilities.showProgressDialog(this, "progress");
            login(readCredentials());
        }
    }

    private Credentials readCredentials() {
        // Reads the current field contents on each call, so the two calls in performLogin can see
        // different text if the user typed in between.
        final String username = usernameInput.getText().toString();
        final String password = passwordInput.getText().toString();
        return new Credentials(username, password);
    }

    private void submitLoginForm() {
        final Credentials credentials = readCredentials();
        // Each field is checked on its own, so both errors can show at once. The redirect check is
        // sent only from the password branch, when the password is non-empty.
        if (StringUtils.isEmpty(credentials.username)) {
            usernameLayout.setError(getString(2131690681));
            usernameLayout.setErrorEnabled(true);
        } else {
            usernameLayout.setErrorEnabled(false);
        }

        if (StringUtils.isEmpty(credentials.password)) {
            passwordLayout.setError(getString(2131690681));
            passwordLayout.setErrorEnabled(true);
        } else {
            passwordLayout.setErrorEnabled(false);
            // The reply reaches LoginResultCallback, which passes the Boolean on to onLoginResult.
            sendRequest(getModel().users.isRedirectionNeeded(usernameInput.getText().toString()), new LoginResultCallback());
        }
    }

    @Override
    public void onClick(final View view) {
        // Dispatches on the ids of the four views registered in bindClickListeners; other ids do
        // nothing.
        switch (view.getId()) {
            case R.id.back_button_my_account: {
                onBackPressed();
                break;
            }
            case R.id.button_login_myaccount: {
                submitLoginForm();
                break;
            }
            case R.id.button_register_myaccount: {
                trackEventSimple("Giriş", "Hemen Üye ola basıldı");
                goToRegister();
                break;
            }
            case R.id.forgot_password_text: {
                trackEventBasic(GAHelper.Events.UG_SIFREMI_UNUTTUM_GOSTERIM_3);
                new NavigationController(this).openForgetPassword(true);
                break;
            }
        }
    }

    private void goToRegister() {
        // A fresh id is made on each tap and written both into the funnel object and into the
        // navigation call, so both carry the same id.
        String uniqId = Utilities.generateUuid();

        // A funnel object is created with the Login page only when none arrived through the intent
        // or saved state. Later taps reuse it and overwrite its id.
        if (registerFunnelEdr == null) {
            registerFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.Login);
        }
        registerFunnelEdr.setUniqTrackId(uniqId);

        // Sent with no callback; navigation does not wait for the reply.
        sendRequest(getModel().myAccount.sendRegisterFunnelEdr(registerFunnelEdr), null);
        new NavigationController(MyAccountLoginNewActivity.this).openRegisterWithRoute(true, uniqId, routeType, routeParams, registerFunnelEdr);
    }

    /**
     * Static, so it holds no reference to an outer activity; the activity arrives as the context
     * argument on each call.
     */
    static final class TwoFactorResponseCallback extends BaseCallback<MyAccountLoginNewActivity, TwoFactorCodeVerificationMobileResponse> {
        private TwoFactorResponseCallback() {
        }

        @Override
        public void onSuccess(@NonNull MyAccountLoginNewActivity context, @Nullable Request request, @Nullable TwoFactorCodeVerificationMobileResponse response) {
            super.onSuccess(context, request, response);
            // A pending verification opens the code screen and finishes this one. Otherwise the
            // server's message is shown and the user is logged out.
            if (response.getPendingVerification()) {
                context.openMobileApprovement(response);
            } else {
                context.showTwoFactorError(response);
            }
        }
    }

    private void openMobileApprovement(TwoFactorCodeVerificationMobileResponse response) {
        // Passes the server message, a fixed source label and the stored two-factor user id to the
        // code screen.
        startActivity(MobileApprovementGetCodeActivity.createIntent(this, response.getMessage(), "LoginActivity", getTwoFactorUserId()));
        finish();
    }

    private void showTwoFactorError(TwoFactorCodeVerificationMobileResponse response) {
        showErrorDialog(response.getMessage());
        logout();
    }


    static class LoginResultCallback extends BaseCallback<MyAccountLoginNewActivity, Boolean> {
        private LoginResultCallback() {
        }

        @Override
        public void onSuccess(@NonNull MyAccountLoginNewActivity context, @Nullable Request request, @Nullable Boolean response) {
            super.onSuccess(context, request, response);
            // The Boolean is passed on as is, and onLoginResult unboxes it.
            context.onLoginResult(response);
        }
    }

    static class MyInfoCallback extends BaseCallback<MyAccountLoginNewActivity, MyInfoWrapper> {
        MyInfoCallback() {
            // On failure the base callback follows SHOW_RETRY_AND_CLOSE.
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
        }

        @Override
        public void onSuccess(@NonNull MyAccountLoginNewActivity context, @Nullable Request request, @Nullable MyInfoWrapper response) {
            super.onSuccess(context, request, response);
            // handleCapabilities runs first and may call finish. finish only marks the activity to
            // close, so handleMyInfo can still start the campaign splash afterwards.
            context.handleCapabilities(response);
            context.handleMyInfo(response);
        }
    }

    private void handleMyInfo(MyInfoWrapper myInfo) {
        // Returns when the info, its directive or the directive's parameters are null.
        if (myInfo == null || myInfo.clientDirective == null || myInfo.clientDirective.getParameters() == null) {
            return;
        }
        String clientDirectiveType = myInfo.clientDirective.getParameters().getTemplateType();
        // Only the "GENERIC" template opens the splash; comparing from the constant side also
        // handles a null template type.
        if ("GENERIC".equals(clientDirectiveType)) {
            startActivity(CampaignSplashActivity.Companion.newIntent(this, myInfo.clientDirective));
        }
    }

    private void handleCapabilities(MyInfoWrapper myInfo) {
        // A user with this capability gets the warning dialog, and the screen stays open until the
        // dialog answers through onDialogResult. Otherwise the result is set and the screen
        // closes.
        if (myInfo.checkCapability("FEATURE_CORPORATE_USER_NON_STORE_USER")) {
            showCorporateDialog(getResources().getString(2131690726));
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void onLoginResult(Boolean response) {
        // True opens the home screen without logging in here; false goes on to field validation
        // and the actual login.
        if (response) {
            openHomeScreen();
        } else {
            performLogin();
        }
    }
}
