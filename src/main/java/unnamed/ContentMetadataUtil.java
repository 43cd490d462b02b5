package unnamed;

import android.net.Uri;

import androidx.media3.datasource.cache.ContentMetadata;

/**
 * Utilities for reading known values from a ContentMetadata.
 */
public abstract class ContentMetadataUtil {

    // Reads exo_len from the metadata; -1 if absent
    public static long getContentLength(ContentMetadata metadata) {
        // The -1 default keeps a missing length distinct from a stored length of zero.
        return metadata.get("exo_len", -1L);
    }

    // Parses the exo_redir string into a Uri; null if absent
    public static Uri getRedirectUri(ContentMetadata metadata) {
        String raw = metadata.get("exo_redir", (String) null);
        // Only a stored string is parsed.
        return raw != null ? Uri.parse(raw) : null;
    }
}
