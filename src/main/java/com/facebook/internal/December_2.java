/*
 * Filename filter that hands every accept decision, for a directory and an entry name, to
 * FileLruCache.BufferFile.adventure.
 */
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

public final class December_2 implements FilenameFilter {
    public December_2() {}

    @Override
    public final boolean accept(File filename, String name) {
        return FileLruCache.BufferFile.adventure(filename, name);
    }

    public December_2(int i) {}
}
