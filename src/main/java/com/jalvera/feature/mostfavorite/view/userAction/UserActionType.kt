package com.jalvera.feature.mostfavorite.view.userAction

/**
 * The actions the user action sheet reports.
 */
enum class UserActionType {
    FAVORITE,
}
