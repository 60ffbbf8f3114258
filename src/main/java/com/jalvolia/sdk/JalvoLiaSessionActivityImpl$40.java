/*
 * Touch listener that draws a button's pressed state by hand and turns a release inside the button
 * into a click. A touch-down sets the highlight background and text color. A cancel, or any event
 * outside the button's bounds, restores the normal look. An up inside the bounds restores the look
 * and calls performClick. It consumes every event, so the button's own touch handling never runs.
 */
package com.jalvolia.sdk;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

final class JalvoLiaSessionActivityImpl$40 implements View.OnTouchListener {
  private JalvoLiaSessionActivityImpl impl;
  private Button button;

  JalvoLiaSessionActivityImpl$40(JalvoLiaSessionActivityImpl impl, Button button) {
    this.impl = impl;
    this.button = button;
  }

  public final boolean onTouch(View view, MotionEvent event) {
    // A touch-down switches to the highlight background and text color.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      JalvoLiaCustomization highlightCustomization = JalvoLiaSDK.isDarkMode() ? JalvoLiaSDK.darkModeCustomization : JalvoLiaSDK.defaultCustomization;
      int highlightColor = ViewUtil.resolveColor(this.impl, highlightCustomization.buttonCustomization.buttonTextHighlightColor);
      ViewUtil.setBackground(this.button, R.drawable.jalvolia_button_highlight_background);
      this.button.setTextColor(highlightColor);
    } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getX() < 0.0F || event.getX() > this.button.getWidth() || event.getY() < 0.0F || event.getY() > this.button.getHeight()) {
      JalvoLiaCustomization normalCustomization = JalvoLiaSDK.isDarkMode() ? JalvoLiaSDK.darkModeCustomization : JalvoLiaSDK.defaultCustomization;
      int normalColor = ViewUtil.resolveColor(this.impl, normalCustomization.buttonCustomization.buttonTextNormalColor);
      ViewUtil.setBackground(this.button, R.drawable.jalvolia_button_background);
      this.button.setTextColor(normalColor);
    } else if (event.getAction() == MotionEvent.ACTION_UP) {
      // Released inside: the normal look comes back before the click.
      ViewUtil.setBackground(this.button, R.drawable.jalvolia_button_background);
      this.button.setTextColor(ViewUtil.resolveColor(this.impl, (JalvoLiaSDK.isDarkMode() ? JalvoLiaSDK.darkModeCustomization : JalvoLiaSDK.defaultCustomization).buttonCustomization.buttonTextNormalColor));
      // performClick is needed because returning true below stops the view from producing its own
      // click.
      this.button.performClick();
    }

    return true;
  }
}
