/*
 * Holds the observable state the return item layout binds to: texts copied from
 * ReturnItemViewData, labels for the chosen reason and courier integrator, and the courier section
 * visibility. bindData fills the texts and may preselect a lone courier, while each setter stores
 * a choice and updates its label together.
 */
package com.jalvera.arch.ui.view.returnitem

import android.view.View
import androidx.databinding.ObservableField
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentViewModel
import com.jalvera.model.paris.entity.AmountReasonsModel
import com.jalvera.model.paris.entity.KeyNamePair

class ReturnItemViewModel : JalveraBaseComponentViewModel<ReturnItemViewData>() {

    val infoText = ObservableField<String>("")
    val infoType = ObservableField<String>("IMPORTANT")
    val amountTitle = ObservableField<String>()
    val amountText = ObservableField<String>()
    val description = ObservableField<String>()
    val returnReasonLabel = ObservableField<String>("Seçin")
    val courierIntegratorLabel = ObservableField<String>("Seçin")
    /**
     * Starts hidden, and bindData only ever switches it to VISIBLE, never back to GONE.
     */
    val visibility = ObservableField<Int>(View.GONE)

    var returnReason: AmountReasonsModel? = null
        private set

    var courierIntegrator: KeyNamePair? = null
        private set

    fun bindData(data: ReturnItemViewData?) {
        data?.let {
            // A null field in data overwrites the observable with null, replacing defaults such as
            // IMPORTANT or the empty infoText.
            infoText.set(data.infoText)
            infoType.set(data.infoType)
            amountTitle.set(data.amountTitle)
            amountText.set(data.amountText)
            description.set(data.description)
            if (data.courierIntegrators?.isNotEmpty() == true){
                visibility.set(View.VISIBLE)
            }
            // With one courier the section shows and that courier is selected; with two it shows
            // but keeps the default label until one is picked.
            if (data.courierIntegrators?.isNotEmpty() == true){
                if (data.courierIntegrators?.size == 1){
                    courierIntegrator = data.courierIntegrators?.get(0)
                    courierIntegratorLabel.set(data.courierIntegrators?.get(0)?.name)
                }
            }
        }
    }

    fun setCourierIntegrator(courierIntegrator: KeyNamePair?) {
        this.courierIntegrator = courierIntegrator
        // A null integrator sets the label to null instead of restoring the default.
        this.courierIntegratorLabel.set(courierIntegrator?.name)
    }

    fun setReturnReason(returnReason: AmountReasonsModel) {
        this.returnReason = returnReason
        this.returnReasonLabel.set(returnReason.name)
    }

}
