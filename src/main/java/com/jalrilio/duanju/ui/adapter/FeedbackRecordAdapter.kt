/*
 * Binds a fixed list of records into a RecyclerView, using the platform's one-line row for the
 * header and its two-line row for records. getItemViewType picks the row kind, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder builds each record's text from its fields.
 * attachTo only sets a vertical linear layout manager; the caller attaches the adapter itself.
 */
package com.jalrilio.duanju.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.http.api.FeedbackRecordApi

/**
 * The user's feedback records under a header row (the entry of type 1 at the top). Each record
 * shows its tags, text and time, and under them the reply once there is one.
 */
class FeedbackRecordAdapter(
    private val context: Context,
    private val list: List<FeedbackRecordApi.FbReportRecordEntry>
) : RecyclerView.Adapter<FeedbackRecordAdapter.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_RECORD = 0
    }

    /**
     * Lays the rows out in one column on recyclerView.
     */
    fun attachTo(recyclerView: RecyclerView?) {
        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be the header, and only when its entry has type 1. A type 1 entry
        // further down is drawn as a record.
        return if (list[position].type == 1 && position == 0) TYPE_HEADER else TYPE_RECORD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == TYPE_HEADER) android.R.layout.simple_list_item_1 else android.R.layout.simple_list_item_2
        return ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // The header reads no fields of its entry and only clears the row's text.
            holder.titleView?.text = ""
            return
        }
        val item = list[position]
        // For tags "bug", content "crash" and a time, the first line reads "[bug] crash" and the
        // time goes on the next line. Empty tags or an empty time are left out.
        val title = StringBuilder()
        if (!TextUtils.isEmpty(item.tags)) {
            title.append('[').append(item.tags).append("] ")
        }
        title.append(item.content)
        if (!TextUtils.isEmpty(item.create_at)) {
            title.append('\n').append(item.create_at)
        }
        holder.titleView?.text = title
        // Rows are reused, so the reply view's visibility is set on both branches.
        if (TextUtils.isEmpty(item.reply_content)) {
            holder.replyView?.visibility = View.GONE
        } else {
            holder.replyView?.visibility = View.VISIBLE
            holder.replyView?.text = item.reply_content +
                if (TextUtils.isEmpty(item.reply_at)) "" else "\n" + item.reply_at
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView? = view.findViewById(android.R.id.text1)
        val replyView: TextView? = view.findViewById(android.R.id.text2)
    }
}
