/*
 * Supplies a list item that shows only the completed-offers disclaimer, with the same text as the
 * empty-state item and the second Disclaimer argument set to true.
 */
package com.jalvera.feature.london.ui.myoffers.tab

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvera.feature.london.ui.components.sessioncard.Disclaimer

object ComposableSingletonsCompletedOfferedAuctionsScreenKt2 {
    @JvmField
    var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Disclaimer(
            "Satış süreci tamamlanan araçlar ihaleyi kazanma durumunuza göre farklı zamanlarda listeden kaldırılacaktır.",
            true
        )
    }
}
