/*
 * Checks that a card model's toString contains neither the card number nor the CVV. The printed
 * text is the assertion message, so a failure shows what was printed.
 */
package com.jalvera.data.masterpass.remote.model.response

import org.junit.Assert.assertFalse
import org.junit.Test

class MasterpassCardRemoteDataModelTest {

    @Test
    fun printingACardHidesItsNumberAndCvv() {
        val text = MasterpassCardRemoteDataModel("5400123412341234", "987", 12, 2030, "Ada Lovelace").toString()

        assertFalse(text, text.contains("5400123412341234"))
        assertFalse(text, text.contains("987"))
    }
}
