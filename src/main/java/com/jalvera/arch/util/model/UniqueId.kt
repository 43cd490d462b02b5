/*
 * Gives each new instance the next value of one shared atomic counter, and bases equality, hashing
 * and the printed form on that number alone.
 */
package com.jalvera.arch.util.model

import java.io.Serializable
import java.util.concurrent.atomic.AtomicLong

import kotlin.jvm.JvmField

open class UniqueId : Serializable {
    companion object {
        private const val serialVersionUID = 1L

        /**
         * Seeded with the wall-clock time at class load; incrementAndGet keeps concurrent
         * constructions from receiving the same value.
         */
        private val counter = AtomicLong(System.currentTimeMillis())
    }

    @JvmField
    protected val value = counter.incrementAndGet()
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null) return false
        if (javaClass != obj.javaClass) return false
        val other = obj as UniqueId
        return if (value != other.value) false else true
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = 1
        // Folds the 64-bit value into 32 bits: value 0x1_0000_0002 gives 1 xor 2 = 3, so the
        // result is 31 + 3 = 34.
        result = prime * result + (value xor (value ushr 32)).toInt()
        return result
    }

    override fun toString(): String {
        return "UniqueId [value=$value]"
    }
}
