/*
 * Shows a bottom sheet of payment options for one item. Each time the sheet becomes visible it
 * asks the view model to load installment options for the given id, and it collects the view
 * model's rate and auxiliary lists as lifecycle-aware state. While visible, it renders a
 * scrollable list of rate rows followed by auxiliary text lines, framed by spacers. The button and
 * the dismiss callback both hide the sheet through the caller's coroutine scope.
 */
package com.jalvera.feature.payment.bottomsheet.paymentoptions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.components.PaymentOptionItem
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.SOneActionBottomSheetData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Taksit secenekleri bottom sheet composable
 */
@Composable
fun PaymentOptionsBottomSheet(
  itemId: String?,
  bottomSheetState: SheetState,
  coroutineScope: CoroutineScope,
  viewModel: PaymentOptionsViewModel = hiltViewModel()
) {
  // The effect restarts whenever visibility changes, and it loads only on the change to visible,
  // so the options are fetched again each time the sheet opens.
  LaunchedEffect(bottomSheetState.isVisible) {
    if (bottomSheetState.isVisible) {
      viewModel.loadInstallmentOptions(itemId)
    }
  }

  // A null list falls back to an empty list in the LazyColumn, so no rate rows are drawn.
  val rateItems by viewModel.rateItems.collectAsStateWithLifecycle()
  // Only String entries of this list are shown; any other element type is dropped by
  // filterIsInstance.
  val auxiliaryItems by viewModel.auxiliaryItems.collectAsStateWithLifecycle()

  // The sheet is composed only while the state reports it as visible.
  if (bottomSheetState.isVisible) {
    SBottomSheet(
      data = SBottomSheetData(
        state = bottomSheetState,
        title = stringResource(R.string.payment_options_sheet_title),
        content = {
          // Taksit secenekleri listesi
          val listState = rememberLazyListState()
          LazyColumn(
            verticalArrangement = Arrangement.spacedBy(Spacing.Primitive.space8),
            state = listState,
            modifier = Modifier
              .background(SColor.Global.white)
              .fillMaxWidth()
              .padding(
                start = Spacing.Primitive.space16,
                end = Spacing.Primitive.space16,
                top = Spacing.Primitive.space16,
              )
              .weight(weight = 1f, fill = false)
          ) {
            // With spacedBy(8) this 8 spacer gives 16 between the 16 top padding and the first
            // row.
            item {
              Spacer(Modifier.height(Spacing.Primitive.space8))
            }

            // Rate items
            items(rateItems ?: emptyList()) { item ->
              PaymentOptionItem(data = item)
            }

            // Auxiliary items (additional info)
            items(auxiliaryItems?.filterIsInstance<String>() ?: emptyList()) { text ->
              Text(
                text = text,
                style = STypography.Surface.text.copy(color = SColor.Alpha.Black.textColor),
                modifier = Modifier
                  .padding(top = Spacing.Primitive.space2)
                  .fillMaxWidth()
              )
            }

            // The trailing spacer gives end space, since the padding sets no bottom value.
            item {
              Spacer(Modifier.height(Spacing.Primitive.space8))
            }
          }
        },
        buttons = SOneActionBottomSheetData(
          label = stringResource(R.string.payment_options_dismiss),
          onClick = {
            coroutineScope.launch {
              // hide() is a suspend function, so it runs in the caller's scope instead of in the
              // click handler.
              bottomSheetState.hide()
            }
          },
        ),
        onDismiss = {
          coroutineScope.launch {
            // Dismissal hides the sheet the same way as the button.
            bottomSheetState.hide()
          }
        },
      )
    )
  }
}
