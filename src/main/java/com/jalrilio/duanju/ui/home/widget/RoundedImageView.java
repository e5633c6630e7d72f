/*
 * Draws its drawable clipped to a rounded rectangle or a circle by filling that shape with a
 * BitmapShader in place of ImageView's own drawing. onMeasure squares the view for circles and
 * sets mViewSize and mRadius, onSizeChanged sets mRectF, and every onDraw rebuilds the shader from
 * the current drawable before drawing the shape. Shape type and corner radius are saved in a
 * Bundle that wraps the parent's state.
 */
package com.jalrilio.duanju.ui.home.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * # @Desc    : 圆角/圆形图片
 */

public class RoundedImageView extends ImageView {

    public Context mContext;

    public Matrix mMatrix;
    public BitmapShader mBitmapShader;
    public Paint mPaint;

    // 矩形区域（控件大小）
    public RectF mRectF;

    // 控件宽高
    public int mViewSize;
    /**
     * Half of mViewSize; only onMeasure sets it, and only for circles.
     */
    public int mRadius; /*半径*/

    public static final String STATE_INSTANCE = "state_instance";

    public static final int SHAPE_CIRCLE = 0;

    public static final int SHAPE_ROUNDED = 1;
    public static final int DEFAULT_RADIUS = 10;
    public int shapeType = SHAPE_ROUNDED;

    public static final String STATE_TYPE = "state_type";
    public static final String STATE_BORDER_RADIUS = "state_border_radius";

    /**
     * Corner radius in pixels as passed to drawRoundRect; the default 6 is used as is, while
     * setBorderRadius stores the result of BannerUtils.dp2px.
     */
    public int borderRadius = 6;

    /**
     * 将传入的 {@link Drawable} 转成 Bitmap
     */
    public final Bitmap toBitmap(Drawable drawable) {

        // 如果是 BitmapDrawable
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // 如果是普通的 Drawable
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(getWidth(), 1);
        // A drawable with no intrinsic size, such as a ColorDrawable reporting -1, is rendered at
        // the view size, at least 1 pixel per side, since createBitmap rejects 0.
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(getHeight(), 1);
        // 创建 ARGB_8888 的 Bitmap 对象
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // 创建画布
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 设置圆角大小
     */
    public void setBorderRadius(int borderRadius) {
        int pxVal = BannerUtils.dp2px(mContext, borderRadius);
        if (this.borderRadius != pxVal) {
            this.borderRadius = pxVal;
            invalidate();
        }
    }

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mMatrix = new Matrix();
        mPaint = new Paint();
        mPaint.setAntiAlias(true); // 抗锯齿
    }

    // 设置形状类型，只支持圆形和圆角两种
    public void setShapeType(int shapeType) {
        if (this.shapeType == shapeType) {
            return;
        }
        this.shapeType = shapeType;
        // Any value other than the two constants is stored as SHAPE_CIRCLE, e.g. 5 becomes 0.
        if (shapeType != SHAPE_ROUNDED && shapeType != SHAPE_CIRCLE) {
            this.shapeType = SHAPE_CIRCLE;
        }
        // A layout pass is needed because circles are measured as squares.
        requestLayout();
    }

    public final void updateShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        Bitmap bitmap = toBitmap(drawable);

        // Bitmap 着色器
        mBitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        float scale = 1.0f;
        // For a circle the shorter bitmap side is scaled to mViewSize: a 400x300 bitmap in a 100
        // pixel view gets 100/300, so the shader is about 133x100 and anchored at the top-left,
        // since the matrix only scales.
        if (shapeType == SHAPE_CIRCLE) {
            // 拿到圆形的直径
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // 缩放比例
            scale = mViewSize * 1.0f / size;
        } else if (shapeType == SHAPE_ROUNDED) {
            // Uses the larger ratio so the bitmap covers the whole view: a 400x400 bitmap in a
            // 200x100 view gets max(0.5, 0.25) = 0.5, becoming 200x200, and everything below 100
            // falls outside the rectangle.
            if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
                // 如果图片的宽或者高与view的宽高不匹配，计算出需要缩放的比例；缩放后的图片的宽高，一定会大于控件的宽高
                scale = Math.max(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());
            }
        }

        // 设置横向和纵向的缩放
        mMatrix.setScale(scale, scale);

        // 给着色器配置属性，主要用于缩放
        mBitmapShader.setLocalMatrix(mMatrix);

        // 将 Bitmap 着色器设置给画笔，画笔在 onDraw 中使用
        mPaint.setShader(mBitmapShader);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // onDraw never calls super, so without a drawable nothing beyond the background is
        // painted.
        if (getDrawable() == null) return;

        updateShader();

        if (shapeType == SHAPE_ROUNDED) {
            canvas.drawRoundRect(mRectF, borderRadius, borderRadius, mPaint);
        } else { // 否则绘制圆形
                // The centre (mRadius, mRadius) is the middle of the square onMeasure produced.
                canvas.drawCircle(mRadius, mRadius, mRadius, mPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 圆形
        if (shapeType == SHAPE_CIRCLE) {
            // For example, a 300x200 measurement becomes 200x200 with radius 100; rounded shapes
            // keep the parent's measurement.
            mViewSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
            mRadius = mViewSize / 2;
            setMeasuredDimension(mViewSize, mViewSize);
        }
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The parent state is unwrapped from the bundle first, then this view's fields are
            // restored; states that are not a Bundle go to the parent as they are.
            super.onRestoreInstanceState(bundle.getParcelable(STATE_INSTANCE));
            this.shapeType = bundle.getInt(STATE_TYPE);
            this.borderRadius = bundle.getInt(STATE_BORDER_RADIUS);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(STATE_INSTANCE, super.onSaveInstanceState());
        bundle.putInt(STATE_TYPE, shapeType);
        bundle.putInt(STATE_BORDER_RADIUS, borderRadius);
        return bundle;
    }

    /**
     * 大小改变的时候会回调此方法
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mRectF = new RectF(0, 0, w, h);
    }
}
