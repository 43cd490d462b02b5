/*
 * Runs the login screen and the steps that follow a sign-in. Pressing login first sends the typed
 * username to a password-reset check. A true answer opens the forgot-password screen; otherwise
 * the credentials are validated and handed to the base-class login. The base class reports back
 * through onError or onVerificationRequired, and the stored account state then either completes
 * login or requests a two-factor code. Completing login registers the push token and loads the
 * user's info, ending in a capability check and an optional campaign splash.
 */
package com.jalvera.ui.myaccount;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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

import com.google.firebase.iid.FirebaseInstanceId;
import com.jalvera.R;
import com.jalvera.api.Credentials;
import com.jalvera.api.entities.myaccount.TwoFactorCodeVerificationMobileResponse;
import com.jalvera.arch.harmony.BaseLegacyActivity;
import com.jalvera.arch.ui.campaignsplash.CampaignSplashActivity;
import com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth.MobileApprovementTwoFactorAuthActivity;
import com.jalvera.base.FailBehavior;
import com.jalvera.cache.MyInfoWrapper;
import com.jalvera.util.customview.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;

import java.util.ArrayList;

import com.jalvera.base.BaseCallback;
import com.jalvera.messaging.bus.model.Request;
import unnamed.AuthPreferences;
import unnamed.DialogUtils;
import unnamed.RequestError;
import unnamed.ResultCallback;
import unnamed.TextValidator;

public class MyAccountLoginActivity extends BaseLegacyActivity<MyAccountLoginActivity> implements View.OnClickListener {
	private ImageView closeImageView;
	private EditText usernameEditText;
	private EditText passwordEditText;
	private TextView passwordVisibilityTextView;
	private TextView forgetPasswordTextView;
	private Button loginButton;
	private Button registerButton;
	/**
	 * True while the password is shown as plain text; saved across recreation under
	 * "is_password_visible".
	 */
	private boolean isPasswordVisible = false;
	/**
	 * Read from the intent or saved state; cleared once the activation dialog has been shown, so a
	 * later save stores false.
	 */
	private boolean isNewActivated = false;
	@Nullable
	private String email;
	/**
	 * When true, the info card slides in during onCreate.
	 */
	private boolean isFromNewClassified = false;

	@NonNull
	public static Intent createIntent(@NonNull final Context context) {
		return new Intent(context, MyAccountLoginActivity.class);
	}

	@NonNull
	public static Intent createIntentWithEmail(@NonNull final Context context, @Nullable final String email, boolean isNewActivated) {
		final Intent i = new Intent(context, MyAccountLoginActivity.class);
		i.putExtra("bundle_email", email);
		i.putExtra("bundle_is_new_activated", isNewActivated);
		return i;
	}

	@NonNull
	public static Intent createIntentFromNewClassified(@NonNull final Context context, @Nullable final boolean isNewClassified) {
		final Intent i = new Intent(context, MyAccountLoginActivity.class);
		i.putExtra("BUNDLE_IS_FROM_NEW_CLASSIFIED", isNewClassified);
		return i;
	}
	/**
	 * onDialogButtonClicked handles dialogs tagged "warnUserForCapability" and compares the
	 * clicked button with the open-store text, which showCorporateUserDialog passes here as
	 * buttonText.
	 */
	public static JalveraDialogFragment createCapabilityWarningDialog(String title, String message,String buttonText) {
		return new JalveraDialogFragment.Builder("warnUserForCapability", JalveraDialogFragment.DialogIcon.ALERT, message,
				JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, false)
				.setTitle(title)
				.addButton(buttonText, JalveraDialogFragment.DialogButtonColor.BLUE)
				.build();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// The show event and the login-not-required flag are set before super.onCreate, so both
		// are in place while the base class's own creation runs.
		trackEventBasic(GAHelper.Events.UG_GOSTERIM_4);
		setLoginRequired(false);
		super.onCreate(savedInstanceState);
		// A leftover signed-in user's cached data is dropped when the stored preferences ask for
		// the session to be cleared.
		if (AuthPreferences.shouldClearSession(this) && getModel().getUserInformation() != null) {
			getApiApplication().clearCachedData();
		}

		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}

		setContentView(R.layout.myaccount_activity_login);
		setActionBarTitle(R.string.myaccount_activity_login_activity_title);
		setFullScreenMode(true);
		initViews();
		setClickListeners();

		// Intent extras are read only on a fresh start, so the username prefill and the activation
		// dialog happen once; a recreated screen reads the same keys from the saved bundle.
		if (savedInstanceState == null) {
			readState(getIntent().getExtras());

			if (!TextValidator.isEmpty(this.email)) {
				usernameEditText.setText(this.email);
			}

			if (isNewActivated) {
				showNewActivatedDialog();
			}
		} else {
			readState(savedInstanceState);
		}

