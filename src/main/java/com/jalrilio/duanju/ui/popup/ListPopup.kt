/*
 * Builds a popup holding a RecyclerView of plain text rows, drawn on an arrow-shaped bubble
 * background. The builder owns a MenuAdapter that shows each item's toString(). Items come from
 * setList, setListIds (string resources) or setListStrings, and each of these replaces the adapter
 * data. The builder is also the adapter's click listener: on a click it can dismiss the popup,
 * then it reports the position and item to the OnListener. Setting a centered gravity also
 * switches the animation to scaling.
 */
package com.jalrilio.duanju.ui.popup

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalrilio.duanju.app.AppAdapter
import com.jalrilio.duanju.other.ArrowDrawable
import com.hjq.base.BaseAdapter
import com.hjq.base.BasePopupWindow
import com.hjq.base.R
import com.hjq.base.action.AnimAction

/**
 *    desc   : 列表弹窗
 */
class ListPopup {

    class Builder(context: Context) : BasePopupWindow.Builder<Builder>(context),
        BaseAdapter.OnItemClickListener {

        /** 列表适配器  */
        private val adapter: MenuAdapter

        /** 是否自动关闭  */
        private var autoDismiss = true

        /** 列表点击监听  */
        private var listener: OnListener<Any>? = null

        /**
         * Builds the content view: a wrap-content list whose background is an arrow drawable on
         * the top edge, centered horizontally, filled white.
         */
        init {
            val recyclerView = RecyclerView(context)
            recyclerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContentView(recyclerView)
            adapter = MenuAdapter(context)
            // The builder registers itself, so onItemClick below receives every row click.
            adapter.setOnItemClickListener(this@Builder)
            recyclerView.adapter = adapter
            val drawableBuilder = ArrowDrawable.Builder(context)
                .side(Gravity.TOP)
                .gravity(Gravity.CENTER)
            // Shadow size is 10dp
            // 阴影大小为 10dp
            drawableBuilder.shadowRadius = context.resources.getDimension(R.dimen.dp_10).toInt()
            drawableBuilder.color(getColor(R.color.white))
            drawableBuilder.applyTo(recyclerView)
        }

        /**
         * Defaults to true. When false, the popup stays open after a row is picked.
         */
        fun setAutoDismiss(autoDismiss: Boolean): Builder {
            this.autoDismiss = autoDismiss
            return this
        }

        override fun setGravity(type: Int): Builder {
            when (type) {
                // CENTER and CENTER_VERTICAL also pass AnimAction.ANIM_SCALE to setAnimStyle before the
                // type reaches the base builder; other values leave the animation unchanged.
                Gravity.CENTER_VERTICAL, Gravity.CENTER -> setAnimStyle(AnimAction.ANIM_SCALE)
                else -> {}
            }
            super.setGravity(type)
            return this
        }

        /**
         * Replaces the adapter data. setListIds and setListStrings both end here, so whichever of
         * these is called last wins.
         */
        fun setList(data: MutableList<Any>): Builder {
            adapter.setData(data)
            return this
        }

        /**
         * Resolves each string resource id in the order given. For example, three ids give three
         * rows, top to bottom.
         */
        fun setListIds(vararg ids: Int): Builder {
            val data: MutableList<Any> = ArrayList(ids.size)
            for (id in ids) {
                // The !! throws if getString yields null, so no null row can enter the list.
                data.add(getString(id)!!)
            }
            return setList(data)
        }

        fun setListStrings(vararg data: String): Builder {
            return setList(mutableListOf<Any>(*data))
        }

        /**
         * Stores the listener under the Any type so onItemClick can pass the raw adapter item. The
         * caller's T must match the type of the items actually in the list.
         */
        fun setListener(listener: OnListener<*>?): Builder {
            this.listener = listener as OnListener<Any>?
            return this
        }

        /**
         * When autoDismiss is set, dismiss() runs before the listener is told; position indexes
         * adapter.dataList directly.
         */
        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            if (autoDismiss) {
                dismiss()
            }
            // With no listener set, a click only dismisses the popup (when autoDismiss is on) and
            // is otherwise ignored.
            if (listener != null) {
                listener!!.onSelected(popupWindow, position, adapter.getItem(position))
            }
        }
    }

    /**
     * Called for a picked row. popup is the builder's popupWindow and may be null, position is the
     * adapter index, and data is the item at that index.
     */
    interface OnListener<T> {

        fun onSelected(popup: BasePopupWindow?, position: Int, data: T)

    }

    /**
     * desc   : 提示菜单适配器
     */
    class MenuAdapter(context: Context) :
        AppAdapter<Any>(context) {

        /**
         * Every row uses the same holder type, so viewType is ignored.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder()
        }

        /**
         * Each row view is a bare TextView created in code, with no layout inflation.
         */
        inner class ViewHolder : AppAdapter<Any>.AppViewHolder(TextView(context)) {

            /** 提示文本  */
            private val textViewLazy: Lazy<TextView> = lazy { getItemView() as TextView }

            /**
             * Colour and size are set once per holder. sp_16 is read as a pixel dimension, so it
             * is applied with COMPLEX_UNIT_PX to avoid scaling it a second time.
             */
            init {
                getTextView().setTextColor(getColor(R.color.black50))
                getTextView().setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.sp_16)
                )
            }

            /**
             * Only the first row gets top padding. Every row keeps 12dp sides and a 10dp bottom.
             * For example, row 0 gets (12, 12, 12, 10) dp and row 3 gets (12, 0, 12, 10) dp.
             */
            override fun onBindView(position: Int) {
                getTextView().text = getItem(position).toString()
                getTextView().setPaddingRelative(
                    context.resources.getDimension(R.dimen.dp_12).toInt(),
                    if (position == 0) context.resources.getDimension(R.dimen.dp_12)
                        .toInt() else 0,
                    context.resources.getDimension(R.dimen.dp_12).toInt(),
                    context.resources.getDimension(R.dimen.dp_10).toInt()
                )
            }

            /**
             * The cast from item view to TextView runs on first use, which happens inside init.
             */
            private fun getTextView(): TextView {
                return textViewLazy.value;
            }

        }
    }
}
