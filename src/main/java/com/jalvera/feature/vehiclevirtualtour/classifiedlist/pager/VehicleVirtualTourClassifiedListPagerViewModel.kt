/*
 * Drives a searchable, paged list of classifieds and lets the user add one selected classified to
 * a virtual tour. Text from setSearchText flows into the search state, which pagedClassifieds
 * filters, debounces and turns into a paging request. The list type must be set through
 * setClassifiedListType before the paged flow is collected or updateItemCount runs, because both
 * read it. Add results, whether success or failure, reach the screen as one-off actions on the
 * uiActions flow, while the count, selection and search state are exposed as read-only state
 * flows.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist.pager

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.network.SahiException
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.domain.vehiclevirtualtour.model.classifieds.ClassifiedItemDomainModel
import com.jalvera.domain.vehiclevirtualtour.usecase.addclassified.AddClassifiedUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.getclassifieds.GetClassifiedListCacheUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.getclassifieds.GetClassifiedListUseCase
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.ClassifiedListType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
@HiltViewModel
class VehicleVirtualTourClassifiedListPagerViewModel @Inject constructor(
    private val getClassifiedsUseCase: GetClassifiedListUseCase,
    private val getClassifiedListCacheUseCase: GetClassifiedListCacheUseCase,
    private val addClassifiedUseCase: AddClassifiedUseCase,
    savedState: SavedStateHandle
) : SahiViewModel(savedState) {

    /**
     * Lateinit with no default, so reading it before setClassifiedListType throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var classifiedListType: ClassifiedListType

    /**
     * Created with no replay or buffer, so an action emitted while nothing is collecting is
     * dropped.
     */
    private val _uiActions = MutableSharedFlow<VehicleVirtualTourClassifiedListPagerUiAction>()
    private val _searchState = MutableStateFlow(VehicleVirtualTourClassifiedListPageSearchState())
    /**
     * Stays null until the first cache response arrives.
     */
    private val _itemCount: MutableStateFlow<Int?> = MutableStateFlow(null)
    /**
     * Null means nothing is selected, and addClassified then does nothing.
     */
    private val _selectedClassifiedId: MutableStateFlow<Long?> = MutableStateFlow(null)

    /**
     * Cold flow, so each collector runs its own pipeline. For example, "ab" is dropped, while
     * "abc" or "" passes and triggers a request 500 ms after typing stops.
     */
    private val pagedClassifieds: Flow<PagingData<ClassifiedItemDomainModel>> =
        getSearchState()
            // Search only with more than two characters, or reload everything on a blank query
            .filter { it.searchText.length > 2 || it.searchText.isBlank() }
            .debounce(500)
            .flatMapLatest {
                // flatMapLatest cancels the previous paging stream when a newer query arrives, so
                // only the latest query's pages are emitted.
                getClassifiedsUseCase.exec(
                    GetClassifiedListUseCase.Params(
                        live = classifiedListType.value,
                        limit = 20,
                        query = it.searchText,
                        cacheScope = viewModelScope
                    )
                )
            }

    /**
     * Each call starts a new collection in viewModelScope. LIVE lists report the response's
     * classifiedId as the count, and other types report cacheVersion.
     */
    fun updateItemCount() {
        getClassifiedListCacheUseCase
            .invoke(BaseUseCase.Params())
            .onSuccess { response ->
                _itemCount.value = if (classifiedListType == ClassifiedListType.LIVE) response?.classifiedId else response?.cacheVersion
            }.launchIn(viewModelScope)
    }

    fun updateFilterFlag(classifiedCount: Int?) {
        // The search bar shows when the count is above zero or a query is already typed. A count
        // of 0 with text "car" shows it, but a null count with blank text hides it.
        _searchState.update {
            getSearchState().value.copy(isSearchShow = classifiedCount != null && classifiedCount > 0 || getSearchState().value.searchText.isNotBlank())
        }
    }

    fun setSelectedClassifiedId(classifiedId: Long?) {
        _selectedClassifiedId.value = classifiedId
    }

    fun setClassifiedListType(classifiedListType: ClassifiedListType) {
        this.classifiedListType = classifiedListType
    }

    fun addClassified(virtualTourId: Long?) {
        // Both the tour id and a selection are required, otherwise no request is made and no
        // action is emitted.
        if (virtualTourId != null && getSelectedClassifiedId().value != null) {
            addClassifiedUseCase
                .invoke(
                    AddClassifiedUseCase.Params(
                        classifiedId = getSelectedClassifiedId().value ?: -1L,
                        tourId = virtualTourId
                    )
                )
                .onSuccess {
                    // The use case reports success as a boolean, so false is turned into the
                    // generic error string.
                    if (it) {
                        _uiActions.emit(VehicleVirtualTourClassifiedListPagerUiAction.OnAddClassifiedComplete)
                    } else {
                        _uiActions.emit(VehicleVirtualTourClassifiedListPagerUiAction.OnAddClassifiedError(R.string.add_classified_error))
                    }
                }.onError {
                    // An API exception's server message is preferred, and the string resource is
                    // used when the error is of another type or has no message.
                    val message = (it as? SahiException.ApiException)?.error?.message
                    _uiActions.emit(VehicleVirtualTourClassifiedListPagerUiAction.OnAddClassifiedError(message ?: R.string.add_classified_error))
                }.launchIn(viewModelScope)

        }
    }

    /**
     * Returns the same cold flow on every call.
     */
    fun getPagedClassifieds(): Flow<PagingData<ClassifiedItemDomainModel>> {
        return this.pagedClassifieds
    }

    fun getItemCount(): StateFlow<Int?> {
        return this._itemCount.asStateFlow()
    }

    fun getSearchState(): StateFlow<VehicleVirtualTourClassifiedListPageSearchState> {
        return this._searchState.asStateFlow()
    }

    fun getSelectedClassifiedId(): StateFlow<Long?> {
        return this._selectedClassifiedId.asStateFlow()
    }

    fun getUiActions(): SharedFlow<VehicleVirtualTourClassifiedListPagerUiAction> {
        return this._uiActions
    }

    fun refreshItemCount() {
        this.updateItemCount()
    }

    /**
     * True for any non-blank text, including one or two characters that the paging filter ignores.
     */
    fun isSearchActive(): Boolean {
        return getSearchState().value.searchText.isNotBlank()
    }

    /**
     * The paging pipeline picks up the new text after its debounce.
     */
    fun setSearchText(searchText: String) {
        _searchState.update {
            _searchState.value.copy(searchText = searchText)
        }
    }
}
