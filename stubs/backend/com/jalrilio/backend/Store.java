// Stand-in for the app's backend (not to be had): its data (accounts, catalogue, coins, orders,
// tasks, records) kept in memory, and the rules that each path applies to it.
package com.jalrilio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/** All state of one server; every method is called under the server's single lock. */
final class Store {

    static final int EPISODE_ID_FACTOR = 1000;
    static final int DEFAULT_PAGE_SIZE = 12;

    static final class User {
        int id;
        String account = "";
        String password = "";
        String question = "";
        String answer = "";
        int loginType;
        String nickname = "";
        long createTime;
        int goldCoin;
        int giveCoin;
        int totalGoldCoin;
        int totalGiveCoin;
        long vipValidity;
        int invitedBy;
        String deviceId = "";
        String appId = "";
        String channelCode = "";
        final Map<String, String> device = new LinkedHashMap<>();
        final Set<Integer> unlocked = new HashSet<>();
        final LinkedHashSet<Integer> collections = new LinkedHashSet<>();
        final Set<Integer> likes = new HashSet<>();
        final Map<String, Integer> adUnlocksByDay = new HashMap<>();
        final Map<String, Integer> watchSecondsByDay = new HashMap<>();
        final Map<Integer, Integer> lastWatched = new LinkedHashMap<>();
        int signStreak;
        String lastSignDay = "";
        final Map<String, Integer> taskCounts = new HashMap<>();
        int inviteClaims;
        final List<JsonObject> bankLogs = new ArrayList<>();
        final List<JsonObject> consumes = new ArrayList<>();
        final List<JsonObject> invited = new ArrayList<>();
    }

    static final class Order {
        String id;
        int userId;
        Seed.Goods goods;
        int fromPage;
        int vodId;
        int collectionId;
        int collection;
        long createTime;
        String reference;
        boolean paid;
    }

    /** One recorded stats or log call. */
    static final class LogEntry {
        final String path;
        final int userId;
        final Map<String, String> params;
        final long time;

        LogEntry(String path, int userId, Map<String, String> params, long time) {
            this.path = path;
            this.userId = userId;
            this.params = params;
            this.time = time;
        }
    }

    final Seed seed;
    final String base;
    private final Map<Integer, Seed.Drama> dramas = new LinkedHashMap<>();
    private final Map<Integer, Integer> episodeLikes = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byAccount = new HashMap<>();
    private final Map<String, User> guestsByDevice = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Request.UploadedFile> uploads = new LinkedHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, Integer> searches = new HashMap<>();
    final List<LogEntry> logs = new ArrayList<>();
    private int nextUserId = 1001;
    private int nextOrder = 1;

    Store(Seed seed, String base) {
        this.seed = seed;
        this.base = base;
        for (Seed.Drama drama : seed.dramas) {
            drama.time_add = now() - drama.days_old * 86400L;
            dramas.put(drama.id, drama);
        }
    }

    // ---- time, ids, urls

    static String today() {
        return LocalDate.now(ZoneOffset.UTC).toString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String dateTime(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(seconds * 1000));
    }

    String mediaUrl(int vodId, int collection) {
        return base + "/media/" + vodId + "/" + collection + ".mp4";
    }

    String picUrl(int vodId) {
        return base + "/pic/vod/" + vodId + ".png";
    }

    static int episodeId(int vodId, int collection) {
        return vodId * EPISODE_ID_FACTOR + collection;
    }

    /** The episode number of an episode id, or 0 when the id is not one of this drama's. */
    static int collectionOf(Seed.Drama drama, int episodeId) {
        int collection = episodeId - drama.id * EPISODE_ID_FACTOR;
        return collection >= 1 && collection <= drama.total ? collection : 0;
    }

    Seed.Drama drama(int id) {
        return dramas.get(id);
    }

    // ---- users and tokens

    User userByToken(String token) {
        return token == null || token.isEmpty() ? null : byToken.get(token);
    }

    private User newUser(Request request) {
        User user = new User();
        user.id = nextUserId++;
        user.nickname = "Guest" + user.id;
        user.createTime = now();
        user.deviceId = request.header("device_id");
        user.appId = request.header("app_id");
        user.channelCode = request.header("channel_code");
        if (seed.conf.new_user_coin > 0) {
            giveCoins(user, 13, seed.conf.new_user_coin, "New user gift");
        }
        users.put(user.id, user);
        return user;
    }

