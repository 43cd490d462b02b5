/*
 * Tracks progress through an ordered set of steps from createStates. Call reset first. shouldShow
 * picks the single step to show, and advance marks steps done until the set empties.
 */
package com.jalvera.common.featurediscovery.utils.featurediscoverysequences

abstract class FeatureDiscoverySequences {

    abstract fun createStates(): LinkedHashMap<FeatureDiscoverySequencesActionKey, FeatureDiscoverySequencesState>

    protected var active: Boolean = false

    private val states = linkedMapOf<FeatureDiscoverySequencesActionKey, FeatureDiscoverySequencesState>()

    private var step = 0

    fun reset() {
        active = true
        step = 0
        states.clear()
        states.putAll(createStates())
    }

    fun shouldShow(key: FeatureDiscoverySequencesActionKey): Boolean {
        if (!active || states.isEmpty()) return false

        var activeStep = -1
        var showStep = -1

        states.onEachIndexed { index, entry ->
            when {
                entry.key == key && !entry.value.isActive -> showStep = index
                entry.value.isActive -> activeStep = index
            }
        }

        // True only when the key's inactive step directly follows the last active one. With A
        // active and B, C not, B gives 1 - 0 = 1 and C gives 2.
        return showStep - activeStep == 1
    }

    fun advance() {
        if (states.isEmpty() || states.size <= step) return

        val iterator = states.entries.iterator()
        for (i in 0..step) {
            val entry = iterator.next()
            entry.setValue(entry.value.copy(isActive = true))
        }
        step++

        if (states.size <= step) {
            step = 0
            states.clear()
        }
    }

    fun restart() {
        reset()
    }
}
