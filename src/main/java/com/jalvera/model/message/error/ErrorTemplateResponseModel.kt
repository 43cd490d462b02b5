/*
 * Parcelable error template, an Entity subclass pairing a numeric id with a code and description.
 */
package com.jalvera.model.message.error

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorTemplateResponseModel (val templateId: Int, val description: String, val templateCode: String) :
    Entity(), Parcelable
