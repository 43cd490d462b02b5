/*
 * Renders a one-button bottom sheet whose title, message and button label may each be a string
 * resource id or a plain string, resolved through resolve below. Both the button and a dismiss
 * request hide the sheet in a coroutine first and call the caller's callback only after hide
 * returns.
 */
package com.jalvera.feature.payment.bottomsheet

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.feature.payment.R
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.SOneActionBottomSheetData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import kotlinx.coroutines.launch

@Composable
fun GenericBottomSheet(
    title: Any,
    message: Any,
    description: Any?,
    bottomSheetState: SheetState,
    onClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val titleText = title.resolve(context)
    // A description that is null, or is neither an Int nor a String, falls back to the default
    // action label.
    val buttonText = description?.resolve(context) ?: stringResource(R.string.generic_bottom_sheet_default_action)

    // Keyed on scope, state and onClick, so the same lambda instance is reused until one of them
    // changes. The trailing Unit makes the lambda return Unit rather than the launched Job.
    val onActionClick = remember(scope, bottomSheetState, onClick) {
        {
            scope.launch {
                // hide suspends, so onClick runs only after it returns. If the scope is cancelled
                // during hide, the coroutine stops there and onClick is skipped.
                bottomSheetState.hide()
                onClick?.invoke()
            }
            Unit
        }
    }

    val action = SOneActionBottomSheetData(
        label = buttonText,
        onClick = onActionClick
    )

    // Mirrors onActionClick, but runs onDismiss after hiding. A null onDismiss still hides the
    // sheet.
    val onDismissRequest = remember(scope, bottomSheetState, onDismiss) {
        {
            scope.launch {
                bottomSheetState.hide()
                onDismiss?.invoke()
            }
            Unit
        }
    }

    SBottomSheet(
        data = SBottomSheetData(
            state = bottomSheetState,
            title = titleText,
            buttons = action,
            onDismiss = onDismissRequest,
            leading = {
                Text(
                    text = message.resolve(context) ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp, 16.dp),
                    color = SColor.Jalvera.Light.Emphasis.textColor(),
                    textAlign = TextAlign.Center,
                    style = STypography.Surface.bodyStyle(),
                )
            },
        )
    )
}

// Accepts either a string resource id or a plain string; anything else yields null.
fun Any?.resolve(context: Context): String? {
    // An Int that is not a valid resource id makes getString throw instead of yielding null.
    return when (this) {
        is Int -> context.getString(this)
        is String -> this
        else -> null
    }
}
