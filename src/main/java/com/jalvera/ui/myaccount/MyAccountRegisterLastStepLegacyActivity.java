/*
 * Shows the last registration step: it reads the mail address, track id and user id passed by
 * createIntent, reports an email-activation page view to the register funnel, shows the mail
 * address, and lets the user continue to the featured classifieds screen. The extras must be
 * loaded before the funnel event is built, because the event copies those three fields.
 */
package com.jalvera.ui.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.arch.model.request.RegisterFunnelEdr;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.FailBehavior;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.util.customview.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;

import com.jalvera.base.BaseCallback;
import com.jalvera.messaging.bus.model.Request;

public class MyAccountRegisterLastStepLegacyActivity extends BaseActivity<MyAccountRegisterLastStepLegacyActivity> implements JalveraDialogFragment.DialogListener {

	/**
	 * Builds the launch intent; the extra keys must match the ones loadExtras reads back.
	 */
	public static Intent createIntent(Context context, String mailAddress, String trackId, Long userId) {
		return new Intent(context, MyAccountRegisterLastStepLegacyActivity.class).putExtra("bundle_mail_address", mailAddress)
				.putExtra("bundle_track_id", trackId).putExtra("bundle_user_id", userId);
	}

	private String mailAddress;
	private String trackId;
	private Long userId;

	private TextView mailAddressView;
	private Button continueButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.o_activity_register_last_step);

		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}

		trackEventBasic(GAHelper.Events.UG_BASARILI_KAYIT_5);

		loadExtras();
		// Runs after loadExtras so the event carries the values read from the intent rather than
		// nulls.
		sendRegisterFunnelEvent();

		mailAddressView = (TextView) findViewById(R.id.mailTextVIew);
		mailAddressView.setText(mailAddress);

		continueButton = (Button) findViewById(R.id.continueButton);
		continueButton.setOnClickListener(
				v -> {
					Intent intent = new Intent(getSelf(), BrowsingFeaturedClassifiedsActivity.class);
					// With CLEAR_TOP, if the browsing screen is already in the task, the
					// activities above it are closed instead of a new copy being stacked on top.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
				});
	}

	private void loadExtras() {
		Bundle bundle = getIntent().getExtras();

		// With no extras, all three fields stay null, so the screen shows no address and the
		// funnel event is sent with null values.
		if (bundle == null)
			return;

		mailAddress = bundle.getString("bundle_mail_address");
		trackId = bundle.getString("bundle_track_id");
		// Yields 0 when the user id key is missing.
		userId = bundle.getLong("bundle_user_id", 0);
	}

	private void sendRegisterFunnelEvent(){
		RegisterFunnelEdr edr = new RegisterFunnelEdr();
		edr.setPage(RegisterFunnelEdr.RegisterPage.EmailActivationPage);
		edr.setAction(RegisterFunnelEdr.RegisterAction.EmailActivationPageView);
		edr.setUniqTrackId(trackId);
		edr.setEmail(mailAddress);
		edr.setUserId(userId);

		sendRequest(getModel().myAccount.sendRegisterFunnelEdr(edr), new EmailActivationCallback());
	}

	public void onDialogDismissed() {

	}

	/**
	 * Result handler for the funnel event; success only defers to the base behavior.
	 */
	static final class EmailActivationCallback extends BaseCallback<MyAccountRegisterLastStepLegacyActivity, Boolean> {
		EmailActivationCallback() {
			super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
		}

		@Override
		public void onSuccess(MyAccountRegisterLastStepLegacyActivity activity, Request apiRequest, Boolean data) {
			super.onSuccess(activity, apiRequest, data);
		}
	}
}
