/*
 * Declares a singleton object that holds no members.
 */
package com.jalvera.arch.ui.shopping.shoppingverification

object VerificationErrorCodes
