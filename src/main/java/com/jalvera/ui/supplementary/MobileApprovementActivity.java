/*
 * Collects a mobile number and starts its approval, reacting to one of three outcomes of the
 * server check. onCreate binds views, requests KVKK info asynchronously and reads intent extras;
 * comingActivityCode then selects the title, the route sent with the request, whether trace events
 * are sent (code 3) and whether the code screen's result is forwarded (code 4). If the number is
 * available the code-entry screen opens. If it is already in use, a dialog appears and a Timer
 * polls every 10 seconds until the number is reported authenticated. A UserPreferences flag
 * records that polling is under way, so onResume restarts it after onPause cancels the timer.
 */
package com.jalvera.ui.supplementary;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.jalvera.R;
import com.jalvera.api.UserPreferences;
import com.jalvera.arch.ui.view.TopAlertView;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PhoneUtils;
import com.jalvera.arch.util.network.FirabaseUtil;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiUtilities;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneApproveObject;
import com.jalvera.model.account.mobileapprovement.response.MobilePhoneApproveResult;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.browsing.KvkkInfoType;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This activity is used for getting phone number, checking availability for "Cebden Onayli" and starting the process.
 */
@AndroidEntryPoint
public class MobileApprovementActivity extends Hilt_MobileApprovementActivity<MobileApprovementActivity> implements View.OnClickListener {

	/**
	 * Extra keys shared by createIntent, which writes them, and readIntentExtras, which reads them
	 * back; the two must stay in step.
	 */
	private static final String BUNDLE_COMING_ACTIVITY_CODE = "bundle_coming_activity_code";
	private static final String BUNDLE_NEW_REGISTERED_USER_SUCCESS_MESSAGE = "bundle_new_registered_user_success_message";
	private static final String BUNDLE_POST_CLASSIFIED_TRACK_ID = "bundle_post_classified_track_id";
	private static final String BUNDLE_IS_IGNORED_CLOSING_ALL_SCREENS = "BUNDLE_IS_IGNORED_CLOSING_ALL_SCREENS";

	@Nullable
	public EditText phoneInput;

	@Nullable
	public TextView kvkkView;
	@Nullable
	public TextView messageView;
	@Nullable
	public ImageView infoIcon;
	@Nullable
	public String newUserSuccessMessage;
	@Nullable
	public KvkkInfoResponse kvkkInfo;
	@Nullable
	public Timer timer;
	@Nullable
	public TopAlertView topAlertView;
	public int comingActivityCode = -1;
	@Nullable
	public String phoneNumber;
	@Nullable
	public String trackId;
	@Nullable
	public JalveraDialogFragment dialogFragment;
	@Nullable
	public AlertDialog alertDialog;
	/**
	 * Boxed, but readIntentExtras overwrites it from a primitive getBoolean, and onClick unboxes
	 * it when skip or close is tapped.
	 */
	@Nullable
	public Boolean ignoreCloseAllScreens = false;

	/**
	 * With no extras bundle every field keeps its default; a single missing key yields -1, null or
	 * false as given here.
	 */
	private void readIntentExtras() {
		Bundle b = getIntent().getExtras();
		if (b != null) {
			comingActivityCode = b.getInt(BUNDLE_COMING_ACTIVITY_CODE, -1);
			newUserSuccessMessage = b.getString(BUNDLE_NEW_REGISTERED_USER_SUCCESS_MESSAGE);
			trackId = b.getString(BUNDLE_POST_CLASSIFIED_TRACK_ID);
			ignoreCloseAllScreens = b.getBoolean(BUNDLE_IS_IGNORED_CLOSING_ALL_SCREENS, false);
		}
	}

	private void loadKvkkInfo() {
		// Fire-and-forget from onCreate; KvkkInfoCallBack fills kvkkInfo and kvkkView when the
		// response arrives.
		sendRequest(getModel().supplementaryModel.getKvkkInfoRequest(KvkkInfoType.GDPR_GENERIC), new KvkkInfoCallBack());
	}

