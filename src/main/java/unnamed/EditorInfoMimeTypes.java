package unnamed;

import android.view.inputmethod.EditorInfo;

/**
 * Wrapper for the EditorInfo content MIME types field.
 */
public abstract class EditorInfoMimeTypes {

    // Sets the MIME types supported for commitContent()
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        // The caller's array reference is stored directly, and null is stored too.
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
