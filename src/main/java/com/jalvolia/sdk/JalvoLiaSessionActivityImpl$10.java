/*
 * Animator listener that, once an animation ends and the activity is not finishing, pins the
 * content view where it now sits. It does this by replacing the view's layout params with its
 * current width and height as a fixed size and its left and top as margins.
 */
package com.jalvolia.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.widget.RelativeLayout;

final class JalvoLiaSessionActivityImpl$10 extends AnimatorListenerAdapter {
  private JalvoLiaSessionActivityImpl impl;
  private Activity activity;

  JalvoLiaSessionActivityImpl$10(JalvoLiaSessionActivityImpl impl, Activity activity) { this.impl = impl; this.activity = activity; }

  public final void onAnimationEnd(Animator animator) {
    try {
      if (!ActivityUtil.isFinishing(this.activity)) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(impl.contentView.getWidth(), impl.contentView.getHeight());
        params.setMargins(impl.contentView.getLeft(), impl.contentView.getTop(), 0, 0);
        impl.contentView.setLayoutParams(params);
      }
    } catch (Exception e) {
      ErrorLogger.log(e);
    }

  }
}
