/*
 * Carries optional agreement text to the HTML screen as a Parcelable and as JSON.
 */
package com.jalvera.feature.masterpass.htmlcontentview.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class HtmlContentViewArg(val agreementText: String?) : BaseNavArg
