/*
 * Declares an internal singleton object that has no members.
 */
package com.jalvera.classifieddetail.util.classified

internal object ValidationState
