// Stand-in for the video cache library's com.danikula.myvideocache.file.DiskUsage (not served): told of each cache
// file used, it keeps the cache within bounds.
package com.danikula.myvideocache.file;

import java.io.File;

public interface DiskUsage {
    void touch(File file);
}
