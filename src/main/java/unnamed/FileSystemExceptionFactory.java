/*
 * Builds a FileSystemException that names only the file, with no second file or reason.
 */
package unnamed;

import java.nio.file.FileSystemException;

public abstract class FileSystemExceptionFactory {

    public static FileSystemException createFileSystemException(String file) {
        return new FileSystemException(file);
    }
}
