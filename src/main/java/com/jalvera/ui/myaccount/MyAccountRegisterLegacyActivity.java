/*
 * Runs the registration form: it collects name, email and password, checks them in a fixed order,
 * asks the server to check the email, lets the user keep or edit the returned address in a dialog,
 * then sends the registration and opens the last step with the new user id. On start it also
 * fetches the personal-data notice and the commercials text, and reports a form-view funnel event,
 * each through its own callback. Dialog results come back through onMessageDialogResult and
 * onButtonClickWithInputs, which share confirmedMail, mailConfirmed and permissionDialogShown to
 * track how far the user has got. The password visibility flag survives recreation through the
 * saved instance state.
 */
package com.jalvera.ui.myaccount;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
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
import com.jalvera.model.account.users.entity.UpdateAddressObject;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.account.users.request.UserRegisterObject;
import com.jalvera.model.agreement.request.UserGrantParam;
import com.jalvera.model.agreement.entity.UserGrantStatus;
import com.jalvera.model.agreement.entity.UserGrantType;
import com.jalvera.arch.model.request.RegisterFunnelEdr;
import com.jalvera.arch.ui.NavigationController;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.FailBehavior;
import com.jalvera.ui.supplementary.InAppBrowserActivity;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.util.customview.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;

import java.util.ArrayList;
import java.util.List;

import com.jalvera.base.BaseCallback;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.ui.browsing.KvkkInfoType;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.api.ApiUtils;
import unnamed.FormValidator;

/**
 * Acts as the listener for its own custom dialogs, receiving their button clicks and typed inputs.
 */
