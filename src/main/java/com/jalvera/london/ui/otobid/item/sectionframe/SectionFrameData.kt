/*
 * Pairs an optional section title with a composable content lambda, which SectionFrame draws below
 * the header, between dividers.
 */
package com.jalvera.london.ui.otobid.item.sectionframe

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionFrameData(
    val sectionTitle: String?,
    val content: @Composable () -> Unit
) : BaseComponentData(), Parcelable
