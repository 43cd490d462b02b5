/*
 * Empty singleton object with no members, state or behavior.
 */
package com.android.dualscreen.sdk.services.application

object ApplicationService {
}
