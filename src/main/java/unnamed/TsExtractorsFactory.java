/*
 * Adapts the TS extractor's shared factory to the ExtractorsFactory interface. The no-argument
 * createExtractors forwards to TsExtractor.FACTORY. The transcoding switch, the subtitle parser
 * setter and the Uri-aware overload pass this instance to ExtractorsFactoryDefaults and return its
 * result.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

import java.util.Map;

public final class TsExtractorsFactory implements ExtractorsFactory {
   /**
    * Nothing is cached here; every call returns whatever TsExtractor.FACTORY gives back.
    */
   @Override
   public final Extractor[] createExtractors() {
      return TsExtractor.FACTORY.createExtractors();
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
      // The Uri and response headers go to ExtractorsFactoryDefaults unchanged; this class adds no
      // TS-specific handling of them.
      return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
   }
}
