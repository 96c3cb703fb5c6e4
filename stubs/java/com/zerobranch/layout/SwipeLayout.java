// Stand-in for SwipeLayout of com.zerobranch.layout, which Maven Central does not serve here. Its
// last child is the card; a sideways drag moves it by translationX and it stays where released,
// so the views behind it (the children before it) show and take the taps.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private float downX, downY, startTranslationX;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View card() {
        return getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            startTranslationX = card().getTranslationX();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        boolean drag = ev.getActionMasked() == MotionEvent.ACTION_MOVE && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
        if (drag) getParent().requestDisallowInterceptTouchEvent(true);
        return drag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            card().setTranslationX(Math.max(-getWidth(), Math.min(getWidth(), startTranslationX + ev.getX() - downX)));
        }
        return true;
    }
}
