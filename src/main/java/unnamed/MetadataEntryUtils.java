package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

/**
 * Gives fixed answers for any Metadata.Entry: getEntryBytes and toFormat return null, and
 * populateMetadata leaves the builder unchanged.
 */
public abstract class MetadataEntryUtils {
   public static byte[] getEntryBytes(Metadata.Entry entry) {
      return null;
   }

   public static Format toFormat(Metadata.Entry entry) {
      return null;
   }

   public static void populateMetadata(Metadata.Entry entry, MediaMetadata.Builder builder) {
   }
}
