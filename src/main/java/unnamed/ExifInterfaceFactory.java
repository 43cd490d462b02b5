/*
 * Builds an ExifInterface from an input stream, letting any IOException raised while reading the
 * stream propagate to the caller.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public abstract class ExifInterfaceFactory {
    public static ExifInterface createExifInterface(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }
}
