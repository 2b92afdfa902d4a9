/*
 * Sets up a WaveView with fixed colours, a square shape and a low water level, then builds two
 * endless animations that run together. One shifts the wave sideways and the other makes its
 * amplitude swell and shrink. start() shows the wave and runs both animations; cancel() ends them.
 */
package com.calriria.bornforce.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class WaveHelper {

    private WaveView mWaveView;

    private AnimatorSet mAnimatorSet;

    public WaveHelper(WaveView waveView) {
        mWaveView = waveView;

        mWaveView.setWaveColor(
                Color.parseColor("#8fffffff"),
                Color.parseColor("#3cffffff"),
                Color.parseColor("#ffffffff"));
        mWaveView.setShapeType(WaveView.ShapeType.SQUARE);
        // The water level and the other look settings are applied before the animators are built,
        // so the first frame already uses them.
        mWaveView.setWaterLevelRatio(0.1f);

        initAnimation();
    }

    public void start() {
        mWaveView.setShowWave(true);
        if (mAnimatorSet != null) {
            mAnimatorSet.start();
        }
    }

    private void initAnimation() {
        List<Animator> animators = new ArrayList<>();

        // horizontal animation.
        // wave waves infinitely.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(
                mWaveView, "waveShiftRatio", 0f, 1f);
        // ObjectAnimator sets this property through a setter found by the name "waveShiftRatio".
        // Repeating 0 to 1 over 2000 ms with a linear interpolator gives a steady scroll that
        // jumps back at each cycle.
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(2000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);

        // amplitude animation.
        // wave grows big then grows small, repeatedly
        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(
                mWaveView, "amplitudeRatio", 0.02f, 0.05f);
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE mode makes it go from 0.02 to 0.05 in 1 s and then back, so the height pulses
        // without a jump.
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(1000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animators.add(amplitudeAnim);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
    }

    /**
     * Uses end(), which stops the set and, per the Animator API, leaves each property at its end
     * value.
     */
    public void cancel(){
        if(mAnimatorSet != null){
            mAnimatorSet.end();
        }
    }

}
