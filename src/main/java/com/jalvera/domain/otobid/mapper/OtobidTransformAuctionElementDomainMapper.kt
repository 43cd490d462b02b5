/*
 * Converts one remote form element of a transform-auction section into its domain model. Nullable
 * Boolean flags become plain Booleans, while limits, defaults, metadata and visibility references
 * pass through unchanged. Enum options and unit options go through
 * OtobidTransformAuctionEnumValueDomainMapper.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionElementRemoteDataModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionElementDomainModel
import javax.inject.Singleton

@Singleton
object OtobidTransformAuctionElementDomainMapper :
    BaseDomainMapper<OtobidTransformAuctionElementRemoteDataModel, OtobidTransformAuctionElementDomainModel> {
    /**
     * Each == true check turns both null and false into false, so flags such as required, visible,
     * readOnly and triggersRefresh read as off when the server leaves them out. For example, a
     * missing visible gives visible = false, not true. minValue, maxValue, minLength and maxLength
     * keep whatever the server sent, including null. enumValues and unitEnumValues stay null when
     * absent, and an empty list stays empty.
     */
    fun map(
        from: OtobidTransformAuctionElementRemoteDataModel
    ): OtobidTransformAuctionElementDomainModel = OtobidTransformAuctionElementDomainModel(
        name = from.name,
        label = from.label,
        description = from.description,
        inputType = from.inputType,
        dataType = from.dataType,
        multiSelect = from.multiSelect == true,
        minValue = from.minValue,
        maxValue = from.maxValue,
        minLength = from.minLength,
        maxLength = from.maxLength,
        defaultValue = from.defaultValue,
        triggersRefresh = from.triggersRefresh == true,
        enumValues = from.enumValues?.map { OtobidTransformAuctionEnumValueDomainMapper.map(it) },
        elementType = from.elementType,
        elementMeta = from.elementMeta,
        facetType = from.facetType,
        dependsOn = from.dependsOn,
        filtered = from.filtered == true,
        multiSelectSize = from.multiSelectSize,
        readOnly = from.readOnly == true,
        refreshTarget = from.refreshTarget,
        required = from.required == true,
        showOrder = from.showOrder,
        showOtherOption = from.showOtherOption == true,
        typeId = from.typeId,
        summaryAttribute = from.summaryAttribute == true,
        unitSuffix = from.unitSuffix,
        unitEnumValues = from.unitEnumValues?.map { OtobidTransformAuctionEnumValueDomainMapper.map(it) },
        tableValues = from.tableValues,
        visible = from.visible == true,
        widgetName = from.widgetName,
        canonicalName = from.canonicalName,
        visibleForElementName = from.visibleForElementName,
        visibleForEnumValueId = from.visibleForEnumValueId
    )
}
