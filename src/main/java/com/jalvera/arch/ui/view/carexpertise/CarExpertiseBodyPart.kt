package com.jalvera.arch.ui.view.carexpertise

/**
 * The body parts of the expertise drawing. The label is the attribute label the classified detail
 * sends for the part.
 */
enum class CarExpertiseBodyPart(val label: String) {
    FRONT_BUMPER("Ön Tampon"),
    ENGINE_BONNET("Motor Kaputu"),
    CEILING("Tavan"),
    TAILGATE("Bagaj Kapağı"),
    REAR_BUMPER("Arka Tampon"),
    LEFT_FRONT_FENDER("Sol Ön Çamurluk"),
    LEFT_FRONT_DOOR("Sol Ön Kapı"),
    LEFT_REAR_DOOR("Sol Arka Kapı"),
    LEFT_REAR_FENDER("Sol Arka Çamurluk"),
    RIGHT_FRONT_FENDER("Sağ Ön Çamurluk"),
    RIGHT_FRONT_DOOR("Sağ Ön Kapı"),
    RIGHT_REAR_DOOR("Sağ Arka Kapı"),
    RIGHT_REAR_FENDER("Sağ Arka Çamurluk")
}
