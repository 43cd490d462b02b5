package com.jalvera.ui.publishing;

/**
 * Text helpers shared by the publishing screens.
 */
public final class UtilitiesPublishing {

    private UtilitiesPublishing() {
    }

    /**
     * Cuts text to at most maxLength characters, as a field with that length limit would keep it;
     * zero or a negative maxLength leaves the text whole, and a null text stays null.
     */
    public static String truncate(String text, int maxLength) {
        if (text == null || maxLength <= 0 || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength);
    }
}
