/*
 * Holds the composable shown when the message reply report has too little data: a single fixed
 * Turkish sentence rather than a chart.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply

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
 * The explicit newline splits the sentence over two centred lines. Start padding is 16dp with no
 * end padding, so the centred text sits slightly right of the container's centre.
 */
internal val EmptyDataMessageLambda: @Composable () -> Unit = {
    Text(text = "Yeterli veri sağlanamadığından mesaj\n" +
                "yanıtlama süresi gösterilememektedir.",
        color = SColor.Alpha.Black.black80,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        fontWeight = FontWeight.Normal,
        modifier = Modifier.padding(start = 16.dp, bottom = 32.dp))
}
