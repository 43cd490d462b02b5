/*
 * Renders ixterio hints, inline messages, top bars, snack bars, rating bars, tooltips and bottom
 * sheets in ComposeHost. It checks their texts, colours, content descriptions and click routing
 * through the semantics tree. Small helpers pick nodes by the text they show and by whether they
 * take clicks. textColor reads the style a Text was laid out with through its GetTextLayoutResult
 * action. Where a change is asynchronous, as with a snack bar appearing or a sheet being
 * dismissed, the tests call settle so the work finishes before they look.
 */
package com.ixterio.component

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.ixterio.R
import com.ixterio.component.base.SIconData
import com.ixterio.component.base.STextAndClick
import com.ixterio.component.hint.HintType
import com.ixterio.component.hint.SHint
import com.ixterio.component.hint.SHintData
import com.ixterio.component.inline.SInlineData
import com.ixterio.component.inline.SInlineMessage
import com.ixterio.component.inline.SStickyData
import com.ixterio.component.inline.Type
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.STwoActionBottomSheetData
import com.ixterio.moleculs.navigationtopbar.SAction
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBar
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBarBackData
import com.ixterio.moleculs.navigationtopbar.SNavigationTopBarLogoData
import com.ixterio.moleculs.rating.RatingBarSize
import com.ixterio.moleculs.rating.SRatingBar
import com.ixterio.moleculs.rating.SRatingBarResultModel
import com.ixterio.moleculs.rating.SRatingBarSelectModel
import com.ixterio.moleculs.snack.SHorizontalSnackData
import com.ixterio.moleculs.snack.SSnackBar
import com.ixterio.moleculs.snack.SVerticalSnackData
import com.ixterio.moleculs.tooltip.STooltip
import com.ixterio.moleculs.tooltip.STooltipBottomCenterAnchorPosition
import com.ixterio.moleculs.tooltip.STooltipData
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentFamiliesBTest {

    @After
    fun tearDown() = ComposeHost.closeAll()

    /**
     * True if this node or any descendant has a text equal to text; it compares whole strings, not
     * substrings.
     */
    private fun SemanticsNode.shows(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.shows(text) }

    /** The innermost clickable node that shows [text]. */
    private fun List<SemanticsNode>.clickable(text: String) = last { it.config.contains(SemanticsActions.OnClick) && it.shows(text) }

    /**
     * Clickable nodes, kept in the list's order, which destructuring below relies on.
     */
    private fun List<SemanticsNode>.clickables() = filter { it.config.contains(SemanticsActions.OnClick) }

    /**
     * Only each node's own texts, without walking children; the list itself supplies the nodes.
     */
    private fun List<SemanticsNode>.texts() = flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * The first content description, or null when the node has none.
     */
    private fun SemanticsNode.description() = config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()

    /**
     * The action fills the list with the node's text layout. The layout's style colour is the
     * colour the Text was drawn with.
     */
    private fun List<SemanticsNode>.textColor(text: String): Color {
        val layout = mutableListOf<TextLayoutResult>()
        first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        return layout.single().layoutInput.style.color
    }

    @Test
    fun hintColoursItsErrorTypeAndOnlyADismissibleInlineMessageOffersClose() {
        var dismissed = 0
        val host = ComposeHost {
            Column {
                SHint(SHintData(text = "Bilgi"))
                // An error hint with its icon turned off must still take the error colour.
                SHint(SHintData(text = "Hatalı", hintType = HintType.ERROR, iconEnable = false))
                SInlineMessage(SInlineData(title = "Dikkat", description = "Süre doluyor", type = Type.WARNING, onDismiss = { dismissed++ }))
                // Sticky data with no type, description or onDismiss; only its title is checked.
                SInlineMessage(SStickyData(Modifier, title = "Sabit", description = null, type = null, onDismiss = null))
            }
        }
        val nodes = host.nodes()
        assertEquals(SColor.Global.Error.main, nodes.textColor("Hatalı"))
        // The default hint is drawn in a colour other than the error colour.
        assertNotEquals(SColor.Global.Error.main, nodes.textColor("Bilgi"))
        // A warning inline message colours its title with the warning colour.
        assertEquals(SColor.Global.Warning.main, nodes.textColor("Dikkat"))
        assertTrue(host.texts().containsAll(listOf("Süre doluyor", "Sabit")))

        // Only the inline message with onDismiss draws a close image.
        host.click(nodes.clickables().single())
        assertEquals(1, dismissed)
    }

    @Test
    fun topBarRoutesNavigationPageAndTrailingClicksAndDropsMissingIcons() {
        val calls = mutableListOf<String>()
        // Only the title and the navigation and trailing icon resources vary between bars. Every
        // bar records its clicks in the same calls list.
        fun bar(title: String, navigation: Int?, trailing: Int?) = STopBarUIModel(
            title, "Alt başlık", "Sayfa $title", null, null, null, navigation, null, trailing, null,
            onNavigation = { calls += "navigation" }, onAction = { calls += "action" }, onTrailing = { calls += "trailing" }
        )
        val host = ComposeHost {
            Column {
                STopBar(bar("İlanlarım", R.drawable.ic_back, R.drawable.ic_close))
                // A bar with neither icon must offer no back or trailing click.
                STopBar(bar("Boş", null, null))
            }
        }
        assertTrue(host.texts().containsAll(listOf("İlanlarım", "Alt başlık", "Sayfa İlanlarım", "Boş")))
        // The navigation image stands in for a missing navigation icon; the bar without icons has only its page action.
        assertEquals(listOf("back", "action"), host.nodes().mapNotNull { it.description() })
        // Four clickables in tree order: the first bar's back, page and trailing, then the second
        // bar's page.
        val (back, page, trailing, emptyPage) = host.nodes().clickables()
        host.click(back)
        host.click(page)
        host.click(trailing)
        host.click(emptyPage)
        // The second bar's page click reaches the same onAction handler as the first bar's.
        assertEquals(listOf("navigation", "action", "trailing", "action"), calls)
    }

    @Test
    fun navigationTopBarShowsThreeActionsAndRoutesBackLogoAndActionClicks() {
        val calls = mutableListOf<String>()
        val host = ComposeHost {
            Column {
                // Four items are given, and only the first three may be shown.
                SNavigationTopBar(SNavigationTopBarBackData(
                    title = "Favoriler", subtitle = "3 ilan", backgroundColor = Color.White,
                    items = listOf(
                        SAction.SActionClose { calls += "close" },
                        SAction.SActionText("Düzenle") { calls += "edit" },
                        SAction.SActionIcon(SIconData(R.drawable.ic_close)),
                        SAction.SActionText("Dördüncü") { calls += "fourth" }
                    ),
                    onBackClick = { calls += "back" }
                ))
                // Logo data passed by position; the trailing lambda is the logo's click handler.
                SNavigationTopBar(SNavigationTopBarLogoData(Modifier, "Vitrin", null, Color.White, null, false, null) { calls += "logo" })
            }
        }
        assertTrue(host.texts().containsAll(listOf("Favoriler", "3 ilan", "Düzenle", "Vitrin")))
        // The fourth item, a text action, is not drawn at all.
        assertFalse(host.texts().contains("Dördüncü"))
        // Empty descriptions are filtered out. What remains is back plus the descriptions of the
        // first and third actions, because the text action at index 1 has none.
        assertEquals(listOf("back", "action_0", "action_2"), host.nodes().mapNotNull { it.description() }.filter(String::isNotEmpty))

        host.click(host.tagged("buttonBack"))
        // The close action is clicked through its clickable parent, the node whose child carries
        // action_0.
        host.click(host.nodes().first { node -> node.children.any { it.description() == "action_0" } })
        host.click(host.nodes().clickable("Düzenle"))
        // buttonHome is the logo bar's clickable logo, which records "logo".
        host.click(host.tagged("buttonHome"))
        assertEquals(listOf("back", "close", "edit", "logo"), calls)
    }

    @Test
    fun snackShowsItsActionOnlyWithOneAndItsClickRunsTheActionAndDismisses() {
        // Created outside composition so the test can show snack bars on it from a coroutine of
        // its own.
        val state = SnackbarHostState()
        lateinit var scope: CoroutineScope
        val host = ComposeHost {
            // Taken from composition so that launched work runs in the composition's coroutine
            // context, which a snack bar's animations need.
            scope = rememberCoroutineScope()
            // SSnackBar() provides the composable that draws whichever snack data is shown.
            SnackbarHost(state, snackbar = SSnackBar())
        }
        var undone = 0
        var result: SnackbarResult? = null
        // showSnackbar suspends until the snack is dismissed or acted on, then stores its result.
        scope.launch { result = state.showSnackbar(SVerticalSnackData(Modifier, state, "Taslak silindi", STextAndClick("Geri al") { undone++ })) }
        // Lets the launched call run and the snack appear.
        host.settle()
        assertTrue(host.texts().containsAll(listOf("Taslak silindi", "Geri al")))

        host.click(host.nodes().clickable("Geri al"))
        host.settle()
        assertEquals(1, undone)
        // Clicking the action runs its lambda once and dismisses the snack, and the result read
        // here is Dismissed.
        assertEquals(SnackbarResult.Dismissed, result)
        assertFalse(host.texts().contains("Taslak silindi"))

        // A snack with no action shows its text and offers nothing to click.
        scope.launch { state.showSnackbar(SHorizontalSnackData(host = state, text = "Kaydedildi")) }
        host.settle()
        assertTrue(host.texts().contains("Kaydedildi"))
        assertTrue(host.nodes().clickables().isEmpty())
    }

    @Test
    fun ratingBarReportsTheTappedStarAndResultShowsScoreAndReviewCount() {
        var chosen: Double? = null
        val host = ComposeHost {
            Column {
                // A selectable bar starting at 2.0; the callback receives the tapped star's
                // rating.
                SRatingBar(SRatingBarSelectModel(Modifier, 2.0) { chosen = it })
                SRatingBar(SRatingBarResultModel(average = 4.5, review = "(12)", size = RatingBarSize.SMALL, score = 4.5))
            }
        }
        // Star tags count from 0, so rateStar3 reports 4.0 and rateStar0 reports 1.0.
        host.click(host.tagged("rateStar3"))
        assertEquals(4.0, chosen)
        host.click(host.tagged("rateStar0"))
        assertEquals(1.0, chosen)
        // The result bar shows the 4.5 score as "4,5", with a comma, next to the review text.
        assertTrue(host.texts().containsAll(listOf("4,5", "(12)")))
    }

    @Test
    fun tooltipShowsItsTextsAndActionAndItsCloseAndActionRunTheirHandlers() {
        var shown by mutableStateOf(true)
        var read = 0
        // STooltip draws in a TooltipScope, which is sealed: take material3's own, the one TooltipBox hands its tooltip
        // inside a popup (that popup's position polling never idles under Robolectric).
        val scope = Class.forName("androidx.compose.material3.TooltipScopeImpl").constructors.single()
            .newInstance({ null }) as TooltipScope
        val host = ComposeHost {
            Column {
                // Drawn only while shown is true, which its close action sets to false.
                if (shown) scope.STooltip(STooltipData(
                    title = "Distronic", text = "Takip mesafesini korur",
                    onCloseAction = { shown = false },
                    textAndClick = STextAndClick("Detaylı oku") { read++ },
                    anchorPosition = STooltipBottomCenterAnchorPosition()
                ))
                // No close action and no action: this tooltip shows only its text.
                scope.STooltip(STooltipData(title = null, text = "Sadece metin"))
            }
        }
        assertTrue(host.texts().containsAll(listOf("Distronic", "Takip mesafesini korur", "Detaylı oku", "Sadece metin")))
        // Without a close action or an action the second tooltip adds nothing to tap.
        val (close, action) = host.nodes().clickables().also { assertEquals(2, it.size) }
        host.click(action)
        assertEquals(1, read)
        host.click(close)
        assertFalse(host.texts().contains("Takip mesafesini korur"))
        // After close, only the second tooltip's text is left.
        assertEquals(listOf("Sadece metin"), host.texts())
    }

    @Test
    fun bottomSheetShowsHeaderContentAndButtonsAndClosesThroughOnDismiss() {
        // The sheet is composed only while open is true, and onDismiss sets it to false.
        var open by mutableStateOf(true)
        var applied = 0
        val host = ComposeHost {
            // skipPartiallyExpanded opens the sheet fully, with no half-open stop.
            if (open) SBottomSheet(SBottomSheetData(
                state = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                title = "Sırala", description = "Bir seçim yapın",
                content = { Text("Fiyata göre") },
                buttons = STwoActionBottomSheetData("Uygula", { applied++ }, "Vazgeç", null),
                onDismiss = { open = false }
            ))
        }
        // The sheet draws in a window of its own, so its nodes are read through windowNodes rather
        // than nodes.
        assertTrue(host.windowNodes().texts().containsAll(listOf("Sırala", "Bir seçim yapın", "Fiyata göre", "Uygula", "Vazgeç")))
        // Vazgeç has a null handler, so its click must change nothing; Uygula's click then counts
        // once.
        host.click(host.windowNodes().clickable("Vazgeç"))
        host.click(host.windowNodes().clickable("Uygula"))
        assertEquals(1, applied)
        // Neither button closes the sheet.
        assertTrue(open)

        // Dismissing the sheet (its drag handle's dismiss action) hides it and then calls onDismiss.
        host.windowNodes().first { it.config.contains(SemanticsActions.Dismiss) }.config[SemanticsActions.Dismiss].action!!.invoke()
        // Several settles give the hide animation time to end and onDismiss time to run before
        // anything is checked.
        repeat(3) { host.settle() }
        assertFalse(open)
        // Once open is false the sheet's content is gone from every window.
        assertFalse(host.windowNodes().texts().contains("Fiyata göre"))
    }
}
