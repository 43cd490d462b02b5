/*
 * Shows a logout confirmation for the signed-in user and, on confirmation, runs the inherited
 * logout flow behind a progress dialog. The dialog tagged "progress" is shown in onClick and
 * dismissed in whichever callback ends the flow, onLogOutSucceeded or onError.
 */
package com.jalvera.ui.accountmng;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.base.BaseActivity;

import unnamed.ProgressDialogUtils;

public class AccountMngLogOutActivity extends BaseActivity<AccountMngLogOutActivity> implements View.OnClickListener {

	private LinearLayout dialogLayout;
	private TextView userFullNameText;
	private TextView userNameText;
	private Button cancelButton, logOutButton;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classifiedmng_activity_logout);

		dialogLayout = (LinearLayout) findViewById(R.id.dialogLayout);
		userFullNameText = (TextView) findViewById(R.id.userFullNameTextView);
		userNameText = (TextView) findViewById(R.id.userNameTextView);

		cancelButton = (Button) findViewById(R.id.cancelLogOutButton);
		cancelButton.setOnClickListener(this);
		logOutButton = (Button) findViewById(R.id.logOutButton);
		logOutButton.setOnClickListener(this);

		// Without user information the two labels keep whatever the layout gives them.
		if (getModel().getUserInformation() != null) {
			userFullNameText.setText(getModel().getUserInformation().getFirstname() + " " + getModel().getUserInformation().getLastname());
			userNameText.setText("(" + getModel().getUserInformation().getUsername() + ") hesabıyla giriş yapmış durumdasınız");
		}

		setActionBarTitle("Çıkış");
		dialogLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(final View v) {
		if (v.getId() == R.id.logOutButton) {
			ProgressDialogUtils.show(this, "progress");
			logOut();
		} else if (v.getId() == R.id.cancelLogOutButton) {
			finish();
		}

	}

	@Override
	protected void onLogOutSucceeded() {
		ProgressDialogUtils.dismiss(this, "progress");
		// The dialog is dismissed first so it is gone before the base handler and finish run.
		super.onLogOutSucceeded();
		clearUserSession();
		finish();
		// finish only schedules the close, so execution continues and a fresh session request is
		// still sent, with a null callback.
		sendRequest(getModel().session.createSessionRequest(), null);
	}

	@Override
	protected void onError(final Exception e) {
		ProgressDialogUtils.dismiss(this, "progress");
		// Logged at debug level before the base class handles the error.
		Log.d("ClassifiedMng.LogOut", "Logout failed", e);
		super.onError(e);
	}
}
