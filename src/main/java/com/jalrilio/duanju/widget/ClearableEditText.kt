/*
 * An EditText whose end compound drawable acts as a clear button. The text watcher and the focus
 * listener both call setClearIconVisible, which replaces only the end drawable. onTouchEvent
 * treats an ACTION_UP over that drawable as a clear. listenerEnabled works only once: set it false
 * before setting text from code, and the watcher hides the icon and then turns the flag back on.
 */
package com.jalrilio.duanju.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 带清除按钮的输入框: a clear icon shows at the end while the focused field holds text, and a tap
 * on it empties the field. While [listenerEnabled] is false the next text change (text set from
 * code) leaves the icon hidden; the flag then turns back on.
 */
class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * This flag works once: the next text change resets it to true.
     */
    var listenerEnabled = true

    private val clearDrawable: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.also {
            // The icon is 1.2 times the text size, so 40px text gives a 48px square; bounds must
            // be set because setCompoundDrawablesRelative uses the drawable's own bounds.
            val size = (textSize * 1.2f).toInt()
            it.setBounds(0, 0, size, size)
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!listenerEnabled) {
                    // Turning the flag back on before returning means only this one change is
                    // skipped.
                    listenerEnabled = true
                    setClearIconVisible(false)
                    return
                }
                // The icon needs both focus and non-empty text.
                setClearIconVisible(isFocused && !s.isNullOrEmpty())
            }
        })
        setOnFocusChangeListener { _, hasFocus ->
            setClearIconVisible(hasFocus && !text.isNullOrEmpty())
        }
    }

    private fun setClearIconVisible(visible: Boolean) {
        // The indexes are start, top, end and bottom; passing the others back keeps any drawables
        // already set there.
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (visible) clearDrawable else null, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 is the end drawable; null means the icon is hidden, so touches go to the normal
        // handling.
        val icon = compoundDrawablesRelative[2]
        // The hit area is measured from the left edge: with width 600, paddingEnd 20 and a 48px
        // icon, the release must be at x of 532 or more.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingEnd - icon.bounds.width()
        ) {
            // Setting empty text fires the watcher, which hides the icon because the text is now
            // empty.
            setText("")
            // Returning true consumes the release so the field's own handling does not also act on
            // it.
            return true
        }
        return super.onTouchEvent(event)
    }
}
