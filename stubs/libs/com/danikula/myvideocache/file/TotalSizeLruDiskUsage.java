// Stand-in for the video cache library's com.danikula.myvideocache.file.TotalSizeLruDiskUsage (not served): keeps the
// cache folder under a total size by deleting the least recently used files.
package com.danikula.myvideocache.file;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class TotalSizeLruDiskUsage implements DiskUsage {

    private final long maxSize;

    public TotalSizeLruDiskUsage(long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive");
        }
        this.maxSize = maxSize;
    }

    @Override
    public synchronized void touch(File file) {
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
        }
        File folder = file.getParentFile();
        File[] files = folder != null ? folder.listFiles(File::isFile) : null;
        if (files == null) {
            return;
        }
        long total = 0;
        for (File each : files) {
            total += each.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File oldest : files) {
            if (total <= maxSize) {
                break;
            }
            if (oldest.equals(file)) {
                continue;
            }
            long length = oldest.length();
            if (oldest.delete()) {
                total -= length;
            }
        }
    }
}
