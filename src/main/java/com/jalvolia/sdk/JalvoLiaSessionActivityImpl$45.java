/*
 * Runnable that sets camera options before capture: autofocus on, a frame height chosen from the
 * selected resolution, the session mode, a lighting option and a timeout. DISABLED uses the same
 * 640 as HEIGHT_640.
 */
package com.jalvolia.sdk;

final class JalvoLiaSessionActivityImpl$45 implements Runnable {
  public final void run() {
    CameraConfig.setAutoFocus(true);
    switch(CameraResolution.selected) {
      case FULL_RESOLUTION:
        CameraConfig.setHeight(-1);
        break;
      case HEIGHT_640:
        CameraConfig.setHeight(640);
        break;
      case DISABLED:
        CameraConfig.setHeight(640);
    }

    CameraConfig.setMode(SessionModeProvider.getMode());
    CameraConfig.setInt("fnkey_ZOOMSDK_LIGHTINGMODE", 1);
    // The no-interaction timeout is clamped to the range 40 to 60, so 30 becomes 40 and 90 becomes
    // 60.
    CameraConfig.setTimeout(Math.min(Math.max(JalvoLiaSDK.defaultCustomization.timeoutCustomization.livenessCheckNoInteractionTimeout, 40), 60));
  }
}
