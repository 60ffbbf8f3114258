/*
 * Runnable that fades in the session screen's views unless the outer session has ended. The
 * content view gets one of two treatments: it animates to full opacity after an 800 ms delay, or,
 * when animateContent is false, it is shown at once through an 800 ms post on the given Handler.
 * Six other views and the optional extra view fade to alpha 1 over 800 ms.
 */
package com.jalvolia.sdk;

import android.os.Handler;
import android.view.View;

final class JalvoLiaSessionActivityImpl$1 implements Runnable {
  final JalvoLiaSessionActivityImpl outer;

  private Handler handler;

  JalvoLiaSessionActivityImpl$1(JalvoLiaSessionActivityImpl impl, Handler handler) {
    outer = impl;
    this.handler = handler;
  }

  public final void run() {
    if (outer.isSessionEnded()) {
      return;
    }

    if (outer.animateContent) {
      outer.contentView.setVisibility(View.VISIBLE);
      // The content reaches full alpha at 800 + 400 = 1200 ms here, while the other branch jumps
      // straight to 1 at 800 ms.
      outer.contentView.animate().alpha(1).setDuration(400).setStartDelay(800).start();
    } else {
      handler.postDelayed(new Runnable() {
        public final void run() {
          outer.contentView.setVisibility(View.VISIBLE);
          outer.contentView.setAlpha(1);
        }
      }, 800);
    }

    outer.backgroundView.animate().alpha(1f).setDuration(800).start();
    outer.titleView.animate().alpha(1f).setDuration(800).start();
    outer.subtitleView.animate().alpha(1f).setDuration(800).start();
    outer.frameView.animate().alpha(1f).setDuration(800).start();
    outer.ovalView.animate().alpha(1f).setDuration(800).start();
    outer.cardView.animate().alpha(1f).setDuration(800).start();

    // extraView can be absent, so it is the only view that is null-checked.
    if (outer.extraView != null) {
      outer.extraView.animate().alpha(1f).setDuration(800).start();
    }
  }
}
