package com.jalvera.classifieddetail.data.remote.model.edr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * EDR body of one step of the call funnel on a classified.
 */
@Serializable
@Parcelize
data class ClassifiedCallLeadFunnelRequest(
    var uniqTrackId: String? = null,
    var classifiedId: Long? = null,
    var classifiedCallLeadFunnelPage: String? = null,
    var classifiedCallLeadFunnelAction: String? = null,
    var phoneType: String? = null,
    var isProject: Boolean? = null,
) : Parcelable {
    /**
     * Pages of the call funnel, with the name the EDR service receives.
     */
    enum class Page(val label: String) {
        CLASSIFIED_DETAIL("ClassifiedDetail"),
    }

    /**
     * Steps of the call funnel, with the name the EDR service receives.
     */
    enum class Action(val label: String) {
        CALL_STEP_1("CallStep1"),
        CALL_STEP_2("CallStep2"),
        CALL_STEP_CANCEL_CLICK("CallStepCancelClick"),
    }
}
