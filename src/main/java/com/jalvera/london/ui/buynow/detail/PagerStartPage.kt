/*
 * Zero-argument lambda that returns the constant 1000 on every call.
 */
package com.jalvera.london.ui.buynow.detail

val PagerStartPage = { 1000 }
