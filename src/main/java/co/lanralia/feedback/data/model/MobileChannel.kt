/*
 * Gson model of the channel nested under the mobile_channel key of MobileSdk; its fields are
 * private and this class gives them no getters.
 */
package co.lanralia.feedback.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class MobileChannel(
    @Expose
    @SerializedName("id")
    private var id: String? = null,
    @Expose
    @SerializedName("type")
    private var type: String? = null,
    @Expose
    @SerializedName("flow_id")
    private var flowId: String? = null,
    @Expose
    @SerializedName("name")
    private var name: String? = null,
)
