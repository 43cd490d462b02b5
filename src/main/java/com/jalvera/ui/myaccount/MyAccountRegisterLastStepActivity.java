/*
 * Final sign-up screen: it reads the address that the registration screen passed under
 * bundle_mail_address and shows it, logs a successful-registration event, and its button opens the
 * featured classifieds screen.
 */
package com.jalvera.ui.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.base.BaseActivity;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.util.customview.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;

public class MyAccountRegisterLastStepActivity extends BaseActivity<MyAccountRegisterActivity>
        implements JalveraDialogFragment.DialogFragmentInterface {


    private Button okButton;
    private TextView mailAddressTextView;
    private String mailAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, mailAddress stays null and the address text view shows nothing.
            mailAddress = extras.getString("bundle_mail_address");
        }
        setContentView(R.layout.myaccount_activity_register_last_step);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        trackEventBasic(GAHelper.Events.UG_BASARILI_KAYIT_5);

        mailAddressTextView = (TextView) findViewById(R.id.register_mail_address);
        // The address is shown exactly as the registration screen passed it, with no further
        // formatting.
        mailAddressTextView.setText(mailAddress);
        okButton = (Button) findViewById(R.id.myaccount_activity_register_ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivityContext(), BrowsingFeaturedClassifiedsActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                // BrowsingFeaturedClassifiedsActivity in the task. This screen also finishes
                // itself.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }


    @Override
    public void onDialogDismissed() {

    }
}
