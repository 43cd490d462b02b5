/*
 * Supplies MP4 extractors to a media pipeline: the no-argument createExtractors delegates to
 * Mp4Extractor.FACTORY, and the other three interface methods are forwarded to
 * ExtractorsFactoryDefaults with this factory as the first argument.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class DefaultMp4ExtractorsFactory implements ExtractorsFactory {
    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, z);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    /**
     * Each call gets its extractors from Mp4Extractor.FACTORY.
     */
    @Override
    public final Extractor[] createExtractors() {
        return Mp4Extractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and the map are handed on together with this factory, so how they are used is
        // left to ExtractorsFactoryDefaults.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
