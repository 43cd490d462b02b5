/*
 * Builds the drawer list in two steps. It first emits the locally stored items. It then fetches
 * touch-point data remotely, patches the caller's default list with it, saves that list through
 * the local data source and emits the stored result again. Collectors therefore receive the old
 * list first and the refreshed list second.
 */
package com.jalvera.common.data.repo

import com.jalvera.common.data.local.model.NavigationDrawerItemLocalDataModel
import com.jalvera.common.data.repo.datasource.NavigationDrawerItemLocalDataSource
import com.jalvera.common.data.repo.datasource.NavigationDrawerItemRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NavigationDrawerItemRepositoryImpl(
    private val localDataSource: NavigationDrawerItemLocalDataSource,
    private val remoteDataSource: NavigationDrawerItemRemoteDataSource,
) : NavigationDrawerItemRepository {
    override fun getNavigationDrawerItemList(
        language: String?,
        isCorporate: Boolean?,
        defaultList: MutableList<NavigationDrawerItemLocalDataModel>
    ): Flow<List<NavigationDrawerItemLocalDataModel>> = flow {
        val localData = localDataSource.getNavigationDrawerItems()
        emit(localData)
        // If this call throws, the flow fails after the first emission and storage is left
        // untouched.
        val serverData =
            remoteDataSource.fetchOtobidTouchPointText(language)

        // The caller's list is changed in place, so the caller also sees the new title and any
        // removal; getOrNull skips the patch when the list has fewer than three items.
        defaultList.getOrNull(2)?.also {
            defaultList[2] = it.copy(title = serverData.text)
        }

        // The touch point item is dropped for corporate users or when the server does not show it
        defaultList.takeIf { (isCorporate == true || !serverData.show) && it.size > 2 }?.run {
            localDataSource.deleteByType(this[2].type)
            removeAt(2)
        }

        localDataSource.replaceAll(defaultList)

        // Storage is read again instead of emitting defaultList, so the second emission matches
        // what was saved.
        emit(localDataSource.getNavigationDrawerItems())
    }

    companion object
}
