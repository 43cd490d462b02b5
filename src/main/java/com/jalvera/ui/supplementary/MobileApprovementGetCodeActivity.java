/*
 * Runs the screen where the user enters a code sent by SMS, in one of two flows chosen by the
 * coming_from_activity extra: mobile-phone approval or two-factor login. onCreate reads the
 * extras, prepares the message, starts the SMS Retriever and wires the code field. It also starts
 * a three-minute countdown, after which the resend link becomes usable. In the mobile flow a
 * broadcast receiver parses an incoming SMS and submits the code without typing. Requests go to
 * the account model through sendRequest, and static callback classes hand each reply back to a
 * matching on... method. In the login flow a verified code leads to a session step picked by the
 * stored two-factor result, ending in a change-password page or a restored session with push-token
 * registration.
 */
package com.jalvera.ui.supplementary;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.core.internal.view.SupportMenu;

import com.adjust.sdk.Adjust;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalvera.R;
import com.jalvera.api.UserPreferences;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity;
import com.jalvera.arch.ui.pro.summary.SummaryFragment;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.network.FirabaseUtil;
import com.jalvera.arch.util.jalvera.TwoFactorUtils;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.ShowInInappBrowser;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneApproveObject;
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneVerificationObject;
import com.jalvera.model.account.mobileapprovement.response.MobilePhoneApproveResult;
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationMobileResponse;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@AndroidEntryPoint
public class MobileApprovementGetCodeActivity extends Hilt_MobileApprovementGetCodeActivity<MobileApprovementGetCodeActivity> implements View.OnClickListener, JalveraDialogFragment.JalveraDialogFragmentListener {
    /**
     * Used when the launching intent has no trigger_route_type extra; the route type is attached
     * to every verification and approval request.
     */
    private static final String TRIGGER_ROUTE_TYPE_VALUE_DEFAULT = "MobileActivation";
    /**
     * Filled only by parseVerificationCode from a retrieved SMS; a typed code goes straight into
     * verificationObject instead.
     */
    public String verificationCode;
    /**
     * Selects the flow: "LoginActivity" and "MobileApprovementActivity" are compared
     * case-insensitively, and any other value makes the code, resend and message branches do
     * nothing.
     */
    public String comingFromActivity;
    public String userId;
    public String triggerRouteType;
    /**
     * Zero, the default when the extra is absent, means the screen was not started for a result.
     */
    public int callingActivityRequestCode;
    /**
     * Created in initViews; carries the code and route type for each phone verification request.
     */
    public MobilePhoneVerificationObject verificationObject;
    /**
     * Created only in the mobile-approval flow, so it stays null in the login flow.
     */
    public BroadcastReceiver smsReceiver;
    public CountDownTimer countDownTimer;
    public JalveraDialogFragment dialogFragment;
    public ImageView closeButton;
    public EditText codeEditText;
    public TextView timerTextView;
    public TextView messageTextView;
    public TextView resendTextView;
    public String phoneNumber;
    public String message;
    /**
     * Text shown in messageTextView; in the login flow it starts as the message extra and is
     * replaced by a pending resend message.
     */
    public String displayedMessage;

    /**
     * Static, so it keeps no reference to the activity; the activity arrives as a parameter and
     * the result is forwarded to it.
     */
    public static class GetPhoneNumberValidationCallBack extends com.jalvera.base.BaseCallback<MobileApprovementGetCodeActivity, MobilePhoneApproveResult> {
        public GetPhoneNumberValidationCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(MobileApprovementGetCodeActivity activity, Request request, MobilePhoneApproveResult response) {
            activity.onPhoneValidationResult(response);
        }
    }

    public static final class GetPhoneNumberVerificationCodeCallBack extends com.jalvera.base.BaseCallback<MobileApprovementGetCodeActivity, Boolean> {
        public GetPhoneNumberVerificationCodeCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(MobileApprovementGetCodeActivity activity, Request request, Boolean response) {
            activity.onVerificationResult(response);
        }
    }

    /**
     * Handles the reply to a two-factor resend; onFailed only defers to the base behaviour.
     */
    public static class TwoFactorCallBack extends com.jalvera.base.BaseCallback<MobileApprovementGetCodeActivity, TwoFactorCodeVerificationMobileResponse> {
        public TwoFactorCallBack() {
        }

        @Override
        public void onSucceeded(MobileApprovementGetCodeActivity activity, Request request, TwoFactorCodeVerificationMobileResponse response) {
            super.onSucceeded(activity, request, response);
            activity.onTwoFactorCodeSent(response);
        }

