/*
 * Shows one animated info banner, driven by two state flows. Calling show stores the content and
 * turns the visibility flag on. Initialize collects both flows in step with the lifecycle, so it
 * must be placed in a composition for show to have any visible effect. It then animates the banner
 * in or out and renders the stored content. A literal string wins over a resource id, and blank
 * text is skipped.
 */
package com.jalvera.london.manager.infobanner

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

class InfoBannerManager {

    /**
     * Latest content to render, starting as null; null content draws nothing inside the surface.
     */
    private val infoBannerFlow = MutableStateFlow<InfoBannerContentData?>(null)

    /**
     * Drives AnimatedVisibility; it starts false, so the banner stays hidden until show is called.
     */
    private val visibleFlow = MutableStateFlow(false)

    @Composable
    fun Initialize() {
        // Both values are gathered only while the lifecycle is at least started, and each change
        // recomposes this function.
        val bannerData by infoBannerFlow.collectAsStateWithLifecycle()
        val shouldBeVisible by visibleFlow.collectAsStateWithLifecycle()

        // Enter fades in while growing vertically; exit fades out while shrinking, so surrounding
        // layout moves smoothly.
        AnimatedVisibility(
            visible = shouldBeVisible,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            Surface(shadowElevation = 4.dp) {
                InfoBannerContent(data = bannerData)
            }
        }
    }

    /** Sets the banner content and makes the banner visible. */
    fun show(infoBannerContentData: InfoBannerContentData?) {
        // Content is stored before the flag goes true, so the new content is already in place when
        // the banner starts to appear.
        infoBannerFlow.value = infoBannerContentData
        visibleFlow.value = true
    }

    @Composable
    private fun InfoBannerContent(data: InfoBannerContentData?) {
        data?.let {
            // An explicit string takes precedence over the string resource.
            val title = it.titleString ?: it.titleResId?.let { resId -> stringResource(id = resId) }
            // Same precedence as the title; with both fields null the description is null and is
            // not drawn.
            val description = it.descriptionString ?: it.descriptionResId?.let { resId -> stringResource(id = resId) }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SColor.Global.infoBackground)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is optional, drawn at 24dp and with no content description.
                it.iconResId?.let { resId ->
                    Image(
                        painter = painterResource(resId),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                // A blank but non-null string passes this check. For example, a title of "" with
                // no description yields an empty padded column.
                if (title != null || description != null) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Blank text is skipped here, so a title of "  " is not drawn even though
                        // the column exists.
                        if (!title.isNullOrBlank()) {
                            Text(
                                text = title,
                                color = data.titleColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        if (!description.isNullOrBlank()) {
                            Text(
                                modifier = Modifier.padding(top = 8.dp),
                                text = description,
                                color = data.descriptionColor,
                                fontSize = 12.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}
