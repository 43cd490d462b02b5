/*
 * Runs a screen that asks the user whether to change their mobile number. At creation it sends two
 * requests: one whose result fills a text view with the user's authenticated mobile phone, and one
 * whose result is kept in phoneNumber for later. The close icon and "remind later" simply go back.
 * The change button opens a dialog whose message is phoneNumber. In that dialog, the yes label
 * finishes this screen and opens MobileApprovementActivity, while the no label goes back.
 */
package com.jalvera.ui.accountmng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.base.BaseActivity;
import com.jalvera.cache.MyInfoWrapper;
import com.jalvera.ui.supplementary.MobileApprovementActivity;
import com.jalvera.util.customview.JalveraDialogFragment;

import java.util.ArrayList;

import com.jalvera.messaging.bus.model.Request;
import com.jalvera.base.BaseCallback;
import unnamed.StringUtil;

public class AccountMngChangeNumberActivity extends BaseActivity<AccountMngChangeNumberActivity> implements View.OnClickListener {

    /**
     * Set only by PhoneNumberCallback on success and read only by showChangeNumberDialog. It is
     * null until the request succeeds, and may later hold the fallback alert text instead of a
     * number.
     */
    private String phoneNumber;

    @NonNull
    public static Intent createIntent(@NonNull final Context context) {
        return new Intent(context, AccountMngChangeNumberActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        configureBeforeCreate(false);
        super.onCreate(savedInstanceState);
        initViews();
        // This request goes out after initViews has already sent the user-info request. Its result
        // is only stored, so nothing on screen changes until the dialog is opened.
        sendRequest(getModel().account.getPhoneNumber(), new PhoneNumberCallback());
    }

    private void initViews() {
        // getSupportActionBar returns null when the theme has no action bar, so the check avoids
        // calling hide on null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The layout must be inflated before bindClickListeners and before UserInfoCallback looks
        // up views by id. Otherwise findViewById finds nothing.
        setContentView(R.layout.accoutmng_activity_change_number);
        bindClickListeners();

        sendRequest(getModel().createMyInfoRequest(true), new UserInfoCallback());
    }

    private void bindClickListeners() {
        ImageView closeImageView = (ImageView) findViewById(R.id.accountmng_change_number_close_image_view);
        Button changeNumberButton = (Button) findViewById(R.id.accountmng_change_number_change_button);
        TextView remindLaterTextView = (TextView) findViewById(R.id.accountmng_change_number_remind_later);
        // findViewById returns null for an id missing from the inflated layout, so each listener
        // is attached only when its view exists.
        if (changeNumberButton != null) {
            changeNumberButton.setOnClickListener(this);
        }
        if (remindLaterTextView != null) {
            remindLaterTextView.setOnClickListener(this);
        }
        if (closeImageView != null) {
            closeImageView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.accountmng_change_number_close_image_view:
            case R.id.accountmng_change_number_remind_later:
                onBackPressed();
                break;
            case R.id.accountmng_change_number_change_button:
                showChangeNumberDialog();
                break;
            default:
                break;
        }
    }

    private void showChangeNumberDialog() {
        // If the phone number request has not succeeded yet, or returned an empty value, the
        // fallback string is written into the field. Later openings then reuse that text even if a
        // number arrives afterwards.
        if (StringUtil.isEmpty(phoneNumber)) {
            phoneNumber = getString(R.string.mobile_approvement_change_number_alert_dialog_text);
        }

        // The no button's label comes from the same resource that onDialogButtonClicked compares
        // against. A second text in bold and an extra blue button follow the message.
        final JalveraDialogFragment dialogFragment = new JalveraDialogFragment.Builder("changePhoneNumberInfoDialog", JalveraDialogFragment.DialogIcon.ALERT,
                getString(R.string.mobile_approvement_change_number_dialog_no_button), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, false).setTitle(
                getString(R.string.mobile_approvement_change_number_alert_title), JalveraDialogFragment.DialogTitleColor.BLACK).setMessage(phoneNumber)
                .addText(getString(R.string.mobile_approvement_change_number_alert_dialog_text_two), JalveraDialogFragment.DialogTextTypeFace.BOLD).addButton("Evet",
                        JalveraDialogFragment.DialogButtonColor.BLUE).build();
        // Setting the activity as listener routes button presses to onDialogButtonClicked.
        dialogFragment.setListener(this);
        dialogFragment.show(getDialogFragmentManager(), "dialog");
    }

    @Override
    public void onDialogButtonClicked(String selectedButton, ArrayList<String> arrayList, String dialogTag) {
        // Buttons are told apart only by their label text, compared with the resource strings. A
        // label matching neither does nothing.
        if (TextUtils.equals(selectedButton, getString(R.string.mobile_approvement_change_number_dialog_yes_button))) {
            // Finishing first takes this screen off the back stack, so going back from the
            // approval screen does not return here.
            finish();
            startActivity(MobileApprovementActivity.newIntent(this, 1));
        } else if (TextUtils.equals(selectedButton, getString(R.string.mobile_approvement_change_number_dialog_no_button))) {
            onBackPressed();
        }
    }

    /**
     * The callback is static, so it holds no implicit reference to the activity; the activity is
     * handed to onSuccess instead. Its private constructor leaves creation to the enclosing
     * activity.
     */
    static final class PhoneNumberCallback extends BaseCallback<AccountMngChangeNumberActivity, String> {
        private PhoneNumberCallback() {}

        @Override
        public void onSuccess(final AccountMngChangeNumberActivity activity, final Request request, final String result) {
            super.onSuccess(activity, request, result);
            // Only stores the value. The dialog reads it the next time the change button is
            // pressed.
            activity.phoneNumber = result;
        }

        @Override
        public Exception getException() {
            return null;
        }
    }

    static final class UserInfoCallback extends BaseCallback<AccountMngChangeNumberActivity, MyInfoWrapper> {
        private UserInfoCallback() {}

        @Override
        public void onSuccess(final AccountMngChangeNumberActivity activity, final Request request, final MyInfoWrapper result) {
            super.onSuccess(activity, request, result);
            // The view is looked up when the result arrives and null-checked, because the layout
            // may lack it.
            TextView phoneNumberTextView = (TextView) activity.findViewById(R.id.accountmng_change_number_user_phone_textView);
            if (phoneNumberTextView != null) {
                phoneNumberTextView.setText(result.meta.getUser().getAuthenticatedMobilePhone());
            }
        }
    }
}