	/**
	 * ignoreCloseAllScreens is unboxed by putBoolean, so it must not be null; the two strings may
	 * be null and are then read back as null.
	 */
	public static Intent createIntent(@Nullable Context context, int comingActivityCode, @Nullable String trackId,
	                                  @Nullable String newUserSuccessMessage, @Nullable Boolean ignoreCloseAllScreens) {
		Intent intent = new Intent(context, MobileApprovementActivity.class);
		Bundle b = new Bundle();
		b.putInt(BUNDLE_COMING_ACTIVITY_CODE, comingActivityCode);
		b.putString(BUNDLE_NEW_REGISTERED_USER_SUCCESS_MESSAGE, newUserSuccessMessage);
		b.putString(BUNDLE_POST_CLASSIFIED_TRACK_ID, trackId);
		b.putBoolean(BUNDLE_IS_IGNORED_CLOSING_ALL_SCREENS, ignoreCloseAllScreens);
		intent.putExtras(b);
		return intent;
	}

	/**
	 * Sends a trace event tagged with the MobileAuth page, the given action and the trackId from
	 * the intent; the null callback means the response is not handled here. Only called when
	 * comingActivityCode is 3.
	 */
	private void sendEdrTrace(String action) {
		PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
		request.setPage(PublishAdEdr.PublishingPages.MobileAuth.name());
		request.setAction(action);
		request.setTrackId(trackId);
		request.setClassifiedId("");
		request.setClientRepo("mobil");
		sendRequest(getModel().publishing.sendEdr(PublishAdEdr.EdrType.trace.name(), request), null);
	}

