// Stand-in for the Facebook SDK's com.facebook.internal.FileLruCache (not served): only its buffer-file name filter.
package com.facebook.internal;

import java.io.File;

public final class FileLruCache {

    private FileLruCache() {}

    public static final class BufferFile {

        private static final String FILE_NAME_PREFIX = "buffer";

        private BufferFile() {}

        /** Whether a file in the cache directory is a buffer file. */
        public static boolean adventure(File directory, String name) {
            return name.startsWith(FILE_NAME_PREFIX);
        }
    }
}
