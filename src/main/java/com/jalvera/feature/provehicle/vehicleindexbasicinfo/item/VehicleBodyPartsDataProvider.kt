/*
 * Builds the fixed description of the car body parts that a painted/changed part selection
 * component displays, returning it as one PaintedChangedSelectionData. The single method fills a
 * hash map from CarPart to PaintedChangedSelection with thirteen entries. Every entry starts at
 * PartStatus.NONE and offers the same four options: ORIGINAL, LOCAL_PAINTED, PAINTED and CHANGED.
 * The map, a no-op action and a full-width Compose modifier are wrapped into the result. The class
 * holds no state, so calls may happen in any order and each call creates a new set of objects.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.item

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedCarPartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelection
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelectionData
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatusOption

/**
 * Has no fields or constructor parameters, so one instance can serve any number of callers, and
 * any instance gives the same content.
 */
class VehicleBodyPartsDataProvider {
    /**
     * Returns a newly built object on every call, so changing the returned map or an entry's
     * status never affects a later call. One call creates 13 entries with 4 options each, which is
     * 52 PartStatusOption objects. Titles and option labels are literal Turkish strings, so any
     * other language needs changes here. NONE is the starting status but is not one of the
     * options, so a user can move a part away from NONE and never back to it through these
     * options.
     */
    fun buildPaintedChangedData(): PaintedChangedSelectionData {
        // The key type is nullable CarPart, although every key given here is non-null. Because
        // this is a HashMap, its iteration order follows hashing and not the order written below,
        // so the section headings only group the source and do not order anything on screen. If
        // the same CarPart appears twice, the later pair replaces the earlier one without any
        // error, and the map ends with fewer than 13 entries. To add a part, add one more pair.
        // The option list is repeated in each entry, so a change to the options must be made in
        // every pair.
        val items = hashMapOf<CarPart?, PaintedChangedSelection>(
            // --- ÖN PANEL ---
            CarPart.FRONT_BUMPER to PaintedChangedSelection(
                partStatus = PartStatus.NONE,
                paintedChangedCarPartStatus = PaintedChangedCarPartStatus(
                    title = "Ön Tampon",
                    statusOptions = listOf(
                        PartStatusOption("Orijinal", PartStatus.ORIGINAL),
                        PartStatusOption("Lokal Boyalı", PartStatus.LOCAL_PAINTED),
                        PartStatusOption("Boyalı", PartStatus.PAINTED),
                        PartStatusOption("Değişen", PartStatus.CHANGED)
                    )
                )
            ),

            CarPart.BONNET to PaintedChangedSelection(
                partStatus = PartStatus.NONE,
                paintedChangedCarPartStatus = PaintedChangedCarPartStatus(
                    title = "Motor Kaputu",
                    statusOptions = listOf(
                        PartStatusOption("Orijinal", PartStatus.ORIGINAL),
                        PartStatusOption("Lokal Boyalı", PartStatus.LOCAL_PAINTED),
                        PartStatusOption("Boyalı", PartStatus.PAINTED),
                        PartStatusOption("Değişen", PartStatus.CHANGED)
                    )
                )
            ),

            // --- ÜST ---
            CarPart.ROOF to PaintedChangedSelection(
                partStatus = PartStatus.NONE,
                paintedChangedCarPartStatus = PaintedChangedCarPartStatus(
                    title = "Tavan",
                    statusOptions = listOf(
                        PartStatusOption("Orijinal", PartStatus.ORIGINAL),
                        PartStatusOption("Lokal Boyalı", PartStatus.LOCAL_PAINTED),
                        PartStatusOption("Boyalı", PartStatus.PAINTED),
                        PartStatusOption("Değişen", PartStatus.CHANGED)
                    )
                )
            ),

            // --- ARKA PANEL ---
            CarPart.TAILBOARD to PaintedChangedSelection(
                partStatus = PartStatus.NONE,
                paintedChangedCarPartStatus = PaintedChangedCarPartStatus(
                    title = "Bagaj Kapağı",
                    statusOptions = listOf(
                        PartStatusOption("Orijinal", PartStatus.ORIGINAL),
                        PartStatusOption("Lokal Boyalı", PartStatus.LOCAL_PAINTED),
                        PartStatusOption("Boyalı", PartStatus.PAINTED),
                        PartStatusOption("Değişen", PartStatus.CHANGED)
                    )
                )
            ),
            CarPart.REAR_BUMPER to PaintedChangedSelection(
                partStatus = PartStatus.NONE,
                paintedChangedCarPartStatus = PaintedChangedCarPartStatus(
                    title = "Arka Tampon",
                    statusOptions = listOf(
                        PartStatusOption("Orijinal", PartStatus.ORIGINAL),
                        PartStatusOption("Lokal Boyalı", PartStatus.LOCAL_PAINTED),
                        PartStatusOption("Boyalı", PartStatus.PAINTED),
                        PartStatusOption("Değişen", PartStatus.CHANGED)
                    )
                )
            ),

            // --- SOL TARAF ---
            CarPart.LEFT_FRONT_FENDER to PaintedChangedSelection(
                partStatus = PartStatus.NONE,
                paintedChangedCarPartStatus = PaintedChangedCarPartStatus(
                    title = "Sol Ön Çamurluk",
                    statusOptions = listOf(
                        PartStatusOption("Orijinal", PartStatus.ORIGINAL),
                        PartStatusOption("Lokal Boyalı", PartStatus.LOCAL_PAINTED),
                        PartStatusOption("Boyalı", PartStatus.PAINTED),
                        PartStatusOption("Değişen", PartStatus.CHANGED)
                    )
                )
            ),
            CarPart.LEFT_FRONT_DOOR to PaintedChangedSelection(
                partStatus = PartStatus.NONE,
                paintedChangedCarPartStatus = PaintedChangedCarPartStatus(
                    title = "Sol Ön Kapı",
                    statusOptions = listOf(
                        PartStatusOption("Orijinal", PartStatus.ORIGINAL),
                        PartStatusOption("Lokal Boyalı", PartStatus.LOCAL_PAINTED),
                        PartStatusOption("Boyalı", PartStatus.PAINTED),
                        PartStatusOption("Değişen", PartStatus.CHANGED)
                    )
                )
            ),
            CarPart.LEFT_REAR_DOOR to PaintedChangedSelection(
                partStatus = PartStatus.NONE,
                paintedChangedCarPartStatus = PaintedChangedCarPartStatus(
                    title = "Sol Arka Kapı",
                    statusOptions = listOf(
                        PartStatusOption("Orijinal", PartStatus.ORIGINAL),
                        PartStatusOption("Lokal Boyalı", PartStatus.LOCAL_PAINTED),
                        PartStatusOption("Boyalı", PartStatus.PAINTED),
                        PartStatusOption("Değişen", PartStatus.CHANGED)
                    )
                )
            ),
            CarPart.LEFT_REAR_FENDER to PaintedChangedSelection(
                partStatus = PartStatus.NONE,
                paintedChangedCarPartStatus = PaintedChangedCarPartStatus(
                    title = "Sol Arka Çamurluk",
                    statusOptions = listOf(
                        PartStatusOption("Orijinal", PartStatus.ORIGINAL),
                        PartStatusOption("Lokal Boyalı", PartStatus.LOCAL_PAINTED),
                        PartStatusOption("Boyalı", PartStatus.PAINTED),
                        PartStatusOption("Değişen", PartStatus.CHANGED)
                    )
                )
            ),

            // --- SAĞ TARAF ---
            CarPart.RIGHT_FRONT_FENDER to PaintedChangedSelection(
                partStatus = PartStatus.NONE,
                paintedChangedCarPartStatus = PaintedChangedCarPartStatus(
                    title = "Sağ Ön Çamurluk",
                    statusOptions = listOf(
                        PartStatusOption("Orijinal", PartStatus.ORIGINAL),
                        PartStatusOption("Lokal Boyalı", PartStatus.LOCAL_PAINTED),
                        PartStatusOption("Boyalı", PartStatus.PAINTED),
                        PartStatusOption("Değişen", PartStatus.CHANGED)
                    )
                )
            ),
            CarPart.RIGHT_FRONT_DOOR to PaintedChangedSelection(
                partStatus = PartStatus.NONE,
                paintedChangedCarPartStatus = PaintedChangedCarPartStatus(
                    title = "Sağ Ön Kapı",
                    statusOptions = listOf(
                        PartStatusOption("Orijinal", PartStatus.ORIGINAL),
                        PartStatusOption("Lokal Boyalı", PartStatus.LOCAL_PAINTED),
                        PartStatusOption("Boyalı", PartStatus.PAINTED),
                        PartStatusOption("Değişen", PartStatus.CHANGED)
                    )
                )
            ),
            CarPart.RIGHT_REAR_DOOR to PaintedChangedSelection(
                partStatus = PartStatus.NONE,
                paintedChangedCarPartStatus = PaintedChangedCarPartStatus(
                    title = "Sağ Arka Kapı",
                    statusOptions = listOf(
                        PartStatusOption("Orijinal", PartStatus.ORIGINAL),
                        PartStatusOption("Lokal Boyalı", PartStatus.LOCAL_PAINTED),
                        PartStatusOption("Boyalı", PartStatus.PAINTED),
                        PartStatusOption("Değişen", PartStatus.CHANGED)
                    )
                )
            ),
            CarPart.RIGHT_REAR_FENDER to PaintedChangedSelection(
                partStatus = PartStatus.NONE,
                paintedChangedCarPartStatus = PaintedChangedCarPartStatus(
                    title = "Sağ Arka Çamurluk",
                    statusOptions = listOf(
                        PartStatusOption("Orijinal", PartStatus.ORIGINAL),
                        PartStatusOption("Lokal Boyalı", PartStatus.LOCAL_PAINTED),
                        PartStatusOption("Boyalı", PartStatus.PAINTED),
                        PartStatusOption("Değişen", PartStatus.CHANGED)
                    )
                )
            )
        )

        // The map is passed in as built, without a copy. The empty action lambda means any
        // callback that the component fires when a selection changes has no effect on this data.
        return PaintedChangedSelectionData(
            carPartMap = items,
            // Selection changes are not handled here
            action = { }
        ).apply {
            // The modifier is set on the constructed object rather than through the constructor.
            // apply returns that same instance, so the caller receives the data with the
            // full-width modifier already set.
            modifier = Modifier.fillMaxWidth()
        }
    }
}
