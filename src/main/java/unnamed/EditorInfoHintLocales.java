package unnamed;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

/**
 * Wrapper for the EditorInfo hint locales field.
 */
public abstract class EditorInfoHintLocales {

    // Sets the locale hints for the input editor
    public static void setHintLocales(EditorInfo editorInfo, LocaleList locales) {
        // The list is assigned as given, and null is stored too.
        editorInfo.hintLocales = locales;
    }
}
