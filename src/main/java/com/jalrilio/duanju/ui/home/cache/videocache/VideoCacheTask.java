/*
 * Downloads up to the first 1 MB of a video URL and writes it to a cache directory as a data file
 * plus a small metadata file. start runs preCache on a new thread. preCache probes the server with
 * a HEAD request. It then either reads one sequential stream through downloadSingle, or fetches
 * four 256 KB byte ranges in parallel on the task's own pool and joins the contiguous prefix with
 * mergeChunks. Both paths go through saveToCache and then report onSuccess or onFailed. cancel
 * sets a flag that the read loops poll and interrupts the pool, which preCache shuts down when it
 * finishes, so a task object cannot run a second range download.
 */
package com.jalrilio.duanju.ui.home.cache.videocache;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 视频缓存任务（前1MB，4线程）
 */
public class VideoCacheTask {
    public static final String TAG = "VideoCacheTask";
    public static final int MAX_CACHE_SIZE = 1024 * 1024;          // 最大1MB
    /**
     * THREAD_COUNT × CHUNK_SIZE equals MAX_CACHE_SIZE (4 × 262144 = 1048576), so the ranges tile
     * the first megabyte exactly; changing one of these three constants requires adjusting the
     * others.
     */
    public static final int CHUNK_SIZE = 256 * 1024;               // 每个分块256KB
    public static final int THREAD_COUNT = 4;                      // 4个线程

    /**
     * Set by cancel from another thread, polled between reads in downloadSingle and downloadRange,
     * and checked again before results are reported.
     */
    public boolean cancelled = false;
    public String url;
    public CacheCallback callback;
    public File cacheDir;
    public ExecutorService executor;
    /**
     * Each task owns a fixed pool of THREAD_COUNT threads, used only by the range path of
     * preCache.
     */
    public VideoCacheTask(String url, File cacheDir, CacheCallback callback) {
        this.url = url;
        this.callback = callback;
        this.cacheDir = cacheDir;
        this.executor = Executors.newFixedThreadPool(THREAD_COUNT);
    }

    /**
     * Stops the read loops at their next check and interrupts running range workers, so a run
     * cancelled mid-download normally ends in onFailed rather than onSuccess.
     */
    public void cancel() {
        cancelled = true;
        executor.shutdownNow();
    }

    /**
     * 检查是否支持Range请求
     */
    public final boolean supportsRange(String urlString) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(urlString).openConnection();
            // HEAD returns headers only, so the probe transfers no body.
            conn.setRequestMethod("HEAD");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.connect();

            // The header must equal "bytes" exactly; a missing header, "none", or a Content-Length
            // of 1048576 or less all give false, so files of at most 1 MB are read in one stream.
            String acceptRanges = conn.getHeaderField("Accept-Ranges");
            String contentLength = conn.getHeaderField("Content-Length");
            conn.disconnect();

