/*
 * Holds store and user ids, a classified title, a theme, a nested ClassifiedParameters, lists of
 * hidden components and pages, two lists of selected ids and a store description. It maps to JSON
 * through the Gson field names and passes between Android components as a Parcelable.
 * writeToParcel writes every nullable field behind an int flag (1 present, 0 null), and each list
 * also behind its size. CREATOR.createFromParcel reads that sequence back in exactly the same
 * order, so the two must change together. Only the store description is exposed to data binding,
 * through a bindable getter and a notifying setter.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName

data class SellerBuildParameters (
    @SerializedName("storeId")        val storeId: Int? = null,
    @SerializedName("userId")         val userId: Int? = null,
    @SerializedName("classifiedTitle")val classifiedTitle: String? = null,
    @SerializedName("theme")          var theme: RealEstateReportColor? = null,
    @SerializedName("classifiedParameters")
    var classifiedParameters: ClassifiedParameters? = null,
    @SerializedName("hiddenComponents")
    var hiddenComponents: ArrayList<HiddenComponentType>? = null,
    @SerializedName("hiddenPages")
    var hiddenPages: ArrayList<HiddenPageType>? = null,
    @SerializedName("selectedSimilarClassifiedIds")
    var selectedSimilarClassifiedIds: ArrayList<Long>? = null,
    @SerializedName("selectedSimilarLiveClassifiedIds")
    var selectedSimilarLiveClassifiedIds: ArrayList<Long>? = null,
    @SerializedName("storeDescription")
    var storeDescription: String? = null
) : BaseObservable(), Parcelable {

    /**
     * Lets layouts bind to storeDescriptionText while the backing field keeps its own JSON name.
     */
    @Bindable
    fun getStoreDescriptionText(): String? {
        return storeDescription
    }

    /**
     * Only this setter notifies observers. Assigning storeDescription directly, or building a new
     * instance, changes the value without refreshing bound views.
     */
    fun setStoreDescriptionText(desc: String?) {
        storeDescription = desc
        // data binding id of the storeDescriptionText property
        notifyPropertyChanged(217)
    }

    override fun describeContents(): Int = 0

    /**
     * A presence flag precedes each nullable value so that null and a real value can be told
     * apart. For example, storeId 5 writes 1 then 5, while a null storeId writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (storeId!=null){
            dest.writeInt(1)
            dest.writeInt(storeId)
        } else {
            dest.writeInt(0)
        }

        if (userId!=null){
            dest.writeInt(1)
            dest.writeInt(userId)
        } else {
            dest.writeInt(0)
        }

        // writeString records null itself, so the title needs no separate flag.
        dest.writeString(classifiedTitle)


        if (theme!=null){
            dest.writeInt(1)
            // The enum travels as its constant name and is rebuilt with valueOf on read.
            dest.writeString(theme?.name)
        } else {
            dest.writeInt(0)
        }

        if (classifiedParameters!=null){
            dest.writeInt(1)
            // The nested object's data is written inline right after the flag. Reading resumes
            // after whatever ClassifiedParameters.CREATOR consumes.
            classifiedParameters?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }



        // Lists write the flag, then the size, then each element. Two hidden components give 1, 2,
        // name, name. An empty list gives 1, 0 and comes back as an empty list, not null.
        if (hiddenComponents!=null){
            dest.writeInt(1)
            dest.writeInt(hiddenComponents?.size?:0)
            hiddenComponents?.forEach {
                dest.writeString(it.name)
            }
        } else {
            dest.writeInt(0)
        }

        if (hiddenPages!=null){
            dest.writeInt(1)
            dest.writeInt(hiddenPages?.size?:0)
            hiddenPages?.forEach {
                dest.writeString(it.name)
            }
        } else {
            dest.writeInt(0)
        }

        // Ids are written as longs in the same flag, size and elements layout.
        if (selectedSimilarClassifiedIds!=null){
            dest.writeInt(1)
            dest.writeInt(selectedSimilarClassifiedIds?.size?:0)
            selectedSimilarClassifiedIds?.forEach {
                dest.writeLong(it)
            }
        } else {
            dest.writeInt(0)
        }

        if (selectedSimilarLiveClassifiedIds!=null){
            dest.writeInt(1)
            dest.writeInt(selectedSimilarLiveClassifiedIds?.size?:0)
            selectedSimilarLiveClassifiedIds?.forEach {
                dest.writeLong(it)
            }
        } else {
            dest.writeInt(0)
        }

        // This is the last value written, so it must also be the last one read.
        dest.writeString(storeDescription)
    }

    companion object CREATOR : Parcelable.Creator<SellerBuildParameters> {
        override fun createFromParcel(parcel: Parcel): SellerBuildParameters {
            // Reads mirror writeToParcel field for field. Changing the order of either side shifts
            // every later value.
            val storeId = if(parcel.readInt()!=0){ parcel.readInt()} else { null }
            val userId = if(parcel.readInt()!=0){ parcel.readInt()} else { null }
            val classifiedTitle = parcel.readString()
            // A stored name that no longer matches a RealEstateReportColor constant makes valueOf
            // throw IllegalArgumentException.
            val theme = if(parcel.readInt()!=0){ RealEstateReportColor.valueOf(parcel.readString()!!)} else { null }
            val classifiedParameters = if(parcel.readInt()!=0){ ClassifiedParameters.CREATOR.createFromParcel(parcel)} else { null }
            val hiddenComponents = if(parcel.readInt()!=0){
                val count = parcel.readInt()
                val arrayList: ArrayList<HiddenComponentType> = ArrayList(count)
                // When count is 0, the range 1..0 is empty, so no elements are read.
                for(i in 1..count){
                    arrayList.add(HiddenComponentType.valueOf(parcel.readString()!!))
                }
                arrayList
            } else { null }
            val hiddenPages = if(parcel.readInt()!=0){
                val count = parcel.readInt()
                val arrayList: ArrayList<HiddenPageType> = ArrayList(count)
                for(i in 1..count){
                    arrayList.add(HiddenPageType.valueOf(parcel.readString()!!))
                }
                arrayList
            } else { null }
            val selectedSimilarClassifiedIds = if(parcel.readInt()!=0){
                val count = parcel.readInt()
                val arrayList: ArrayList<Long> = ArrayList(count)
                for(i in 1..count){
                    arrayList.add(parcel.readLong())
                }
                arrayList
            } else { null }
            val selectedSimilarLiveClassifiedIds = if(parcel.readInt()!=0){
                val count = parcel.readInt()
                val arrayList: ArrayList<Long> = ArrayList(count)
                for(i in 1..count){
                    arrayList.add(parcel.readLong())
                }
                arrayList
            } else { null }

            val storeDescription = parcel.readString()

            return SellerBuildParameters(
                storeId,
                userId,
                classifiedTitle,
                theme,
                classifiedParameters,
                hiddenComponents,
                hiddenPages,
                selectedSimilarClassifiedIds,
                selectedSimilarLiveClassifiedIds,
                storeDescription
            )
        }

        override fun newArray(size: Int): Array<SellerBuildParameters?> {
            return arrayOfNulls(size)
        }
    }
}
