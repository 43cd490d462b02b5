package com.telnevia.lib.gimbal.data

class AutoSceneParams {
    var last = false
    var axis = 0
    var startAngle = 0
    var stepInterval = 50
    val steps = ArrayList<Int>()

    /**
     * Example: angle 90 with duration 500 gives 10 steps of 9. Duration below stepInterval gives
     * a single step of the whole angle.
     */
    fun appendStep(angle: Int, duration: Int) {
        val stepSize = (duration / stepInterval).let { if (it == 0) 1 else it }
        val increment = angle / stepSize
        for (i in 0 until stepSize) {
            steps.add(increment)
        }
    }

}
