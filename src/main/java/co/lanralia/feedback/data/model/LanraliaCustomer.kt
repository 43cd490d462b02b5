/*
 * Public, read-only customer details with optional custom attributes.
 */
package co.lanralia.feedback.data.model

data class LanraliaCustomer(
    val name: String?,
    val externalId: String?,
    val email: String?,
    val phoneNumber: String?,
    val customAttributes: HashMap<String, String>?
)
