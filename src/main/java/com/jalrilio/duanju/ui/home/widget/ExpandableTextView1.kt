/*
 * Shows text folded to a set number of lines with a clickable expand label at the end, and the
 * full text with a clickable collapse label. Each text change first puts the full text into the
 * view, then posts a task that reads the resulting layout's line count. If the text runs past the
 * fold limit, the folded and expanded versions are both built once and the folded one is shown;
 * otherwise the plain text is shown without labels. Clicking a label swaps between the two
 * prebuilt versions. The setters for color, line count and labels restore the full text and rerun
 * the same posted measurement, so their changes show only after that layout pass.
 */
package com.jalrilio.duanju.ui.home.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jalrilio.duanju.R

/**
 * 可展开/收起的 TextView
 * - 默认折叠显示指定行数（默认 2 行）
 * - 末尾追加蓝色“展开”/“收起”状态文本（可点击切换）
 * - 仅改本地显示状态，不修改原始文本数据
 *
 * 使用方式：
 * 1) XML 中声明
 *    <com.jalrilio.duanju.ui.home.widget.ExpandableTextView1
 *        style="@android:style/TextAppearance.DeviceDefault.Medium"
 *        android:layout_width="match_parent"
 *        android:layout_height="wrap_content"
 *        android:text="您的长文案..."
 *        android:lineSpacingExtra="3dp"
 *        android:ellipsize="end"
 *        app:maxLinesCollapsed="2"
 *        app:expandText="展开"
 *        app:collapseText="收起"
 *        app:linkColor="#0000FF"
 *    />
 * 2) 如果运行时替换文本，使用 setTextOriginal(...) 以确保计算逻辑（并直接调用 setText 也会触发一次重算）。
 */
