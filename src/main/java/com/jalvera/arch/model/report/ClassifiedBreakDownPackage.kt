/*
 * Holds one classified entry of a report breakdown, read by Gson from the keys given in each
 * @SerializedName and passed between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order, with the nested usage type written in place and the archived flag
 * as an int. CREATOR reads them back in that same order, so the two must always change together.
 * getUsageDate turns the stored date string into a display string.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.util.formatter.DateUtils

data class ClassifiedBreakDownPackage(
        @SerializedName("classifiedId")
        val classifiedId: Long,
        @SerializedName("classifiedTitle")
        val classifiedTitle: String,
        @SerializedName("classifiedDate")
        val classifiedDate: String,
        @SerializedName("userId")
        val userId: String,
        @SerializedName("userName")
        val userName: String,
        @SerializedName("classifiedImage")
        val classifiedImage: String,
        @SerializedName("profilePhotoUrl")
        val profilePhotoUrl: String,
        @SerializedName("usageType")
        val usageType: UsageTypePackage,
        @SerializedName("archivedClassified")
        val archivedClassified: Boolean) : Parcelable {

    /**
     * Delegates parsing and formatting to DateUtils; in the pattern, the quoted ' - ' is a literal
     * separator between the date part and the time part.
     */
    fun getUsageDate(): String {
        return DateUtils.formatIsoWithPattern(classifiedDate, "dd.MM.yyyy' - 'HH:mm")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.classifiedId)
        dest.writeString(this.classifiedTitle)
        dest.writeString(this.classifiedDate)
        dest.writeString(this.userId)
        dest.writeString(this.userName)
        dest.writeString(this.classifiedImage)
        dest.writeString(this.profilePhotoUrl)
        // The nested object writes its own fields inline here, and createFromParcel reads them
        // back at the same point through UsageTypePackage.CREATOR.
        this.usageType.writeToParcel(dest, 0)
        // A Parcel has no plain boolean write here, so true becomes 1 and false becomes 0; the
        // reader treats any non-zero value as true.
        dest.writeInt(if (this.archivedClassified) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ClassifiedBreakDownPackage> = object : Parcelable.Creator<ClassifiedBreakDownPackage> {
            override fun createFromParcel(source: Parcel): ClassifiedBreakDownPackage {
                // The !! assertions hold because every string field is non-null when written; a
                // parcel with a null in one of these slots throws NullPointerException.
                return ClassifiedBreakDownPackage(source.readLong(), source.readString()!!, source.readString()!!, source.readString()!!,
                        source.readString()!!, source.readString()!!, source.readString()!!, UsageTypePackage.CREATOR.createFromParcel(source),
                        source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ClassifiedBreakDownPackage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