        @Override
        public void onFailed(MobileApprovementGetCodeActivity activity, Request request, Exception e) {
            super.onFailed(activity, request, e);
        }
    }

    public static class VerifyTwoFactorAuthCallBack extends com.jalvera.base.BaseCallback<MobileApprovementGetCodeActivity, TwoFactorCodeVerificationMobileResponse> {
        public VerifyTwoFactorAuthCallBack() {
        }

        @Override
        public void onSucceeded(MobileApprovementGetCodeActivity activity, Request request, TwoFactorCodeVerificationMobileResponse response) {
            super.onSucceeded(activity, request, response);
            activity.onTwoFactorVerified(response);
        }

        @Override
        public void onFailed(MobileApprovementGetCodeActivity activity, Request request, Exception e) {
            super.onFailed(activity, request, e);
        }
    }

    public static class RemoveSessionCallBack extends com.jalvera.base.BaseCallback<MobileApprovementGetCodeActivity, String> {
        public RemoveSessionCallBack() {
        }

        @Override
        public void onSucceeded(MobileApprovementGetCodeActivity activity, Request request, String response) {
            super.onSucceeded(activity, request, response);
            activity.onSessionRemoved(response);
        }
    }

    public static class RevertSessionCallBack extends com.jalvera.base.BaseCallback<MobileApprovementGetCodeActivity, String> {
        public RevertSessionCallBack() {
        }

        @Override
        public void onSucceeded(MobileApprovementGetCodeActivity activity, Request request, String response) {
            super.onSucceeded(activity, request, response);
            activity.onSessionReverted(response);
        }
    }

    /**
     * Reads a private preference file and returns an empty string when no token was stored, which
     * is then sent as-is in the revert request.
     */
    private String getLastKnownAuthToken() {
        return getSharedPreferences("two_factor_auth", 0).getString("lastKnownAuthToken", "");
    }

    public static void onSmsRetrieverFailed(Exception e) {
        FirabaseUtil.logException("SMS_RETRIEVER_API_FAIL", e, null);
    }

