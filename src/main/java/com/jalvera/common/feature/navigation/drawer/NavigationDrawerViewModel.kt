/*
 * A Hilt view model that supplies the navigation drawer's content. It merges a list of drawer
 * entries and a list of category entries, each from its own use case, into one UI list. That list
 * is exposed through a StateFlow that starts as null. createDefaultNavItems builds the fixed
 * entries handed to the drawer use case as its default list, and the private mappers turn both
 * domain lists into drawer UI data. A separate method sends an event log when the
 * sell-with-auto-bid entry is clicked.
 */
package com.jalvera.common.feature.navigation.drawer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.app.main.ui.navigationdrawer.NavigationItem
import com.jalvera.common.components.ui.navigationdrawer.data.NavigationDrawerCategoryItemData
import com.jalvera.common.components.ui.navigationdrawer.data.NavigationDrawerItemData
import com.jalvera.common.domain.model.CategoryObjectDomainModel
import com.jalvera.common.domain.model.NavigationDrawerItemDomainModel
import com.jalvera.common.domain.usecase.CategoryObjectUseCase
import com.jalvera.common.domain.usecase.NavigationDrawerItemUseCase
import com.jalvera.common.feature.R
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.core.extensions.onSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * Flows from the use cases are collected in viewModelScope, so every collection started here stops
 * when the view model is cleared.
 */
