/*
 * Applies a nonlinear tracking step driven by `fhan`, with `out` following the input and `diff`
 * tracking its slope.
 */
package com.telnevia.lib.gimbal.entity

class NonLinearTDFilter(params: NonLinearFilterParams) : TDFilter<NonLinearFilterParams>(params) {

    override fun filter(input: Float) {
        // Passes `period * gain` to `fhan` as its step `h`, so a gain of 0 makes the acceleration
        // 0 and `diff` stops changing.
        val u = fhan(params.out - input, params.diff, params.rate, params.period * params.gain)
        params.out += params.period * params.diff
        params.diff += params.period * u
    }
}
