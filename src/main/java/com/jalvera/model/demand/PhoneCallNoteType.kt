/*
 * Lists the two kinds of phone call note: store notes and system notes.
 */
package com.jalvera.model.demand

enum class PhoneCallNoteType {
    STORE_NOTE,
    SYSTEM_NOTE
}
