/*
 * Holds performance report results in memory for two minutes per request and answers lookups
 * through a callback, where null means nothing usable is cached.
 */
package com.jalvera.arch.data.source.local

import androidx.collection.SimpleArrayMap
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.source.ReportingDataSource
import com.jalvera.model.report.performance.request.PerformanceReportRequest
import com.jalvera.model.report.performance.response.PerformanceReportData
import javax.inject.Singleton

@Singleton
class ReportingCacheDataSource : ReportingDataSource {
    companion object {
        /**
         * 120,000 ms, passed to CachedObject as its timeout.
         */
        private const val timeoutMs = 2 * 60 * 1000
    }

    private val reportCache: SimpleArrayMap<PerformanceReportRequest, CachedObject<PerformanceReportData>> =
        SimpleArrayMap()

    fun getReport(
        reportRequest: PerformanceReportRequest,
        callback: BaseCallback<PerformanceReportData>,
    ) {
        val cached = reportCache[reportRequest]
        if (cached == null) {
            callback.onSuccess(null)
        } else {
            val value = cached.getValueIfValid()
            // Expired entries are dropped only when read, and onSuccess still receives the null.
            if (value == null) reportCache.remove(reportRequest)
            callback.onSuccess(value)
        }
    }

    fun cacheReport(
        reportRequest: PerformanceReportRequest,
        data: PerformanceReportData,
    ) {
        // Putting the same request again replaces the entry and restarts its two minutes.
        reportCache.put(reportRequest, CachedObject(timeoutMs, data))
    }
}
