/*
 * Maps the domain model of an auction form, with its sections, elements, enum values, tag
 * attributes and time extension offer, into the matching UI models. toAuctionUiModel is the entry
 * point: it hands each section to toSectionUiModel, which hands each element to toElementUiModel,
 * which converts enum and unit enum values through toEnumValueUiModel; the offer goes down through
 * offer items to content items the same way. Every converter passes its arguments by position, so
 * their order must follow each UI constructor's parameter order. Lists are converted with a safe
 * map, so a null list stays null and an empty list stays empty.
 */
package com.jalvera.feature.otobid.extensions

import com.jalvera.domain.otobid.model.OtobidTransformAuctionDomainModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionElementDomainModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionEnumValueDomainModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionSectionDomainModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionTagAttributeModelDomainModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionTimeExtendOfferContentItemDomainModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionTimeExtendOfferDomainModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionTimeExtendOfferItemDomainModel
import com.jalvera.feature.otobid.model.otobidtransform.OtobidTransformAuctionElementUiModel
import com.jalvera.feature.otobid.model.otobidtransform.OtobidTransformAuctionEnumValueUiModel
import com.jalvera.feature.otobid.model.otobidtransform.OtobidTransformAuctionSectionUiModel
import com.jalvera.feature.otobid.model.otobidtransform.OtobidTransformAuctionTagAttributeUiModel
import com.jalvera.feature.otobid.model.otobidtransform.OtobidTransformAuctionTimeExtendOfferContentItemUiModel
import com.jalvera.feature.otobid.model.otobidtransform.OtobidTransformAuctionTimeExtendOfferItemUiModel
import com.jalvera.feature.otobid.model.otobidtransform.OtobidTransformAuctionTimeExtendOfferUiModel
import com.jalvera.feature.otobid.model.otobidtransform.OtobidTransformAuctionUiModel

/**
 * Only enumValues and unitEnumValues are converted; every other field, including elementMeta,
 * tableValues and dependsOn, is passed to the UI model as it is.
 */
fun OtobidTransformAuctionElementDomainModel.toElementUiModel(): OtobidTransformAuctionElementUiModel =
    OtobidTransformAuctionElementUiModel(
        name,
        label,
        description,
        inputType,
        dataType,
        multiSelect,
        minValue,
        maxValue,
        minLength,
        maxLength,
        defaultValue,
        triggersRefresh,
        enumValues?.map { it.toEnumValueUiModel() },
        dependsOn,
        elementType,
        elementMeta,
        facetType,
        filtered,
        multiSelectSize,
        readOnly,
        refreshTarget,
        required,
        showOrder,
        showOtherOption,
        typeId,
        summaryAttribute,
        unitSuffix,
        unitEnumValues?.map { it.toEnumValueUiModel() },
        tableValues,
        visible,
        widgetName,
        canonicalName,
        visibleForEnumValueId,
        visibleForElementName
    )

fun OtobidTransformAuctionEnumValueDomainModel.toEnumValueUiModel(): OtobidTransformAuctionEnumValueUiModel =
    OtobidTransformAuctionEnumValueUiModel(id, label, elementMeta, selected)

/**
 * The formatting, step and info values pass through as they are; only the element list is
 * converted, one UI element per entry in the same order.
 */
fun OtobidTransformAuctionSectionDomainModel.toSectionUiModel(): OtobidTransformAuctionSectionUiModel =
    OtobidTransformAuctionSectionUiModel(
        name,
        label,
        formatting,
        elements?.map { it.toElementUiModel() },
        step,
        info
    )

fun OtobidTransformAuctionTagAttributeModelDomainModel.toTagAttributeUiModel(): OtobidTransformAuctionTagAttributeUiModel =
    OtobidTransformAuctionTagAttributeUiModel(label, value, level)

/**
 * Each content item keeps its order value as given; nothing here sorts the items.
 */
fun OtobidTransformAuctionTimeExtendOfferContentItemDomainModel.toTimeExtendOfferContentItemUiModel(): OtobidTransformAuctionTimeExtendOfferContentItemUiModel =
    OtobidTransformAuctionTimeExtendOfferContentItemUiModel(description, productId, title, order, productDescription)

/**
 * Both discount and discountStr are carried over side by side; nothing here derives one from the
 * other.
 */
fun OtobidTransformAuctionTimeExtendOfferItemDomainModel.toTimeExtendOfferItemUiModel(): OtobidTransformAuctionTimeExtendOfferItemUiModel =
    OtobidTransformAuctionTimeExtendOfferItemUiModel(
        total,
        contents?.map { it.toTimeExtendOfferContentItemUiModel() },
        subTotal,
        title,
        id,
        order,
        isPopular,
        introductionText,
        discount,
        discountStr
    )

/**
 * Only offerItems is converted; the remaining flags, texts and thresholds keep their domain
 * values.
 */
fun OtobidTransformAuctionTimeExtendOfferDomainModel.toTimeExtendOfferUiModel(): OtobidTransformAuctionTimeExtendOfferUiModel =
    OtobidTransformAuctionTimeExtendOfferUiModel(
        offerItems?.map { it.toTimeExtendOfferItemUiModel() },
        isRequiresAction,
        headerPromoText,
        detailedExplanation,
        textMobileAltText,
        textMobileMoreInfoLink,
        mobileHeaderText,
        mobileHeaderTextFromNotification,
        abGroup,
        strikeThroughAB,
        isShowDiscounts,
        defaultOpenTrasholdMedium,
        defaultOpenTrasholdHigh,
        isBrandNewVehicleTimeExtendOffer
    )

/**
 * A null timeExtendOffer stays null through the safe call, and flags, configs,
 * gradualOfferMetaConfig and flagDescriptionMap are passed on unchanged.
 */
fun OtobidTransformAuctionDomainModel.toAuctionUiModel(): OtobidTransformAuctionUiModel =
    OtobidTransformAuctionUiModel(
        classifiedId,
        sections?.map { it.toSectionUiModel() },
        wizardNextStep,
        flags,
        configs,
        timeExtendOffer?.toTimeExtendOfferUiModel(),
        stepOrder,
        tagAttributes?.map { it.toTagAttributeUiModel() },
        gradualOfferMetaConfig,
        flagDescriptionMap,
        minimumModifiableCategoryLevel
    )
