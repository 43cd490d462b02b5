/*
 * Extractor factory that builds fragmented MP4 extractors with the subtitle parser factory given
 * at construction. createExtractors() makes a FragmentedMp4Extractor factory from that field on
 * each call and returns its extractors. The other three interface methods pass this instance to
 * ExtractorsFactoryDefaults and return its result.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class Mp4ExtractorsFactory implements ExtractorsFactory {

    /**
     * Fixed for the instance's life. setSubtitleParserFactory never assigns it; that method only
     * delegates.
     */
    public final SubtitleParser.Factory subtitleParserFactory;

    public Mp4ExtractorsFactory(SubtitleParser.Factory subtitleParserFactory) {
        this.subtitleParserFactory = subtitleParserFactory;
    }

    @Override
    public final Extractor[] createExtractors() {
        return FragmentedMp4Extractor.newFactory(subtitleParserFactory).createExtractors();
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
        return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }
}
