/*
 * Draws a select-all row: a checkbox bound to the view model's isAllSelected flag, a label, and a
 * delete button that animates in while any item is selected. The row reads the view model's state
 * on each recomposition. Checkbox changes go through SelectAllChangedAction. A delete tap asks the
 * view model to delete the selection and shows any message it reports as a short toast through the
 * held Context.
 */
package com.jalvera.feature.london.ui.favorite

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

class SelectAllRow(
    private val model: FavoriteAuctionsViewModel,
    private val context: Context,
) {
    /**
     * Declared on AnimatedVisibilityScope, so it can only be called inside an AnimatedVisibility
     * content lambda.
     */
    @Composable
    fun AnimatedVisibilityScope.selectAllRow() {
        Row(
            modifier = Modifier.padding(
                start = 12.dp,
                top = 16.dp,
                end = 8.dp,
                bottom = 16.dp
            )
                .withTestTag("favorite_auctions_screen_row"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The box shows isAllSelected; a tap only passes the requested value to the view
            // model, so it changes only if the view model updates that flag.
            Checkbox(
                checked = model.isAllSelected.value,
                onCheckedChange = SelectAllChangedAction(model),
                modifier = Modifier
                    .size(18.dp)
                    .withTestTag("favorite_auctions_screen_checkbox"),
                colors = CheckboxDefaults.colors(
                    checkedColor = SColor.Primitive.selectionColor(),
                    uncheckedColor = paletteColor15,
                ),
            )
            Text(
                text = "Tümünü Seç",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .withTestTag("favorite_auctions_screen_text"),
                fontSize = 12.sp,
                style = TextStyle(
                    color = paletteColor11,
                    fontSize = 12.sp
                )
            )
            // The weighted spacer pushes the delete button to the row's right edge.
            Spacer(modifier = Modifier.weight(1f))
            AnimatedVisibility(
                visible = model.selectedIds.size > 0,
            ) {
                // Repeats the visibility test, so the count text is not drawn once the selection
                // is empty, even while the exit animation plays.
                if (model.selectedIds.isNotEmpty()) {
                    // With three items selected the label reads "3 Seçileni Sil".
                    Text(
                        text = "${model.selectedIds.size} Seçileni Sil",
                        modifier = Modifier
                            .clickable {
                                onDeleteClick(model, context)
                            }
                            .withTestTag("favorite_auctions_screen_text"),
                        color = SColor.Primitive.deleteTextColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }

    companion object {
        fun onDeleteClick(model: FavoriteAuctionsViewModel, context: Context) {
            // The view model receives a message callback; each message it passes back is shown as
            // a short toast.
            model.onDeleteSelectedItemsButtonClicked { message -> showToast(context, message) }
        }

        private fun showToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
