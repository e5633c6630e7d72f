/*
 * Coordinates per-URL pre-cache downloads. preCache creates a VideoCacheTask, records it in tasks
 * and its launcher Future in futures, and wraps the caller's callback. The wrapper marks the URL
 * in cachedVideos on success and drops its bookkeeping entries on success or failure. getCachedUrl
 * cancels any running pre-cache for a URL about to play, and returns a proxy URL from
 * HttpProxyCacheServer only for URLs marked cached. delete, getCachedSize, clearAll and getStats
 * work on the .download and .info files that VideoCacheTask writes under an external-cache
 * subdirectory.
 */
package com.jalrilio.duanju.ui.home.cache.videocache;

import android.content.Context;
import android.util.Log;

import com.danikula.myvideocache.HttpProxyCacheServer;
import com.jalrilio.duanju.ui.home.cache.ProxyVideoCacheManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;

public class VideoPreCacheManager {
    public static final String TAG = "VideoPreCacheManager";
    public static VideoPreCacheManager instance;
    public HttpProxyCacheServer proxyServer;
    public Context context;
    public File cacheDir;
    /**
     * Holds URLs with a task in flight; an entry is added before submission, removed by the
     * wrapping callback or by cancel, and while present it makes preCache skip the URL.
     */
    public ConcurrentHashMap<String, VideoCacheTask> tasks;
    /**
     * Within this class, entries are set only by the success callback and are not rebuilt from the
     * files on disk, so after a restart isCached is false until a URL is pre-cached again.
     */
    public ConcurrentHashMap<String, Boolean> cachedVideos; // 记录已缓存的视频
    public ExecutorService executor;
    /**
     * Holds the executor jobs that call task.start; such a job returns as soon as start has
     * spawned its thread.
     */
    public ConcurrentHashMap<String, Future<?>> futures;

    public VideoPreCacheManager(Context context) {
        // Keeps the application context, so the long-lived instance does not hold an Activity.
        this.context = context.getApplicationContext();
        this.tasks = new ConcurrentHashMap<>();
        this.cachedVideos = new ConcurrentHashMap<>();
        this.futures = new ConcurrentHashMap<>();  // 初始化
        this.executor = Executors.newCachedThreadPool();
        createCacheDir();
        initProxy();
    }

