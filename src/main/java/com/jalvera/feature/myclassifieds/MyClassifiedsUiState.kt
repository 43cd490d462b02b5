/*
 * Holds the screen state for the user's classifieds as one immutable snapshot: active and passive
 * listings with their counts, store users, the selected tab and loading flags.
 */
package com.jalvera.feature.myclassifieds

import com.jalvera.core.ui.BaseUiState
import com.jalvera.feature.myclassifieds.model.ClassifiedsUiModel
import com.jalvera.feature.myclassifieds.model.MyClassifiedsNavigateToDetailUiModel
import com.jalvera.feature.myclassifieds.model.MyClassifiedsUiModel
import com.jalvera.feature.myclassifieds.model.StoreUsersUiModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type must itself be parcelable; the
 * defaults describe the first load, with loading on, lists null and counts zero.
 */
@Parcelize
data class MyClassifiedsUiState(
    val initialized: Boolean = false,
    val loading: Boolean = true,
    val pullRefreshState: Boolean = false,
    val showSearchBar: Boolean = false,
    val selectedTabIndex: Int = 0,
    val myClassifieds: MyClassifiedsUiModel? = null,
    val myActiveClassifieds: List<ClassifiedsUiModel>? = null,
    val myPassiveClassifieds: List<ClassifiedsUiModel>? = null,
    val myActiveClassifiedsCount: Int? = 0,
    val myPassiveClassifiedsCount: Int? = 0,
    val storeUsersList: List<StoreUsersUiModel>? = null,
    val navigateToDetail: MyClassifiedsNavigateToDetailUiModel? = null,
    val selectedStoreUser: StoreUsersUiModel? = null,
    val paginationLoading: Boolean = false
) : BaseUiState()
