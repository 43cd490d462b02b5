/*
 * Declares an empty interface with no members, so it only marks a type.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform

interface RequestClientId {
}
