/*
 * Keeps one composable lambda that renders the vertical card list skeleton with
 * VerticalCardItemListSkeletonData(10, 150.dp), so every caller shares the same instance.
 */
package com.jalvera.arch.ui.shopping.fragment.campaign

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.ui.skeleton.verticalcarditem.VerticalCardItemListSkeleton
import com.jalvera.common.components.ui.skeleton.verticalcarditem.VerticalCardItemListSkeletonData

object ComposableSingletons {
    val skeletonLambda: @Composable () -> Unit = {
        VerticalCardItemListSkeleton(VerticalCardItemListSkeletonData(10, 150.dp))
    }
}
