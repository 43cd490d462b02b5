/*
 * Serves dashboard actions by delegating to a UserRepository that is injected after construction
 * through setUserRepository, not through the constructor. The LiveData getters use safe calls and
 * return null while no repository is set. dismissAlert and setAlertsEnabled use !! and throw
 * NullPointerException in that state, so setUserRepository must run first.
 */
package com.jalvera.arch.domain.user.impl

import androidx.lifecycle.LiveData
import com.jalvera.arch.data.source.UserDataSource
import com.jalvera.arch.domain.user.DashboardUseCase
import com.jalvera.arch.repository.UserRepository

class DashboardUseCaseImpl constructor(
    private val userDataSource: UserDataSource
) : DashboardUseCase {

    /**
     * Null until setUserRepository is called; a later call replaces it.
     */
    private var userRepository: UserRepository? = null

    override fun dismissAlert(id: String) {
        userRepository!!.registerPushToken(id)
    }

    override fun getUnreadCountLiveData(): LiveData<*>? {
        return userRepository?.loadDashboardData()
    }

    override fun setAlertsEnabled(enabled: Boolean) {
        if (enabled) {
            userRepository!!.refreshDashboardRemote()
        } else {
            userRepository!!.refreshDashboard()
        }
    }

    override fun getAlertsLiveData(): LiveData<*>? {
        return userRepository?.reloadDashboardData()
    }

    fun setUserRepository(userRepository: UserRepository) {
        this.userRepository = userRepository
    }
}
