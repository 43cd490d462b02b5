/*
 * Holds state shared across the report steps: the selected classified, the BuyerBuildParameters
 * being assembled, the create-mode and state observables exposed to data binding, and the ids
 * attached to tracking events. onClassifiedSelected starts a fresh selection, and selectImages and
 * updateTheme fill in images, description and theme. sendBuyerEdr and sendSellerEdr wrap the page
 * and action in a request for the use case. uniqueTrackId must be set before either is called, or
 * the lateinit access throws.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.jalvera.arch.domain.pro.impl.ProEdrUseCase
import com.jalvera.model.report.base.entity.RealEstateStateType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters
import com.jalvera.model.report.persuasions.buyer.response.HiddenComponentType
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportClassified
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportImage
import com.jalvera.model.request.BuyerReportEdrAction
import com.jalvera.model.request.BuyerReportEdrPage
import com.jalvera.model.request.BuyerReportEdrRequest
import com.jalvera.model.request.SellerReportEdrAction
import com.jalvera.model.request.SellerReportEdrPage
import com.jalvera.model.request.SellerReportEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BuyerReportContainerViewModel @Inject constructor(
    private val app: Application,
    private val edrUseCase: ProEdrUseCase

) : AndroidViewModel(app), LifecycleObserver {

    var classified: RealEstateReportClassified? = null

    /**
     * Set by the container activity in onCreate.
     */
    lateinit var uniqueTrackId: String

    lateinit var showStateType: ShowStateType

    var classifiedId: Long? = null

    var uidId: String? = null

    val createMode: ObservableBoolean = ObservableBoolean(true)

    val realEstateState: ObservableField<RealEstateStateType> = ObservableField(RealEstateStateType.NOTICE)

    val buildParameters: BuyerBuildParameters = BuyerBuildParameters()

    /**
     * Replaces the hidden lists, so choices made for an earlier classified are cleared.
     * updateTheme's add and remove act on the list created here.
     */
    fun onClassifiedSelected(classified: RealEstateReportClassified) {
        buildParameters.classifiedId = classified.id
        this.classified = classified
        buildParameters.hiddenComponents = arrayListOf()
        buildParameters.hiddenPages = arrayListOf()
    }

    /**
     * The first image becomes the banner and the rest become imageIds. Example: ids 7, 3, 9 give
     * banner 7 and imageIds 3, 9. With one image, imageIds keeps its previous value, and an empty
     * list changes nothing.
     */
    fun selectImages(imageIds: ArrayList<RealEstateReportImage>) {
        if (imageIds.size > 0) {
            buildParameters.bannerId = imageIds[0].id
            if (imageIds.size > 1) {
                val subset = ArrayList<Long>()
                for (i in 1 until imageIds.size) {
                    subset.add(imageIds[i].id)
                }
                buildParameters.imageIds = subset
            }
        }
    }

    fun updateTheme(description: String?, theme: RealEstateReportColor, isStoreDescriptionLastVisible: Boolean) {
        buildParameters.storeDescription = description
        buildParameters.theme = theme
        // A visible description is taken out of the hidden components, and a hidden one is added
        // to them.
        if (isStoreDescriptionLastVisible) {
            buildParameters.hiddenComponents?.remove(HiddenComponentType.STORE_DESCRIPTION)
        } else {
            buildParameters.hiddenComponents?.add(HiddenComponentType.STORE_DESCRIPTION)
        }
    }

    /**
     * Uses the view model's own classifiedId field, not buildParameters.classifiedId, and sends it
     * as a string or null.
     */
    fun sendBuyerEdr(page: BuyerReportEdrPage, action: BuyerReportEdrAction, isFlagged: Boolean = false) {
        edrUseCase.sendBuyerReportEdr(
            BuyerReportEdrRequest(
                uniqueTrackId,
                page,
                action,
                uidId,
                classifiedId?.toString(),
                isFlagged
            )
        )
    }

    /**
     * Unlike the buyer request, the seller request carries no classified id.
     */
    fun sendSellerEdr(page: SellerReportEdrPage, action: SellerReportEdrAction, isFlagged: Boolean = false) {
        edrUseCase.sendSellerReportEdr(
            SellerReportEdrRequest(
                uniqueTrackId,
                page,
                action,
                uidId,
                isFlagged
            )
        )
    }
}
