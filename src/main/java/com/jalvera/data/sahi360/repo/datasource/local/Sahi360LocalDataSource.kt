/*
 * Abstracts local storage of quick menu services: saving a list, and reading back the services
 * stored for a page.
 */
package com.jalvera.data.sahi360.repo.datasource.local

import com.jalvera.data.sahi360.local.model.QuickMenuServiceLocalDataModel

interface Sahi360LocalDataSource {
    suspend fun saveServiceList(model: List<QuickMenuServiceLocalDataModel>)

    suspend fun getServices(page: String?): List<QuickMenuServiceLocalDataModel>
}
