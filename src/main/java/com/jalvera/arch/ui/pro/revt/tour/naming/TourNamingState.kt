package com.jalvera.arch.ui.pro.revt.tour.naming

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether the naming screen names a new tour or renames an existing one.
 */
@Parcelize
enum class TourNamingState : Parcelable {
    TOURCREATE,
    TOURUPDATE
}
