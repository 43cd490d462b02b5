/*
 * Wraps the Typeface.Builder constructor that reads font data from a FileDescriptor, creating a
 * new builder on each call.
 */
package unnamed;

import android.graphics.Typeface;

import java.io.FileDescriptor;

public abstract class TypefaceBuilderFactory {
    public static Typeface.Builder createBuilder(FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }
}
