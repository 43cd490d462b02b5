/*
 * Mutable per-axis motor strength for course, pitch and roll, copyable through clone.
 */
package com.telnevia.lib.gimbal.data

data class MotorStrength(var course: Int, var pitch: Int, var roll: Int) : Cloneable {
    /**
     * 克隆。
     */
    @Throws(ClassCastException::class, CloneNotSupportedException::class)
    public override fun clone(): MotorStrength {
        // Object.clone copies field by field, and all fields are Ints.
        return super.clone() as MotorStrength
    }
}
