/*
 * Declares a singleton object that has no members.
 */
package com.jalvera.common.network

object ApiErrorCodes {

}
