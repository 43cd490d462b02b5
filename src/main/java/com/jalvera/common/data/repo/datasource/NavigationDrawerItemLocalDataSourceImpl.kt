/*
 * Adapts the DAO to the local data source contract and turns null inputs into no-ops before they
 * reach the DAO.
 */
package com.jalvera.common.data.repo.datasource

import com.jalvera.common.data.local.NavigationDrawerItemDao
import com.jalvera.common.data.local.model.NavigationDrawerItemLocalDataModel

class NavigationDrawerItemLocalDataSourceImpl(private val navigationDrawerItemDao: NavigationDrawerItemDao) :
    NavigationDrawerItemLocalDataSource {

    override fun getNavigationDrawerItems() = navigationDrawerItemDao.getAll()

    override suspend fun deleteByType(drawerItemType: String?) {
        // A null type skips the DAO call entirely.
        drawerItemType?.let { navigationDrawerItemDao.deleteByItemType(it) }
    }

    override suspend fun replaceAll(newList: List<NavigationDrawerItemLocalDataModel?>?) {
        // A null list does nothing, and null entries are filtered out; an empty list still reaches
        // the DAO's replaceAll.
        newList?.filterNotNull()?.let { navigationDrawerItemDao.replaceAll(it) }
    }
}
