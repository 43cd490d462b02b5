/*
 * Contract for producing the drawer item list as a Flow, given a language, a corporate flag and a
 * default list to reconcile.
 */
package com.jalvera.common.data.repo

import com.jalvera.common.data.local.model.NavigationDrawerItemLocalDataModel
import kotlinx.coroutines.flow.Flow

interface NavigationDrawerItemRepository {
    fun getNavigationDrawerItemList(
        language: String?,
        isCorporate: Boolean?,
        defaultList: MutableList<NavigationDrawerItemLocalDataModel>
    ): Flow<List<NavigationDrawerItemLocalDataModel>>
}
