/*
 * Defines the closed set of top bar actions: an icon, a text label with its click, or a close icon
 * built from the close drawable.
 */
package com.ixterio.moleculs.navigationtopbar

import com.ixterio.R
import com.ixterio.component.base.BaseComponentData
import com.ixterio.component.base.SIconData
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class SAction : BaseComponentData() {

    @Parcelize
    open class SActionIcon(val icon: SIconData) : SAction()

    /**
     * SActionClose is still an SActionIcon, so code matching SActionIcon also catches it.
     */
    @Parcelize
    class SActionClose(private val onClick: () -> Unit) : SActionIcon(
        SIconData(
            iconRes = R.drawable.ic_close,
            onClick = onClick
        )
    )

    @Parcelize
    data class SActionText(
        val text: String,
        val onClick: () -> Unit
    ) : SAction()
}
