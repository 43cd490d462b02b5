package com.jalvera.arch.model.estateproject

import android.os.Parcelable
import androidx.annotation.StringRes
import com.jalvera.R
import com.jalvera.arch.ui.view.CustomInfoView
import kotlinx.parcelize.Parcelize

/**
 * The notice a real-estate project's classified list carries, read by constant name from the
 * server's "projectInfo"; an unknown name reads as null and shows no notice. title is always set,
 * description may be null; infoType is the style the notice shows in.
 */
@Parcelize
enum class EstateProjectProjectInfo(
    @StringRes val title: Int,
    @StringRes val description: Int?,
    val infoType: CustomInfoView.InfoType
) : Parcelable {
    SOLD_OUT(
        title = R.string.estate_project_info_sold_out_title,
        description = R.string.estate_project_info_sold_out_description,
        infoType = CustomInfoView.InfoType.WARNING
    ),
    NO_CLASSIFIED(
        title = R.string.estate_project_info_no_classified_title,
        description = null,
        infoType = CustomInfoView.InfoType.INFO
    )
}
