package com.jalvera.arch.ui.account.forgetpassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.jalvera.R;
import com.jalvera.arch.ui.BaseActivity;

import unnamed.ActivityStyler;
import unnamed.DefaultArgsMarker;
import unnamed.KotlinChecks;

public final class MyAccountForgetPasswordNewActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    private String infoText;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker defaultArgsMarker) {
            this();
        }

        /**
         * Both arguments must be non-null. The "INFO_TEXT" extra key must match the one read in
         * onCreate.
         */
        public final Intent createIntent(Context context, String infoText) {
            String contextParamName = "context";
            KotlinChecks.checkNotNullParameter(context, contextParamName);
            String infoTextParamName = "infoText";
            KotlinChecks.checkNotNullParameter(infoText, infoTextParamName);
            Intent putExtra = new Intent(context, MyAccountForgetPasswordNewActivity.class).putExtra("INFO_TEXT", infoText);
            KotlinChecks.checkNotNullExpressionValue(putExtra, "Intent(context, MyAccoun…NDLE_INFO_TEXT, infoText)");
            return putExtra;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The action bar is hidden and styling applied before super.onCreate runs.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        ActivityStyler.style((Activity) this);
        super.onCreate(bundle);
        initializeActivity();
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, infoText stays null and is passed to newInstance as is.
            this.infoText = intent.getStringExtra("INFO_TEXT");
        }
        // The bundle is null only on first creation. On recreation the fragment manager restores
        // the existing fragment, and replacing it again would discard that restored state.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, (Fragment) ForgetPasswordFragment.Companion.newInstance(this.infoText)).commit();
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
