package com.jalvera.feature.offer.autoreject

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.offer.usecase.autoreject.AutoRejectMoreUseCase
import com.jalvera.domain.offer.usecase.autoreject.AutoRejectUseCase
import com.jalvera.feature.offer.list.flow.model.OfferListInitialUIModel
import com.jalvera.feature.offer.list.flow.model.OfferListItemUIModel
import com.jalvera.feature.offer.list.flow.model.ViewModelState
import com.jalvera.feature.offer.mapper.OfferListUIMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.plus

@HiltViewModel
class AutoRejectOffersViewModel
@Inject
constructor(
    private val useCase: AutoRejectUseCase,
    private val moreUseCase: AutoRejectMoreUseCase,
    savedState: SavedStateHandle,
) : SahiViewModel(savedState), ViewModelState {
    // Set only after the first load succeeds; loadNextPage reads it, so calling that earlier
    // throws.
    lateinit var initialUIModel: OfferListInitialUIModel
    private val mutableState = MutableStateFlow<AutoRejectOffersUIState>(AutoRejectOffersUIState.Loading)
    val state: StateFlow<AutoRejectOffersUIState> = mutableState

    // Pages accumulate here in arrival order; refresh is the only place that clears it.
    private val items = mutableListOf<OfferListItemUIModel>()

    // Parent of every page request so that a refresh can cancel the ones still running.
    private val loadJob = SupervisorJob(viewModelScope.coroutineContext[Job])

    // The first page is requested as soon as the view model is created, with Loading shown
    // meanwhile.
    init {
        refresh()
    }

    private fun loadInitialData() {
        useCase(AutoRejectUseCase.Params())
            .withErrorHandler(this)
            .onSuccess { result ->
                OfferListUIMapper.instance.map(result).also {
                    initialUIModel = it
                    // A null offerCards list adds nothing but still yields a Success state.
                    it.offerCards?.let { list -> items.addAll(list) }
                    // hasMoreData is always true here; paging stops only when a later page comes
                    // back empty.
                    mutableState.value =
                        AutoRejectOffersUIState.Success(
                            AutoRejectOfferListItemUIState(it.autoDeclinedInfoDTO, items, true),
                        )
                }
            }.launchIn(viewModelScope + loadJob)
    }

    // offerId is passed to moreUseCase as the page cursor; results are appended, never replacing
    // earlier pages.
    fun loadNextPage(offerId: String) {
        moreUseCase(AutoRejectMoreUseCase.Params(offerId))
            .withErrorHandler(this)
            .onSuccess { result ->
                if (result.offerList.isNullOrEmpty().not()) {
                    OfferListUIMapper.instance.map(result).also {
                        it.offerCards?.let { list -> items.addAll(list) }
                        mutableState.value =
                            AutoRejectOffersUIState.Success(
                                AutoRejectOfferListItemUIState(initialUIModel.autoDeclinedInfoDTO, items, true),
                            )
                    }
                }
            }.launchIn(viewModelScope + loadJob)
    }

    // Clearing before loading keeps pages from a previous load out of the new list.
    override fun refresh() {
        loadJob.cancelChildren()
        items.clear()
        mutableState.value = AutoRejectOffersUIState.Loading
        loadInitialData()
    }
}
