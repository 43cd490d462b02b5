/*
 * Builds the list of basic-information form items for a seller report and publishes it through
 * LiveData. Before `onCreate` runs, the caller must set the show type and the build parameters,
 * because both are lateinit. In UPDATE mode, creation starts a chain of three calls: the root
 * categories are fetched, then the classified's level-2 children, and then its basic information.
 * Each step starts the next one from inside its callback, and each step reads the shared
 * `categoryPath`. When the chain finishes, it posts a list that holds the path string first,
 * followed by the converted items, which are prefilled from the classified's stored attributes.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.basicinformation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.impl.SellerReportUseCase
import com.jalvera.model.base.response.MetaItem
import com.jalvera.model.report.base.entity.BasicInformationItem
import com.jalvera.model.report.base.entity.CanonicalName
import com.jalvera.model.report.base.entity.InputType
import com.jalvera.model.report.base.entity.SelectionItem
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.category.response.CategoriesModel
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BasicInformationViewModel @Inject constructor(
    private val useCase: SellerReportUseCase,
    private val app: Application,
) : AndroidViewModel(app), LifecycleObserver {

    /**
     * Elements are of mixed types: an optional category path `String` at index 0, then
     * `BasicInformationItem`s.
     */
    private val basicInformationItems = MutableLiveData<ArrayList<Any>>()
    private var categoryPath: String? = null
    private lateinit var sellerBuildParameters: SellerBuildParameters
    private lateinit var showType: ShowStateType


    /**
     * In any mode other than UPDATE nothing loads here, so the caller must call
     * `loadBasicInformation` itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

        // The children of this category include the classified's categoryLevel2
        if (getShowType() == ShowStateType.UPDATE)
            loadCategories(3613)


    }


    fun loadBasicInformation(categoryLevel2: Int) {
        useCase.getBasicInformation(
            categoryLevel2,
            object : SellerReportUseCase.ReportBasicInformationCallBack {
                // Runs on the use case's callback, which is why the result goes out with
                // `postValue` rather than `setValue`.
                override fun onBasicInformationLoaded(infoList: ArrayList<*>) {
                    @Suppress("UNCHECKED_CAST") val response = infoList as ArrayList<MetaItem>
                    DataResource.success(response)

                    val informationList = ArrayList<Any>()
                    // The path is only non-null if the category chain has set it, or if
                    // `setCategoryPath` was called earlier.
                    getCategoryPath()?.let { informationList.add(it) }
                    informationList.addAll(toBasicInformationItems(response))

                    getBasicInformationItems().postValue(informationList)
                }

                // The failure leaves `basicInformationItems` unchanged, so observers receive no
                // new value.
                override fun onError(error: Error?) {
                    DataResource.forError<ArrayList<MetaItem>>(null, error)
                }
            })
    }

    /**
     * The same callback handles two levels. When `level` is 3613, it matches the classified's
     * level-2 id and recurses with that id. Any other level matches the level-3 id and then loads
     * the basic information. `first` throws if no entry matches.
     */
    fun loadCategories(level: Int) {
        useCase.getReportCategories(level, object : SellerReportUseCase.ReportCategoriesCallBack {
            override fun onCategoriesLoaded(response: CategoriesModel) {

                if (level == 3613) {
                    // Entry ids are strings, so they are converted to `Int` before being compared
                    // with the parameters.
                    response.enumValues!!.first {
                        it.id?.toInt() == sellerBuildParameters.classifiedParameters?.categoryLevel2
                    }.also { categories ->
                        categoryPath =
                            getApp().getString(R.string.z1, categories.label)

                        // Passing the level-2 id as the new `level` makes the next callback take
                        // the else branch.
                        loadCategories(
                            sellerBuildParameters.classifiedParameters!!.categoryLevel2!!,
                        )
                    }
                } else {
                    // Example: if the level-2 label formats to P and the level-3 label is "B", the
                    // path becomes "P>B".
                    response.enumValues!!.first {
                        it.id?.toInt() == sellerBuildParameters.classifiedParameters?.categoryLevel3
                    }.also { categories ->
                        categoryPath += ">" + categories.label

                        loadBasicInformation(
                            sellerBuildParameters.classifiedParameters?.categoryLevel2!!,
                        )
                    }
                }
            }

            // A failure at either level skips the rest of the path and loads the form with
            // whatever `categoryPath` already holds.
            override fun onError(error: Error?) {
                sellerBuildParameters.classifiedParameters?.categoryLevel2?.let {
                    loadBasicInformation(it)
                }
            }

        })
    }

    fun getBasicInformationItems(): MutableLiveData<ArrayList<Any>> {
        return basicInformationItems
    }

    fun getCategoryPath(): String? {
        return categoryPath
    }

    fun getApp(): Application {
        return app
    }

    fun getSellerBuildParameters(): SellerBuildParameters {
        return sellerBuildParameters
    }

    fun getShowType(): ShowStateType {
        return showType
    }

    fun setCategoryPath(categoryPath: String?) {
        this.categoryPath = categoryPath
    }

    fun setSellerBuildParameters(sellerBuildParameters: SellerBuildParameters) {
        this.sellerBuildParameters = sellerBuildParameters
    }

    fun setShowType(showType: ShowStateType) {
        this.showType = showType
    }

    /**
     * Mutates `item` in place. The steps run in order, so a canonical-name match overwrites any
     * text copied from the attributes map.
     */
    fun prefillItemValues(item: BasicInformationItem) {
        if (item.inputType == InputType.COMBO || item.inputType == InputType.LIST) {
            item.selectionItems?.forEach {
                // Without an attributes map nothing matches; otherwise it matches when the attribute
                // stored under the selection's name equals that option's id, and the last match wins.
                if (sellerBuildParameters.classifiedParameters?.attributes?.get(it.name!!) == it.id) {
                    item.selectedItem=it
                }
            }
        }

        // The raw attribute value is copied whenever the item's name is a key, including for combo
        // and list items.
        if (sellerBuildParameters.classifiedParameters?.attributes?.containsKey(item.name) == true) {
            item.editedTextField= sellerBuildParameters.classifiedParameters!!.attributes!![item.name!!]
        }

        when (item.canonicalName) {
            CanonicalName.minPrice-> item.editedTextField = sellerBuildParameters.classifiedParameters?.minPrice?.toString()
            CanonicalName.maxPrice-> item.editedTextField = sellerBuildParameters.classifiedParameters?.maxPrice?.toString()
            CanonicalName.owner -> item.editedTextField=sellerBuildParameters.classifiedParameters?.owner
            else -> {}
        }
    }

    /**
     * Converts each `MetaItem` one-to-one, in input order. In UPDATE mode it prefills each item as
     * it is created.
     */
    fun toBasicInformationItems(metaItem: ArrayList<MetaItem>): ArrayList<BasicInformationItem> {
        val basicInformationItemList = ArrayList<BasicInformationItem>()


        metaItem.forEach { item ->

            val canonicalName = try {
                item.canonicalName?.let {
                    if (it.isNotBlank()) CanonicalName.getCanonicalName(it) else null
                }
            } catch (ecx: Exception) {
                null
            }

            var selected: SelectionItem? = null

            // A null `enumValues` gives null `selectionItems`, while an empty one gives an empty
            // list. Null entries still add an option, with an empty id and an empty label.
            val selectionItems: ArrayList<SelectionItem>? = if (item.enumValues != null) {
                val list = ArrayList<SelectionItem>()
                item.enumValues?.forEach {
                    list.add(
                        SelectionItem(
                            item.name,
                            it?.id ?: "",
                            it?.label ?: ""
                        )
                    )

                    // If several entries are flagged as selected, the last one wins.
                    if (it?.selected == true) selected =
                        SelectionItem(item.name, it.id ?: "", it.label)
                }
                list
            } else null

            // `InputType.valueOf` throws unless `inputType` exactly matches a constant name. The
            // null argument leaves the edited text empty until prefill runs.
            BasicInformationItem(
                item.name,
                canonicalName,
                item.label,
                InputType.valueOf(item.inputType!!),
                item.dataType,
                item.minLength,
                item.maxLength,
                item.minValue,
                item.maxValue,
                null,
                selectionItems,
                selected
            ).also {
                basicInformationItemList.add(it)

                // Prefill may replace `selected`, which was taken from the server flags, with a
                // match from the stored attributes.
                if (getShowType() == ShowStateType.UPDATE)
                    prefillItemValues(it)
            }

        }

        return basicInformationItemList
    }
}
