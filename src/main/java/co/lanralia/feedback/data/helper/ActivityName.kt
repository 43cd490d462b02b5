/*
 * Holds one shared, mutable LanraliaActions value, which is null until something assigns it.
 */
package co.lanralia.feedback.data.helper

object ActivityName {
    var currentAction: LanraliaActions? = null
}
