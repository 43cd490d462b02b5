/*
 * Holds the report being previewed, which the fragment assigns in onCreate and reads for the
 * viewer, edit, share and download actions.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.preview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.jalvera.arch.domain.pro.impl.BuyerReportUseCase
import com.jalvera.model.report.persuasions.base.entity.CreatedReportsItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReportPreviewViewModel @Inject constructor(
    private val useCase: BuyerReportUseCase,
    private val app: Application
) : AndroidViewModel(app), LifecycleObserver {

    /**
     * Unset until the fragment assigns it; reading it earlier throws.
     */
    lateinit var report: CreatedReportsItem
}
