/*
 * Checks InputFilterUtil's filters by appending text to a real EditText that holds only the filter
 * under test, then reading what the field kept.
 */
package com.jalvera.arch.util

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InputFilterUtilTest {

    private val filters = InputFilterUtil()

    /**
     * Each input is appended separately, so the filter judges each chunk on its own, and a
     * rejected chunk is dropped as a whole.
     */
    private fun typeInto(filter: InputFilter, vararg inputs: String): String {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.filters = arrayOf(filter)
        inputs.forEach { field.text.append(it) }
        return field.text.toString()
    }

    @Test
    fun digitsFieldRejectsAnInsertionHoldingAnythingButDigits() {
        // "12" is kept, "4a" is rejected whole (its 4 is lost too), and "3" is kept, giving "123".
        assertEquals("123", typeInto(filters.digitsFilter, "12", "4a", "3"))
    }

    @Test
    fun upperAlphaNumericFieldsKeepSpacesOnlyWhenAllowed() {
        assertEquals("AB 12", typeInto(filters.alphaNumericSpaceFilter, "AB", " ", "12", "c"))
        // The same inputs without spaces allowed: " " and "c" are dropped, giving "AB12".
        assertEquals("AB12", typeInto(filters.upperAlphaNumericFilter, "AB", " ", "12", "c"))
    }

    @Test
    fun upperCaseFieldRejectsDigitsAndLowerCase() {
        assertEquals("AB C", typeInto(filters.upperCaseFilter, "AB", "1", " C", "d"))
        val unchanged = SpannableStringBuilder("AB")
        // Source "x" inserted at 2..2 into "AB": an empty result means the filter rejects the
        // insertion.
        assertEquals("", filters.upperCaseFilter.filter("x", 0, 1, unchanged, 2, 2).toString())
    }
}
