/*
 * Arranges its children left to right in rows, and wraps to a new row when the next child's width
 * plus margins would exceed the available width. onMeasure builds the per-row state in lines,
 * lineHeights and lineRemainingSpace, and onLayout reads those three parallel lists, so layout
 * depends on a measure pass having run first. onLayout also recomputes the row and child counters
 * that the getters return. The two setters request a new layout only when the flag actually
 * changes.
 */
package com.jalrilio.duanju.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子视图按行排列，一行放不下时换行
 */
public class SearchFlowLayout extends ViewGroup
{
    /**
     * 每行剩余的宽度
     */
    public List<Integer> lineRemainingSpace = new ArrayList<>();
    /**
     * 每行的高度
     */
    public List<Integer> lineHeights = new ArrayList<>();
    /**
     * 每行包含的子视图
     */
    public List<List<View>> lines = new ArrayList<>();

    /**
     * Keeps the list passed to setChildViews; measuring and layout work from the current child
     * views, not from this list.
     */
    public List<View> childViews = new ArrayList<>();

    /**
     * 是否把每行剩余宽度平均分配到子视图之间
     */
    public boolean spreadHorizontally = false;

    /**
     * 是否在行内垂直居中
     */
    public boolean centerVertically = true;

    /**
     * Number of rows from the latest layout pass; it stays 0 after setChildViews until onLayout
     * runs again.
     */
    public int lineCount = 0;

    public int firstThreeLinesChildCount = 0;

    /**
     * Row limit used only for visibleChildCount; rows beyond it are still measured and laid out.
     */
    public int maxLines=10;

    public int visibleChildCount=0;

    public int getVisibleChildCount() {
        return visibleChildCount;
    }

    public SearchFlowLayout(Context context)
    {
        super(context);
    }

    public SearchFlowLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SearchFlowLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public int getLineCount()
    {
        return lineCount;
    }

    public int getFirstThreeLinesChildCount()
    {
        return firstThreeLinesChildCount;
    }

    public void setCenterVertically(boolean centerVertically)
    {
        if (this.centerVertically != centerVertically)
        {
            this.centerVertically = centerVertically;
            requestLayout();
        }
    }

    public void setSpreadHorizontally(boolean spreadHorizontally)
    {
        if (this.spreadHorizontally != spreadHorizontally)
        {
            this.spreadHorizontally = spreadHorizontally;
            requestLayout();
        }
    }

    /**
     * A null list is ignored and the current children stay. Otherwise the counters reset and each
     * view is added in list order, which is also the order onMeasure fills rows in.
     */
    public void setChildViews(List<View> views){
        if(views == null){
            return;
        }
        this.childViews = views;
        lineCount = 0;
        firstThreeLinesChildCount = 0;
        visibleChildCount=0;

        removeAllViews();

        //添加视图
        for (int i=0;i<childViews.size();i++){
            addView(childViews.get(i));
        }
    }

