/*
 * Sealed Parcelable root, letting a when cover every communication entry type.
 */
package com.jalvera.model.demand

import android.os.Parcelable

sealed interface DemandCommunication : Parcelable
