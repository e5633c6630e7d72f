/*
 * Keeps an ordered list of distinct URLs and hands them to a PreloadVideoCache. preloadAll
 * requests a proxy URL for each one and throws the results away, relying on the cache to schedule
 * a download only for URLs it has not seen. clear also wipes the cache's files and status, while
 * clearUrls empties only the list.
 */
package com.jalrilio.duanju.ui.home.cache.cache1;

import java.util.ArrayList;
import java.util.List;

public class VideoPreloadManager {
    public PreloadVideoCache cache;
    public List<String> urls;

    public VideoPreloadManager(PreloadVideoCache cache) {
        this.cache = cache;
        this.urls = new ArrayList<>();
    }

    public void add(String url) {
        // contains is a linear scan, which keeps duplicates out at O(n) cost per add.
        if (!urls.contains(url)) {
            urls.add(url);
        }
    }

    public void clear() {
        cache.clearCache();
        urls.clear();
    }

    public void clearUrls() {
        urls.clear();
    }

    public int size() {
        return urls.size();
    }

    public boolean isPreloaded(String url) {
        return cache.isPreloaded(url);
    }

    /**
     * URLs already recorded by the cache trigger no new download until its clearCache runs.
     */
    public void preloadAll() {
        for (String url : urls) {
            cache.getProxyUrl(url);
        }
    }
}
