/*
 * Hosts the classified reports screen. Callers build a launch intent with a store id, classified
 * id, display name, report view type and interval. onCreate reads those extras back, shows the
 * name as the toolbar title and installs a ClassifiedReportsFragment carrying the same values.
 */
package com.jalvera.arch.ui.corporate.classifiedreports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.jalvera.R;
import com.jalvera.model.report.store.classified.entity.ReportInterval;
import com.jalvera.model.report.store.classified.entity.ReportViewType;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class ClassifiedReportsActivity extends Hilt_ClassifiedReportsActivity {

    /**
     * The extra keys written here must match the ones onCreate reads. Both enums are cast to
     * Parcelable, so they must implement it or the cast throws ClassCastException.
     */
    public static Intent createIntent(Context context, String storeId, long classifiedId, String adDisplayName, ReportViewType reportType, ReportInterval reportInterval) {
        Intent intent = new Intent(context, ClassifiedReportsActivity.class);
        intent.putExtra("store_id", storeId);
        intent.putExtra("classified_id", classifiedId);
        intent.putExtra("classified_name", adDisplayName);
        intent.putExtra("report_type", (Parcelable) reportType);
        intent.putExtra("report_interval", (Parcelable) reportInterval);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // These are the defaults when the intent has no extras: empty strings, id 0, and a null
        // type and interval. The view model later turns a null interval into LAST_30.
        String storeId = "";
        long classifiedId = 0;
        String adDisplayName = "";
        ReportViewType reportType = null;
        ReportInterval reportInterval = null;
        if (extras != null) {
            storeId = extras.getString("store_id", "");
            classifiedId = extras.getLong("classified_id", 0);
            adDisplayName = extras.getString("classified_name", "");
            reportType = extras.getParcelable("report_type");
            reportInterval = extras.getParcelable("report_interval");
        }
        setToolbarTitle(adDisplayName);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and replacing it again would throw away the restored
        // instance.
        if (savedInstanceState == null) {
            final ClassifiedReportsFragment fragment = ClassifiedReportsFragment.newInstance(storeId, classifiedId, reportType, reportInterval);
            getSupportFragmentManager().beginTransaction().replace(R.id.am, fragment).commit();
        }
    }

    /**
     * Returns 0, not a string resource; the visible title comes from the classified name set in
     * onCreate.
     */
    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.F0;
    }
}
