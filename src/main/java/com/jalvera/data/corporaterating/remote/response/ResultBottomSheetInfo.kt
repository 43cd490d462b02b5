/*
 * Groups optional components for one success result and three kinds of error result. Each defaults
 * to null, so an absent key decodes as null.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class ResultBottomSheetInfo(
    val resultInfoSuccess: Component? = null,
    val resultInfoCoError: Component? = null,
    val resultInfoEdsError: Component? = null,
    val resultInfoToastError: Component? = null
)
