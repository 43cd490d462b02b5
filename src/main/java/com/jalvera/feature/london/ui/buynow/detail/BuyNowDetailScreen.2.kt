package com.jalvera.feature.london.ui.buynow.detail

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor14
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.theme.getPaletteColor19
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipList
import com.jalvera.feature.london.ui.components.bullettextchiplist.BulletTextChipListData
import com.jalvera.feature.london.ui.theme.getDarkGray

@Composable
internal fun exitCollapseAnimation(): ExitTransition {
    // Both specs are remembered so recomposition returns the same transition objects.
    val fade = remember {
        fadeOut(animationSpec = tween(300, easing = LinearOutSlowInEasing), targetAlpha = 0f)
    }
    val shrink = remember { shrinkVertically(animationSpec = tween(300)) }
    // Fade and shrink both take 300 ms and run together.
    return fade.plus(shrink)
}

@Composable
internal fun AttributesInfo(list: List<BidAttrs>) {
    BulletTextChipList(
        BulletTextChipListData(
            labels = list,
            fontSize = 14.sp,
            labelColor = getPaletteColor19()
        )
    )
}

internal fun Long?.isOlderThanOneDay(): Boolean {
    // 24 * 60 * 60 * 1000 = 86,400,000 ms; the Int product fits, then widens to Long.
    val oneDayMillis: Long = 24 * 60 * 60 * 1000

    // A null timestamp counts as the epoch, so null always reads as older than one day.
    val oldMillis = this ?: 0
    val currentMillis = System.currentTimeMillis()

    // Strictly greater: a value exactly one day old is not older than one day.
    return currentMillis - oldMillis > oneDayMillis
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun KeyValueVerticalItem(
    d: BidAttrs,
    lastItem: Boolean? = false,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        FlowRow(
            modifier = Modifier
                .weight(1.3f)
        ) {
            d.title?.let { title ->
                Text(
                    text = title,
                    color = getDarkGray(),
                    fontSize = 14.sp
                )
            }
            d.subTitle?.let { subTitle ->
                Text(
                    text = subTitle,
                    modifier = Modifier.fillMaxHeight().padding(top = 1.dp),
                    color = getPaletteColor15(),
                    fontSize = 11.sp
                )
            }
        }
        d.value?.let { value ->
            Text(
                modifier = Modifier.weight(1f),
                text = "$value ${d.unit ?: ""}",
                color = getDarkGray(),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.End
            )
        }
    }
    // A null lastItem is treated like false, so the divider is drawn unless it is exactly true.
    if (lastItem != true) {
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .fillMaxWidth(),
            color = getPaletteColor14()
        )
    }
}

internal fun showToast(
    context: Context,
    @StringRes integer: Int?
) {
    // A null resource id shows nothing.
    integer?.let {
        Toast.makeText(
            context,
            context.getString(it),
            Toast.LENGTH_SHORT
        ).show()
    }
}

@Composable
internal fun AuctionTitle(s: String? = null) {
    // A null title emits no Text at all.
    s?.let {
        Text(
            text = s,
            color = getPaletteColor11(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.Start
        )
    }
}

// Observes a result left in the current back stack entry's saved state, clears it and hands it on
// unless it still equals the initial value.
@Composable
internal fun <T> ListenScreenResult(
    controller: NavController,
    key: String, initialValue: T,
    onResult: (T) -> Unit
) {
    // The flow is keyed by key; if there is no current entry or saved state, value is null and
    // nothing is removed or delivered.
    val value = controller.currentBackStackEntry?.savedStateHandle?.getStateFlow(key, initialValue)
            ?.collectAsStateWithLifecycle()?.value
    value?.let {
        // Clearing the key right away keeps a result from being delivered again on a later
        // recomposition or return to this screen.
        controller.currentBackStackEntry?.savedStateHandle?.remove<T>(key)
        // Keyed on value, so onResult runs once per distinct result rather than on every
        // recomposition.
        LaunchedEffect(value) {
            // A result equal to initialValue counts as no result and is never passed on.
            if (it != initialValue) {
                onResult.invoke(it)
            }
        }
    }
}
