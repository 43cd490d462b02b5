package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextInputService
import com.jalvera.feature.london.ui.regular.detail.AuctionDetailViewModel
import com.jalvera.feature.london.ui.regular.detail.BottomSheetType
import com.jalvera.feature.london.ui.regular.detail.submitNoteSheet
import kotlinx.coroutines.CoroutineScope

/**
 * The save action of the auction detail's note sheet: hides the sheet and keyboard, then saves,
 * updates or deletes the note as the sheet type and [noteText] say.
 */
class SheetActionCallback(
    private val toast: Toast,
    private val textInputService: TextInputService?,
    private val scope: CoroutineScope,
    private val bottomSheetType: MutableState<BottomSheetType?>,
    private val viewModel: AuctionDetailViewModel,
    private val noteText: String?,
    private val context: Context,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        submitNoteSheet(toast, sheetState, textInputService, viewModel, context, bottomSheetType, noteText, scope)
    }
}
