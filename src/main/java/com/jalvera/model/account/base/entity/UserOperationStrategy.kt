/*
 * Two-valued choice between logging in and registering a user.
 */
package com.jalvera.model.account.base.entity

enum class UserOperationStrategy {
    LOGIN,
    REGISTER
}
