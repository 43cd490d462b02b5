/*
 * Maps a filter code to a string resource id. Each nested type passes its four labels, in code
 * order, to the shared label helper, which picks one by position. Codes outside one to four,
 * including zero and negatives, get the shared other label.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.filter;

import com.jalvera.R;

/**
 * The labels of the real estate index filter's choices, by the integer code that the index's segment
 * availability lists and the filter choice carry (code 1 is a type's first choice); a code a type
 * doesn't know is labelled as other.
 */
public final class FilterTypes {

    /**
     * No instances; all lookups are static.
     */
    private FilterTypes() {
    }

    /**
     * Code n picks labels[n - 1]: ResidenceAgeType code 3 gives residence_age_3, while code 5 with
     * four labels gives the other label. With an empty labels array, every code gets other.
     */
    static int label(int code, int... labels) {
        return code >= 1 && code <= labels.length ? labels[code - 1] : R.string.real_estate_index_filter_other;
    }

    /**
     * Each getStringResId below does the same lookup with its own ordered list; a fifth label
     * added there makes code 5 resolve to it instead of other.
     */
    public static final class NumberOfRoomsType {
        public static int getStringResId(int code) {
            return label(code, R.string.real_estate_index_number_of_rooms_1, R.string.real_estate_index_number_of_rooms_2, R.string.real_estate_index_number_of_rooms_3, R.string.real_estate_index_number_of_rooms_4);
        }
    }

    public static final class ResidenceAgeType {
        public static int getStringResId(int code) {
            return label(code, R.string.real_estate_index_residence_age_1, R.string.real_estate_index_residence_age_2, R.string.real_estate_index_residence_age_3, R.string.real_estate_index_residence_age_4);
        }
    }

    public static final class FloorStatusType {
        public static int getStringResId(int code) {
            return label(code, R.string.real_estate_index_floor_status_1, R.string.real_estate_index_floor_status_2, R.string.real_estate_index_floor_status_3, R.string.real_estate_index_floor_status_4);
        }
    }

    public static final class HeatingTypeType {
        public static int getStringResId(int code) {
            return label(code, R.string.real_estate_index_heating_type_1, R.string.real_estate_index_heating_type_2, R.string.real_estate_index_heating_type_3, R.string.real_estate_index_heating_type_4);
        }
    }

    public static final class ResidenceTypeType {
        public static int getStringResId(int code) {
            return label(code, R.string.real_estate_index_residence_type_1, R.string.real_estate_index_residence_type_2, R.string.real_estate_index_residence_type_3, R.string.real_estate_index_residence_type_4);
        }
    }

    public static final class WorkplaceTypeType {
        public static int getStringResId(int code) {
            return label(code, R.string.real_estate_index_workplace_type_1, R.string.real_estate_index_workplace_type_2, R.string.real_estate_index_workplace_type_3, R.string.real_estate_index_workplace_type_4);
        }
    }
}
