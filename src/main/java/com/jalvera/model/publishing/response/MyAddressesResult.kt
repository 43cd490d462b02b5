/*
 * Carries a response made of optional JSON flags, a list of address records and a record of active
 * phone numbers, and moves all three through Android Parcels. MyAddressesResult writes its fields
 * in a fixed sequence, and its CREATOR rebuilds an instance by reading them back in that same
 * sequence. Address and UserActivePhones each write their strings one after another, and their
 * Creators read them back in the same order. getAddresses gives callers an ImmutableList by
 * converting whatever list is stored the first time it is read.
 */
package com.jalvera.model.publishing.response

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.common.collect.ImmutableList
import com.google.gson.JsonElement
import com.jalvera.api.Entity
import com.jalvera.arch.util.parcel.ParcelUtilities
import kotlin.jvm.JvmField

@StabilityInferred(parameters = 0)
data class MyAddressesResult(
    var flags: JsonElement? = null,
    private var addresses: List<Address>? = null,
    var ralUserActivePhones: UserActivePhones? = null
) : Entity() {
    override fun describeContents(): Int {
        return 0
    }

    // Lazily replaces the stored list with an immutable copy, guarded by this instance's lock.
    fun getAddresses(): ImmutableList<Address>? {
        // Reads the field once into a local, so the null check and the type check both look at the
        // same reference even if another thread replaces the field between them.
        val addresses = this.addresses
        if (addresses == null) {
            return null
        }
        // Once the list has been converted, later calls take this fast path and never acquire the
        // lock.
        if (addresses !is ImmutableList<*>) {
            synchronized(this) {
                // Re-reads the field inside the lock because another thread may have finished the
                // conversion after the unlocked check; without the second check the list would be
                // copied again.
                val currentAddresses = this.addresses
                if (currentAddresses !is ImmutableList<*>) {
                    // Guava's copyOf rejects null elements, so a stored list that holds a null
                    // Address makes this call throw.
                    this.addresses = ImmutableList.copyOf(currentAddresses)
                }
            }
        }
        // The cast is unchecked because the type test above only covers ImmutableList<*>; the
        // element type comes from the field being declared as List<Address>.
        @Suppress("UNCHECKED_CAST")
        return this.addresses as ImmutableList<Address>?
    }

    override fun readFromParcel(parcel: Parcel?) {
        flags = ParcelUtilities.readJsonElement(parcel)
        // Parcel data has no field tags, so this must read in exactly the order writeToParcel
        // writes: flags first, then the address list, then the active phones.
        addresses = ParcelUtilities.readImmutableList(parcel)
        // With a null parcel, the safe call leaves ralUserActivePhones null instead of throwing.
        ralUserActivePhones = parcel?.readParcelable<UserActivePhones>(UserActivePhones::class.java.classLoader)
    }

    override fun writeToParcel(out: Parcel, parcelFlags: Int) {
        ParcelUtilities.writeJsonElement(flags, out)
        ParcelUtilities.writeParcelableList(addresses, out, parcelFlags)
        // writeParcelable records the object's class before its contents, and writes a null marker
        // when the phones are absent; readParcelable above relies on that layout and on the class
        // loader it is given.
        out.writeParcelable(ralUserActivePhones, parcelFlags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyAddressesResult> = object : Parcelable.Creator<MyAddressesResult> {
            override fun createFromParcel(`in`: Parcel): MyAddressesResult {
                // The instance starts with every field at its default, so the order of reads in
                // readFromParcel alone decides which parcel value lands in which field.
                val target = MyAddressesResult()
                target.readFromParcel(`in`)
                return target
            }

            // The returned array holds only nulls; the platform fills it.
            override fun newArray(size: Int): Array<MyAddressesResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    @StabilityInferred(parameters = 0)
    data class Address(
        var address: String? = null,

        var name: String? = null,

        var id: String? = null,

        var type: String? = null,

        var firstname: String? = null,

        var lastname: String? = null,

        var mobilePhone: String? = null,

        var taxNumber: String? = null,

        var idNumber: String? = null,

        var countryId: String? = null,

        var cityId: String? = null,

        var townId: String? = null,

        var districtId: String? = null,

        var quarterId: String? = null,

        var homePhone: String? = null,

        var workPhone: String? = null,

        var taxOfficeId: String? = null,

        var companyName: String? = null,

        var operator: String? = null
    ) : Entity() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes nineteen strings in declaration order, and Creator reads them back in that exact
         * order. Adding, removing or moving a field means changing both places the same way.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(address)
            dest.writeString(name)
            dest.writeString(id)
            dest.writeString(type)
            dest.writeString(firstname)
            dest.writeString(lastname)
            dest.writeString(mobilePhone)
            dest.writeString(taxNumber)
            dest.writeString(idNumber)
            dest.writeString(countryId)
            dest.writeString(cityId)
            dest.writeString(townId)
            dest.writeString(districtId)
            dest.writeString(quarterId)
            dest.writeString(homePhone)
            dest.writeString(workPhone)
            dest.writeString(taxOfficeId)
            dest.writeString(companyName)
            dest.writeString(operator)
        }

        class Creator : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                return parcel.run {
                    // Kotlin evaluates named arguments in the order they are written at the call
                    // site, and that order is what sequences the reads. Swapping the address and
                    // name lines would put the stored name into address.
                    Address(
                        address = readString(),
                        name = readString(),
                        id = readString(),
                        type = readString(),
                        firstname = readString(),
                        lastname = readString(),
                        mobilePhone = readString(),
                        taxNumber = readString(),
                        idNumber = readString(),
                        countryId = readString(),
                        cityId = readString(),
                        townId = readString(),
                        districtId = readString(),
                        quarterId = readString(),
                        homePhone = readString(),
                        workPhone = readString(),
                        taxOfficeId = readString(),
                        companyName = readString(),
                        operator = readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Address> = Creator()
        }
    }

    @StabilityInferred(parameters = 0)
    data class UserActivePhones(
        var gsmAuthenticatedMobilePhoneOperator: String?,

        var operator: String?,

        var workPhone2: String?,

        var gsmAuthenticatedMobilePhone: String?,

        var workPhone: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeString accepts null, so a missing value comes back as null when read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(gsmAuthenticatedMobilePhoneOperator)
            dest.writeString(operator)
            dest.writeString(workPhone2)
            dest.writeString(gsmAuthenticatedMobilePhone)
            dest.writeString(workPhone)
        }

        class Creator : Parcelable.Creator<UserActivePhones> {
            override fun createFromParcel(parcel: Parcel): UserActivePhones {
                return parcel.run {
                    // The five reads must follow the order that writeToParcel uses for its writes.
                    UserActivePhones(
                        gsmAuthenticatedMobilePhoneOperator = readString(),
                        operator = readString(),
                        workPhone2 = readString(),
                        gsmAuthenticatedMobilePhone = readString(),
                        workPhone = readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<UserActivePhones?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserActivePhones> = Creator()
        }
    }
}
