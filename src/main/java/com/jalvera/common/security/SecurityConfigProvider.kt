/*
 * Gives access to a SiftConfigProvider through one read-only property.
 */
package com.jalvera.common.security

interface SecurityConfigProvider {
  val siftConfigProvider: SiftConfigProvider
}
