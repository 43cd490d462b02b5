/*
 * Gives three MediaSource.Factory settings default bodies that ignore their setting. Each hands
 * back the same factory, so chained builder calls still compile and run without any change.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * Default bodies that return the given factory unchanged.
 */
public abstract class MediaSourceFactoryHelper {

    /**
     * The boolean is not read; true and false both return the identical factory instance.
     */
    public static MediaSource.Factory withFlag(MediaSource.Factory factory, boolean enabled) {
        return factory;
    }

    public static MediaSource.Factory withCmcdConfiguration(MediaSource.Factory factory, CmcdConfiguration.Factory cmcdFactory) {
        return factory;
    }

    public static MediaSource.Factory withSubtitleParserFactory(MediaSource.Factory factory, SubtitleParser.Factory parserFactory) {
        return factory;
    }
}