@HiltViewModel
class NavigationDrawerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val session: SahiSession,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val navigationDrawerItemUseCase: NavigationDrawerItemUseCase,
    private val categoryObjectUseCase: CategoryObjectUseCase
) : SahiViewModel(
    savedStateHandle,
) {

    /**
     * Written only inside the nested onSuccess blocks of createNavigationAllItemList, so it stays
     * null until both use cases have produced a result that reaches those blocks.
     */
    private val _uiState: MutableStateFlow<NavigationDrawerUiState?> = MutableStateFlow(null)
    val uiState: StateFlow<NavigationDrawerUiState?> = _uiState.asStateFlow()

    /**
     * Holds the collection started by the latest createNavigationAllItemList call so the next call
     * can cancel it; null before the first call.
     */
    private var navigationItemsJob: Job? = null

    /**
     * Returns five entries in the fixed order HOME, MY_ACCOUNT, OTOBID, POST_CLASSIFIED, SERVICES.
     * Only MY_ACCOUNT receives the given name and unread count; the other entries pass null and 0
     * in those positions.
     */
    fun createDefaultNavItems(
        userNameSurname: String?, totalUnreadNotificationsCount: Int?
    ) = listOf(
        NavigationDrawerItemDomainModel(
            "HOME",
            R.drawable.navigation_drawer_home_icon,
            null,
            R.string.navigation_drawer_home_title,
            null,
            0,
            R.drawable.navigation_drawer_end_icon,
            R.drawable.navigation_drawer_home_background
        ), NavigationDrawerItemDomainModel(
            "MY_ACCOUNT",
            R.drawable.navigation_drawer_my_account_icon,
            null,
            R.string.navigation_drawer_my_account_title,
            userNameSurname,
            totalUnreadNotificationsCount,
            R.drawable.navigation_drawer_end_icon,
            R.drawable.navigation_drawer_my_account_background
        ), NavigationDrawerItemDomainModel(
            "OTOBID",
            R.drawable.navigation_drawer_otobid_icon,
            null,
            R.string.navigation_drawer_otobid_title,
            null,
            0,
            R.drawable.navigation_drawer_end_icon,
            R.drawable.navigation_drawer_default_background
        ), NavigationDrawerItemDomainModel(
            "POST_CLASSIFIED",
            R.drawable.navigation_drawer_post_classified_icon,
            null,
            R.string.navigation_drawer_post_classified_title,
            null,
            0,
            R.drawable.navigation_drawer_end_icon,
            R.drawable.navigation_drawer_post_classified_background
        ), NavigationDrawerItemDomainModel(
            "SERVICES",
            R.drawable.navigation_drawer_services_icon,
            null,
            R.string.navigation_drawer_services_title,
            null,
            0,
            R.drawable.navigation_drawer_end_icon,
            R.drawable.navigation_drawer_default_background
        )
    )

    /**
     * Builds the drawer list from two flows. combine emits only after both flows have emitted
     * once, then again whenever either emits, so the state can be rebuilt many times during one
     * call. Each call starts a new collection in viewModelScope and cancels the previous one.
     */
    fun createNavigationAllItemList(
        language: String, userNameSurname: String?, totalUnreadNotificationsCount: Int?
    ) {
        // The session is read once per call through value, so a later change to the corporate flag
        // has no effect until this method runs again; a null session passes isCorporate as null.
        val userSession = session.sessionFlow.value
        // Cancelling first keeps an older collection from writing to _uiState after a newer one
        // has started.
        navigationItemsJob?.cancel()
        navigationItemsJob = navigationDrawerItemUseCase(
            NavigationDrawerItemUseCase.Params(
                language = language,
                isCorporate = userSession?.hasCorporateFlag,
                defaultList = createDefaultNavItems(
                    userNameSurname, totalUnreadNotificationsCount
                )
            )
        ).combine(
            categoryObjectUseCase(CategoryObjectUseCase.Params(language))
        ) { navigationDrawerItems: ResultWrapper<List<NavigationDrawerItemDomainModel>>, categoryItemsResult: ResultWrapper<List<CategoryObjectDomainModel>> ->
            navigationDrawerItems.onSuccess { navItems ->
                categoryItemsResult.onSuccess { categoryItems ->
                    val allItems = mutableListOf<NavigationDrawerUiModel>().apply {
                        // Drawer entries are added before categories, so in the final list the
                        // categories always follow the drawer entries.
                        addAll(navItems.toNavigationItemData())
                    }
                    allItems.addAll(categoryItems.toCategoryItemData())
                    // The previous state is ignored; each emission that reaches here replaces the
                    // whole list.
                    _uiState.update {
                        NavigationDrawerUiState(allItems)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each call launches a new collection of the log use case's flow with the fixed source
     * "LeftMenu" and event "SellWithAutoBidClicked", and returns its Job so the caller can cancel
     * or join it.
     */
    fun logSellWithAutoBidClick(trackId: String): Job =
        sendEdrLogUseCase.execute(
            SendEdrLogUseCase.Params(
                url = "london/otobid-edr/sell-otobid",
                body = DuplicateLondonSellAutoBidEdrModel(
                    "LeftMenu",
                    "SellWithAutoBidClicked",
                    trackId,
                    null
                )
            )
        ).launchIn(viewModelScope)

    /**
     * The children filter tests the parent's description, not each child's. Either every child is
     * kept or none is: with no description the joined string is empty rather than null, and null
     * children give null. For example, children titled A and B under a described category give "A,
     * B", and a child with a null title adds an empty segment.
     */
    private fun List<CategoryObjectDomainModel>.toCategoryItemData(): List<NavigationDrawerCategoryItemData> =
        map { categoryItem ->
            NavigationDrawerCategoryItemData(
                id = categoryItem.categoryId,
                type = "CATEGORY_ITEM",
                title = categoryItem.title,
                requireChildrenOpen = categoryItem.hasChildren,
                iconResId = categoryItem.iconName?.run {
                    // The icon lookup runs only when iconName is non-null; otherwise iconResId is
                    // null.
                    NavigationItem.getCategoryIcon(this)
                },
                description = categoryItem.description,
                children = categoryItem.children?.filter { categoryItem.description != null }
                    ?.joinToString(", ") { it.title.orEmpty() })
        }

    private fun List<NavigationDrawerItemDomainModel>.toNavigationItemData(): List<NavigationDrawerItemData> =
        map {
            // Arguments are positional, so their order must match the NavigationDrawerItemData
            // constructor exactly.
            NavigationDrawerItemData(
                it.type,
                it.title,
                it.iconResId,
                it.endIconDrawableResId,
                it.titleResId,
                it.totalUnreadNotificationsCount,
                it.backgroundResId,
                it.iconUrl,
                PaddingValues(
                    start = if (it.type == "OTOBID") {
                        // OTOBID gets no start padding and every other entry gets 10.dp; all
                        // entries share an end padding of 8.dp.
                        0.dp
                    } else {
                        10.dp
                    }, end = 8.dp
                )
            )
        }
}
