/*
 * Holds one mutable electricity property, exposed as a public Java field.
 */
package com.jalmera.gimbal.model.property

data class RevtProperties(
    @JvmField var electricityProperty: RevtElectricityProperty
)
