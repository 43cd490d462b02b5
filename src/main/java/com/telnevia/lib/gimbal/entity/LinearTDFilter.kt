/*
 * Applies a linear second-order tracking step: `out` follows the input and `diff` tracks its rate
 * of change.
 */
package com.telnevia.lib.gimbal.entity

class LinearTDFilter(params: FilterParams): TDFilter<FilterParams>(params) {

    override fun filter(input: Float) {
        // The first term pulls `out` toward the input and the second damps `diff`, both scaled by
        // `rate`. `out` is advanced with the old `diff` before `diff` itself changes.
        val u = -params.rate * params.rate * (params.out - input) - 2 * params.rate * params.diff
        params.out += params.period * params.diff
        params.diff += params.period * u
    }
}