		showWithAnimation(findViewById(R.id.loginInfoTextCarView));
	}

	private void readState(final Bundle bundle) {
		// A null bundle, as when the intent carries no extras, leaves the fields at their current
		// values.
		if (bundle == null) {
			return;
		}

		this.email = bundle.getString("bundle_email");
		this.isNewActivated = bundle.getBoolean("bundle_is_new_activated", false);
		this.isFromNewClassified = bundle.getBoolean("BUNDLE_IS_FROM_NEW_CLASSIFIED", false);
	}

	protected void initViews() {
		closeImageView = findViewById(R.id.myaccount_activity_login_close_image_view);
		usernameEditText = findViewById(R.id.myaccount_activity_login_username_edittext);
		passwordEditText = findViewById(R.id.myaccount_activity_login_password_edittext);
		passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
		passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		// Giving a field a password input type can switch it to a monospace font, so the default
		// typeface is set back; setPasswordVisible does the same after each change.
		passwordEditText.setTypeface(Typeface.DEFAULT);
		passwordVisibilityTextView = findViewById(R.id.myaccount_activity_login_password_visibility_changer_textView);
		loginButton = findViewById(R.id.myaccount_activity_login_login_action_button);
		forgetPasswordTextView = findViewById(R.id.myaccount_activity_login_forget_password_textView);
		registerButton = findViewById(R.id.myaccount_activity_login_register_action_button);
		setWindowBackground();
	}

	/**
	 * Slides the given view in from the top when the screen was opened from a new classified.
	 */
	private void showWithAnimation(final View view) {
		// Without the new-classified flag, the view keeps the visibility its layout gives it.
		if (this.isFromNewClassified) {
			view.setVisibility(View.VISIBLE);
			Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_in_top);
			slide.setDuration(450);
			view.startAnimation(slide);
		}
	}

	private void setWindowBackground() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setBackgroundDrawable(this.getDrawable(R.drawable.login_background));
		} else {
			getWindow().setBackgroundDrawableResource(R.drawable.login_background);
		}
	}

	private void setClickListeners() {
		closeImageView.setOnClickListener(this);
		passwordVisibilityTextView.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		forgetPasswordTextView.setOnClickListener(this);
		registerButton.setOnClickListener(this);
	}

	private void showNewActivatedDialog() {
		DialogUtils.showInfo(this, "NewActivatedUserDialog", "", getString(R.string.dialog_message_new_user_activated));
		isNewActivated = false;
	}

	@Override
	protected void onError(final Exception ex) {
		DialogUtils.dismiss(this, "progress");
		DialogUtils.showError(this, "loginErrorAlt", ex);
		trackEventWithLabelOnly(GAHelper.Events.UG_HATALI_GIRIS_1, ex.getMessage());
	}

	@Override
	protected void onVerificationRequired() {
		DialogUtils.dismiss(this, "progress");
		handleAccountState();
	}

	public void loginWithFcmToken() {
		// The push token is registered before the profile is loaded; RESULT_OK is set and the
		// profile loads whether or not registration succeeds.
		FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, result -> getPushRegistration().register(true, new ResultCallback<String>() {
			@Override
			public void onSuccess(final String response) {
				setResult(Activity.RESULT_OK);
				loadMyInfo();
			}

			@Override
			public void onFailure(@NonNull final RequestError error) {
				setResult(Activity.RESULT_OK);
				loadMyInfo();
			}
		}, result.a()));
	}

	private void loadMyInfo() {
		final Request<MyInfoWrapper> call = getModel().createMyInfoRequest(true);
		sendRequest(call, new MyInfoCallback());
	}

	// Fraud-flagged users and new devices have to verify with a two-factor code first.
	private void handleAccountState() {
		// Both two-factor states send a code request for the stored user id; any other state
		// leaves the screen as it is, with progress already dismissed.
		switch (AuthPreferences.getAccountState(this)) {
			case "NOT_REQUIRED":
				completeLogin();
				break;
			case "FRAUD_USER":
			case "NEW_DEVICE":
				final String twoFactorUserId = getTwoFactorUserId();
				sendRequest(getModel().twoFactorAuth.sendVerificationCode(twoFactorUserId), new TwoFactorCallback());
				break;
		}
	}

	private String getTwoFactorUserId() {
		// Returns an empty string when no id has been stored.
		return getSharedPreferences("two_factor_auth", MODE_PRIVATE).getString("two_factor_user_id", "");
	}

	/**
	 * Runs the base hook, marks the model logged in and records success before push registration;
	 * the screen stays open until MyInfoCallback replies.
	 */
	private void completeLogin() {
		DialogUtils.dismiss(this, "progress");
		super.onVerificationRequired();
		getModel().onLoggedIn();
		trackEventWithLabel("Giriş", "Başarılı Giriş");
		loginWithFcmToken();
	}

	private void showMessageDialog(String message) {
		new AlertDialog.Builder(this)

				.setTitle(R.string.fragment_publishing_automatic_release_checkbox_tooltip_header)

				.setMessage(message)

				.show();

	}

	private void openForgetPasswordScreen() {
		// The security-specific info text replaces the reset screen's default text.
		startActivity(new Intent(MyAccountForgetPasswordActivity.createIntent(MyAccountLoginActivity.this, getString(R.string.myaccount_activity_security_forget_password_info))));
	}

	private void showCorporateUserDialog(String title) {
		// The corporate-user text becomes the dialog title, and the open-store text becomes its
		// button.
		JalveraDialogFragment dialogFragment = createCapabilityWarningDialog(title, getString(R.string.tamam), getString(R.string.dialog_button_open_store));
		dialogFragment.setDialogListener(this);
		dialogFragment.show(getDialogFragmentManager(), "dialog");
	}

	@Override
	public void onDialogButtonClicked(String clickedButton, ArrayList<String> dataList, String dialogTag) {
		// Either button logs the user out and relaunches login; the open-store button also starts
		// the store flow after the relaunch is requested.
		if (TextUtils.equals(dialogTag, "warnUserForCapability")) {
			if (TextUtils.equals(clickedButton, getString(R.string.dialog_button_open_store))) {
				logoutAndRestart();
				perform(getModel().store.openStore());
			}else{
				JalveraDialogFragment dialogFragment = (JalveraDialogFragment) getDialogFragmentManager().findFragmentByTag(dialogTag);
				logoutAndRestart();
				// The lookup may find nothing, so the dismissal is guarded.
				if (dialogFragment != null) {
					dialogFragment.dismiss();
				}
			}
		}
		else{
			super.onDialogButtonClicked(clickedButton, dataList, dialogTag);
		}
	}

	/**
	 * Clears cached user data, then starts this screen with FLAG_ACTIVITY_CLEAR_TOP, which removes
	 * activities above an existing login instance in the task, and finishes the current one.
	 */
	protected void logoutAndRestart() {
		getApiApplication().clearCachedData();
		trackEventBasic(GAHelper.Events.UG_BASARILI_CIKIS_6);
		final Intent i = new Intent(this, MyAccountLoginActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// onRestoreInstanceState runs after onCreate, so the views already exist when the saved
		// visibility is reapplied.
		if (savedInstanceState != null) {
			isPasswordVisible = savedInstanceState.getBoolean("is_password_visible");
			restorePasswordVisibility();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("is_password_visible", isPasswordVisible);
		outState.putString("bundle_email", this.email);
		outState.putBoolean("bundle_is_new_activated", isNewActivated);
	}

	private void attemptLogin() {
		trackEventBasic(GAHelper.Events.UG_GIRIS_DENEME_2);
		// validateCredentials returns 0 for acceptable input and an error string resource
		// otherwise. Only accepted input shows the progress dialog, which onError or completeLogin
		// later dismisses.
		final int resId = validateCredentials(getCredentials());
		if (resId != 0) {
			DialogUtils.showErrorMessage(this, "loginErrorAlt", resId);
		} else {
			DialogUtils.showProgress(this, "progress");
			login(getCredentials());
		}
	}

	private void togglePasswordVisibility() {
		// The current flag is passed unchanged: a shown password (true) gets masked, and a hidden
		// one (false) gets revealed.
		setPasswordVisible(isPasswordVisible);
	}

	private void restorePasswordVisibility() {
		// The flag is inverted because setPasswordVisible flips the state: a saved true becomes
		// false, which reveals the text and sets the flag back to true.
		setPasswordVisible(!isPasswordVisible);
	}

	/**
	 * A true argument masks the text and a false one reveals it; the flag and colour follow. The
	 * selection is read first and put back because changing the input type can move the cursor.
	 */
	private void setPasswordVisible(boolean isVisible) {
		int selStart = passwordEditText.getSelectionStart();
		int selEnd = passwordEditText.getSelectionEnd();
		if (isVisible) {
			passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			passwordVisibilityTextView.setTextColor(getResources().getColor(R.color.baseHintTextColor));
			isPasswordVisible = false;
		} else {
			passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			passwordVisibilityTextView.setTextColor(getResources().getColor(R.color.RegisterLastStepTextColor));
			isPasswordVisible = true;
		}
		passwordEditText.setTypeface(Typeface.DEFAULT);
		passwordEditText.setSelection(selStart, selEnd);
	}

	private Credentials getCredentials() {
		String username = usernameEditText.getText().toString();
		String password = passwordEditText.getText().toString();
		return new Credentials(username, password);
	}

	private void checkUsernameState() {
		// The raw, untrimmed username goes to the check, and its Boolean reply reaches
		// onPasswordCheckResult.
		Request<Boolean> passwordCheckCall = getModel().twoFactorAuth.checkPasswordResetRequired(usernameEditText.getText().toString());
		sendRequest(passwordCheckCall, new PasswordCheckCallback());
	}

	@Override
	public void onClick(View view) {
		// The login button does not log in directly; it starts the reset check, which leads on to
		// attemptLogin.
		switch (view.getId()) {
			case R.id.myaccount_activity_login_password_visibility_changer_textView:
				togglePasswordVisibility();
				break;
			case R.id.myaccount_activity_login_login_action_button:
				checkUsernameState();
				break;
			case R.id.myaccount_activity_login_forget_password_textView:
				trackEventBasic(GAHelper.Events.UG_SIFREMI_UNUTTUM_GOSTERIM_3);
				perform(getModel().myAccount.forgetPassword());
				break;
			case R.id.myaccount_activity_login_close_image_view:
				onBackPressed();
				break;
			case R.id.myaccount_activity_login_register_action_button:
				trackEventWithLabel("Giriş", "Hemen Üye ola basıldı");
				perform(getModel().myAccount.register());
				break;
		}
	}

	private void openCampaignSplashIfNeeded(final MyInfoWrapper myInfo) {
		// A missing info object, directive or parameters means no splash.
		if (myInfo == null || myInfo.clientDirective == null || myInfo.clientDirective.getParameters() == null) {
			return;
		}

		// Only the "GENERIC" type opens the splash; comparing from the constant makes a null type
		// give false instead of throwing.
		if ("GENERIC".equals(myInfo.clientDirective.getParameters().getType())) {
			final Intent intent = CampaignSplashActivity.Companion.newIntent(this, myInfo.clientDirective);
			startActivity(intent);
		}
	}

	private void finishWithCapabilityCheck(final MyInfoWrapper myInfo) {
		// Users with this capability get the store dialog and the screen stays open; everyone else
		// closes it with RESULT_OK.
		if(myInfo.checkCapability("FEATURE_CORPORATE_USER_NON_STORE_USER"))
		{
			showCorporateUserDialog(getResources().getString(R.string.message_feature_corporate_user_non_store_user));
		}else{
			setResult(RESULT_OK);
			finish();
		}
	}

	private void onPasswordCheckResult(Boolean isPasswordSameAsUsername) {
		// A true reply sends the user to the reset screen without attempting login.
		if (isPasswordSameAsUsername) {
			openForgetPasswordScreen();
		} else {
			attemptLogin();
		}
	}

	private void showTwoFactorPending(final TwoFactorCodeVerificationMobileResponse response) {
		// Moves to the two-factor screen with the stored user id and the server message, then
		// finishes this screen.
		startActivity(MobileApprovementTwoFactorAuthActivity.newIntent(this, getTwoFactorUserId(), response.getMessage(), null, null, null));
		finish();
	}

	private void showTwoFactorError(final TwoFactorCodeVerificationMobileResponse response) {
		// Shows the reply's message and drops cached data, leaving the user on the login screen.
		showMessageDialog(response.getMessage());
		getApiApplication().clearCachedData();
	}

	static class PasswordCheckCallback extends BaseCallback<MyAccountLoginActivity, Boolean> {
		private PasswordCheckCallback() {
		}

		@Override
		public void onSuccess(final MyAccountLoginActivity activity, final Request call, final Boolean isPasswordSameAsUsername) {
			super.onSuccess(activity, call, isPasswordSameAsUsername);
			activity.onPasswordCheckResult(isPasswordSameAsUsername);
		}
	}

	static final class TwoFactorCallback extends BaseCallback<MyAccountLoginActivity, TwoFactorCodeVerificationMobileResponse> {
		private TwoFactorCallback() {
		}

		@Override
		public void onSuccess(@NonNull final MyAccountLoginActivity activity, @NonNull final Request call, @NonNull final TwoFactorCodeVerificationMobileResponse response) {
			super.onSuccess(activity, call, response);
			if (response.isPendingVerification())
				activity.showTwoFactorPending(response);
			else
				activity.showTwoFactorError(response);
		}
	}

	static class MyInfoCallback extends BaseCallback<MyAccountLoginActivity, MyInfoWrapper> {

		MyInfoCallback() {
			super(FailBehavior.SHOW_RETRY_AND_CLOSE, true);
		}

		@Override
		public void onSuccess(final MyAccountLoginActivity activity, final Request call, final MyInfoWrapper response) {
			super.onSuccess(activity, call, response);
			// The capability check runs first, so an activity that has just finished with
			// RESULT_OK can still start the campaign splash.
			activity.finishWithCapabilityCheck(response);
			activity.openCampaignSplashIfNeeded(response);
		}
	}
}
