// Stand-in for the app's backend server (not to be had): a small program of its own on loopback
// that answers every path the app's request classes name, from stubs/backend/seed.json and what
// the requests do, and serves each episode's media, the pictures and the uploaded files.
package com.jalrilio.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

import javax.imageio.ImageIO;

/**
 * Start: {@code new BackendServer(0).start()} in a test (port 0 picks a free one), or main() with
 * the port from -Dbackend.port or BACKEND_PORT (default 8080). Answers are
 * {"code":10000,"msg":"…","data":…}; the user is the one whose token is in the "token" header.
 */
public final class BackendServer {

    public static final int DEFAULT_PORT = 8080;
    /** The file served for each episode: 20 s of one colour, silent (README says how it was made). */
    static final String MEDIA_PATH = "stubs/backend/episode.mp4";

    private final int requestedPort;
    private final String seedPath;
    private final Gson gson = new Gson();
    private final Map<String, BiFunction<Request, Store.User, Answer>> routes = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private Store store;
    private byte[] media;

    public BackendServer(int port) {
        this(port, null);
    }

    /** seedPath: the seed file to read, or null for the default (stubs/backend/seed.json). */
    public BackendServer(int port, String seedPath) {
        this.requestedPort = port;
        this.seedPath = seedPath;
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer(configuredPort());
        backend.start();
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
        new CountDownLatch(1).await();
    }

    /** The backend.port system property, else the BACKEND_PORT environment variable, else 8080. */
    public static int configuredPort() {
        String value = System.getProperty("backend.port", System.getenv("BACKEND_PORT"));
        if (value == null || value.trim().isEmpty()) {
            return DEFAULT_PORT;
        }
        return Integer.parseInt(value.trim());
    }

