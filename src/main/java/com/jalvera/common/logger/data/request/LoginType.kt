package com.jalvera.common.logger.data.request

/**
 * How the user reached the login: the login screen or the login pop-up.
 */
enum class LoginType {
    POPUP_LOGIN,
    LOGIN
}
