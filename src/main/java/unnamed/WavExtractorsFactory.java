/*
 * An ExtractorsFactory whose no-argument createExtractors returns the extractors from
 * WavExtractor.FACTORY. The subtitle, transcoding and URI-aware members delegate to
 * ExtractorsFactoryDefaults together with this factory.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.wav.WavExtractor;

import java.util.Map;

public final class WavExtractorsFactory implements ExtractorsFactory {
    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        // Both setters pass this factory to ExtractorsFactoryDefaults and return its result; this
        // class has no fields for them to change.
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, z);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return WavExtractor.FACTORY.createExtractors();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
