package com.jalvera.feature.provehicle.competitoranalysis.reports.category

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixterio.theme.SColor

/**
 * Empty data message composable for ClassifiedCountByCategoryReportScreen.
 */
internal object ComposableSingletonsClassifiedCountByCategoryReportScreenKt1 {
    @Composable
    fun render() {
        // Only start and bottom padding are non-zero, so the text sits 16 dp in from the start
        // edge with 32 dp of space below it and none above or at the end.
        val modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 32.dp)

        // The embedded newline splits the message into two lines, and TextAlign.Center centers
        // each line within the Text's own width.
        Text(
            text = "Yeterli veri sağlanamadığından ilan\nsayıları gösterilememektedir.",
            modifier = modifier,
            color = SColor.Alpha.Black.black80,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}
