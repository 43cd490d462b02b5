/*
 * Gson-mapped agreement record whose private fields default to 0 or an empty string when a key is
 * missing; only content is readable. equals and hashCode both use all five fields, and hashCode
 * folds them with the multiplier 31: id 1 with empty strings and version 0 gives 1·31⁴ = 923521.
 */
package com.jalvera.arch.ui.account.agreement

import com.google.gson.annotations.SerializedName

class MembershipAgreement {

    @SerializedName("id")
    private var id: Int = 0

    @SerializedName("type")
    private var type: String = ""

    @SerializedName("version")
    private var version: Int = 0

    @SerializedName("title")
    private var title: String = ""

    @SerializedName("content")
    private var content: String = ""

    fun getContent(): String {
        return content
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MembershipAgreement) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (version != other.version) return false
        if (title != other.title) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + version
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        // Includes the full content, which may be a long HTML document.
        return "MembershipAgreement(id=$id, type=$type, version=$version, title=$title, content=$content)"
    }


}
