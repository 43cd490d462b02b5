/*
 * Draws the screen's top navigation bar with a fixed title and one close action. A tap on that
 * action goes to onCloseClick, which checks model.hasChanges() and then either logs and calls
 * onClose or sets the caller's state flag to true.
 */
package com.jalvera.feature.corporaterating.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvera.common.components.theme.getPaletteColor1
import com.jalvera.data.corporaterating.remote.response.Action
import com.jalvera.data.corporaterating.remote.response.Page
import com.jalvera.data.corporaterating.remote.response.ResponseStatus
import com.ixterio.moleculs.navigationtopbar.SAction
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBarData
import com.ixterio.moleculs.navigationtopbar.navigationTopBar

@Composable
fun renderContent(
    model: CorporateRatingCreateViewModel,
    onClose: () -> Unit,
    state: MutableState<Boolean>
) {
    navigationTopBar(
        SNavigationTopBarData(
            title = "Danışmanı değerlendir",
            colorValue = getPaletteColor1(),
            items = listOf(
                SAction.SActionClose(
                    onClick = { onCloseClick(model = model, onClose, state) }
                )
            ),
            visible = true
        )
    )
}

/**
 * Each tap takes exactly one branch, so onClose and the write to state never both run for the same
 * click.
 */
private fun onCloseClick(
    model: CorporateRatingCreateViewModel,
    onClose: () -> Unit,
    state: MutableState<Boolean>
) {
    if (model.hasChanges()) {
        // navArg may be null here, in which case ResponseStatus.get receives null.
        model.sendEdrLog(
            page = Page.responsePopup,
            action = Action.CloseButtonClick,
            status = ResponseStatus.get(model.navArg?.isEdit)
        )
        onClose()
    } else {
        // This only ever sets the flag to true; resetting it is left to whoever owns state.
        state.value = true
    }
}
