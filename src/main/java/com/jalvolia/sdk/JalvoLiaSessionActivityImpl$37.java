/*
 * Runnable and update listener that re-applies the SDK customization to the session screen and
 * animates the change. It refreshes the customization and swaps in the dark-mode branding image
 * when one is set. It then runs two 1000 ms ARGB animations: the background view goes from the
 * default background color to white through onAnimationUpdate, and the card, frame and oval
 * borders go from the default border color to the active one. Finally it refreshes the ID-scan and
 * retry fragments when present and calls onAnimationFinished if a session activity instance
 * exists.
 */
package com.jalvolia.sdk;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

final class JalvoLiaSessionActivityImpl$37
implements ValueAnimator.AnimatorUpdateListener,
Runnable {
    final JalvoLiaSessionActivityImpl impl;

    JalvoLiaSessionActivityImpl$37(JalvoLiaSessionActivityImpl impl) {
        this.impl = impl;
    }

    @Override
    public final void run() {
        this.impl.refreshCustomization();
        // A brandingImage of 0 is not a valid resource id, so in that case the current image is
        // kept.
        if (JalvoLiaSDK.isDarkMode() && JalvoLiaSDK.darkModeCustomization.backgroundCustomization.brandingImage != 0) {
            this.impl.brandingView.setImageDrawable(ContextCompat.getDrawable(this.impl, JalvoLiaSDK.darkModeCustomization.backgroundCustomization.brandingImage));
        }
        Integer startColor = ViewUtil.resolveColor(this.impl, JalvoLiaSDK.defaultCustomization.backgroundCustomization.backgroundColor);
        Integer endColor = Color.WHITE;
        // ArgbEvaluator blends each channel on its own, so the halfway frame is the channel-wise
        // midpoint of the two colors, not the average of the two packed integers.
        ValueAnimator backgroundAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        backgroundAnimator.setDuration(1000L);
        backgroundAnimator.addUpdateListener(this);
        backgroundAnimator.start();
        // The casts here and in the listener require the card, frame and oval backgrounds to be
        // GradientDrawables; any other background throws ClassCastException.
        GradientDrawable gradientDrawable = (GradientDrawable)this.impl.cardView.getBackground();
        Integer startBorderColor = ViewUtil.resolveColor(this.impl, JalvoLiaSDK.defaultCustomization.borderCustomization.borderColor);
        // Outside dark mode both ends resolve from the default customization, so the border
        // animates between two identical colors.
        Integer endBorderColor = ViewUtil.resolveColor(this.impl, (JalvoLiaSDK.isDarkMode() ? JalvoLiaSDK.darkModeCustomization : JalvoLiaSDK.defaultCustomization).borderCustomization.borderColor);
        ValueAnimator borderAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startBorderColor, endBorderColor);
        borderAnimator.setDuration(1000L);
        borderAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){

            @Override
            public final void onAnimationUpdate(ValueAnimator animator) {
                // Stroke width is recomputed on every frame from the screen and stroke scales and
                // truncated to whole pixels, so 2.75 becomes 2.
                int strokeWidth = (int)(DensityUtil.toPixels(ViewUtil.getScreenScale()) * ViewUtil.getStrokeScale());
                int strokeColor = (int) animator.getAnimatedValue();
                gradientDrawable.setStroke(strokeWidth, strokeColor);
                // Each view keeps its own background drawable, with its own bounds and shape, and
                // gets the same stroke.
                impl.cardView.setBackground(gradientDrawable);
                ((GradientDrawable)impl.frameView.getBackground()).setStroke(strokeWidth, strokeColor);
                ((GradientDrawable)impl.ovalView.getBackground()).setStroke(strokeWidth, strokeColor);
                impl.cardView.invalidate();
                impl.frameView.invalidate();
                impl.ovalView.invalidate();
            }
        });
        borderAnimator.start();
        if (this.impl.idScanFragment != null) {
            this.impl.idScanFragment.refresh();
        }
        if (this.impl.retryFragment != null) {
            this.impl.retryFragment.refresh();
        }
        if (JalvoLiaSessionActivity.instance != null) {
            this.impl.onAnimationFinished();
        }
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.impl.backgroundView.setBackgroundColor((int) valueAnimator.getAnimatedValue());
        this.impl.backgroundView.invalidate();
    }
}
