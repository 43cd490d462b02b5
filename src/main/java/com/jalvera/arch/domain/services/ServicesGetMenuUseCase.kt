/*
 * Declares loading a list of QuickMenuServiceResource for an id, taking an isSavedSearch flag, and
 * returns the list through the callback.
 */
package com.jalvera.arch.domain.services

import com.jalvera.arch.data.db.entity.QuickMenuServiceResource
import com.jalvera.arch.domain.BaseUseCaseCallback

interface ServicesGetMenuUseCase {

    fun getServicesMenu(id: String, isSavedSearch: Boolean, callback: ServicesUseCaseCallback)

    interface ServicesUseCaseCallback : BaseUseCaseCallback {
        fun onServicesMenuLoaded(menuList: List<QuickMenuServiceResource>)
    }
}