            // 只有支持Range且文件大于1MB才进行分块下载
            return "bytes".equals(acceptRanges) &&
                    contentLength != null &&
                    Long.parseLong(contentLength) > MAX_CACHE_SIZE;

        } catch (Exception e) {
          // Any failure here, including a non-numeric Content-Length that makes parseLong throw,
          // sends preCache to the single-stream path.
          Log.w(TAG, "检查Range支持失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * 单线程下载（小文件或服务器不支持Range）
     */
    public final void downloadSingle() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);

            InputStream is = conn.getInputStream();
            // Each read is capped at MAX_CACHE_SIZE - total, so the data never exceeds 1 MB: after
            // 1044480 bytes the next read asks for at most 4096.
            byte[] buffer = new byte[8192];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int total = 0;
            int read;

            // 只下载前1MB
            while (total < MAX_CACHE_SIZE && !cancelled && (read = is.read(buffer, 0, Math.min(MAX_CACHE_SIZE - total, buffer.length))) != -1) {
                baos.write(buffer, 0, read);
                total += read;

                if (callback != null) {
                    // The reported total is always 1048576, even when the stream ends earlier.
                    callback.onProgress(url, total, MAX_CACHE_SIZE);
                }
            }

            is.close();
            conn.disconnect();

            // Checked after the stream is closed, so a cancelled partial download is dropped
            // rather than saved.
            if (cancelled) {
                callback.onFailed(url, "任务已取消");
                return;
            }

            byte[] data = baos.toByteArray();
            baos.close();

            // An empty body is a failure; otherwise saveToCache runs before onSuccess, and since
            // saveToCache only logs its own errors, onSuccess follows even if writing failed.
            if (data.length > 0) {
                saveToCache(data);
                callback.onSuccess(url, data.length);
            } else {
                callback.onFailed(url, "下载数据为空");
            }

        } catch (Exception e) {
            // Connection errors, HTTP error statuses thrown by getInputStream and read errors all
            // end here, with the exception message or a fixed fallback text.
            callback.onFailed(url, e.getMessage() != null ? e.getMessage() : "单线程下载失败");
        }
    }

    public String getUrl() {
        return url;
    }

    /**
     * Writes the bytes to <name>.download and key=value lines (url, length, completed=false) to
     * <name>.info, where the name comes from CustomFileNameGenerator(0) for this URL;
     * VideoPreCacheManager.delete and getCachedSize rebuild the same names to find these files.
     */
    public final void saveToCache(byte[] data) {
        try {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            String fileName = new CustomFileNameGenerator(0).generate(url);

            File cacheFile = new File(cacheDir, fileName + ".download");
            FileOutputStream fos = new FileOutputStream(cacheFile);
            fos.write(data);
            fos.close();

            // 创建缓存元数据
            File infoFile = new File(cacheDir, fileName + ".info");
            java.io.FileWriter writer = new java.io.FileWriter(infoFile);
            writer.write("url=" + url + "\n");
            writer.write("length=" + data.length + "\n");
            writer.write("completed=false\n");
            writer.close();

        } catch (Exception e) {
          Log.e(TAG, "保存缓存文件失败: " + e.getMessage());
        }
    }

    // 线程
    public void start() {
        // preCache runs on a plain new thread instead of the task's pool, so the caller returns at
        // once and all four pool threads stay free for the range workers.
        new Thread(new Runnable() {
            @Override
            public void run() {
                preCache();
            }
        }).start();
    }

    public final void preCache() {
        try {
            Log.d(TAG, "开始预缓存视频: " + url);

            // 1. 首先检查服务器是否支持Range请求
            if (!supportsRange(url)) {
                downloadSingle();
                return;
            }

            // 2. 支持Range，使用分块并行下载
            List<Future<byte[]>> futures = new ArrayList<>();
            List<byte[]> chunks = new ArrayList<>();

            for (int i = 0; i < THREAD_COUNT; i++) {
                final int start = i * CHUNK_SIZE;
                // For i = 0..3 this gives 0-262143, 262144-524287, 524288-786431 and
                // 786432-1048575; the last end is pinned to MAX_CACHE_SIZE - 1 so the final range
                // stops at the megabyte mark.
                final int end = (i == THREAD_COUNT - 1) ? MAX_CACHE_SIZE - 1 : (i + 1) * CHUNK_SIZE - 1;

                // All ranges are submitted before any result is awaited, so they download
                // concurrently; each yields its bytes, a shorter array, or null.
                Future<byte[]> future = executor.submit(new Callable<byte[]>() {
                    @Override
                    public byte[] call() throws Exception {
                        return downloadRange(start, end);
                    }
                });
                futures.add(future);
            }

            // 3. 收集所有分块
            for (Future<byte[]> future : futures) {
                try {
                    // Each wait can take up to 30s. Collection stops at the first chunk that
                    // fails, times out, or comes back short, so only the contiguous prefix is kept.
                    byte[] chunk = future.get(30, TimeUnit.SECONDS);
                    if (chunk != null && chunk.length > 0) {
                        chunks.add(chunk);
                    }
                    // Example: chunks of 262144 and 100000 bytes keep 362144 bytes, and the
                    // results of ranges three and four are ignored.
                    if (chunk == null || chunk.length < CHUNK_SIZE) {
                        break;
                    }
                } catch (Exception e) {
                  Log.e(TAG, "下载分块失败: " + e.getMessage());
                  break;
                }
            }

            // Checked after collection so that a cancel which cut chunks short is reported as a
            // failure instead of saving a partial prefix.
            if (cancelled) {
                callback.onFailed(url, "任务已取消");
                return;
            }

            // 4. 合并所有分块
            byte[] completeData = mergeChunks(chunks, MAX_CACHE_SIZE);

            // mergeChunks gives null when no chunk was collected, for example when the first range
            // failed, and that path ends in onFailed.
            if (completeData != null && completeData.length > 0) {
                // 5. 保存到缓存
                saveToCache(completeData);

              Log.d(TAG, "预缓存成功, 大小: " + completeData.length + " bytes");
                callback.onSuccess(url, completeData.length);
            } else {
                callback.onFailed(url, "合并数据失败");
            }

        } catch (Exception e) {
          Log.e(TAG, "预缓存失败: " + e.getMessage());
            callback.onFailed(url, e.getMessage() != null ? e.getMessage() : "未知错误");
        } finally {
            // Runs on every exit, including the early single-stream return; shutdown lets range
            // downloads already running finish, but the pool accepts no more work.
            executor.shutdown();
        }
    }
    /**
     * 下载指定范围的数据
     */
    public final byte[] downloadRange(int start, int end) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Range bounds are inclusive: bytes=0-262143 requests 262144 bytes, matching
            // expectedSize = end - start + 1.
            conn.setRequestProperty("Range", "bytes=" + start + "-" + end);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);

            InputStream is = conn.getInputStream();
            int expectedSize = end - start + 1;
            byte[] buffer = new byte[expectedSize];

            int total = 0;
            int read;
            // A read may return fewer bytes than asked, so the loop fills the buffer at offset
            // total until it is full, the stream ends, or cancel is seen.
            while (total < expectedSize && !cancelled && (read = is.read(buffer, total, expectedSize - total)) != -1) {
                total += read;
            }

            is.close();
            conn.disconnect();

            // A cancelled range yields null, which makes preCache stop collecting.
            if (cancelled) {
                return null;
            }

            // A full buffer is returned as is, and a short read is copied into an exact-length
            // array so preCache can see the shortfall from its length; zero bytes or any exception
            // give null.
            if (total == expectedSize) {
                return buffer;
            } else if (total > 0) {
                // 返回实际读取的数据（可能不完整）
                byte[] partial = new byte[total];
                System.arraycopy(buffer, 0, partial, 0, total);
                return partial;
            }

        } catch (Exception e) {
          Log.e(TAG, "下载分块失败 [" + start + "-" + end + "]: " + e.getMessage());
        }
        return null;
    }
    /**
     * 合并多个分块，保证顺序
     */
    public final byte[] mergeChunks(List<byte[]> chunks, int maxSize) {
        if (chunks == null || chunks.isEmpty()) {
            return null;
        }

        // Chunks are laid end to end in list order, so the sum of their lengths must not exceed
        // maxSize or arraycopy throws; preCache keeps at most four 262144-byte chunks, which fills
        // 1048576 exactly.
        byte[] result = new byte[maxSize];
        int offset = 0;

        for (byte[] chunk : chunks) {
            if (chunk != null) {
                System.arraycopy(chunk, 0, result, offset, chunk.length);
                offset += chunk.length;
            }
        }

        // 如果实际数据小于maxSize，截取
        if (offset < maxSize) {
            // Example: chunks of 262144, 262144 and 100000 bytes give offset 624288, so a
            // 624288-byte copy is returned.
            byte[] actualResult = new byte[offset];
            System.arraycopy(result, 0, actualResult, 0, offset);
            return actualResult;
        }

        return result;
    }
}
