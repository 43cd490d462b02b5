/*
 * Gives subclasses nullable timing fields and a derived time value that is never negative.
 */
package com.jalvera.domain.london.model.response

import com.jalvera.core.domain.model.BaseDomainModel

open class DateSensitiveDomainModel : BaseDomainModel() {
    var startTime: Long? = null
    var endTime: Long? = null
    var serverTime: Long? = null

    /**
     * Nulls count as 0: end 100, start 40, server 1000, request 900 give (1000-900-60)/2 = 20;
     * negative results return 0.
     */
    fun getRemainingTime(requestStartTime: Long? = 0) : Long {
        val duration = (endTime ?: 0 ) - (startTime?: 0)
        val requestDuration = (serverTime?: 0) - (requestStartTime?: 0) - duration
        val roundTripTime = requestDuration / 2

        return if (roundTripTime < 0) 0 else roundTripTime
    }
}
