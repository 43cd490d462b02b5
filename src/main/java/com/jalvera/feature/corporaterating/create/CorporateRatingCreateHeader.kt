package com.jalvera.feature.corporaterating.create

import androidx.compose.runtime.Composable
import com.jalvera.common.components.theme.paletteColor1
import com.ixterio.moleculs.navigationtopbar.SAction
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBarBackData
import com.ixterio.moleculs.navigationtopbar.navigationTopBar

/**
 * Top bar of the rating form: back leaves the screen, the close action asks first through
 * showLogoutDialog.
 */
@Composable
internal fun CorporateRatingCreateHeader(
    onBack: () -> Unit,
    showLogoutDialog: () -> Unit,
) {
    navigationTopBar(
        SNavigationTopBarBackData(
            title = "De\u011ferlendir",
            backgroundColor = paletteColor1,
            items = listOf(SAction.SActionClose(onClick = showLogoutDialog)),
            onBackClick = onBack
        )
    )
}
