/*
 * Holds one string key constant; SOURCE retention drops the annotation from compiled output.
 */
package com.jalvera.model.account.base.entity

@Retention(AnnotationRetention.SOURCE)
annotation class MobileTextType {
    companion object {
        const val ALLOW_COMMERCIALS = "USER_REGISTER_ALLOW_COMMERCIALS"
    }
}
