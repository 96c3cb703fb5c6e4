/*
 * Animates a view's height open or shut over one second with a decelerating curve. Each static
 * method reads the view's current height and runs a ValueAnimator between that height and a
 * target. On every frame it writes the animated value into the view's layout params and requests a
 * new layout.
 */
package com.zaltalor.utils.custom_animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

public class MyCustomAnimation extends Animation {

    public static void expand(View v) {
        // Start value of the animation, which may be 0 for a view that is GONE or not yet laid
        // out; for example, it would then animate from 0 to a measured 240 px.
        int defaultHeight = v.getHeight();

        // The parent's width, and as much height as the content asks for.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.setVisibility(View.VISIBLE);
        // Target is the height just measured; the cast in the measure call requires the view's
        // parent to be a View.
        ValueAnimator animator = ValueAnimator.ofInt(defaultHeight, v.getMeasuredHeight());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The last frame sets WRAP_CONTENT; every earlier one a fixed pixel height.
                v.getLayoutParams().height = valueAnimator.getAnimatedFraction()==1?ViewGroup.LayoutParams.WRAP_CONTENT:(int) valueAnimator.getAnimatedValue();
                v.requestLayout();

            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(1000);
        animator.start();
    }

    public static void collapse(View v) {
        // Starts from whatever height the view shows now, so a call made partway through an expand
        // shrinks from that partial height.
        int initialHeight = v.getHeight();

        ValueAnimator mAnimator = ValueAnimator.ofInt(initialHeight, 0);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // On a frame whose value equals 1, the height is set to 0 and the view is hidden
                // with GONE; every other frame copies the animated value into the height.
                if((int) animator.getAnimatedValue()==1){
                    v.getLayoutParams().height = 0;
                    v.setVisibility(View.GONE);
                }
                else{
                    v.getLayoutParams().height = (int) animator.getAnimatedValue();
                }
                v.requestLayout();

            }
        });
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.setDuration(1000);
        mAnimator.start();
    }





}
