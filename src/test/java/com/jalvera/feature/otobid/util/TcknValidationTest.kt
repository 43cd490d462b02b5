package com.jalvera.feature.otobid.util

import com.jalvera.common.feature.utils.isValidIdentityNumber
import com.jalvera.london.ui.util.validateTckn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The identity number the vehicle owner gives in the expertise appointment step of the
 * sell-your-car wizard.
 */
class TcknValidationTest {

    @Test
    fun aNumberPassesOnlyWhenBothCheckDigitsMatch() {
        assertNull(validateTckn("10000000146"))
        // the tenth digit's check sum is negative before its remainder is taken
        assertNull(validateTckn("19000000088"))
        // the older auction screens' copy of the rule (PersonalInformationViewModel of london.ui.otobid)
        assertNull("19000000088".validateTckn())
        // the payment address and auction delivery forms' copy
        assertTrue("19000000088".isValidIdentityNumber())
        assertEquals(TCKNErrorMessage.INVALID_FORMAT, validateTckn("10000000156"))
        assertEquals(TCKNErrorMessage.INVALID_FORMAT, validateTckn("10000000148"))
    }

    @Test
    fun anEmptyShortOrZeroLedNumberIsRejectedBeforeTheChecksums() {
        assertEquals(TCKNErrorMessage.EMPTY, validateTckn(null))
        assertEquals(TCKNErrorMessage.LENGTH_MISMATCH, validateTckn("1000000014"))
        assertEquals(TCKNErrorMessage.INVALID_FORMAT, validateTckn("01000000146"))
    }
}
