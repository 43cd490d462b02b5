/*
 * Read-only contract for three string settings that implementers must supply.
 */
package com.jalvera.common.security

interface SiftConfigProvider {
  val accountId: String
  val beaconKey: String
  val apiKey: String
}
