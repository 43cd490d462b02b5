/*
 * Holds one reason for cancelling a secure trade, as a name and a numeric id.
 */
package com.jalvera.model.securetrade.response

import android.os.Parcelable

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class MySecureTradeCancelReasonInfo(
    var name: String? = null,
    var id: Int = 0
) : Entity(), Parcelable {

    /**
     * Replaces the generated text with a form such as MySecureTradeCancelReasonInfo{name='Late',
     * id=3}.
     */
    override fun toString(): String {
        return "MySecureTradeCancelReasonInfo{" +
            "name='" + name + '\'' +
            ", id=" + id +
            '}'
    }
}
