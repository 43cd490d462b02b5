/*
 * Pieces of the single item selection bottom sheet: its bottom button's label, and voice search
 * for its search box. SearchBoxTrailingIcon builds a free-form speech recognition intent in the
 * device's language and launches it through the launcher it receives. The caller registers
 * SpeechResultListener with that launcher, so recognised text comes back through onValueChange.
 */
package com.ixterio.legacy.components.bottomsheet.singleitemselection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import java.util.Locale

// Label of the bottom button.
@Composable
internal fun ButtonContent(selection: SingleItemSelection) {
    // A null buttonText gives an empty label.
    Text(text = selection.data.buttonText ?: "")
}

/**
 * Feeds the first recognised phrase into the search box; a cancelled recognition changes nothing.
 */
internal class SpeechResultListener(
    private val onValueChange: (String) -> Unit
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Takes only the first, highest-ranked phrase; a missing extra or an empty list gives
            // null.
            val sentence = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            // On a successful result with no phrase, the search text is set to the empty string.
            onValueChange(sentence ?: "")
        }
    }
}

/**
 * Clears the focus and starts speech recognition, when the device has a recogniser.
 */
@Composable
internal fun SearchBoxTrailingIcon(
    focusManager: FocusManager,
    context: Context,
    speechResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    IconButton(
        onClick = {
            focusManager.clearFocus()
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            if (intent.resolveActivity(context.packageManager) != null) {
                // Launches only when some activity can handle the intent; otherwise the tap just
                // clears the focus.
                speechResultLauncher.launch(intent)
            }
        },
    ) {
        Icon(
            painter = painterResource(id = com.ixterio.legacy.library.R.drawable.u0),
            contentDescription = "",
            tint = com.ixterio.legacy.components.theme.themeColor24
        )
    }
}
