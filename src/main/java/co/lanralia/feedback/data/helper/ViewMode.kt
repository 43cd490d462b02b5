package co.lanralia.feedback.data.helper

/**
 * id is the value placed in the "defaultViewMode" intent extra.
 */
enum class ViewMode(val id: Int = 0) {
    DEFAULT(0),
    BOTTOM_SHEET(1);

    companion object {
        /**
         * Parses a given ID into the corresponding ViewMode instance.
         *
         * @param id The ID corresponding to a ViewMode (0 for DEFAULT, 1 for BOTTOM_SHEET).
         * @return The ViewMode enum constant if a match is found, otherwise null.
         */
        @JvmStatic
        fun parse(id: Int): ViewMode? {
            // Loop through all enum constants and find the one with a matching ID
            for (mode in entries) {
                // Unknown ids give null, so callers need their own fallback.
                if (mode.id == id) {
                    return mode
                }
            }
            return null // Return null if no matching ViewMode is found
        }
    }
}
