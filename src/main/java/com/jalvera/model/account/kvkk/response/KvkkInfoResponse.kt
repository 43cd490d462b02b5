package com.jalvera.model.account.kvkk.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KvkkInfoResponse(
    @SerializedName("url")
    private var url: String?,
    @SerializedName("title")
    private var title: String?,
    @SerializedName("content")
    private var content: String?
): Parcelable {

    /**
     * Getters return an empty string for null, so callers never see null even though setters
     * accept it.
     */
    fun getUrl(): String = url.orEmpty()

    fun setUrl(url: String?) {
        this.url = url
    }

    fun getTitle(): String = title.orEmpty()

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getContent(): String = content.orEmpty()

    fun setContent(content: String?) {
        this.content = content
    }
}
