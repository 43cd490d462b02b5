package com.jalvera.arch.model.estateproject

import android.os.Parcelable
import androidx.annotation.StringRes
import com.jalvera.R
import kotlinx.parcelize.Parcelize

/**
 * The notice a real-estate project's classified list carries, read by constant name from the
 * server's "projectInfo"; an unknown name reads as null and shows no notice. title is always set,
 * description may be null.
 */
@Parcelize
enum class EstateProjectProjectInfo(
    @StringRes val title: Int,
    @StringRes val description: Int?
) : Parcelable {
    SOLD_OUT(
        title = R.string.estate_project_info_sold_out_title,
        description = R.string.estate_project_info_sold_out_description
    ),
    NO_CLASSIFIED(
        title = R.string.estate_project_info_no_classified_title,
        description = null
    )
}
