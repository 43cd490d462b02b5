/*
 * Declares an empty interface; implementers get no required members from it.
 */
package com.android.dualscreen.sdk.communication

interface AndroidViewModel {
}
