/*
 * Wraps either literal text or a string resource ID and turns it into a string only once a Context
 * is supplied; each constructor fills one field and leaves the other at null or 0, and resolve
 * prefers the text whenever it is non-null.
 */
package com.jalvera.arch.util.model

import android.content.Context
import android.text.TextUtils

import javax.annotation.concurrent.Immutable

@Immutable
// Use only when dealing with a Nonnull String or a valid ResourceID
class TextOrResourceValue {
    private val text: String?
    private val resId: Int

    constructor(text: String?) {
        this.text = text
        resId = 0
    }

    constructor(resId: Int) {
        this.resId = resId
        text = null
    }

    fun resolve(context: Context): String {
        // A null text falls through to the resource lookup, which for the text constructor means
        // resource ID 0.
        return if (text != null) text else context.getString(resId)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || o.javaClass != this.javaClass) return false
        val that = o as TextOrResourceValue
        // TextUtils.equals treats two null texts as equal, so two instances built from the same
        // resource ID compare equal.
        return resId == that.resId && TextUtils.equals(text, that.text)
    }

    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }
}
