/*
 * Implements local service storage by passing each call straight to Sahi360Dao. How rows are
 * inserted or matched by page is decided there.
 */
package com.jalvera.data.sahi360.repo.datasource.local

import com.jalvera.data.sahi360.local.Sahi360Dao
import com.jalvera.data.sahi360.local.model.QuickMenuServiceLocalDataModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
class Sahi360LocalDataSourceImpl(private val sahi360Dao: Sahi360Dao) : Sahi360LocalDataSource {

    override suspend fun saveServiceList(model: List<QuickMenuServiceLocalDataModel>) {
        sahi360Dao.insertServiceList(model)
    }

    /**
     * A null page is passed to the DAO unchanged.
     */
    override suspend fun getServices(page: String?): List<QuickMenuServiceLocalDataModel> {
        return sahi360Dao.getServiceList(page)
    }

}
