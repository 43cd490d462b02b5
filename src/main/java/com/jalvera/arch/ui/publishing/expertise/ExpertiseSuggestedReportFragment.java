package com.jalvera.arch.ui.publishing.expertise;

import androidx.annotation.Nullable;

import com.jalvera.model.classifieds.response.ExpertiseReportResponseItem;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

/**
 * The reports suggested for the car being published, listed like all reports.
 */
@AndroidEntryPoint
public class ExpertiseSuggestedReportFragment extends ExpertiseAllReportFragment {

    public static ExpertiseSuggestedReportFragment newInstance(@Nullable ArrayList<ExpertiseReportResponseItem> reports) {
        return withReports(new ExpertiseSuggestedReportFragment(), reports);
    }
}
