/*
 * Types into a real EditText that has the watcher attached and checks the text the watcher leaves.
 * That text is dot-grouped thousands with a comma before the decimals.
 */
package com.jalvera.arch.util.ui.customview.maskededittext

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A price typed key by key is grouped by dots as it grows, with a comma before the kuruş. */
@RunWith(RobolectricTestRunner::class)
class NumberTextWatcherForThousandTest {

    /**
     * Each key is inserted at the cursor, so the watcher reformats after every single key as it
     * would during typing.
     */
    private fun type(vararg keys: String): String {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.addTextChangedListener(NumberTextWatcherForThousand(field))
        keys.forEach { field.text.insert(field.selectionEnd, it) }
        return field.text.toString()
    }

    @Test
    fun aPriceIsGroupedAsItIsTyped() {
        assertEquals("1.234.567,5", type("1", "2", "3", "4", "5", "6", "7", ",", "5"))
    }

    @Test
    fun aPriceBelowOneKeepsItsComma() {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.addTextChangedListener(NumberTextWatcherForThousand(field))
        listOf("1", "0", ",", "5").forEach { field.text.insert(field.selectionEnd, it) }
        // Removing the first digit of "10,5" leaves "0,5", and the zero before the comma must
        // stay.
        field.text.delete(0, 1) // "10,5" less its first digit
        assertEquals("0,5", field.text.toString())
    }

    @Test
    fun aLeadingZeroIsRefused() {
        // A zero typed first is dropped once the next digit comes, so "0" then "5" shows "5".
        assertEquals("5", type("0", "5"))
    }
}
