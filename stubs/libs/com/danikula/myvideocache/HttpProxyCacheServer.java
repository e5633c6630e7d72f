// Stand-in for the video cache library's com.danikula.myvideocache.HttpProxyCacheServer (not served): a proxy on
// 127.0.0.1 that serves each URL from its cache file when it has the whole file, and otherwise fetches it from the
// origin, passing it on while writing it to the cache.
package com.danikula.myvideocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.myvideocache.file.DiskUsage;
import com.danikula.myvideocache.file.FileNameGenerator;
import com.danikula.myvideocache.file.Md5FileNameGenerator;
import com.danikula.myvideocache.file.TotalSizeLruDiskUsage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpProxyCacheServer {

    private static final String PROXY_HOST = "127.0.0.1";
    private static final Pattern RANGE = Pattern.compile("[Rr]ange:\\s*bytes=(\\d*)-");

    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final DiskUsage diskUsage;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "HttpProxyCacheServer");
        thread.setDaemon(true);
        return thread;
    });
    private final ServerSocket serverSocket;
    private final int port;

    public HttpProxyCacheServer(Context context) {
        this(new Builder(context));
    }

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.diskUsage = builder.diskUsage;
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName(PROXY_HOST));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the proxy", e);
        }
        port = serverSocket.getLocalPort();
        executor.execute(this::acceptClients);
    }

    /** The address to play the URL through: the proxy, which caches what it serves. */
    public String getProxyUrl(String url) {
        return getProxyUrl(url, true);
    }

    /** The address to play the URL through; with allowCachedFileUri, the cache file itself once it is whole. */
    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        File cached = cacheFile(url);
        if (allowCachedFileUri && cached.exists()) {
            diskUsage.touch(cached);
            return Uri.fromFile(cached).toString();
        }
        if (serverSocket.isClosed()) {
            return url;
        }
        try {
            return "http://" + PROXY_HOST + ":" + port + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    /** Stops the proxy. */
    public void shutdown() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // already closed
        }
        executor.shutdownNow();
    }

    private File cacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    private void acceptClients() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                executor.execute(() -> serve(socket));
            } catch (IOException | java.util.concurrent.RejectedExecutionException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        // Each player connection fetches the origin on its own, unlike the library, which shares
        // one download among a URL's clients.
        try (Socket client = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            long offset = 0;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                Matcher matcher = RANGE.matcher(line);
                if (matcher.find() && !matcher.group(1).isEmpty()) {
                    offset = Long.parseLong(matcher.group(1));
                }
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2 || parts[1].length() < 2) {
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            File cached = cacheFile(url);
            if (cached.exists()) {
                diskUsage.touch(cached);
                serveFile(client.getOutputStream(), cached, offset);
            } else {
                serveFromOrigin(client.getOutputStream(), url, cached, offset);
            }
        } catch (IOException ignored) {
            // the player closed the connection
        }
    }

    private void serveFile(OutputStream out, File file, long offset) throws IOException {
        long length = file.length();
        offset = Math.min(offset, length);
        writeHeaders(out, offset, length, guessMime(file.getName()));
        try (InputStream in = new FileInputStream(file)) {
            skipFully(in, offset);
            copy(in, out);
        }
    }

    private void serveFromOrigin(OutputStream out, String url, File cached, long offset) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                String status = "HTTP/1.1 " + code + " " + connection.getResponseMessage() + "\r\nContent-Length: 0\r\n\r\n";
                out.write(status.getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            long length = connection.getContentLengthLong();
            String mime = connection.getContentType() != null ? connection.getContentType() : guessMime(url);
            if (cacheRoot != null && !cacheRoot.exists()) {
                cacheRoot.mkdirs();
            }
            File partial = new File(cached.getPath() + ".download");
            try (InputStream in = connection.getInputStream();
                 OutputStream file = new FileOutputStream(partial)) {
                // the whole body is written to the cache; the player gets it from its offset on
                writeHeaders(out, offset, length, mime);
                long written = copyFrom(in, out, file, offset);
                file.close();
                if (length < 0 || written == length) {
                    if (partial.renameTo(cached)) {
                        diskUsage.touch(cached);
                    }
                }
            } finally {
                // A broken download leaves nothing cached here, unlike the library, which keeps
                // the partial .download file and resumes it.
                partial.delete();
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void writeHeaders(OutputStream out, long offset, long length, String mime) throws IOException {
        StringBuilder headers = new StringBuilder();
        headers.append(offset > 0 ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
        headers.append("Accept-Ranges: bytes\r\n");
        if (length >= 0) {
            headers.append("Content-Length: ").append(length - offset).append("\r\n");
            if (offset > 0) {
                headers.append(String.format(Locale.US, "Content-Range: bytes %d-%d/%d\r\n", offset, length - 1, length));
            }
        }
        headers.append("Content-Type: ").append(mime).append("\r\n");
        headers.append("Connection: close\r\n\r\n");
        out.write(headers.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Copies all of in into file, and into out from offset on; answers the bytes read. */
    private static long copyFrom(InputStream in, OutputStream out, OutputStream file, long offset) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        long read = 0;
        boolean clientOpen = true;
        int count;
        while ((count = in.read(buffer)) != -1) {
            file.write(buffer, 0, count);
            if (clientOpen && read + count > offset) {
                int start = (int) Math.max(0, offset - read);
                try {
                    out.write(buffer, start, count - start);
                } catch (IOException e) {
                    // the player left; the download goes on so the cache is whole
                    clientOpen = false;
                }
            }
            read += count;
        }
        if (clientOpen) {
            out.flush();
        }
        return read;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        out.flush();
    }

    private static void skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                return;
            }
            count -= skipped;
        }
    }

    private static String guessMime(String name) {
        String lower = name.toLowerCase(Locale.US);
        if (lower.contains(".m3u8")) {
            return "application/vnd.apple.mpegurl";
        }
        if (lower.contains(".ts")) {
            return "video/mp2t";
        }
        return "video/mp4";
    }

    public static final class Builder {

        /** The cache folder. */
        private File cacheRoot;
        /** Names each URL's cache file. */
        private FileNameGenerator fileNameGenerator;
        /** Keeps the cache within bounds. */
        private DiskUsage diskUsage;

        public Builder(Context context) {
            File external = context.getExternalCacheDir();
            cacheRoot = new File(external != null ? external : context.getCacheDir(), "video-cache");
            fileNameGenerator = new Md5FileNameGenerator();
            diskUsage = new TotalSizeLruDiskUsage(512L * 1024 * 1024);
        }

        /** Caps the cache at this many bytes. */
        public Builder maxCacheSize(long maxSize) {
            diskUsage = new TotalSizeLruDiskUsage(maxSize);
            return this;
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        public Builder diskUsage(DiskUsage usage) {
            diskUsage = usage;
            return this;
        }

        /** Starts the proxy. */
        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
