/*
 * Shows a title and message screen. createIntent packs the two strings into the intent extras, and
 * onCreate reads them back and hands them to a new SuccessRegisterFragment. The fragment is added
 * only on a fresh start, and an analytics event is sent on every onCreate.
 */
package com.jalvera.arch.ui.account.favorites.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.arch.util.analytics.adjust.AdjustUtil;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SuccessRegisterActivity extends Hilt_SuccessRegisterActivity {
    /**
     * These key strings match SuccessRegisterFragment's, but each class keeps its own copy.
     */
    public static String TITLE_KEY = "bundle_success_title";
    public static String MESSAGE_KEY = "bundle_success_message";

    public String title;
    public String message;

    public static Intent createIntent(Context context, String title, String message) {
        Intent intent = new Intent(context, SuccessRegisterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(MESSAGE_KEY, message);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.F0;
    }

    @Override
    public int getTitleResId() {
        return R.string.ty;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Without extras, title and message stay null and the fragment's text views show empty
        // text.
        if (extras != null) {
            title = extras.getString(TITLE_KEY);
            message = extras.getString(MESSAGE_KEY);
        }

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.am,
                            SuccessRegisterFragment.newInstance(title, message))
                    .commit();
        }
        // Runs on every onCreate, including recreations.
        AdjustUtil.trackAdjustEvent(this, "qwao2a");
    }
}
