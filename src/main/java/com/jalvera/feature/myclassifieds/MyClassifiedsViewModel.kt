/*
 * Loads and holds the state of a two-tab list of the user's classifieds, one tab per live flag (1
 * and 0), and publishes it through a single StateFlow. The navigation argument seeds the use-case
 * Params, and every later fetch copies those Params with a new live flag, sorting, offset, text
 * query and store user. loadAllPages fetches the selected tab, waits until the state is marked
 * initialized, pauses, then fetches the other tab. Pages are appended to per-tab lists and
 * deduplicated by id. With no navigation argument, params stays null and every fetch is skipped.
 */
package com.jalvera.feature.myclassifieds

import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.session.SahiSession
import com.jalvera.core.extensions.onFinish
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.myclassifieds.usecase.MyClassifiedsUseCase
import com.jalvera.domain.myclassifieds.usecase.StoreUsersUseCase
import com.jalvera.feature.myclassifieds.mapper.MyClassifiedsUiMapper
import com.jalvera.feature.myclassifieds.mapper.StoreUsersUiMapper
import com.jalvera.feature.myclassifieds.model.MyClassifiedsNavigateToDetailUiModel
import com.jalvera.feature.myclassifieds.model.MyClassifiedsUiModel
import com.jalvera.feature.myclassifieds.model.StoreUsersUiModel
import com.jalvera.feature.myclassifieds.navigation.MyClassifiedsArg
import com.jalvera.feature.myclassifieds.ui.ClassifiedFilterBottomSheet
import com.jalvera.feature.myclassifieds.utils.sortingOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel that manages UI state and data loading for the My Classifieds screen.
 *
 * This class handles two main tabs:
 *  • Active classifieds
 *  • Passive classifieds
 *
 * It manages pagination, initialization of data, and UI state updates.
 */
