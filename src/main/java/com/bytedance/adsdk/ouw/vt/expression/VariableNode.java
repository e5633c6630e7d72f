/*
 * Looks up a value in the JSON data passed to evaluate by following a dot-separated path. evaluate
 * takes the JSONObject stored under "default_key", splits the path on dots and passes the segments
 * to the recursive resolve. Each resolve call steps one segment into a nested object, an array
 * element or JSON text stored as a string. Missing keys, bad indexes and JSON null all come back
 * as Java null.
 */
package com.bytedance.adsdk.ouw.vt.expression;

import android.support.v4.media.calculate;
import android.text.TextUtils;

import com.bytedance.adsdk.expression.engine.node.ExpressionNode;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VariableNode implements ExpressionNode {

    /**
     * Raw path text such as "user.tags[1]"; it is returned unchanged by getLiteral and is split
     * again on each evaluation.
     */
    private final String path;

    public VariableNode(String path) {
        this.path = path;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> objectMap) {
        if (objectMap == null || objectMap.size() <= 0) return null;

        String key = path;
        // Only the "default_key" entry is read, so other entries in the map have no effect on the
        // result.
        JSONObject data = objectMap.get("default_key");

        // split takes a regex, so the dot must be escaped; "a.b" yields the segments "a" and "b",
        // and an empty path skips the lookup.
        Object result = TextUtils.isEmpty(key) ? null : resolve(key.split("\\."), 0, data);
        // JSONObject.NULL is the JSON null marker; converting it to Java null lets operator nodes
        // treat it like a missing value and return null.
        if (result == JSONObject.NULL) result = null;
        return result;
    }

    @Override
    public String toString() {
        return calculate.adventure(new StringBuilder("VariableNode [literals="), path, "]");
    }

    @Override
    public String getLiteral() {
        return path;
    }

    @Override
    public com.bytedance.adsdk.expression.engine.type.NodeType getType() {
        return com.bytedance.adsdk.expression.engine.type.OperandType.VARIABLE;
    }

    // Walks the dot-separated path; "key[n]" indexes into an array and string values are parsed as JSON objects.
    private Object resolve(String[] segArr, int index, JSONObject data) {
        // The recursion stops with null once the segments run out or the current object is null.
        if (null == segArr
                || segArr.length <= 0
                || index >= segArr.length
                || null == data) return null;

        Object toNext;

        String seg = segArr[index];
        int leftIndex = seg.indexOf("[");
        int rightIndex = seg.indexOf("]");
        // Only the first '[' and the first ']' are used, so "tags[1]" reads element 1 of "tags",
        // while a segment like "]x[" is looked up as a plain key.
        if (leftIndex >= 0 && rightIndex >= 0 && leftIndex <= rightIndex) {
            String arrayKey = seg.substring(0, leftIndex);
            int arrayIndex;
            try {
                // A non-numeric index such as "tags[x]" ends the lookup with null, and a negative
                // or out-of-range index also gives null through JSONArray.opt.
                arrayIndex = Integer.parseInt(seg.substring(leftIndex + 1, rightIndex));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return null;
            }
            Object jsonArray = data.opt(arrayKey);
            if (jsonArray instanceof JSONArray) {
                toNext = ((JSONArray) jsonArray).opt(arrayIndex);
            } else {
                toNext = null;
            }
        } else {
            toNext = data.opt(seg);
        }

        // The last segment returns whatever it found, which may be a number, string, JSONArray or
        // JSONObject.
        if (index == segArr.length - 1) return toNext;

        if (toNext instanceof String) {
            try {
                // A string in the middle of the path is parsed as a JSON object, so if meta holds
                // "{\"id\":5}" then the path "meta.id" gives 5.
                return resolve(segArr, ++index, new JSONObject((String) toNext));
            } catch (JSONException e) {
                e.printStackTrace();
                // If that text is not a JSON object, the string itself is returned and the
                // remaining segments are not applied.
                return toNext;
            }
        } else if (toNext instanceof JSONObject) {
            return resolve(segArr, ++index, (JSONObject) toNext);
        } else {
            // Numbers, arrays and null cannot be stepped into, so the path resolves to null.
            return null;
        }
    }
}