public class MyAccountRegisterLegacyActivity extends BaseActivity<MyAccountRegisterLegacyActivity> implements
		JalveraDialogFragment.DialogActionListener {

	@NonNull
	public static Intent createIntent(@NonNull Context context, String trackId) {
		return new Intent(context, MyAccountRegisterLegacyActivity.class).putExtra("bundle_track_id", trackId);
	}

	private EditText firstNameField;
	private EditText lastNameField;
	private EditText emailField;
	private EditText passwordField;

	private TextView passwordToggleView;
	/**
	 * Whether the password is shown in plain text; flipped by the toggle view and saved across
	 * recreation.
	 */
	private boolean passwordVisible = false;
	private CheckBox termsCheckBox;
	private TextView kvkkTextView;
	private CheckBox permissionCheckBox;
	private TextView commercialsTextView;

	private ProgressBar progressBar;
	private FrameLayout formContainer;

	/**
	 * Address used for the final register request and handed to the last step; taken from the mail
	 * dialog's input, then replaced by the email field text after a successful register if the
	 * edit option was never chosen.
	 */
	private String confirmedMail;
	/**
	 * Set once the user chose the edit option in the mail dialog; decides whether the continue
	 * button validates the edited address before registering.
	 */
	private boolean mailConfirmed;
	private KvkkInfoResponse kvkkInfo;
	/**
	 * Keeps the permission prompt to a single showing; after that, an unchecked permission box no
	 * longer blocks validation.
	 */
	private boolean permissionDialogShown = false;

	private String trackId;

	@Override
	public void onMessageDialogResult(String tag, MessageDialogFragment.Result result) {
		super.onMessageDialogResult(tag, result);

		// Closing the register result dialog with its positive button leaves the screen.
		if(tag.equals("registerResultDialogFragment")) {
			if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED)
				finish();
		}else if (tag.equals("informationPermissionConfirmationDialog")) {
			if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
				// Accepting the prompt ticks the box and validates again with the three contact
				// grants attached, then checks the email as the register button would.
				permissionCheckBox.setChecked(true);
				if (validateForm(buildRegisterObject(false, true, false))) {
					sendRequest(getModel().myAccount.checkEmail(emailField.getText().toString()), new MailSubmitCallback());
				}
				getSelf().trackEventBasic(GAHelper.Events.REGISTER_INFORMATION_PERMISSION_DIALOG_CONTINUE_WITH_PERMISSION);
			} else if (result == MessageDialogFragment.Result.NEGATIVE_BUTTON_CLICKED) {
				// Declining skips revalidation and goes straight to the email check; every earlier
				// rule had already passed for the prompt to appear.
				sendRequest(getModel().myAccount.checkEmail(emailField.getText().toString()), new MailSubmitCallback());
				getSelf().trackEventBasic(GAHelper.Events.REGISTER_INFORMATION_PERMISSION_DIALOG_CONTINUE_WITHOUT_PERMISSION);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the flag is in place while the base class creates the
		// screen.
		setLoginRequired(false);
		super.onCreate(savedInstanceState);

		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}

		setContentView(R.layout.o_activity_register);

		setToolbarTitle(R.string.o_register_button);

		readTrackIdExtra();
		loadKvkkInfo();
		sendFormViewFunnelEvent();
		initViews();
		setupKeyboardScrollListener();

		// The progress bar starts hidden; hideProgressBar tolerates a layout without one.
		hideProgressBar();
	}

	private void readTrackIdExtra() {
		trackId = getIntent().getStringExtra("bundle_track_id");
		// A missing extra becomes an empty string, so the funnel events and the register request
		// never carry a null track id.
		if (trackId == null)
			trackId = "";
	}


	private void loadKvkkInfo() {
		// The response fills the notice text and stores the link that kvkkTextView opens.
		sendRequest(getModel().supplementaryModel.getKvkkInfoRequest(KvkkInfoType.GDPR_INDIVIDUAL_REGISTER), new KvkkInfoCallback());
	}

	private void sendFormViewFunnelEvent() {
		RegisterFunnelEdr edr = new RegisterFunnelEdr();
		edr.setPage(RegisterFunnelEdr.RegisterPage.UserRegisterForm);
		edr.setAction(RegisterFunnelEdr.RegisterAction.UserRegisterFormView);
		edr.setUniqTrackId(trackId);
		// Only the page, action and track id are set, since no user data exists yet at this point.
		sendRequest(getModel().myAccount.sendRegisterFunnelEdr(edr), new UserRegisterCallback());
	}

	@Override
	public void onSaveInstanceState(Bundle outState){
		outState.putBoolean("passwordVisible", passwordVisible);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState){
		super.onRestoreInstanceState(savedInstanceState);
		if(savedInstanceState!=null) {
			// This runs after onCreate, where initViews has already forced password mode, so the
			// saved flag has to be applied to the field again.
			passwordVisible = savedInstanceState.getBoolean("passwordVisible");
			applyPasswordVisibility();
		}
	}


	void togglePasswordVisibility() {
		// The selection is captured before and restored after the input type change, so the cursor
		// stays where the user left it.
		int start = passwordField.getSelectionStart();
		int end = passwordField.getSelectionEnd();
		if (!passwordVisible) {
			// Switches the field to the visible-password variation; the toggle turns blue while
			// the text is shown and light grey while hidden.
			passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			passwordField.setTypeface(Typeface.DEFAULT);
			passwordToggleView.setTextColor(getResources().getColor(R.color.blue));
			passwordVisible = true;
		}else {
			passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			passwordField.setTypeface(Typeface.DEFAULT);
			passwordToggleView.setTextColor(getResources().getColor(R.color.light_grey));
			passwordVisible = false;
		}
		passwordField.setSelection(start,end);
	}


	void applyPasswordVisibility() {
		// Unlike togglePasswordVisibility, this keeps the flag as it is and only makes the field
		// and toggle colour match it, as needed after a restore.
		int start = passwordField.getSelectionStart();
		int end = passwordField.getSelectionEnd();
		if (!passwordVisible) {
			passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			passwordField.setTypeface(Typeface.DEFAULT);
			passwordToggleView.setTextColor(getResources().getColor(R.color.light_grey));
			passwordVisible = false;
		}else {
			passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			passwordField.setTypeface(Typeface.DEFAULT);
			passwordToggleView.setTextColor(getResources().getColor(R.color.blue));
			passwordVisible = true;
		}
		passwordField.setSelection(start,end);
	}

	void initViews() {
		// Context.getDrawable needs API 21, so older devices use the resource-id setter instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setBackgroundDrawable(getDrawable(R.drawable.immersive_bg));
		} else {
			//noinspection deprecation
			getWindow().setBackgroundDrawableResource(R.drawable.immersive_bg);
		}

		kvkkTextView = (TextView) findViewById(R.id.kvkkTextView);
		// kvkkInfo is null until KvkkInfoCallback succeeds, so a tap before then does nothing.
		kvkkTextView.setOnClickListener(v -> {
			if (kvkkInfo != null)
				openInAppBrowser(kvkkInfo.getUrl());
		});

		commercialsTextView = (TextView) findViewById(R.id.commercials);
		// The commercials text is fetched by key and set by CommercialsCallback when it arrives.
		sendRequest(getModel().myAccount.getContentText("USER_REGISTER_ALLOW_COMMERCIALS"), new CommercialsCallback());

		formContainer = (FrameLayout) findViewById(R.id.formContainer);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		firstNameField = (EditText) findViewById(R.id.firstNameField);
		lastNameField = (EditText) findViewById(R.id.lastNameField);
		emailField = (EditText) findViewById(R.id.emailField);

		findViewById(R.id.closeLayout).setOnClickListener(v -> onBackPressed());

		permissionCheckBox = (CheckBox) findViewById(R.id.permissionCheckBox);
		termsCheckBox = (CheckBox) findViewById(R.id.termsCheckBox);
		TextView readTermsTextView = (TextView) findViewById(R.id.readTermsTextView);
		// Lets links inside the terms text respond to taps.
		readTermsTextView.setMovementMethod(LinkMovementMethod.getInstance());

		Button registerButton = (Button) findViewById(R.id.registerButton);
		registerButton.setOnClickListener(
				v -> {
					trackEventWithLabel("Giriş", "Üye ola basıldı");
					// The server email check starts only when validateForm returns true; otherwise
					// it has already shown a warning or the permission prompt.
					if (validateForm(buildRegisterObject(false, false, false))) {
						sendRequest(getModel().myAccount.checkEmail(emailField.getText().toString()), new MailSubmitCallback());
					}
				});

		passwordField = (EditText) findViewById(R.id.passwordField);
		// Password mode is forced at creation, matching the initial false value of
		// passwordVisible.
		passwordField.setTransformationMethod(new PasswordTransformationMethod());
		passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		passwordField.setTypeface(Typeface.DEFAULT);

		passwordToggleView = (TextView) findViewById(R.id.passwordToggleView);
		passwordToggleView.setOnClickListener(
				v -> {
					togglePasswordVisibility();
				});
	}

	public void openInAppBrowser(String link) {
		startActivity(InAppBrowserActivity.createBaseIntent(this, link));
	}

	// Scrolls the form into view when the soft keyboard shrinks the layout
	private void setupKeyboardScrollListener(){
		final View activityRootView = findViewById(R.id.parent);
		activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
				() -> {
					// Compares the form's height with the whole window's; for example 1400 over
					// 2000 gives 0.7, below 0.95, which is taken as the keyboard taking up space.
					float ratio = (float) activityRootView.getHeight() / (float) activityRootView.getRootView().getHeight();

					// While the password field has focus nothing scrolls; otherwise scrollY
					// animates to the form container's height over 500 ms. The listener fires on
					// every layout pass, not just once.
					if (!passwordField.isFocused() && ratio < 0.95f) {
						ObjectAnimator.ofInt(activityRootView, "scrollY", formContainer.getHeight()).setDuration(500).start();
					}
				});
	}

	private void showEditMailDialog(String mail) {
		// First mail dialog: shows the address the server returned with a continue button; its
		// input comes back through onButtonClickWithInputs.
		JalveraDialogFragment.Builder dialogBuilder =
				new JalveraDialogFragment.Builder("registerEditMailDialog", JalveraDialogFragment.DialogIcon.MAIL,
						getString(R.string.o_mail_edit_title), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, false);

		dialogBuilder.setDescription(getString(R.string.o_mydelphi_quick_menu_edit_email_desc))
				.addButton(getString(R.string.o_continue_txt), JalveraDialogFragment.DialogButtonColor.BLUE)
				.addEditText(mail, mail, false,
						JalveraDialogFragment.DialogEditTextColor.BLUE,
						JalveraDialogFragment.DialogEditTextBorderState.BORDERLESS)
				.build().show(getDialogFragmentManager(), "dialog");
	}

	private void showReEditMailDialog(String mail) {
		// Shown after the user picks the edit option; its input also arrives in
		// onButtonClickWithInputs, where mailConfirmed is then true.
		JalveraDialogFragment.Builder dialogBuilder =
				new JalveraDialogFragment.Builder("registerReEditMailDialog", JalveraDialogFragment.DialogIcon.EDIT,
						getString(R.string.o_continue_txt), JalveraDialogFragment.DialogButtonColor.BLUE, false);

		dialogBuilder.setDescription(getString(R.string.o_mydelphi_quick_menu_edit_email_desc))
				.addEditText(mail, mail, true,
						JalveraDialogFragment.DialogEditTextColor.BLUE,
						JalveraDialogFragment.DialogEditTextBorderState.CUSTOM)
				.build().show(getDialogFragmentManager(), "dialog");
	}

	@Override
	public void onButtonClick(String btnText, int dialogId, String dialogTag) {
	}

	public void onDialogDismissed() {
	}

	@Override
	public void onLogout() {
		logOut();
	}

	@Override
	public void onLinkClick(String url) {
		openInAppBrowser(url);
	}

	@Override
	public void onButtonClickWithInputs(String buttonText, ArrayList<String> values, String dialogTag) {
		// The first input is the address typed or kept in the dialog; it is stored before the
		// button is checked, so both branches use it.
		confirmedMail = values.get(0);

		// The edit choice opens the second dialog and marks the mail as confirmed for the next
		// continue click.
		if (TextUtils.equals(buttonText, getString(R.string.o_mail_edit_title))) {
			showReEditMailDialog(confirmedMail);
			mailConfirmed = true;

		} else if (TextUtils.equals(buttonText, getString(R.string.o_continue_txt))) {
			if(mailConfirmed){
				// The edited address is copied into the field and the whole form is validated
				// again before registering.
				UserRegisterObject userRegisterObject = buildRegisterObject(true, permissionCheckBox.isChecked(), true);
				emailField.setText(confirmedMail);

				if (validateForm(userRegisterObject)) {
					sendRequest(getModel().myAccount.register(userRegisterObject), new RegisterResultCallback());
				}
			} else {
				// Without an edit, the register request goes out directly using the email field's
				// current text, with no further validation.
				UserRegisterObject userRegisterObject = buildRegisterObject(true, permissionCheckBox.isChecked(), false);

				sendRequest(getModel().myAccount.register(userRegisterObject), new RegisterResultCallback());
			}
		}
	}

	private UserRegisterObject buildRegisterObject(boolean appendAddress, boolean attachPermissions, boolean addressMails) {
		// addressMails picks confirmedMail over the email field text.
		String mail = addressMails ? confirmedMail : emailField.getText().toString();
		String firstname = firstNameField.getText().toString();
		String lastname = lastNameField.getText().toString();
		String password = passwordField.getText().toString();

		UserRegisterObject userRegisterObject;
		// The personal address carries only the names; every other text field is empty.
		UpdateAddressObject uao = new UpdateAddressObject(null, "Geçerli Adres", "PERSONAL", firstname,
				lastname, "", "", "", "", "", "", "", "", "", "", null, null, null, false, null);

		List<UserGrantParam> grantParam = new ArrayList<>();
		// Email, phone and SMS contact are all granted as active only when attachPermissions is
		// true; otherwise the grant list is sent empty.
		if (attachPermissions) {
			grantParam.add(new UserGrantParam(UserGrantType.REACH_BY_EMAIL, UserGrantStatus.ACTIVE));
			grantParam.add(new UserGrantParam(UserGrantType.REACH_BY_PHONE, UserGrantStatus.ACTIVE));
			grantParam.add(new UserGrantParam(UserGrantType.REACH_BY_SMS, UserGrantStatus.ACTIVE));
		}

		if (appendAddress) {
			uao = new UpdateAddressObject(null, "Geçerli Adres", "PERSONAL", firstname,
					lastname, "", "", "", "", "", "", "", "", "", "", null, null, null, false, null);
			userRegisterObject = new UserRegisterObject(null, null, password, mail, firstname, lastname,
					null, null, null, null, uao, grantParam, trackId);
		} else {
			userRegisterObject = new UserRegisterObject(null, null, password, mail, firstname, lastname,
					null, null, null, null, uao, grantParam, trackId);
		}
		return userRegisterObject;
	}

	boolean validateForm(UserRegisterObject userRegisterObject) {
		@StringRes
		int message;
		// Rules are checked in order and only the first failure is reported: first name, last
		// name, email format on the lower-cased address, password, terms, then the permission
		// prompt.
		if(TextUtils.isEmpty(userRegisterObject.getFirstname())){
			message = R.string.o_name_required_warning;
		}else if(TextUtils.isEmpty(userRegisterObject.getLastname())) {
			message = R.string.o_lastname_required_warning;
		}else if(TextUtils.isEmpty(userRegisterObject.getEmail()) || !ApiUtils.isValidEmail(userRegisterObject.getEmail().toLowerCase())) {
			message = R.string.o_mail_required_warning;
		}else if(TextUtils.isEmpty(userRegisterObject.getPassword()) || FormValidator.isInvalidPassword(passwordField.getText().toString())) {
			message = R.string.o_register_password_alert;
		}else if(!termsCheckBox.isChecked()) {
			message = R.string.o_accept_terms_readed_warning;
		}else if(!permissionCheckBox.isChecked() && !permissionDialogShown) {
			message = R.string.o_register_permission_confirmation;
		}else {
			return true;
		}

		// The permission failure opens the confirmation dialog answered in onMessageDialogResult
		// instead of a plain warning.
		if(message == R.string.o_register_permission_confirmation) {
			permissionDialogShown = true;
			MessageDialogFragment.showDialogFromResources(this, "informationPermissionConfirmationDialog", 0, R.string.o_alert_title, R.string.o_register_permission_confirmation, R.string.o_tryagain, 0, 2131690917);
			getSelf().trackEventBasic(GAHelper.Events.REGISTER_INFORMATION_PERMISSION_DIALOG_SHOWN);
		}else
			BaseUiUtilities.showMessageDialog(this, "warningDialog", R.string.o_alert_title, message);

		return false;
	}

	private void hideProgressBar(){
		if(progressBar != null)
		    progressBar.setVisibility(View.GONE);
	}

	private void proceedToNextStep(Long userId) {
		// Opens the last step with the confirmed address and the new user id, then closes this
		// form so going back does not return to it.
		new NavigationController(this).openRegisterLastStep(false, confirmedMail, trackId, userId);
		finish();
	}

	static final class KvkkInfoCallback extends BaseCallback<MyAccountRegisterLegacyActivity, KvkkInfoResponse> {
		KvkkInfoCallback() {
			super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
		}

		@Override
		public void onSuccess(MyAccountRegisterLegacyActivity activity, Request apiRequest, KvkkInfoResponse data) {
			// Stored so a tap on the notice can open its URL; the content is rendered as HTML.
			activity.kvkkInfo = data;
			activity.kvkkTextView.setText(Html.fromHtml(data.getContent()));
		}
	}

	static final class CommercialsCallback extends BaseCallback<MyAccountRegisterLegacyActivity, String> {
		CommercialsCallback() {
			super(FailBehavior.OMIT_ERROR, false);
		}

		@Override
		public void onSuccess(MyAccountRegisterLegacyActivity activity, Request apiRequest, String data) {
			activity.commercialsTextView.setText(data);
		}
	}

	static final class MailSubmitCallback extends BaseCallback<MyAccountRegisterLegacyActivity, String> {
		MailSubmitCallback() {
			super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
		}

		@Override
		public void onSuccess(MyAccountRegisterLegacyActivity activity, Request apiRequest, String data) {
			// The server's string replaces what the user typed, and the confirmation dialog is
			// then shown with it.
			activity.emailField.setText(data);
			activity.showEditMailDialog(activity.emailField.getText().toString());
		}
	}

	/**
	 * Handles the form-view funnel event; success only defers to the base behavior.
	 */
	static final class UserRegisterCallback extends BaseCallback<MyAccountRegisterLegacyActivity, Boolean> {
		UserRegisterCallback() {
			super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
		}

		@Override
		public void onSuccess(MyAccountRegisterLegacyActivity activity, Request apiRequest, Boolean data) {
			super.onSuccess(activity, apiRequest, data);
		}
	}

	static final class RegisterResultCallback extends BaseCallback<MyAccountRegisterLegacyActivity, Long> {
		RegisterResultCallback() {
			super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
		}

		@Override
		public void onSuccess(MyAccountRegisterLegacyActivity activity, Request apiRequest, Long userId) {
			// Without an edit, confirmedMail held the dialog input; it is replaced by the field
			// text so the last step receives the address the request actually used.
			if (!activity.mailConfirmed)
				activity.confirmedMail = activity.emailField.getText().toString();

			activity.proceedToNextStep(userId);
		}
	}
}
