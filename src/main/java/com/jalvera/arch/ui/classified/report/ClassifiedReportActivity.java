/*
 * Hosts one ClassifiedReportFragment in the fragment container layout and passes it the classified
 * id carried by the intent from newIntent.
 */
package com.jalvera.arch.ui.classified.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ClassifiedReportActivity extends Hilt_ClassifiedReportActivity {

    public static final String EXTRA_CLASSIFIED_ID = "extra_classified_id";

    /**
     * The id may be null and is handed on to the fragment as read from the intent.
     */
    public static Intent newIntent(Context context, @Nullable String classifiedId) {
        return new Intent(context, ClassifiedReportActivity.class).putExtra(EXTRA_CLASSIFIED_ID, classifiedId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container,
                            ClassifiedReportFragment.newInstance(getIntent().getStringExtra(EXTRA_CLASSIFIED_ID)))
                    .commit();
        }
    }
}
