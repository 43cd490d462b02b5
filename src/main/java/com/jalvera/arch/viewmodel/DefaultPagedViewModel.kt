/*
 * Tracks a 1-based page number and a total item count, and turns page advances into PageParams set
 * on a StableLiveData. The model observes that LiveData itself, so each emission goes through
 * forwardParams to the subclass's onPageRequested, where the page is loaded. Subclasses are
 * expected to report the total through setTotalCount so that hasMorePages can stop paging.
 */
package com.jalvera.arch.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvera.arch.util.livedata.StableLiveData

abstract class DefaultPagedViewModel : ViewModel(), PagedViewModel {
    val pageParamsLiveData = StableLiveData<PageParams>()
    private var currentPage = 1
    private var totalCount = 20

    data class PageParams(var pageOffset: Int = 0, val pageSize: Int = 20)

    val paramsObserver: Observer<PageParams> = Observer { loadParams -> forwardParams(this, loadParams) }

    fun getPageOffset(): Int {
        // Page 1 gives offset 0 and page 3 gives 40.
        return (currentPage - 1) * 20
    }

    open fun hasMorePages(): Boolean {
        // Uses > so a total exactly equal to the next offset counts as no more; with total 40,
        // page 3 (offset 40) is not requested.
        return totalCount > getPageOffset()
    }

    open fun loadNextPage() {
        // The page advances even when nothing is emitted: with the default total of 20, page 2
        // (offset 20) fails the check, so the page becomes 2 but no params are sent.
        setCurrentPage(currentPage + 1)
        if (hasMorePages()) {
            emitParams(PageParams(getPageOffset()))
        }
    }

    fun setCurrentPage(currentPage: Int) {
        // A value below 1 becomes 1, so the offset is never negative.
        this.currentPage = currentPage.coerceAtLeast(1)
    }

    fun emitParams(pageParams: PageParams) {
        pageParamsLiveData.value = pageParams
    }

    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
    }

    abstract fun onPageRequested(pageParams: PageParams)

    public override fun onCleared() {
        super.onCleared()
        pageParamsLiveData.removeObserver(paramsObserver)
    }

    companion object {
        fun forwardParams(model: DefaultPagedViewModel, pageParams: PageParams) {
            model.onPageRequested(pageParams)
        }
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        pageParamsLiveData.observeForever(paramsObserver)
    }
}
