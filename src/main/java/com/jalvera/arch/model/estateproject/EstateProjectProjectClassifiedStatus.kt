/*
 * Maps each classified status to a string resource for its title and a drawable for its icon, and
 * is Parcelable so it can travel in a Bundle. Every entry sets a non-null icon even though the
 * type allows null.
 */
package com.jalvera.arch.model.estateproject

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvera.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EstateProjectProjectClassifiedStatus(
    @StringRes val title: Int,
    @DrawableRes val icon: Int?
) : Parcelable {
    WAITING_APPROVAL(
        title = R.string.c7,
        icon = R.drawable.t2
    ),
    REJECTED(
        title = R.string.V6,
        icon = R.drawable.r2
    ),
    /**
     * Names ending in a number sit at that ordinal: NOT_USED_2 is ordinal 2 and NOT_USED_4 is
     * ordinal 4. Inserting or reordering entries moves them.
     */
    NOT_USED_2(
        title = R.string.a7,
        icon = R.drawable.t2
    ),
    SYSTEM_PASSIVATED(
        title = R.string.Y6,
        icon = R.drawable.t2
    ),
    NOT_USED_4(
        title = R.string.S6,
        icon = R.drawable.t2
    ),
    INTERNAL_SALE(
        title = R.string.R6,
        icon = R.drawable.t2
    ),
    /**
     * Uses the same title resource as NOT_USED_2.
     */
    USER_PASSIVATED(
        title = R.string.a7,
        icon = R.drawable.t2
    ),
    EXPIRED(
        title = R.string.Q6,
        icon = R.drawable.s2
    ),
    SUSPICIOUS(
        title = R.string.W6,
        icon = R.drawable.t2
    ),
    USER_CHANGED(
        title = R.string.Z6,
        icon = R.drawable.t2
    ),
    LATEST_VERSION_IN_USE(
        title = R.string.d7,
        icon = R.drawable.q2
    )

}
