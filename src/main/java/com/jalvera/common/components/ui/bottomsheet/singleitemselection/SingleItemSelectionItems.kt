package com.jalvera.common.components.ui.bottomsheet.singleitemselection

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixterio.theme.STypography
import com.jalvera.common.components.theme.getPaletteColor14
import com.jalvera.common.components.ui.cell.SCell
import com.jalvera.common.components.ui.cell.SCellData
import java.util.Locale

/**
 * Head of the list: the empty-list text when the filtered list has no rows, nothing otherwise.
 */
@Composable
internal fun listHeader(itemList: List<SCellData>?, data: SingleItemSelectionData) {
    if (itemList.isNullOrEmpty()) {
        Text(
            text = data.emptyListText.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = getPaletteColor14(),
            textAlign = TextAlign.Center,
            style = STypography.Surface.bodyStyle()
        )
    }
}

/**
 * One row of the list; a tap runs the cell's own action.
 */
@Composable
internal fun searchResultItem(item: SCellData) {
    SCell(item)
}

/**
 * Trailing icon of the search box: clears the focus and starts speech recognition, whose result
 * the launcher hands back to the search box.
 */
@Composable
internal fun speechIcon(
    manager: FocusManager,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    IconButton(onClick = {
        manager.clearFocus()
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        if (intent.resolveActivity(context.packageManager) != null) {
            launcher.launch(intent)
        }
    }) {
        searchIcon()
    }
}