@HiltViewModel
class MyClassifiedsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sahiSession: SahiSession,
    private val getMyClassifiedsUseCase: MyClassifiedsUseCase,
    private val storeUsersUseCase: StoreUsersUseCase,
    private val analyticsLogger: AnalyticsLogger
) : SahiViewModel(savedStateHandle) {

    /**
     * Null until applyNavArg builds it from navArg; each fetch replaces it with a modified copy.
     */
    private var params: MyClassifiedsUseCase.Params? = null
    /**
     * Running paging offsets, one per tab; nextOffset advances them and resetForTab sets them back
     * to 0.
     */
    private var firstTabOffset = 0
    private var secondTabOffset = 0

    /**
     * Holds a live flag (1 or 0), not a tab index; it is passed directly as showLive, and 1 -
     * selectedTab gives the other tab's flag.
     */
    private var selectedTab = 0
    /**
     * Holds the sorting key picked in the filter sheet, not the typed search text, which travels
     * as the fetch parameter of the same name.
     */
    private var searchQuery: String? = null
    /**
     * Sent as storeUser on every fetch; set by onSelectedStoreUser.
     */
    private var selectedUserId: Long? = null

    val navArg: MyClassifiedsArg? = savedStateHandle.getArg<MyClassifiedsArg>()

    /**
     * Set only by updateFilters, and returned as-is by shouldFinishOnPause.
     */
    var pendingRefresh = false
        private set
    var filterActive = false
        private set

    var firstLoad = true

    /**
     * Starts with loading true so the screen shows progress before the first response.
     */
    private val uiStateFlow = MutableStateFlow(MyClassifiedsUiState(loading = true))
    val uiState: StateFlow<MyClassifiedsUiState> = uiStateFlow.asStateFlow()

    init {
        loadParamsAndRefresh()
        // Store users are requested only when the current session value has hasCorporateFlag set
        // to true.
        if (isSessionValid()) {
            loadStoreUsers()
        }
    }

    private fun loadParamsAndRefresh() {
        applyNavArg()
        loadAllPages()
    }

    private fun applyNavArg() {
        navArg?.let { arg ->
            if (!filterActive && firstLoad) {
                // firstLoad stays true only when comeOtherPage is true, and filterActive becomes
                // its opposite.
                firstLoad = arg.comeOtherPage == true
                filterActive = !firstLoad
            }
            arg.tabId?.let { applyTab(it) }
            // The second argument is "1" for a secure-trade argument and "0" otherwise;
            // classifiedId is passed as text.
            params = MyClassifiedsUseCase.Params(
                null,
                if (isLiveArg()) "1" else "0",
                null,
                "tr",
                null,
                null,
                arg.classifiedId?.toString(),
                arg.pushType,
                arg.rootType,
                arg.dopingParam,
                null
            )
        }
    }

    fun applyTab(tabIndex: Int) {
        if (!filterActive) {
            uiStateFlow.update { it.copy(selectedTabIndex = tabIndex) }
            // Maps tab index 1 to live flag 0 and any other index to 1; for example, tab 0 gives
            // selectedTab 1, so the live-1 list is fetched first.
            selectedTab = if (tabIndex == 1) 0 else 1
        } else {
            // While a filter is active, the tab change is ignored and the deep-link fields are
            // cleared with a reload instead.
            updateFilters(resetFilter = false, shouldRefresh = false)
        }
    }

    fun updateFilters(resetFilter: Boolean, shouldRefresh: Boolean) {
        if (!resetFilter) {
            // Clearing these fields stops loadAllPages from emitting navigateToDetail again,
            // because that check needs at least one of them to be non-empty.
            params = params?.copy(classifiedId = null, pushType = null, rootType = null)
            loadAllPages()
        }
        pendingRefresh = shouldRefresh
        // Passing resetFilter true sets filterActive to true and firstLoad to false; false does
        // the reverse.
        filterActive = resetFilter
        firstLoad = !resetFilter
    }

    fun isLiveArg(): Boolean = navArg?.isSecureTrade == true

    /** The list that redirected to a detail page with a pending refresh is closed when left. */
    fun shouldFinishOnPause(): Boolean = pendingRefresh

    /**
     * Hands the refresh to RefreshClassifiedsAction built on this ViewModel, in viewModelScope.
     */
    suspend fun onResume() = RefreshClassifiedsAction(this)(viewModelScope)

    private fun isSessionValid(): Boolean {
        return sahiSession.sessionFlow.value?.hasCorporateFlag == true
    }

    /** Triggers full data refresh. */
    fun loadAllPages(pullRefreshState: Boolean = false) {
        // Clearing initialized lets the wait at the first first{} call hold until the fetch below
        // completes.
        uiStateFlow.update { it.copy(initialized = false, pullRefreshState = pullRefreshState) }
        // Passing null clears both lists and offsets and drops the chosen sorting key.
        resetForTab(null)

        viewModelScope.launch {
            fetchMyClassifieds(selectedTab)

            // Suspends until a state with initialized true appears, which the fetch's onFinish
            // sets.
            uiStateFlow.asStateFlow().first { it.initialized }

            // Small delay before fetching the other tab
            delay(1000)

            // Picks the other live flag, for example 1 - 1 = 0.
            val idx = 1 - selectedTab
            fetchMyClassifieds(idx)

            uiStateFlow.asStateFlow().first { it.initialized }

            // After both tabs load, a deep link carrying pushType, rootType or classifiedId
            // triggers navigation to the detail screen.
            params?.let {
                if (!it.pushType.isNullOrEmpty() || !it.rootType.isNullOrEmpty() || !it.classifiedId.isNullOrEmpty()) {
                    uiStateFlow.update { state ->
                        state.copy(
                            navigateToDetail = MyClassifiedsNavigateToDetailUiModel(
                                pushType = it.pushType,
                                rootType = it.rootType,
                                dopingParam = it.dopingParam
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * tabIndex is a live flag here: 1 clears the live-1 list and firstTabOffset, 0 clears the
     * live-0 list and secondTabOffset, and null clears both plus the sorting key.
     */
    private fun resetForTab(tabIndex: Int?) {
        when (tabIndex) {
            1 -> {
                firstTabOffset = 0
                uiStateFlow.update { it.copy(myActiveClassifieds = emptyList()) }
            }

            0 -> {
                secondTabOffset = 0
                uiStateFlow.update { it.copy(myPassiveClassifieds = emptyList()) }
            }

            else -> {
                firstTabOffset = 0
                secondTabOffset = 0
                uiStateFlow.update {
                    it.copy(
                        myActiveClassifieds = emptyList(),
                        myPassiveClassifieds = emptyList()
                    )
                }
                searchQuery = null
            }
        }
    }

    /**
     * limit becomes the offset sent to the use case, and searchQuery is the typed text; the field
     * of the same name supplies the sorting.
     */
    fun fetchMyClassifieds(
        showLive: Int = 1,
        limit: Int? = 0,
        searchQuery: String? = null,
        loadMore: Boolean? = false
    ) {
        // A null or empty sorting key falls back to unreadNotificationAndDateDesc, so a sort value
        // is always sent.
        this.searchQuery = this.searchQuery?.ifEmpty { "unreadNotificationAndDateDesc" } ?: "unreadNotificationAndDateDesc"

        params = params?.copy(
            live = showLive.toString(),
            sorting = this.searchQuery ?: "unreadNotificationAndDateDesc",
            offset = limit.toString(),
            query = searchQuery,
            storeUser = selectedUserId
        )

        // The pagination spinner appears only for load-more calls and is cleared when a response
        // arrives.
        if (loadMore == true) uiStateFlow.update { it.copy(paginationLoading = true) }

        params?.let {
            getMyClassifiedsUseCase(it)
                .withErrorHandler(this)
                .onSuccess { response ->
                    val mapped = with(MyClassifiedsUiMapper) { response.map() }
                    uiStateFlow.update { it.copy(myClassifieds = mapped, paginationLoading = false) }
                    // Keeps only objects whose live flag matches the request, deduplicated by id;
                    // missing paging gives an empty list.
                    val items = mapped.paging
                        ?.objects
                        ?.filter { it.live == showLive }
                        ?.distinctBy { it.id } ?: emptyList()

                    // Appends to the existing list and deduplicates again, so ids [1,2] plus a
                    // page of [2,3] gives [1,2,3]; other showLive values update only
                    // myClassifieds.
                    when (showLive) {
                        1 -> uiStateFlow.update {
                            val current = it.myActiveClassifieds.orEmpty()
                            val update = current + items
                            it.copy(
                                myActiveClassifieds = update.distinctBy { classified -> classified.id },
                                myActiveClassifiedsCount = mapped.activeClassifiedCount
                            )
                        }

                        0 -> uiStateFlow.update {
                            val current = it.myPassiveClassifieds.orEmpty()
                            val update = current + items
                            it.copy(
                                myPassiveClassifieds = update.distinctBy { classified -> classified.id },
                                myPassiveClassifiedsCount = mapped.passiveClassifiedCount
                            )
                        }
                    }
                }
                .onFinish {
                    // Marks the state initialized, which releases the waits in loadAllPages.
                    uiStateFlow.update { it.copy(loading = false, initialized = true, pullRefreshState = false) }
                }.launchIn(viewModelScope)
        }
    }

    fun loadStoreUsers() {
        storeUsersUseCase(StoreUsersUseCase.Params())
            .onSuccess {
                val mapped = it.map { model -> with(StoreUsersUiMapper) { model.map() } }
                // An empty result keeps the previous list and selection; otherwise the first user
                // becomes selected.
                if (mapped.isNotEmpty()) {
                    uiStateFlow.update { state ->
                        state.copy(
                            storeUsersList = mapped,
                            selectedStoreUser = mapped.getOrNull(0)
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * A null selectedUser leaves the shown selection unchanged, but userId is still applied and
     * both tabs reload.
     */
    fun onSelectedStoreUser(userId: Long?, selectedUser: StoreUsersUiModel?) {
        selectedUser?.let {
            uiStateFlow.update { state -> state.copy(selectedStoreUser = selectedUser) }
        }
        selectedUserId = userId
        loadAllPages()
    }

    /**
     * Stores a new sorting key, then reloads only the current tab from offset 0.
     */
    fun setSearchQuery(query: String?) {
        searchQuery = query
        uiStateFlow.update { it.copy(loading = true) }
        resetForTab(selectedTab)
        fetchMyClassifieds(showLive = selectedTab)
    }

    /**
     * Applies a text search to the current tab and keeps the current sorting key.
     */
    fun searchClassifieds(query: String?) {
        uiStateFlow.update { it.copy(loading = true) }
        resetForTab(selectedTab)
        fetchMyClassifieds(showLive = selectedTab, searchQuery = query)
    }

    /**
     * For example, a first name of " Abcdef " and a last name of "Xyz" give "Abc X.", and a blank
     * last name gives just "Abc".
     */
    fun formatStoreUserName(storeUser: StoreUsersUiModel?): String {
        if (storeUser == null) return ""
        return buildString {
            val firstName = storeUser.firstname?.trim().orEmpty()
                .take(3) // İlk 3 harfi al
            if (firstName.isNotEmpty()) {
                append(firstName)
            }

            val lastName = storeUser.lastname?.trim().orEmpty()
            if (lastName.isNotEmpty()) {
                append(" ")
                append(lastName.take(1))
                append(".")
            }
        }
    }

    fun buildTabTitles(
        myClassifiedsResponse: MyClassifiedsUiModel,
        titleFirst: String,
        titleSecond: String,
        searchBarState: MutableState<String>
    ): List<String> {
        val myActiveClassifiedCount = myClassifiedsResponse.activeClassifiedCount.formatCount()
        val myPassiveClassifiedCount = myClassifiedsResponse.passiveClassifiedCount.formatCount()
        val searchResultCount = myClassifiedsResponse.paging?.totalCount

        val firstTabCountText: String
        val secondTabCountText: String

        // With an empty search bar both tabs show their totals; while searching, the tab matching
        // selectedTab shows paging totalCount instead.
        if (searchBarState.value.isEmpty()) {
            firstTabCountText = myActiveClassifiedCount
            secondTabCountText = myPassiveClassifiedCount
        } else {
            if (selectedTab == 1) {
                firstTabCountText = searchResultCount.formatCount()
                secondTabCountText = myPassiveClassifiedCount
            } else {
                firstTabCountText = myActiveClassifiedCount
                secondTabCountText = searchResultCount.formatCount()
            }
        }

        return listOf(
            "$titleFirst$firstTabCountText",
            "$titleSecond$secondTabCountText"
        )
    }

    /**
     * 5 gives " (5)", while 0 and null give an empty string, so the title has no count.
     */
    private fun Int?.formatCount(): String {
        return if (this != null && this != 0) " ($this)" else ""
    }

    /**
     * Each call adds 10 to the chosen tab's offset and stores it: 0 becomes 10, then 20.
     */
    fun nextOffset(showLive: Int): Int {
        var offset = if (showLive == 0) firstTabOffset else secondTabOffset
        offset += 10
        if (showLive == 0) {
            firstTabOffset = offset
        } else {
            secondTabOffset = offset
        }
        return offset
    }

    /**
     * Choosing an option applies it as the sorting key through setSearchQuery.
     */
    fun showFilterBottomSheet() {
        bottomSheetManager.showBottomSheet(
            ClassifiedFilterBottomSheet(
                optionsList = sortingOptions,
                onDismissBottomSheet = bottomSheetManager::hideBottomSheet,
                onItemClick = {
                    setSearchQuery(it)
                }
            )
        )
    }

    /**
     * Despite the name, this sets showSearchBar rather than loading.
     */
    fun setLoading(isLoading: Boolean) {
        uiStateFlow.update { it.copy(showSearchBar = isLoading) }
    }

    fun logScreenView(name: String) {
        val event = AnalyticsLogger.AnalyticsData.GoogleAnalyticScreenView()

        event.userName = sahiSession.userName.orEmpty()
        event.screenName = name

        // Integer keys are custom dimension indices; only the user name varies between calls.
        val customParams = mapOf(
            11 to sahiSession.userName.orEmpty(),
            74 to "Bana Özel > İlan Yönetimi",
            76 to "0",
            82 to "Android"
        )
        event.customDimensions = customParams
        analyticsLogger.log(event)
    }

}
