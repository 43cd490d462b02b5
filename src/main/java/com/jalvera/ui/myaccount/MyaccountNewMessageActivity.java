/*
 * Screen where the user types a new message and sends it back to the caller. On send, the text is
 * trimmed. Text that is blank after trimming keeps the screen open. Any other text is returned
 * under EXTRA_MESSAGE with RESULT_OK, and the activity finishes. Leaving by back or up sets no
 * result.
 */
package com.jalvera.ui.myaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lets the user write a new message; the text goes back to the caller under EXTRA_MESSAGE.
 */
@AndroidEntryPoint
public class MyaccountNewMessageActivity extends Hilt_MyaccountNewMessageActivity<MyaccountNewMessageActivity> {

    /**
     * Key the caller reads from the result Intent to get the trimmed message.
     */
    public static final String EXTRA_MESSAGE = "extra_message";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.myaccount_activity_new_message);
        setTitle(R.string.new_message_title);
        final EditText messageText = findViewById(R.id.new_message_text);
        findViewById(R.id.new_message_send).setOnClickListener(v -> {
            // Trimming first means a message of only spaces, such as "   ", becomes "" and is
            // treated as empty.
            String message = messageText.getText().toString().trim();
            // An empty message is not sent.
            if (TextUtils.isEmpty(message)) {
                return;
            }
            // setResult must come before finish for the caller to receive it. Without a send, the
            // caller gets the default RESULT_CANCELED.
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_MESSAGE, message));
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes back without a result, the same as back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
