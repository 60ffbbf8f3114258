/*
 * Click listener that restores a button's normal background and normal text color, then runs the
 * given action. The color comes from the dark-mode or default customization, as isDarkMode
 * decides.
 */
package com.jalvolia.sdk;

import android.view.View;
import android.widget.Button;

final class JalvoLiaSessionActivityImpl$36 implements View.OnClickListener {
  private JalvoLiaSessionActivityImpl impl;
  private Button button;
  private Runnable action;

  JalvoLiaSessionActivityImpl$36(JalvoLiaSessionActivityImpl impl, Button button, Runnable action) {
    this.impl = impl;
    this.button = button;
    this.action = action;
  }

  public final void onClick(View view) {
    JalvoLiaCustomization customization = JalvoLiaSDK.isDarkMode() ? JalvoLiaSDK.darkModeCustomization : JalvoLiaSDK.defaultCustomization;
    int textColor = ViewUtil.resolveColor(this.impl, customization.buttonCustomization.buttonTextNormalColor);
    ViewUtil.setBackground(this.button, R.drawable.jalvolia_button_background);
    this.button.setTextColor(textColor);
    // The look is reset before the action runs, so the reset has already happened even if the
    // action throws.
    this.action.run();
  }
}
