package com.jalvera.arch.util

object RandomUtil {

    /**
     * Returns a random number from 0 (inclusive) to 9999999 (exclusive)
     */
    @JvmStatic
    fun nextRandomId() = (0 until 9999999).random()
}
