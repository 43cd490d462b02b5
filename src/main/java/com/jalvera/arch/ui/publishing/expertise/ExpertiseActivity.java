/*
 * Hosts the expertise report list for a car being published and returns the chosen report to the
 * caller. newIntent puts the category and the model and series category ids into the extras.
 * onCreate places ExpertiseAllReportFragment in the container. finishWithReport sets an OK result
 * whose extras hold the report's fields and then closes the activity.
 */
package com.jalvera.arch.ui.publishing.expertise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.classifieds.response.ExpertiseReportResponseItem;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lets the user pick one of the expertise reports of the car being published; the chosen report
 * goes back to the caller.
 */
@AndroidEntryPoint
public class ExpertiseActivity extends Hilt_ExpertiseActivity<ExpertiseActivity> {

    public static final String EXTRA_CATEGORY = "extra_category";

    public static final String EXTRA_MODEL_CATEGORY_ID = "extra_model_category_id";

    public static final String EXTRA_SERIES_CATEGORY_ID = "extra_series_category_id";

    public static Intent newIntent(Context context, @Nullable CategoryObject category,
                                   @Nullable String modelCategoryId, @Nullable String seriesCategoryId) {
        return new Intent(context, ExpertiseActivity.class)
                .putExtra(EXTRA_CATEGORY, category)
                .putExtra(EXTRA_MODEL_CATEGORY_ID, modelCategoryId)
                .putExtra(EXTRA_SERIES_CATEGORY_ID, seriesCategoryId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // Added only on first creation. After recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, ExpertiseAllReportFragment.newInstance(null))
                    .commit();
        }
    }

    /**
     * Returns the report's fields under the keys the publishing form reads.
     */
    public void finishWithReport(ExpertiseReportResponseItem report) {
        // Each value goes as a string under a fixed key. carName joins brand, series and model
        // with single spaces. Year and km are turned into text, or sent as null when absent; for
        // example, a km of 12000 goes as "12000". The report id always goes through
        // String.valueOf.
        Intent data = new Intent()
                .putExtra("carName", report.getBrand() + " " + report.getSerie() + " " + report.getModel())
                .putExtra("carYear", report.getModelYear() != null ? String.valueOf(report.getModelYear()) : null)
                .putExtra("carNo", report.getLicensePlate())
                .putExtra("carKm", report.getKm() != null ? String.valueOf(report.getKm()) : null)
                .putExtra("storeName", report.getExpertiseStoreName())
                .putExtra("expertiseDate", report.getFormattedReportDateForMobile())
                .putExtra("expertiseImage", report.getThumbnailUrl())
                .putExtra("expertiseReportId", String.valueOf(report.getExpertiseReportId()));
        // The result must be set before finish so it reaches the caller.
        setResult(RESULT_OK, data);
        finish();
    }
}
