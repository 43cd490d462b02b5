/*
 * Builds a fixed, ordered list of damage details, with one VehicleDamageDetail for each listed
 * VehicleDamageDetailEnums value, for callers that need the whole set of damage choices.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection.damagedetail

import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.damagedetail.VehicleDamageDetailEnums

/**
 * Holds no state beyond the list, and each new instance builds its own list, so two providers hand
 * out equal but separate lists.
 */
class VehicleDamageDetailsDataProvider {
    /**
     * Callers receive the entries in this order. There are fifteen, each a distinct enum value, so
     * a new enum constant does not appear here until a line is added for it.
     */
    val details: List<VehicleDamageDetail> = listOf(
        VehicleDamageDetail(VehicleDamageDetailEnums.HAIL_CRASH),
        VehicleDamageDetail(VehicleDamageDetailEnums.SLIGHT_LOSS),
        VehicleDamageDetail(VehicleDamageDetailEnums.SLIGHT_SCRATCH),
        VehicleDamageDetail(VehicleDamageDetailEnums.DEEP_SCRATCH),
        VehicleDamageDetail(VehicleDamageDetailEnums.SUNBURN),
        VehicleDamageDetail(VehicleDamageDetailEnums.RUBBING),
        VehicleDamageDetail(VehicleDamageDetailEnums.STONE_TRACE),
        VehicleDamageDetail(VehicleDamageDetailEnums.DENT),
        VehicleDamageDetail(VehicleDamageDetailEnums.BROKEN_OR_CRACKED),
        VehicleDamageDetail(VehicleDamageDetailEnums.SPLIT),
        VehicleDamageDetail(VehicleDamageDetailEnums.NON_REMOVING_STAIN_BIRD_OR_TREE_DUNG),
        VehicleDamageDetail(VehicleDamageDetailEnums.DISCOLORATION),
        VehicleDamageDetail(VehicleDamageDetailEnums.RUSTING_OR_OXIDATION),
        VehicleDamageDetail(VehicleDamageDetailEnums.MINI_REPAIR_REPAIR),
        VehicleDamageDetail(VehicleDamageDetailEnums.PAINTLESS_DENT_REPAIR),
    )
}
