// Stand-in for the widget library's com.hjq.widget.view.SlantedTextView: a slanted corner label (not served).
package com.hjq.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private CharSequence text = "";

    /** The label's text. */
    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Only the text is drawn, turned about the view's centre, while the library's label sits
        // in a corner on a coloured band.
        canvas.rotate(45, getWidth() / 2f, getHeight() / 2f);
        canvas.drawText(text.toString(), getWidth() / 2f, getHeight() / 2f, paint);
        canvas.restore();
    }
}
