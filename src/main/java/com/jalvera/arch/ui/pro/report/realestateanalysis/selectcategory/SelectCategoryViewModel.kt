/*
 * Loads the categories under a given id through SellerReportUseCase. It exposes them as a new
 * CategoryListAdapter in an observable field that the layout reads through getCategoryAdapter.
 * Each successful load builds and sets a new adapter. An error leaves the previous adapter in
 * place.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.impl.SellerReportUseCase
import com.jalvera.model.report.category.response.CategoriesModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectCategoryViewModel @Inject constructor(
    private val useCase: SellerReportUseCase,
    private val app: Application
) : AndroidViewModel(app), LifecycleObserver {

    private val categoryAdapter = ObservableField<CategoryListAdapter>()

    /**
     * Copied into each adapter when it is built, so a later change does not reach an adapter that
     * already exists.
     */
    var categoryListener: CategoryListAdapter.CategoryListEventHandler? = null

    fun getCategoryAdapter() = categoryAdapter

    fun fetchCategories(categoryId: Int) {
        useCase.getReportCategories(
            categoryId,
            object : SellerReportUseCase.ReportCategoriesCallBack {
                override fun onCategoriesLoaded(response: CategoriesModel) {
                    DataResource.success(response)
                    val adapter = CategoryListAdapter()
                    // If the response has no enumValues, the new adapter is still set, with no
                    // rows.
                    response.enumValues?.let { adapter.submitList(it) }
                    adapter.eventHandler = categoryListener
                    categoryAdapter.set(adapter)
                }

                override fun onError(error: Error?) {
                    DataResource.forError(null, error)
                }
            })
    }
}
