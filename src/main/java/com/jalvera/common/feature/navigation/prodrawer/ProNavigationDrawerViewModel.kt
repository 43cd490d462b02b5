/*
 * Builds the drawer's fixed item list and publishes it as UI state through a StateFlow. The init
 * block calls refreshNavigationItems, so once construction finishes uiState is non-null; null is
 * only the flow's starting value. Each refresh replaces the state with a new list in the same
 * fixed order.
 */
package com.jalvera.common.feature.navigation.prodrawer

import androidx.lifecycle.SavedStateHandle
import com.jalvera.common.feature.SahiViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProNavigationDrawerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : SahiViewModel(savedStateHandle) {

    /**
     * Public and mutable, so holders can overwrite the state; uiState is a read-only view of this
     * same flow.
     */
    val mutableUiState = MutableStateFlow<ProNavigationDrawerUiState?>(null)
    val uiState: StateFlow<ProNavigationDrawerUiState?> = mutableUiState.asStateFlow()

    init {
        refreshNavigationItems()
    }

    /**
     * Returns twelve entries; their order here becomes the order of navigationDrawerItemList.
     */
    fun createNavigationItems(): List<ProNavigationItemEnum> = listOf(
        ProNavigationItemEnum.SUMMARY,
        ProNavigationItemEnum.SEARCH,
        ProNavigationItemEnum.CLASSIFIEDS,
        ProNavigationItemEnum.MESSAGES,
        ProNavigationItemEnum.AUTO_GALLERY,
        ProNavigationItemEnum.FAVORITES,
        ProNavigationItemEnum.ACCOUNT_INFO,
        ProNavigationItemEnum.S_ATS,
        ProNavigationItemEnum.SETTINGS,
        ProNavigationItemEnum.HELP,
        ProNavigationItemEnum.SUGGESTION,
        ProNavigationItemEnum.EXIT,
    )

    fun refreshNavigationItems() {
        // StateFlow drops values equal to the current one, and the data class compares lists by
        // content, so repeating a refresh emits nothing new.
        mutableUiState.value = ProNavigationDrawerUiState(
            navigationDrawerItemList = createNavigationItems(),
        )
    }
}