    public synchronized BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        store = new Store(Seed.load(seedPath, "http://127.0.0.1:" + server.getAddress().getPort()), baseUrl());
        media = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(MEDIA_PATH));
        registerRoutes();
        executor = Executors.newFixedThreadPool(8, runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8080, what the app's main_host names. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    // ---- what tests may call (no HTTP path does these)

    /** Marks an order paid, as a payment provider's notice would; false when no such unpaid order. */
    public boolean markPaid(String orderId) {
        synchronized (store) {
            return store.markPaid(orderId);
        }
    }

    /** What /api/user/update or init stored for the token's user (device_token, gaid, idfa, referer); null if none. */
    public String deviceValue(String token, String key) {
        synchronized (store) {
            Store.User user = store.userByToken(token);
            return user == null ? null : user.device.get(key);
        }
    }

    // ---- routes

    private void registerRoutes() {
        Store s = store;
        routes.put("/api/public/init", s::init);
        routes.put("/api/public/register", s::register);
        routes.put("/api/public/login", (r, u) -> s.login(r));
        routes.put("/api/public/forgot_pwd", (r, u) -> s.forgotPassword(r));
        routes.put("/api/public/question_list", (r, u) -> s.questions(r));
        routes.put("/api/public/feedback", s::feedback);
        routes.put("/api/public/upload_file", (r, u) -> s.upload(r));
        routes.put("/api/public/upgrade", (r, u) -> Answer.ok(s.upgradeFor(r)));
        routes.put("/api/channel/get_list", (r, u) -> s.channels());
        routes.put("/api/channel/get_info", (r, u) -> s.channelInfo(r));
        routes.put("/api/type/get_list", (r, u) -> s.filters());
        routes.put("/api/topic/list", (r, u) -> s.topicList(r));
        routes.put("/api/topic/vod_list", (r, u) -> s.topicVodList(r));
        routes.put("/api/topic/change", (r, u) -> s.topicChange(r));
        routes.put("/api/search/recommend", (r, u) -> s.recommend(r));
        routes.put("/api/search/hot_search", (r, u) -> s.hotSearch());
        routes.put("/api/search/suggest", (r, u) -> s.suggest(r));
        routes.put("/api/search/result", (r, u) -> s.searchResult(r));
        routes.put("/api/search/screen", (r, u) -> s.screen(r));
        routes.put("/api/search/like_vod", s::likeVod);
        routes.put("/api/video/result", s::vodDetail);
        routes.put("/api/video/collection", s::vodCollection);
        routes.put("/api/video/recommend", s::feed);
        routes.put("/api/user_vod/add", signedIn(s::collectionAdd));
        routes.put("/api/user_vod/remove", signedIn(s::collectionRemove));
        routes.put("/api/user_vod/get_list", signedIn(s::collectionList));
        routes.put("/api/user_like/add", signedIn(s::likeAdd));
        routes.put("/api/user_like/remove", signedIn(s::likeRemove));
        routes.put("/api/user_order/add", signedIn(s::unlock));
        routes.put("/api/user_order/list", signedIn(s::consumeList));
        routes.put("/api/user/info", signedIn((r, u) -> Answer.ok(s.userInfoOf(u, r.header("token")))));
        routes.put("/api/user/update", signedIn(s::updateUser));
        routes.put("/api/user/delete", signedIn(s::deleteAccount));
        routes.put("/api/user/banks_log", signedIn(s::bankLogs));
        routes.put("/api/user/my_invited", signedIn(s::myInvited));
        routes.put("/api/user/feedback_list", signedIn((r, u) -> s.feedbackList(u)));
        routes.put("/api/goods/goods_list", (r, u) -> s.goods());
        routes.put("/api/goods/buy", signedIn(s::buy));
        routes.put("/api/goods/result", signedIn(s::payResult));
        routes.put("/api/invited/my_spread", signedIn((r, u) -> s.mySpread(u)));
        routes.put("/api/task/list", signedIn((r, u) -> s.taskList(u)));
        routes.put("/api/task/finish", signedIn(s::taskFinish));
        routes.put("/api/ad/get_list", (r, u) -> s.ads());
        // Stats and logs: every request is recorded; these two also count as watching.
        routes.put("/api/log/vod_play", (r, u) -> {
            s.recordWatch(r, u, true);
            return Answer.ok(null);
        });
        routes.put("/api/log/look_time", (r, u) -> {
            s.recordWatch(r, u, false);
            return Answer.ok(null);
        });
        for (String path : new String[] {"/api/data/action", "/api/log/ad", "/api/log/vod", "/api/log/push_task"}) {
            routes.put(path, (r, u) -> Answer.ok(null));
        }
    }

    /** A signed-in user's route: a request with no known token is refused before it runs. */
    private static BiFunction<Request, Store.User, Answer> signedIn(BiFunction<Request, Store.User, Answer> route) {
        return (r, u) -> {
            Answer refusal = Store.needUser(u);
            return refusal != null ? refusal : route.apply(r, u);
        };
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath().replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Request request = new Request(exchange.getRequestMethod(), path, uri.getRawQuery(), exchange.getRequestHeaders(), body);
            if (path.startsWith("/api/")) {
                answerApi(exchange, request);
            } else if (path.startsWith("/media/") || path.startsWith("/download/")) {
                serveMedia(exchange, path);
            } else if (path.startsWith("/pic/")) {
                sendBytes(exchange, 200, "image/png", picture(path));
            } else if (path.startsWith("/upload/")) {
                serveUpload(exchange, path.substring("/upload/".length()));
            } else if (path.startsWith("/pay/")) {
                servePayPage(exchange, path.substring("/pay/".length()));
            } else if (path.equals("/") || path.equals("/cloud")) {
                // The cloud-host lookup (R.string.cloud_host): the address of the API host, as plain text.
                sendBytes(exchange, 200, "text/plain; charset=utf-8", baseUrl().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/share") || path.equals("/group") || path.equals("/about") || path.startsWith("/about/")) {
                sendBytes(exchange, 200, "text/html; charset=utf-8",
                        "<html><body><h1>Short dramas</h1><p>Local backend stand-in.</p></body></html>".getBytes(StandardCharsets.UTF_8));
            } else {
                sendBytes(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 500);
            error.addProperty("msg", String.valueOf(e));
            sendBytes(exchange, 500, "application/json; charset=utf-8", gson.toJson(error).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answerApi(HttpExchange exchange, Request request) throws IOException {
        BiFunction<Request, Store.User, Answer> route = routes.get(request.path);
        Answer answer;
        int status = 200;
        synchronized (store) {
            Store.User user = store.userByToken(request.header("token"));
            store.log(request.path, user, request);
            if (route == null) {
                answer = Answer.refuse(Answer.UNKNOWN_PATH, "Unknown path " + request.path);
                status = 404;
            } else {
                answer = route.apply(request, user);
            }
        }
        sendBytes(exchange, status, "application/json; charset=utf-8", gson.toJson(answer.toJson()).getBytes(StandardCharsets.UTF_8));
    }

    /** /media/<vod>/<episode>.mp4 (an episode of the catalogue) or /download/<name>, with Range support. */
    private void serveMedia(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        if (path.startsWith("/media/")) {
            Seed.Drama drama = null;
            int episode = 0;
            try {
                drama = store.drama(Integer.parseInt(parts[2]));
                episode = Integer.parseInt(parts[3].replace(".mp4", ""));
            } catch (RuntimeException ignored) {
                // not a catalogue path
            }
            if (parts.length != 4 || drama == null || episode < 1 || episode > drama.total) {
                sendBytes(exchange, 404, "text/plain", "no such episode".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = 0;
        int to = media.length - 1;
        int status = 200;
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String spec = range.substring("bytes=".length()).trim();
            int dash = spec.indexOf('-');
            try {
                if (dash == 0) {
                    from = Math.max(0, media.length - Integer.parseInt(spec.substring(1)));
                } else {
                    from = Integer.parseInt(spec.substring(0, dash));
                    if (dash < spec.length() - 1) {
                        to = Math.min(to, Integer.parseInt(spec.substring(dash + 1)));
                    }
                }
            } catch (RuntimeException e) {
                from = media.length;
            }
            if (from >= media.length || from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + media.length);
                sendBytes(exchange, 416, "text/plain", new byte[0]);
                return;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + media.length);
        }
        byte[] slice = new byte[to - from + 1];
        System.arraycopy(media, from, slice, 0, slice.length);
        sendBytes(exchange, status, path.startsWith("/media/") ? "video/mp4" : "application/octet-stream", slice);
    }

    /**
     * A small picture whose colour depends on its path; the share picture (share_pic_url) is a
     * 750×1334 poster, the size ShareUtils.composite places its 160×160 QR on at (60, 1084).
     */
    private byte[] picture(String path) throws IOException {
        synchronized (pictures) {
            byte[] bytes = pictures.get(path);
            if (bytes == null) {
                boolean poster = store.seed.conf.share_pic_url.endsWith(path);
                int width = poster ? 750 : 90;
                int height = poster ? 1334 : 120;
                BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = image.createGraphics();
                graphics.setColor(new Color(path.hashCode() & 0xFFFFFF));
                graphics.fillRect(0, 0, width, height);
                graphics.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "png", out);
                bytes = out.toByteArray();
                pictures.put(path, bytes);
            }
            return bytes;
        }
    }

    private void serveUpload(HttpExchange exchange, String name) throws IOException {
        Request.UploadedFile file;
        synchronized (store) {
            file = store.uploads.get(name);
        }
        if (file == null) {
            sendBytes(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            sendBytes(exchange, 200, file.contentType.isEmpty() ? "application/octet-stream" : file.contentType, file.bytes);
        }
    }

    /** The order's payment page: it shows the order and its state; paying happens only through markPaid. */
    private void servePayPage(HttpExchange exchange, String orderId) throws IOException {
        Store.Order order;
        synchronized (store) {
            order = store.orders.get(orderId);
        }
        if (order == null) {
            sendBytes(exchange, 404, "text/plain", "no such order".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<html><body><h1>Order " + order.id + "</h1><p>" + order.goods.title + "</p><p>Reference "
                + order.reference + "</p><p>" + (order.paid ? "Paid" : "Unpaid") + "</p></body></html>";
        sendBytes(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
        }
        exchange.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
