/*
 * Actions the fragment exposes to its layout binding: opening the interval picker and choosing a
 * report view type.
 */
package com.jalvera.arch.ui.corporate.classifiedstats;

import com.jalvera.arch.ui.BaseView;
import com.jalvera.model.report.store.classified.entity.ReportViewType;

public interface ClassifiedStatsView extends BaseView {
    void showIntervalDialog();
    void onViewTypeSelected(ReportViewType reportViewType);
}
