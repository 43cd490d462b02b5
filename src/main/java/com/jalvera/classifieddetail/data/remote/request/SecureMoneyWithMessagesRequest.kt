/*
 * Carries classified, thread, language, landing-page, step and element-value fields, each nullable
 * and null by default, for kotlinx serialization and Android parceling.
 */
package com.jalvera.classifieddetail.data.remote.request

import android.os.Parcelable
import com.jalvera.ui.classifiedmng.messages.constants.MessagesSteps
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SecureMoneyWithMessagesRequest(
    val classifiedId: Long? = null,
    val threadId: Long? = null,
    val language: String? = null,
    val showLandingPage: Boolean? = null,
    val currentStep: MessagesSteps? = null,
    val elementValues: Map<String, String>? = null,
) : Parcelable
