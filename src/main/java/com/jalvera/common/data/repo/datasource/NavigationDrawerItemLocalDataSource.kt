/*
 * Storage-facing contract for reading, deleting by type and replacing drawer items; the read is
 * not suspending, while both writes are.
 */
package com.jalvera.common.data.repo.datasource

import com.jalvera.common.data.local.model.NavigationDrawerItemLocalDataModel

interface NavigationDrawerItemLocalDataSource {
    fun getNavigationDrawerItems(): List<NavigationDrawerItemLocalDataModel>
    suspend fun deleteByType(drawerItemType: String?)
    suspend fun replaceAll(newList: List<NavigationDrawerItemLocalDataModel?>?)
}
