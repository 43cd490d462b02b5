/*
 * Holds a classified id, an optional origin string and an optional QA result, and can travel as
 * JSON in a route or as an intent extra.
 */
package com.jalvera.classifieddetail.ui.navigation

import com.jalvera.classifieddetail.ui.navigation.model.QAResult
import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class ClassifiedDetailArg(
    val classifiedId: Long,
    val comingFrom: String?,
    val qaResult: QAResult?
) : BaseNavArg
