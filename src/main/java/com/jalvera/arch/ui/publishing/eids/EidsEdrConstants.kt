/*
 * Declares an empty singleton object that holds no constants or members.
 */
package com.jalvera.arch.ui.publishing.eids

object EidsEdrConstants
