/*
 * Holds two fixed composable lambdas exposed as plain fields: lambda1 draws the centered message
 * from the Kt1 object, and lambda2 draws the top app bar from the Kt2 object.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.category

import androidx.compose.runtime.Composable

/**
 * Composable singletons for [ClassifiedCountByCategoryReportScreen].
 */
object ComposableSingletonsClassifiedCountByCategoryReportScreenKt {

    @JvmField
    val lambda1: @Composable () -> Unit = {
        ComposableSingletonsClassifiedCountByCategoryReportScreenKt1.render()
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        ComposableSingletonsClassifiedCountByCategoryReportScreenKt2.render()
    }
}
