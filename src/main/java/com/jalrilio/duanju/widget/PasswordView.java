/*
 * Draws six grey outlined boxes side by side for a pay-password entry, showing only the frames and
 * never any digits. onMeasure takes the full width offered and asks for a height of one box width,
 * so the boxes come out square unless the parent's height spec overrides that. onDraw then splits
 * whatever width the view actually got into six equal boxes.
 */
package com.jalrilio.duanju.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 支付密码框: six boxes in a row, one for each digit of the pay password.
 */
public final class PasswordView extends View {

    /** 密码个数 */
    public static final int PASSWORD_COUNT = 6;

    /**
     * One stroke paint, set up in the constructor, is reused for every box so drawing allocates
     * nothing.
     */
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(2);
        mStrokePaint.setColor(Color.GRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // resolveSize keeps an exact height spec and caps the request at an AT_MOST limit; a 600
        // px width asks for 100 px of height.
        setMeasuredDimension(width, resolveSize(width / PASSWORD_COUNT, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemWidth = getWidth() / (float) PASSWORD_COUNT;
        float height = getHeight();
        for (int i = 0; i < PASSWORD_COUNT; i++) {
            // The 1 px inset keeps the 2 px stroke, which is drawn centred on each edge, inside
            // the view bounds; with a 600 px width, box 1 spans x 101 to 199.
            canvas.drawRect(i * itemWidth + 1, 1, (i + 1) * itemWidth - 1, height - 1, mStrokePaint);
        }
    }
}
