/*
 * String constants for user image states, grouped under an annotation that is kept only at compile
 * time.
 */
package com.jalvera.model.account.base.entity

@Retention(AnnotationRetention.SOURCE)
annotation class UserImageStatus {

    companion object {
        const val DELETED = "DELETED"
        const val IN_MODERATION = "IN_MODERATION"
        const val APPROVED = "APPROVED"
        const val REJECTED = "REJECTED"
        const val CHANGED = "CHANGED"
    }
}
