/*
 * Lists the damage kinds a body part can be marked with. Each constant carries in value the
 * Turkish label shown for it, so editing a label changes only the display text while the
 * constant's name stays the same.
 */
package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.damagedetail

/**
 * Kinds of damage a part can have, with the text shown for each.
 */
enum class VehicleDamageDetailEnums(val value: String) {
    HAIL_CRASH("Dolu hasarı"),
    SLIGHT_LOSS("Hafif ezik"),
    SLIGHT_SCRATCH("Hafif çizik"),
    DEEP_SCRATCH("Derin çizik"),
    SUNBURN("Güneş yanığı"),
    RUBBING("Sürtme"),
    STONE_TRACE("Taş izi"),
    DENT("Göçük"),
    BROKEN_OR_CRACKED("Kırık / çatlak"),
    SPLIT("Yarık"),
    NON_REMOVING_STAIN_BIRD_OR_TREE_DUNG("Çıkmayan leke (kuş / ağaç)"),
    DISCOLORATION("Renk solması"),
    RUSTING_OR_OXIDATION("Paslanma / oksitlenme"),
    MINI_REPAIR_REPAIR("Mini onarım"),
    PAINTLESS_DENT_REPAIR("Boyasız göçük onarımı")
}