	/**
	 * Unboxes the flag, so a null response throws; timer is expected to be set by polling, while
	 * alertDialog may be unset.
	 */
	public final void handleAuthenticated(@Nullable Boolean authenticated) {
		if (authenticated) {
			if (alertDialog != null) {
				alertDialog.cancel();
			}
			timer.cancel();
			// Clearing the flag stops onResume from restarting polling.
			UserPreferences.setMobileAuthenticationStarted(this, false);
			MobileApprovementActivity.this.finish();
			Toast.makeText(this, buildSuccessMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Three outcomes: an available number opens the code screen; the reason phone_number_in_use,
	 * compared case-insensitively, shows a dialog and starts polling; any other reason shows its
	 * text in the error dialog.
	 */
	public final void handleApproveResult(@Nullable MobilePhoneApproveResult mobilePhoneApproveResult) {
		if (mobilePhoneApproveResult.getAvailable()) {
			// Finishes before starting the code screen, except with code 4, where it stays to
			// receive the result and forward it to the caller.
			if (comingActivityCode != 4) {
				finish();
			}
			if (phoneInput != null) {
				UiUtilities.hideKeyboardFromWindow(MobileApprovementActivity.this, phoneInput.getWindowToken());
			}
			// Re-reads the extra from the intent rather than using comingActivityCode. A value of
			// 1 gives "MyAccount"; anything else, including a missing bundle, gives
			// "MobileActivation". buildApproveObject applies the same rule to the route type.
			String origin;
			if (getIntent() != null && getIntent().getExtras() != null &&
				getIntent().getExtras().getInt(BUNDLE_COMING_ACTIVITY_CODE, -1) == 1) {
				origin = "MyAccount";
			} else {
				origin = "MobileActivation";
			}
			// 8597 is passed both into the intent and as the request code, and onActivityResult
			// matches on it to pass the result back.
			if (comingActivityCode == 4) {
				startActivityForResult(MobileApprovementGetCodeActivity.createIntentWithRequestCode(MobileApprovementActivity.this, phoneNumber,
						"MobileApprovementActivity", origin, 8597),
					8597);
			} else {
				startActivity(MobileApprovementGetCodeActivity.createIntent(MobileApprovementActivity.this, phoneNumber,
					"MobileApprovementActivity", origin));
			}

		} else if (mobilePhoneApproveResult.getMsisdnUnavailableReason().equalsIgnoreCase("phone_number_in_use")) {
			final String msg = mobilePhoneApproveResult.getMsisdnUnavailableReasonText() + " \n \n " + mobilePhoneApproveResult.getStandardSMSChargeText();
			// start is the length of the reason text, so the smaller span covers the separator and
			// the charge text; for example, reason "abc" gives start 3, and the span runs from
			// index 3 to the end of msg.
			int start = mobilePhoneApproveResult.getMsisdnUnavailableReasonText().length();
			showPhoneInUseDialog(msg, start);
			// The flag lets onResume resume polling if the activity is paused while the dialog is
			// up.
			UserPreferences.setMobileAuthenticationStarted(MobileApprovementActivity.this, true);
			startPolling();
		} else {
			showErrorDialog(mobilePhoneApproveResult.getMsisdnUnavailableReasonText());
		}
	}

	public final void submitPhoneNumber() {
		// Validity is checked on the raw text; checkDuplicatePhone then normalizes it into
		// phoneNumber and stops submission if it matches the user's own number.
		if (PhoneUtils.isValidMobilePhone(phoneInput.getText().toString())) {
			if (checkDuplicatePhone()) return;
			requestPhoneValidation();
		} else {
			showErrorDialog(getString(R.string.mobile_approvement_invalid_phone));
		}
	}

	@NonNull
	public final MobilePhoneApproveObject buildApproveObject() {
		MobilePhoneApproveObject request = new MobilePhoneApproveObject();
		request.setMobilePhone(phoneNumber);
		request.setMobileOperatorId("tr-TURKCELL");
		if (getIntent() != null && getIntent().getExtras() != null &&
			getIntent().getExtras().getInt(BUNDLE_COMING_ACTIVITY_CODE, -1) == 1) {
			request.setRouteType("MyAccount");
		} else {
			request.setRouteType("MobileActivation");
		}
		return request;
	}

	@NonNull
	public final String buildSuccessMessage() {
		// Uses the input text as typed, not the normalized phoneNumber.
		return "Tebrikler! " + phoneInput.getText() + " numaralı cep telefonunuz ile \"Cebinden Onaylı\" hesap sahibimizsiniz.";
	}

	/**
	 * Must run after setContentView; the handlers and onCreate steps that follow use these fields
	 * without null checks.
	 */
	public final void bindViews() {
		TextView skipButton = findViewById(R.id.mobile_approvement_skip);
		ImageView finish = findViewById(R.id.mobile_approvement_close);
		Button approveButton = findViewById(R.id.mobile_approvement_approve);
		topAlertView = findViewById(R.id.top_alert_view);
		kvkkView = findViewById(R.id.mobile_approvement_kvkk);
		messageView = findViewById(R.id.mobile_approvement_message);
		infoIcon = findViewById(R.id.mobile_approvement_icon);
		phoneInput = findViewById(R.id.mobile_approvement_phone);
		infoIcon.setImageResource(getAppConfigProvider().getLogoResId());

		skipButton.setOnClickListener(this);
		finish.setOnClickListener(this);
		approveButton.setOnClickListener(this);
		kvkkView.setOnClickListener(this);
	}

	public final boolean checkDuplicatePhone() {
		// phoneNumber is set even when the number turns out to be the user's own, and
		// requestPhoneValidation overwrites it again.
		phoneNumber = PhoneUtils.normalizePhoneNumber(phoneInput.getText().toString());
		if (phoneNumber.equalsIgnoreCase(getModel().getUserInformation().getMobilePhone())) {
			showErrorDialog(getString(R.string.mobile_approvement_own_phone));
			return true;
		}
		return false;
	}

	public final boolean onEnterKey(View view, int keyCode, KeyEvent event) {
		// Only ACTION_DOWN of Enter is consumed, so one key press submits once; the matching
		// ACTION_UP and all other keys return false and reach the view's default handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
				case KeyEvent.KEYCODE_ENTER:
					submitPhoneNumber();
					return true;
				default:
					break;
			}
		}
		return false;
	}

	public void openUrl(String url) {
		Intent intent = InAppBrowserActivity.createBaseIntent(this, url);
		startActivity(intent);
	}

	// region callbacks

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setUseNavigationDrawer(false);
		super.onCreate(savedInstanceState);
		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}

		setContentView(R.layout.activity_mobile_approvement);

		//assign views
		bindViews();

		loadKvkkInfo();

		//read intent args
		readIntentExtras();

		// Must follow readIntentExtras, since both this and showNewUserMessage read the fields it
		// sets.
		updateTitleForCode();

		showNewUserMessage();

		setupKeyListener();

