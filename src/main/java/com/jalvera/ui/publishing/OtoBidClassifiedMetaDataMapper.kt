/*
 * Converts an OtobidTransformAuctionUiModel into a ClassifiedPostMetaDataResult through an
 * extension function declared inside a singleton object that implements AppBridgeModelMapper for
 * that pair of types. The conversion walks the source from the top down. Sections, their elements
 * and the elements' enum values are rebuilt field by field, then the time-extend offer, the tag
 * attributes and the remaining scalar fields. Loosely typed values such as min/max values, default
 * values, element metadata, table values and configs become Gson JSON trees. Missing numbers get
 * fixed fallbacks: -1 for lengths, ids and orders, 0.0 for amounts, 0 for the category level, and
 * false for the boolean offer flags. The gradual offer config is always built with both of its
 * members set to null, whatever the source holds.
 */
package com.jalvera.ui.publishing

import com.google.gson.Gson
import com.jalvera.common.bridge.AppBridgeModelMapper
import com.jalvera.feature.otobid.model.otobidtransform.OtobidTransformAuctionUiModel
import com.jalvera.model.base.entity.Section
import com.jalvera.model.classifieds.entity.TagAttributeModel
import com.jalvera.model.publishing.entity.GradualOfferMetaConfig
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult
import com.jalvera.model.timeextendoffer.entity.TimeExtendOffer
import com.jalvera.model.timeextendoffer.entity.TimeExtendOfferContentItem
import com.jalvera.model.timeextendoffer.entity.TimeExtendOfferItem
import javax.inject.Singleton

