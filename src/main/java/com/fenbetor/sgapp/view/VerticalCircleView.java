/*
 * Draws a column of filled circles in one color, centred horizontally and spread evenly down the
 * view's height. The number of circles is worked out from the height and the radius at each draw.
 * That is why setRadius and setColor only store the new value and call invalidate to redraw.
 */
package com.fenbetor.sgapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenbetor.sgapp.utils.SizeUtils;

/**
 * 竖向排列的圆点
 */
public class VerticalCircleView extends View {

    private Context mContext;
    private Paint mPaint;
    private int mColor;
    private int mRadius;

    public VerticalCircleView(Context context) {
        this(context, null);
    }

    public VerticalCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        mColor = Color.parseColor("#F2F2F2");
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setColor(mColor);
        // The default radius is 8dp, converted to pixels for this screen.
        mRadius = SizeUtils.dp2px(mContext, 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int mViewHeight = this.getHeight();
        int mViewWidth = this.getWidth();
        // Each circle gets a slot four radii tall. For example, a radius of 24px and a height of
        // 200px give 200 / 96 = 2 slots of 100px, with centres at 50 and 150; integer division
        // drops the leftover height.
        int count = mViewHeight / (mRadius * 4);
        // 高度不足以放下一个圆点时不绘制
        if (count == 0) {
            return;
        }
        // Spreads the slots over the full height, so each slot is at least four radii tall.
        int mSingleHeight = mViewHeight / count;

        for (int i = 0; i < count; i++) {
            float cX, cY;
            cX = mViewWidth / 2;
            cY = mSingleHeight * i + mSingleHeight / 2;
            canvas.drawCircle(cX, cY, mRadius, mPaint);
        }
    }

    public void setRadius(int radius) {
        this.mRadius = radius;
        invalidate();
    }

    public void setColor(int color) {
        this.mColor = color;
        // The paint carries the color used by onDraw, so updating it here is what changes the
        // drawn circles.
        mPaint.setColor(color);
        invalidate();
    }

}
