/*
 * No-op String callback, a shared singleton that ignores the text it receives.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

internal object EmptyStringCallback: (String) -> Unit {
    override fun invoke(text: String) {}
}
