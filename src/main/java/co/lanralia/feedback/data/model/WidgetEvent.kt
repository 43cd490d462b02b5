/*
 * Gson model of an event reported by the widget, giving its type, channel and chat flag; unlike
 * the other models its fields carry no @Expose.
 */
package co.lanralia.feedback.data.model

import com.google.gson.annotations.SerializedName

internal data class WidgetEvent(
    @SerializedName("type")
    private var type: String? = null,
    @SerializedName("channel_id")
    private var channelId: String? = null,
    @SerializedName("channel_name")
    private var channelName: String? = null,
    @SerializedName("has_chat")
    private var hasChat: Boolean? = null
){
    /**
     * Null when has_chat is absent from the parsed JSON.
     */
    fun getHasChat(): Boolean? {
        return hasChat
    }

    fun getType(): String? {
        return type
    }
}
