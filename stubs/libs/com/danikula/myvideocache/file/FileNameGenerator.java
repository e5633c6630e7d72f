// Stand-in for the video cache library's com.danikula.myvideocache.file.FileNameGenerator (not served): the cache file
// name for a URL.
package com.danikula.myvideocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
