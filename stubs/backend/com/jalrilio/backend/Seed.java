// Stand-in for the app's backend (not to be had): the shape of its seed data file, stubs/backend/seed.json.
package com.jalrilio.backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The catalogue and settings that the server starts from; "{base}" in its strings becomes the server's own address. */
final class Seed {

    /** Where the file is looked for: the backend.seed setting, then beside the sources, then on the class path. */
    static final String DEFAULT_PATH = "stubs/backend/seed.json";

    static final class Conf {
        int new_user_coin;
        int invited_reward;
        int collection_ad_num;
        int ad_unlock_num;
        int order_timing;
        String app_id = "";
        String app_key = "";
        String app_share_url = "";
        String share_content = "";
        String share_pic_url = "";
        String website = "";
        String error_banner_url = "";
        String official_group = "";
        String feedback_tags = "";
        int is_show_tab;
        String ad_view_time = "";
        String ad_download_num = "";
        String show_open_screen_ad_time = "";
        String max_view_num = "";
        String download_num = "";
    }

    static final class Upgrade {
        int id;
        int version;
        String version_name = "";
        String url = "";
        String packagesize = "";
        int generic;
        int force_upgrade;
        int force_version;
        String text = "";
        String md5_str = "";
        String update_time = "";
    }

    static final class Drama {
        int id;
        String name = "";
        String blurb = "";
        String actor = "";
        String director = "";
        String area = "";
        String year = "";
        String tag = "";
        String theme = "";
        String background = "";
        String audience = "";
        int type_id;
        int total;
        int isend;
        int free_num;
        int price;
        double score;
        int view_count;
        int like_count;
        int collect_count;
        /** How many days before the server's start the drama was added; the server makes time_add of it. */
        int days_old;
        long time_add;
        int is_best;
    }

    static final class Topic {
        int id;
        int type_id;
        String name = "";
        String content = "";
        int user_num;
        String sort = "hot";
        List<Integer> vod_ids = new ArrayList<>();
    }

    static final class Block {
        int id;
        int jump_type;
        int vod_id;
        int topic_id;
        String block_name = "";
    }

    static final class Module {
        int module_id;
        String module_name = "";
        int type;
        int is_title;
        int is_more;
        int is_change;
        int jump_channel_id;
        List<Block> blocks = new ArrayList<>();
    }

    static final class Channel {
        int id;
        String channel_name = "";
        int channel_type;
        List<Module> modules = new ArrayList<>();
    }

    static final class Filter {
        String name = "";
        List<String> data = new ArrayList<>();
    }

    static final class Goods {
        int id;
        String title = "";
        String intro = "";
        int type;
        int pay_type;
        int num;
        int give_num;
        int is_selected;
        String icon_text = "";
        double price;
        double original_price;
    }

    static final class Task {
        int id;
        int task_type;
        int sort_num;
        int num;
        int gold_coin;
        String content = "";
    }

    static final class Ad {
        int ad_id;
        int ad_position;
        int ad_type;
        int ad_source_id;
        int jump_type;
        String jump_url = "";
        String title = "";
        String content = "";
        int num;
        String sdk_ad_id = "";
        String btn_content = "";
        int is_allow_close;
        int new_user_has_ad;
    }

    Conf conf = new Conf();
    Upgrade upgrade;
    List<Drama> dramas = new ArrayList<>();
    List<Topic> topics = new ArrayList<>();
    List<Channel> channels = new ArrayList<>();
    List<Filter> filters = new ArrayList<>();
    Map<String, List<String>> questions = new LinkedHashMap<>();
    List<Goods> goods = new ArrayList<>();
    List<Integer> sign_coins = new ArrayList<>();
    List<Task> tasks = new ArrayList<>();
    List<Ad> ads = new ArrayList<>();

    /** Reads the seed, putting base (e.g. http://127.0.0.1:8080) wherever the file says {base}. */
    static Seed load(String path, String base) throws IOException {
        String text = null;
        List<Path> candidates = new ArrayList<>();
        if (path != null && !path.isEmpty()) {
            candidates.add(Paths.get(path));
        }
        String setting = System.getProperty("backend.seed", System.getenv("BACKEND_SEED"));
        if (setting != null && !setting.isEmpty()) {
            candidates.add(Paths.get(setting));
        }
        candidates.add(Paths.get(DEFAULT_PATH));
        for (Path candidate : candidates) {
            if (Files.isRegularFile(candidate)) {
                text = new String(Files.readAllBytes(candidate), StandardCharsets.UTF_8);
                break;
            }
        }
        if (text == null) {
            try (InputStream in = Seed.class.getResourceAsStream("/seed.json")) {
                if (in == null) {
                    throw new IOException("seed file not found: " + candidates);
                }
                StringBuilder builder = new StringBuilder();
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    char[] buffer = new char[8192];
                    int n;
                    while ((n = reader.read(buffer)) > 0) {
                        builder.append(buffer, 0, n);
                    }
                }
                text = builder.toString();
            }
        }
        return new Gson().fromJson(text.replace("{base}", base), Seed.class);
    }
}
