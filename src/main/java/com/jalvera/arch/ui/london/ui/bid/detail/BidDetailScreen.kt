/*
 * Renders the auction detail as one Compose column: a top bar, a scrolling body and an offer
 * button fixed below it. All input arrives through the constructor. The detail model and
 * remainingTime are plain values. The note, the draft, the image index and the download flag are
 * flows collected as state, so any change in them recomposes the screen. User actions go either to
 * BidDetailViewModel (favourite, sound, note draft, saving the note) or to the passed callbacks
 * (offer page, image slider, copying the plate, expertise report). Note editing and the selected
 * tab live only in remembered local state.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.london.data.BidNoteRequest
import com.jalvera.arch.ui.london.ui.bid.buyer.detail.BuyerDetailViewModel
import com.jalvera.arch.ui.london.ui.customviews.image.AsyncImage
import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.manager.BidDetailModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The auction detail of BidDetailActivity: title bar with favourite and sound toggles, the photo
 * (opening the image slider), price and remaining time, the detail tabs with their sections, the
 * user's note and the offer button.
 */
class BidDetailScreen(
    val viewModel: BidDetailViewModel,
    val buyerDetailViewModel: BuyerDetailViewModel,
    val bidDetailFlow: BidDetailModel?,
    val navigateToBidOfferPage: () -> Unit,
    val navigateImageSlider: (Int?, List<String>?) -> Unit,
    val noteFlow: StateFlow<String?>,
    val noteDraftFlow: StateFlow<String?>,
    val remainingTime: Long,
    val imageIndexState: MutableStateFlow<Pair<Int, Boolean>>,
    val copyContent: (String?, String?) -> Unit,
    val showExpertiseClicked: () -> Unit,
    val downloadSuccessState: MutableStateFlow<Boolean>,
    val openMyAccount: () -> Unit,
    val playSound: (Int) -> Unit,
    val pauseSound: () -> Unit
) {

    @Composable
    fun Content() {
        val context = LocalContext.current
        // remember makes the preferences lookup run once, not again on every recomposition.
        val londonSharedPref = remember { SharedPreferencesProvider.getLondonSharedPref(context) }
        val isFavourite by viewModel.isFavourite.collectAsState()
        val isSoundEnabled by viewModel.isSoundEnabled.collectAsState()
        val note by noteFlow.collectAsState()
        val noteDraft by noteDraftFlow.collectAsState()
        val imageIndex by imageIndexState.collectAsState()
        val downloadSuccess by downloadSuccessState.collectAsState()
        // Plain remember, so editing mode and the tab choice below reset when Content leaves
        // composition or the activity is recreated.
        val isNoteEditing = remember { mutableStateOf(false) }
        val currentTabIndex = remember { mutableStateOf(0) }
        val detail = bidDetailFlow

        Column(modifier = Modifier.fillMaxSize().withTestTag("bid_detail_screen")) {
            // The favourite flag is flipped locally before toggleFavourite is called, so the label
            // changes at once. pauseSound is called only when sound is being turned off, before
            // the preference is toggled.
            TopAppBar(
                title = { Text(text = detail?.title.orEmpty(), maxLines = 1) },
                actions = {
                    TextButton(onClick = {
                        viewModel.isFavourite.value = !isFavourite
                        viewModel.toggleFavourite()
                    }) { Text(text = if (isFavourite) "\u2605" else "\u2606") }
                    TextButton(onClick = {
                        if (isSoundEnabled) pauseSound()
                        viewModel.toggleSound(londonSharedPref) {}
                    }) { Text(text = if (isSoundEnabled) "Ses A\u00e7\u0131k" else "Ses Kapal\u0131") }
                }
            )
            // weight(1f) gives the scrolling body the height left over, which keeps the offer
            // button on screen under it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Each image prefers its mega photo URL and falls back to its plain URL; an image
                // with neither is dropped from the list.
                val megaImages = detail?.images?.mapNotNull { it.megaPhotoUrl ?: it.url }
                // Clamps the index into the list. With 3 images and index 5 the bound is 2, so
                // image 2 is shown, and a negative index shows image 0. An empty list gives a
                // bound of max(-1, 0) = 0, and getOrNull(0) then yields nothing.
                val shownIndex = imageIndex.first.coerceIn(0, ((megaImages?.size ?: 1) - 1).coerceAtLeast(0))
                // A tap hands the slider the clamped index and the full URL list, so it opens on
                // the image shown here.
                megaImages?.getOrNull(shownIndex)?.let { url ->
                    AsyncImage(
                        url = url,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(240.dp)
                            .clickable { navigateImageSlider(shownIndex, megaImages) }
                            .withTestTag("bid_detail_image"),
                        contentScale = ContentScale.Crop
                    )
                }
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = detail?.title.orEmpty(), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    detail?.cityName?.let { Text(text = it, fontSize = 14.sp) }
                    // Tapping the plate passes the plate text and a fixed confirmation message to
                    // copyContent.
                    detail?.licensePlate?.let { plate ->
                        Text(
                            text = plate,
                            fontSize = 14.sp,
                            modifier = Modifier.clickable { copyContent(plate, "Plaka kopyaland\u0131.") }
                        )
                    }
                    // Shows the latest bid price when present, otherwise the starting price,
                    // otherwise an empty string.
                    Text(
                        text = detail?.latestBidPrice ?: detail?.startingPrice.orEmpty(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                    // remainingTime is a fixed constructor value, so this text changes only when a
                    // new screen instance is composed.
                    Text(text = formatRemainingTime(remainingTime), fontSize = 14.sp)
                }
                NoteContent(note, noteDraft, isNoteEditing)
                val tabs = detail?.tabs.orEmpty()
                // The tab row and its sections appear only when the detail has at least one tab.
                if (tabs.isNotEmpty()) {
                    Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                        BidDetailTabsContent(tabs.map { it.title }, currentTabIndex)
                    }
                    // getOrNull shows no sections when the remembered index is past the end of the
                    // current tab list.
                    tabs.getOrNull(currentTabIndex.value)?.sections?.forEach { section ->
                        SectionContent(section)
                    }
                }
                if (downloadSuccess) {
                    Text(text = "Ekspertiz raporu indirildi.", modifier = Modifier.padding(16.dp))
                }
            }
            // Enabled only when buttonStatus is exactly true; null or false disables the offer
            // button.
            Button(
                onClick = navigateToBidOfferPage,
                enabled = detail?.buttonStatus == true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .withTestTag("bid_detail_offer_button")
            ) {
                Text(text = "Teklif Ver")
            }
        }
    }

    /**
     * Shows either an editor bound to the draft flow or a read view of the saved note. While the
     * saved note is blank, the read view is an add button.
     */
    @Composable
    private fun NoteContent(note: String?, noteDraft: String?, isNoteEditing: androidx.compose.runtime.MutableState<Boolean>) {
        val context = LocalContext.current
        if (isNoteEditing.value) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // Each keystroke goes to the view model. The field shows noteDraft from the flow,
                // so typed text appears once the view model updates the draft.
                TextField(
                    value = noteDraft.orEmpty(),
                    onValueChange = { viewModel.setNoteDraft(it) },
                    modifier = Modifier.fillMaxWidth().withTestTag("bid_detail_note_input")
                )
                Row {
                    // Cancel lets the view model drop the draft and then leaves editing mode.
                    TextButton(onClick = {
                        viewModel.cancelNoteEdit()
                        isNoteEditing.value = false
                    }) { Text(text = "Vazge\u00e7") }
                    // A blank saved note means none exists yet, so the draft is saved as new;
                    // otherwise the existing note is updated. Editing mode closes at once, without
                    // waiting for the request.
                    TextButton(onClick = {
                        val request = BidNoteRequest(noteDraft)
                        if (note.isNullOrBlank()) {
                            viewModel.saveNote(viewModel.bidId, request, context)
                        } else {
                            viewModel.updateNote(viewModel.bidId, request, context)
                        }
                        isNoteEditing.value = false
                    }) { Text(text = "Kaydet") }
                }
            }
        } else {
            // The note flow is collected again as a State object because TopNoteTextInputContent
            // takes the state, not the string.
            val noteState = noteFlow.collectAsState()
            // Exactly one of the animated note view and the add button shows, decided by whether
            // the saved note is blank.
            AnimatedVisibility(visible = !note.isNullOrBlank()) {
                TopNoteTextInputContent(showNotesOptionsClicked = { isNoteEditing.value = true }, noteState = noteState)
            }
            if (note.isNullOrBlank()) {
                TextButton(onClick = { isNoteEditing.value = true }, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Text(text = "Not Ekle")
                }
            }
        }
    }

    /**
     * Shows a section's optional title and text, then one line per element. The element's title
     * and text are joined with ": ", a missing part is skipped, and an element with neither gives
     * an empty line.
     */
    @Composable
    private fun SectionContent(section: BidDetailModel.TabModel.Section) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            section.title?.let { Text(text = it, fontWeight = FontWeight.Bold, fontSize = 14.sp) }
            section.text?.let { Text(text = it, fontSize = 14.sp) }
            section.elements?.forEach { element ->
                Text(text = listOfNotNull(element.title, element.text).joinToString(": "), fontSize = 13.sp)
            }
            // The report button appears only for a non-blank PDF URL; the click calls
            // showExpertiseClicked without passing the URL.
            if (!section.expertisePdfUrl.isNullOrBlank()) {
                TextButton(onClick = showExpertiseClicked) { Text(text = "Ekspertiz Raporu") }
            }
        }
    }

    /**
     * Converts milliseconds to HH:MM:SS, with negative values shown as 00:00:00. For example,
     * 3,725,000 ms gives 3725 s, which is "01:02:05". Hours are not capped, so 100 hours shows as
     * "100:00:00".
     */
    private fun formatRemainingTime(remainingMillis: Long): String {
        val totalSeconds = (remainingMillis / 1000).coerceAtLeast(0)
        return "%02d:%02d:%02d".format(totalSeconds / 3600, totalSeconds % 3600 / 60, totalSeconds % 60)
    }
}
