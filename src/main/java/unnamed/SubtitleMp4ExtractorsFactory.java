/*
 * Produces MP4 extractors that use a stored subtitle parser factory: each createExtractors call
 * builds a factory with Mp4Extractor.newFactory and asks it for extractors. The other interface
 * methods forward to ExtractorsFactoryDefaults, passing this object.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class SubtitleMp4ExtractorsFactory implements ExtractorsFactory {
    /**
     * Fixed at construction; setSubtitleParserFactory does not write this field, because it
     * forwards to ExtractorsFactoryDefaults instead.
     */
    public final SubtitleParser.Factory subtitleParserFactory;

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, z);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    public SubtitleMp4ExtractorsFactory(SubtitleParser.Factory factory) {
        this.subtitleParserFactory = factory;
    }

    @Override
    public final Extractor[] createExtractors() {
        return Mp4Extractor.newFactory(this.subtitleParserFactory).createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
