/*
 * Animator listener that hides the given view with INVISIBLE when the animation ends, so the view
 * stops drawing but keeps its layout space.
 */
package com.jalvolia.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class JalvoLiaSessionActivityImpl$16 extends AnimatorListenerAdapter {
  private View view;

  JalvoLiaSessionActivityImpl$16(View view) {
    this.view = view;
  }

  public final void onAnimationEnd(Animator animator) {
    this.view.setVisibility(View.INVISIBLE);
  }
}
