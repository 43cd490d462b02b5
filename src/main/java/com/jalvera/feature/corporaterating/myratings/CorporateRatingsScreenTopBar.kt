/*
 * Draws the ratings screen's navigation top bar with a fixed title, a back action and one icon
 * action that opens a help page on scoring criteria. The class keeps the callbacks, context and
 * config provider, so the composable itself takes no parameters. The icon's click goes through a
 * private companion helper that passes a fixed URL and a resolved string to openUrl.
 */
package com.jalvera.feature.corporaterating.myratings

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.components.theme.paletteColor1
import com.ixterio.R
import com.ixterio.component.base.SIconData
import com.ixterio.moleculs.navigationtopbar.SAction
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBarBackData
import com.ixterio.moleculs.navigationtopbar.navigationTopBar

class CorporateRatingsScreenTopBar(
    private val openUrl: (String, String) -> Unit,
    private val context: Context,
    private val appConfigProvider: AppConfigProvider,
    private val onBackClick: () -> Unit
) {
    @Composable
    fun ScreenTopBar() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The bar uses paletteColor1 as its background, and back clicks go straight to
            // onBackClick.
            navigationTopBar(
                SNavigationTopBarBackData(
                    title = CORPORATE_RATING_TITLE,
                    backgroundColor = paletteColor1,
                    items = listOf(
                        SAction.SActionIcon(
                            icon = SIconData(
                                iconRes = R.drawable.U2,
                                onClick = {
                                    openScoringCriteria(openUrl, context, appConfigProvider)
                                }
                            )
                        ).apply {
                            // The modifier is set on the action after it is built, which fixes the
                            // icon at 24 dp.
                            modifier = Modifier.size(24.dp)
                        }
                    ),
                    onBackClick = onBackClick
                )
            )
        }
    }

    companion object {
        private fun openScoringCriteria(
            openUrl: (String, String) -> Unit,
            context: Context,
            appConfigProvider: AppConfigProvider
        ) {
            // The second argument is the string resource whose id AppConfigProvider.getVersionCode
            // returns, resolved through the context.
            openUrl(
                "https://help.classifieds.example/hc/tr/articles/14622799812636-De%C4%9Ferlendirme-Kriterleri",
                context.getString(appConfigProvider.getVersionCode())
            )
        }

        private const val CORPORATE_RATING_TITLE = "De\u011ferlendirmelerim"
    }

}
