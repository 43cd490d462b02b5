package com.telnevia.lib.gimbal.entity

/**
 * Filter params of the nonlinear tracking differentiator; gain scales the step used by fhan.
 */
class NonLinearFilterParams(rate: Float, period: Float, var gain: Float) : FilterParams(rate, period)
