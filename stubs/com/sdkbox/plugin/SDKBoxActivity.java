package com.sdkbox.plugin;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Stand-in for SDKBox's plug-in host activity (not served). It hosts no plug-ins here.
 */
public class SDKBoxActivity extends Cocos2dxActivity {
}
