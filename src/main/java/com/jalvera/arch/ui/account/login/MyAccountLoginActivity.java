/*
 * Runs the sign-in screen for both the PRO app and the regular app, choosing the layout, the bound
 * views and the click listeners by appConfigProvider.getApp(). A login click checks the fields,
 * then sends a redirection request; ThrottlingCallBack either opens forgot-password or validates
 * the credentials and calls login, and a failure reaches onLoginFailed, which picks a dialog by
 * server error code. Once credentials clear, handleTwoFactorStatus reads the stored two-factor
 * result and either requests a code through TwoFactorCallBack, opens digital authentication, or
 * calls completeLogin. completeLogin goes through finishLoginFlow, optional push-token
 * registration and GetMyInfoCallBack, and ends with RESULT_OK and finish. Dialog buttons come back
 * through onInputsConfirmed, keyed by dialog tag and the errorCode field, and the extras written
 * by the static factories are read in onCreate through restoreState.
 */
package com.jalvera.arch.ui.account.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.adjust.sdk.Adjust;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalvera.R;
import com.jalvera.api.Credentials;
import com.jalvera.api.JalveraApiException;
import com.jalvera.api.Utilities;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordActivity;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.ui.campaignsplash.CampaignSplashActivity;
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity;
import com.jalvera.arch.ui.pro.summary.SummaryFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth.MobileApprovementTwoFactorAuthActivity;
import com.jalvera.arch.ui.view.TopAlertView;
import com.jalvera.arch.util.SpannableUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.extension.ActivityExt;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.jalvera.ShareUtil;
import com.jalvera.arch.util.jalvera.SupplementaryUtils;
import com.jalvera.arch.util.jalvera.TwoFactorUtils;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.ApiApplication;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiUtilities;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Environment;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.marketingcloud.MarketingCloudObject;
import com.jalvera.model.account.marketingcloud.MarketingCloudObjectKt;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationMobileResponse;
import com.jalvera.model.account.users.entity.UserRegisterRouteType;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr;
import com.jalvera.model.edr.funnel.base.request.ProLoginEdr;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import kotlin.Unit;

/**
 * Login activity for both app variants. In the PRO app the regular-only views (close, register and
 * the info panel) are never bound and stay null, so every use of them sits behind an app check. In
 * the regular app proLoginView stays null.
 */
@AndroidEntryPoint
public class MyAccountLoginActivity extends Hilt_MyAccountLoginActivity<MyAccountLoginActivity> implements View.OnClickListener {

    /**
     * Static, so every instance shares it. onCreate copies it from
     * BrowsingFeaturedClassifiedsActivity, and it then goes into funnel events, publish traces and
     * every Credentials built by getCredentials.
     */
    public static String trackId;
    public ImageView closeButton;
    public Button registerButton;
    public TextInputEditText emailInput;
    public TextInputEditText passwordInput;
    public TextInputLayout emailInputLayout;
    public TextInputLayout passwordInputLayout;
    public Button loginButton;
    public TextView forgotPasswordView, titleView;
    public TopAlertView topAlertView;
    /**
     * Raw map read from the "bundle_route_params_for_register" extra and passed unchanged to
     * startRegister; it stays null when the extra is absent or cannot be read.
     */
    public HashMap registerRouteParams;
    /**
     * Not assigned in this class; sendLoginFunnelEvent posts through it and ignores the outcome.
     */
    public LoginFunnelEdrUseCase loginFunnelUseCase;
    /**
     * Not assigned in this class, but onCreate reads it right after super.onCreate, so it must
     * hold a value by then; nearly every branch between the PRO and regular flows reads it.
     */
    public AppConfigProvider appConfigProvider;
    /**
     * Set by GetMyInfoCallBack only after handleMyInfo has run, so it is still unset while
     * handleMyInfo makes its decisions.
     */
    public MyInfoWrapper myInfo;
    /**
     * Email handed in through "bundle_email". On first launch it pre-fills the email field, and it
     * is saved again in onSaveInstanceState.
     */
    public String email;
    /**
     * Copy of trackId taken when sendPublishTrace builds its request.
     */
    public String actionTrackId;
    /**
     * Code of the most recent login failure, stored by showErrorDialog. onInputsConfirmed reads it
     * later to decide which event a dialog button sends, so it must be set before any error dialog
     * is shown.
     */
    public String errorCode;
    public LinearLayout infoContainer;
    public TextView infoTitleView;
    public TextView infoMessageView;
    public TextView infoLinkView;
    /**
     * When non-null, handleMyInfo runs the pending-vehicle-package and tax-number checks, and
     * openRegister forwards it.
     */
    public UserRegisterRouteType registerRouteType;
    /**
     * Funnel event passed on to registration; openRegister creates a Login-page one lazily when
     * none came with the intent.
     */
    public RegisterFunnelEdr registerEdr;
    public TextView proLoginView;
    /**
     * Request codes told apart in onActivityResult; each must differ from the others.
     */
    public final int forgotPasswordRequestCode = 1008;
    public final int digitalAuthRequestCode = 1001;
    /**
     * Parsed from the same digits as the error-code extra that leads to it, so the value is 14003.
     */
    public final int browseOnFirstErrorRequestCode = Integer.parseInt("14003");
    public final int browseOnSecondErrorRequestCode = Integer.parseInt("14005");
    /**
     * Cleared by showNewActivatedDialog, so the dialog is not shown again after the state is saved
     * and restored.
     */
    public boolean newActivatedUser = false;
    /**
     * Stays null until MarketingCloudCallBack responds; initMarketingCloud does nothing while it
     * is null.
     */
    public MarketingCloudObject marketingCloudData = null;
    /**
     * Set by handleTwoFactorStatus: null for new-device and redirection triggers, otherwise the
     * trigger string. It is sent with the code request and passed on to the approval screen.
     */
    public String twoFactorStatus = null;

    /**
     * Mirrors what the password end icon currently shows; each icon click flips it.
     */
    public boolean passwordVisible = false;

    public int attemptCount = 0;

    /**
     * Sets only the title resource; setTitle2 falls back to it when no string title is present.
     */
    public static Intent createIntent(Context context, int titleResId) {
        Intent intent = new Intent(context, MyAccountLoginActivity.class);
        intent.putExtra("bundle_key_title_resource", titleResId);
        return intent;
    }

    //Check on checkFeatureFlag response
    private boolean checkMarketingDataSharing() {
        // Reads the cached feature-flag value rather than waiting for it, so it returns false both
        // when the flags have not loaded yet and when they loaded without data.
        if (getFeatureFlagUseCase().getFeatureFlags().getValue() != null && getFeatureFlagUseCase().getFeatureFlags().getValue().getData() != null) {
            FeatureFlagModel model = getFeatureFlagUseCase().getFeatureFlags().getValue().getData();
            return model.isMarketingToolDataSharingEnabled();
        }
        return false;
    }

