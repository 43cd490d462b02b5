package com.jalvera.common

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/**
 * A user's typing into a drawn field: a finger's tap at its middle (down and up, through the window), what the field
 * then shows ([shows], after the 0.2 s some fields wait to set their cursor), then the keys one by one as the keyboard
 * commits them.
 */
fun Activity.tapFieldAndType(field: TextView, shows: String, keys: String) {
    assertTrue("shown, with a size", field.isShown && field.width > 0 && field.height > 0)
    tapWhereDrawn(field)
    runUntil(this, 500) { false }
    assertEquals(shows, field.text.toString())
    assertTrue("focused", field.isFocused)
    keys.forEach { key -> field.onCreateInputConnection(EditorInfo())!!.commitText("$key", 1) }
}
