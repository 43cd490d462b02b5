/*
 * Declares an empty companion object; the class has no members yet.
 */
package com.android.dualscreen.sdk

class Constants {

    companion object {
    }
}
