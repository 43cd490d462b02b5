/*
 * Shows each S-prefixed component family in a Robolectric activity through ComposeHost, then
 * checks its labels, its disabled marks and how it answers taps and edits, all through the
 * semantics tree. Values that a component reports back are held in mutableStateOf, so a callback's
 * write recomposes the content with new data. ComposeHost.click and type settle the looper and the
 * layout after each action, so the asserts that follow read the updated tree. The @After hook
 * closes every host a test opened before the next test starts.
 */
package com.ixterio.component

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.component.checkbox.SCheckBox
import com.ixterio.component.checkbox.SCheckBoxData
import com.ixterio.component.input.SIBANInputData
import com.ixterio.component.input.SInput
import com.ixterio.component.input.SInputData
import com.ixterio.component.input.SMultiLineInputData
import com.ixterio.component.input.SPriceAmountInputData
import com.ixterio.component.input.SRangeInputData
import com.ixterio.component.radio.SRadioButton
import com.ixterio.component.radio.SRadioData
import com.ixterio.component.switch_.SSwitch
import com.ixterio.component.switch_.SSwitchData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentFamiliesTest {

    @After
    fun tearDown() = ComposeHost.closeAll()

    @Test
    fun buttonShowsItsTextClicksAndMarksTheDisabledOne() {
        // A plain counter is enough here because nothing in the content reads it, so it needs no
        // recomposition.
        var clicks = 0
        val host = ComposeHost {
            SButton(SButtonData(text = "Kaydet", onClick = { clicks++ }))
            // The disabled button gets the same counting callback, so clicks staying at 1 depends
            // on the test clicking only the first button.
            SButton(SButtonData(text = "Gönder", enabled = false, onClick = { clicks++ }))
        }
        // texts() collects Text from every unmerged node, so each label is found whichever node in
        // the button holds it.
        assertTrue(host.texts().containsAll(listOf("Kaydet", "Gönder")))
        // Each button's outer "parent" tag stands over its own tag (SButton wraps data.modifier).
        val (save, send) = host.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == "parent" }
        // Destructuring takes the first two filtered nodes in tree order, which follows
        // composition order: save is "Kaydet" and send is "Gönder".
        host.click(save)
        assertEquals(1, clicks)
        // Disabled is a presence-only property, so the check is whether the key is there, not what
        // value it holds.
        assertTrue(send.config.contains(SemanticsProperties.Disabled))
        assertFalse(save.config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun checkBoxRowTogglesOnlyWhileEnabled() {
        // Both are state, so the callback writing checked and the test writing enabled each
        // recompose SCheckBox with fresh data.
        var checked by mutableStateOf(false)
        var enabled by mutableStateOf(true)
        val host = ComposeHost {
            SCheckBox(SCheckBoxData(checked = checked, onCheckedChange = { checked = it }, isEnabled = enabled))
        }
        // The node is looked up again before each click, so every tap acts on the tree as it was
        // last recomposed.
        host.click(host.tagged("checkBox"))
        assertTrue(checked)
        host.click(host.tagged("checkBox"))
        assertFalse(checked)

        // A state write outside composition only schedules a recomposition, so settle has to run
        // before the next lookup can see the disabled checkbox.
        enabled = false
        host.settle()
        host.click(host.tagged("checkBox"))
        // checked stays false, so a disabled SCheckBox must not pass a new value to
        // onCheckedChange even when its click action is invoked.
        assertFalse(checked)
    }

    @Test
    fun switchKeepsItsOwnStateAndRadiosSelectOneOfAGroup() {
        // Nothing here is passed back into SSwitchData, so both switches keep the checked value
        // they were first given.
        val reported = mutableListOf<Boolean>()
        // The empty string matches neither option, so both radios start unselected.
        var choice by mutableStateOf("")
        val host = ComposeHost {
            SSwitch(SSwitchData(checked = false, onCheckedChange = { reported += it }))
            SSwitch(SSwitchData(checked = true, onCheckedChange = { reported += it }, isEnabled = false))
            listOf("a", "b").forEach { option ->
                SRadioButton(SRadioData(selected = choice == option, onSelected = { if (it) choice = option }))
            }
        }
        // In composition order, the enabled switch comes first and the disabled one second.
        val (on, locked) = host.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == "switch" }
        // The switch seeds its state once from data.checked, then flips it itself on each tap.
        host.click(on)
        // The first tap turned the seeded false into true, and this tap turns it back, which gives
        // the [true, false] checked next.
        host.click(on)
        assertEquals(listOf(true, false), reported)
        assertTrue(locked.config.contains(SemanticsProperties.Disabled))

        val (first, second) = host.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == "radio" }
        // Setting choice to "b" recomposes both radios, so the second shows as selected and the
        // first does not.
        host.click(second)
        assertEquals("b", choice)
        host.click(first)
        assertEquals("a", choice)
        // Tapping the selected radio asks to unselect it, which this group ignores.
        host.click(first)
        assertEquals("a", choice)
    }

    @Test
    fun inputAppliesEachTypesRuleToEveryEdit() {
        // The field starts with the same "TR" that is passed as the IBAN prefix below.
        var iban by mutableStateOf(TextFieldValue("TR"))
        var note by mutableStateOf(TextFieldValue(""))
        var code by mutableStateOf(TextFieldValue(""))
        val host = ComposeHost {
            SInput(SInputData(value = iban, onValueChange = { iban = it }, type = SInputData.InputType.IBAN(SIBANInputData("TR", 8))))
            SInput(SInputData(value = note, onValueChange = { note = it },
                type = SInputData.InputType.Multiline(SMultiLineInputData(1, 3, maxCharacterCount = 5))))
            SInput(SInputData(value = code, onValueChange = { code = it },
                type = SInputData.InputType.Range(SRangeInputData(1, 1, 3, 6, "En az 3 karakter", "Geçersiz", isValid = true))))
        }
        // The three editable fields come in composition order: the IBAN field, then the note, then
        // the code.
        val (ibanField, noteField, codeField) = host.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }

        // IBAN: punctuation goes, the prefix stays, nothing past the length.
        host.type(ibanField, "TR12 34-5")
        // "TR12 34-5" loses its space and hyphen and becomes "TR12345".
        assertEquals("TR12345", iban.text)
        host.type(ibanField, "XX12")
        // An edit that does not start with the prefix leaves iban.text unchanged.
        assertEquals("TR12345", iban.text)
        host.type(ibanField, "TR1234567")
        // "TR1234567" has no punctuation, yet the value stays "TR12345", so an edit that is too
        // long is rejected whole, not cut down.
        assertEquals("TR12345", iban.text)

        // Multi-line: an edit past the maximum is dropped whole; the counter reads the kept value.
        host.type(noteField, "abcd")
        host.type(noteField, "abcdefg")
        // "abcdefg" has 7 characters, more than maxCharacterCount 5, so "abcd" stays.
        assertEquals("abcd", note.text)
        assertTrue(host.texts().contains("4/5"))

        // Range: helper text below the minimum, none inside the range, longer values dropped.
        assertTrue(host.texts().contains("En az 3 karakter"))
        host.type(codeField, "abcd")
        // "abcd" is kept, and the helper text disappears once the value is inside the range.
        assertEquals("abcd", code.text)
        assertFalse(host.texts().contains("En az 3 karakter"))
        host.type(codeField, "abcdefgh")
        // "abcdefgh" is dropped whole, like an overlong IBAN edit.
        assertEquals("abcd", code.text)
    }

    @Test
    fun priceAmountKeepsDigitsInTheOrderTheyAreTyped() {
        var price by mutableStateOf(TextFieldValue(""))
        val host = ComposeHost {
            SInput(SInputData(value = price, onValueChange = { price = it },
                type = SInputData.InputType.PriceAmount(SPriceAmountInputData("0", ""))))
        }
        // Each digit goes in at the caret the field holds after the previous one, as a keyboard types it.
        listOf("1", "2", "3").forEach { digit ->
            host.nodes().single { it.config.getOrNull(SemanticsActions.InsertTextAtCursor) != null }
                .config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString(digit))
            // Unlike host.type, invoking InsertTextAtCursor directly does not settle, so this call
            // lets price's new text and caret reach the field before the next digit.
            host.settle()
        }
        // "123" rather than "321" shows that the caret moved past each inserted digit.
        assertEquals("123", price.text)
    }
}
