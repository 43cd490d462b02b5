package com.jalvera.model.account.kvkk.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KvkkInfoResponse(
    @SerializedName("url")
    private var urlValue: String?,
    @SerializedName("title")
    private var titleValue: String?,
    @SerializedName("content")
    private var contentValue: String?
): Parcelable {

    /**
     * Getters return an empty string for a value the response left null, so callers never see
     * null.
     */
    var url: String
        get() = urlValue.orEmpty()
        set(url) {
            this.urlValue = url
        }

    var title: String
        get() = titleValue.orEmpty()
        set(title) {
            this.titleValue = title
        }

    var content: String
        get() = contentValue.orEmpty()
        set(content) {
            this.contentValue = content
        }
}
