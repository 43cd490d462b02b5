/*
 * Step position in a flow: the current step and substep and the next step and substep, each a
 * nullable string.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class StepInfoRemoteDataModel(
    val currentStep: String?,
    val currentSubStep: String?,
    val nextStep: String?,
    val nextSubStep: String?
) : BaseRemoteDataModel()
