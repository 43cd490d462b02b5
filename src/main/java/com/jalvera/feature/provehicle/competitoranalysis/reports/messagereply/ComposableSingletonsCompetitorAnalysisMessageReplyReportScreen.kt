package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the message reply report screen.
object ComposableSingletonsCompetitorAnalysisMessageReplyReportScreen {
    /**
     * Each property refers to one top-level lambda, so every caller gets the same instance rather
     * than a new lambda.
     */
    val emptyDataMessage: @Composable () -> Unit = EmptyDataMessageLambda

    val topAppBarAction: @Composable RowScope.() -> Unit = TopAppBarActionLambda

    /**
     * The title bar uses topAppBarAction from this object, so changing that property also changes
     * the icon in the title bar.
     */
    val topAppBarTitle: @Composable () -> Unit = TopAppBarTitleLambda
}
