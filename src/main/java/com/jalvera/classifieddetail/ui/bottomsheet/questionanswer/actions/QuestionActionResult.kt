/*
 * Represents the outcome of a question action as one of three states, each tied to the OptionType
 * it came from. Every state is Parcelable and writes the enum constant's name first. Only Success
 * writes a payload after that, using Parcel.writeValue. Each CREATOR reads the name back with
 * valueOf, so renaming an OptionType constant breaks parcels written before the rename.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions

import android.os.Parcel
import android.os.Parcelable

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.OptionType

sealed class QuestionActionResult(open val type: OptionType) : Parcelable {
    class Success<T>(override val type: OptionType, val value: T?) : QuestionActionResult(type) {
        companion object CREATOR : Parcelable.Creator<Success<*>> {
            override fun createFromParcel(parcel: Parcel): Success<*> {
                // Reads in the same order writeToParcel writes: the name, then the value. Because
                // the type argument is not stored, the result comes back as Success<*>. The
                // Success class loader is passed so that Parcelable or Serializable payloads can
                // be resolved.
                return Success(
                    OptionType.valueOf(parcel.readString()!!),
                    parcel.readValue(Success::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Success<*>?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            // writeValue only accepts the kinds of values Parcel supports and throws at runtime
            // for anything else, so T must be such a kind.
            parcel.writeValue(value)
        }
    }

    class Fail(override val type: OptionType) : QuestionActionResult(type) {
        companion object CREATOR : Parcelable.Creator<Fail> {
            override fun createFromParcel(parcel: Parcel): Fail {
                // Fail and InProgress carry no payload, so only the type name round-trips.
                return Fail(OptionType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Fail?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
        }
    }

    class InProgress(override val type: OptionType) : QuestionActionResult(type) {
        companion object CREATOR : Parcelable.Creator<InProgress> {
            override fun createFromParcel(parcel: Parcel): InProgress {
                return InProgress(OptionType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<InProgress?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
        }
    }
}
