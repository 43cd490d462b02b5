/*
 * Shows the seller section of an order summary: a label and the seller name stacked on the left,
 * and a tappable contact text on the right. The navigator and the context are read from
 * composition locals and handed to openContact when the text is tapped. openContact sets a result
 * on the host activity and then opens the classified detail screen for the model's classifiedId,
 * in that order.
 */
package com.jalvera.feature.payment.success.items.ordersummary

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.feature.payment.success.model.OrderSummarySellerUiModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

@Composable
fun ColumnScope.OrderSummarySeller(model: OrderSummarySellerUiModel?) {
    // Captured during composition so the click lambda can use it later without reading composition
    // locals.
    val appNavigatorProvider = LocalLegacyAppNavigator.current
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.Primitive.space4),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Satıcı",
                style = STypography.Surface.titleMedium.copy(
                    color = SColor.Alpha.Black.black80
                )
            )
            Text(
                text = model?.sellerName.orEmpty(),
                style = STypography.Surface.bodyMedium.copy(
                    color = SColor.Alpha.Black.black80
                )
            )
        }
        // indication = null removes the visual press feedback, and the remembered interaction
        // source keeps the same instance across recompositions.
        Text(
            text = "İletişime geç",
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    openContact(appNavigatorProvider, context, model)
                }
            ),
            style = STypography.Surface.titleMedium.copy(
                color = SColor.Primitive.primary
            )
        )
    }
}

/**
 * Does nothing when there is no classifiedId. Otherwise it sets the activity result before
 * navigating. When the context is not an Activity, the safe cast passes null to setActivityResult,
 * but navigation still uses the original context.
 */
private fun openContact(
    appNavigatorProvider: LegacyAppNavigatorProvider,
    context: Context,
    model: OrderSummarySellerUiModel?
) {
    // A null model or a null classifiedId leaves nothing to open.
    val classifiedId = model?.classifiedId ?: return
    // -1 is Activity.RESULT_OK
    appNavigatorProvider.setActivityResult(context as? Activity, -1, null)
    // searchUrl is passed explicitly as null, so no search context goes with the detail screen.
    appNavigatorProvider.navigateClassifiedDetailNewDesign(
        context,
        classifiedId,
        searchUrl = null
    )
}
