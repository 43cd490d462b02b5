/*
 * Callback contract receiving the chosen map of body parts to state models.
 */
package com.jalvera.arch.ui.view.carexpertise

interface OnSelectPartsListener {
    fun onPartsSelected(parts: HashMap<CarExpertiseBodyPart, CarExpertiseStateModel>)
}