    public static Intent createIntent(Context context, String phoneNumber, String comingFrom, String triggerRouteType) {
        Intent intent = new Intent(context, MobileApprovementGetCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phone_number", phoneNumber);
        bundle.putString("coming_from_activity", comingFrom);
        bundle.putString("trigger_route_type", triggerRouteType);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Same extras as createIntent plus the request code; passing 0 makes isStartedForResult false,
     * so the screen behaves as if started by createIntent. Neither factory sets user_id or
     * message, which onCreate also reads.
     */
    public static Intent createIntentWithRequestCode(Context context, String phoneNumber, String comingFrom, String triggerRouteType, int requestCode) {
        Intent intent = new Intent(context, MobileApprovementGetCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phone_number", phoneNumber);
        bundle.putString("coming_from_activity", comingFrom);
        bundle.putString("trigger_route_type", triggerRouteType);
        bundle.putInt("bundle_calling_activity_request_code", requestCode);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Opens the URL in the in-app browser under the CHANGE_PASSWORD tag, then closes this screen.
     */
    public final void openChangePasswordPage(String url) {
        performAction(new ShowInInappBrowser("CHANGE_PASSWORD", InAppBrowserActivity.class, url));
        finish();
    }

    // Takes the first all-digit word of the SMS as the verification code.
    public final void parseVerificationCode(String data) {
        // Null or empty text is logged with its value and leaves verificationCode untouched.
        if (TextUtils.isEmpty(data)) {
            Map<String, String> map = new ArrayMap<>();
            map.put("Message", data);
            FirabaseUtil.logEventAttributes("SMS_RETRIEVER_API_STATUS_ERROR", map, null);
            return;
        }
        // Only text containing both "Onay" and "kod" is searched. It is split on single spaces, so
        // "Onay kod 482913." is skipped because the last word ends in a dot, while "Onay kod
        // 482913 ..." yields 482913. With no match, verificationCode keeps its earlier value.
        if (data.contains("Onay") && data.contains("kod")) {
            for (String word : data.split(" ")) {
                if (!word.isEmpty() && TextUtils.isDigitsOnly(word)) {
                    this.verificationCode = word;
                    return;
                }
            }
        }
    }

    public void sendPushToken(String token) {
        // On success the activity returns RESULT_OK and closes; on error it closes without setting
        // a result.
        getApplicationRepository().updateDeviceToken(true, new BaseCallback<String>() {
            @Override
            public void onError(com.jalvera.arch.data.Error e) {
                MobileApprovementGetCodeActivity.this.finish();
            }

            @Override
            public void onSuccess(String response) {
                MobileApprovementGetCodeActivity.this.setResult(Activity.RESULT_OK);
                MobileApprovementGetCodeActivity.this.finish();
            }
        }, token, JalveraServicesFactory.getPlatform(this));
    }

    public final void onPhoneValidationResult(MobilePhoneApproveResult response) {
        // An available number needs no action; only an unavailable one shows the reason text from
        // the response.
        if (!response.getAvailable()) {
            showAlertDialog(response.getMsisdnUnavailableReasonText());
        }
    }

    public final void onVerificationResult(Boolean response) {
        // Marks the phone approved locally only when both the repository and the user information
        // exist. It then hands RESULT_OK back to a caller that used a request code, or otherwise
        // opens the account screen.
        if (response) {
            Toast.makeText(getSelf(), getString(R.string.vs), Toast.LENGTH_LONG).show();
            if (getApplicationRepository() != null && getUserInformation() != null) {
                new UserPreferences(this).markMobileApproved();
            }
            if (isStartedForResult()) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                openMyAccount();
            }
        } else {
            showAlertDialog(getString(R.string.ln));
        }
    }

    public final void openMyAccount() {
        Intent intent = new Intent(this, MyAccountActivity.class);
        // NEW_TASK with CLEAR_TASK leaves the account screen alone in a fresh task, so back does
        // not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public final void onSessionRemoved(String url) {
        // A null or empty URL does nothing and the screen stays open.
        if (!ValidationUtilities.isNullOrEmpty(url)) {
            openChangePasswordPage(url);
            finish();
        }
    }

    /**
     * Order matters. The token is stored and the model is reset for the new session before the
     * two-factor wait flag is dropped. Only after that is the push token
     * fetched and registered against the new session.
     */
    public final void onSessionReverted(String authToken) {
        TwoFactorUtils.saveAuthToken(this, authToken);
        getModel().setClientSession(authToken);
        getModel().resetOnUserChange();
        TwoFactorUtils.setWaitingForTwoFactor(this, false);
        // The listener is bound to this activity, so the Tasks API drops it when the activity
        // stops.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this, token -> onPushTokenReceived(token));
    }

    public final void onTwoFactorCodeSent(TwoFactorCodeVerificationMobileResponse response) {
        // A pending verification keeps the server message for the login view, which shows it on
        // the next onResume; otherwise an error dialog appears whose button closes the screen.
        if (response.getPendingVerification()) {
            this.displayedMessage = response.getMessage();
        } else {
            showErrorDialog(response.getMessage());
        }
    }

    public final void enableResend() {
        // The timer row keeps its layout space.
        this.timerTextView.setVisibility(View.INVISIBLE);
        // Colour h marks the link as active; disableResend switches it back to colour g.
        this.resendTextView.setTextColor(getResources().getColor(R.color.h));
        this.resendTextView.setClickable(true);
    }

    /**
     * Shows the countdown again and makes the resend link inert until the next onFinish.
     */
    public final void disableResend() {
        this.timerTextView.setVisibility(View.VISIBLE);
        this.resendTextView.setTextColor(getResources().getColor(R.color.g));
        this.resendTextView.setClickable(false);
    }

    public final void startCountDown(long count) {
        // Ticks once per second; each tick rewrites the timer text, and onFinish re-enables
        // resend.
        this.countDownTimer = new CountDownTimer(count, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into minutes and leftover seconds: 125000 ms gives 2
                // minutes and 125 − 120 = 5 seconds, so "02:05 " with a trailing space.
                String time = String.format("%02d:%02d ", Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                String remainingTimeText = MobileApprovementGetCodeActivity.this.getString(R.string.gn) + "  " + time + " " + MobileApprovementGetCodeActivity.this.getString(R.string.hn);
                SpannableString countdownText = new SpannableString(remainingTimeText);
                BackgroundColorSpan highlightSpan = new BackgroundColorSpan(SupportMenu.CATEGORY_MASK);
                // The text is gn, two spaces, time, a space, then hn. With gn of length g, the
                // span runs from g+1 (the second space) to g+len(time)+2, covering that space and
                // the whole time string with its trailing space.
                countdownText.setSpan(highlightSpan, MobileApprovementGetCodeActivity.this.getString(R.string.gn).length() + 1, MobileApprovementGetCodeActivity.this.getString(R.string.gn).length() + time.length() + 2, 33);
                MobileApprovementGetCodeActivity.this.timerTextView.setText(countdownText);
            }

            @Override
            public void onFinish() {
                MobileApprovementGetCodeActivity.this.enableResend();
                MobileApprovementGetCodeActivity.this.countDownTimer.cancel();
            }
        }.start();
    }

    public final void setupCodeInput() {
        this.codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that leaves six or more characters submits, so typing a seventh
                // character submits again with the longer text.
                if (s.toString().length() >= 6) {
                    MobileApprovementGetCodeActivity.this.verificationObject.setVerificationCode(s.toString());
                    MobileApprovementGetCodeActivity.this.onCodeEntered(s.toString());
                }
            }
        });
    }

