/*
 * Bridges UsageReportUseCase to LiveData. fetchUsageReports passes this view model as the
 * callback, and the three callbacks post into reports, userNames and errorData for the fragment to
 * observe. postValue lets the use case answer from any thread. If two posts land before the main
 * thread dispatches, observers receive only the last one.
 */
package com.jalvera.arch.ui.corporate.usagereport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.user.UsageReportUseCase
import com.jalvera.model.report.usages.entity.UsageReport
import com.jalvera.model.report.usages.response.UsageReportsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loads one page of usage reports for a date range, with the distinct user names in it.
 */
@HiltViewModel
class UsageReportViewModel @Inject constructor(
    private val usageReportUseCase: UsageReportUseCase
) : ViewModel(), UsageReportUseCase.UseCaseCallback {

    val reports = MutableLiveData<List<UsageReport>>()
    val userNames = MutableLiveData<List<String>>()
    val errorData = MutableLiveData<Error?>()

    fun fetchUsageReports(page: Int, startDate: String?, endDate: String?) {
        usageReportUseCase.fetchUsageReports(this, page, startDate, endDate)
    }

    override fun onUsageReportLoaded(response: UsageReportsResponse?) {
        // A null response or a null item list posts an empty list, so the fragment's adapter is
        // emptied instead of keeping old rows.
        reports.postValue(response?.usageReportItems ?: emptyList())
    }

    override fun onUsageListLoaded(usages: List<*>?) {
        // Each entry becomes its toString text, so a null entry becomes "null"; null usages post
        // an empty list.
        userNames.postValue(usages?.map { it.toString() } ?: emptyList())
    }

    override fun onError(error: Error?) {
        // Null errors are posted as well, and the fragment's observer skips them.
        errorData.postValue(error)
    }
}
