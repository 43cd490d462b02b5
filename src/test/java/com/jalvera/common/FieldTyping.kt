package com.jalvera.common

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.jalvera.bridge.descendants
import com.jalvera.databinding.MasterPassPaymentOtherCardBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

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

/** [view], once its window scrolled it wholly into view (as a finger scrolls to it). */
fun <V : View> inView(view: V): V = view.also { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true); shadowOf(Looper.getMainLooper()).idle() }

/**
 * A new card on the Masterpass form [card]: its holder, number and CVC typed ([beforeEachField] first), then its month
 * (04) and year (28) tapped in their spinners' drawn lists (robolectric.useRealSpinnerSelection set by the caller).
 */
fun Activity.typeANewMasterpassCard(card: MasterPassPaymentOtherCardBinding, beforeEachField: () -> Unit = {}) {
    for ((field, keys) in listOf(card.textEditCardHolder to "Test User", card.cardFieldHolder to "4111111111111111", card.textEditCvv to "123")) {
        beforeEachField()
        tapFieldAndType(inView(field), "", keys)
    }
    for ((spinner, choice) in listOf(card.monthText to "04", card.yearText to "28")) {
        chooseInItsList(spinner, choice)
        assertTrue(choice, runUntil(this) { spinner.selectedItem == choice })
    }
}

/**
 * [choice] tapped in [spinner]'s drawn list, which a tap on the spinner opens (robolectric.useRealSpinnerSelection set by
 * the caller); the newest window (the list) is read first, before a dialog's own spinners.
 */
fun Activity.chooseInItsList(spinner: View, choice: String) {
    tapWhereDrawn(inView(spinner))
    fun listed() = WindowManagerGlobal.getInstance().windowViews.filter { it !== window.decorView }.reversed().flatMap { it.descendants() }
        .firstOrNull { it is TextView && it.text.toString() == choice && it.isShown }
    assertTrue(choice, runUntil(this) { listed() != null })
    tapWhereDrawn(listed()!!)
}
