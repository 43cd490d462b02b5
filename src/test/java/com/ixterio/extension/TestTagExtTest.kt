package com.ixterio.extension

import org.junit.Assert.assertEquals
import org.junit.Test

class TestTagExtTest {

    @Test
    fun componentTagsAreAsciiCamelCaseOfTheirText() {
        // As SButton and SSwitch name themselves: the kind first, then the text.
        assertEquals("buttonSifreyiDegistir", "Şifreyi DEĞİŞTİR 2".testTagName("button"))
        assertEquals("switchIptalEt", "iptal et".testTagName("switch"))

        // As SLineTabRow and SCheckBox name themselves: the text first, then the kind.
        assertEquals("KosullariOkudumCheckBox", "Koşulları okudum.".toTestTag("checkBox"))
        assertEquals("IlanlarimTab", "İlanlarım".toTestTag("tab"))
    }
}
