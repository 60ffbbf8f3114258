package com.jalvolia.sdk;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touch-downs below the top area. Always consumes the event.
 */
final class JalvoLiaSessionActivityImpl$17 implements View.OnTouchListener {
  private JalvoLiaSessionActivityImpl impl;

  JalvoLiaSessionActivityImpl$17(JalvoLiaSessionActivityImpl impl) { this.impl = impl; }

  public final boolean onTouch(View view, MotionEvent event) {
    // The threshold is topView height + 60 px, so a 100 px top view only passes touches below
    // y = 160.
    if (event.getAction() == MotionEvent.ACTION_DOWN && event.getY() > this.impl.topView.getHeight() + 60) {
      try {
        if (this.impl.touchHandler != null) {
          this.impl.touchHandler.handle(event, this.impl.touchPoint);
        }
      } catch (Exception e) {
        ErrorLogger.log(e);
      }

    }
    return true;
  }
}
