/*
 * Small extensions for turning a value into display text, stripping whitespace and styling a chart
 * BarDataSet.
 */
package com.jalvera.arch.util.extension

import android.content.Context
import android.graphics.Typeface
import com.github.mikephil.charting.data.BarDataSet

fun Any.toEmptyString(): String = ""

/**
 * An Int is taken as a string resource id, so an Int that is no such id throws
 * Resources.NotFoundException.
 */
fun Any.resolveText(context: Context): String? =
    when (this) {
        is Int -> context.getString(this)
        is String -> this
        else -> null
    }

fun BarDataSet.styleBarDataSet(setColor: BarDataSet.() -> Unit) {
    val typeface = Typeface.create("sans-serif", Typeface.BOLD)
    n(14f)
    setValueTypeface(typeface)
    v(true)
    o1(0F)
    p1(0)
    // setColor runs last, so it can override the style set above.
    setColor(this)
}

fun String.removeWhitespace(): String = this.replace("\\s".toRegex(), "")
