package com.jalvolia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import java.util.Random;

/**
 * Stand-in for the JalvoLia SDK's session screen (not served: the real one scans the face with the
 * camera). Its one button hands the processor a session result whose random face scan stands for
 * the camera's; the screen finishes once the processor has answered. Backing out of it ends the
 * session with no scan.
 */
public class JalvoLiaSessionActivity extends Activity implements JalvoLiaFaceScanResultCallback {

    private static final int REQUEST_CODE = 1001;

    static JalvoLiaFaceScanProcessor processor;

    /** Starts the session screen on the activity, for result, from any thread. */
    public static void createAndLaunchSessionActivity(final Activity activity, JalvoLiaFaceScanProcessor processor) {
        JalvoLiaSessionActivity.processor = processor;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivityForResult(new Intent(activity, JalvoLiaSessionActivity.class), REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button scanButton = new Button(this);
        scanButton.setText("Scan");
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setEnabled(false);
                byte[] faceScan = new byte[64];
                new Random().nextBytes(faceScan);
                processor.processSessionWhileJalvoLiaSDKWaits(
                        new JalvoLiaSessionResult(Base64.encodeToString(faceScan, Base64.NO_WRAP)),
                        JalvoLiaSessionActivity.this);
            }
        });
        setContentView(scanButton);
    }

    @Override
    public void succeed() {
        end(RESULT_OK);
    }

    @Override
    public void cancel() {
        end(RESULT_CANCELED);
    }

    private void end(final int resultCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setResult(resultCode);
                finish();
            }
        });
    }
}
