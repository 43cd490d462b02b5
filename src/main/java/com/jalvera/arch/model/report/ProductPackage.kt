/*
 * Carries a product's id, name, monthly usage limit, date range, sections and overflow flag, and
 * writes them to a Parcel field by field. CREATOR rebuilds the object by reading the same fields
 * in the same sequence, with the sections list prefixed by its count and the flag stored as an
 * int.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductPackage(
        @SerializedName("productId")
        val productId: Long,
        @SerializedName("productName")
        val productName: String,
        @SerializedName("monthlyUsageLimit")
        val monthlyUsageLimit: Int,
        @SerializedName("dateStart")
        val dateStart: String,
        @SerializedName("dateEnd")
        val dateEnd: String,
        @SerializedName("sections")
        val sections: ArrayList<SectionPackage>,
        @SerializedName("overflow")
        val overflow: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(productId)
            writeString(productName)
            writeInt(monthlyUsageLimit)
            writeString(dateStart)
            writeString(dateEnd)
            // The section count precedes the nested records, and createFromParcel builds a list of
            // exactly that size; three sections write 3 and then three SectionPackage records.
            writeInt(sections.size)
            sections.forEach {
                it.writeToParcel(this,0)
            }
            // The flag comes after all sections, so it is read only once every section record has
            // been consumed.
            writeInt(overflow.toInt())
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        /**
         * Encodes true as 1 and false as 0; the reader maps any nonzero int back to true.
         */
        private fun Boolean.toInt(): Int = if (this) 1 else 0

        @JvmField
        val CREATOR: Parcelable.Creator<ProductPackage> = object : Parcelable.Creator<ProductPackage> {

            // The three strings are non-null in the model, so the reader asserts them with !! and
            // throws if the parcel holds null at those positions.
            override fun createFromParcel(source: Parcel): ProductPackage =
                    ProductPackage(
                            source.readLong(),
                            source.readString()!!,
                            source.readInt(),
                            source.readString()!!,
                            source.readString()!!,
                            MutableList<SectionPackage>(source.readInt()) {
                                SectionPackage.CREATOR.createFromParcel(source)
                            } as ArrayList<SectionPackage>,
                            source.readInt() != 0
                    )

            override fun newArray(size: Int): Array<ProductPackage?> = arrayOfNulls(size)
        }
    }
}
