/*
 * Holds a vehicle's valuation inputs: two yes/no part flags and six optional numeric values. It
 * can be built directly or through the nested builder, whose fields start at false and null. It is
 * Parcelable, so it can be passed between Android components. The Parcel constructor must read in
 * exactly the order writeToParcel writes: two bytes, then six values.
 */
package com.jalvera.model.vehicleevaluation.entity

import android.os.Parcel
import android.os.Parcelable

class BasicValuationVehicle(
    var isPartChange: Boolean,
    var isDyedParts: Boolean,
    var mileage: Long?,
    var category: Long?,
    var yearValue: Long?,
    var shiftType: Long?,
    var fuelType: Long?,
    var frameType: Long?
) : Parcelable {

    /**
     * Reads fields back in the order writeToParcel wrote them. Any nonzero byte becomes true.
     * readValue returns null wherever writeValue wrote null, so the nullable Longs survive the
     * round trip.
     */
    private constructor(source: Parcel) : this(
        isPartChange = source.readByte() != 0.toByte(),
        isDyedParts = source.readByte() != 0.toByte(),
        mileage = source.readValue(Long::class.java.classLoader) as Long?,
        category = source.readValue(Long::class.java.classLoader) as Long?,
        yearValue = source.readValue(Long::class.java.classLoader) as Long?,
        shiftType = source.readValue(Long::class.java.classLoader) as Long?,
        fuelType = source.readValue(Long::class.java.classLoader) as Long?,
        frameType = source.readValue(Long::class.java.classLoader) as Long?
    )

    /**
     * Builder class to generate basic vehicle
     */
    class BasicValuationVehicleBuilder {
        // Any setter that is never called leaves its field at this default, false or null, in the
        // built vehicle.
        private var partChange = false
        private var dyedParts = false
        private var mileage: Long? = null
        private var category: Long? = null
        private var yearValue: Long? = null
        private var shiftType: Long? = null
        private var fuelType: Long? = null
        private var frameType: Long? = null

        // Each setter returns the builder itself so calls can be chained, for example
        // setMileage(120000).setFuelType(2).createBasicVehicle().
        fun setPartChange(`val`: Boolean): BasicValuationVehicleBuilder {
            partChange = `val`
            return this
        }

        fun setDyedParts(`val`: Boolean): BasicValuationVehicleBuilder {
            dyedParts = `val`
            return this
        }

        fun setMileage(`val`: Long?): BasicValuationVehicleBuilder {
            mileage = `val`
            return this
        }

        fun setCategory(`val`: Long?): BasicValuationVehicleBuilder {
            category = `val`
            return this
        }

        fun setYearValue(`val`: Long?): BasicValuationVehicleBuilder {
            yearValue = `val`
            return this
        }

        fun setShiftType(`val`: Long?): BasicValuationVehicleBuilder {
            shiftType = `val`
            return this
        }

        fun setFuelType(`val`: Long?): BasicValuationVehicleBuilder {
            fuelType = `val`
            return this
        }

        fun setFrameType(`val`: Long?): BasicValuationVehicleBuilder {
            frameType = `val`
            return this
        }

        // Arguments are passed by position in constructor order. Swapping two Long arguments would
        // still compile but would put values in the wrong fields.
        fun createBasicVehicle(): BasicValuationVehicle {
            return BasicValuationVehicle(
                partChange, dyedParts, mileage, category, yearValue, shiftType, fuelType
                , frameType
            )
        }
    }

    /**
     * Booleans are written as single bytes, 1 or 0. writeValue tags each Long with its type, or
     * with a null marker, which lets readValue restore nulls.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeByte(if (isPartChange) 1.toByte() else 0.toByte())
        writeByte(if (isDyedParts) 1.toByte() else 0.toByte())
        writeValue(mileage)
        writeValue(category)
        writeValue(yearValue)
        writeValue(shiftType)
        writeValue(fuelType)
        writeValue(frameType)
    }

    /**
     * Returns zero because the parcelled contents hold only a byte and Long values and no special
     * objects.
     */
    override fun describeContents() = 0

    /**
     * Android finds this companion by the name CREATOR to rebuild instances from a Parcel.
     * newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<BasicValuationVehicle> {
        override fun createFromParcel(source: Parcel): BasicValuationVehicle? =
            BasicValuationVehicle(source)
        override fun newArray(size: Int): Array<BasicValuationVehicle?> = arrayOfNulls(size)
    }
}
