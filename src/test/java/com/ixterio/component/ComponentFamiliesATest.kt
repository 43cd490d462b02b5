/*
 * Renders ixterio components in ComposeHost and drives them through the semantics tree. The
 * components covered are tab rows, the checkbox, radio and label tiles, the select field, select
 * list rows and the search bar. Each test keeps a component's inputs in snapshot state, clicks or
 * types through ComposeHost, and then checks both the callbacks it recorded and what the
 * recomposed tree shows: texts, Selected flags and check marks. tearDown closes every host a test
 * opened.
 */
package com.ixterio.component

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import com.ixterio.component.badge.SBadgePrimaryData
import com.ixterio.component.badge.SBadgeRadius
import com.ixterio.component.badge.SBadgeSize
import com.ixterio.component.base.SIconData
import com.ixterio.component.checkbox.SCheckBoxData
import com.ixterio.component.hint.HintType
import com.ixterio.component.hint.SHintData
import com.ixterio.component.label.SLabelData
import com.ixterio.component.radio.SRadioData
import com.ixterio.component.searchbar.SSearchBar
import com.ixterio.component.searchbar.SSearchBarData
import com.ixterio.component.select.SSelect
import com.ixterio.component.select.SSelectData
import com.ixterio.component.selectlist.SSelectListItemContent
import com.ixterio.component.selectlist.SSelectListItemData
import com.ixterio.component.selectlist.SSelectListSectionData
import com.ixterio.component.tabrow.SIndexTabRowData
import com.ixterio.component.tabrow.SLineTabRow
import com.ixterio.component.tabrow.STabRow
import com.ixterio.component.tabrow.STabRowComponentData
import com.ixterio.component.tabrow.STabRowItemData
import com.ixterio.component.tabrow.STabRowSolidData
import com.ixterio.component.tile.checkbox.SCheckBoxTile
import com.ixterio.component.tile.checkbox.SCheckBoxTileData
import com.ixterio.component.tile.label.SLabelTile
import com.ixterio.component.tile.label.SLabelTileData
import com.ixterio.component.tile.radio.SRadioTile
import com.ixterio.component.tile.radio.SRadioTileData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Chips have models only (no composable), so they get no test here. */
@RunWith(RobolectricTestRunner::class)
class ComponentFamiliesATest {

    /**
     * Any framework drawable will do, since the tests look only at clicks and texts, not the
     * image.
     */
    private val icon = android.R.drawable.ic_menu_edit

    @After
    fun tearDown() = ComposeHost.closeAll()

