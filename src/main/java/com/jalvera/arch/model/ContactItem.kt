/*
 * Models the entries of a contact list as three closed cases: plain text, text with an Android
 * Intent to launch, or a link.
 */
package com.jalvera.arch.model

import android.content.Intent

sealed class ContactItem {

    data class ContactInfo(val title: String, val content: String) : ContactItem()
    data class ContactNavigation(val title: String, val content: String, val intent: Intent) : ContactItem()
    data class ContactLink(val title: String, val link: String) : ContactItem()

}
