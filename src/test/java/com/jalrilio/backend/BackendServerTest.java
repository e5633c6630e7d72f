/*
 * Runs the local backend server for each test and calls its form-post API through OkHttp, checking
 * the answer codes and data. Each test gets a fresh server, so tokens, accounts, orders and
 * unlocks never carry over between tests. A guest token comes from the public init call and is
 * sent in a "token" header. Orders are settled only by calling markPaid on the server object.
 */
package com.jalrilio.backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {

    private BackendServer server;
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void start() throws IOException {
        // Port 0 lets the system choose a free port; every request is then built from baseUrl().
        server = new BackendServer(0).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The fields come as name, value pairs in turn, and the token header is added only when one is
     * given.
     */
    private JsonObject post(String path, String token, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(server.baseUrl() + path).post(form.build());
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = client.newCall(request.build()).execute()) {
            // The body is parsed whatever the HTTP status, because outcomes are read from its
            // "code" field.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private String guestToken() throws IOException {
        JsonObject init = post("/api/public/init", null);
        return init.getAsJsonObject("data").getAsJsonObject("user_info").get("token").getAsString();
    }

    private static int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    @Test
    public void registerLoginAndRecoverWithTheSecurityAnswer() throws IOException {
        JsonObject registered = post("/api/public/register", guestToken(),
                "account", "alice", "password", "first1", "question", "2", "answer", "Paris");
        // 10000 is what every successful call in these tests answers; registering from a guest
        // token gives login_type 1, and registering the same account again answers 20003.
        assertEquals(10000, code(registered));
        assertEquals(1, registered.getAsJsonObject("data").get("login_type").getAsInt());
        assertEquals(20003, code(post("/api/public/register", null,
                "account", "alice", "password", "other1", "question", "1", "answer", "x")));

        // A wrong password answers 20002; the token from this good login is kept to check that the
        // reset cuts it off.
        assertEquals(20002, code(post("/api/public/login", null, "account", "alice", "password", "wrong")));
        JsonObject login = post("/api/public/login", null, "account", "alice", "password", "first1");
        assertEquals(10000, code(login));
        String oldToken = login.getAsJsonObject("data").get("token").getAsString();

        assertEquals(20004, code(post("/api/public/forgot_pwd", null,
                "account", "alice", "password", "second2", "question", "2", "answer", "Rome")));
        // The security answer is matched regardless of case: "Rome" is refused with 20004, while
        // "paris" passes for "Paris", after which only the new password logs in.
        assertEquals(10000, code(post("/api/public/forgot_pwd", null,
                "account", "alice", "password", "second2", "question", "2", "answer", "paris")));
        assertEquals(20002, code(post("/api/public/login", null, "account", "alice", "password", "first1")));
        assertEquals(10000, code(post("/api/public/login", null, "account", "alice", "password", "second2")));
        // The token issued before the reset now answers 10001.
        assertEquals(10001, code(post("/api/user/info", oldToken)));
    }

    @Test
    public void buyingAnswersUnpaidUntilTheOrderIsMarkedPaid() throws IOException {
        String token = guestToken();
        JsonObject order = post("/api/goods/buy", token, "goods_id", "2").getAsJsonObject("data");
        String orderId = order.get("merchant_order_id").getAsString();
        assertFalse(order.get("reference").getAsString().isEmpty());

        // While the order is unpaid, its owner hears 24001, and a different guest asking about it
        // hears 24002.
        assertEquals(24001, code(post("/api/goods/result", token, "order_id", orderId)));
        assertEquals(24002, code(post("/api/goods/result", guestToken(), "order_id", orderId)));

        assertTrue(server.markPaid(orderId));
        // markPaid succeeds once per order, and a second call returns false.
        assertFalse(server.markPaid(orderId));
        JsonObject paid = post("/api/goods/result", token, "order_id", orderId);
        assertEquals(10000, code(paid));
        // Goods 2 credits 500 gold coins plus 50 given coins.
        assertEquals(500, paid.getAsJsonObject("data").get("gold_coin").getAsInt());
        assertEquals(50, paid.getAsJsonObject("data").get("give_coin").getAsInt());
    }

    @Test
    public void unlockingSpendsCoinsAndIsRefusedWhenShort() throws IOException {
        String token = guestToken();
        // Drama 101: three free episodes, then 30 coins each.
        String[] episodeFour = {"type", "1", "vod_id", "101", "collection_id", "101004", "collection", "4"};
        // A new guest cannot afford the 30-coin episode 4 and hears 23002; episode 2 is among the
        // free ones and answers 23004, the same code a repeat unlock gets below.
        assertEquals(23002, code(post("/api/user_order/add", token, episodeFour)));
        assertEquals(23004, code(post("/api/user_order/add", token,
                "type", "1", "vod_id", "101", "collection_id", "101002", "collection", "2")));

        String orderId = post("/api/goods/buy", token, "goods_id", "1").getAsJsonObject("data").get("merchant_order_id").getAsString();
        server.markPaid(orderId);
        JsonObject unlocked = post("/api/user_order/add", token, episodeFour);
        assertEquals(10000, code(unlocked));
        // 70 coins remain after the 30-coin unlock, so buying goods 1 left a balance of 100.
        assertEquals(70, unlocked.getAsJsonObject("data").get("gold_coin").getAsInt());
        assertEquals(101004, unlocked.getAsJsonObject("data").getAsJsonArray("unlock_list").get(0).getAsJsonObject().get("collection_id").getAsInt());
        assertEquals(23004, code(post("/api/user_order/add", token, episodeFour)));

        JsonArray episodes = post("/api/video/result", token, "vod_id", "101").getAsJsonObject("data").getAsJsonArray("vod_collection");
        // vod_collection is zero-based: index 3 is episode 4, now open, while index 4, episode 5,
        // stays locked, and only one unlock order is listed.
        assertEquals(0, episodes.get(3).getAsJsonObject().get("is_locked").getAsInt());
        assertEquals(1, episodes.get(4).getAsJsonObject().get("is_locked").getAsInt());
        assertEquals(1, post("/api/user_order/list", token).getAsJsonArray("data").size());
    }

    @Test
    public void adUnlocksOpenAdUnlockNumEpisodesEachUpToCollectionAdNumADay() throws IOException {
        String token = guestToken();
        // seed: ad_unlock_num 5 episodes per ad, collection_ad_num 2 ads a day
        JsonObject first = post("/api/user_order/add", token, "type", "2", "vod_id", "101", "collection_id", "101004", "collection", "4");
        assertEquals(10000, code(first));
        // A type 2 ad unlock at episode 4 opens five episodes and answers 5 in has_ad_unlock_num;
        // the type 3 unlock then brings that to 0.
        assertEquals(5, first.getAsJsonObject("data").getAsJsonArray("unlock_list").size());
        assertEquals(5, first.getAsJsonObject("data").get("has_ad_unlock_num").getAsInt());
        JsonObject second = post("/api/user_order/add", token, "type", "3", "vod_id", "101", "collection_id", "101009", "collection", "9");
        assertEquals(0, second.getAsJsonObject("data").get("has_ad_unlock_num").getAsInt());
        // The third ad unlock of the day is refused, though episodes of drama 102 are still locked.
        assertEquals(23001, code(post("/api/user_order/add", token, "type", "2", "vod_id", "102", "collection_id", "102003", "collection", "3")));
    }

    @Test
    public void searchFindsDramasByKeyword() throws IOException {
        // Search takes kw and a page number pn: "dragon" matches one drama by name, the suggest
        // path finds drama 101 first from an actor keyword, and an unknown phrase gives an empty
        // list.
        JsonArray byName = post("/api/search/result", null, "kw", "dragon", "pn", "1").getAsJsonArray("data");
        assertEquals(1, byName.size());
        assertEquals(102, byName.get(0).getAsJsonObject().get("id").getAsInt());
        JsonArray byActor = post("/api/search/suggest", null, "kw", "lin mei", "pn", "1").getAsJsonArray("data");
        assertEquals(101, byActor.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(0, post("/api/search/result", null, "kw", "no such drama", "pn", "1").getAsJsonArray("data").size());
    }

    @Test
    public void mediaIsServedWithRanges() throws IOException {
        String url = server.baseUrl() + "/media/101/4.mp4";
        byte[] whole;
        try (Response response = client.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            whole = response.body().bytes();
        }
        // Bytes 100 to 199 answer 206 with a Content-Range giving the full length and exactly
        // those 100 bytes; a range starting at the length is past the last byte, whose index is
        // length minus 1, and answers 416.
        try (Response response = client.newCall(new okhttp3.Request.Builder().url(url).header("Range", "bytes=100-199").build()).execute()) {
            assertEquals(206, response.code());
            assertEquals("bytes 100-199/" + whole.length, response.header("Content-Range"));
            assertArrayEquals(Arrays.copyOfRange(whole, 100, 200), response.body().bytes());
        }
        try (Response response = client.newCall(new okhttp3.Request.Builder().url(url).header("Range", "bytes=" + whole.length + "-").build()).execute()) {
            assertEquals(416, response.code());
        }
        // An episode with no media file answers 404.
        try (Response response = client.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "/media/101/99.mp4").build()).execute()) {
            assertEquals(404, response.code());
        }
    }
}
