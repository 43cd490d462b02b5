/*
 * Base for review buttons: a label, a click handler and a nullable enabled flag.
 */
package com.jalvera.feature.corporaterating.components.myratings

abstract class ReviewAction(
    val action: String,
    open val onActionClicked: () -> Unit,
    open val enabled: Boolean?
)
