/*
 * Shows a clickable label with the number of selected favorite bids and asks the view model to
 * delete them when tapped. The label is drawn only while the view model's selection holds at least
 * one id. Results of the delete come back as messages, shown to the user as short toasts through
 * the held context.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

class FavoriteBidsDeleteLabel(
    private val viewModel: FavoriteBidsViewModel,
    private val context: Context
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Nothing is emitted when no ids are selected, so the label disappears once the selection
        // is cleared.
        if (viewModel.selectedIds.size != 0) {
            val fontSize = 14.sp
            val fontWeight = FontWeight.Medium
            val color = colorResource(R.color.o0)
            // The count leads the text: three selected ids give "3 Seçileni Sil".
            val text = "${viewModel.selectedIds.size} Seçileni Sil"
            Text(
                text = text,
                modifier = Modifier.clickable {
                    // The view model reports back through this lambda with a message, which is
                    // shown as a short toast.
                    viewModel.onDeleteSelectedItemsButtonClicked { message ->
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }.withTestTag("favorite_bids_screen_text"),
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        }
    }
}
