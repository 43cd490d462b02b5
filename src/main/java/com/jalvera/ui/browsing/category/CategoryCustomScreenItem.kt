/*
 * Each shortcut holds resource ids rather than text: an icon drawable, a title string, a subtitle
 * string and a background drawable. They must be resolved against a Context before they are shown,
 * and the annotations let lint flag a string id passed where a drawable is expected. All twelve
 * entries pass only the first three ids, so each one falls back to the same single-line card
 * background; an entry that needs its own background must pass a fourth id.
 */
package com.jalvera.ui.browsing.category

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvera.R

/**
 * The category shortcuts of the custom category screens: the icon, title and subtitle each card
 * shows, and the background that the full-width single-line cards draw behind them.
 */
enum class CategoryCustomScreenItem(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @DrawableRes val bgImage: Int = R.drawable.bg_category_custom_single_line_item,
) {
    /**
     * Resource names repeat the entry name in lower case after a category_custom prefix:
     * REAL_ESTATE uses ic_category_custom_real_estate, category_custom_real_estate_title and
     * category_custom_real_estate_subtitle. A new entry needs all three resources, or the build
     * fails on the missing R field.
     */
    REAL_ESTATE(
        R.drawable.ic_category_custom_real_estate,
        R.string.category_custom_real_estate_title,
        R.string.category_custom_real_estate_subtitle
    ),
    VEHICLE(
        R.drawable.ic_category_custom_vehicle,
        R.string.category_custom_vehicle_title,
        R.string.category_custom_vehicle_subtitle
    ),
    JOB_POSTING(
        R.drawable.ic_category_custom_job_posting,
        R.string.category_custom_job_posting_title,
        R.string.category_custom_job_posting_subtitle
    ),
    SPARE_PART(
        R.drawable.ic_category_custom_spare_part,
        R.string.category_custom_spare_part_title,
        R.string.category_custom_spare_part_subtitle
    ),
    SECOND_HAND(
        R.drawable.ic_category_custom_second_hand,
        R.string.category_custom_second_hand_title,
        R.string.category_custom_second_hand_subtitle
    ),
    MASTERS_SERVICES(
        R.drawable.ic_category_custom_masters_services,
        R.string.category_custom_masters_services_title,
        R.string.category_custom_masters_services_subtitle
    ),
    PRIVATE_LESSON(
        R.drawable.ic_category_custom_private_lesson,
        R.string.category_custom_private_lesson_title,
        R.string.category_custom_private_lesson_subtitle
    ),
    ANIMALS(
        R.drawable.ic_category_custom_animals,
        R.string.category_custom_animals_title,
        R.string.category_custom_animals_subtitle
    ),
    ASSISTANT_SEEKERS(
        R.drawable.ic_category_custom_assistant_seekers,
        R.string.category_custom_assistant_seekers_title,
        R.string.category_custom_assistant_seekers_subtitle
    ),
    CONSTRUCTION_MACHINERY(
        R.drawable.ic_category_custom_construction_machinery,
        R.string.category_custom_construction_machinery_title,
        R.string.category_custom_construction_machinery_subtitle
    ),
    FIRE_SALE(
        R.drawable.ic_category_custom_fire_sale,
        R.string.category_custom_fire_sale_title,
        R.string.category_custom_fire_sale_subtitle
    ),
    /**
     * Declaration order sets each entry's ordinal and the order of entries, so moving an entry
     * changes both for any code that depends on them.
     */
    LAST_48HOURS(
        R.drawable.ic_category_custom_last_48hours,
        R.string.category_custom_last_48hours_title,
        R.string.category_custom_last_48hours_subtitle
    ),
}
