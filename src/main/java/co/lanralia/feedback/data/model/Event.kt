/*
 * Gson model of an event carrying an action, flow, payload and customer; its flow id uses the JSON
 * key flowId, unlike the flow_id key used by MobileChannel and Trigger.
 */
package co.lanralia.feedback.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class Event(
    @Expose
    @SerializedName("action")
    private var action: String? = null,
    @Expose
    @SerializedName("flowId")
    private var flowId: String? = null,
    @Expose
    @SerializedName("payload")
    private var payload: String? = null,
    @Expose
    @SerializedName("customer")
    private var customer: String? = null
){
    fun getCustomer(): String? {
        return customer
    }

    fun getFlowId(): String? {
        return flowId
    }
}
