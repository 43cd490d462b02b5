package com.jalvera.model.realestateindex.entity

class ItemValue(
    title: String?,
    var value: Int
) {
    private var rawTitle: String? = title

    var percentage: Int = 0

    // A two-word title is shortened to the first three characters of the first word
    // and characters 2..3 of the second; anything else is returned unchanged.
    val title: String
        get() {
            return if (rawTitle == null) {
                ""
            } else {
                try {
                    // Only single spaces split; a double space yields an empty piece, so the size
                    // check fails and the raw title is kept.
                    val split = rawTitle!!.split(" ".toRegex())
                    if (split.size == 2) {
                        // For example, "January 2020" becomes "Jan' 20 -".
                        return split[0].substring(0, 3) + "' " + split[1].substring(2, 4) + " -"
                    }
                    rawTitle.toString()
                } catch (e: Exception) {
                    rawTitle.toString()
                }
            }
        }

    fun setTitle(title: String?) {
        rawTitle = title
    }
}
