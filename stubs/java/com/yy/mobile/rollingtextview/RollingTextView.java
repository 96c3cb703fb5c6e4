// Stand-in for RollingTextView of com.yy.mobile.rollingtextview, which Maven Central does not serve
// here (its R is in src/main/java). It draws its text centred in its colour; a new text rolls up
// over the old one for the animation's duration. Char orders and strategies change nothing here.
package com.yy.mobile.rollingtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;

public class RollingTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private CharSequence text = "";
    private CharSequence oldText = "";
    private float fraction = 1f;

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void setAnimationDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void setCharStrategy(CharOrderStrategy strategy) {
    }

    public void addCharOrder(CharSequence order) {
    }

    public void setText(CharSequence text) {
        oldText = this.text;
        this.text = text;
        animator.start();
    }

    public CharSequence getText() {
        return text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float shift = (1f - fraction) * getHeight();
        float y = (getHeight() - paint.ascent() - paint.descent()) / 2f;
        canvas.drawText(oldText, 0, oldText.length(), getWidth() / 2f, y + shift - getHeight(), paint);
        canvas.drawText(text, 0, text.length(), getWidth() / 2f, y + shift, paint);
    }
}