    public final void onCodeEntered(String codetext) {
        if (this.comingFromActivity.equalsIgnoreCase("LoginActivity")) {
            verifyTwoFactorCode(codetext);
        } else if (this.comingFromActivity.equalsIgnoreCase("MobileApprovementActivity")) {
            sendVerificationCode();
        }
    }

    public final void resendCode() {
        // The three-minute countdown restarts before the request is sent.
        startCountDown(180000L);
        // Login resends the two-factor code with an empty second argument; mobile approval starts
        // the approval request again.
        if (this.comingFromActivity.equalsIgnoreCase("LoginActivity")) {
            sendRequest(getModel().accountMngModel.sendTwoFactorCode(this.userId, ""), new TwoFactorCallBack());
        } else if (this.comingFromActivity.equalsIgnoreCase("MobileApprovementActivity")) {
            approveMobilePhone();
        }
    }

    public final void prepareMessage() {
        // Only the mobile flow builds the receiver, and it must exist before startSmsRetriever's
        // success handler registers it.
        if (this.comingFromActivity.equalsIgnoreCase("MobileApprovementActivity")) {
            this.displayedMessage = this.phoneNumber + " " + getString(R.string.Vm);
            createSmsReceiver();
        } else if (this.comingFromActivity.equalsIgnoreCase("LoginActivity")) {
            this.displayedMessage = this.message;
        }
    }

    public final void showPhoneMessage() {
        SpannableString spString = new SpannableString(this.displayedMessage);
        // Assumes displayedMessage begins with the phone number; the first phoneNumber.length()
        // characters get the style span.
        spString.setSpan(new StyleSpan(1), 0, this.phoneNumber.length(), 0);
        this.messageTextView.setText(spString);
    }

    public final void onTwoFactorVerified(TwoFactorCodeVerificationMobileResponse response) {
        // A verified code moves on to the session step chosen by the stored two-factor result; a
        // rejected one shows the server message.
        if (response.getCodeVerified()) {
            handleSessionResult();
        } else {
            showAlertDialog(response.getMessage());
        }
    }

    /**
     * Leaves a pending two-factor login: the waiting flag and the stored result are cleared.
     */
    public final void clearTwoFactorSession() {
        TwoFactorUtils.setWaitingForTwoFactor(this, false);
        TwoFactorUtils.setResult(this, null);
    }

    public final void handleSessionResult() {
        // "CHALLENGE_USER" and "FRAUD_USER" remove the pending session and, through
        // RemoveSessionCallBack, open the returned change-password URL. "NEW_DEVICE" reverts to
        // the session of the last known auth token. Any other value does nothing.
        String sessionResult = TwoFactorUtils.getResult(this);
        switch (sessionResult) {
            case "CHALLENGE_USER":
            case "FRAUD_USER":
                sendRequest(getModel().accountMngModel.removeTwoFactorSession(this.userId), new RemoveSessionCallBack());
                break;
            case "NEW_DEVICE":
                sendRequest(getModel().accountMngModel.revertTwoFactorSession(this.userId, getLastKnownAuthToken()), new RevertSessionCallBack());
                break;
            default:
                break;
        }
    }

