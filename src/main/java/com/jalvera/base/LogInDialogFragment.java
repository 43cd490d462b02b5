/*
 * Shows a log-in dialog with username and password fields and hands the result to the host
 * activity. Confirming builds Credentials and passes them to the host's onCredentialsSubmitted,
 * and the negative button calls retryLogin. Both buttons act only when the host is a BaseActivity.
 */
package com.jalvera.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.jalvera.R;
import com.jalvera.api.Credentials;
import com.jalvera.api.Utilities;
import com.jalvera.arch.util.ui.customview.dialog.AbstractDialogFragment;

/**
 * Log-In dialog to submit credentials to the parent activity
 */
public class LogInDialogFragment extends AbstractDialogFragment {
    /**
     * Set in configureDialog and read by buildCredentials, so credentials can only be built after
     * the dialog is configured.
     */
    public EditText usernameField, passwordField;

    @Override
    public boolean isCanceledOnTouchOutside() {

        return true;
    }

    @Override
    public void configureDialog(Bundle bundle, AlertDialog.Builder builder, LayoutInflater inflater, Context context) {

        View view = inflater.inflate(R.layout.l2, null);
        usernameField = (EditText) view.findViewById(R.id.Y2);
        passwordField = (EditText) view.findViewById(R.id.X2);

        builder.setView(view);
        builder.setTitle("Log in");
        builder.setPositiveButton(com.jalvera.common.feature.R.string.b3, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                FragmentActivity activity = getActivity();
                // With any other host, the click does nothing beyond the dialog's default
                // dismissal.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).onCredentialsSubmitted(buildCredentials());
                }
            }
        });
        builder.setNegativeButton(com.jalvera.common.feature.R.string.f, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FragmentActivity activity = getActivity();
                // The negative button does not just cancel; it asks the host to retry the login.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).retryLogin();
                }
            }
        });
    }

    /**
     * Reads the fields as typed, so empty input gives empty strings, and takes the device id from
     * Utilities.generateUuid on each call.
     */
    private Credentials buildCredentials() {

        String deviceId = Utilities.generateUuid();
        String username = usernameField.getText().toString();
        String password = passwordField.getText().toString();
        return new Credentials(username, password, deviceId);
    }
}
