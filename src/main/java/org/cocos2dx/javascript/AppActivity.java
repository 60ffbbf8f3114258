/*
 * The entry activity: on creation it registers itself with JalvoLia and MyLocation, and it
 * forwards every activity result to JalvoLia, which is how a finished session screen's result
 * reaches the app.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.sdkbox.plugin.SDKBoxActivity;
import com.sytevia.JalvoLia;
import com.sytevia.MyLocation;

/**
 * The game's activity. It hands itself to the bridges that the native code calls.
 */
public class AppActivity extends SDKBoxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JalvoLia.init(this);
        MyLocation.activity = this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JalvoLia.onActivityResult(requestCode, resultCode, data);
    }
}