@Singleton
object OtoBidClassifiedMetaDataMapper :
    AppBridgeModelMapper<ClassifiedPostMetaDataResult, OtobidTransformAuctionUiModel> {
    /**
     * Because this is a member extension of the object, callers need the mapper as a receiver in
     * scope, e.g. with(OtoBidClassifiedMetaDataMapper) { model.toMetaDataResult() }. A null
     * sections, flags, stepOrder or tagAttributes list stays null rather than becoming empty.
     */
    fun OtobidTransformAuctionUiModel.toMetaDataResult() = ClassifiedPostMetaDataResult(
        classifiedId = this.classifiedId.toString(),
        sections = this.sections?.map { it ->
            Section(
                name = it.name,
                label = it.label,
                formatting = it.formatting,
                elements = it.elements?.map {
                    // Every JSON field creates a new Gson instance. Gson.toJsonTree(null) returns
                    // JsonNull, so a missing minValue, maxValue, defaultValue, elementMeta or
                    // tableValues arrives as JsonNull, not as a Kotlin null. Missing minLength,
                    // maxLength, multiSelectSize and showOrder become -1, so an element with
                    // showOrder null and maxLength 50 maps to showOrder -1 and maxLength 50.
                    Section.Element(
                        name = it.name,
                        label = it.label,
                        description = it.description,
                        inputType = it.inputType,
                        dataType = it.dataType,
                        multiSelect = it.multiSelect,
                        minValue = Gson().toJsonTree(it.minValue),
                        maxValue = Gson().toJsonTree(it.maxValue),
                        minLength = it.minLength ?: -1,
                        maxLength = it.maxLength ?: -1,
                        defaultValue = Gson().toJsonTree(it.defaultValue),
                        triggersRefresh = it.triggersRefresh,
                        enumValues = it.enumValues?.map {
                            // Each enum value keeps its id, label and selected flag, and its
                            // elementMeta becomes a JSON tree (JsonNull when absent).
                            Section.Element.EnumValue(
                                id = it.id,
                                label = it.label,
                                elementMeta = Gson().toJsonTree(it.elementMeta),
                                selected = it.selected,
                            )
                        },
                        dependsOn = it.dependsOn,
                        elementType = it.elementType,
                        elementMeta = Gson().toJsonTree(it.elementMeta),
                        facetType = it.facetType,
                        filtered = it.filtered,
                        multiSelectSize = it.multiSelectSize ?: -1,
                        readOnly = it.readOnly,
                        refreshTarget = it.refreshTarget,
                        required = it.required,
                        showOrder = it.showOrder ?: -1,
                        showOtherOption = it.showOtherOption,
                        typeId = it.typeId,
                        summaryAttribute = it.summaryAttribute,
                        unitSuffix = it.unitSuffix,
                        unitEnumValues = it.unitEnumValues?.map {
                            // Unit enum values use the same conversion as enumValues, and a null
                            // list stays null.
                            Section.Element.EnumValue(
                                id = it.id,
                                label = it.label,
                                elementMeta = Gson().toJsonTree(it.elementMeta),
                                selected = it.selected,
                            )
                        },
                        tableValues = Gson().toJsonTree(it.tableValues),
                        visible = it.visible,
                        visibleForEnumValueId = it.visibleForEnumValueId,
                        widgetName = it.widgetName,
                        canonicalName = it.canonicalName,
                        visibleForElementName = it.visibleForElementName,
                    )

                },
                step = it.step,
                info = it.info,
            )
        },
        wizardNextStep = this.wizardNextStep,
        flags = this.flags?.map { it },
        configs = Gson().toJsonTree(this.configs),
        timeExtendOffer = TimeExtendOffer(
            offerItems = this.timeExtendOffer?.offerItems?.let { list ->
                this.timeExtendOffer?.let {
                    // This runs only when both timeExtendOffer and its offerItems are non-null;
                    // otherwise offerItems is null. The enclosing TimeExtendOffer is still always
                    // created, with its flags falling back to false.
                    list.map {
                        // Missing amounts default to 0.0, and a missing id or order defaults to
                        // -1. For example, an item with total null, subTotal 80.0 and discount
                        // null maps to total 0.0, subTotal 80.0 and discount 0.0. discountStr is
                        // copied as is, so it can disagree with the numeric discount after the
                        // fallback.
                        TimeExtendOfferItem(
                            total = it.total ?: 0.0,
                            contents = it.contents?.map {
                                // A missing productId or order becomes -1, while the text fields
                                // pass through unchanged, including null.
                                TimeExtendOfferContentItem(
                                    description = it.description,
                                    productId = it.productId ?: -1,
                                    title = it.title,
                                    order = it.order ?: -1,
                                    productDescription = it.productDescription,
                                )
                            },
                            subTotal = it.subTotal ?: 0.0,
                            title = it.title,
                            id = it.id ?: -1,
                            order = it.order ?: -1,
                            isPopular = it.isPopular,
                            introductionText = it.introductionText,
                            discount = it.discount ?: 0.0,
                            discountStr = it.discountStr
                        )
                    }
                }
            },
            isRequiresAction = this.timeExtendOffer?.isRequiresAction ?: false,
            headerPromoText = this.timeExtendOffer?.headerPromoText,
            detailedExplanation = this.timeExtendOffer?.detailedExplanation,
            textMobileAltText = this.timeExtendOffer?.textMobileAltText,
            textMobileMoreInfoLink = this.timeExtendOffer?.textMobileMoreInfoLink,
            mobileHeaderText = this.timeExtendOffer?.mobileHeaderText,
            mobileHeaderTextFromNotification = this.timeExtendOffer?.mobileHeaderTextFromNotification,
            abGroup = this.timeExtendOffer?.abGroup,
            strikeThroughAB = this.timeExtendOffer?.strikeThroughAB,
            isShowDiscounts = this.timeExtendOffer?.isShowDiscounts ?: false,
            0L,
            0L,
            isBrandNewVehicleTimeExtendOffer = this.timeExtendOffer?.isBrandNewVehicleTimeExtendOffer
                ?: false
        ),
        stepOrder = this.stepOrder?.map { it },
        tagAttributes = this.tagAttributes?.map {
            // Tag attributes are copied one to one, with label, value and level unchanged.
            TagAttributeModel(
                label = it.label,
                value = it.value,
                level = it.level,
            )
        },
        gradualOfferMetaConfig = GradualOfferMetaConfig(
            gradualOfferInfo = null,
            gradualOfferDiffInfo = null
        ),
        null,
        minimumModifiableCategoryLevel = this.minimumModifiableCategoryLevel ?: 0,
        null,
    )
}
