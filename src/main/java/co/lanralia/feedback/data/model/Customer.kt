/*
 * Gson model for a customer record, mapping each field to a snake_case JSON key such as
 * external_id; all fields are private, and only the external id can be changed after construction.
 */
package co.lanralia.feedback.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class Customer(
    @Expose
    @SerializedName("name")
    private var name: String? = null,
    @Expose
    @SerializedName("external_id")
    private var externalId: String? = null,
    @Expose
    @SerializedName("node_id")
    private var nodeId: String? = null,
    @Expose
    @SerializedName("email")
    private var email: String? = null,
    @Expose
    @SerializedName("phone_number")
    private var phoneNumber: String? = null,
    @Expose
    @SerializedName("custom_attrs")
    private var customAttrs: HashMap<String, String>? = null,
) {
    /**
     * Replaces the external id on an existing record; the other fields keep the values given when
     * it was built.
     */
    fun setExternalId(externalId: String?) {
        this.externalId = externalId
    }
}
