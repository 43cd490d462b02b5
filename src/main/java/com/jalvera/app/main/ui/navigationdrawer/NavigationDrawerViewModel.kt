/*
 * Builds the navigation drawer's entry list and publishes it through a state flow.
 * loadNavigationItems combines the category results with the touch-point results. Each time both
 * are successes, it rebuilds the fixed menu entries, appends one entry per category, may insert an
 * auto-auction entry, and then replaces the state. The state stays null until the first such pair
 * arrives, and a non-success from either source leaves the last published state in place.
 * sendSellWithAutoBidLog sends a one-off log event that does not depend on the list loading.
 */
package com.jalvera.app.main.ui.navigationdrawer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.app.main.R
import com.jalvera.app.main.ui.navigationdrawer.components.navigationdraweritem.NavigationDrawerItemData
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.Platform
import com.jalvera.common.domain.model.CategoryObjectDomainModel
import com.jalvera.common.domain.usecase.CategoryObjectUseCase
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.core.extensions.onSuccess
import com.jalvera.domain.london.model.request.edr.SellOtoBidEdrDomainModel
import com.jalvera.domain.london.usecase.GetOtobidTouchPointUseCase
import com.jalvera.domain.london.usecase.edr.SendSellOtoBidEdrLogUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * Hilt-injected view model; the platform check through appConfig decides on each build whether the
 * post-classified and auto-auction entries can appear.
 */