    /**
     * Collects texts in tree order, a node's own before its children's. A tab with a badge
     * therefore reads as [label, "3"].
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Test
    fun tabRowsMoveTheSelectionToTheClickedTabAndKeepTheirBadgeInPlace() {
        // The three tab-row kinds are given one signature (tab list, selected index, click
        // handler), so the same checks run on each STabRowComponentData that STabRow draws.
        val kinds = listOf<(List<STabRowItemData>, Int, (Int, STabRowItemData) -> Unit) -> STabRowComponentData>(
            { tabs, index, onTab -> SLineTabRow(tabs = tabs, selectedIndex = index, content = onTab) },
            { tabs, index, onTab -> SIndexTabRowData(Modifier, tabs, index, null, null, onTab) },
            { tabs, index, onTab -> STabRowSolidData(Modifier, tabs, index, null, null, onTab) },
        )
        kinds.forEach { kind ->
            var selected by mutableStateOf(0)
            // The badge text "3" is what badgeTop searches for later.
            val badge = SBadgePrimaryData(Modifier, "3", null, null, SBadgeSize.SMALL, SBadgeRadius.FULL)
            val tabs = listOf(STabRowItemData("İlanlar"), STabRowItemData("Favoriler", badgeData = badge))
            val host = ComposeHost { STabRow(kind(tabs, selected) { index, _ -> selected = index }) }
            // Tabs are the nodes that carry a Selected property; no other node here has one.
            fun tabs() = host.nodes().filter { it.config.contains(SemanticsProperties.Selected) }
            // The badge is the leaf node whose only text is "3". Its top in root coordinates is
            // compared across two separate hosts.
            fun ComposeHost.badgeTop() = nodes().single { it.texts() == listOf("3") && it.children.isEmpty() }.boundsInRoot.top
            // The second tab's texts include the badge, so the badge is drawn inside that tab's
            // node.
            assertEquals(listOf(listOf("İlanlar"), listOf("Favoriler", "3")), tabs().map { it.texts() })
            assertEquals(listOf(true, false), tabs().map { it.config[SemanticsProperties.Selected] })
            val top = host.badgeTop()

            // The click must call the handler with index 1, and after recomposition only the
            // second tab is selected.
            host.click(tabs()[1])
            assertEquals(1, selected)
            assertEquals(listOf(false, true), tabs().map { it.config[SemanticsProperties.Selected] })
            // Shown again (a screen re-entered with its kept state), the same tabs put the badge where it was.
            ComposeHost.closeAll()
            // A new host with the same tab list, selected at 0, must place the badge at the top
            // measured before the click.
            assertEquals(top, ComposeHost { STabRow(kind(tabs, 0) { _, _ -> }) }.badgeTop())
            ComposeHost.closeAll()
        }
    }

    @Test
    fun tilesPassTheirControlsStateOnAndCallTheirIcons() {
        var accepted by mutableStateOf(false)
        val radioPicks = mutableListOf<Boolean>()
        val host = ComposeHost {
            // A checked state that follows accepted, plus an error hint and isError. The tile
            // shows the label and hint texts checked below.
            SCheckBoxTile(SCheckBoxTileData(checkBox = SCheckBoxData(checked = accepted, onCheckedChange = { accepted = it },
                label = SLabelData(text = "Kabul ediyorum"), hint = SHintData(text = "Zorunlu alan", hintType = HintType.ERROR),
                isError = true)))
            // isEnabled is false, so a tap on this radio must not reach onSelected.
            SRadioTile(SRadioTileData(radio = SRadioData(selected = false, onSelected = { radioPicks += it },
                label = SLabelData(text = "Kargo"), isEnabled = false)))
        }
        assertTrue(host.texts().containsAll(listOf("Kabul ediyorum", "Zorunlu alan", "Kargo")))
        // The second tap unchecks only if the tile passed the checked state on to its checkbox.
        host.click(host.tagged("KabulEdiyorumCheckBox"))
        assertTrue(accepted)
        host.click(host.tagged("KabulEdiyorumCheckBox"))
        assertFalse(accepted)
        // The disabled radio's tap records nothing.
        host.click(host.tagged("KargoRadio"))
        assertTrue(radioPicks.isEmpty())

        val taps = mutableListOf<String>()
        // A second host shown beside the first; tearDown's closeAll closes both.
        val labelTile = ComposeHost {
            SLabelTile(SLabelTileData(label = SLabelData(text = "Adres", description = "Ev adresi"),
                leading = SIconData(icon) { taps += "leading" },
                actions = listOf(SIconData(icon) { taps += "edit" }, SIconData(icon) { taps += "delete" })))
        }
        assertTrue(labelTile.texts().containsAll(listOf("Adres", "Ev adresi")))
        // The three clickable nodes in tree order must be the leading icon, the edit action and
        // the delete action. Clicking delete and then leading shows each icon runs its own lambda.
        val (leading, _, delete) = labelTile.nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        labelTile.click(delete)
        labelTile.click(leading)
        assertEquals(listOf("delete", "leading"), taps)
    }

    @Test
    fun selectShowsItsErrorHintUntilAValueIsChosenOnClick() {
        var clicks = 0
        var brand by mutableStateOf<String?>(null)
        val host = ComposeHost {
            // Both the error state and the hint depend on brand, so both change once onClick sets
            // a value.
            SSelect(SSelectData(label = "Marka", value = brand, icon = SSelectData.SIconData(icon, Color.Black),
                state = if (brand == null) SSelectData.SelectState.Error else SSelectData.SelectState.Default,
                hint = if (brand == null) SHintData(text = "Marka seçiniz", hintType = HintType.ERROR) else null,
                onClick = { clicks++; brand = "Audi" }))
        }
        assertTrue(host.texts().containsAll(listOf("Marka", "Marka seçiniz")))
        // The tagged select runs onClick exactly once. The new brand then shows as the value, and
        // the error hint goes away.
        host.click(host.tagged("selectMarka"))
        assertEquals(1, clicks)
        assertTrue(host.texts().containsAll(listOf("Marka", "Audi")))
        assertFalse(host.texts().contains("Marka seçiniz"))
    }

    @Test
    fun selectListChecksTheSelectedValueAndReportsTheClickedRow() {
        // Holds the selected value, not the row title: "bmw" selects the row titled BMW.
        var brand by mutableStateOf<Any?>("bmw")
        val rows = listOf(SSelectListSectionData(Modifier, "Markalar"), SSelectListItemData(Modifier, "BMW", "bmw"),
            SSelectListItemData(Modifier, "Audi", "audi"))
        val host = ComposeHost {
            // SSelectListItemContent turns each row into item content. It is given the current
            // selection and a handler that stores the value of the clicked row.
            LazyColumn { rows.forEach { item(content = SSelectListItemContent(it, brand) { value -> brand = value }) } }
        }
        // The checked row is the parent of the node described as "check", and exactly one such
        // node may exist.
        fun checkedRow() = host.nodes().single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("check") }
            .parent!!.texts()
        // Sections are shown upper-cased and take no clicks.
        assertTrue(host.texts().containsAll(listOf("MARKALAR", "BMW", "Audi")))
        assertEquals(listOf("BMW"), checkedRow())
        val clickable = host.nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        // Three rows give only two clickables, because the section header takes no clicks.
        assertEquals(listOf(listOf("BMW"), listOf("Audi")), clickable.map { it.texts() })

        // Clicking Audi reports "audi", and the check mark moves to that row.
        host.click(clickable[1])
        assertEquals("audi", brand)
        assertEquals(listOf("Audi"), checkedRow())
    }

    @Test
    fun selectListRowsReportToTheCurrentOnSelectAfterRecomposing() {
        // Each composition copies round into current, so every handler closes over the round it
        // was built in.
        var round by mutableStateOf(1)
        val picks = mutableListOf<String>()
        val row = SSelectListItemData(Modifier, "BMW", "bmw")
        val host = ComposeHost {
            val current = round
            LazyColumn { item(content = SSelectListItemContent(row, null) { value -> picks += "$current:$value" }) }
        }
        // After round changes and the host settles, a click must reach the handler built in round
        // 2, not the one captured on first composition.
        round = 2
        host.settle()

        host.click(host.nodes().single { it.config.contains(SemanticsActions.OnClick) })
        assertEquals(listOf("2:bmw"), picks)
        // Showing and clicking the row leaves its data's modifier as the plain Modifier.
        assertEquals(Modifier, row.modifier)
    }

    @Test
    fun searchBarSwapsItsIconsForAClearButtonWhileTextIsTyped() {
        var query by mutableStateOf(TextFieldValue(""))
        val events = mutableListOf<String>()
        val host = ComposeHost {
            // The search and close callbacks read query when they run, so each reports the text
            // typed at that moment.
            SSearchBar(SSearchBarData(textFieldValue = query, onValueChanged = { query = it }, hint = "Marka ara",
                onSearchClicked = { events += "search:${query.text}" }, onCloseClick = { events += "close:${query.text}" },
                iconData = listOf(com.ixterio.component.searchbar.SIconData(icon) { events += "camera" })))
        }
        // Icon buttons are the nodes with the Button role. While the field is empty, the camera
        // icon is the only one.
        fun iconButtons() = host.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        assertTrue(host.texts().contains("Marka ara"))
        host.click(iconButtons().single())
        assertEquals(listOf("camera"), events)

        // Typing goes through onValueChanged into query, and the hint gives way to the text.
        host.type(host.tagged("searchBar"), "audi")
        assertEquals("audi", query.text)
        assertFalse(host.texts().contains("Marka ara"))
        // Runs the field's IME action, which must call onSearchClicked while the text is still
        // "audi".
        host.tagged("searchBar").config[SemanticsActions.OnImeAction].action!!.invoke()
        // The clear button stands in for the custom icons; it reports the old text, then empties the field.
        assertEquals(listOf(host.tagged("clearButton").id), iconButtons().map { it.id })
        host.click(host.tagged("clearButton"))
        // Event order: camera tap, IME search, then clear, each with the text at that moment.
        assertEquals(listOf("camera", "search:audi", "close:audi"), events)
        assertEquals("", query.text)
        assertTrue(host.texts().contains("Marka ara"))
    }
}