    //Check marketing tool comparison on checkFeatureFlag response
    private boolean checkMarketingComparison() {
        // Same cached read as checkMarketingDataSharing, but for the comparison flag; an unloaded
        // flag set gives false.
        if (getFeatureFlagUseCase().getFeatureFlags().getValue() != null && getFeatureFlagUseCase().getFeatureFlags().getValue().getData() != null) {
            FeatureFlagModel model = getFeatureFlagUseCase().getFeatureFlags().getValue().getData();
            return model.isMarketingToolUserDataComparisonEnabled();
        }
        return false;
    }

    /**
     * Comparing on the literal gives false when the extra is missing, with no null check needed.
     */
    private boolean hasSecondErrorExtra() {
        return "14005".equals(getIntent().getStringExtra("bundle_error_code"));
    }

    /**
     * Order matters: the progress dialog is dismissed first. Then the base class's
     * clearLastCredentials runs; calling this class's override instead would run
     * handleTwoFactorStatus again, which can lead back here. The marketing request is only started
     * here, and finishLoginFlow may finish the activity before it answers.
     */
    private void completeLogin() {
        BaseUiUtilities.dismissProgressDialog(this, "progress");
        super.clearLastCredentials();
        getModel().onLoginSucceeded();
        trackEventSimple("Giriş", "Başarılı Giriş");
        loadMarketingCloudData();
        finishLoginFlow();
    }

    /**
     * Adds the register funnel event so openRegister reuses it instead of creating a new one.
     */
    public static Intent createRegisterIntent(Context context, int titleResId, RegisterFunnelEdr registerEdr) {
        Intent intent = new Intent(context, MyAccountLoginActivity.class);
        intent.putExtra("bundle_key_title_resource", titleResId);
        intent.putExtra("bundle_route_edr_param", registerEdr);
        return intent;
    }

    /**
     * The error code extra drives updateErrorLayout, the info panel text in onCreate, back
     * handling and the browse screen opened after login; only "14003" and "14005" get their own
     * text.
     */
    public static Intent createErrorIntent(Context context, int titleResId, String errorCode) {
        Intent intent = new Intent(context, MyAccountLoginActivity.class);
        intent.putExtra("bundle_key_title_resource", titleResId);
        intent.putExtra("bundle_error_code", errorCode);
        return intent;
    }

    /**
     * The route type is written as a Parcelable so restoreState can read it with getParcelable
     * under the same key.
     */
    public static Intent createRegisterRouteIntent(Context context, UserRegisterRouteType userRegisterRouteType, int titleResId,
                                                   RegisterFunnelEdr registerEdr) {
        Intent intent = new Intent(context, MyAccountLoginActivity.class);
        intent.putExtra("bundle_route_type_for_register", (Parcelable) userRegisterRouteType);
        intent.putExtra("bundle_key_title_resource", titleResId);
        intent.putExtra("bundle_route_edr_param", registerEdr);
        return intent;
    }

    /**
     * The params map is stored as a Serializable; restoreState casts it back to HashMap and
     * ignores it if that fails.
     */
    public static Intent createRegisterRouteParamsIntent(Context context, UserRegisterRouteType userRegisterRouteType, HashMap paramsMap,
                                                         int titleResId, RegisterFunnelEdr registerEdr) {
        Intent intent = new Intent(context, MyAccountLoginActivity.class);
        intent.putExtra("bundle_route_type_for_register", (Parcelable) userRegisterRouteType);
        intent.putExtra("bundle_route_params_for_register", paramsMap);
        intent.putExtra("bundle_key_title_resource", titleResId);
        intent.putExtra("bundle_route_edr_param", registerEdr);
        return intent;
    }

    /**
     * A string title takes precedence over any title resource in setTitle2.
     */
    public static Intent createTitleIntent(Context context, String title) {
        Intent intent = new Intent(context, MyAccountLoginActivity.class);
        intent.putExtra("bundle_key_title", title);
        return intent;
    }

    /**
     * Carries the email to pre-fill and the flag that makes onCreate show the activation info
     * dialog once.
     */
    public static Intent createActivatedUserIntent(Context context, String email, boolean isNewActivatedUser, int titleResId, RegisterFunnelEdr registerEdr) {
        Intent intent = new Intent(context, MyAccountLoginActivity.class);
        intent.putExtra("bundle_email", email);
        intent.putExtra("bundle_is_new_activated", isNewActivatedUser);
        intent.putExtra("bundle_key_title_resource", titleResId);
        intent.putExtra("bundle_route_edr_param", registerEdr);
        return intent;
    }

