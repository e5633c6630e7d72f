/*
 * Shows a text cut to maxLines lines and ending in "... " plus a clickable expand label, and swaps
 * to the full text plus a collapse label when a label is tapped. Every setter stores the plain
 * text, shows it unchanged, then posts a rebuild that reads the laid-out lines and builds both
 * spanned versions. The spanned versions go through super.setText, so originalText keeps the plain
 * text. Texts that fit within maxLines stay plain.
 */
package com.jalrilio.duanju.ui.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalrilio.duanju.R;

/**
 * # @Desc    : 展开内容view
 */
public class ExpandableTextView2 extends AppCompatTextView {

    /**
     * Number of lines kept when collapsed; every constructor sets it to 2.
     */
    public int maxLines;
    public CharSequence originalText;
    public CharSequence collapsedText;
    public CharSequence expandedText;
    public boolean isExpanded;

    public String expandText;

    public String collapseText;

    public int textColor = Color.WHITE;


    public ExpandableTextView2(Context context) {
        super(context);
        isExpanded = false;
        maxLines = 2;
        originalText = getText();
        collapsedText = "";
        expandedText = "";
        this.expandText = context.getResources().getString(R.string.text_home_detail_blurb_expand);
        this.collapseText =context.getResources().getString(R.string.text_home_detail_blurb_collapse);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setOriginalText(String text) {
        originalText = text;
        super.setText(text, BufferType.NORMAL);
        scheduleUpdate();
    }


    /**
     * Putting the plain text back first means the rebuild measures the full text, and the view
     * returns to collapsed.
     */
    public void setTextColorValue(int color){
        this.textColor = color;
        super.setText(originalText, BufferType.NORMAL);
        scheduleUpdate();
    }

    public void setExpandTexts(String expand, String collapse) {
        this.expandText = expand;
        this.collapseText = collapse;
        super.setText(originalText, BufferType.NORMAL);
        scheduleUpdate();
    }

    public void setMaxLinesCount(int lines) {
        maxLines = lines;
        // The line count must be measured on the full text, not the collapsed one, so the plain
        // text is shown again before rebuilding.
        super.setText(originalText, BufferType.NORMAL);
        scheduleUpdate();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null becomes an empty string so scheduleUpdate can call length() on it.
        originalText = text != null ? text : "";
        super.setText(text, type);
        scheduleUpdate();
    }

    private void scheduleUpdate() {
        // Empty text needs no labels, so no rebuild is posted.
        if (originalText.length() == 0) return;
        // The rebuild runs later on the view's message queue, after this call returns; if
        // getLayout() is still null then, nothing is rebuilt and the plain text stays.
        post(new Runnable() {
            @Override
            public void run() {
                if (getLayout() == null) return;
                buildSpannedTexts();
            }
        });
    }

    private void buildSpannedTexts() {
        // A text that fits in maxLines has no line maxLines to cut at: it is shown whole.
        if (getLayout() == null || getLayout().getLineCount() <= maxLines) return;
        // Offset just past the last character of line maxLines - 1, the last line allowed when
        // collapsed.
        int end = getLayout().getLineEnd(maxLines - 1);
        // Room for the suffix is cut from the end: with end 50 and a 4-character expand label, the
        // first 43 characters stay; Math.max keeps the cut at 0 when the label is longer than the
        // visible text.
        String before = originalText.subSequence(
                0,
                Math.max(0, end - this.expandText.length() - 3)
        ).toString();

        collapsedText = buildCollapsed(before);
        expandedText = buildExpanded(originalText.toString());
        isExpanded = false;
        showCollapsedText();
    }

    private SpannableStringBuilder buildCollapsed(String before) {
        SpannableStringBuilder b = new SpannableStringBuilder();
        b.append(before);
        b.append("... ");
        int start = b.length();
        b.append(this.expandText);
        // The span sends a tap to toggle, and updateDrawState styles the label bold in textColor
        // without the usual underline.
        b.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggle(ExpandableTextView2.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getTextColor(ExpandableTextView2.this));
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        }, start, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return b;
    }

    private SpannableStringBuilder buildExpanded(String all) {
        SpannableStringBuilder b = new SpannableStringBuilder();
        b.append(all);
        b.append(" ");
        int start = b.length();
        b.append(this.collapseText);
        b.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggle(ExpandableTextView2.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getTextColor(ExpandableTextView2.this));
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        }, start, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return b;
    }

    private void showCollapsedText() {
        // Goes to super.setText so the overridden setText neither replaces originalText with the
        // spanned text nor posts another rebuild.
        super.setText(collapsedText, BufferType.SPANNABLE);
    }

    private void showExpandedText() {
        super.setText(expandedText, BufferType.SPANNABLE);
    }

    private void toggleExpanded() {
        isExpanded = !isExpanded;
        if (isExpanded) {
            showExpandedText();
        } else {
            showCollapsedText();
        }
    }

    public static void toggle(ExpandableTextView2 v) { v.toggleExpanded(); }//回调
    public static int getTextColor(ExpandableTextView2 v) { return v.textColor; }//回调

    /**
     * Rebuilds at once without posting, so a layout must already exist; otherwise it does nothing.
     */
    public static void updateText(ExpandableTextView2 v) {  v.buildSpannedTexts();} //回调

    public final void prepare() {
    }

    public ExpandableTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        isExpanded = false;
        maxLines = 2;
        originalText = getText();
        collapsedText = "";
        expandedText = "";
        this.expandText = context.getResources().getString(R.string.text_home_detail_blurb_expand);
        this.collapseText =context.getResources().getString(R.string.text_home_detail_blurb_collapse);
    }

    public ExpandableTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isExpanded = false;
        maxLines = 2;
        originalText = getText();
        collapsedText = "";
        expandedText = "";
        this.expandText = context.getResources().getString(R.string.text_home_detail_blurb_expand);
        this.collapseText =context.getResources().getString(R.string.text_home_detail_blurb_collapse);
    }
}
