package com.jalvera.data.provehicle.remote.request

/**
 * The body parts of [VehicleDamageParts]; each label is the part's normalized key (see
 * com.jalvera.common.extensions.normalizeKey), matched against the selected car part's name.
 */
enum class VehicleDamagePartEnum(val label: String) {
    FRONT_BUMPER("frontbumper"),
    BONNET("bonnet"),
    ROOF("roof"),
    RIGHT_FRONT_FENDER("rightfrontfender"),
    RIGHT_FRONT_DOOR("rightfrontdoor"),
    RIGHT_REAR_DOOR("rightreardoor"),
    RIGHT_REAR_FENDER("rightrearfender"),
    LEFT_FRONT_FENDER("leftfrontfender"),
    LEFT_FRONT_DOOR("leftfrontdoor"),
    LEFT_REAR_DOOR("leftreardoor"),
    LEFT_REAR_FENDER("leftrearfender"),
    TAILBOARD("tailboard"),
    REAR_BUMPER("rearbumper")
}
