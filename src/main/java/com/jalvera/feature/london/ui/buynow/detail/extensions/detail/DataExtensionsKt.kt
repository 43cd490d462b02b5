/*
 * Builds the auction detail UI tree from the domain response, starting at
 * toAuctionDetailTabSectionUIModel, which maps tabs through sections down to elements, groups,
 * group elements and damage maps, and MTV details through headers down to columns. Each list is
 * mapped item by item in order, and a null list or child stays null rather than becoming empty. No
 * function keeps state, so they can be called in any order.
 */
package com.jalvera.feature.london.ui.buynow.detail.extensions.detail

import androidx.compose.ui.graphics.Color
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedreadonly.PaintedChangedReadOnlyStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.jalvera.domain.london.model.response.detail.AuctionColumnDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionDetailDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionHeaderDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionMtvDetailDomainModel
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabElementDomainModel
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabGroupDomainModel
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabGroupElementDomainModel
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabModelDomainModel
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabSectionDomainModel
import com.jalvera.domain.london.model.response.detail.tab.DamageInfoDomainModel
import com.jalvera.feature.london.ui.components.auctiondetailtabsection.AuctionDetailTabSectionUIModel

/**
 * extension fonksiyonları domain model ile UI model eşleşmesi için kullanılacaktır.
* */

fun AuctionTabSectionDomainModel.toTabSectionUIModel() = AuctionDetailTabSectionUIModel.AuctionDetailUIModel.AuctionDetailTabSectionUIModel(
    id = id,
    type =  type,
    title =  title,
    text =  text,
    infoText = infoText,
    elements =  elements?.map { it.toTabElementUIModel() },
    groups =  groups?.map { it.toTabGroupUIModel() },
    expertisePdfUrl =  expertisePdfUrl,
    expertiseDamageMapWebViewUrl =  expertiseDamageMapWebViewUrl,
    descriptionDisclaimerText = descriptionDisclaimerText,
    expertiseDisclaimerText = expertiseDisclaimerText,
    vehicleDamageInquiryImageUrl = vehicleDamageInquiryImageUrl,
    damageMap =  damageInfo?.toPaintedChangedMap()
)

/**
 * Returns null when damageMap is null; otherwise the result is a LinkedHashMap, so entries keep
 * damageMap's order.
 */
fun DamageInfoDomainModel.toPaintedChangedMap(): HashMap<CarPart, PaintedChangedReadOnlyStatus>? {
    // mapNotNull drops any entry whose key CarPart.getCarPartFromName does not resolve. If two
    // keys give the same CarPart, toMap keeps the later one.
    return this.damageMap?.mapNotNull { damagePart->
        CarPart.getCarPartFromName(damagePart.key)?.let {  carPart->
            val status = PartStatus.getPartStatusFromName(damagePart.value.value)
            // Uses the colour of the first damageStatusList entry whose type equals the part's
            // status value. It falls back to paletteColor17 when the list is null, nothing
            // matches, or the colour is null. A colour string that parseColor cannot read throws
            // instead of falling back.
            val color = damageStatusList?.find {
                it.type == damagePart.value.value
            }?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: paletteColor17

            // The status and the colour lookup both come from the same value string, and the
            // entry's name becomes the label.
            carPart to PaintedChangedReadOnlyStatus(status,color,damagePart.value.name)
        }
    }?.toMap(LinkedHashMap())
}

fun AuctionColumnDomainModel.toColumnUIModel() = AuctionDetailTabSectionUIModel.ColumnUIModel(title,isSelected)

fun AuctionHeaderDomainModel.toHeaderUIModel() = AuctionDetailTabSectionUIModel.HeaderUIModel(columns?.map { it.toColumnUIModel() },title)

fun AuctionMtvDetailDomainModel.toMtvInfoUIModel() = AuctionDetailTabSectionUIModel.MtvInfoUIModel(header?.map { it.toHeaderUIModel() },disclaimerText)

/**
 * This is the root mapping. Call it on the response to get the whole tree.
 */
fun AuctionDetailDomainModel.toAuctionDetailTabSectionUIModel() = AuctionDetailTabSectionUIModel(
    tabs = tabs?.map { it.toTabModelUIModel() },
    mtvDetails = mtvDetails?.toMtvInfoUIModel()
)

/**
 * Elements, groups and group elements reuse the section UI type. Any field not passed here keeps
 * its constructor default.
 */
fun AuctionTabElementDomainModel.toTabElementUIModel() = AuctionDetailTabSectionUIModel.AuctionDetailUIModel.AuctionDetailTabSectionUIModel(
    id = id,
    title = title,
    subTitle = subTitle,
    text = text
)

fun AuctionTabGroupDomainModel.toTabGroupUIModel() = AuctionDetailTabSectionUIModel.AuctionDetailUIModel.AuctionDetailTabSectionUIModel(
    id = id,
    title = title,
    elements = elements?.map { it.toTabGroupElementUIModel() }
)

fun AuctionTabGroupElementDomainModel.toTabGroupElementUIModel() = AuctionDetailTabSectionUIModel.AuctionDetailUIModel.AuctionDetailTabSectionUIModel(
    title = title,
    optional = optional
)

/**
 * Each tab carries its info text and its mapped sections.
 */
fun AuctionTabModelDomainModel.toTabModelUIModel() = AuctionDetailTabSectionUIModel.AuctionDetailUIModel(
    infoText = infoText,
    sections = sections?.map { it.toTabSectionUIModel() }
)
