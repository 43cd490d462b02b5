/*
 * Adapts the Matroska extractor to ExtractorsFactory, carrying a subtitle parser factory chosen at
 * construction. The field is final, so setSubtitleParserFactory cannot replace it on this object.
 * That call and the other two overrides pass this instance to ExtractorsFactoryDefaults and return
 * its result.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class MatroskaExtractorsFactory implements ExtractorsFactory {
   /**
    * Passed unchanged to MatroskaExtractor.newFactory on every createExtractors call.
    */
   public final SubtitleParser.Factory subtitleParserFactory;

   public MatroskaExtractorsFactory(SubtitleParser.Factory subtitleParserFactory) {
      this.subtitleParserFactory = subtitleParserFactory;
   }

   /**
    * Each call hands the stored parser factory to MatroskaExtractor.newFactory; this class caches nothing.
    */
   @Override
   public final Extractor[] createExtractors() {
      return MatroskaExtractor.newFactory(this.subtitleParserFactory).createExtractors();
   }

   @Override
   public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
      return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, enabled);
   }

   @Override
   public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
      return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
      // The Uri and headers go to ExtractorsFactoryDefaults; the stored parser factory is not used
      // on this path.
      return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
   }
}
