package com.jalvera.arch.util.formatter

import org.junit.Assert.assertEquals
import org.junit.Test

/** Prices are shown grouped by dots, without decimals. */
class DecimalFormatUtilTest {

    @Test
    fun pricesAreGroupedByDotsAndRounded() {
        assertEquals("1.234.568", DecimalFormatUtil.formatThousands(1_234_567.89))
    }
}
