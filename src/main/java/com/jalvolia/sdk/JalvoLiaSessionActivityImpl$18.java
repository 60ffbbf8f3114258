/*
 * Runnable that first calls access$5200 with false and animates the cancel button when it sits in
 * the custom location. It then reveals the prompt, hint and buttons views and fades the buttons
 * and last view to full opacity after a 600 ms delay. When the last view's fade ends, it calls
 * access$8000.
 */
package com.jalvolia.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

final class JalvoLiaSessionActivityImpl$18 implements Runnable {
  final JalvoLiaSessionActivityImpl outer;

  private boolean animate;

  JalvoLiaSessionActivityImpl$18(JalvoLiaSessionActivityImpl impl, boolean animate) {
    outer = impl;
    this.animate = animate;
  }

  public final void run() {
    JalvoLiaSessionActivityImpl.access$5200(this.outer, false);
    if (JalvoLiaSDK.defaultCustomization.cancelButtonCustomization.location == JalvoLiaCancelButtonCustomization.ButtonLocation.CUSTOM) {
      this.outer.animateCancelButton(300, 600);
    }
    this.outer.promptView.setVisibility(View.VISIBLE);
    this.outer.hintView.setVisibility(View.VISIBLE);
    this.outer.buttonsView.setVisibility(View.VISIBLE);
    // With animate false, the retry view is removed from layout and the hint fades out from 600 ms
    // to 900 ms. The overlay is forced opaque and then fades out from 900 ms, just as the hint
    // finishes. access$3000 receives the current result state.
    if (!this.animate) {
      this.outer.retryView.setVisibility(View.GONE);
      // No start() is called because ViewPropertyAnimator starts these on the next frame by
      // itself.
      this.outer.hintView.animate().alpha(0).setDuration(300).setStartDelay(600).setInterpolator(new DecelerateInterpolator());
      this.outer.overlayView.setAlpha(1);
      this.outer.overlayView.animate().alpha(0).setDuration(300).setStartDelay(900).setInterpolator(new DecelerateInterpolator());
      JalvoLiaSessionActivityImpl.access$3000(this.outer, this.outer.resultState);
    }
    this.outer.buttonsView.animate().alpha(1).setDuration(300).setStartDelay(600).setInterpolator(new DecelerateInterpolator());
    // The listener is attached to the last view only, so access$8000 runs once, at about 600 + 300
    // = 900 ms.
    this.outer.lastView.animate().alpha(1).setDuration(300).setStartDelay(600).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
      public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        JalvoLiaSessionActivityImpl.access$8000(outer);
      }
    });
  }
}