    /**
     * Picks the action-button label for the grouped error codes. The target package is always the
     * other app: the regular app looks for "com.jalvera.pro" and the PRO app looks for
     * "com.jalvera". Code 2118 always gets the help label, whatever is installed.
     * onInputsConfirmed matches these exact strings, so the two places must change together.
     */
    private String getErrorActionText(String errorCode) {
        PackageManager pm = MyAccountLoginActivity.this.getPackageManager();
        String appPackageName = "com.jalvera.pro";
        if (appConfigProvider.getApp().equals(App.PRO)) {
            appPackageName = "com.jalvera";
        }
        if ("2118".equalsIgnoreCase(errorCode)) {
            return "Yardıma git";
        } else if (ShareUtil.isAppInstalled(pm, appPackageName)) {
            return "Uygulamaya git";
        } else {
            return "Uygulamayı indir";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setUseNavigationDrawer(false);
        UiUtilities.resetStatusBarColor(this);
        super.onCreate(savedInstanceState);
        trackEventBasic(GAHelper.Events.UG_GOSTERIM_4);
        sendPublishTrace(PublishAdEdr.PublishingActions.LoginView.name());
        sendLoginFunnelEvent("LoginFormView", null);
        // A session still waiting on two-factor, or in the banned-user flow, is logged out before
        // the form is shown, but only when user information is present.
        if (TwoFactorUtils.isWaitingForTwoFactor(this) || "BANNED_USER_FLOW".equals(TwoFactorUtils.getRedirectionFlow(this))) {
            if (getModel().getUserInformation() != null) {
                logout();
            }
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Refreshes the shared tracking id that later funnel events and credentials carry.
        trackId = BrowsingFeaturedClassifiedsActivity.getPostClassifiedTrackerId();
        // bindViews looks up different ids per variant, so the layout chosen here must contain the
        // ids that bindViews expects for the same variant.
        if (appConfigProvider.getApp().equals(App.PRO)) {
            setContentView(R.layout.activity_login_pro);
        } else {
            setContentView(R.layout.activity_login);
        }
        setLoginNotificationSuppressed(true);
        // bindViews must run first, because every call after it dereferences the bound views.
        bindViews();
        setClickListeners();
        setTitle2();
        updateErrorLayout();
        setupTextWatchers();
        if (appConfigProvider.getApp().equals(App.PRO)) {
            proLoginView.setText(getString(R.string.login_pro_view_message));
            sendProLoginEdr(ProLoginEdr.LoginPage.LoginForm, ProLoginEdr.LoginAction.LoginFormView, null);
        }

        // On first launch the intent extras are read, the email is pre-filled and the activation
        // dialog may show. On recreation the saved bundle is read instead; this class writes only
        // the email and the activation flag into it.
        if (savedInstanceState == null) {
            restoreState(getIntent().getExtras());
            if (!ValidationUtilities.isEmpty(email)) {
                emailInput.setText(email);
            }

            if (newActivatedUser) {
                showNewActivatedDialog();
            }
        } else {
            restoreState(savedInstanceState);
        }

        // Only the regular app has the info panel views, hence the PRO check. Code "14003" gets a
        // clickable link that opens the foreign customer service page.
        if (hasFirstErrorExtra() && !appConfigProvider.getApp().equals(App.PRO)) {
            infoTitleView.setText(getString(com.jalvera.common.feature.R.string.error_24));
            infoMessageView.setText(getString(com.jalvera.common.feature.R.string.error_25));
            infoLinkView.setVisibility(View.VISIBLE);
            SpannableUtils.setClickableText(getString(com.jalvera.common.feature.R.string.error_26), infoLinkView, this::openForeignCustomerService, false, R.color.link_text_color);
        }
        // Code "14005" hides the link and shows its own title and message.
        if (hasSecondErrorExtra() && !appConfigProvider.getApp().equals(App.PRO)) {
            infoLinkView.setVisibility(View.GONE);
            infoTitleView.setText(getString(com.jalvera.common.feature.R.string.error_29));
            infoMessageView.setText(getString(com.jalvera.common.feature.R.string.error_30));
        }
        observeFeatureFlags();
        onCreateLoginSteps();
        requestNotificationPermission();
    }

    /**
     * Close and register exist only in the regular layout, so PRO registers its own text view
     * instead; login and forgot-password exist in both layouts.
     */
    private void setClickListeners() {
        if (!appConfigProvider.getApp().equals(App.PRO)) {
            closeButton.setOnClickListener(this);
            registerButton.setOnClickListener(this);
        } else {
            proLoginView.setOnClickListener(this);
        }
        loginButton.setOnClickListener(this);
        forgotPasswordView.setOnClickListener(this);
    }

    /**
     * The dialog reports its buttons back to this activity through onInputsConfirmed, under the
     * "tagProInfoDialog" tag given in the builder.
     */
    private void showProInfoDialog(String message, String ok_tag) {
        JalveraDialogFragment dialog = createProInfoDialog(message, ok_tag);
        dialog.setDialogListener(this);
        dialog.show(getDialogFragmentManager(), "dialog");
    }

    /**
     * The two button titles come back as actionTag in onInputsConfirmed, where they are compared
     * with the same strings.
     */
    private void showActionDialog(String message, String buttonTitle, String secondButtonTitle) {
        final JalveraDialogFragment dialog = createProInfoActionDialog(message, buttonTitle, secondButtonTitle);
        dialog.setDialogListener(this);
        dialog.show(getDialogFragmentManager(), "dialog");
    }

    /**
     * onInputsConfirmed tells the two buttons apart by comparing against the second title, so both
     * sides must use the same string resource.
     */
    private void showCorporateUserDialog(String message) {
        final JalveraDialogFragment dialog = createWarningDialog(message, getString(R.string.OK), getString(R.string.iptal_talebi_iptal_et));
        dialog.setDialogListener(this);
        dialog.show(getDialogFragmentManager(), "dialog");
    }

    /**
     * Its tag "warnUserForCapability" is the one onInputsConfirmed uses to send either button into
     * restartForLogout.
     */
    public static JalveraDialogFragment createWarningDialog(String message, String buttonTitle, String actionButtonTitle) {
        return new JalveraDialogFragment.JalveraDialogFragmentBuilder(
                "warnUserForCapability",
                JalveraDialogFragment.DialogIcon.ALERT,
                buttonTitle, JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, false)
                .setDescription(message)
                .addButton(actionButtonTitle, JalveraDialogFragment.DialogButtonColor.BLUE)
                .build();
    }

    /**
     * Single-button info dialog; it is cancelable and has a close button, and its tag routes
     * clicks to the "tagProInfoDialog" branch.
     */
    private static JalveraDialogFragment createProInfoDialog(String message, String buttonTitle) {
        return new JalveraDialogFragment.JalveraDialogFragmentBuilder(
                "tagProInfoDialog",
                JalveraDialogFragment.DialogIcon.WARNING,
                buttonTitle, JalveraDialogFragment.DialogButtonColor.BLUE, false)
                .setTitleWithSize("Bilgilendirme",
                        JalveraDialogFragment.DialogTitleColor.BLACK,
                        JalveraDialogFragment.DialogTitleSize.BIG)
                .setDescription(message)
                .setShowCloseButton(true)
                .setCancelable(true)
                .build();
    }

    /**
     * Two-button variant: the first title carries the action (call center or an app/help label)
     * and the second, usually the close text, has a bordered style.
     */
    private static JalveraDialogFragment createProInfoActionDialog(String message, String buttonTitle, String secondButtonTitle) {
        return new JalveraDialogFragment.JalveraDialogFragmentBuilder(
                "tagProInfoDialog",
                JalveraDialogFragment.DialogIcon.INFO_ORANGE,
                buttonTitle, JalveraDialogFragment.DialogButtonColor.BLUE, false)
                .setTitleWithSize("Bilgilendirme",
                        JalveraDialogFragment.DialogTitleColor.BLACK,
                        JalveraDialogFragment.DialogTitleSize.BIG)
                .setDescription(message)
                .setCancelable(true)
                .setShowCloseButton(true)
                .addButton(secondButtonTitle, JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER)
                .build();
    }


    /**
     * Dispatches on the two-factor result stored by TwoFactorUtils. NEW_DEVICE and
     * LOGIN_REDIRECTION request a code with a null status, FRAUD_USER and CHALLENGE_USER send
     * their own name as status, and NOT_REQUIRED then checks the redirection flow. Any other
     * value, at either level, does nothing and leaves the user on the form.
     */
    private void handleTwoFactorStatus() {
        String twoFactorNavFlowsTrigger = TwoFactorUtils.getTwoFactorResult(this);
        switch (twoFactorNavFlowsTrigger) {
            case "NEW_DEVICE":
            case "LOGIN_REDIRECTION":
                twoFactorStatus = null;
                sendRequest(getModel().users.sendTwoFactorCode(getTwoFactorUserId(), twoFactorStatus), new TwoFactorCallBack());
                break;
            case "FRAUD_USER":
                twoFactorStatus = "FRAUD_USER";
                sendRequest(getModel().users.sendTwoFactorCode(getTwoFactorUserId(), twoFactorStatus), new TwoFactorCallBack());
                break;
            case "CHALLENGE_USER":
                twoFactorStatus = "CHALLENGE_USER";
                sendRequest(getModel().users.sendTwoFactorCode(getTwoFactorUserId(), twoFactorStatus), new TwoFactorCallBack());
                break;
            case "NOT_REQUIRED":
                switch (TwoFactorUtils.getRedirectionFlow(this)) {
                    case "BANNED_USER_FLOW":
                        openDigitalAuthentication();
                        break;
                    case "NOT_REQUIRED":
                        completeLogin();
                        break;
                }
                break;
        }
    }

    /**
     * Its result comes back in onActivityResult: OK completes the login, and a cancel logs out.
     */
    private void openDigitalAuthentication() {
        Intent in = DigitalAuthenticationActivity.newIntent(this);
        startActivityForResult(in, digitalAuthRequestCode);
    }


    /**
     * Reads the user id saved in the private "two_factor_auth" preferences. An empty string means
     * none is stored, which finishLoginFlow and sendProLoginEdr both check.
     */
    private String getTwoFactorUserId() {
        SharedPreferences sharedPreferences =
                getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE);
        return sharedPreferences.getString("two_factor_user_id", "");
    }

    /**
     * Same literal comparison as hasSecondErrorExtra; a missing extra gives false.
     */
    public final boolean hasFirstErrorExtra() {
        return "14003".equals(getIntent().getStringExtra("bundle_error_code"));
    }

    /**
     * True only in the PRO app, and only when the shown title or the string title extra equals
     * "Giriş Yap" ignoring case. handleMyInfo then opens the summary screen.
     */
    public final boolean isLoginTitleOnPro() {
        boolean hasLoginTitle = ((titleView != null && titleView.getText() != null &&
                "Giriş Yap".equalsIgnoreCase(String.valueOf(titleView.getText()))) ||
                "Giriş Yap".equalsIgnoreCase(getIntent().getStringExtra("bundle_key_title")));
        return hasLoginTitle  && appConfigProvider.getApp().equals(App.PRO);
    }

    /**
     * Records the notification prompt as asked, so PermissionUtils can skip asking again.
     */
    public final void onNotificationPermission(PermissionUtils.PermissionType permissionType) {
        if (permissionType == PermissionUtils.PermissionType.NOTIFICATION) {
            PermissionUtils.markNotificationPermissionAsked(this);
        }
    }

    /**
     * Runs on every emission of the observed flags; each one that carries data with the socket
     * flag on calls connectSocket, and emissions without data are ignored.
     */
    public final void onFeatureFlagsLoaded(Resource<FeatureFlagModel> resource) {
        if (resource.getData() != null) {
            FeatureFlagModel featureFlagModel = resource.getData();
            if (featureFlagModel.isWebSocketAvailable()) {
                ((ApiApplication) getApplication()).connectSocket();
            }
        }
    }

    /**
     * Returns Unit (here null) so it can serve as the Kotlin click callback for the clickable
     * link; category and label are not used. An English locale opens the English page, and any
     * other language opens the default page.
     */
    public final Unit openForeignCustomerService(String category, String label) {
        if (TextUtils.equals(LocaleUtil.getLocale(MyAccountLoginActivity.this).getLanguage(), "en")) {
            startActivity(InAppBrowserActivity.createPortraitIntent(this, "https://marketplace.example/en/cs/frgn", true, true));
        } else {
            startActivity(InAppBrowserActivity.createPortraitIntent(this, "https://marketplace.example/cs/frgn", true, true));
        }
        return null;
    }

    /**
     * The device is registered with the backend first; RESULT_OK is set and user info fetched
     * whether or not registration succeeds, and marketing cloud starts only on success. The Adjust
     * token is set either way.
     */
    public final void registerPushToken(String pushToken) {
        //Successfully logged in. Server communication can proceed. We register the device.
        getApplicationRepository().updateDeviceToken(true, new com.jalvera.arch.data.BaseCallback<String>() {
            @Override
            public void onSuccess(String registrationToken) {
                setResult(RESULT_OK);
                // fetchMyInfo leads to handleMyInfo, which normally finishes the activity, so the
                // result must be set before it.
                fetchMyInfo();
                // Takes effect only if MarketingCloudCallBack has already stored its data by now.
                initMarketingCloud(pushToken);
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                setResult(RESULT_OK);
                fetchMyInfo();
            }
        }, pushToken, JalveraServicesFactory.getPlatform(this));
        // Called right away, without waiting for the backend call above.
        Adjust.setPushToken(pushToken, this);
    }

    /**
     * Measures Arrays.toString of the split pieces, brackets included, against the view's measured
     * width. When the text fits and contains "Giriş yapın", the text before its first occurrence
     * is kept and the phrase moves to a new line: "Hoş geldin Giriş yapın" becomes "Hoş geldin "
     * plus a newline and "Giriş yapın". Both branches return true, so the pre-draw pass is never
     * cancelled.
     */
    public final boolean fitLoginLabel(String text) {
        if (titleView.getMeasuredWidth() > titleView.getPaint().measureText(Arrays.toString(text.split("Giriş yapın")))) {

            if (text.contains("Giriş yapın")) {
                String[] result = text.split("Giriş yapın");
                text = result[0] + "\nGiriş yapın";
                titleView.setText(text);
            }
            return true;
        }
        return true;
    }


    /**
     * Logs out, then relaunches this screen as a fresh instance. CLEAR_TOP is added except on
     * Platform.TOGG, and the current instance finishes.
     */
    public void restartForLogout() {
        logout();
        trackEventBasic(GAHelper.Events.UG_BASARILI_CIKIS_6);
        Intent intent = new Intent(this, MyAccountLoginActivity.class);
        if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        startActivity(intent);
        finish();
    }

    /**
     * Bound to this activity's lifecycle, so updates stop when it is destroyed.
     */
    public final void observeFeatureFlags() {
        getFeatureFlagUseCase().getFeatureFlags().observe(this, this::onFeatureFlagsLoaded);
    }

    /**
     * Shown when the code request does not need verification; the session is logged out after the
     * message.
     */
    public final void showTwoFactorMessage(TwoFactorCodeVerificationMobileResponse twoFactorCallBackResponse) {
        showErrorAlert(twoFactorCallBackResponse.getMessage());
        logout();
    }

    @Override
    public void setTitleResId(int resId) {
        String text = setTitleText(getString(resId));
        titleView.setText(text);
    }

    /**
     * Hands the stored user id, the server message and twoFactorStatus to the approval screen, and
     * closes the login screen.
     */
    public final void openMobileApprovement(TwoFactorCodeVerificationMobileResponse twoFactorCallBackResponse) {
        startActivity(MobileApprovementTwoFactorAuthActivity.newIntent(this, getTwoFactorUserId(), twoFactorCallBackResponse.getMessage(), twoFactorStatus, null, null));
        finish();
    }

    public final void onCreateLoginSteps() {
        requestNotificationPermission();
    }

    /**
     * Fire-and-forget event for the login form. Both callback methods ignore their results, so a
     * failed post never reaches the UI. etcInfo carries extra detail such as the required-field
     * text.
     */
    public final void sendLoginFunnelEvent(String logsPoint, String etcInfo) {
        LoginFunnelEdr loginFunnelEdr = new LoginFunnelEdr(LoginFunnelEdr.LoginType.LOGIN, trackId, "LoginForm", logsPoint, null, null, null, etcInfo, null);
        LoginFunnelEdrUseCase.UseCaseCallback callback = new LoginFunnelEdrUseCase.UseCaseCallback() {
            @Override
            public void onLoginFunnelPosted(boolean isSuccess) {
                //ignore
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                //ignore
            }
        };

        loginFunnelUseCase.postLoginFunnel(loginFunnelEdr, callback);
    }


    @Override
    public void onLoginFailed(Exception e) {
        BaseUiUtilities.dismissProgressDialog(MyAccountLoginActivity.this, "progress");
        String error = ((JalveraApiException.ServiceRequestFailedException) e).errorCode;
        showErrorDialog(e);
        if (!appConfigProvider.getApp().equals(App.PRO) &&
                !"2116".equalsIgnoreCase(error)
                && !"2117".equalsIgnoreCase(error)
                && !"2118".equalsIgnoreCase(error)
                && !"2134".equalsIgnoreCase(error)
                && !"2135".equalsIgnoreCase(error)
                && !"2136".equalsIgnoreCase(error)
                && !"2139".equalsIgnoreCase(error)
                && !"2140".equalsIgnoreCase(error)
                && !"2141".equalsIgnoreCase(error)
                && !"2142".equalsIgnoreCase(error)) {
            BaseUiUtilities.showExceptionDialog(MyAccountLoginActivity.this, "loginErrorAlt", e);
        }
        trackEventWithLabelOnly(GAHelper.Events.UG_HATALI_GIRIS_1, e.getMessage());
    }

    /**
     * Stores errorCode for onInputsConfirmed and picks a dialog. 2117 and 2136 get call-center and
     * close buttons. The second group gets an app or help action from getErrorActionText. Other
     * codes get an OK dialog only in the PRO app. For example, 2140 in PRO skips the second group
     * because of the app check and reaches the last branch, which sends the pro-gallery event.
     */
    public final void showErrorDialog(Exception e) {

        CharSequence errorMessage = BaseUiUtilities.getErrorMessage(this, e);
        errorCode = ((JalveraApiException.ServiceRequestFailedException) e).errorCode;
        if ("2117".equalsIgnoreCase(errorCode)
                || "2136".equalsIgnoreCase(errorCode)) {
            showActionDialog(String.valueOf(errorMessage), getString(R.string.call_center), getString(R.string.close));
            if ("2117".equalsIgnoreCase(errorCode)
                    || "2136".equalsIgnoreCase(errorCode)) {
                sendProLoginEdr(ProLoginEdr.LoginPage.LoginFormMaltaUserPopUp, ProLoginEdr.LoginAction.MaltaUserPopUpView, null);
            }
        } else if (
                "2116".equalsIgnoreCase(errorCode)
                        || "2118".equalsIgnoreCase(errorCode)
                        || "2134".equalsIgnoreCase(errorCode)
                        || "2135".equalsIgnoreCase(errorCode)
                        || "2139".equalsIgnoreCase(errorCode)
                        || ("2140".equalsIgnoreCase(errorCode) && !appConfigProvider.getApp().equals(App.PRO))
                        || "2141".equalsIgnoreCase(errorCode)
                        || "2142".equalsIgnoreCase(errorCode)) {
            String high_message = getErrorActionText(errorCode);
            // 2139, and 2140 outside the PRO app, fall to the plain info dialog here; the PRO app
            // shows 2140 in its own branch below.
            if (!"2140".equalsIgnoreCase(errorCode) && !"2139".equalsIgnoreCase(errorCode)) {
                showActionDialog(String.valueOf(errorMessage), high_message, getString(R.string.close));
            } else {
                showProInfoDialog(String.valueOf(errorMessage), getString(R.string.got_it));
            }
            // Only these two codes send the standard-user popup event; the rest of the group shows
            // its dialog without one.
            if ("2118".equalsIgnoreCase(errorCode)
                    || "2135".equalsIgnoreCase(errorCode)) {
                sendProLoginEdr(ProLoginEdr.LoginPage.LoginFormStandardUserPopUp, ProLoginEdr.LoginAction.StandardUserPopUpView, null);
            }
        } else if (appConfigProvider.getApp().equals(App.PRO)) {
            showProInfoDialog(String.valueOf(errorMessage), getString(R.string.OK));
            if ("2140".equalsIgnoreCase(errorCode)) {
                sendProLoginEdr(ProLoginEdr.LoginPage.LoginFormProGalleryUserPopUp, ProLoginEdr.LoginAction.ProGalleryUserPopUpView, null);
            }
            if ("2141".equalsIgnoreCase(errorCode)) {
                sendProLoginEdr(ProLoginEdr.LoginPage.LoginFormProUserPopUp, ProLoginEdr.LoginAction.ProUserPopUpView, null);
            }
        }

    }

    @Override
    public void clearLastCredentials() {
        BaseUiUtilities.dismissProgressDialog(this, "progress");
        getFeatureFlagUseCase().enableFeatureFlag();
        handleTwoFactorStatus();
    }

    /**
     * On Platform.GOOGLE with a stored two-factor user id, finishing waits for the Firebase token,
     * and registerPushToken then sets the result and fetches user info. Otherwise the activity
     * sets OK and finishes at once.
     */
    public void finishLoginFlow() {

        if (Platform.GOOGLE.equals(appConfigProvider.getPlatform()) && !ValidationUtilities.isEmpty(getTwoFactorUserId())) {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this, this::registerPushToken);
        } else {
            setResult(RESULT_OK);
            finish();
        }

        // Runs in both cases above, even after finish has been requested, and opens the browse
        // screen for the "14003" and "14005" entry paths; its OK result later finishes this
        // activity.
        if (hasFirstErrorExtra()) {
            startActivityForResult(BrowsingFeaturedClassifiedsActivity.createIntent(this), browseOnFirstErrorRequestCode);
        } else if (hasSecondErrorExtra()) {
            startActivityForResult(BrowsingFeaturedClassifiedsActivity.createIntent(this), browseOnSecondErrorRequestCode);
        }

    }

