/*
 * Declares an object with no members in this package.
 */
package com.jalvera.feature.masterpass.masterpass

object RequestCodes
