/*
 * Base list adapter that holds a mutable item list and sends the matching change notification
 * after each edit, so subclasses only bind views. It also keeps a page number, an edit flag, a tag
 * and a context for subclasses to use. It renders a video's tags into a FlowLayout, and tapping a
 * tag opens a ranking list in ContainerActivity. Single-item edits send positioned notifications,
 * while bulk removal and replacement send a full data-set change.
 */
package com.jalrilio.duanju.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.IntRange

import com.jalrilio.duanju.R
import com.jalrilio.duanju.http.api.VodDataBean
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.activity.ContainerActivity
import com.jalrilio.duanju.ui.fragment.CollectionFragment
import com.jalrilio.duanju.ui.fragment.SingleRankFragment
import com.jalrilio.duanju.widget.FlowLayout
import com.hjq.base.BaseAdapter
import com.hjq.shape.view.ShapeTextView

/**
 *    desc   : Adapter 基类
 */
abstract class AppAdapter<T>
    /**
     * 构造方法
     *
     * @param appAdapterContext          上下文对象
     */
    (appAdapterContext: Context) : BaseAdapter<AppAdapter<T>.AppViewHolder>(appAdapterContext) {

    /**
     * 列表对象
     */
    private var items: MutableList<T> = mutableListOf()

    /**
     * 页码，默认为 1
     */
    private var pageNumber = 1
        open fun currentPageNumber(): Int {
            return pageNumber
        }

        /**
         * Stored as given; IntRange is a lint hint and nothing is checked at run time.
         */
        open fun changePageNumber(@IntRange(from = 0) pageNumber: Int) {
            this.pageNumber = pageNumber
        }

    /**
     * 设置是否允许编辑
     */
    private var editable = false
        open fun isEditable(): Boolean {
            return editable
        }

        open fun changeEditable(editable: Boolean) {
            this.editable = editable
        }

    /**
     * 标记对象
     */
    private var tag: Any? = null
        open fun currentTag(): Any? {
            return tag
        }

        open fun changeTag(tag: Any) {
            this.tag = tag
        }

    /**
     * 上下文
     */
    private var adapterContext: Context = appAdapterContext
        fun currentContext(): Context {
            return adapterContext
        }

        fun changeContext(context: Context) {
            this.adapterContext = context
        }

    /**
     * Clears the layout, then for topic_id 0 shows up to the first three comma-separated theme
     * entries as unselected tags, otherwise one selected tag with topic_name; for example
     * "a,b,c,d" yields a, b and c.
     */
    open fun bindTags(data: VodDataBean, flParent: FlowLayout?) {
        if (flParent!=null)
            flParent.removeAllViews()
        if (data.topic_id == 0) {
            if (!TextUtils.isEmpty(data.theme)) {
                val tags = data.theme.split(",")
                for (i in tags.indices) {
                    // i > 2 stops after indices 0, 1 and 2.
                    if (i > 2) {
                        break
                    }
                    // Inflated with attachToRoot false so that only the tag view is added below,
                    // and only when a FlowLayout was passed.
                    val tagView = LayoutInflater.from(adapterContext).inflate(R.layout.vod_tag_item, flParent,false)
                    var sctTag = tagView.findViewById<ShapeTextView>(R.id.tv_tags)
                    sctTag.isSelected = false
                    sctTag.text = tags[i]
                    // While CollectionFragment.selectable is set, tags get no click listener and
                    // taps open no ranking page.
                    if (!CollectionFragment.selectable) {
                        sctTag.setOnClickListener { openRankPageFromText(this, sctTag, data, it) }
                    }
                    if (flParent!=null)
                     flParent.addView(sctTag)
                }
            }
        } else {
            val tagView = LayoutInflater.from(adapterContext).inflate(R.layout.vod_tag_item, flParent,false)
            val sctTag = tagView.findViewById<ShapeTextView>(R.id.tv_tags)
            sctTag.isSelected = true
            sctTag.text = data.topic_name
            if (!CollectionFragment.selectable) {
                sctTag.setOnClickListener { openRankPage(this, data, sctTag, it) }
            }
            if (flParent!=null)
             flParent.addView(sctTag)
        }
    }
    private fun openRankPageFromText(
        adapter: AppAdapter<*>,
        sctTag: ShapeTextView,
        data: VodDataBean,
        view: View
    ) {
        // Opens SingleRankFragment with the tag text as title and topic_name; topic_id is 0 on
        // this path, since only topic_id 0 builds text tags.
        val intent = Intent(adapter.adapterContext, ContainerActivity::class.java)
        intent.putExtra("acvitity_title", sctTag.text.toString())
        intent.putExtra(
            "fragment",
            SingleRankFragment::class.java.canonicalName
        )
        val bundle = Bundle()
        bundle.putString("topic_name", sctTag.text.toString())
        bundle.putInt("topic_id", data.topic_id)
        intent.putExtra("bundle", bundle)
        adapter.adapterContext.startActivity(intent)
        MLog.info("===========>>> " + sctTag.text)
    }

    private fun openRankPage(
        adapter: AppAdapter<*>,
        data: VodDataBean,
        sctTag: ShapeTextView,
        view: View
    ) {
        // Checked again at click time because selectable may have changed after the listener was
        // set.
        if (CollectionFragment.selectable)
            return
        val intent = Intent(adapter.adapterContext, ContainerActivity::class.java)
        // The title and topic name go out empty; only topic_id identifies the topic here.
        intent.putExtra("acvitity_title", "")
        intent.putExtra(
            "fragment",
            SingleRankFragment::class.java.canonicalName
        )
        val bundle = Bundle()
        bundle.putString("topic_name", "")
        bundle.putInt("topic_id", data.topic_id)
        intent.putExtra("bundle", bundle)
        adapter.adapterContext.startActivity(intent)
        MLog.info("===========>>> " + sctTag.text)
    }

    /**
     * The items, under the name the screens use; the backing list itself.
     */
    val data: List<T>
        get() = items

    /**
     * Replaces all items, as replaceItems does.
     */
    open fun setData(list: MutableList<T>?) {
        replaceItems(list)
    }

    /**
     * Appends items, as addItems does.
     */
    open fun addData(list: List<T>?) {
        addItems(list)
    }

    /**
     * 获取列表中指定位置对象
     */
    open fun getItem(@IntRange(from = 0) position: Int): T {
        // Throws for a position outside 0 until size.
        return items[position]
    }

    /**
     * 返回列表所有对象
     */
    open fun currentItems(): List<T> {
        return items
    }

    /**
     * 获取列表大小
     */
    open fun size(): Int {
        return items.size
    }

    override fun getItemCount(): Int {
        return size()
    }

    /**
     * 判断列表是否包含指定的对象
     */
    open operator fun contains(item: T?): Boolean {
        // A null item is never reported as present, even if the list holds nulls.
        return if (item == null) {
            false
        } else items.contains(item)
    }

    /**
     * 判断列表包含指定位置的对象
     */
    open fun containsAt(@IntRange(from = 0) position: Int): Boolean {
        // An out-of-range position throws in getItem instead of returning false.
        return contains(getItem(position))
    }

    open fun addItem(item: T) {
        addItem(items.size, item)
    }

    /**
     * 添加一个条目进Adapter
     */
    open fun addItem(@IntRange(from = 0) position: Int, item: T) {
        var position = position
        // A position at or past the end appends; for example size 3 and position 10 adds at 3 and
        // notifies 3.
        if (position < items.size) {
            items.add(position, item)
        } else {
            items.add(item)
            position = items.size - 1
        }
        notifyItemInserted(position)
    }

    /**
     * 添加一组条目进Adapter
     */
    open fun addItems(list: List<T>?) {
        if (list == null || list.isEmpty()) {
            return
        }

        items.addAll(list)

        // The new range starts at the old size; for example 5 items plus 2 gives start 5 and count
        // 2.
        notifyItemRangeInserted(items.size - list.size, list.size)
    }

    /**
     * 在Adapter中删除指定的条目
     */
    open fun removeItem(@IntRange(from = 0) position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * 移除一些条目中的条目，传入 null 时清空列表
     */
    open fun removeItems(list: List<T>?) {
        // null clears every item; otherwise every occurrence of each equal item is removed.
        if (list == null) {
            items.clear()
        } else {
            items.removeAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * 移除所有的条目
     */
    open fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * 替代当前的列表中的所有条目
     */
    open fun replaceItems(list: MutableList<T>?) {
        if (list == null) {
            items.clear()
        } else {
            // The passed list itself becomes the backing list, not a copy, so later changes by the
            // caller show in the adapter without a notification.
            items = list
        }
        notifyDataSetChanged()
    }

    /**
     * 替换列表中指定位置的对象
     */
    open fun replaceItemAt(@IntRange(from = 0) position: Int, item: T) {
        items[position] = item
        notifyItemChanged(position)
    }

    open fun removeItemIfPresent(item: T) {
        // Only the first equal item is removed, and nothing happens when none is found.
        val position = items.indexOf(item)
        if (position != -1) {
            removeItem(position)
        }
    }

    /**
     * Inner, so holders can reach the adapter's context and items.
     */
    abstract inner class AppViewHolder : BaseViewHolder {
        constructor(itemView: View) : super(itemView)
        constructor(viewId: Int) : super(viewId)
    }

    inner class SimpleViewHolder : AppViewHolder {
        constructor(itemView: View) : super(itemView)
        constructor(viewId: Int) : super(viewId)

        /**
         * Binds nothing, for rows whose layout needs no data.
         */
        override fun onBindView(position: Int) {}
    }
}
