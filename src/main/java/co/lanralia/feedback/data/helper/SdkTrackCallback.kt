/*
 * Handles the reply to a track call: when the returned event has a non-empty flow id, it calls
 * LanraliaSDKHelper.getTrigger with that flow id as the event name. It adds the customer, language
 * and payload set on this callback, and the title and view mode last stored in LanraliaSDKHelper.
 */
package co.lanralia.feedback.data.helper

import co.lanralia.feedback.data.model.Customer
import co.lanralia.feedback.data.model.Event
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SdkTrackCallback : Callback<Event> {
    /**
     * Read only in onResponse, so these must be assigned before the call completes.
     */
    var customer: Customer? = null
    var language: String? = null
    var payload: HashMap<String, Any>? = null
    override fun onFailure(call: Call<Event>, t: Throwable) {
        LoggerHelper.log("LanraliaSDKHelper", "Sdk Track Failed: ${t.message}")
    }

    override fun onResponse(call: Call<Event>, response: Response<Event>) {
        // A null body or an empty flow id ends here with nothing logged.
        if (response.body() != null && response.body()!!.getFlowId().isNullOrEmpty().not()) {
            // Changes the customer in place, so the caller's instance also gets the returned id; a
            // null or blank id leaves it unchanged.
            val trackedCustomer = customer?.also {
                // Attach the id returned by the track call to the customer
                if (response.body()!!.getCustomer() != null && !response.body()!!.getCustomer()!!.isBlank()) {
                    it.setExternalId(response.body()!!.getCustomer())
                }
            }
            LanraliaSDKHelper.getTrigger(
                LanraliaSDKHelper.viewMode,
                LanraliaSDKHelper.title,
                response.body()!!.getFlowId(),
                trackedCustomer,
                language,
                payload
            )
        }
    }
}
