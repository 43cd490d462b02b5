/*
 * Contract for two visitor loads: hourly visited classifieds for a given date, and instant
 * visitors for a given store. Each load answers through its own callback, and the result it passes
 * may be null.
 */
package com.jalvera.arch.domain.pro

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.widget.visitor.response.ProHourlyVisitedClassifiedsResponse
import com.jalvera.model.widget.visitor.response.ProInstantVisitorResponse

interface VisitorsPerHourUseCase {
    interface LoadStoreHourlyClassifiedsCallback : BaseUseCaseCallback {
        fun onHourlyVisitedClassifiedsLoaded(hourlyVisitedClassifiedsResponse: ProHourlyVisitedClassifiedsResponse?)
    }

    interface InstantVisitorCallback : BaseUseCaseCallback {
        fun onInstantVisitorsLoaded(instantVisitorResponse: ProInstantVisitorResponse?)
    }

    /**
     * Day, month and year arrive as separate strings, so the interface sets no format or padding
     * for them.
     */
    fun loadStoreHourlyClassifieds(day: String, month: String, year: String, callback: LoadStoreHourlyClassifiedsCallback)

    fun loadInstantVisitors(storeId: String, callback: InstantVisitorCallback)
}
