package com.jalvera.arch.ui.supplementary.mobileapprovement

import androidx.fragment.app.Fragment

/**
 * This is the listener that is used to handle the interaction between the mobile approvement fragment and its parent.
 */
interface OnMobileApprovementFragmentInteractionListener {
    /**
     * Launch a new screen with the provided fragment.
     *
     * @param fragment       The next fragment to be displayed in the mobile phone approvement flow.
     */
    fun onStartNewFragment(
        fragment: Fragment,
        previewMode: String?,
        checkContainer: Boolean? = false
    )

    /**
     * Handle the result of the mobile phone approvement flow.
     *
     * @param msisdn      The final phone number.
     */
    fun onMobileApprovementResult(msisdn: String, attributeId: Long?)
}
