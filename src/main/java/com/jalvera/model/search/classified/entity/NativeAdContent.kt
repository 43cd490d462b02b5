/*
 * Holds one native ad's display data and lets it travel between Android components as a
 * Parcelable. writeToParcel writes the plain fields in a fixed order, and readFromParcel reads
 * them back in that same order. The two live ad objects are not written into the parcel. Each one
 * is put in DataHolder under the hash of a per-instance random key, and only the key is written.
 * On reading, each object is fetched by its key and then removed from DataHolder.
 */
package com.jalvera.model.search.classified.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.jalvera.api.Entity
import com.jalvera.arch.util.DataHolder
import java.util.UUID
import kotlin.jvm.JvmField
import kotlin.jvm.Transient

data class NativeAdContent(
    var callToAction: String? = null,
    var deliveryId: Long = 0L,
    var description: String? = null,
    var displayOrder: Int? = 0,
    var id: Long = 0L,
    var imageUrl: String? = null,
    var link: String? = null,
    var name: String? = null,
    var title: String? = null,
    var impressioned: Boolean? = false,
    private var templateName: String? = null,
    var logoImageUrlForVolvo: String? = null,
    var callToActionButtonImageUrlForVolvo: String? = null,
    var adType: Int? = 0,
    var customTemplateAd: NativeCustomFormatAd? = null,
    @Transient
    var adManagerAdView: AdManagerAdView? = null,
    var redirectType: String? = null,
    var informationClicked: Boolean? = false,
    var reported: Boolean? = false
) : Entity() {

    /**
     * A random key created once per instance, whose hashCode is the DataHolder slot for
     * customTemplateAd. An instance rebuilt from a parcel gets fresh keys, so parceling it again
     * uses new slots.
     */
    @Transient
    private val holderKey: String = UUID.randomUUID().toString()

    @Transient
    private val adManagerHolderKey: String = UUID.randomUUID().toString()


    /**
     * Returns an empty string when no template name is set, so callers never get null.
     */
    fun getTemplateName(): String {
        return templateName ?: ""
    }

    fun setTemplateName(templateName: String?) {
        this.templateName = templateName
    }

    /**
     * Allowed values for adType, which is parceled as a plain int.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class AdType {
        companion object {
            const val NATIVE_JALVERA_AD = 0
            const val NATIVE_DFP_AD = 1
        }
    }

    /**
     * Allowed values for redirectType, which is parceled as a plain string.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class RedirectType {
        companion object {
            const val STANDART_LINK = "STANDART_LINK"
            const val PHONE_CALL = "PHONE_CALL"
        }
    }

    /**
     * Reads must follow writeToParcel's order exactly, because one swapped read shifts every later
     * field.
     */
    override fun readFromParcel(`in`: Parcel) {
        `in`.let {
            callToAction = it.readString()
            deliveryId = it.readLong()
            description = it.readString()
            displayOrder = it.readInt()
            id = it.readLong()
            imageUrl = it.readString()
            templateName = it.readString()
            logoImageUrlForVolvo = it.readString()
            callToActionButtonImageUrlForVolvo = it.readString()
            link = it.readString()
            name = it.readString()
            title = it.readString()
            adType = it.readInt()
            impressioned = it.readByte().toInt() == 1
            // Ad objects are not parcelable; they are fetched from DataHolder by the keys written to the parcel
            val key = it.readString()
            // The entry is removed right after it is fetched, so an ad written once can be
            // restored only by the first read of that parcel.
            customTemplateAd = DataHolder.getItem(key.hashCode()) as NativeCustomFormatAd?
            key.let {
                DataHolder.removeItem(it.hashCode())
            }
            val adManagerKey = it.readString()
            adManagerAdView = DataHolder.getItem(adManagerKey.hashCode()) as AdManagerAdView?
            adManagerKey.let {
                DataHolder.removeItem(it.hashCode())
            }
            redirectType = it.readString()
        }
    }

    /**
     * displayOrder, adType and impressioned must be non-null here, or the !! calls throw.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(callToAction)
            it.writeLong(deliveryId)
            it.writeString(description)
            it.writeInt(displayOrder!!)
            it.writeLong(id)
            it.writeString(imageUrl)
            it.writeString(templateName)
            it.writeString(logoImageUrlForVolvo)
            it.writeString(callToActionButtonImageUrlForVolvo)
            it.writeString(link)
            it.writeString(name)
            it.writeString(title)
            out.writeInt(adType!!)
            out.writeByte((if (impressioned!!) 1 else 0).toByte())
            // Ad objects are not parcelable; they are kept in DataHolder under random keys written to the parcel
            val key = holderKey
            out.writeString(key)
            // Writing the same instance again stores into the same slot and replaces the earlier
            // object.
            DataHolder.putItem(key.hashCode(), customTemplateAd)
            val adManagerKey = adManagerHolderKey
            out.writeString(adManagerKey)
            DataHolder.putItem(adManagerKey.hashCode(), adManagerAdView)
            it.writeString(redirectType)

        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NativeAdContent> = object : Parcelable.Creator<NativeAdContent> {
            override fun createFromParcel(source: Parcel): NativeAdContent {
                // Starts from a default instance and fills every field from the parcel.
                return NativeAdContent().apply { readFromParcel(source) }
            }

            override fun newArray(size: Int): Array<NativeAdContent?> {
                return arrayOfNulls(size)
            }
        }

    }


}
