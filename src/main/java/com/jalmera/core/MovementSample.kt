/*
 * Couples an index, default 0, with a MovementState, default STATIC; as a plain class it compares
 * by reference.
 */
package com.jalmera.core

class MovementSample(
    val index: Int = 0,
    val movementState: MovementState = MovementState.STATIC
)
