/*
 * Keeps a most-recent-first list of search terms in memory and mirrors it as a JSON array in
 * SharedPreferences under SEARCH_TEXT. loadHistory replaces the list from storage, recordSearch
 * moves or inserts a term at the front and rewrites storage, and clearHistory empties both. One
 * shared object is reached through the companion's instance, which comes from Holder, so callers
 * share the same public history list.
 */
package com.jalrilio.duanju.other

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken

class SearchHelper {
    var history: MutableList<String> = mutableListOf()

    /**
     * 记录搜索内容，返回记录是否发生改变
     */
    fun recordSearch(text: String): Boolean {
        // Repeating the current top term changes nothing: it is not logged and storage is not
        // written.
        if (history.size > 0) {
            val topValue = history[0]
            if (topValue == text) {
                return false
            }
        }
        if (history.size > 0 ) {
            // Removing an earlier copy first keeps terms unique; breaking right after removeAt
            // avoids walking the shifted indices.
            for (data in history.indices) {
                val value = history[data]
                if (value == text) {
                    history.removeAt(data)
                    break
                }
            }
        }

        StatsUtil.logSearch(text)
        history.add(0, text)
        // An eleventh entry drops the last, oldest one.
        if (history.size > 10) {
            history.removeAt(history.size - 1)
        }
        val jsonArray = GsonUtils.toJson(history)
        MLog.debug("=========>>> 搜索数据添加 $jsonArray")
        // The false flag makes SPUtils apply the write asynchronously instead of committing it.
        SPUtils.getInstance().put(SEARCH_TEXT, jsonArray, false)
        return true
    }

    fun clearHistory() {
        history.clear()
        // An empty string makes loadHistory skip parsing.
        SPUtils.getInstance().put(SEARCH_TEXT, "", false)
    }

    fun loadHistory(): List<String> {
        val value = SPUtils.getInstance().getString(SEARCH_TEXT)
        MLog.debug("=========>>> 搜索数据 $value")
        // When nothing is stored, the in-memory list is returned unchanged.
        if (!TextUtils.isEmpty(value)) {
            history.clear()
            val searchList: MutableList<String> = GsonUtils.fromJson(
                value,
                object : TypeToken<MutableList<String>>() {}.type
            )
            history.addAll(searchList)
        }
        // The live mutable list is returned, not a copy.
        return history
    }

    companion object {
        val instance: SearchHelper = Holder.instance
        val SEARCH_TEXT = "search_text"
    }

    object Holder {
        val instance = SearchHelper()
    }
}
