// Stand-in for the app's backend (not to be had): the envelope of every answer.
package com.jalrilio.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** {"code":10000,"msg":"…","data":…}; 10000 is success, any other code a refusal with its reason in msg. */
final class Answer {

    static final int OK = 10000;
    static final int NOT_LOGGED_IN = 10001;
    static final int BAD_PARAMETER = 10002;
    static final int UNKNOWN_PATH = 10404;
    static final int ACCOUNT_NOT_FOUND = 20001;
    static final int WRONG_PASSWORD = 20002;
    static final int ACCOUNT_EXISTS = 20003;
    static final int WRONG_ANSWER = 20004;
    static final int DRAMA_NOT_FOUND = 21001;
    static final int EPISODE_NOT_FOUND = 21002;
    static final int TOPIC_NOT_FOUND = 21003;
    static final int CHANNEL_NOT_FOUND = 21004;
    static final int AD_UNLOCK_LIMIT = 23001;
    static final int NOT_ENOUGH_COINS = 23002;
    static final int UNLOCK_TYPE_REFUSED = 23003;
    static final int ALREADY_UNLOCKED = 23004;
    static final int ORDER_UNPAID = 24001;
    static final int ORDER_NOT_FOUND = 24002;
    static final int GOODS_NOT_FOUND = 24003;
    static final int TASK_DONE = 25001;
    static final int TASK_NOT_MET = 25002;
    static final int TASK_NOT_FOUND = 25003;
    static final int FEEDBACK_EMPTY = 26001;
    static final int UPLOAD_MISSING = 26002;
    static final int ALREADY_LIKED = 27001;
    static final int ALREADY_COLLECTED = 27002;
    static final int NOTHING_REMOVED = 27003;

    final int code;
    final String msg;
    final JsonElement data;

    private Answer(int code, String msg, JsonElement data) {
        this.code = code;
        this.msg = msg;
        this.data = data == null ? JsonNull.INSTANCE : data;
    }

    static Answer ok(JsonElement data) {
        return new Answer(OK, "success", data);
    }

    static Answer refuse(int code, String msg) {
        return new Answer(code, msg, null);
    }

    static Answer refuse(int code, String msg, JsonElement data) {
        return new Answer(code, msg, data);
    }

    JsonObject toJson() {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("msg", msg);
        object.add("data", data);
        return object;
    }
}