    /**
     * Each event gets a fresh UUID and the current email field text. The user id is filled in only
     * when one is stored, and it is parsed with Long.valueOf. The email parameter, which shadows
     * the field, is used as error text only when non-empty; every call in this class passes null.
     */
    public final void sendProLoginEdr(ProLoginEdr.LoginPage page, ProLoginEdr.LoginAction loginAction, String email) {

        String uniqId = Utilities.generateUuid();
        ProLoginEdr proLoginEdr = new ProLoginEdr();
        proLoginEdr.setPage(page);
        proLoginEdr.setAction(loginAction);
        proLoginEdr.setUniqTrackId(uniqId);
        proLoginEdr.setEmail(Objects.requireNonNull(emailInput.getText()).toString());
        if (!ValidationUtilities.isEmpty(getTwoFactorUserId())) {
            proLoginEdr.setUserId(Long.valueOf(getTwoFactorUserId()));
        }
        if (!ValidationUtilities.isEmpty(email)) {
            proLoginEdr.setErrorText(email);
        }
        proLoginEdr.setPersistent(false);
        sendRequest(getModel().edr.postProLoginEdr(proLoginEdr), null);

    }

    /**
     * Sends a non-persistent trace for the login page with the shared trackId and an empty
     * classified id; the response is not handled.
     */
    public void sendPublishTrace(String loginView) {
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
        request.setPage(PublishAdEdr.PublishingPages.Login.name());
        actionTrackId = trackId;
        request.setAction(loginView);
        request.setTrackId(actionTrackId);
        request.setClassifiedId("");
        request.setClientRepo("mobil");
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), request), null);
    }

    public final void setupPasswordToggle() {
        // The funnel event names the action being taken, read before passpasswordVisible flips at
        // the end. Input type and transformation change together so the field masks or unmasks at
        // once.
        passwordInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordVisible) {
                    sendLoginFunnelEvent("LoginFormHidePasswordClick", null);
                    passwordInputLayout.setEndIconDrawable(R.drawable.ic_password_hidden);
                    passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordInput.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    sendLoginFunnelEvent("LoginFormShowPasswordClick", null);
                    passwordInputLayout.setEndIconDrawable(R.drawable.ic_password_shown);
                    passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordInput.setTransformationMethod(new HideReturnsTransformationMethod());
                }

                passwordVisible = !passwordVisible;
            }
        });
    }


    /**
     * GetMyInfoCallBack is static, so it gets the config provider here and the activity later,
     * when it responds.
     */
    private void fetchMyInfo() {
        sendRequest(getModel().createMyInfoRequest(true), new GetMyInfoCallBack(getAppConfigProvider()));
    }

    /**
     * Does nothing while marketingCloudData is null.
     */
    public final void initMarketingCloud(String pushToken) {
        if (marketingCloudData != null) {
            MarketingCloudObjectKt.getInitMarketingCloud(marketingCloudData, pushToken);
        }
    }

    /**
     * First step of login. Each empty field shows the required-field error and logs a funnel
     * event. The redirection check is sent whenever the password is non-empty, and its answer
     * arrives in ThrottlingCallBack, which calls handleThrottling.
     */
    public final void attemptLogin() {
        Credentials credentials = getCredentials();
        if (ValidationUtilities.isEmpty(credentials.username)) {
            emailInputLayout.setError(getString(R.string.required_field));
            sendLoginFunnelEvent("LoginFormLoginAndContinueClick", getString(R.string.required_field));
            emailInputLayout.setErrorEnabled(true);
        } else {
            emailInputLayout.setErrorEnabled(false);
        }

        if (ValidationUtilities.isEmpty(credentials.password)) {
            passwordInputLayout.setError(getString(R.string.required_field));
            sendLoginFunnelEvent("LoginFormLoginAndContinueClick", getString(R.string.required_field));
            passwordInputLayout.setErrorEnabled(true);
        } else {
            passwordInputLayout.setErrorEnabled(false);
            sendRequest(getModel().users.isRedirectionNeeded(emailInput.getText().toString()), new ThrottlingCallBack());
        }

    }

    /**
     * Requires the data-sharing flag and an SDK newer than O (API 26): API 26 is skipped, API 27
     * and above send the request.
     */
    public final void loadMarketingCloudData() {

        if (checkMarketingDataSharing() && Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            sendRequest(getModel().users.getMarketingCloudUserInfo(), new MarketingCloudCallBack());

        }

    }

    /**
     * Plain platform alert with a title and message and no buttons set here.
     */
    public final void showErrorAlert(String message) {
        new AlertDialog.Builder(MyAccountLoginActivity.this)
                .setTitle(R.string.etc_error_message)
                .setMessage(message)
                .show();
    }

    @Override
    public void onInputsConfirmed(String actionTag, ArrayList inputs, String tag) {
        JalveraDialogFragment dialog = (JalveraDialogFragment) getDialogFragmentManager().findFragmentByTag(tag);
        if (TextUtils.equals(tag, "warnUserForCapability")) {
            // Both buttons relaunch via restartForLogout; only this one also sends the session
            // logout request.
            if (TextUtils.equals(actionTag, getString(R.string.iptal_talebi_iptal_et))) {
                //Log out user for corp. only users, on this flow.
                restartForLogout();
                sendRequest(getModel().session.logout(), null);
            } else {
                //Back to login screen if user triggers OK tag.
                restartForLogout();
                dismissDialog(dialog);
            }
        } else if (TextUtils.equals(tag, "tagProInfoDialog")) {
            if (TextUtils.equals(actionTag, getString(R.string.call_center))) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:".concat("0 850 000 00 00")));
                startActivity(intent);
                if ("2117".equalsIgnoreCase(errorCode)
                        || "2136".equalsIgnoreCase(errorCode)) {
                    sendProLoginEdr(ProLoginEdr.LoginPage.LoginFormMaltaUserPopUp, ProLoginEdr.LoginAction.CallCallCenterClick, null);
                }
                dismissDialog(dialog);
            } else if (TextUtils.equals(actionTag, getString(R.string.close))) {
                if ("2118".equalsIgnoreCase(errorCode)
                        || "2135".equalsIgnoreCase(errorCode)) {
                    sendProLoginEdr(ProLoginEdr.LoginPage.LoginFormStandardUserPopUp, ProLoginEdr.LoginAction.CloseClick, null);
                } else if ("2117".equalsIgnoreCase(errorCode)
                        || "2136".equalsIgnoreCase(errorCode)) {
                    sendProLoginEdr(ProLoginEdr.LoginPage.LoginFormMaltaUserPopUp, ProLoginEdr.LoginAction.CloseClick, null);
                } else if ("2141".equalsIgnoreCase(errorCode)) {
                    sendProLoginEdr(ProLoginEdr.LoginPage.LoginFormProGalleryUserPopUp, ProLoginEdr.LoginAction.CloseClick, null);
                } else if ("2140".equalsIgnoreCase(errorCode)) {
                    sendProLoginEdr(ProLoginEdr.LoginPage.LoginFormProUserPopUp, ProLoginEdr.LoginAction.CloseClick, null);
                }
                dismissDialog(dialog);
            } else if (TextUtils.equals(actionTag, getString(R.string.OK))) {
                if ("2141".equalsIgnoreCase(errorCode)) {
                    sendProLoginEdr(ProLoginEdr.LoginPage.LoginFormProGalleryUserPopUp, ProLoginEdr.LoginAction.CloseClick, null);
                } else if ("2140".equalsIgnoreCase(errorCode)) {
                    sendProLoginEdr(ProLoginEdr.LoginPage.LoginFormProUserPopUp, ProLoginEdr.LoginAction.CloseClick, null);
                }
                dismissDialog(dialog);
            } else if (TextUtils.equals(actionTag, "Uygulamaya git")) {
                if (("2118".equalsIgnoreCase(errorCode)
                        | "2135".equalsIgnoreCase(errorCode))) {
                    sendProLoginEdr(ProLoginEdr.LoginPage.LoginFormStandardUserPopUp, ProLoginEdr.LoginAction.GoToAppClick, null);
                }
                if ("2141".equalsIgnoreCase(errorCode)) {
                    sendProLoginEdr(ProLoginEdr.LoginPage.LoginFormProGalleryUserPopUp, ProLoginEdr.LoginAction.GoToAppClick, null);
                }
                if ("2140".equalsIgnoreCase(errorCode)) {
                    sendProLoginEdr(ProLoginEdr.LoginPage.LoginFormProUserPopUp, ProLoginEdr.LoginAction.GoToAppClick, null);
                }
                dismissDialog(dialog);
                if (appConfigProvider.getApp().equals(App.PRO)) {
                    SupplementaryUtils.launchApp(this, MyAccountLoginActivity.this.getPackageManager(), "com.jalvera");
                } else {
                    SupplementaryUtils.launchApp(this, MyAccountLoginActivity.this.getPackageManager(), "com.jalvera.pro");
                }

            } else if (TextUtils.equals(actionTag, "Uygulamayı indir")) {
                dismissDialog(dialog);
                SupplementaryUtils.openStoreListing(this);
            } else if (TextUtils.equals(actionTag, "Yardıma git")) {
                dismissDialog(dialog);
                startActivity(InAppBrowserActivity.createTitleCloseIntent(MyAccountLoginActivity.this.getApplicationContext(), "https://help.marketplace.example/hc/tr/articles/115004600593-%C3%9Cyeli%C4%9Fim-Neden-Durduruldu-", "marketplace.example", false, true));
            }
        } else {
            super.onInputsConfirmed(actionTag, inputs, tag);
        }
    }

    /**
     * Asks only in the PRO app on Android 13 (TIRAMISU) or later, and only while PermissionUtils
     * says it has not been asked yet.
     */
    public final void requestNotificationPermission() {
        if (appConfigProvider.getApp().equals(App.PRO) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.shouldAskNotificationPermission(this)) {
                PermissionUtils.askNotificationPermission(this, this::onNotificationPermission);
            }
        }
    }

    /**
     * Any non-null error code extra, not only the two with their own text, hides the close button
     * and shows the info panel in the regular app.
     */
    public final void updateErrorLayout() {
        if (getIntent().getStringExtra("bundle_error_code") != null && !appConfigProvider.getApp().equals(App.PRO)) {
            closeButton.setVisibility(View.INVISIBLE);
            infoContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == forgotPasswordRequestCode && resultCode == RESULT_OK) {
            topAlertView.showAlert(true, false);
        } else if (requestCode == digitalAuthRequestCode && resultCode == RESULT_OK) {
            completeLogin();
        } else if (requestCode == digitalAuthRequestCode && resultCode == RESULT_CANCELED) {
            logout();
        } else if ((requestCode == browseOnFirstErrorRequestCode || requestCode == browseOnSecondErrorRequestCode) && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        String errorCode = getIntent().getStringExtra("bundle_error_code");
        if (!appConfigProvider.getApp().equals(App.PRO) && (errorCode == null || (!errorCode.equals("14003") && !errorCode.equals("14005")))) {
            super.onBackPressed();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.close_button) {
            if (appConfigProvider.getApp().equals(App.PRO)) {
                finishAffinity();
            } else {
                this.onBackPressed();
            }
        } else if (view.getId() == R.id.login_button) {
            attemptLogin();
        } else if (view.getId() == R.id.forgot_password) {
            trackEventBasic(GAHelper.Events.UG_SIFREMI_UNUTTUM_GOSTERIM_3);
            // false marks a manual visit; handleThrottling passes true when the redirection check
            // requires it.
            openForgotPassword(false);
            sendLoginFunnelEvent("LoginFormForgotPasswordClick", null);
        } else if (view.getId() == R.id.register_button) {
            trackEventSimple("Giriş", "Hemen Üye ola basıldı");
            sendLoginFunnelEvent("LoginFormRegisterNowClick", null);
            openRegister();
        }
    }

    /**
     * The progress dialog shown here is dismissed in onLoginFailed or completeLogin.
     */
    public final void attemptLoginWithValidation() {
        trackEventBasic(GAHelper.Events.UG_GIRIS_DENEME_2);
        int errorMessageId = getCredentialsErrorResId(getCredentials());
        if (errorMessageId == com.jalvera.common.feature.R.string.invalid_email) {
            emailInputLayout.setError(getString(errorMessageId));
            emailInputLayout.setErrorEnabled(true);
        } else if (errorMessageId == com.jalvera.common.feature.R.string.invalid_password) {
            passwordInputLayout.setError(getString(errorMessageId));
            passwordInputLayout.setErrorEnabled(true);
        } else {
            emailInputLayout.setErrorEnabled(false);
            passwordInputLayout.setErrorEnabled(false);
            BaseUiUtilities.showProgressDialog(this, "progress");
            login(getCredentials());
        }
    }

    /**
     * Reads the raw field text without trimming and adds the shared trackId.
     */
    public final Credentials getCredentials() {
        String email = emailInput.getText().toString();
        String password = passwordInput.getText().toString();
        return new Credentials(email, password, trackId);
    }

    /**
     * Stores the info for the user manager first. A corporate non-store capability shows a dialog
     * whose buttons both lead to restartForLogout, and the activity stays open. Otherwise the
     * route checks run, PRO with the login title opens the summary screen, and the screen finishes
     * with OK.
     */
    public final void handleMyInfo(MyInfoWrapper info) {
        getApiApplication().getUserManager().setMyInfoWrapper(info);

        if (info.checkCapability("FEATURE_CORPORATE_USER_NON_STORE_USER")) {
            showCorporateUserDialog(getResources().getString(R.string.w_message_for_corporate));
        } else {
            // The tax-number check runs only when a route type is set and
            // openPendingVehiclePackage returns false; without a route type neither is called.
            if (registerRouteType != null && !ActivityExt.openPendingVehiclePackage(this, getAppNavigatorProvider())) {
                ActivityExt.handleTaxNumberRequirement(this, getAppNavigatorProvider(), getAppConfigProvider());
            }

            if (isLoginTitleOnPro()) {
                Intent intent = SummaryFragment.createIntent(this);
                if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                startActivity(intent);
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * true sends the user to forgot-password in approvement mode; false continues to credential
     * validation and login.
     */
    public final void handleThrottling(Boolean response) {
        if (response) {
            sendLoginFunnelEvent("ForgotPasswordRedirect", null);
            openForgotPassword(true);
        } else {
            attemptLoginWithValidation();
        }

    }

    /**
     * Reads under the same keys the factories and onSaveInstanceState write, so it accepts either
     * the intent extras or a saved bundle; a null bundle leaves every field as it is.
     */
    public final void restoreState(Bundle state) {
        if (state == null) {
            return;
        }

        email = state.getString("bundle_email");
        newActivatedUser = state.getBoolean("bundle_is_new_activated", false);
        registerRouteType = state.getParcelable("bundle_route_type_for_register");
        registerEdr = state.getParcelable("bundle_route_edr_param");
        try {
            registerRouteParams = (HashMap) state.getSerializable("bundle_route_params_for_register");
        } catch (Exception e) {
            // Register params are optional; unreadable values are ignored.
        }
    }

    public final void setupTextWatchers() {
        // Clears the field error as soon as the field has text again; checking isErrorEnabled
        // first avoids clearing it on every keystroke.
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0 && emailInputLayout.isErrorEnabled()) {
                    emailInputLayout.setErrorEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0 && passwordInputLayout.isErrorEnabled()) {
                    passwordInputLayout.setErrorEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Added here so the toggle is ready in the same step as the watchers.
        setupPasswordToggle();
    }

    /**
     * The regular-only views and proLoginView are looked up by variant; the views not looked up
     * stay null.
     */
    public void bindViews() {
        if (!appConfigProvider.getApp().equals(App.PRO)) {
            closeButton = findViewById(R.id.close_button);
            registerButton = findViewById(R.id.register_button);
            infoContainer = findViewById(R.id.info_container);
            infoTitleView = findViewById(R.id.info_title);
            infoMessageView = findViewById(R.id.info_message);
            infoLinkView = findViewById(R.id.info_link);
        } else {
            proLoginView = findViewById(R.id.pro_login_text);
        }
        emailInputLayout = findViewById(R.id.email_input_layout);
        emailInput = findViewById(R.id.email_input);
        passwordInputLayout = findViewById(R.id.password_input_layout);
        passwordInput = findViewById(R.id.password_input);
        passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Set after the input type, since a password input type can switch the view to a monospace
        // face.
        passwordInput.setTypeface(Typeface.create(ResourcesCompat.getFont(passwordInput.getContext(), com.jalvera.common.feature.R.font.regular), Typeface.NORMAL));
        loginButton = findViewById(R.id.login_button);
        forgotPasswordView = findViewById(R.id.forgot_password);
        titleView = findViewById(R.id.title_text);
        topAlertView = findViewById(R.id.top_alert_view);
    }

    /**
     * Each call makes a new UUID, writes it into the funnel event and passes it to startRegister
     * twice. An edr from the intent is reused; otherwise a Login-page one is created once and
     * kept.
     */
    public final void openRegister() {
        String uniqId = Utilities.generateUuid();
        if (registerEdr == null) {
            registerEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.Login);
        }
        registerEdr.setUniqTrackId(uniqId);
        getAppNavigatorProvider().startRegister(this, uniqId, registerRouteType, registerRouteParams, registerEdr, MyAccountItemUtil.isMobileAuthCheckDisabled(getFeatureFlagUseCase()), uniqId);
    }

    /**
     * The result comes back under forgotPasswordRequestCode; OK shows the top alert.
     */
    public final void openForgotPassword(boolean fromApprovement) {
        Intent intent = MyAccountForgetPasswordActivity.newIntent(this, fromApprovement);
        startActivityForResult(intent, forgotPasswordRequestCode);
    }

    /**
     * findFragmentByTag may return null when no such dialog is present, so the null check keeps
     * button handling from failing.
     */
    public final void dismissDialog(JalveraDialogFragment dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 5 is the notification request. It is marked as asked whatever the outcome, and
        // empty results, as from a cancelled prompt, are treated like a denial.
        switch (requestCode) {
            // Notification permission request
            case 5: {
                PermissionUtils.markNotificationPermissionAsked(MyAccountLoginActivity.this);
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(MyAccountLoginActivity.this, getString(R.string.notify_permission_not_denied_message), Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as the intent extras so restoreState can read either.
        outState.putString("bundle_email", email);
        outState.putBoolean("bundle_is_new_activated", newActivatedUser);
    }

    /**
     * Opens the campaign splash only for a directive whose parameters name the "GENERIC" template;
     * GetMyInfoCallBack calls this only in the PROD environment.
     */
    public final void showCampaignSplash(MyInfoWrapper myInfo) {
        if (myInfo != null && myInfo.clientDirective != null && myInfo.clientDirective.getParameters() != null
                && "GENERIC".equals(myInfo.clientDirective.getParameters().getTemplateType())) {
            startActivity(CampaignSplashActivity.Companion.newIntent(this, myInfo.clientDirective));
        }
    }

    public final void setTitle2() {
        // A string title is set directly and skips the fitting listener; otherwise the resource
        // extra is used, defaulting to R.string.login_title.
        if (getIntent().getStringExtra("bundle_key_title") != null) {
            titleView.setText(getIntent().getStringExtra("bundle_key_title"));
        } else {
            setTitleResId(getIntent().getIntExtra("bundle_key_title_resource", R.string.login_title));
        }
    }

    public final void showNewActivatedDialog() {
        // Shown once; clearing the flag keeps a saved state from showing it again.
        BaseUiUtilities.showInfoDialogWithText(this, "NewActivatedUserDialog", "", getString(R.string.login_after_activate_user_info_message));
        newActivatedUser = false;
    }

    /**
     * measure(0, 0) uses unspecified specs so the view has a measured width before layout. The
     * pre-draw listener then re-runs fitLoginLabel before each draw, and the caller sets the
     * returned text again.
     */
    public final String setTitleText(String text) {
        titleView.setText(text);
        titleView.measure(0, 0);
        titleView.getViewTreeObserver().addOnPreDrawListener(() -> fitLoginLabel(text));
        return text;
    }

    /**
     * Static, so it holds no activity reference; the activity is passed in with the response.
     * handleMyInfo runs before myInfo is stored.
     */
    public static class GetMyInfoCallBack extends BaseCallback<MyAccountLoginActivity, MyInfoWrapper> {
        public AppConfigProvider configProvider;

        public GetMyInfoCallBack(AppConfigProvider appConfigProvider) {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
            configProvider = appConfigProvider;
        }

        @Override
        public void onResponse(MyAccountLoginActivity activity, Request request, MyInfoWrapper response) {
            super.onResponse(activity, request, response);
            activity.handleMyInfo(response);
            activity.myInfo = response;
            if (Environment.PROD.equals(configProvider.getEnvironment())) {
                activity.showCampaignSplash(response);
            }
        }
    }

    /**
     * Inner class, so it reads the enclosing activity's flags directly. With comparison on, the
     * response is merged using the data-sharing flag; otherwise it is stored as is.
     */
    public final class MarketingCloudCallBack extends BaseCallback<MyAccountLoginActivity, MarketingCloudObject> {

        @Override
        public void onResponse(MyAccountLoginActivity activity, Request request, MarketingCloudObject response) {
            super.onResponse(activity, request, response);
            if (checkMarketingComparison()) {
                marketingCloudData =
                        MarketingCloudObjectKt.comparisonMarketingCloudData(response,
                                checkMarketingDataSharing(),
                                getApplicationContext());
            } else {
                marketingCloudData = response;
            }
        }
    }


    /**
     * A pending verification opens the approval screen; otherwise the server message is shown and
     * the session logged out.
     */
    public static final class TwoFactorCallBack extends BaseCallback<MyAccountLoginActivity, TwoFactorCodeVerificationMobileResponse> {

        @Override
        public void onResponse(MyAccountLoginActivity activity, Request request, TwoFactorCodeVerificationMobileResponse response) {
            super.onResponse(activity, request, response);
            if (response.getPendingVerification()) {
                activity.openMobileApprovement(response);
            } else {
                activity.showTwoFactorMessage(response);
            }
        }
    }

    /**
     * Passes the redirection answer to handleThrottling, which either opens forgot-password or
     * continues to login.
     */
    public static class ThrottlingCallBack extends BaseCallback<MyAccountLoginActivity, Boolean> {

        @Override
        public void onResponse(MyAccountLoginActivity activity, Request request, Boolean response) {
            super.onResponse(activity, request, response);
            activity.handleThrottling(response);
        }
    }
}
