/*
 * Declares RequestCodes, a singleton object with no members or state.
 */
package com.jalvera.classifieddetail.ui.tabs.informationlist

object RequestCodes
