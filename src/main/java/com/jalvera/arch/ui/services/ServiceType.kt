/*
 * Holds ActionType, a source-retained annotation with no members.
 */
package com.jalvera.arch.ui.services

object ServiceType {
    @Retention(AnnotationRetention.SOURCE)
    annotation class ActionType
}
