/*
 * Holds one section of eurotax data, with an optional label, title and list of EuroTaxElement
 * entries, for kotlinx serialization and Android Parcel passing.
 */
package com.jalvera.classifieddetail.data.remote.model.eurotax.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class EuroTaxSection(
    var label: String? = null,
    var title: String? = null,
    var elements: MutableList<EuroTaxElement>? = null
) : Parcelable {
    override fun toString(): String {
        return "EuroTaxSection{label='$label', title='$title', elements=$elements}"
    }
}
