/*
 * A sealed set of three contact-entry kinds: title with text, title with text plus an Intent, or
 * title with a link.
 */
package com.jalvera.model.account.base.entity

import android.content.Intent

sealed class ContactItem {
    data class ContactInfo(val title: String, val content: String) : ContactItem()
    data class ContactNavigation(val title: String, val content: String, val intent: Intent) : ContactItem()
    data class ContactLink(val title: String, val link: String) : ContactItem()
}