		if (comingActivityCode == 3) {
			sendEdrTrace(PublishAdEdr.PublishingActions.MobileAuthenticateView.name());
		}
	}

	public final void setupKeyListener() {
		phoneInput.setOnKeyListener(this::onEnterKey);
	}

	// The text shown depends on the screen that opened this activity
	public final void updateTitleForCode() {
		// For example, code 1 shows the my-account title and hides the icon; -1, or any code other
		// than 1, 2, 3, 5 and 8, gets the default title with the icon visible.
		switch (comingActivityCode) {
			case 1:
				messageView.setText(R.string.mobile_approvement_title_my_account);
				infoIcon.setVisibility(View.INVISIBLE);
				break;

			case 5:
				messageView.setText(R.string.mobile_approvement_title_code_5);
				infoIcon.setVisibility(View.VISIBLE);
				break;

			case 3:
				messageView.setText(R.string.mobile_approvement_title_post_classified);
				infoIcon.setVisibility(View.VISIBLE);
				break;

			case 2:
				messageView.setText(R.string.mobile_approvement_title_code_2);
				infoIcon.setVisibility(View.VISIBLE);
				break;
			case 8:
				messageView.setText(R.string.mobile_approvement_title_code_8);
				infoIcon.setVisibility(View.VISIBLE);
				break;
			default:
				messageView.setText(R.string.mobile_approvement_title_default);
				infoIcon.setVisibility(View.VISIBLE);
				break;
		}
	}

	public final void showNewUserMessage() {
		// The top alert appears only when a non-empty success message came in the intent.
		if (!ValidationUtilities.isEmpty(newUserSuccessMessage)) {
			topAlertView.showMessage(newUserSuccessMessage, true, true);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the code screen started with 8597 is handled: its result code is copied to this
		// activity's result and the activity closes; the result data is not forwarded.
		if (requestCode == 8597) {
			setResult(resultCode);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.mobile_approvement_skip || v.getId() == R.id.mobile_approvement_close) {

			// With a new-user message or the ignore flag, the caller just gets RESULT_CANCELED.
			// Otherwise the featured classifieds screen is started with FLAG_ACTIVITY_CLEAR_TOP,
			// which clears activities above an existing instance of it. Both paths then finish
			// this activity.
			if (!ValidationUtilities.isEmpty(newUserSuccessMessage) || ignoreCloseAllScreens) {
				setResult(Activity.RESULT_CANCELED);
			} else {
				Intent intent = new Intent(getSelf(), BrowsingFeaturedClassifiedsActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}

			finish();

		} else if (v.getId() == R.id.mobile_approvement_approve) {
			submitPhoneNumber();
			// The trace is sent after the submit attempt, whether or not the number passed
			// validation.
			if (comingActivityCode == 3) {
				sendEdrTrace(PublishAdEdr.PublishingActions.MobileAuthenticate.name());
			}
		} else if (v.getId() == R.id.mobile_approvement_kvkk) {
			// kvkkInfo is null until the info request succeeds, so an early tap does nothing.
			if (kvkkInfo != null) {
				openUrl(kvkkInfo.getUrl());
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the started flag so polling is not resumed once this activity is gone.
		UserPreferences.setMobileAuthenticationStarted(this, false);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Cancels running polling but leaves the started flag, so onResume restarts it.
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (UserPreferences.isMobileAuthenticationStarted(this)) {
			startPolling();
		}
	}

	public final void startPolling() {
		// Each call cancels any previous timer and makes a new one.
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		TimerTask updateTask = new TimerTask() {
			@Override
			public void run() {
				// A TimerTask runs on the Timer's background thread, so the check is posted to the
				// UI thread, where views are read and requests are sent.
				MobileApprovementActivity.this.runOnUiThread(this::refresh);
			}

			void refresh() {
				authenticateMobileNumber();
			}
		};
		// The first check runs immediately, then one runs every 10000 ms until the timer is
		// cancelled in onPause, in handleAuthenticated or by the next startPolling.
		timer.scheduleAtFixedRate(updateTask, 0, 10000L);
	}

	// endregion

	public final void showErrorDialog(String content) {
		// onInputsConfirmed later compares the tag "validationErrorInfoDialog" and the title
		// string to dismiss this dialog; the activity is the listener.
		dialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("validationErrorInfoDialog", JalveraDialogFragment.DialogIcon.ALERT,
			getString(R.string.mobile_approvement_error_title), JalveraDialogFragment.DialogButtonColor.BLUE, false)
			.setDescription(content)
			.build();
		dialogFragment.setListener(this);
		dialogFragment.show(getFragmentManager2(), "dialog");
	}

	public final void authenticateMobileNumber() {
		// Without a user id the check is abandoned: a toast and an analytics event are issued and
		// the activity finishes.
		if (ValidationUtilities.isEmpty(getModel().getUserId())) {
			AlertUtil.showToastFromResource(this, com.jalvera.common.feature.R.string.mobile_authentication_user_id_null);
			FirabaseUtil.reportEvent("mobile_authentication_user_id_null");
			finish();
			return;
		}

		if (getModel().getUserId() == null) {
			return;
		}
		// The number is taken from the current input text on each tick and converted with
		// PhoneUtils.toMsisdn; the answer goes to handleAuthenticated.
		sendRequest(getModel().accountMngModel.isMobileAuthenticated(getModel().getUserId(), PhoneUtils.toMsisdn(phoneInput.getText().toString())),
			new MobileNumberAuthenticatedCallBack());
	}

	public final void requestPhoneValidation() {
		// Normalizes again so phoneNumber reflects the text at submission time before
		// buildApproveObject reads it.
		phoneNumber = PhoneUtils.normalizePhoneNumber(phoneInput.getText().toString());
		sendRequest(getModel().account.initMobilePhoneApproval(buildApproveObject()), new GetPhoneNumberValidationCallBack());
	}

	public final void showPhoneInUseDialog(String message, int start) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		Spannable spannable = new SpannableString(message);
		spannable.setSpan(new RelativeSizeSpan(0.9f), start, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setTitle(com.jalvera.common.feature.R.string.info_alert_message_title);
		builder.setMessage(spannable);
		builder.setNegativeButton(com.jalvera.common.feature.R.string.alert_dialog_close, (dialog, which) -> cancelDialog(dialog, which));
		builder.setCancelable(false);
		// Kept so handleAuthenticated can cancel the dialog once the number is authenticated; back
		// press and outside touches cannot cancel it, only the close button can.
		alertDialog = builder.show();
	}

	public static void cancelDialog(DialogInterface dialog, int whichButton) {
		dialog.cancel();
	}

	@Override
	public void onInputsConfirmed(String tag, ArrayList object, String customTag) {
		// customTag is dereferenced, so it must not be null here; only the error dialog built by
		// showErrorDialog matches both checks.
		if (customTag.equals("validationErrorInfoDialog") && TextUtils.equals(tag, getString(R.string.mobile_approvement_error_title))) {
			dialogFragment.dismiss();
		}
	}

    // region static inner callback classes

	public static class KvkkInfoCallBack extends BaseCallback<MobileApprovementActivity, KvkkInfoResponse> {

		public KvkkInfoCallBack() {
			super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
		}

		@Override
		public void onSuccess(@Nullable final MobileApprovementActivity activity, @Nullable final Request request, @Nullable final KvkkInfoResponse response) {
			// Stores the response so the KVKK tap handler can open its URL, and renders its HTML
			// content into kvkkView.
			activity.kvkkInfo = response;
			activity.kvkkView.setText(Html.fromHtml(response.getContent()));
		}
	}

	public static final class GetPhoneNumberValidationCallBack extends BaseCallback<MobileApprovementActivity, MobilePhoneApproveResult> {
		public GetPhoneNumberValidationCallBack() {
			super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
		}

		@Override
		public void onSuccess(@Nullable MobileApprovementActivity activity, @Nullable Request request, @Nullable MobilePhoneApproveResult response) {
			activity.handleApproveResult(response);
		}
	}

	public static final class MobileNumberAuthenticatedCallBack extends BaseCallback<MobileApprovementActivity, Boolean> {

		public MobileNumberAuthenticatedCallBack() {
			super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
		}

		@Override
		public void onSuccess(@Nullable final MobileApprovementActivity activity, @Nullable final Request request, @Nullable final Boolean response) {
			// The base handling runs first, then the flag goes to handleAuthenticated, which
			// finishes the activity only when the flag is true.
			super.onSuccess(activity, request, response);
			activity.handleAuthenticated(response);
		}
	}

	// endregion
}
