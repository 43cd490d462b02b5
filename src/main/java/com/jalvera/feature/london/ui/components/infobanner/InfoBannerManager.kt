/*
 * Holds a banner's content and its visibility in two state flows: show writes both, and the
 * Initialize composable collects them and draws an animated banner from them. Initialize has to be
 * placed in a composition before show has any visible effect. InfoBannerContent then resolves the
 * title and description, preferring literal strings over resource ids, and lays out the optional
 * icon beside them.
 */
package com.jalvera.feature.london.ui.components.infobanner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixterio.theme.SColor
import kotlinx.coroutines.flow.MutableStateFlow

class InfoBannerManager() {
    /**
     * Starts null, so until show is first called the banner body draws nothing.
     */
    private val contentFlow = MutableStateFlow<InfoBannerContentData?>(null)
    /**
     * Starts false, so the banner is hidden at first composition.
     */
    private val visibleFlow = MutableStateFlow(false)

    @Composable
    fun Initialize() {
        // Collection follows the lifecycle, and a StateFlow keeps only its latest value, so a show
        // call made while collection is paused takes effect when it resumes.
        val content by contentFlow.collectAsStateWithLifecycle()
        val visible by visibleFlow.collectAsStateWithLifecycle()

        // On entry the banner fades in while growing from zero height; on exit it fades out while
        // shrinking.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            Surface(shadowElevation = 4.dp) {
                InfoBannerContent(content)
            }
        }
    }

    @Composable
    private fun InfoBannerContent(data: InfoBannerContentData?) {
        // Data is null only before the first show call, and then nothing is drawn.
        data?.let {
            // A non-null titleString wins even when blank, so a blank string plus a titleResId
            // shows no title, because the blank check below skips it; the description follows the
            // same rule.
            val title = it.titleString ?: it.titleResId?.let { titleResId -> stringResource(titleResId) }
            val description = it.descriptionString ?: it.descriptionResId?.let { descResId -> stringResource(descResId) }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SColor.Global.white)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is fixed at 24 dp and has no content description.
                it.iconResId?.let { iconId ->
                    Image(
                        painter = painterResource(id = iconId),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                // The column is added when either text resolved to non-null, even if both are
                // blank, in which case it is empty but still takes the remaining width.
                if (title != null || description != null) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start

                    ) {
                        // Comparing with true skips both null and whitespace-only titles.
                        if (title?.isNotBlank() == true) {
                            Text(
                                text = title,
                                color = it.titleColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium

                            )
                        }
                        // The 8 dp top padding applies even when no title was drawn above.
                        if (description?.isNotBlank() == true) {
                            Text(
                                text = description,
                                modifier = Modifier.padding(top = 8.dp),
                                color = it.descriptionColor,
                                fontSize = 12.sp,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Content is written before visibility, so the banner already holds the new data when it
     * starts entering; calling again while shown swaps the content in place without replaying the
     * enter animation.
     */
    fun show(data: InfoBannerContentData) {
        contentFlow.value = data
        visibleFlow.value = true
    }
}
