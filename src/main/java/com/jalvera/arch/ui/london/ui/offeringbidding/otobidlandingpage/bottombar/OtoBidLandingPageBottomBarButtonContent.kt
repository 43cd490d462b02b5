/*
 * Supplies the row content for a bottom-bar button: a padded white 14sp label whose text is chosen
 * from otoBidSelected each time the lambda composes.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.bottombar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixterio.theme.SColor

class OtoBidLandingPageBottomBarButtonContent {

    /**
     * A plain var, not Compose state, read during composition; changing it updates the label only
     * when content is composed again.
     */
    var otoBidSelected: Boolean? = null

    val content: @Composable RowScope.() -> Unit = {
        // Only an explicit false shows the Otobid label; null and true show the "next" label
        Text(
            text = if (otoBidSelected == false) "Otobid ile aracını sat" else "İleri",
            modifier = Modifier.padding(8.dp),
            style = TextStyle(color = SColor.Global.white, fontSize = 14.sp)
        )
    }
}