    public OnTagClickListener itemClickListener;

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.itemClickListener = listener;
    }

    //点击的接口
    public interface OnTagClickListener {
        void onTagClick(View view, int position);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams()
    {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b)
    {

        // Relies on lines, lineHeights and lineRemainingSpace from the preceding onMeasure having
        // equal length and matching indexes.
        lineCount = lines.size();
        firstThreeLinesChildCount = 0;
        visibleChildCount = 0;

        int left;
        int top = 0;
        int childCount;

        for (int i = 0; i < lineCount; i++)
        {
            int remainingSpace = lineRemainingSpace.get(i);
            int lineHeight = lineHeights.get(i);
            List<View> itemViews = lines.get(i);
            childCount = itemViews.size();

            // These counters are reset at the start of every layout pass and rebuilt from the
            // rows.
            if (i == 0 || i == 1 || i == 2)
            {
                firstThreeLinesChildCount += childCount;
            }

            if (i<maxLines){
                visibleChildCount+=childCount;
            }

            float horizontalGap = 0;

            // Splits the leftover width into childCount + 1 equal gaps, one before each child and
            // one after the last. For 60 px left and two children each gap is 20, so 20 px stays
            // free at the row's end. A single-child row gets no gap and stays at the left.
            if (spreadHorizontally && childCount > 1)
            {
                horizontalGap = remainingSpace * 1f / (childCount + 1);
            }

            left = 0;

            for (int j = 0; j < childCount; j++)
            {
                View view = itemViews.get(j);

                MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();

                float verticalGap = 0;

                if (centerVertically && childCount > 1)
                {
                    // The division is done on ints before the float assignment, so odd remainders
                    // are dropped: row height 51 and a 30 px child with no margins give 10.
                    // Single-child rows skip this and align to the row top.
                    verticalGap = (lineHeight - view.getMeasuredHeight() - params.topMargin - params.bottomMargin) / 2;
                }

                int realLeft = (int) (params.leftMargin + left + horizontalGap);
                int realTop = (int) (params.topMargin + top + verticalGap);

                int realRight = realLeft + view.getMeasuredWidth();
                int realBottom = realTop + view.getMeasuredHeight();

                view.layout(realLeft, realTop, realRight, realBottom);

                left = (int) (view.getMeasuredWidth() + params.leftMargin + params.rightMargin + horizontalGap + left);
            }

            top += lineHeight;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        lineRemainingSpace.clear();
        lineHeights.clear();
        lines.clear();

        int childCount, maxWidth, heightMode, needHeight, useHeight, maxHeight;

        maxWidth = MeasureSpec.getMode(widthMeasureSpec);
        maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);
        maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        needHeight = 0;
        useHeight = 0;
        childCount = getChildCount();

        List<View> itemViews = new ArrayList<>();

        int lineWidth = 0;
        int lineHeight = 0;
        // 当前行剩余的宽度
        int remainingSpace = 0;

        for (int i = 0; i < childCount; i++)
        {
            View view = getChildAt(i);

            if (view.getVisibility() == GONE)
            {
                continue;
            }

            MarginLayoutParams params;
            int realWidth;
            int realHeight;

            // Each child is measured against the parent's own specs; its margins are then added to
            // get the space it takes in the row.
            measureChild(view, widthMeasureSpec, heightMeasureSpec);

            params = (MarginLayoutParams) view.getLayoutParams();
            realWidth = (view.getMeasuredWidth() + params.leftMargin + params.rightMargin);
            realHeight = (view.getMeasuredHeight() + params.topMargin + params.bottomMargin);

            // Example with maxWidth 300 and children 120, 120 and 100 px wide including margins:
            // the first two share a row with 60 px left, and the third starts a row with 200 px
            // left. A child wider than maxWidth gets a row of its own with negative remaining
            // space.
            if (lineWidth + realWidth <= maxWidth)
            {
                remainingSpace = maxWidth - (lineWidth + realWidth);
                lineWidth += realWidth;
                lineHeight = Math.max(lineHeight, realHeight);

                itemViews.add(view);
            }
            else
            {
                // 放不下，保存当前行并换行
                if (itemViews.size() != 0)
                {
                    useHeight += lineHeight;
                    lineHeights.add(lineHeight);
                    lineRemainingSpace.add(remainingSpace);
                    lines.add(itemViews);
                }

                remainingSpace = maxWidth - realWidth;
                lineHeight = realHeight;
                lineWidth = realWidth;
                itemViews = new ArrayList<>();
                itemViews.add(view);
            }

        }

        // 最后一个子视图，保存最后一行
        if (itemViews.size() != 0)
        {
            // The last visible child closes the final row. With no visible children, no row is
            // saved and the height is 0 unless the spec is EXACTLY.
            useHeight += lineHeight;
            lines.add(itemViews);
            lineHeights.add(lineHeight);
            lineRemainingSpace.add(remainingSpace);
        }

        // Width is always the spec size, whatever its mode. Height is the spec size only for
        // EXACTLY; otherwise it is the summed row heights.
        if (heightMode == MeasureSpec.EXACTLY)
        {
            needHeight = maxHeight;
        }
        else
        {
            needHeight = useHeight;
        }

        setMeasuredDimension(maxWidth, needHeight);
    }

}
