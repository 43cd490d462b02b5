/*
 * Holds the metadata returned for posting a classified, such as sections, wizard steps, flags,
 * offers and configuration, and passes it between Android components as a Parcelable. The
 * companion Parceler writes the fields in a fixed order. Its create method builds an empty
 * instance and fills it through readFromParcel, so the write and read sequences must stay in step.
 * Sections are kept as any List and turned into a Guava ImmutableList on first read, and that copy
 * is cached back into the field.
 */
package com.jalvera.model.publishing.response

import android.os.Parcel
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.gson.JsonElement
import com.jalvera.api.Entity
import com.jalvera.arch.util.parcel.ParcelUtilities
import com.jalvera.model.base.entity.Section
import com.jalvera.model.classifieds.entity.TagAttributeModel
import com.jalvera.model.publishing.entity.GradualOfferMetaConfig
import com.jalvera.model.timeextendoffer.entity.TimeExtendOffer
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedPostMetaDataResult(
    private var classifiedId: String? = null,
    private var sections: List<Section?>? = null,
    var wizardNextStep: String? = null,
    var flags: List<String?>? = null,
    var configs: JsonElement? = null,
    var timeExtendOffer: TimeExtendOffer? = null,
    var stepOrder: List<String?>? = null,
    var tagAttributes: List<TagAttributeModel?>? = null,
    var gradualOfferMetaConfig: GradualOfferMetaConfig? = null,
    var flagDescriptionMap: HashMap<String?, String?>? = null,
    var minimumModifiableCategoryLevel: Int = 0,
    var bundleOrTimeExtendOfferOrderABGroup: String? = null,
    var shoppingLegalWarnings: ShoppingLegalWarnings? = null,
    ) : Entity() {

    /**
     * Sets configs to null and leaves every field it does not take, such as stepOrder and
     * flagDescriptionMap, at its default.
     */
    constructor(
        classifiedId: String?,
        sections: List<Section?>?,
        wizardNextStep: String?,
        flags: List<String?>?,
        timeExtendOffer: TimeExtendOffer?,
        gradualOfferMetaConfig: GradualOfferMetaConfig?) : this(
        classifiedId = classifiedId,
        sections = sections,
        wizardNextStep = wizardNextStep,
        flags = flags,
        configs = null,
        timeExtendOffer = timeExtendOffer,
        gradualOfferMetaConfig = gradualOfferMetaConfig)

    fun getClassifiedId(): String? {
        return classifiedId
    }

    /**
     * Returns the same instance so calls can be chained.
     */
    fun setClassifiedId(classifiedId: String?): ClassifiedPostMetaDataResult {
        this.classifiedId = classifiedId
        return this
    }

    /**
     * Converts the stored list once and writes the copy back, so later calls take the fast branch;
     * Guava's copyOf throws NullPointerException if the list holds a null element.
     */
    fun getSections(): ImmutableList<Section?>? {
        return if (sections == null) {
            null
        } else if (sections is ImmutableList<Section?>) {
            sections as ImmutableList<Section?>?
        } else synchronized(this) {
            // Checked again under the lock because another thread may have converted the list
            // after the unlocked check.
            if (sections !is ImmutableList<*>) {
                sections = ImmutableList.copyOf(sections)
            }
            sections as ImmutableList<Section?>?
        }
    }

    /**
     * Stores the list as given; the next getSections call makes the immutable copy.
     */
    fun setSection(sections: List<Section?>) {
        this.sections = sections
    }

    override fun readFromParcel(parcel: Parcel) {
        classifiedId = parcel.readString()
        sections = ParcelUtilities.readParcelableList(parcel)
        wizardNextStep = parcel.readString()
        flags = ParcelUtilities.readStringList(parcel)
        configs = ParcelUtilities.readJsonElement(parcel)
        timeExtendOffer = ParcelUtilities.readParcelable(parcel) as TimeExtendOffer?
        stepOrder = ParcelUtilities.readStringList(parcel)
        tagAttributes = ParcelUtilities.readParcelableList(parcel)
        gradualOfferMetaConfig = ParcelUtilities.readParcelable(parcel) as GradualOfferMetaConfig?
        val map: ImmutableMap<String?, String?>? = ParcelUtilities.readImmutableMap(parcel)
        // A null map in the parcel becomes an empty HashMap, so a null flagDescriptionMap comes
        // back non-null after a round trip.
        val descriptionMap = HashMap<String?, String?>()
        if (map != null) {
            descriptionMap.putAll(map)
        }
        flagDescriptionMap = descriptionMap
        minimumModifiableCategoryLevel = parcel.readInt()
        bundleOrTimeExtendOfferOrderABGroup = parcel.readString()
    }

    companion object : Parceler<ClassifiedPostMetaDataResult> {
        override fun create(parcel: Parcel): ClassifiedPostMetaDataResult {
            // Starts from the all-default constructor, so fields not read from the parcel keep
            // their defaults.
            return ClassifiedPostMetaDataResult().apply {
                readFromParcel(parcel)
            }
        }

        override fun ClassifiedPostMetaDataResult.write(parcel: Parcel, flags: Int) {
            parcel.writeString(classifiedId)
            ParcelUtilities.writeParcelableList(sections, parcel, flags)
            parcel.writeString(wizardNextStep)
            // this.flags is needed because the flags parameter, which holds the Parcelable write
            // flags, shadows the property.
            ParcelUtilities.writeStringList(this.flags, parcel)
            ParcelUtilities.writeJsonElement(configs, parcel)
            ParcelUtilities.writeParcelable(parcel, timeExtendOffer, flags)
            ParcelUtilities.writeStringList(stepOrder, parcel)
            ParcelUtilities.writeParcelableList(tagAttributes, parcel, flags)
            ParcelUtilities.writeParcelable(parcel, gradualOfferMetaConfig, flags)
            ParcelUtilities.writeMap(flagDescriptionMap, parcel, flags)
            parcel.writeInt(minimumModifiableCategoryLevel)
            parcel.writeString(bundleOrTimeExtendOfferOrderABGroup)
        }
    }
}
