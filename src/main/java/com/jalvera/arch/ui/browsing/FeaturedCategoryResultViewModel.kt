/*
 * Supplies the classified list for a featured category screen, choosing between a paged
 * recommendations feed and a one-shot list of last visited classifieds. selectCategory picks the
 * source. The recommended path starts paging through emitParams, and onPageRequested fetches each
 * requested page and appends it to the rows already held. resultLiveData carries fetching, success
 * or error along with the current rows. countLiveData carries the total as text for display.
 */
package com.jalvera.arch.ui.browsing

import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.classified.ClassifiedRecommendationsUseCase
import com.jalvera.arch.domain.classified.LastVisitedClassifiedsUseCase
import com.jalvera.arch.domain.classified.SendPersonalizedShowcaseEdrUseCase
import com.jalvera.arch.util.livedata.StableLiveData
import com.jalvera.arch.viewmodel.DefaultPagedViewModel
import com.jalvera.arch.viewmodel.DefaultPagedViewModel.PageParams
import com.jalvera.model.classifieds.entity.ClassifiedRecommended
import com.jalvera.model.classifieds.response.ClassifiedObject
import com.jalvera.ui.browsing.FeaturedCategoryType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The three use cases are injected, and the screen's state lives only in the LiveData fields
 * below.
 */
@HiltViewModel
class FeaturedCategoryResultViewModel @Inject constructor(
    private val recommendationsUseCase: ClassifiedRecommendationsUseCase,
    private val lastVisitedUseCase: LastVisitedClassifiedsUseCase,
    private val showcaseEdrUseCase: SendPersonalizedShowcaseEdrUseCase
) : DefaultPagedViewModel() {

    /**
     * Holds the last type passed to selectCategory; nothing in this class reads it back.
     */
    var category: FeaturedCategoryType? = null
    val resultLiveData = MutableLiveData<DataResource<List<ClassifiedObject>>>()
    val countLiveData = StableLiveData<String?>()

    override fun onPageRequested(pageParams: PageParams) {

        // Marking fetching while keeping the current rows lets earlier pages stay visible while
        // the next page loads.
        resultLiveData.value =
            DataResource.fetching(
                resultLiveData.value?.data
            )

        recommendationsUseCase.getClassifiedRecommendations(
            pageParams.pageSize,
            pageParams.pageOffset,
            "CLASSIFIED_RECOMMENDATION_VIEW_STEP",
            object : ClassifiedRecommendationsUseCase.UseCaseCallback {

                override fun onRecommendationsLoaded(
                    list: List<ClassifiedRecommended>?,
                    totalCount: Int?
                ) {
                    // With no total from the server, 40 is used as the total for paging, so paging
                    // does not stall on a null count.
                    setTotalCount(totalCount ?: 40)
                    // The displayed count stays null when the server sends no total, even though
                    // paging uses 40 in that case.
                    countLiveData.value = totalCount?.toString()
                    // Appends only when rows already exist and the page is non-null, e.g. 20 shown
                    // plus 20 loaded gives 40. Otherwise the page replaces the data, so a null
                    // page yields success with null data.
                    if (resultLiveData.value != null && resultLiveData.value?.data?.isNotEmpty() == true && list != null) {
                        // Copying into a new ArrayList posts a new list instance instead of
                        // mutating the one observers already hold.
                        val value =
                            resultLiveData.value?.data?.let { ArrayList<ClassifiedObject>(it) }
                                ?: ArrayList()
                        value.addAll(list)
                        resultLiveData.value = DataResource.success(value)
                    } else {
                        resultLiveData.value = DataResource.success(list?.toList())
                    }
                }

                override fun onError(error: Error?) {
                    // An error keeps all rows shown so far, including pages loaded earlier.
                    resultLiveData.value = DataResource.forError(resultLiveData.value?.data, error)
                }
            })
    }

    fun loadLastVisitedClassifieds() {
        // Clears any recommended rows so the last visited list never mixes with them.
        resultLiveData.value = DataResource.fetching(null)
        lastVisitedUseCase.getLastVisitedClassifieds(
            false,
            object : LastVisitedClassifiedsUseCase.UseCaseCallback {
                override fun onLastVisitedLoaded(response: List<*>) {
                    // The count is the size of the returned list, e.g. 5 items gives "5".
                    countLiveData.value = response?.size.toString()
                    resultLiveData.value = DataResource.success(response.toList() as List<ClassifiedObject>)
                }

                override fun onError(error: Error?) {
                    // Unlike the paged path, an error here leaves no rows.
                    resultLiveData.value = DataResource.forError(null, error)
                }
            })
    }

    fun selectCategory(category: FeaturedCategoryType) {
        this.category = category
        if (category == FeaturedCategoryType.RECOMMENDED) {
            // Clearing the rows first makes the first page replace old data, because
            // onRecommendationsLoaded appends only when rows exist.
            resultLiveData.value = DataResource.fetching(null)
            emitParams(PageParams())
        } else
            loadLastVisitedClassifieds()
    }

    /**
     * Forwards the classified to the use case; no result is observed.
     */
    fun sendShowcaseEdr(classified: ClassifiedObject) {
        showcaseEdrUseCase.sendPersonalizedShowcaseEdr(classified)
    }
}
