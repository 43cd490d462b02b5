/*
 * Declares the two refresh callbacks that let a customer screen ask for the group list to reload.
 */
package com.jalvera.arch.ui.corporate.realestateassistant

interface CustomerInteractionListener {

    fun refreshGroupList()

    fun refreshGroups()

}
