/*
 * Lets the user ask for a password-reset link. The screen shows an info text passed in by the
 * caller, or a default one, and reads a username or email. Blank input raises a warning dialog;
 * otherwise the input goes out through the account model. On success the callback opens a
 * confirmation dialog tagged "sendResetPasswordLinkSuccessfull", and a result from that dialog
 * closes the screen. The tag used when showing and the one checked in onMessageDialogResult must
 * therefore stay identical.
 */
package com.jalvera.ui.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.api.entities.myaccount.ResetPasswordLinkObject;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;

public class MyAccountForgetPasswordActivity extends BaseActivity<MyAccountForgetPasswordActivity> {

	private EditText usernameEditText;
	private TextView infoTextView;

	/**
	 * Builds the intent onCreate expects: the info text travels under the INFO_TEXT extra, and a
	 * null or empty value falls back to the default info string.
	 */
	public static Intent createIntent(final Context context, final String infoText) {
		final Intent i = new Intent(context, MyAccountForgetPasswordActivity.class);
		i.putExtra("INFO_TEXT", infoText);
		return i;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.myaccount_activity_forget_password);
		setActionBarTitle(getString(R.string.myaccount_activity_forget_password_activity_title));

		// Views have to be bound here because infoTextView is used a few lines below.
		initViews();

		String infoText = getIntent().getExtras().getString("INFO_TEXT");

		if (TextUtils.isEmpty(infoText)) {
			infoText = getString(R.string.myaccount_activity_forget_password_info);
		}

		infoTextView.setText(infoText);
	}

	@Override
	public void onMessageDialogResult(String tag, MessageDialogFragment.Result button) {
		super.onMessageDialogResult(tag, button);
		// Only the success dialog closes the screen; the blank-input warning uses the tag
		// "forgetPassword" and leaves it open.
		if (tag.equals("sendResetPasswordLinkSuccessfull")) {
			finish();
		}
	}

	protected void initViews() {
		usernameEditText = (EditText) findViewById(R.id.myaccount_activity_forget_password_username_or_email_edittext);
		infoTextView = (TextView) findViewById(R.id.myaccount_activity_forget_password_text_view);
		final Button sendEmailButton = (Button) findViewById(R.id.myaccount_activity_forget_password_send_email_button);
		sendEmailButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The emptiness check runs on the trimmed text, so whitespace-only input shows
				// the warning instead of being sent.
				if (TextUtils.isEmpty(usernameEditText.getText().toString().trim())) {
					MessageDialogFragment.showDialogFromResources(MyAccountForgetPasswordActivity.this, "forgetPassword", 0, R.string.myaccount_activity_register_warning_title,
							R.string.myaccount_activity_forget_password_enter_email_or_username, R.string.myaccount_activity_register_username_hint_ok_button, 0, 0);
				} else {
					// The trimmed input is what gets sent, so surrounding spaces never reach the
					// request.
					final ResetPasswordLinkObject params = new ResetPasswordLinkObject(usernameEditText.getText().toString().trim(), "tr", "https://secure.marketplace.example/sifre-degistir");
					sendRequest(getModel().myAccount.sendResetPasswordLink(params), new SendResetLinkCallback());
				}

			}
		});

		setWindowBackground();
	}

	private void setWindowBackground() {
		// Activity.getDrawable(int) exists only from API 21, so older versions set the background
		// by resource id instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setBackgroundDrawable(this.getDrawable(R.drawable.login_background));
		} else {
			getWindow().setBackgroundDrawableResource(R.drawable.login_background);
		}
	}

	private void showResetLinkSentDialog(final MyAccountForgetPasswordActivity activity) {
		MessageDialogFragment.showDialogFromResources(activity, "sendResetPasswordLinkSuccessfull", 0, R.string.myaccount_activity_register_username_hint_title,
		R.string.myaccount_activity_forget_password_check_email, R.string.myaccount_activity_register_username_hint_ok_button, 0, 0);
	}

	/**
	 * Static, so it keeps no reference to the activity; the activity arrives as a parameter of
	 * onSuccess instead.
	 */
	static class SendResetLinkCallback extends BaseCallback<MyAccountForgetPasswordActivity, Void> {
		SendResetLinkCallback() {
			super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);

		}

		@Override
		public void onSuccess(final MyAccountForgetPasswordActivity activity, final Request call, final Void response) {
			activity.showResetLinkSentDialog(activity);

		}
	}
}
