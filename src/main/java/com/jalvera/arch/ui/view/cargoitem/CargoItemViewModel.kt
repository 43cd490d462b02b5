/*
 * Turns CargoItemViewData into observable fields for the cargo item layout. bindData stores each
 * text, merges the two info texts and formats the expiry as a countdown. It then derives each
 * visibility from the value it has just stored, so a text must be set before its visibility.
 * Fields start visible with default text, and a null argument leaves them unchanged. The text
 * colour resource follows whether cargoInfo has content.
 */
package com.jalvera.arch.ui.view.cargoitem

import android.view.View
import androidx.databinding.ObservableField
import com.jalvera.R
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentViewModel

class CargoItemViewModel : JalveraBaseComponentViewModel<CargoItemViewData>() {

    val cargoInfo = ObservableField("")
    val cargoInfoType = ObservableField("REGULAR")
    val cargoCodeTitle = ObservableField<String>()
    val cargoCode = ObservableField<String>()
    val remainingTimeTitle = ObservableField<String>()
    val remainingTime = ObservableField<String>()
    val explanation = ObservableField<String>()
    val cargoHowToLinkTitle = ObservableField<String>()
    val cancelText = ObservableField<String>()
    val cancelButtonText = ObservableField<String>()
    val cargoInfoVisibility = ObservableField(View.VISIBLE)
    val explanationVisibility = ObservableField(View.VISIBLE)
    val cargoCodeVisibility = ObservableField(View.VISIBLE)
    val remainingTimeTitleVisibility = ObservableField(View.VISIBLE)
    val remainingTimeVisibility = ObservableField(View.VISIBLE)
    val howToLinkVisibility = ObservableField(View.VISIBLE)
    val cancelVisibility = ObservableField(View.VISIBLE)
    /**
     * Holds a colour resource id, not a colour value, and is read only through getTextColor.
     */
    private var textColor = ObservableField(R.color.cargo_item_default_text)

    // remainingTime holds the expiry moment in epoch seconds
    fun formatRemainingTime(remainingTime: String?): String {
        // Both moments are turned into milliseconds and subtracted. A null or past expiry yields
        // an empty string, and a non-numeric string makes toLong throw NumberFormatException.
        val currentTimeInSeconds = System.currentTimeMillis() / 1000L
        val endTime = remainingTime?.toLong()?.times(1000L)?.minus(currentTimeInSeconds * 1000L)
        return if (endTime == null || endTime < 0) {
            ""
        } else {
            // Example: 90061 seconds left gives 1501 minutes, 25 hours and 1 day, which the modulo
            // steps print as 1 day, 1 hour, 1 minute. Exactly zero left is not negative, so it
            // shows zeros.
            val minutes = endTime / 1000 / 60
            val hours = minutes / 60
            val days = hours / 24
            "<b>${days}</b> gün <b>${hours % 24}</b> saat <b>${minutes % 60}</b> dakika"
        }
    }

    fun getTextColor(): Int? = textColor.get()

    fun bindData(data: CargoItemViewData?) {
        data?.let {
            // Colour is chosen from the raw cargoInfo before the extra text is added, so extra
            // text alone keeps the default colour.
            updateTextColor(data.cargoInfo)

            if (!data.cargoInfoText.isNullOrEmpty()) {
                // The extra text is appended after a blank line only when present; a null
                // cargoInfo leaves the extra text on its own.
                cargoInfo.set(if (data.cargoInfo == null) data.cargoInfoText else data.cargoInfo + "\n\n" + data.cargoInfoText)
            } else {
                cargoInfo.set(data.cargoInfo)
            }
            cargoInfoType.set(data.cargoInfoType)
            cargoCodeTitle.set(data.cargoCodeTitle)
            cargoCode.set(data.cargoCode)
            remainingTimeTitle.set(data.remainingTimeTitle)
            remainingTime.set(formatRemainingTime(data.remainingTime))
            explanation.set(data.explanation)
            cargoHowToLinkTitle.set(data.cargoHowToLinkTitle)
            cancelText.set(data.extendedSaleCancelDetail?.text)
            cancelButtonText.set(data.extendedSaleCancelDetail?.buttonText)

            // Each visibility reads back the value just set, so null or empty text collapses its
            // row to GONE.
            cargoInfoVisibility.set(if (cargoInfo.get().isNullOrEmpty()) View.GONE else View.VISIBLE)
            explanationVisibility.set(if (explanation.get().isNullOrEmpty()) View.GONE else View.VISIBLE)
            cargoCodeVisibility.set(if (cargoCode.get().isNullOrEmpty()) View.GONE else View.VISIBLE)
            remainingTimeTitleVisibility.set(if (remainingTimeTitle.get().isNullOrEmpty()) View.GONE else View.VISIBLE)
            // An expired or missing expiry formats to an empty string, which hides the countdown
            // while its title can stay visible.
            remainingTimeVisibility.set(if (remainingTime.get().isNullOrEmpty()) View.GONE else View.VISIBLE)
            howToLinkVisibility.set(if (cargoHowToLinkTitle.get().isNullOrEmpty()) View.GONE else View.VISIBLE)
            // The cancel row depends only on the cancel text; a button text without it stays
            // hidden.
            cancelVisibility.set(if (cancelText.get().isNullOrEmpty()) View.GONE else View.VISIBLE)
        }
    }

    /**
     * Sets the info colour when cargoInfo has content and the default colour otherwise.
     */
    fun updateTextColor(cargoInfo: String?) {
        return if (cargoInfo.isNullOrEmpty()) {
            textColor.set(R.color.cargo_item_default_text)
        } else {
            textColor.set(R.color.cargo_item_info_text)
        }
    }
}
