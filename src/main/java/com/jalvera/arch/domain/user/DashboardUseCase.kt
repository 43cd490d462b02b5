/*
 * Contract for alert actions and for reading dashboard data as nullable, untyped LiveData.
 */
package com.jalvera.arch.domain.user

import androidx.lifecycle.LiveData

interface DashboardUseCase {
    fun dismissAlert(id: String)
    fun getUnreadCountLiveData(): LiveData<*>?
    fun setAlertsEnabled(enabled: Boolean)
    fun getAlertsLiveData(): LiveData<*>?
}
