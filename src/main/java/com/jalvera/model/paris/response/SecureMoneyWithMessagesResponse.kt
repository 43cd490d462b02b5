/*
 * Holds a Gson-mapped, parcelable response with the page sections, the next messages step and the
 * classified, thread and request ids. Every field is nullable.
 */
package com.jalvera.model.paris.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.Section
import com.jalvera.ui.classifiedmng.messages.constants.MessagesSteps

import kotlinx.parcelize.Parcelize

@Parcelize
data class SecureMoneyWithMessagesResponse(

@SerializedName("sections")
val sections: List<Section>? = null,

@SerializedName("nextStep")
val nextStep: MessagesSteps? = null,

@SerializedName("classifiedId")
val classifiedId: Long? = null,

@SerializedName("threadId")
var threadId: Long? = null,

@SerializedName("requestId")
var requestId: Long? = null
) : Parcelable {

    /**
     * Computed on each read and not stored or parceled. It is null when sections is null or empty,
     * when the first section has no elements, or when getElements returns null.
     */
    val firstElement: Section.Element?
        get() = sections?.firstOrNull()?.getElements()?.firstOrNull()
}
