/*
 * Holds the parameters for building a buyer report: Gson maps each field to its SerializedName
 * key, data binding reads and writes the title and description, and Parcel carries the object
 * between Android components. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order and format. Each nullable Long, the enum and each list is preceded by an int
 * flag, 1 when present and 0 when null. Strings are written directly, and enums travel as their
 * names. Changing the order on one side only misaligns every later read.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName

data class BuyerBuildParameters @JvmOverloads constructor(

        @SerializedName("classifiedId")
        var classifiedId: Long? = null,

        @SerializedName("classifiedTitle")
        var classifiedTitle: String? = null,

        @SerializedName("storeDescription")
        var storeDescription: String? = null,

        @SerializedName("theme")
        var theme: RealEstateReportColor? = null,

        @SerializedName("bannerId")
        var bannerId: Long? = null,

        @SerializedName("imageIds")
        var imageIds: ArrayList<Long>? = null,

        @SerializedName("storeId")
        var storeId: Long? = null,

        @SerializedName("userId")
        var userId: Long? = null,

        @SerializedName("selectedSimilarClassifiedIds")
        var selectedSimilarClassifiedIds: ArrayList<Long>? = null,

        @SerializedName("hiddenPages")
        var hiddenPages: ArrayList<HiddenPageType>? = null,

        @SerializedName("hiddenComponents")
        var hiddenComponents: ArrayList<HiddenComponentType>? = null

) : BaseObservable(), Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BuyerBuildParameters> = object : Parcelable.Creator<BuyerBuildParameters> {
            override fun createFromParcel(source: android.os.Parcel): BuyerBuildParameters {
                // A flag of 1 means a long follows. A flag of 0 means the id was null and nothing
                // else was written for it.
                val classifiedId = if (source.readInt() != 0) {
                    source.readLong()
                } else {
                    null
                }
                // Strings carry no flag, because readString returns null when null was written.
                val classifiedTitle = source.readString()
                val storeDescription = source.readString()
                val theme = if (source.readInt() != 0) {
                    // The theme is restored by its constant name. valueOf throws
                    // IllegalArgumentException if the name matches no constant.
                    RealEstateReportColor.valueOf(source.readString()!!)
                } else {
                    null
                }
                val bannerId = if (source.readInt() != 0) {
                    source.readLong()
                } else {
                    null
                }
                val imageIds = if (source.readInt() != 0) {
                    // The size written before the elements sets the capacity and the loop count.
                    val size = source.readInt()
                    ArrayList<Long>(size).apply {
                        // size downTo 1 runs exactly size times, and i is not used. For example,
                        // size 3 reads three longs, while size 0 gives an empty list, which is
                        // kept distinct from null.
                        for (i in size downTo 1) {
                            add(source.readLong())
                        }
                    }
                } else {
                    null
                }
                val storeId = if (source.readInt() != 0) {
                    source.readLong()
                } else {
                    null
                }
                val userId = if (source.readInt() != 0) {
                    source.readLong()
                } else {
                    null
                }
                val selectedSimilarClassifiedIds = if (source.readInt() != 0) {
                    val size = source.readInt()
                    ArrayList<Long>(size).apply {
                        for (i in size downTo 1) {
                            add(source.readLong())
                        }
                    }
                } else {
                    null
                }
                val hiddenPages = if (source.readInt() != 0) {
                    val size = source.readInt()
                    ArrayList<HiddenPageType>(size).apply {
                        for (i in size downTo 1) {
                            // Each element is an enum name, read and resolved in the order it was
                            // written.
                            add(HiddenPageType.valueOf(source.readString()!!))
                        }
                    }
                } else {
                    null
                }
                val hiddenComponents = if (source.readInt() != 0) {
                    val size = source.readInt()
                    ArrayList<HiddenComponentType>(size).apply {
                        for (i in size downTo 1) {
                            add(HiddenComponentType.valueOf(source.readString()!!))
                        }
                    }
                } else {
                    null
                }
                // The arguments are positional, so they must follow the constructor's parameter
                // order.
                return BuyerBuildParameters(classifiedId, classifiedTitle, storeDescription, theme, bannerId, imageIds, storeId, userId,
                        selectedSimilarClassifiedIds, hiddenPages, hiddenComponents)
            }

            // Returns an array of size nulls, which the Parcelable.Creator contract asks for.
            override fun newArray(size: Int): Array<BuyerBuildParameters?> = arrayOfNulls(size)
        }

    }

    /**
     * This getter is the bindable editTextTitle property. It is backed by classifiedTitle, so
     * edits made through binding end up in the serialized classifiedTitle field.
     */
    @Bindable
    fun getEditTextTitle(): String? {
        return classifiedTitle
    }

    fun setEditTextTitle(editTextTitle: String?) {
        // After the backing field is updated, the notification makes bound views re-read
        // getEditTextTitle.
        this.classifiedTitle = editTextTitle
        // data binding id of editTextTitle
        notifyPropertyChanged(66)
    }

    @Bindable
    fun getStoreDescriptionText(): String? {
        return storeDescription
    }

    /**
     * This setter mirrors setEditTextTitle, but it is backed by storeDescription.
     */
    fun setStoreDescriptionText(editTextDescription: String?) {
        this.storeDescription = editTextDescription
        // data binding id of storeDescriptionText
        notifyPropertyChanged(217)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.run {
            // These are mutable properties, so Kotlin cannot smart-cast them after the null check,
            // and !! re-reads the value as non-null.
            if (classifiedId != null) {
                writeInt(1)
                writeLong(classifiedId!!)
            }
            else
                writeInt(0)
            writeString(classifiedTitle)
            writeString(storeDescription)
            if (theme != null) {
                writeInt(1)
                writeString(theme!!.name)
            }
            else
                writeInt(0)
            if (bannerId != null) {
                writeInt(1)
                writeLong(bannerId!!)
            }
            else
                writeInt(0)
            if (imageIds != null) {
                writeInt(1)
                // The size is written first and then each element, which matches the read loop in
                // createFromParcel.
                with(imageIds!!) {
                    dest.writeInt(size)
                    forEach { dest.writeLong(it) }
                }
            }
            else
                writeInt(0)
            if (storeId != null) {
                writeInt(1)
                writeLong(storeId!!)
            }
            else
                writeInt(0)
            if (userId != null) {
                writeInt(1)
                writeLong(userId!!)
            }
            else
                writeInt(0)
            if (selectedSimilarClassifiedIds != null) {
                writeInt(1)
                with(selectedSimilarClassifiedIds!!) {
                    dest.writeInt(size)
                    forEach { dest.writeLong(it) }
                }
            }
            else
                writeInt(0)
            if (hiddenPages != null) {
                writeInt(1)
                with(hiddenPages!!) {
                    dest.writeInt(size)
                    // Enum entries are written by name, so they are read back by name rather than
                    // by position.
                    forEach { dest.writeString(it.name) }
                }
            }
            else
                writeInt(0)
            if (hiddenComponents != null) {
                writeInt(1)
                with(hiddenComponents!!) {
                    dest.writeInt(size)
                    forEach { dest.writeString(it.name) }
                }
            }
            else
                writeInt(0)
        }
    }

}
