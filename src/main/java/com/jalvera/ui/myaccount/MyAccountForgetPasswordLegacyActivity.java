/*
 * Lets a user ask for a password reset link by email. onCreate inflates the layout, wires the
 * views through initViews and fills the info text from the launching intent. If that extra is null
 * or empty, it falls back to a string resource. Tapping the send button either shows an
 * information dialog for a blank address or sends a reset-link request. On success,
 * ResetLinkCallback opens a success dialog, and dismissing that dialog, matched by its tag, ends
 * the activity.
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
import com.jalvera.base.BaseActivity;
import com.jalvera.base.FailBehavior;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;

import com.jalvera.base.BaseCallback;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.arch.util.ValidationUtilities;

/**
 * Activity used for making a forget password request.
 */
public class MyAccountForgetPasswordLegacyActivity extends BaseActivity<MyAccountForgetPasswordLegacyActivity> {

    /**
     * Extra key written by createIntent and read in onCreate, so both sides must use this same
     * constant for the info text to arrive.
     */
    private static final String INFO_TEXT_BUNDLE_KEY = "INFO_TEXT";

    private EditText emailField;

    private TextView infoText;

    /**
     * Creates an intent for MyAccountForgetPasswordLegacyActivity.
     * @param context - AppContext.
     * @param infoText - Info text about reset password.
     * @return Intent - Intent object.
     */
    public static Intent createIntent(Context context, String infoText) {
        Intent i = new Intent(context, MyAccountForgetPasswordLegacyActivity.class);
        i.putExtra(INFO_TEXT_BUNDLE_KEY, infoText);
        return i;
    }

    /**
     * lifecycle callback for initial rendering.
     * @param savedInstanceState - Previous state bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount_forget_password_legacy);
        setToolbarTitle(R.string.forgot_my_password_title);
        initViews();
        // Expects the intent to carry extras, which createIntent always adds, even when infoText
        // itself is null.
        String infoTextTopString = getIntent().getExtras().getString(INFO_TEXT_BUNDLE_KEY);
        infoText.setText(ValidationUtilities.isNullOrEmpty(infoTextTopString) ? getString(R.string.myaccount_myaccount_forget_password_info_text) : infoTextTopString);
    }

    /**
     * Dialog button click callback.
     * @param dialogTag - Dialog phase type.
     * @param result - Dialog result.
     */
    @Override
    public void onMessageDialogResult(String dialogTag, MessageDialogFragment.Result result) {
        super.onMessageDialogResult(dialogTag, result);
        // Only the dialog tagged by showSuccessDialog closes the screen. The blank-email dialog
        // tagged forgetPassword leaves the form open for another try.
        if (dialogTag.equals("sendResetPasswordLinkSuccessfull")) {
            finish();
        }
    }

    /**
     * Initialize view items and relevant listeners.
     */
    protected void initViews() {
        emailField = findViewById(R.id.remail);
        infoText = findViewById(R.id.rinfotext);

        Button doForgetPassword = findViewById(R.id.rbuttonsendreset);
        doForgetPassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Trimming first means an address made only of spaces, such as "   ", counts as
                // empty and shows the information dialog instead of sending anything.
                if (TextUtils.isEmpty(emailField.getText().toString().trim())) {
                    MessageDialogFragment.showDialogFromResources(MyAccountForgetPasswordLegacyActivity.this,
                            "forgetPassword",
                            0,
                            R.string.dialog_alert_information,
                            R.string.myaccount_myaccount_forget_password_message,
                            R.string.dialog_ok_button,
                            0,
                            0);
                } else {
                    // The same trimmed text is sent, so leading and trailing spaces never reach
                    // the request.
                    ResetPasswordLinkObject resetLinkRequest = new ResetPasswordLinkObject(emailField.getText().toString().trim(), "tr", "https://secure.classifieds.example/sifre-degistir");
                    // The callback holds no activity reference of its own; BaseCallback hands the
                    // activity to onSuccess when the response arrives.
                    sendRequest(getModel().myAccount.sendResetPasswordLink(resetLinkRequest), new ResetLinkCallback());
                }
            }
        });
        setWindowBackground();
    }

    @SuppressWarnings("deprecation")
    private void setWindowBackground() {
        // Context.getDrawable(int) exists from API 21 on; older devices set the same drawable
        // through the resource-id setter.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setBackgroundDrawable(getDrawable(R.drawable.form_layer_list_background));
        } else {
            getWindow().setBackgroundDrawableResource(R.drawable.form_layer_list_background);
        }
    }

    private void showSuccessDialog(MyAccountForgetPasswordLegacyActivity activity) {
        MessageDialogFragment.showDialogFromResources(activity,
                "sendResetPasswordLinkSuccessfull",
                0,
                2131690920,
                R.string.myaccount_myaccount_forget_your_password_email_has_been_sent_to_you,
                R.string.dialog_ok_button, 0, 0);
    }

    /**
     * Shows the success dialog once the reset link request succeeds.
     */
    static class ResetLinkCallback extends BaseCallback<MyAccountForgetPasswordLegacyActivity, Void> {
        ResetLinkCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSuccess(MyAccountForgetPasswordLegacyActivity activity, Request request, Void response) {
            // The tag used by showSuccessDialog is the one onMessageDialogResult checks before
            // calling finish.
            activity.showSuccessDialog(activity);
        }
    }
}
