/*
 * Shows each older component in a Robolectric activity through ComposeHost and checks its shown
 * text, click callbacks, tab selection and dialog dismissal, plus one Parcel round trip. Dialogs
 * open in windows of their own, so those tests read them through windowNodes, while content inside
 * the activity uses nodes. Two private shown helpers gather text: one walks a node's whole
 * subtree, and the other reads only the nodes of a flat list. clickable picks the last match,
 * which in ComposeHost's depth-first flattening is the innermost clickable node showing that text.
 */
package com.ixterio.legacy.components

import android.os.Parcel
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixterio.component.ComposeHost
import com.ixterio.legacy.components.buttonitem.ButtonItem
import com.ixterio.legacy.components.buttonitem.ButtonItemData
import com.ixterio.legacy.components.buttons.primary.PrimaryButton
import com.ixterio.legacy.components.buttons.primary.PrimaryButtonData
import com.ixterio.legacy.components.buttons.secondary.SecondaryButton
import com.ixterio.legacy.components.buttons.secondary.SecondaryButtonData
import com.ixterio.legacy.components.cell.SCell
import com.ixterio.legacy.components.cell.SCellData
import com.ixterio.legacy.components.customdialog.CustomDialog
import com.ixterio.legacy.components.customdialog.CustomDialogData
import com.ixterio.legacy.components.expandabletextitem.ExpandableTextItem
import com.ixterio.legacy.components.expandabletextitem.ExpandableTextItemData
import com.ixterio.legacy.components.filteritem.FilterItem
import com.ixterio.legacy.components.filteritem.FilterItemData
import com.ixterio.legacy.components.filteritem.FilterItemTestTags
import com.ixterio.legacy.components.listdialog.ListDialog
import com.ixterio.legacy.components.listdialog.ListDialogData
import com.ixterio.legacy.components.listdialog.listitem.DummyListDialogItem
import com.ixterio.legacy.components.listdialog.listitem.ListDialogItem
import com.ixterio.legacy.components.messagedialog.MessageDialog
import com.ixterio.legacy.components.messagedialog.MessageDialogData
import com.ixterio.legacy.components.profilecarditem.ProfileCardItemData
import com.ixterio.legacy.components.tabsview.TabsView
import com.ixterio.legacy.components.tabsview.TabsViewData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class LegacyComponentsTest {

    /**
     * Some tests open two hosts, and this closes both.
     */
    @After
    fun tearDown() = ComposeHost.closeAll()

    /**
     * Reads a node's own Text, then its children's, depth first, so a clickable row counts the
     * labels held by its descendants.
     */
    private fun SemanticsNode.shown(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.shown() }

    /**
     * This does not recurse, because windowNodes already lists every node; walking subtrees as
     * well would count each text more than once.
     */
    private fun List<SemanticsNode>.shown() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The innermost clickable node that shows [text]. */
    private fun List<SemanticsNode>.clickable(text: String) = last { it.config.contains(SemanticsActions.OnClick) && text in it.shown() }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy mode measures no glyph, so no text ever overflows
    fun expandableTextIsCutToItsLinesUntilShowMoreOpensItAll() {
        // The text has 80 words, "kelime1" through "kelime80", and the assert below proves two
        // lines cannot hold it all.
        val full = (1..80).joinToString(" ") { "kelime$it" }
        val reported = mutableListOf<Boolean>()
        val host = ComposeHost {
            ExpandableTextItem(ExpandableTextItemData(full, showMoreMaxLineCount = 2, showMoreText = "Devamı"), showMoreClick = { reported += it })
        }
        // The trailing space makes the match start at the first word rather than at any "kelime1…"
        // prefix.
        val cut = host.texts().first { it.startsWith("kelime1 ") }
        // cut must be a strict prefix of full, and it is also passed as the failure message.
        assertTrue(cut, cut.length < full.length && full.startsWith(cut))

        host.click(host.nodes().clickable("Devamı"))
        // Opening the text reports true, exactly once.
        assertEquals(listOf(true), reported)
        assertEquals(full, host.texts().first { it.startsWith("kelime1 ") })
        // Once the text is open, the show-more label is gone.
        assertFalse("Devamı" in host.texts())
    }

    @Test
    fun customDialogHandsBackThePickedRowOrTheTypedReason() {
        // Two reasons are listed, and the test picks the second, "Konum".
        val reasons = listOf(DummyListDialogItem("1", "Fiyat"), DummyListDialogItem("2", "Konum"))
        val data = CustomDialogData("Neden?", "Birini seçin", reasons, "Nedeniniz", "Başka bir neden", "Vazgeç", "Gönder")
        // The list is nullable because dismissDialog hands back a ListDialogItem?.
        val dismissed = mutableListOf<ListDialogItem?>()
        val confirmed = mutableListOf<String>()
        val host = ComposeHost { CustomDialog(data, dismissDialog = { dismissed += it }, confirmButtonClick = { confirmed += it }) }
        // Button labels show in capitals ("VAZGEÇ"), so the later lookups use "GÖNDER".
        assertTrue(host.windowNodes().shown().containsAll(listOf("Neden?", "Birini seçin", "Fiyat", "Konum", "VAZGEÇ")))
        host.click(host.windowNodes().clickable("Konum"))
        // Picking a row dismisses the dialog with that very item.
        assertEquals(listOf(reasons[1]), dismissed)
        assertFalse("Neden?" in host.windowNodes().shown())

        // Another one: the action text opens the field, whose confirm button is off until something is typed.
        val other = ComposeHost { CustomDialog(data, dismissDialog = { dismissed += it }, confirmButtonClick = { confirmed += it }) }
        // windowNodes spans every open window, the first host's included, but that host's dialog
        // has already closed, so the texts found here come from this dialog.
        other.click(other.windowNodes().clickable("Başka bir neden"))
        assertTrue("Nedeniniz" in other.windowNodes().shown())
        // The confirm button is looked up again after each step so that its Disabled mark reflects
        // the current state.
        assertTrue(other.windowNodes().clickable("GÖNDER").config.contains(SemanticsProperties.Disabled))
        // The only editable node in any window is the reason field that the action text opened.
        other.type(other.windowNodes().first { it.config.contains(SemanticsActions.SetText) }, "Pahalı")
        other.click(other.windowNodes().clickable("GÖNDER"))
        assertEquals(listOf("Pahalı"), confirmed)
        // dismissed holds only the row picked in the first dialog, so confirming the typed reason
        // calls confirmButtonClick but not dismissDialog.
        assertEquals(1, dismissed.size)
        assertFalse("Neden?" in other.windowNodes().shown())
    }

    @Test
    fun listDialogReportsThePickedItemAndCloses() {
        val cities = listOf(DummyListDialogItem("34", "İstanbul"), DummyListDialogItem("35", "İzmir"))
        val picked = mutableListOf<ListDialogItem?>()
        val host = ComposeHost { ListDialog(ListDialogData("Şehir", cities), dismissDialog = { picked += it }) }
        // The exact list shows the title, then the items in order, and no other text in any open
        // window.
        assertEquals(listOf("Şehir", "İstanbul", "İzmir"), host.windowNodes().shown())
        host.click(host.windowNodes().clickable("İzmir"))
        assertEquals(listOf(cities[1]), picked)
        // After a pick, no window shows any text, so the dialog has closed.
        assertTrue(host.windowNodes().shown().isEmpty())
    }

    @Test
    fun messageDialogButtonRunsItsOwnActionThenDismisses() {
        // One list records both actions and the dismissal, so their order can be checked.
        val events = mutableListOf<String>()
        val host = ComposeHost {
            MessageDialog(
                MessageDialogData("Sil", "Emin misiniz?", firstButton = "Evet", secondButton = "Hayır", outlinedButton = "Sonra",
                    firstButtonClickAction = { events += "evet" }, secondButtonClickAction = { events += "hayır" }),
                onDismiss = { events += "kapat" })
        }
        assertTrue(host.windowNodes().shown().containsAll(listOf("Evet", "Hayır", "Sonra")))
        host.click(host.windowNodes().clickable("Hayır"))
        // The button's own action runs first, and onDismiss follows.
        assertEquals(listOf("hayır", "kapat"), events)
        assertFalse("Evet" in host.windowNodes().shown())
    }

    @Test
    fun messageDialogShowsItsTitleAndMessage() {
        val host = ComposeHost { MessageDialog(MessageDialogData("Uyarı", "İlan silindi."), onDismiss = {}) }
        assertTrue(host.windowNodes().shown().containsAll(listOf("Uyarı", "İlan silindi.")))
    }

    @Test
    fun profileCardItemDataSurvivesAParcel() {
        // Color and ContentScale are not primitive fields, so the round trip must carry them too;
        // assertEquals compares through ProfileCardItemData's equals.
        val data = ProfileCardItemData(null, 0, "Mağaza", titleTextColor = Color.Red, contentScale = ContentScale.Crop)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(data, 0)
        // Rewinding to position 0 is needed because reading would otherwise start after the
        // written data.
        parcel.setDataPosition(0)
        assertEquals(data, parcel.readParcelable(ProfileCardItemData::class.java.classLoader, ProfileCardItemData::class.java))
        // recycle hands the Parcel back to the platform pool once the test is done with it.
        parcel.recycle()
    }

    @Test
    fun tabsMarkTheGivenIndexAndReportTheTappedOne() {
        // The selection starts at index 1, "Açık".
        var selected by mutableStateOf(1)
        val host = ComposeHost { TabsView(TabsViewData(listOf("Tümü", "Açık", "Biten"), selected), onClickTabAction = { selected = it }) }
        // This collects Selected from every node that carries it, in tree order, which gives one
        // entry per tab here.
        fun marks() = host.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Selected) }
        assertEquals(listOf(false, true, false), marks())
        host.click(host.nodes().clickable("Biten"))
        // Tapping "Biten" reports index 2, and the state write then moves the mark.
        assertEquals(2, selected)
        assertEquals(listOf(false, false, true), marks())
    }

    @Test
    fun filterItemShowsAChosenValueUnderItsTitleAndTakesClicks() {
        var clicks = 0
        val host = ComposeHost {
            Column {
                FilterItem(FilterItemData("Şehir", "İstanbul"), onClick = { clicks++ })
                // A blank value shows no subtitle text, because only "İstanbul" turns up among the
                // subtitles.
                FilterItem(FilterItemData("Fiyat", " "))
            }
        }
        val subtitles = host.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == FilterItemTestTags.FilterItemSubTitleTestTag }
        assertEquals(listOf("İstanbul"), subtitles.flatMap { it.shown() })
        // Tapping the "Şehir" item reaches its onClick.
        host.click(host.nodes().clickable("Şehir"))
        assertEquals(1, clicks)
    }

    @Test
    fun buttonsAndCellRunTheirOwnAction() {
        val taps = mutableListOf<String>()
        val host = ComposeHost {
            Column {
                PrimaryButton(PrimaryButtonData("Onayla", { taps += "onayla" }))
                SecondaryButton(SecondaryButtonData("Vazgeç", action = { taps += "vazgeç" }))
                ButtonItem(ButtonItemData("Ekle"), onClick = { taps += "ekle" })
                SCell(SCellData("ayarlar", "Ayarlar", { taps += "ayarlar" }))
            }
        }
        // The taps run in reverse of composition order, and taps follows them, so each tap reaches
        // only its own callback.
        listOf("Ayarlar", "Ekle", "Vazgeç", "Onayla").forEach { host.click(host.nodes().clickable(it)) }
        assertEquals(listOf("ayarlar", "ekle", "vazgeç", "onayla"), taps)
    }
}
