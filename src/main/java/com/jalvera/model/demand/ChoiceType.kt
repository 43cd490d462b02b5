/*
 * Lists the choice kinds as a Parcelable enum, so one can be put in a Bundle.
 */
package com.jalvera.model.demand

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
enum class ChoiceType : Parcelable {
    APARTMENT_TYPE, PROJECT, REQUEST_DATE, LAST_ACTION_DATE, REQUEST_STATUS, ALL, WAITING_REQUEST, RECALL_CUSTOMER, NOTE_ADDED_CUSTOMER, RECEIVED_TODAY_REQUEST, NAME_SURNAME, INTERESTED_PROJECT
}