    /**
     * Synchronized so concurrent first calls create one instance; later calls ignore their context
     * argument.
     */
    public static synchronized VideoPreCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoPreCacheManager(context);
        }
        return instance;
    }

    // 获取可播放的URL
    public String getCachedUrl(String originalUrl) {
        // ===== 关键：先取消正在进行的预缓存任务 =====
        VideoCacheTask task = tasks.get(originalUrl);
        // The task is only flagged here; it normally leaves tasks when its own onFailed callback
        // runs.
        if (task != null) {
            task.cancel();
        }
        // The proxy URL is used only after this manager saw the pre-cache succeed; otherwise
        // playback gets the original URL.
        if (proxyServer != null && isCached(originalUrl)) {
            return proxyServer.getProxyUrl(originalUrl);
        }
        return originalUrl;
    }
    /**
     * 取消所有预缓存任务
     */
    public void cancelAll() {
        for (VideoCacheTask task : tasks.values()) {
            task.cancel();
        }
        tasks.clear();
        for (Future<?> future : futures.values()) {
            // cancel(true) interrupts a launcher job still running; the download itself runs on
            // the task's own threads and is stopped by task.cancel above.
            future.cancel(true);
        }
        futures.clear();
    }

    /**
     * 取消指定URL的任务
     */
    public void cancel(String url) {
        VideoCacheTask task = tasks.get(url);
        if (task != null) {
            task.cancel();
            tasks.remove(url);
        }
        Future<?> future = futures.get(url);
        if (future != null) {
            future.cancel(true);
            futures.remove(url);
        }
    }

    /**
     * 清空所有缓存文件
     */
    public void clearAll() {
        cancelAll();
        if (cacheDir != null && cacheDir.exists()) {
            // Deletes the directory's entries without recursing, and a non-empty subdirectory
            // would not be removed.
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
        cachedVideos.clear();
    }

    /**
     * 删除指定视频的缓存文件
     */
    public void delete(String url) {
        cancel(url);

        // Rebuilds the name that VideoCacheTask.saveToCache used, so both files for this URL are
        // found.
        String fileName = new CustomFileNameGenerator(0).generate(url);
        File cacheDir = this.cacheDir;
        if (cacheDir != null && cacheDir.exists()) {
            File downloadFile = new File(cacheDir, fileName + ".download");
            File infoFile = new File(cacheDir, fileName + ".info");
            downloadFile.delete();
            infoFile.delete();
        }
        cachedVideos.remove(url);
    }

    /**
     * 获取当前队列大小
     */
    public int size() {
        return tasks.size();
    }

    /**
     * 获取指定视频的缓存大小（字节）
     */
    public long getCachedSize(String url) {
        if (cacheDir != null && cacheDir.exists()) {
            String fileName = new CustomFileNameGenerator(0).generate(url);
            File downloadFile = new File(cacheDir, fileName + ".download");
            if (downloadFile.exists()) {
                // Returns the size of the saved prefix, at most 1048576 bytes; the result is 0
                // when the file or the cache directory is missing.
                return downloadFile.length();
            }
        }
        return 0;
    }

    /**
     * 获取缓存统计信息
     */
    public Map<String, Object> getStats() {
        Map<String, Object> stats = new HashMap<>();
        // activeTasks and cachedVideos are map sizes, and totalCacheSize sums every file in the
        // directory, .info files included.
        stats.put("activeTasks", tasks.size());
        stats.put("cachedVideos", cachedVideos.size());

        long totalSize = 0;
        if (cacheDir != null && cacheDir.exists()) {
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    totalSize += file.length();
                }
            }
        }
        stats.put("totalCacheSize", totalSize);

        return stats;
    }

    public final void createCacheDir() {
        // getExternalCacheDir can return null when external storage is unavailable; cacheDir then
        // stays null, which the null checks in clearAll, delete, getCachedSize and getStats allow
        // for.
        File baseDir = context.getExternalCacheDir();
        if (baseDir != null) {
            cacheDir = new File(baseDir, "video_precache");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
        }
    }

    public final void initProxy() {
        proxyServer = ProxyVideoCacheManager.getInstance(context);
    }

    public boolean isCached(String url) {
        // A missing entry counts as not cached.
        Boolean cached = cachedVideos.get(url);
        return cached != null && cached;
    }

    /**
     * 预缓存视频（前1MB）
     */
    public void preCache(String url, final CacheCallback callback) {
        // 检查是否已经缓存
        if (cachedVideos.containsKey(url) && cachedVideos.get(url)) {
            // An already cached URL gets onCached on the calling thread, and no task is created.
            if (callback != null) callback.onCached(url);
            return;
        }

        // 检查是否已经在队列中
        if (tasks.containsKey(url)) {
          // A URL already in flight returns with no callback at all, so this caller's callback
          // never fires for it.
          Log.d(TAG, "视频已在缓存队列中: " + url);
            return;
        }

        // The wrapper updates the maps before forwarding, so by the time the caller's onSuccess or
        // onFailed runs, the URL is out of tasks and a new preCache for it is accepted.
        final VideoCacheTask task = new VideoCacheTask(url, cacheDir, new CacheCallback() {
            @Override
            public void onSuccess(String url, int size) {
                cachedVideos.put(url, true);
                tasks.remove(url);
                futures.remove(url);  // 删除future引用
                if (callback != null) callback.onSuccess(url, size);
            }

            @Override
            public void onProgress(String url, int downloaded, int total) {
                if (callback != null) callback.onProgress(url, downloaded, total);
            }

            @Override
            public void onCached(String url) {
                if (callback != null) callback.onCached(url);
            }

            @Override
            public void onFailed(String url, String error) {
                cachedVideos.remove(url);
                tasks.remove(url);
                futures.remove(url);  // 删除future引用
                if (callback != null) callback.onFailed(url, error);
            }
        });

        // Registered before submission, so a later preCache for the same URL already sees it as
        // queued.
        tasks.put(url, task);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                // task.start only spawns a thread, so this job finishes almost at once and the
                // download does not occupy this pool.
                task.start();
            }
        });
        futures.put(url, future);  // 保存future引用
    }

    /**
     * 批量预缓存
     */
    public void preCacheAll(String[] urls, final CacheCallback callback) {
        // No limit applies here: every URL may download at once, each with up to four range
        // threads.
        for (String url : urls) {
            preCache(url, callback);
        }
    }

    /**
     * 带并发限制的批量预缓存
     */
    public void preCacheLimited(String[] urls, final CacheCallback callback, int maxConcurrent) {
        // maxConcurrent must be at least 1 because acquire blocks the calling thread until a
        // permit frees; with 2 permits and three new URLs, the loop waits on the third until the
        // first or second reports success, failure or cached.
        Semaphore semaphore = new Semaphore(maxConcurrent);

        for (String url : urls) {
            if (tasks.containsKey(url)) {
                // Already queued: preCache would return without any callback to free a permit.
                Log.d(TAG, "视频已在缓存队列中: " + url);
                continue;
            }
            try {
                semaphore.acquire();
                // Each terminal callback releases one permit and onProgress releases none; a URL
                // cached earlier releases its permit at once through onCached.
                preCache(url, new CacheCallback() {
                    @Override
                    public void onSuccess(String url, int size) {
                        semaphore.release();
                        if (callback != null) callback.onSuccess(url, size);
                    }

                    @Override
                    public void onProgress(String url, int downloaded, int total) {
                        if (callback != null) callback.onProgress(url, downloaded, total);
                    }

                    @Override
                    public void onCached(String url) {
                        semaphore.release();
                        if (callback != null) callback.onCached(url);
                    }

                    @Override
                    public void onFailed(String url, String error) {
                        semaphore.release();
                        if (callback != null) callback.onFailed(url, error);
                    }
                });
            } catch (InterruptedException e) {
              // An interrupt skips this URL and the loop moves on to the next; the interrupt
              // status is not restored.
              Log.e(TAG, "获取信号量失败: " + e.getMessage());
            }
        }
    }

    public void shutdown() {
        // After this, the launcher executor rejects new submissions, so preCache cannot start
        // work, yet getInstance still returns this instance.
        cancelAll();
        executor.shutdownNow();
        if (proxyServer != null) {
            proxyServer.shutdown();
        }
    }
}