@HiltViewModel
class NavigationDrawerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sahiSession: SahiSession,
    private val getOtobidTouchPointUseCase: GetOtobidTouchPointUseCase,
    private val categoryObjectUseCase: CategoryObjectUseCase,
    private val sendSellOtoBidEdrLogUseCase: SendSellOtoBidEdrLogUseCase,
    private val appConfig: AppConfigProvider,
) : SahiViewModel(savedStateHandle) {

    /**
     * Exposed read-only but backed by a MutableStateFlow that loadNavigationItems casts back in
     * order to update it; null means no successful load has finished yet.
     */
    val uiStateFlow: StateFlow<NavigationDrawerUiState?> = MutableStateFlow(null)

    /**
     * Holds the collection started by the latest loadNavigationItems call so that the next call
     * can cancel it; it is null before the first call.
     */
    private var loadNavigationItemsJob: Job? = null

    /**
     * Every call starts a new collection in viewModelScope and cancels the one started by the
     * previous call.
     */
    fun loadNavigationItems(
        language: String,
        userNameSurname: String?,
        totalUnreadNotificationsCount: Int?,
    ) {
        // combine waits for a first value from each use case and then re-runs this block whenever
        // either one emits. The list is rebuilt from scratch each time, so items never pile up
        // across emissions. A use case's closing Finish is left out, so each keeps its last result
        // when the other answers after it.
        loadNavigationItemsJob?.cancel()
        // launchIn returns the Job of the collection in viewModelScope, so the collection also
        // ends when the view model is cleared.
        loadNavigationItemsJob = categoryObjectUseCase(
            CategoryObjectUseCase.Params(
                language = language,
            ),
        ).filterNot { it is ResultWrapper.Finish }.combine(
            getOtobidTouchPointUseCase(
                GetOtobidTouchPointUseCase.Params(
                    language = language,
                ),
            ).filterNot { it is ResultWrapper.Finish },
        ) { categoryObject, otoBidTouchPoint ->
            val navigationItems = buildNavigationItems(userNameSurname, totalUnreadNotificationsCount)
            // Only a category success goes further; any other result skips the whole block, so the
            // previous state is kept rather than cleared.
            categoryObject.onSuccess { categories ->
                navigationItems.addAll(categories.toCategoryItems())
                // The touch-point payload may itself be null on success; the item can then be
                // added only through the session check, with a null title and URL.
                otoBidTouchPoint.onSuccess { otoBidTouchPoint ->
                    // OTOBID item depends on the current session user or on the touch point being shown
                    if (appConfig.getPlatform() != Platform.TOGG) {
                        // The session side is true only when a session exists and
                        // hasNoCorporates() returns false. A null session gives null, which is not
                        // false, so in that case only a touch point with show == true adds the
                        // item.
                        val shouldAddOtoBidItem = sahiSession.getSessionOrNull().value?.hasNoCorporates() == false ||
                                otoBidTouchPoint?.show == true
                        if (shouldAddOtoBidItem) {
                            // The list always holds at least three entries here, so index 2 is in
                            // range. Off TOGG, POST_CLASSIFIED already sits at 2, so the order
                            // becomes HOME, MY_ACCOUNT, OTOBID, POST_CLASSIFIED, SERVICES, then
                            // the categories.
                            navigationItems.add(
                                2,
                                NavigationDrawerItemData.Menu(
                                    type = "OTOBID",
                                    iconResId = R.drawable.ic_default_outlined_main_drawer_autoauction,
                                    titleResId = R.string.auto_auction,
                                    title = otoBidTouchPoint?.text,
                                    subtitle = null,
                                    totalUnreadNotificationsCount = 0,
                                    endIconDrawableResId = com.jalvera.common.feature.R.drawable.ic_default_outlined_chevron_right,
                                    backgroundResId = R.drawable.touchpoint_more_services,
                                    itemTextPaddingValues = PaddingValues(start = 0.dp, end = 8.dp),
                                    navigationButtonUrl = otoBidTouchPoint?.buttonUrl,
                                ),
                            )
                        }
                    }
                    (uiStateFlow as MutableStateFlow<NavigationDrawerUiState?>).update {
                        // Reached only when both results are successes; it replaces the whole
                        // state instead of merging with the previous list.
                        NavigationDrawerUiState(
                            navigationDrawerItemList = navigationItems,
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns a new mutable list on each call so the caller can append and insert entries. Only
     * MY_ACCOUNT carries the passed user name and unread count, and either may be null.
     */
    private fun buildNavigationItems(
        userNameSurname: String?,
        totalUnreadNotificationsCount: Int?,
    ): MutableList<NavigationDrawerItemData> =
        mutableListOf<NavigationDrawerItemData>(
            NavigationDrawerItemData.Menu(
                type = "HOME",
                iconResId = R.drawable.ic_default_outlined_main_drawer_home,
                titleResId = R.string.home,
                title = null,
                subtitle = null,
                totalUnreadNotificationsCount = 0,
                endIconDrawableResId = com.jalvera.common.feature.R.drawable.ic_default_outlined_chevron_right,
                backgroundResId = R.drawable.touchpoint_classifieds,
            ),
            NavigationDrawerItemData.Menu(
                type = "MY_ACCOUNT",
                iconResId = R.drawable.ic_default_outlined_main_drawer_my_account,
                titleResId = R.string.my_account,
                title = null,
                subtitle = userNameSurname,
                totalUnreadNotificationsCount = totalUnreadNotificationsCount,
                endIconDrawableResId = com.jalvera.common.feature.R.drawable.ic_default_outlined_chevron_right,
                backgroundResId = R.drawable.touchpoint_my_account,
            ),
            NavigationDrawerItemData.Menu(
                type = "SERVICES",
                iconResId = R.drawable.ic_default_outlined_main_drawer_services,
                titleResId = R.string.services,
                title = null,
                subtitle = null,
                totalUnreadNotificationsCount = 0,
                endIconDrawableResId = com.jalvera.common.feature.R.drawable.ic_default_outlined_chevron_right,
                backgroundResId = R.drawable.touchpoint_more_services,
            ),
        ).apply {
            // Inserting at index 2 makes the non-TOGG order HOME, MY_ACCOUNT, POST_CLASSIFIED,
            // SERVICES; on TOGG the list stays HOME, MY_ACCOUNT, SERVICES.
            if (appConfig.getPlatform() != Platform.TOGG) {
                add(
                    2,
                    NavigationDrawerItemData.Menu(
                        type = "POST_CLASSIFIED",
                        iconResId = R.drawable.ic_default_outlined_main_drawer_post_classified,
                        titleResId = R.string.post_classified,
                        title = null,
                        subtitle = null,
                        totalUnreadNotificationsCount = 0,
                        endIconDrawableResId = com.jalvera.common.feature.R.drawable.ic_default_outlined_chevron_right,
                        backgroundResId = R.drawable.touchpoint_post_ad,
                    ),
                )
            }
        }

    /**
     * Maps each category to one drawer entry, keeping the input order; an empty list adds no
     * entries.
     */
    private fun List<CategoryObjectDomainModel>.toCategoryItems(): List<NavigationDrawerItemData>  {
        // The description joins the non-null child titles with a comma and a space, so children
        // titled "Cars", null and "Vans" give "Cars, Vans". Without a children list the
        // description is null, and the icon is null when the category has no icon name.
        return map { category ->
            NavigationDrawerItemData.Category(
                type = "CATEGORY_ITEM",
                categoryId = category.categoryId,
                title = category.title,
                description = category.children
                    ?.filter { it.title != null }
                    ?.map { it.title }
                    ?.joinToString(", "),
                iconResId = category.iconName?.let { NavigationItem.getCategoryIcon(it) },
                hasChildren = category.hasChildren,
                webUrl = category.webUrl,
            )
        }
    }

    /**
     * Starts the log use case's flow in viewModelScope and returns its Job, which no other call
     * cancels. Only trackId varies: page and action are fixed, and the pre-valuation and error
     * fields are null.
     */
    fun sendSellWithAutoBidLog(trackId: String) =
        sendSellOtoBidEdrLogUseCase(
            SendSellOtoBidEdrLogUseCase.Params(
                SellOtoBidEdrDomainModel(
                    page = "LeftMenu",
                    action = "SellWithAutoBidClicked",
                    trackId = trackId,
                    preValuationId = null,
                    errorCode = null,
                    errorMessage = null,
                ),
            ),
        ).launchIn(viewModelScope)
}
