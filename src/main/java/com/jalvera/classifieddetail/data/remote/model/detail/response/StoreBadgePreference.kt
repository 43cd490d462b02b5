/*
 * Source-only annotation whose companion holds the HIDE and SHOW string constants.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

@Retention(AnnotationRetention.SOURCE)
annotation class StoreBadgePreference {
    companion object {
        const val HIDE = "HIDE"
        const val SHOW = "SHOW"
    }
}
