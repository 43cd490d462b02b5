/*
 * Wraps one FormDataUIModel and is used for both formData and checkformData.
 */
package com.jalvera.feature.masterpass.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class PurchaseDataUIModel(
    val formData: FormDataUIModel?
): BaseUIModel()
