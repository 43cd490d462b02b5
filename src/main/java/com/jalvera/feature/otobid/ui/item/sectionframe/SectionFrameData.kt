/*
 * Pairs a nullable section title with a composable content lambda; SectionFrame turns this into a
 * framed section.
 */
package com.jalvera.feature.otobid.ui.item.sectionframe

import androidx.compose.runtime.Composable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionFrameData(
    val sectionTitle: String?,
    val content: @Composable () -> Unit,
) : BaseComponentData()
