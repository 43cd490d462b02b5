/*
 * Hosts the forgot-password screen. Callers build its intent with createIntent, which stores the
 * info text under the INFO_TEXT extra; the static createIntent forwards to the Companion instance.
 * onCreate reads that extra and places a ForgetPasswordFragment built from it into R.id.content.
 */
package com.jalvera.arch.ui.account.forgetpassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.jalvera.R;
import com.jalvera.arch.ui.BaseActivity;
import com.jalvera.base.UiUtilities;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public final class MyAccountForgetPasswordNewActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    private String infoText;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor that takes a marker argument and only runs the private constructor;
         * the static Companion field is created through it.
         */
        public Companion(DefaultArgsMarker defaultArgsMarker) {
            this();
        }

        public final Intent createIntent(Context context, String infoText) {
            String contextParamName = "context";
            ArgChecks.checkNotNullParameter(context, contextParamName);
            String infoTextParamName = "infoText";
            ArgChecks.checkNotNullParameter(infoText, infoTextParamName);
            Intent putExtra = new Intent(context, MyAccountForgetPasswordNewActivity.class).putExtra("INFO_TEXT", infoText);
            ArgChecks.checkExpressionValueIsNotNull(putExtra, "Intent(context, MyAccoun…NDLE_INFO_TEXT, infoText)");
            return putExtra;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action bar is hidden and the status bar colored before super.onCreate, and
        // finishSetup runs once the base setup is done.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        UiUtilities.setStatusBarColor2(this);
        super.onCreate(savedInstanceState);
        finishSetup();
        Intent intent = getIntent();
        if (intent != null) {
            // infoText stays null when the intent lacks the extra, and that null is passed on to
            // the fragment.
            this.infoText = intent.getStringExtra("INFO_TEXT");
        }
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation to avoid a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, ForgetPasswordFragment.Companion.newInstance(this.infoText)).commit();
        }
    }

    public static final Intent createIntent(Context context, String infoText) {
        return Companion.createIntent(context, infoText);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected int getMenuResId() {
        return 0;
    }
}
