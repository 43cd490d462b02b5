/*
 * Parcelable user profile adding location, education, occupation, store, e-commerce and image
 * fields to UserInformation. getStores swaps the mutable store list for a Guava ImmutableList
 * once, under a lock, and afterwards returns that same instance.
 */
package com.jalvera.model.account.base.response

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.base.entity.StoreObject
import com.jalvera.model.account.base.entity.UserInformation
import com.jalvera.model.ecommerce.entity.EcommerceRegulationInfo
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInformationExtendedObject(
        var emailAddress: String? = null,
        var birthDate: Date? = null, //doğum tarihi
        var gender: String? = null, //cinsiyet
        var countryName: String? = null, //ülke
        var countryId: Long = 0, //ülke
        var cityName: String? = null, //il
        var cityId: String? = null, //il
        var educationLevelName: String? = null, //eğitim seviyesi
        var educationLevelId: Long = 0, //eğitim seviyesi
        var occupationName: String? = null, //meslek
        var occupationId: Long = 0, //meslek
        private var stores: List<StoreObject>? = null,
        var ecommerceRegulation: EcommerceRegulationInfo? = null,
        @SerializedName("userImageStatus")
        var userImageStatus: String? = null,
        @SerializedName("userImageId")
        var userImageId: String? = null

) : UserInformation() {

    // Lazily replaces the stored list with an immutable copy on first access.
    fun getStores(): ImmutableList<StoreObject>? {
        // Returns null when no list is set; the check outside the lock lets later calls skip
        // synchronization once the copy exists.
        stores?.let { backing ->
            if (backing is ImmutableList<*>) {
                // Use the backing instance.
                return backing as ImmutableList<StoreObject>
            }
            // Re-reads stores under the lock so two threads racing past the first check make only
            // one copy.
            synchronized(this) {
                val current = stores
                if(false == (current is ImmutableList<*>)) {
                    // Guava's copyOf throws NullPointerException if the list holds a null element.
                    val copy: ImmutableList<StoreObject> = ImmutableList.copyOf(current)
                    stores = copy
                }
                // Returns what stores holds now, the copy just made or one made by another thread.
                return ImmutableList::class.java.cast(stores) as ImmutableList<StoreObject>?
            }
        }
        return null
    }
}
