/*
 * Extends the proxy cache server so that the first proxy request for each URL also downloads that
 * video's first 1 MB into a private preload directory on a three-thread pool. getProxyUrl records
 * the URL and schedules the download, startPreload runs doPreload and marks the URL done, and
 * clearCache wipes both the files and the status map. Holder keeps the instance that init creates,
 * and getInstance returns it.
 */
package com.jalrilio.duanju.ui.home.cache.cache1;

import android.content.Context;
import android.util.Log;

import com.danikula.myvideocache.HttpProxyCacheServer;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class PreloadVideoCache extends HttpProxyCacheServer {
    public static final String TAG = "PreloadVideoCache";
    public final Context context;
    public static final long PRELOAD_SIZE = 1024 * 1024; // 预加载前1MB
    /**
     * Per-URL state: absent means never requested, false means queued or running, true means the
     * preload task has returned.
     */
    public final Map<String, Boolean> preloadStatus;
    public final File cacheDir;
    public final ExecutorService executor;

    public static class Holder {
        public static PreloadVideoCache instance;

        public static void set(PreloadVideoCache cache) {
            instance = cache;
        }

        public static PreloadVideoCache get() {
            return instance;
        }
    }

    /**
     * The preload files go under the app's internal cache directory, separate from the proxy
     * server's own cache.
     */
    public PreloadVideoCache(Context context) {
        super(context);
        // the builder is created but its result is not used
        VideoCacheConfig.createBuilder(context);
        this.context = context;
        this.executor = Executors.newFixedThreadPool(3);
        this.preloadStatus = new ConcurrentHashMap<>();
        this.cacheDir = new File(context.getCacheDir(), "video_preload");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    /**
     * Without a prior init call this builds a new instance on every call and never stores it, so
     * each caller gets its own thread pool.
     */
    public static PreloadVideoCache getInstance(Context context) {
        PreloadVideoCache instance = Holder.get();
        if (instance == null) {
            instance = new PreloadVideoCache(context);
        }
        return instance;
    }

    public static void init(Context context) {
        Holder.set(new PreloadVideoCache(context));
    }

    /**
     * Hex-encodes the MD5 of the URL's bytes in the platform default charset: 16 digest bytes give
     * 32 hex characters plus ".preload". If that fails, it falls back to the decimal
     * String.hashCode, which can be negative, such as "-123.preload".
     */
    public final String fileNameFor(String url) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] messageDigest = md.digest(url.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest) {
                hexString.append(String.format("%02x", b));
            }
            return hexString.toString() + ".preload";
        } catch (Exception e) {
            return String.valueOf(url.hashCode()) + ".preload";
        }
    }

    @Override
    public String getProxyUrl(String url) {
        // The lock makes the containsKey-then-put step atomic, so two threads asking for the same
        // URL schedule only one preload.
        synchronized (preloadStatus) {
            if (!preloadStatus.containsKey(url)) {
                preloadStatus.put(url, false);
                startPreload(url);
            }
        }
        return super.getProxyUrl(url, true);
    }

    /**
     * The executor stops taking new preloads but lets queued and running ones finish.
     */
    @Override
    public void shutdown() {
        super.shutdown();
        executor.shutdown();
    }

    /**
     * Deletes only the preload files, not the proxy server's cache, and resets every status so the
     * next getProxyUrl preloads again.
     */
    public void clearCache() {
        if (cacheDir.exists() && cacheDir.isDirectory()) {
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
        preloadStatus.clear();
    }

    public long getCacheSize() {
        long size = 0;
        if (cacheDir.exists() && cacheDir.isDirectory()) {
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    size += file.length();
                }
            }
        }
        return size;
    }

    /**
     * A file that exists may still hold less than 1 MB.
     */
    public File getCachedFile(String url) {
        String fileName = fileNameFor(url);
        File file = new File(cacheDir, fileName);
        return file.exists() ? file : null;
    }

    public String getPreloadUrl(String url) {
        return getProxyUrl(url);
    }

    public boolean isPreloaded(String url) {
        Boolean status = preloadStatus.get(url);
        return status != null && status;
    }

    public final void startPreload(final String url) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    doPreload(url);
                    // This runs whenever doPreload returns, which includes returning after logging
                    // a bad response code or a caught I/O error, so true means only that the task
                    // ended.
                    preloadStatus.put(url, true);
                } catch (Exception e) {
                    Log.e(TAG, "Preload failed for URL: " + url, e);
                }
            }
        });
    }

    public final void doPreload(String url) {
        HttpURLConnection connection = null;
        InputStream input = null;
        FileOutputStream output = null;

        try {
            URL videoUrl = new URL(url);
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(videoUrl.openConnection());

            // 设置 Range 头来指定请求的数据范围
            connection.setRequestProperty("Range", "bytes=0-" + (PRELOAD_SIZE - 1));
            // The 15-second limits apply separately to connecting and to each read.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("GET");
            connection.connect();

            int responseCode = connection.getResponseCode();
            // 206 means the Range was honoured, and 200 means the server sent the whole file,
            // which the byte cap below trims.
            if (responseCode != HttpURLConnection.HTTP_OK &&
                    responseCode != HttpURLConnection.HTTP_PARTIAL) {
                Log.e(TAG, "Server responded with code: " + responseCode);
                return;
            }

            String fileName = fileNameFor(url);
            File outputFile = new File(cacheDir, fileName);

            // The check comes after the request is sent, so an already-full file still costs a
            // connection, which finally closes.
            if (outputFile.exists() && outputFile.length() >= PRELOAD_SIZE) {
                Log.d(TAG, "Cache file already exists: " + outputFile.getPath());
                return;
            }

            input = connection.getInputStream();
            // Opening the stream truncates any shorter partial file left from an earlier attempt.
            output = new FileOutputStream(outputFile);

            byte[] buffer = new byte[8192];
            int bytesRead;
            long totalRead = 0;

            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
                totalRead += bytesRead;
                // Reads can overshoot the limit by up to 8,191 bytes. For example, at 1,045,000
                // bytes a further 8,192-byte read leaves a 1,053,192-byte file.
                if (totalRead >= PRELOAD_SIZE) {
                    break;
                }
            }

            output.flush();
            Log.d(TAG, "Preloaded " + totalRead + " bytes for URL: " + url);

        } catch (Exception e) {
            Log.e(TAG, "Error preloading video: " + e.getMessage(), e);
        } finally {
            try {
                if (input != null) input.close();
                if (output != null) output.close();
                if (connection != null) connection.disconnect();
            } catch (Exception e) {
                Log.e(TAG, "Error closing streams: " + e.getMessage());
            }
        }
    }
}