class ExpandableTextView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** 是否处于展开状态 */
    private var expanded: Boolean = false
    /** 原始完整文本（SpannableString 可转换） */
    private var originalText: CharSequence = ""
    /** 目标折叠后显示的 Span（仅 UI 状态，不改原文） */
    private var collapsedText: CharSequence = ""
    /** 目标展开后显示的 Span */
    private var expandedText: CharSequence = ""

    /** 折叠时显示的最大行数，对应 XML app:maxLinesCollapsed */
    private var maxLinesCollapsed: Int = 2

    /** 折叠时末尾的提示文案，对应 XML app:expandText */
    private var expandText: String = "展开"

    /** 展开后末尾的提示文案，对应 XML app:collapseText */
    private var collapseText: String = "收起"

    /** “展开/收起”文案的颜色，对应 XML app:linkColor（未设置则用蓝色）*/
    private var linkColor: Int = 0xFF0000FF.toInt() // 蓝色

    init {
        // 读取自定义属性
        attrs?.let {
            // Attributes absent from XML fall back to the same defaults as the field initializers,
            // and the typed array is recycled once all values are read.
            val a = context.obtainStyledAttributes(it, R.styleable.ExpandableTextView1)
            maxLinesCollapsed =
                a.getInt(R.styleable.ExpandableTextView1_maxLinesCollapsed, 2)
            expandText = a.getString(R.styleable.ExpandableTextView1_expandText) ?: "展开"
            collapseText = a.getString(R.styleable.ExpandableTextView1_collapseText) ?: "收起"
            linkColor = a.getColor(
                R.styleable.ExpandableTextView1_linkColor,
                0xFF0000FF.toInt()
            )
            a.recycle()
        }

        // Captures text already set from XML during construction, so later recomputation starts
        // from it.
        originalText = text
        // 开启 ClickableSpan 点击事件
        movementMethod = LinkMovementMethod.getInstance()
        // Without a transparent highlight, LinkMovementMethod paints a colored background over the
        // pressed label.
        highlightColor = android.graphics.Color.TRANSPARENT
    }

    /**
     * 外部调用更换文本的重载，确保计算一致性
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        // A null text is stored as empty, which makes scheduleUpdate return without posting.
        originalText = text ?: ""
        super.setText(text, type) // 先把完整文本设置到父类，取 layout 行数
        // 下次布局完成后再计算是否超行
        scheduleUpdate()
    }

    /** 在下一帧（布局后）重算折叠/展开 */
    private fun scheduleUpdate() {
        // Empty text never needs folding, so no task is posted.
        if (originalText.isEmpty()) return
        // Line counts exist only after measurement, so the check is deferred with post. If the
        // view still has no layout when the task runs, nothing changes and the full text stays
        // shown.
        post {
            val l = layout ?: return@post
            // Example: with a limit of 2, text laid out on 5 lines gets both decorated versions,
            // while text on 2 lines is shown as is.
            val needFold = l.lineCount > maxLinesCollapsed
            if (needFold) {
                // 超出最大行数，准备两套文本（折叠/展开）
                updateTruncatedText()
            } else {
                // 未超行数：直接展示完整文本（不添加“展开/收起”）
                expanded = true
                // Calling the parent setText skips the override, so the text is not stored again
                // and no further update is posted.
                super.setText(originalText, BufferType.NORMAL)
            }
        }
    }

    /** 生成折叠文本：原文前 N 行末尾 + “… 展开” */
    private fun updateTruncatedText() {
        // 生成“不包含 展开/收起 文本”的截断片段
        // 计算 maxLines 结束后的 offset，再从 originalText 切一段出来作为“折叠片段”
        val l = layout ?: return
        // getLineEnd gives the character offset just past the last line kept when folded; this
        // runs only when the layout has more lines than the limit.
        val cut = l.getLineEnd(maxLinesCollapsed - 1)
        // Example: the second line ends at offset 40 and the label is 2 characters, so 35
        // characters are kept; adding four characters of ellipsis and space plus the label gives
        // 41, close to the original cut.
        val shortPart = originalText.subSequence(0, (cut - expandText.length - 3).coerceAtLeast(0)) // 预留空间给 “… 展开”
        collapsedText = buildCollapsedText(shortPart.toString())
        expandedText = buildExpandedText(originalText.toString())
        expanded = false
        showCollapsedText()
    }

    /** 构建“折叠状态”的完整 Span（包含末尾“… 展开”） */
    private fun buildCollapsedText(shortPart: String): CharSequence {
        val sb = SpannableStringBuilder()
        sb.append(shortPart)
        sb.append("... ") // 视觉省略号
        sb.append(expandText)

        // The span covers only the label, so only it reacts to clicks and takes the link color;
        // for a 41-character result with a 2-character label it spans 39 to 41.
        val start = sb.length - expandText.length
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: android.view.View) {
                toggle()
            }

            // Runs each time the span is drawn, so it reads linkColor at draw time and drops the
            // default link underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
                ds.isUnderlineText = false
            }
        }, start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return sb
    }

    /** 构建“展开状态”的完整 Span（完整原文 + “收起”） */
    private fun buildExpandedText(full: String): CharSequence {
        val sb = SpannableStringBuilder()
        sb.append(full)
        sb.append(" ") // 与正文留一空格
        sb.append(collapseText)

        // Same span as the folded version, placed over the collapse label after the separating
        // space.
        val start = sb.length - collapseText.length
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: android.view.View) {
                toggle()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
                ds.isUnderlineText = false
            }
        }, start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return sb
    }

    /** 内部：切换展开/收起（仅 UI 级别切换 Span，不改原文） */
    private fun toggle() {
        // Both versions were built in updateTruncatedText, so toggling only swaps them without
        // remeasuring; labels exist only when the text folds, so this is reached only then.
        expanded = !expanded
        if (expanded) showExpandedText() else showCollapsedText()
    }

    private fun showCollapsedText() {
        // BufferType.SPANNABLE keeps the ClickableSpan attached, so LinkMovementMethod can route
        // taps to toggle.
        super.setText(collapsedText, BufferType.SPANNABLE)
    }

    private fun showExpandedText() {
        super.setText(expandedText, BufferType.SPANNABLE)
    }

    /** 当前是否处于展开状态 */
    fun isExpanded(): Boolean = expanded

    /** 提供语义化 API：更换原文并自动刷新（适合在代码中频繁替换文本） */
    fun setTextOriginal(text: String) {
        // As with setText, the new text is shown first, so the posted update measures the
        // layout of the new text.
        originalText = text
        super.setText(text, BufferType.NORMAL)
        scheduleUpdate()
    }

    /** 可选：根据外部主题动态设置“展开/收起”文字颜色 */
    fun setLinkColor(color: Int) {
        linkColor = color
        // Restoring the full text lets the posted task measure it afresh and rebuild both versions
        // with the new color.
        super.setText(originalText, BufferType.NORMAL)
        scheduleUpdate()
    }

    /** 可选：动态修改折叠行数（改完刷新） */
    fun setMaxLinesCollapsed(collapsedMaxLines: Int) {
        maxLinesCollapsed = collapsedMaxLines
        // The fold decision is measured on the full text, so the current folded text is replaced
        // before rescheduling.
        super.setText(originalText, BufferType.NORMAL)
        scheduleUpdate()
    }

    /** 可选：动态设置展开/收起文案 */
    fun setExpandAndCollapseText(expand: String, collapse: String) {
        expandText = expand
        collapseText = collapse
        // The labels' lengths affect where the folded text is cut, so both versions are rebuilt
        // from the full text.
        super.setText(originalText, BufferType.NORMAL)
        scheduleUpdate()
    }
}