    public final void setupKeyboardScroll() {
        final View activityRootView = findViewById(R.id.Gy);
        // The listener is never removed, so it runs after every layout pass for the life of the
        // screen.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                MobileApprovementGetCodeActivity.this.onRootLayoutChanged(activityRootView);
            }
        });
    }

    public final void showAlertDialog(String errorMessage) {
        // onInputsConfirmed dismisses this fragment when the reported tag equals the R.string.Um
        // text.
        this.dialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("alertDialog", JalveraDialogFragment.DialogIcon.ALERT, getString(R.string.Um), JalveraDialogFragment.DialogButtonColor.BLUE, false).setDescription(errorMessage).build();
        this.dialogFragment.setDialogListener(this);
        this.dialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    public final void initViews() {
        // Must exist before setupCodeInput or an SMS arrival writes a code into it.
        this.verificationObject = new MobilePhoneVerificationObject();
        this.closeButton = (ImageView) findViewById(R.id.Oy);
        this.codeEditText = (EditText) findViewById(R.id.Fy);
        this.timerTextView = (TextView) findViewById(R.id.Vy);
        this.messageTextView = (TextView) findViewById(R.id.Py);
        this.resendTextView = (TextView) findViewById(R.id.Uy);
        this.closeButton.setOnClickListener(this);
        this.resendTextView.setOnClickListener(this);
        // Resend stays disabled until the first countdown finishes.
        this.resendTextView.setClickable(false);
    }

    public final void registerSmsReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // From Android 13 the registration takes an extra flag argument; both branches require the
        // sender to hold the SMS Retriever send permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, 2);
        } else {
            registerReceiver(this.smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    public final void startSmsRetriever() {
        // The receiver is registered only once the retriever has started; a failure is just
        // logged, and no receiver is registered.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                MobileApprovementGetCodeActivity.this.onSmsRetrieverStarted(result);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exc) {
                MobileApprovementGetCodeActivity.onSmsRetrieverFailed(exc);
            }
        });
    }

    public final boolean isStartedForResult() {
        return this.callingActivityRequestCode != 0;
    }

    // Scrolls the layout up while the code field is focused and the keyboard shrinks the view.
    public final void onRootLayoutChanged(View activityRootView) {
        // Example: a 1400 px view in a 2000 px root gives 0.7, under 0.95, so with the code field
        // focused the view scrolls to 550 px over 700 ms.
        float aspectRatio = (float) activityRootView.getHeight() / activityRootView.getRootView().getHeight();
        if (this.codeEditText.isFocused() && aspectRatio < 0.95f) {
            ObjectAnimator.ofInt(activityRootView, "scrollY", 550).setDuration(700L).start();
        }
    }

    public final void onErrorDialogConfirmed(DialogInterface dialog, int which) {
        finish();
    }

    private void showErrorDialog(String errorMessage) {
        // Not cancelable, so the positive button is the only way out, and it finishes the
        // activity.
        new AlertDialog.Builder(this).setTitle(R.string.Th).setMessage(errorMessage).setCancelable(false).setPositiveButton(com.jalvera.common.feature.R.string.b3, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                MobileApprovementGetCodeActivity.this.onErrorDialogConfirmed(dialogInterface, i);
            }
        }).show();
    }

    public final void verifyTwoFactorCode(String codetext) {
        // No request is sent without a user id.
        if (!ValidationUtilities.isNullOrEmpty(this.userId)) {
            sendRequest(getModel().accountMngModel.verifyTwoFactorCode(this.userId, codetext), new VerifyTwoFactorAuthCallBack());
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a two-factor login is pending.
        if (!TwoFactorUtils.isWaitingForTwoFactor(this)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // With a pending two-factor login, the close button drops that state and opens the
        // featured classifieds list, adding CLEAR_TOP on all but one platform. Otherwise it opens
        // the summary for the PRO app or the account screen. Both paths finish this screen.
        if (v.getId() == R.id.Oy) {
            if (getModel().isLoggedIn() && TwoFactorUtils.isWaitingForTwoFactor(this)) {
                clearTwoFactorSession();
                Intent browsingFeaturedClassifiedsIntent = new Intent(this, BrowsingFeaturedClassifiedsActivity.class);
                if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
                    browsingFeaturedClassifiedsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                startActivity(browsingFeaturedClassifiedsIntent);
            } else {
                startActivity(getAppConfigProvider().getApp().equals(App.PRO) ? SummaryFragment.createIntent(this) : MyAccountActivity.createIntent(this));
            }
            finish();
        } else if (v.getId() == R.id.Uy) {
            // Resend restarts the timer and sends, then greys the link until the countdown ends.
            resendCode();
            disableResend();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        final Bundle params = getIntent().getExtras();
        if (params != null) {
            this.phoneNumber = params.getString("phone_number");
            this.message = params.getString("message");
            this.comingFromActivity = params.getString("coming_from_activity");
            this.userId = params.getString("user_id");
            // A missing route type falls back to the default; a missing request code gives 0.
            this.triggerRouteType = params.getString("trigger_route_type", TRIGGER_ROUTE_TYPE_VALUE_DEFAULT);
            this.callingActivityRequestCode = params.getInt("bundle_calling_activity_request_code", 0);
        }
        setContentView(R.layout.qf);
        ImageView headerImageView = (ImageView) findViewById(R.id.hp);
        headerImageView.setImageResource(getAppConfigProvider().getLogoResId());
        // Order matters: prepareMessage creates the receiver before startSmsRetriever can register
        // it. initViews creates verificationObject and the views before the input listener and
        // countdown use them.
        prepareMessage();
        startSmsRetriever();
        initViews();
        setupCodeInput();
        startCountDown(180000L);
        setupKeyboardScroll();
    }

    @Override
    public void onDestroy() {
        if (this.smsReceiver != null) {
            registerSmsReceiver();
            unregisterReceiver(this.smsReceiver);
        }
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The mobile message is rebuilt and styled on every resume. The login flow shows whatever
        // displayedMessage holds, including a resend message stored by onTwoFactorCodeSent.
        if (this.comingFromActivity.equalsIgnoreCase("MobileApprovementActivity")) {
            this.displayedMessage = this.phoneNumber + " " + getString(R.string.Vm);
            showPhoneMessage();
        } else if (this.comingFromActivity.equalsIgnoreCase("LoginActivity")) {
            this.messageTextView.setText(this.displayedMessage);
        }
    }

    public final void createSmsReceiver() {
        this.smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Null extras return quietly and a null status is reported. Only status 0 delivers
                // a message; 15 is reported as a timeout event, and other codes are dropped
                // silently.
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                    Bundle extras = intent.getExtras();
                    if (extras == null) {
                        return;
                    }
                    Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                    if (status == null) {
                        FirabaseUtil.reportEvent("SMS_RETRIEVER_API_STATUS_ERROR");
                        return;
                    }
                    int statusCode = status.getStatusCode();
                    if (statusCode != 0) {
                        if (statusCode == 15) {
                            FirabaseUtil.reportEvent("SMS_RETRIEVER_API_TIMEOUT");
                        }
                    } else {
                        String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        MobileApprovementGetCodeActivity.this.parseVerificationCode(message);
                        // The code is sent even when parsing found none, carrying whatever
                        // verificationCode already held.
                        MobileApprovementGetCodeActivity.this.verificationObject.setVerificationCode(MobileApprovementGetCodeActivity.this.verificationCode);
                        MobileApprovementGetCodeActivity.this.sendVerificationCode();
                    }
                }
            }
        };
    }

    public final void sendVerificationCode() {
        // The route type is refreshed on each call; the code itself is set beforehand by the text
        // watcher or the SMS receiver.
        this.verificationObject.setRouteType(this.triggerRouteType);
        sendRequest(getModel().accountMngModel.verifyMobilePhoneCode(this.verificationObject), new GetPhoneNumberVerificationCodeCallBack());
    }

    private void approveMobilePhone() {
        // The result goes to onPhoneValidationResult, which reacts only when the number is
        // unavailable.
        MobilePhoneApproveObject mobilePhoneApproveObject = new MobilePhoneApproveObject();
        mobilePhoneApproveObject.setMobilePhone(this.phoneNumber);
        // The operator id is a fixed value, not derived from the number.
        mobilePhoneApproveObject.setMobileOperatorId("tr-TURKCELL");
        mobilePhoneApproveObject.setRouteType(this.triggerRouteType);
        sendRequest(getModel().accountMngModel.initMobilePhoneApproval(mobilePhoneApproveObject), new GetPhoneNumberValidationCallBack());
    }

    public final void onSmsRetrieverStarted(Void response) {
        // A retriever that starts after the screen was destroyed registers nothing.
        if (!isDestroyed()) registerSmsReceiver();
    }

    /**
     * Sends the token to the server, whose reply finishes the screen, and also passes it to the
     * Adjust SDK.
     */
    public final void onPushTokenReceived(String token) {
        sendPushToken(token);
        Adjust.setPushToken(token, this);
    }

    @Override
    public void onInputsConfirmed(String dialogTag, ArrayList arrayList, String cancelReason) {
        // Only a tag matching the R.string.Um text dismisses the stored fragment; other tags are
        // ignored.
        if (TextUtils.equals(dialogTag, getString(R.string.Um))) {
            this.dialogFragment.dismiss();
        }
    }
}
