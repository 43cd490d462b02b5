/*
 * Shows a modal bottom sheet that lists selectable rows under a title and has a single cancel
 * button. A row tap, the cancel button and the sheet's dismiss request all follow the same order:
 * they launch a hide of the shared sheet state on a remembered coroutine scope, then call the
 * caller's callback once that job finishes. The state and the scope are both remembered across
 * recompositions, so every handler acts on the same sheet.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.feature.vehiclevirtualtour.R
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.SOneActionBottomSheetData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The caller supplies the rows, the title and two callbacks. onClick gets the tapped row's id as a
 * string, and onCancel runs for both the cancel button and a dismiss request.
 */
@Composable
internal fun VehicleVirtualBottomSheet(
    itemData: List<VehicleVirtualBottomSheetItem>,
    title: String,
    onCancel: () -> Unit,
    onClick: (id: String) -> Unit,
) {
    // Rejects every requested sheet value change, so gestures cannot move the sheet
    fun denySheetValueChange(it: SheetValue): Boolean = false

    // The veto function is passed as confirmValueChange, so the state is asked to approve each
    // value change and gets false back every time.
    val bottomSheetState = rememberModalBottomSheetState(
        confirmValueChange = ::denySheetValueChange,
    )

    // The handlers below launch their hide calls here, because hide is a suspend call and click
    // lambdas cannot suspend.
    val scope = rememberCoroutineScope()

    // invokeOnCompletion runs when the hide job ends, whether it completes or is cancelled, so
    // onCancel still runs if the hide is interrupted.
    fun hideSheetThenCancel(scope: CoroutineScope, state: SheetState, onCancel: () -> Unit) {
        scope.launch { state.hide() }
            .invokeOnCompletion { onCancel() }
    }

    // Same body as hideSheetThenCancel, kept as a separate name for the dismiss path, so
    // dismissing the sheet also ends in onCancel.
    fun hideSheetThenDismiss(scope: CoroutineScope, state: SheetState, onCancel: () -> Unit) {
        scope.launch { state.hide() }
            .invokeOnCompletion { onCancel() }
    }

    // This single action is shown as the sheet's button and routes through hideSheetThenCancel.
    val buttons = SOneActionBottomSheetData(
        label = stringResource(R.string.vehicle_virtual_tour_bottom_sheet_cancel),
        onClick = { hideSheetThenCancel(scope, bottomSheetState, onCancel) },
    )

    // The content is a lazy list built from itemData; an empty list gives a sheet with a title and
    // a button but no rows.
    SBottomSheet(
        data = SBottomSheetData(
            state = bottomSheetState,
            title = title,
            content = {
                LazyColumn(
                    modifier = Modifier.systemBarsPadding(),
                    content = {
                        itemsIndexed(itemData) { index, currentItem ->
                            Column(
                                modifier = Modifier.padding(start = 16.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                content = {
                                    Text(
                                        modifier = Modifier
                                            .padding(vertical = 12.dp)
                                            .fillMaxSize()
                                            .clickable {
                                                // The callback waits for the hide job to end, so the
                                                // sheet starts closing before the caller reacts to
                                                // the chosen row.
                                                scope
                                                    .launch { bottomSheetState.hide() }
                                                    .invokeOnCompletion { onClick(currentItem.id.toString()) }
                                            },
                                        text = currentItem.text,
                                        style = STypography.Surface.listItem.copy(
                                            color = currentItem.color
                                        ),
                                    )
                                    if (index != itemData.size - 1) {
                                        // The divider is drawn after every row except the last;
                                        // with three items, indices 0 and 1 get one and index 2
                                        // does not.
                                        HorizontalDivider(
                                            modifier = Modifier
                                                .height(1.dp)
                                                .fillMaxWidth(),
                                            color = SColor.Primitive.divider,
                                        )
                                    }
                                }
                            )
                        }
                    }
                )
            },
            buttons = buttons,
            onDismiss = { hideSheetThenDismiss(scope, bottomSheetState, onCancel) }
        )
    )
}
