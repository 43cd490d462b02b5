/*
 * Declares an empty internal object in the success screen package.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.success

internal object SuccessScreenTestTags {}
