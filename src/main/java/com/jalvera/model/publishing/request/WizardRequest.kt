/*
 * Parcelable wizard request whose parceling code @Parcelize generates from the constructor
 * properties; the setters change the private id, step and stepOrder.
 */
package com.jalvera.model.publishing.request

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class WizardRequest(
    var categorySpecializedFlowEnabled: Boolean? = false,
    var elementValues: Map<String, String>? = null,
    private var id: Long? = null,
    var forceMilanoOff: Boolean? = false,
    private var step: String? = null,
    private var stepOrder: List<String>? = null
) :
    Entity() {
    /**
     * Stores the classified's number as the request id.
     */
    fun setClassified(classified: Long?) {
        id = classified
    }

    fun setStep(step: String?) {
        this.step = step
    }


    fun setStepOrder(stepOrder: List<String>?) {
        this.stepOrder = stepOrder
    }
}