    String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, user);
        return token;
    }

    boolean isVip(User user) {
        return user != null && user.vipValidity > now();
    }

    JsonObject userInfo(User user, String token, boolean isNew) {
        JsonObject o = new JsonObject();
        o.addProperty("app_id", user.appId);
        o.addProperty("channel_code", user.channelCode);
        o.addProperty("user_id", user.id);
        o.addProperty("nickname", user.loginType == 0 ? user.nickname : user.account);
        o.addProperty("sex", 0);
        o.addProperty("head_img", "");
        o.addProperty("birthday", "");
        o.addProperty("intro", "");
        o.addProperty("create_time", dateTime(user.createTime));
        o.addProperty("vip_level", isVip(user) ? 1 : 0);
        o.addProperty("token", token);
        o.addProperty("login_type", user.loginType);
        o.addProperty("is_new", isNew ? 1 : 0);
        o.addProperty("vip_validity", user.vipValidity);
        o.addProperty("channel_1", user.channelCode);
        o.addProperty("channel_2", "");
        o.addProperty("is_vip", isVip(user) ? 1 : 0);
        o.addProperty("vip_status", isVip(user) ? 1 : (user.vipValidity > 0 ? 2 : 0));
        o.addProperty("status", 1);
        o.addProperty("is_invited", user.invitedBy > 0 ? 1 : 0);
        o.addProperty("total_gold_coin", user.totalGoldCoin);
        o.addProperty("gold_coin", user.goldCoin);
        o.addProperty("total_give_coin", user.totalGiveCoin);
        o.addProperty("give_coin", user.giveCoin);
        o.addProperty("invited_count", user.invited.size());
        o.addProperty("has_feedback", feedbackOf(user).size() > 0 ? 1 : 0);
        o.addProperty("invited_reward", seed.conf.invited_reward);
        return o;
    }

    JsonObject balance(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", user.id);
        o.addProperty("total_gold_coin", user.totalGoldCoin);
        o.addProperty("gold_coin", user.goldCoin);
        o.addProperty("total_give_coin", user.totalGiveCoin);
        o.addProperty("give_coin", user.giveCoin);
        o.addProperty("vip_validity", user.vipValidity);
        return o;
    }

    private void bankLog(User user, int type, int num, String remarks) {
        JsonObject o = new JsonObject();
        long time = now();
        o.addProperty("user_id", user.id);
        o.addProperty("type", type);
        o.addProperty("num", num);
        o.addProperty("remarks", remarks);
        o.addProperty("create_time", time);
        o.addProperty("create_at", dateTime(time));
        user.bankLogs.add(0, o);
    }

    /**
     * The QR picture of a link as the app reads it: a PNG in Base64 (FunUtil.decodeBase64Image), a
     * 160×160 QR code of the link (ZXing), black on white.
     */
    private static String qrPicture(String link) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(160, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(link, com.google.zxing.BarcodeFormat.QR_CODE, 160, 160);
            for (int y = 0; y < 160; y++) {
                for (int x = 0; x < 160; x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
                }
            }
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException | com.google.zxing.WriterException e) {
            throw new IllegalStateException(e);
        }
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** Bonus coins, logged under the app's record types: 11 task, 13 gift, 15 invitation. */
    private void giveCoins(User user, int type, int coins, String remarks) {
        user.giveCoin += coins;
        user.totalGiveCoin += coins;
        bankLog(user, type, coins, remarks);
    }

    /** A refusal when the request carries no known token, else null (BackendServer.signedIn). */
    static Answer needUser(User user) {
        return user == null ? Answer.refuse(Answer.NOT_LOGGED_IN, "Please log in again") : null;
    }

    // ---- /api/public

    Answer init(Request request, User current) {
        User user = current;
        String token = request.header("token");
        boolean isNew = false;
        String account = request.string("account");
        if (!account.isEmpty()) {
            Answer login = login(request);
            if (login.code != Answer.OK) {
                return login;
            }
            JsonObject data = initData(request, null, null, false);
            data.add("user_info", login.data);
            return Answer.ok(data);
        }
        if (user == null) {
            String deviceId = request.header("device_id");
            User guest = deviceId.isEmpty() ? null : guestsByDevice.get(deviceId);
            if (guest != null && guest.loginType == 0 && users.containsKey(guest.id)) {
                user = guest;
            } else {
                user = newUser(request);
                isNew = true;
                if (!deviceId.isEmpty()) {
                    guestsByDevice.put(deviceId, user);
                }
                invite(user, request.integer("invited_by", 0));
            }
            token = issueToken(user);
        }
        for (String key : new String[] {"gaid", "idfa", "referer"}) {
            if (!request.string(key).isEmpty()) {
                user.device.put(key, request.string(key));
            }
        }
        return Answer.ok(initData(request, user, token, isNew));
    }

    private JsonObject initData(Request request, User user, String token, boolean isNew) {
        JsonObject data = new JsonObject();
        data.add("sys_conf", sysConf());
        data.add("upgrade_info", upgradeFor(request));
        if (user != null) {
            data.add("user_info", userInfo(user, token, isNew));
        }
        JsonObject sem = semInfo(request.string("referer"));
        if (sem != null) {
            data.add("sem_info", sem);
        }
        return data;
    }

    /** A promotion link's referrer names the drama (and episode) to open: "vod_id=101&collection=2". */
    private JsonObject semInfo(String referer) {
        if (!referer.contains("vod_id=")) {
            return null;
        }
        Map<String, String> values = new HashMap<>();
        for (String pair : referer.split("[&?]")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(pair.substring(0, equals), pair.substring(equals + 1));
            }
        }
        try {
            Seed.Drama drama = drama(Integer.parseInt(values.get("vod_id")));
            if (drama == null) {
                return null;
            }
            int collection = values.containsKey("collection") ? Integer.parseInt(values.get("collection")) : 1;
            if (collection < 1 || collection > drama.total) {
                collection = 1;
            }
            JsonObject o = new JsonObject();
            o.addProperty("vod_id", drama.id);
            o.addProperty("collection_id", episodeId(drama.id, collection));
            o.addProperty("collection", collection);
            return o;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject sysConf() {
        Seed.Conf c = seed.conf;
        JsonObject o = new JsonObject();
        o.addProperty("order_buy_type", 1);
        o.addProperty("is_show_tab", c.is_show_tab);
        o.addProperty("is_adjust", "0");
        o.addProperty("feedback_tags", c.feedback_tags);
        o.addProperty("app_share_url", c.app_share_url);
        o.addProperty("share_content", c.share_content);
        o.addProperty("share_pic_url", c.share_pic_url);
        o.addProperty("ad_view_time", c.ad_view_time);
        o.addProperty("ad_download_num", c.ad_download_num);
        o.addProperty("show_open_screen_ad_time", c.show_open_screen_ad_time);
        o.addProperty("api_url", base);
        o.addProperty("website", c.website);
        o.addProperty("error_banner_url", c.error_banner_url);
        o.addProperty("max_view_num", c.max_view_num);
        o.add("api_conf", new JsonArray());
        JsonObject appId = new JsonObject();
        appId.addProperty("app_id", c.app_id);
        appId.addProperty("app_key", c.app_key);
        o.add("ad_appid", appId);
        o.addProperty("p2p_config", "");
        o.addProperty("is_p2p", "0");
        o.addProperty("collection_ad_num", c.collection_ad_num);
        o.addProperty("ad_unlock_num", String.valueOf(c.ad_unlock_num));
        o.addProperty("app_type", "1");
        o.addProperty("official_group", c.official_group);
        o.addProperty("download_num", c.download_num);
        return o;
    }

    /** The seed's release when it is newer than the "version" header (or the header is absent), else null. */
    JsonObject upgradeFor(Request request) {
        Seed.Upgrade u = seed.upgrade;
        if (u == null) {
            return null;
        }
        int current;
        try {
            current = Integer.parseInt(request.header("version"));
        } catch (NumberFormatException e) {
            current = 0;
        }
        if (current >= u.version) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("app_id", seed.conf.app_id);
        o.addProperty("sys_platform", "2");
        o.addProperty("channel_code", request.header("channel_code"));
        o.addProperty("version", u.version);
        o.addProperty("version_name", u.version_name);
        o.addProperty("url", u.url);
        o.addProperty("packagesize", u.packagesize);
        o.addProperty("generic", u.generic);
        o.addProperty("force_upgrade", u.force_upgrade);
        o.addProperty("text", u.text);
        o.addProperty("mob_mfr", "");
        o.addProperty("md5_str", u.md5_str);
        o.addProperty("force_version", u.force_version);
        o.addProperty("update_time", u.update_time);
        o.addProperty("create_time", u.update_time);
        return o;
    }

    /** Records an invitation: the inviter gets the reward once per invited user, never for themself. */
    private void invite(User user, int inviterId) {
        User inviter = users.get(inviterId);
        if (inviter == null || inviter == user || user.invitedBy > 0) {
            return;
        }
        user.invitedBy = inviter.id;
        int reward = seed.conf.invited_reward;
        giveCoins(inviter, 15, reward, "Invited user " + user.id);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", user.id);
        o.addProperty("create_at", (int) now());
        o.addProperty("gold_coin", reward);
        o.addProperty("nickname", user.loginType == 0 ? user.nickname : user.account);
        inviter.invited.add(0, o);
    }

    Answer register(Request request, User current) {
        String account = request.string("account");
        String password = request.string("password");
        String question = request.string("question");
        String answer = request.string("answer");
        if (account.isEmpty() || password.isEmpty() || question.isEmpty() || answer.isEmpty()) {
            return Answer.refuse(Answer.BAD_PARAMETER, "Account, password, security question and answer are required");
        }
        if (byAccount.containsKey(account)) {
            return Answer.refuse(Answer.ACCOUNT_EXISTS, "This account is already registered");
        }
        // A guest who registers keeps their coins, records and collections.
        User user = current != null && current.loginType == 0 ? current : newUser(request);
        user.account = account;
        user.password = password;
        user.question = question;
        user.answer = answer;
        user.loginType = 1;
        byAccount.put(account, user);
        invite(user, request.integer("invited_by", 0));
        String token = issueToken(user);
        return Answer.ok(userInfo(user, token, false));
    }

    Answer login(Request request) {
        String account = request.string("account");
        String password = request.string("password");
        if (account.isEmpty() || password.isEmpty()) {
            return Answer.refuse(Answer.BAD_PARAMETER, "Account and password are required");
        }
        User user = byAccount.get(account);
        if (user == null) {
            return Answer.refuse(Answer.ACCOUNT_NOT_FOUND, "No such account");
        }
        if (!user.password.equals(password)) {
            return Answer.refuse(Answer.WRONG_PASSWORD, "Wrong password");
        }
        return Answer.ok(userInfo(user, issueToken(user), false));
    }

    Answer forgotPassword(Request request) {
        String account = request.string("account");
        String password = request.string("password");
        if (account.isEmpty() || password.isEmpty()) {
            return Answer.refuse(Answer.BAD_PARAMETER, "Account and new password are required");
        }
        User user = byAccount.get(account);
        if (user == null) {
            return Answer.refuse(Answer.ACCOUNT_NOT_FOUND, "No such account");
        }
        if (!user.question.equals(request.string("question"))
                || !user.answer.equalsIgnoreCase(request.string("answer"))) {
            return Answer.refuse(Answer.WRONG_ANSWER, "The security question or answer is wrong");
        }
        user.password = password;
        // Every old session ends with the old password.
        byToken.values().removeIf(u -> u == user);
        return Answer.ok(userInfo(user, issueToken(user), false));
    }

    Answer deleteAccount(Request request, User user) {
        if (user.loginType == 0) {
            return Answer.refuse(Answer.ACCOUNT_NOT_FOUND, "A guest has no account to delete");
        }
        if (!user.account.equals(request.string("account"))) {
            return Answer.refuse(Answer.ACCOUNT_NOT_FOUND, "This is not your account");
        }
        if (!user.password.equals(request.string("password"))) {
            return Answer.refuse(Answer.WRONG_PASSWORD, "Wrong password");
        }
        users.remove(user.id);
        byAccount.remove(user.account);
        byToken.values().removeIf(u -> u == user);
        return Answer.ok(null);
    }

    Answer updateUser(Request request, User user) {
        for (String key : new String[] {"idfa", "gaid", "device_token"}) {
            if (!request.string(key).isEmpty()) {
                user.device.put(key, request.string(key));
            }
        }
        return Answer.ok(null);
    }

    Answer questions(Request request) {
        List<String> list = seed.questions.get(String.valueOf(request.integer("type", 1)));
        JsonArray array = new JsonArray();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("question", list.get(i));
                o.addProperty("checks", false);
                array.add(o);
            }
        }
        return Answer.ok(array);
    }

    // ---- catalogue

    JsonObject vodData(Seed.Drama d) {
        JsonObject o = new JsonObject();
        o.addProperty("vod_total", d.total);
        o.addProperty("pic", picUrl(d.id));
        o.addProperty("vod_pic", picUrl(d.id));
        o.addProperty("like_count", d.like_count);
        o.addProperty("vod_serial", d.total);
        o.addProperty("is_selected", d.is_best);
        o.addProperty("vod_year", d.year);
        o.addProperty("click_count", d.view_count);
        o.addProperty("vod_area", d.area);
        o.addProperty("vod_director", d.director);
        o.addProperty("vod_isend", d.isend);
        o.addProperty("is_best", d.is_best);
        o.addProperty("name", d.name);
        o.addProperty("vod_blurb", d.blurb);
        o.addProperty("icon_type", d.is_best);
        Seed.Topic topic = firstTopicOf(d.id);
        o.addProperty("topic_id", topic == null ? 0 : topic.id);
        o.addProperty("topic_name", topic == null ? "" : topic.name);
        o.addProperty("theme", d.theme);
        o.addProperty("vod_name", d.name);
        o.addProperty("content", d.blurb);
        o.addProperty("vod_time_add", d.time_add);
        o.addProperty("collect_count", d.collect_count);
        o.addProperty("collection_new_title", "Episode " + d.total);
        o.addProperty("id", d.id);
        o.addProperty("vod_id", d.id);
        o.addProperty("remarks", d.isend == 1 ? "Complete, " + d.total + " episodes" : "Up to episode " + d.total);
        o.addProperty("view_count", d.view_count);
        o.addProperty("vod_actor", d.actor);
        o.addProperty("vod_tag", d.tag);
        o.addProperty("vod_pic_thumb", picUrl(d.id));
        o.addProperty("vod_douban_score", d.score);
        o.addProperty("is_local", 0);
        o.addProperty("hot_type", d.is_best);
        o.addProperty("is_delete", 0);
        return o;
    }

    private Seed.Topic firstTopicOf(int vodId) {
        for (Seed.Topic topic : seed.topics) {
            if (topic.type_id != 1 && topic.vod_ids.contains(vodId)) {
                return topic;
            }
        }
        return null;
    }

    JsonArray vodList(List<Seed.Drama> list) {
        JsonArray array = new JsonArray();
        for (Seed.Drama d : list) {
            array.add(vodData(d));
        }
        return array;
    }

    /** The page the request's pn asks for. */
    static <T> List<T> page(List<T> list, Request request, int psize) {
        return page(list, request.integer("pn", 1), psize);
    }

    static <T> List<T> page(List<T> list, int pn, int psize) {
        int size = psize <= 0 ? DEFAULT_PAGE_SIZE : psize;
        int from = (Math.max(pn, 1) - 1) * size;
        if (from >= list.size()) {
            return Collections.emptyList();
        }
        return list.subList(from, Math.min(list.size(), from + size));
    }

    static Comparator<Seed.Drama> order(String sort) {
        String s = sort == null ? "" : sort.toLowerCase(Locale.ROOT);
        if (s.startsWith("new") || s.equals("vod_time")) {
            return Comparator.comparingLong((Seed.Drama d) -> d.time_add).reversed();
        }
        if (s.startsWith("score")) {
            return Comparator.comparingDouble((Seed.Drama d) -> d.score).reversed();
        }
        if (s.startsWith("like")) {
            return Comparator.comparingInt((Seed.Drama d) -> d.like_count).reversed();
        }
        return Comparator.comparingInt((Seed.Drama d) -> d.view_count).reversed();
    }

    List<Seed.Drama> allDramas() {
        return new ArrayList<>(dramas.values());
    }

    List<Seed.Drama> topicDramas(Seed.Topic topic) {
        List<Seed.Drama> list = new ArrayList<>();
        for (int id : topic.vod_ids) {
            Seed.Drama d = dramas.get(id);
            if (d != null) {
                list.add(d);
            }
        }
        list.sort(order(topic.sort));
        return list;
    }

    Seed.Topic topic(int id) {
        for (Seed.Topic topic : seed.topics) {
            if (topic.id == id) {
                return topic;
            }
        }
        return null;
    }

    Answer channels() {
        JsonArray array = new JsonArray();
        for (Seed.Channel c : seed.channels) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("channel_name", c.channel_name);
            o.addProperty("channel_type", c.channel_type);
            array.add(o);
        }
        return Answer.ok(array);
    }

    Answer channelInfo(Request request) {
        int id = request.integer("channel_id", 0);
        int psize = request.integer("psize", DEFAULT_PAGE_SIZE);
        Seed.Channel channel = null;
        for (Seed.Channel c : seed.channels) {
            if (c.id == id) {
                channel = c;
            }
        }
        if (channel == null) {
            return Answer.refuse(Answer.CHANNEL_NOT_FOUND, "No such channel");
        }
        JsonArray modules = new JsonArray();
        for (Seed.Module m : page(channel.modules, request, psize)) {
            JsonObject o = new JsonObject();
            o.addProperty("module_id", m.module_id);
            o.addProperty("module_name", m.module_name);
            o.addProperty("jump_channel_id", m.jump_channel_id);
            o.addProperty("type", m.type);
            o.addProperty("is_title", m.is_title);
            o.addProperty("is_more", m.is_more);
            o.addProperty("is_change", m.is_change);
            JsonArray blocks = new JsonArray();
            for (Seed.Block b : m.blocks) {
                blocks.add(block(b, psize));
            }
            o.add("block_list", blocks);
            modules.add(o);
        }
        return Answer.ok(modules);
    }

    private JsonObject block(Seed.Block b, int psize) {
        JsonObject o = new JsonObject();
        Seed.Drama d = dramas.get(b.vod_id);
        Seed.Topic t = topic(b.topic_id);
        // A drama's block (jump_type 1) is opened by its id, so it carries the drama's.
        o.addProperty("id", d != null && b.jump_type == 1 ? d.id : b.id);
        o.addProperty("data_id", d != null ? d.id : b.topic_id);
        o.addProperty("jump_type", b.jump_type);
        o.addProperty("jump_url", "");
        o.addProperty("banner_pic", d != null ? picUrl(d.id) : base + "/pic/topic/" + b.topic_id + ".png");
        o.addProperty("topic_id", b.topic_id);
        o.addProperty("content", d != null ? d.blurb : (t != null ? t.content : ""));
        if (d != null) {
            JsonObject info = new JsonObject();
            info.addProperty("vod_pic", picUrl(d.id));
            info.addProperty("type_id", d.type_id);
            info.addProperty("vod_year", d.year);
            info.addProperty("vod_area", d.area);
            info.addProperty("vod_director", d.director);
            info.addProperty("vod_name", d.name);
            info.addProperty("vod_tag", d.tag);
            info.addProperty("type_pid", 0);
            info.addProperty("id", d.id);
            info.addProperty("source_id", 1);
            info.addProperty("vod_from_id", "");
            info.addProperty("vod_douban_score", (int) d.score);
            info.addProperty("vod_actor", d.actor);
            o.add("vod_info", info);
        }
        o.addProperty("alias_name", d != null ? d.name : b.block_name);
        o.addProperty("vod_pic_url", d != null ? picUrl(d.id) : "");
        o.addProperty("block_name", b.block_name);
        o.addProperty("vod_play_url", d != null ? mediaUrl(d.id, 1) : "");
        List<Seed.Drama> list = t != null ? topicDramas(t) : Collections.emptyList();
        o.addProperty("vod_count", list.size());
        o.add("vod_list", vodList(page(list, 1, psize)));
        return o;
    }

    Answer filters() {
        JsonArray array = new JsonArray();
        for (Seed.Filter f : seed.filters) {
            JsonObject o = new JsonObject();
            o.addProperty("name", f.name);
            JsonArray data = new JsonArray();
            f.data.forEach(data::add);
            o.add("data", data);
            array.add(o);
        }
        return Answer.ok(array);
    }

    /** An empty choice or the groups' first entry, "All", filters nothing. */
    private static boolean matches(String choice, String value) {
        return choice.isEmpty() || choice.equalsIgnoreCase("All") || choice.equalsIgnoreCase(value);
    }

    /** local as the Categories page sends it: "0" for the Region row's first entry after "All" (filters[3]), "1" the next… */
    private String region(String local) {
        List<String> names = seed.filters.size() > 3 ? seed.filters.get(3).data : Collections.emptyList();
        try {
            int index = Integer.parseInt(local) + 1;
            return index < names.size() ? names.get(index) : local;
        } catch (NumberFormatException e) {
            return local;
        }
    }

    /** new_time: days; a drama passes when it was added that many days ago or less ("" passes all). */
    private static boolean addedWithin(String days, Seed.Drama d) {
        try {
            return days.isEmpty() || d.time_add >= now() - Long.parseLong(days) * 86400L;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    Answer screen(Request request) {
        List<Seed.Drama> list = new ArrayList<>();
        for (Seed.Drama d : dramas.values()) {
            if (matches(request.string("theme"), d.theme)
                    && matches(region(request.string("local")), d.area)
                    && matches(request.string("background"), d.background)
                    && matches(request.string("audience"), d.audience)
                    && addedWithin(request.string("new_time"), d)) {
                list.add(d);
            }
        }
        // sort: "" (the Sort row's first entry) by score, vod_time newest first, view_count most watched.
        String sort = request.string("sort");
        list.sort(order(sort.isEmpty() ? "score" : sort));
        return Answer.ok(vodList(page(list, request, request.integer("psize", DEFAULT_PAGE_SIZE))));
    }

    Answer topicList(Request request) {
        int typeId = request.integer("type_id", 1);
        List<JsonObject> list = new ArrayList<>();
        for (Seed.Topic t : seed.topics) {
            if (t.type_id == typeId) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t.id);
                o.addProperty("name", t.name);
                o.addProperty("icon", base + "/pic/topic/" + t.id + ".png");
                o.addProperty("content", t.content);
                o.addProperty("user_num", t.user_num);
                list.add(o);
            }
        }
        JsonArray array = new JsonArray();
        page(list, request, DEFAULT_PAGE_SIZE).forEach(array::add);
        return Answer.ok(array);
    }

    /** A topic's dramas by its order; with no such topic, the dramas tagged with topic_name (a tag tap). */
    Answer topicVodList(Request request) {
        Seed.Topic t = topic(request.integer("topic_id", 0));
        String name = request.string("topic_name");
        List<Seed.Drama> list;
        JsonObject o = new JsonObject();
        if (t != null) {
            list = topicDramas(t);
            o.addProperty("id", t.id);
            o.addProperty("type_id", t.type_id);
            o.addProperty("name", t.name);
            o.addProperty("icon", base + "/pic/topic/" + t.id + ".png");
            o.addProperty("content", t.content);
            o.addProperty("user_num", t.user_num);
        } else if (!name.isEmpty()) {
            list = new ArrayList<>();
            for (Seed.Drama d : dramas.values()) {
                for (String tag : d.tag.split(",")) {
                    if (tag.trim().equalsIgnoreCase(name) || d.theme.equalsIgnoreCase(name)) {
                        list.add(d);
                        break;
                    }
                }
            }
            list.sort(order("hot"));
            o.addProperty("id", 0);
            o.addProperty("type_id", 0);
            o.addProperty("name", name);
            o.addProperty("icon", "");
            o.addProperty("content", "");
            o.addProperty("user_num", list.size());
        } else {
            return Answer.refuse(Answer.TOPIC_NOT_FOUND, "No such topic");
        }
        o.add("vod_list", vodList(page(list, request, request.integer("psize", DEFAULT_PAGE_SIZE))));
        return Answer.ok(o);
    }

    /** "Change": other dramas of the topic than those shown; when none are left it starts over. */
    Answer topicChange(Request request) {
        Seed.Topic t = topic(request.integer("topic_id", 0));
        if (t == null) {
            return Answer.refuse(Answer.TOPIC_NOT_FOUND, "No such topic");
        }
        Set<String> shown = new HashSet<>();
        for (String id : request.string("not_vod_ids").split(",")) {
            shown.add(id.trim());
        }
        List<Seed.Drama> all = topicDramas(t);
        List<Seed.Drama> rest = new ArrayList<>();
        for (Seed.Drama d : all) {
            if (!shown.contains(String.valueOf(d.id))) {
                rest.add(d);
            }
        }
        if (rest.isEmpty()) {
            rest = all;
        }
        return Answer.ok(vodList(page(rest, 1, request.integer("psize", DEFAULT_PAGE_SIZE))));
    }

    Answer recommend(Request request) {
        int pn = request.integer("pn", 1);
        List<Seed.Drama> list = allDramas();
        list.sort(order("hot"));
        JsonObject o = new JsonObject();
        o.add("vod_list", vodList(page(list, pn, request.integer("psize", DEFAULT_PAGE_SIZE))));
        JsonArray topics = new JsonArray();
        if (pn <= 1) {
            int index = 0;
            for (Seed.Topic t : seed.topics) {
                if (t.type_id == 1) {
                    continue;
                }
                JsonObject topic = new JsonObject();
                topic.addProperty("id", t.id);
                topic.addProperty("name", t.name);
                topic.addProperty("icon", base + "/pic/topic/" + t.id + ".png");
                topic.addProperty("content", t.content);
                topic.addProperty("user_num", t.user_num);
                topic.addProperty("index", index += 4);
                topic.add("vod_list", vodList(page(topicDramas(t), 1, 6)));
                topics.add(topic);
            }
        }
        o.add("topic_list", topics);
        return Answer.ok(o);
    }

    private static boolean containsKeyword(Seed.Drama d, String keyword) {
        String k = keyword.toLowerCase(Locale.ROOT);
        return d.name.toLowerCase(Locale.ROOT).contains(k)
                || d.actor.toLowerCase(Locale.ROOT).contains(k)
                || d.director.toLowerCase(Locale.ROOT).contains(k)
                || d.tag.toLowerCase(Locale.ROOT).contains(k);
    }

    private List<Seed.Drama> search(String keyword) {
        List<Seed.Drama> list = new ArrayList<>();
        if (keyword.isEmpty()) {
            return list;
        }
        for (Seed.Drama d : dramas.values()) {
            if (containsKeyword(d, keyword)) {
                list.add(d);
            }
        }
        // Name matches come first, then the most watched.
        list.sort(Comparator.comparing((Seed.Drama d) -> !d.name.toLowerCase(Locale.ROOT)
                .contains(keyword.toLowerCase(Locale.ROOT))).thenComparing(order("hot")));
        return list;
    }

    Answer searchResult(Request request) {
        String keyword = request.string("kw");
        List<Seed.Drama> list = search(keyword);
        if (!keyword.isEmpty() && request.integer("pn", 1) <= 1) {
            for (Seed.Drama d : list) {
                searches.merge(String.valueOf(d.id), 1, Integer::sum);
            }
        }
        return Answer.ok(vodList(page(list, request, request.integer("psize", DEFAULT_PAGE_SIZE))));
    }

    Answer suggest(Request request) {
        return Answer.ok(vodList(page(search(request.string("kw")), request, 10)));
    }

    /** The most searched dramas first (searches that found them), then the most watched. */
    Answer hotSearch() {
        List<Seed.Drama> list = allDramas();
        list.sort(Comparator.comparingInt((Seed.Drama d) -> searches.getOrDefault(String.valueOf(d.id), 0))
                .reversed().thenComparing(order("hot")));
        return Answer.ok(vodList(page(list, 1, 10)));
    }

    /** Dramas that share a theme with the given ones, else the most watched. */
    Answer likeVod(Request request, User user) {
        Set<String> themes = new HashSet<>();
        for (String theme : request.string("theme").split(",")) {
            if (!theme.trim().isEmpty()) {
                themes.add(theme.trim().toLowerCase(Locale.ROOT));
            }
        }
        List<Seed.Drama> list = new ArrayList<>();
        for (Seed.Drama d : dramas.values()) {
            if (themes.isEmpty() || themes.contains(d.theme.toLowerCase(Locale.ROOT))) {
                list.add(d);
            }
        }
        if (list.isEmpty()) {
            list = allDramas();
        }
        list.sort(order("hot"));
        JsonArray array = new JsonArray();
        for (Seed.Drama d : page(list, 1, 6)) {
            array.add(recommendBean(d, user));
        }
        return Answer.ok(array);
    }

    JsonObject recommendBean(Seed.Drama d, User user) {
        JsonObject o = new JsonObject();
        int firstEpisode = episodeId(d.id, 1);
        o.addProperty("vod_total", d.total);
        o.addProperty("vod_pic", picUrl(d.id));
        o.addProperty("show_collection", 1);
        o.addProperty("like_count", d.like_count);
        o.addProperty("show_collection_play_url", mediaUrl(d.id, 1));
        o.addProperty("show_collection_pic_url", picUrl(d.id));
        o.addProperty("show_collection_title", "Episode 1");
        o.addProperty("vod_name", d.name);
        o.addProperty("collect_count", d.collect_count);
        o.addProperty("setting", "");
        o.addProperty("vod_blurb", d.blurb);
        o.addProperty("background", d.background);
        o.addProperty("show_collection_id", firstEpisode);
        o.addProperty("theme", d.theme);
        o.addProperty("id", d.id);
        o.addProperty("vod_actor", d.actor);
        o.addProperty("is_like", user != null && user.likes.contains(firstEpisode) ? 1 : 0);
        o.addProperty("is_collect", user != null && user.collections.contains(d.id) ? 1 : 0);
        o.addProperty("icon_type", d.is_best);
        o.addProperty("is_local", 0);
        o.addProperty("view_count", d.view_count);
        o.addProperty("show_collection_srt_url", "");
        return o;
    }

    /** The vertical feed: dramas the user has not watched yet first, then by most watched. */
    Answer feed(Request request, User user) {
        List<Seed.Drama> list = allDramas();
        list.sort(Comparator.comparing((Seed.Drama d) -> user != null && user.lastWatched.containsKey(d.id))
                .thenComparing(order("hot")));
        JsonArray array = new JsonArray();
        for (Seed.Drama d : page(list, request, request.integer("psize", 10))) {
            array.add(recommendBean(d, user));
        }
        return Answer.ok(array);
    }

    boolean isLocked(Seed.Drama d, int collection, User user) {
        if (collection <= d.free_num || isVip(user)) {
            return false;
        }
        return user == null || !user.unlocked.contains(episodeId(d.id, collection));
    }

    JsonObject episode(Seed.Drama d, int collection, User user) {
        int id = episodeId(d.id, collection);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", "Episode " + collection);
        o.addProperty("vod_id", d.id);
        o.addProperty("collection", collection);
        o.addProperty("collection_order", collection);
        o.addProperty("video_size", "720x1280");
        o.addProperty("video_duration", String.format(Locale.US, "00:01:%02d", 20 + collection % 40));
        o.addProperty("up_time", dateTime(d.time_add + collection * 86400L));
        o.addProperty("img_url", picUrl(d.id));
        o.addProperty("org_url", mediaUrl(d.id, collection));
        o.addProperty("srt_url", "");
        o.addProperty("m3u8_url", mediaUrl(d.id, collection));
        o.addProperty("like_count", episodeLikes.getOrDefault(id, 0));
        o.addProperty("isSCheck", false);
        o.addProperty("is_locked", isLocked(d, collection, user) ? 1 : 0);
        o.addProperty("is_like", user != null && user.likes.contains(id) ? 1 : 0);
        o.addProperty("price", collection <= d.free_num ? "0" : String.valueOf(d.price));
        o.addProperty("is_item_load", false);
        return o;
    }

    int adUnlocksToday(User user) {
        return user == null ? 0 : user.adUnlocksByDay.getOrDefault(today(), 0);
    }

    Answer vodDetail(Request request, User user) {
        Seed.Drama d = dramas.get(request.integer("vod_id", 0));
        if (d == null) {
            return Answer.refuse(Answer.DRAMA_NOT_FOUND, "No such drama");
        }
        JsonObject o = vodData(d);
        o.addProperty("is_collect", user != null && user.collections.contains(d.id) ? 1 : 0);
        o.addProperty("today_ad_count", adUnlocksToday(user));
        o.addProperty("collection_ad_num", seed.conf.collection_ad_num);
        o.addProperty("ad_unlock_num", seed.conf.ad_unlock_num);
        JsonArray episodes = new JsonArray();
        for (int n = 1; n <= d.total; n++) {
            episodes.add(episode(d, n, user));
        }
        o.add("vod_collection", episodes);
        JsonArray extra = new JsonArray();
        int weight = 0;
        for (Seed.Drama other : dramas.values()) {
            if (other.id != d.id && other.theme.equals(d.theme)) {
                JsonObject e = new JsonObject();
                e.addProperty("vod_pic", picUrl(other.id));
                e.addProperty("extra_id", other.id);
                e.addProperty("like_count", other.like_count);
                e.addProperty("extra_weight", ++weight);
                e.addProperty("extra_name", other.name);
                e.addProperty("theme", other.theme);
                e.addProperty("id", other.id);
                e.addProperty("vod_name", other.name);
                e.addProperty("collect_count", other.collect_count);
                extra.add(e);
            }
        }
        o.add("extra_list", extra);
        return Answer.ok(o);
    }

    /** One episode by its id; an id of 0 or of another drama gives the first episode. */
    Answer vodCollection(Request request, User user) {
        Seed.Drama d = dramas.get(request.integer("vod_id", 0));
        if (d == null) {
            return Answer.refuse(Answer.DRAMA_NOT_FOUND, "No such drama");
        }
        int collection = collectionOf(d, request.integer("collection_id", 0));
        return Answer.ok(episode(d, collection == 0 ? 1 : collection, user));
    }

    // ---- per-user collections, likes, watch records

    Answer collectionAdd(Request request, User user) {
        Seed.Drama d = dramas.get(request.integer("vod_id", 0));
        if (d == null) {
            return Answer.refuse(Answer.DRAMA_NOT_FOUND, "No such drama");
        }
        if (user.collections.contains(d.id)) {
            return Answer.refuse(Answer.ALREADY_COLLECTED, "Already in your collection");
        }
        user.collections.add(d.id);
        d.collect_count++;
        return Answer.ok(null);
    }

    Answer collectionRemove(Request request, User user) {
        int removed = 0;
        for (String id : request.string("vod_ids").split(",")) {
            try {
                int vodId = Integer.parseInt(id.trim());
                if (user.collections.remove(vodId)) {
                    removed++;
                    Seed.Drama d = dramas.get(vodId);
                    if (d != null && d.collect_count > 0) {
                        d.collect_count--;
                    }
                }
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        if (removed == 0) {
            return Answer.refuse(Answer.NOTHING_REMOVED, "Nothing to remove");
        }
        return Answer.ok(null);
    }

    /** Newest first. */
    Answer collectionList(Request request, User user) {
        List<Seed.Drama> list = new ArrayList<>();
        for (int id : user.collections) {
            Seed.Drama d = dramas.get(id);
            if (d != null) {
                list.add(0, d);
            }
        }
        return Answer.ok(vodList(page(list, request, DEFAULT_PAGE_SIZE)));
    }

    Answer likeAdd(Request request, User user) {
        Seed.Drama d = dramas.get(request.integer("vod_id", 0));
        if (d == null) {
            return Answer.refuse(Answer.DRAMA_NOT_FOUND, "No such drama");
        }
        int collection = collectionOf(d, request.integer("collection_id", 0));
        if (collection == 0) {
            return Answer.refuse(Answer.EPISODE_NOT_FOUND, "No such episode");
        }
        int id = episodeId(d.id, collection);
        if (!user.likes.add(id)) {
            return Answer.refuse(Answer.ALREADY_LIKED, "Already liked");
        }
        episodeLikes.merge(id, 1, Integer::sum);
        d.like_count++;
        return Answer.ok(null);
    }

    Answer likeRemove(Request request, User user) {
        Seed.Drama d = dramas.get(request.integer("vod_id", 0));
        if (d == null) {
            return Answer.refuse(Answer.DRAMA_NOT_FOUND, "No such drama");
        }
        int removed = 0;
        for (String value : request.string("collection_ids").split(",")) {
            try {
                int id = Integer.parseInt(value.trim());
                if (collectionOf(d, id) > 0 && user.likes.remove(id)) {
                    removed++;
                    episodeLikes.merge(id, -1, Integer::sum);
                    d.like_count = Math.max(0, d.like_count - 1);
                }
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        if (removed == 0) {
            return Answer.refuse(Answer.NOTHING_REMOVED, "Nothing to remove");
        }
        return Answer.ok(null);
    }

    /** A play or watch-time report: counts the view, keeps the last episode and the seconds watched today. */
    void recordWatch(Request request, User user, boolean countsView) {
        Seed.Drama d = dramas.get(request.integer("vod_id", 0));
        if (d == null) {
            return;
        }
        if (countsView) {
            d.view_count++;
        }
        if (user == null) {
            return;
        }
        // The episode number comes as collection (log/vod_play) or line_id (log/look_time).
        int collection = request.integer("collection", request.integer("line_id", 0));
        if (collection < 1 || collection > d.total) {
            collection = Math.max(1, collectionOf(d, request.integer("collection_id", 0)));
        }
        user.lastWatched.remove(d.id);
        user.lastWatched.put(d.id, collection);
        // Seconds watched: view_time (log/vod_play) or duration (log/look_time).
        int seconds = request.integer("view_time", request.integer("duration", 0));
        if (seconds > 0) {
            user.watchSecondsByDay.merge(today(), seconds, Integer::sum);
        }
    }

    void log(String path, User user, Request request) {
        logs.add(new LogEntry(path, user == null ? 0 : user.id, new LinkedHashMap<>(request.params), now()));
    }

    // ---- coins: unlocking episodes

    /**
     * type 1 spends the episode's price in coins (bonus coins first); types 2 and 3 are ad unlocks,
     * each opening ad_unlock_num locked episodes from the one asked for, at most collection_ad_num a day.
     */
    Answer unlock(Request request, User user) {
        Seed.Drama d = dramas.get(request.integer("vod_id", 0));
        if (d == null) {
            return Answer.refuse(Answer.DRAMA_NOT_FOUND, "No such drama");
        }
        int collection = collectionOf(d, request.integer("collection_id", 0));
        if (collection == 0) {
            collection = request.integer("collection", 0);
            if (collection < 1 || collection > d.total) {
                return Answer.refuse(Answer.EPISODE_NOT_FOUND, "No such episode");
            }
        }
        if (!isLocked(d, collection, user)) {
            return Answer.refuse(Answer.ALREADY_UNLOCKED, "This episode is already unlocked");
        }
        int type = request.integer("type", 1);
        List<Integer> opened = new ArrayList<>();
        if (type == 1) {
            if (user.giveCoin + user.goldCoin < d.price) {
                JsonObject shortfall = balance(user);
                shortfall.addProperty("price", d.price);
                return Answer.refuse(Answer.NOT_ENOUGH_COINS, "Not enough coins", shortfall);
            }
            int fromGive = Math.min(user.giveCoin, d.price);
            user.giveCoin -= fromGive;
            user.goldCoin -= d.price - fromGive;
            opened.add(collection);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", user.id);
            o.addProperty("type", type);
            o.addProperty("gold_coin", d.price);
            o.addProperty("vod_id", d.id);
            o.addProperty("collection_id", episodeId(d.id, collection));
            o.addProperty("collection", collection);
            o.addProperty("collection_title", request.string("collection_title").isEmpty()
                    ? "Episode " + collection : request.string("collection_title"));
            o.addProperty("create_time", (int) now());
            o.addProperty("vod_pic", picUrl(d.id));
            o.addProperty("vod_name", d.name);
            user.consumes.add(0, o);
        } else if (type == 2 || type == 3) {
            int used = adUnlocksToday(user);
            if (used >= seed.conf.collection_ad_num) {
                return Answer.refuse(Answer.AD_UNLOCK_LIMIT, "No more ad unlocks today");
            }
            user.adUnlocksByDay.put(today(), used + 1);
            for (int n = collection; n <= d.total && opened.size() < Math.max(1, seed.conf.ad_unlock_num); n++) {
                if (isLocked(d, n, user)) {
                    opened.add(n);
                }
            }
        } else {
            return Answer.refuse(Answer.UNLOCK_TYPE_REFUSED, "Unknown unlock type");
        }
        JsonArray list = new JsonArray();
        for (int n : opened) {
            user.unlocked.add(episodeId(d.id, n));
            JsonObject o = new JsonObject();
            o.addProperty("vod_id", d.id);
            o.addProperty("collection_id", episodeId(d.id, n));
            o.addProperty("collection", n);
            list.add(o);
        }
        JsonObject data = balance(user);
        // The episodes the next ad opens (the lock page's "(N EP)"), 0 once the day's ads are used up.
        data.addProperty("has_ad_unlock_num", adUnlocksToday(user) < seed.conf.collection_ad_num ? seed.conf.ad_unlock_num : 0);
        data.add("unlock_list", list);
        return Answer.ok(data);
    }

    Answer consumeList(Request request, User user) {
        JsonArray array = new JsonArray();
        page(user.consumes, request, DEFAULT_PAGE_SIZE).forEach(array::add);
        return Answer.ok(array);
    }

    /** The wallet's records: type 2 what was bought (logs 1 coins, 3 VIP), 0 bonus coins (logs 11 and up); 5 (or none) every kind. */
    Answer bankLogs(Request request, User user) {
        int type = request.integer("type", 5);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : user.bankLogs) {
            int kind = o.get("type").getAsInt();
            if (type == 5 || (type == 2 && (kind == 1 || kind == 3)) || (type == 0 && kind >= 11)) {
                list.add(o);
            }
        }
        JsonArray array = new JsonArray();
        page(list, request, DEFAULT_PAGE_SIZE).forEach(array::add);
        return Answer.ok(array);
    }

    // ---- goods and orders (a billing stand-in: nothing here takes a payment)

    Answer goods() {
        JsonArray array = new JsonArray();
        for (Seed.Goods g : seed.goods) {
            array.add(goodsBean(g));
        }
        return Answer.ok(array);
    }

    private JsonObject goodsBean(Seed.Goods g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("title", g.title);
        o.addProperty("pic", base + "/pic/goods/" + g.id + ".png");
        o.addProperty("intro", g.intro);
        o.addProperty("type", g.type);
        o.addProperty("pay_type", g.pay_type);
        o.addProperty("num", g.num);
        o.addProperty("give_num", g.give_num);
        o.addProperty("is_selected", g.is_selected);
        o.addProperty("icon_text", g.icon_text);
        o.addProperty("price", g.price);
        o.addProperty("original_price", g.original_price);
        return o;
    }

    Answer buy(Request request, User user) {
        Seed.Goods goods = null;
        for (Seed.Goods g : seed.goods) {
            if (g.id == request.integer("goods_id", 0)) {
                goods = g;
            }
        }
        if (goods == null) {
            return Answer.refuse(Answer.GOODS_NOT_FOUND, "No such goods");
        }
        Order order = new Order();
        order.id = String.format(Locale.US, "LO%d%05d", now(), nextOrder++);
        order.userId = user.id;
        order.goods = goods;
        order.fromPage = request.integer("from_page", 2);
        order.vodId = request.integer("vod_id", 0);
        order.collectionId = request.integer("collection_id", 0);
        order.collection = request.integer("collection", 0);
        order.createTime = now();
        order.reference = String.format(Locale.US, "%08d", Math.abs(order.id.hashCode()) % 100000000);
        orders.put(order.id, order);
        JsonObject o = new JsonObject();
        o.addProperty("code", Answer.OK);
        o.addProperty("message", "Order created, waiting for payment");
        o.addProperty("merchant_order_id", order.id);
        o.addProperty("tx_id", "TX" + order.id);
        o.addProperty("create_time", order.createTime);
        o.addProperty("timing", seed.conf.order_timing);
        o.addProperty("content", goods.title + " - " + String.format(Locale.US, "%.2f", goods.price));
        o.addProperty("payment_link", base + "/pay/" + order.id);
        o.addProperty("payment_link_qrcode", qrPicture(base + "/pay/" + order.id));
        o.addProperty("reference", order.reference);
        return Answer.ok(o);
    }

    private Order orderOf(Request request, User user) {
        String id = request.string("order_id");
        if (id.startsWith("TX")) {
            id = id.substring(2);
        }
        Order order = orders.get(id);
        return order != null && order.userId == user.id ? order : null;
    }

    Answer payResult(Request request, User user) {
        Order order = orderOf(request, user);
        if (order == null) {
            return Answer.refuse(Answer.ORDER_NOT_FOUND, "No such order");
        }
        if (!order.paid) {
            return Answer.refuse(Answer.ORDER_UNPAID, "The order is not paid");
        }
        return Answer.ok(balance(user));
    }

    /** Marks an order paid and credits its goods; false when there is no such unpaid order. */
    boolean markPaid(String orderId) {
        Order order = orders.get(orderId);
        User user = order == null ? null : users.get(order.userId);
        if (order == null || order.paid || user == null) {
            return false;
        }
        order.paid = true;
        Seed.Goods g = order.goods;
        if (g.type == 2) {
            user.vipValidity = Math.max(user.vipValidity, now()) + g.num * 86400L;
            bankLog(user, 3, g.num, g.title);
        } else {
            user.goldCoin += g.num;
            user.totalGoldCoin += g.num;
            bankLog(user, 1, g.num, g.title);
            if (g.give_num > 0) {
                giveCoins(user, 13, g.give_num, g.title + " bonus");
            }
        }
        return true;
    }

    // ---- tasks

    private int taskCount(User user, int taskId) {
        return user.taskCounts.getOrDefault(today() + "/" + taskId, 0);
    }

    /** The streak as it stands today: it ends when yesterday was missed, and a full week starts over. */
    private int streak(User user) {
        String yesterday = LocalDate.now(ZoneOffset.UTC).minusDays(1).toString();
        if (!user.lastSignDay.equals(today()) && !user.lastSignDay.equals(yesterday)) {
            return 0;
        }
        int days = seed.sign_coins.size();
        if (!user.lastSignDay.equals(today()) && user.signStreak >= days) {
            return 0;
        }
        return user.signStreak;
    }

    Answer taskList(User user) {
        int streak = streak(user);
        JsonObject o = new JsonObject();
        o.addProperty("is_sign", user.lastSignDay.equals(today()) ? 1 : 0);
        JsonArray signs = new JsonArray();
        for (int i = 0; i < seed.sign_coins.size(); i++) {
            JsonObject s = new JsonObject();
            s.addProperty("id", i + 1);
            s.addProperty("task_type", 1);
            s.addProperty("sort_num", i + 1);
            s.addProperty("num", 1);
            s.addProperty("gold_coin", seed.sign_coins.get(i));
            s.addProperty("content", "Day " + (i + 1));
            s.addProperty("is_finish", i < streak ? 1 : 0);
            s.addProperty("finish_count", i < streak ? 1 : 0);
            signs.add(s);
        }
        o.add("sign_list", signs);
        JsonArray tasks = new JsonArray();
        for (Seed.Task t : seed.tasks) {
            JsonObject s = new JsonObject();
            int count = taskCount(user, t.id);
            s.addProperty("id", t.id);
            s.addProperty("task_type", t.task_type);
            s.addProperty("sort_num", t.sort_num);
            s.addProperty("num", t.num);
            s.addProperty("gold_coin", t.gold_coin);
            s.addProperty("content", t.content);
            s.addProperty("is_finish", t.num > 0 && count >= t.num ? 1 : 0);
            s.addProperty("finish_count", count);
            tasks.add(s);
        }
        o.add("task_list", tasks);
        return Answer.ok(o);
    }

    /**
     * Check-in (ids 1..7: only the next day of the streak, once a day), share (once a day), watch
     * (num minutes reported today), ad (num times a day), invite (one claim per invited user).
     */
    Answer taskFinish(Request request, User user) {
        int id = request.integer("task_id", 0);
        if (id >= 1 && id <= seed.sign_coins.size()) {
            if (user.lastSignDay.equals(today())) {
                return Answer.refuse(Answer.TASK_DONE, "Already checked in today");
            }
            int streak = streak(user);
            if (id != streak + 1) {
                return Answer.refuse(Answer.TASK_NOT_MET, "Check in on day " + (streak + 1));
            }
            user.signStreak = streak + 1;
            user.lastSignDay = today();
            giveCoins(user, 11, seed.sign_coins.get(id - 1), "Check-in day " + id);
            return Answer.ok(taskBean(id, user));
        }
        Seed.Task task = null;
        for (Seed.Task t : seed.tasks) {
            if (t.id == id) {
                task = t;
            }
        }
        if (task == null || task.num <= 0) {
            return Answer.refuse(Answer.TASK_NOT_FOUND, "No such task");
        }
        int count = taskCount(user, task.id);
        if (count >= task.num) {
            return Answer.refuse(Answer.TASK_DONE, "This task is done for today");
        }
        if (task.task_type == 3 && user.watchSecondsByDay.getOrDefault(today(), 0) < task.num * 60) {
            return Answer.refuse(Answer.TASK_NOT_MET, "Watch " + task.num + " minutes first");
        }
        if (task.task_type == 5) {
            if (user.inviteClaims >= user.invited.size()) {
                return Answer.refuse(Answer.TASK_NOT_MET, "Invite a friend first");
            }
            user.inviteClaims++;
        }
        user.taskCounts.put(today() + "/" + task.id, count + 1);
        giveCoins(user, 11, task.gold_coin, task.content);
        return Answer.ok(taskBean(task.id, user));
    }

    private JsonObject taskBean(int id, User user) {
        JsonObject o = balance(user);
        o.remove("user_id");
        o.addProperty("id", id);
        return o;
    }

    // ---- invitations

    Answer mySpread(User user) {
        JsonObject o = new JsonObject();
        String link = seed.conf.app_share_url + "?inviter_id=" + user.id;
        o.addProperty("website", seed.conf.website);
        o.addProperty("invited_by", user.id);
        o.addProperty("app_share_url", link);
        o.addProperty("invited_count", user.invited.size());
        o.addProperty("invited_reward", seed.conf.invited_reward);
        o.addProperty("invited_qrcode", qrPicture(link));
        o.addProperty("share_pic_url", seed.conf.share_pic_url);
        return Answer.ok(o);
    }

    Answer myInvited(Request request, User user) {
        JsonObject o = new JsonObject();
        int total = 0;
        for (JsonObject i : user.invited) {
            total += i.get("gold_coin").getAsInt();
        }
        o.addProperty("invited_user_count", user.invited.size());
        o.addProperty("invited_total_gold_coin", total);
        JsonArray array = new JsonArray();
        page(user.invited, request, DEFAULT_PAGE_SIZE).forEach(array::add);
        o.add("invited_list", array);
        return Answer.ok(o);
    }

    // ---- feedback and uploads

    Answer upload(Request request) {
        if (request.files.isEmpty()) {
            return Answer.refuse(Answer.UPLOAD_MISSING, "No file in the request");
        }
        Request.UploadedFile file = request.files.values().iterator().next();
        String name = file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String stored = (uploads.size() + 1) + "-" + (name.isEmpty() ? "file" : name);
        uploads.put(stored, file);
        JsonObject o = new JsonObject();
        o.addProperty("file_name", base + "/upload/" + stored);
        return Answer.ok(o);
    }

    Answer feedback(Request request, User user) {
        String content = request.string("content");
        String tags = request.string("tags");
        String imgs = request.string("imgs");
        if (content.isEmpty() && tags.isEmpty() && imgs.isEmpty() && request.string("vod_name").isEmpty()) {
            return Answer.refuse(Answer.FEEDBACK_EMPTY, "Please describe the problem");
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_read", 0);
        o.addProperty("type", request.integer("type", 0));
        o.addProperty("user_id", user == null ? 0 : user.id);
        o.addProperty("tags", tags);
        o.addProperty("content", content);
        o.addProperty("imgs", imgs);
        o.addProperty("vod_id", request.integer("vod_id", 0));
        o.addProperty("collection", request.integer("collection", 0));
        o.addProperty("vod_name", request.string("vod_name"));
        o.addProperty("reply_content", "");
        o.addProperty("nickname", user == null ? "" : (user.loginType == 0 ? user.nickname : user.account));
        o.addProperty("head_img", "");
        o.addProperty("create_at", dateTime(now()));
        o.addProperty("reply_at", "");
        feedback.add(0, o);
        return Answer.ok(new com.google.gson.JsonPrimitive("Thank you for your feedback"));
    }

    private List<JsonObject> feedbackOf(User user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : feedback) {
            if (o.get("user_id").getAsInt() == user.id) {
                list.add(o);
            }
        }
        return list;
    }

    Answer feedbackList(User user) {
        JsonArray array = new JsonArray();
        feedbackOf(user).forEach(array::add);
        return Answer.ok(array);
    }

    // ---- ads

    /** Ad positions 1, 2 and 7 from the seed. */
    Answer ads() {
        JsonObject o = new JsonObject();
        for (int position : new int[] {1, 2, 7}) {
            JsonArray array = new JsonArray();
            for (Seed.Ad a : seed.ads) {
                if (a.ad_position != position) {
                    continue;
                }
                JsonObject b = new JsonObject();
                b.addProperty("log_type", 0);
                b.addProperty("ad_type", a.ad_type);
                b.addProperty("ad_position", a.ad_position);
                b.addProperty("ad_source_id", a.ad_source_id);
                b.addProperty("jump_type", a.jump_type);
                b.addProperty("jump_url", a.jump_url);
                b.addProperty("title", a.title);
                b.addProperty("content", a.content);
                b.addProperty("pic_url", base + "/pic/ad/" + a.ad_id + ".png");
                b.addProperty("num", a.num);
                b.addProperty("sdk_ad_id", a.sdk_ad_id);
                b.addProperty("btn_content", a.btn_content);
                b.addProperty("is_allow_close", a.is_allow_close);
                b.addProperty("ad_id", a.ad_id);
                b.addProperty("vod_id", 0);
                b.addProperty("is_success", 1);
                b.addProperty("collection", 0);
                b.addProperty("new_user_has_ad", a.new_user_has_ad);
                array.add(b);
            }
            o.add("ad_position_" + position, array);
        }
        return Answer.ok(o);
    }

    JsonElement userInfoOf(User user, String token) {
        return userInfo(user, token, false);
    }
}
