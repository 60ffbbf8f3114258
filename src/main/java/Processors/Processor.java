/*
 * Turns one face session into a server check. Constructing a subclass launches the session screen
 * at once. The SDK then hands the scan to processSessionWhileJalvoLiaSDKWaits, which posts
 * sessionToken, faceScan and the subclass's own parameters as JSON to Config.BaseURL plus
 * getPath(). The answer's "success" field decides whether the SDK's callback succeeds or cancels,
 * and is kept for isSuccess(). Subclasses supply only the path and, optionally, extra parameters.
 */
package Processors;

import android.util.Log;

import com.jalvolia.sdk.JalvoLiaFaceScanProcessor;
import com.jalvolia.sdk.JalvoLiaFaceScanResultCallback;
import com.jalvolia.sdk.JalvoLiaSessionActivity;
import com.jalvolia.sdk.JalvoLiaSessionResult;
import com.sytevia.JalvoLia;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one SDK session on JalvoLia.activity: its face scan goes with the session token to the
 * server, whose verdict isSuccess() gives once the session has ended.
 */
public abstract class Processor implements JalvoLiaFaceScanProcessor {

    private final String sessionToken;
    /**
     * Only a parsed answer assigns this, so it stays false after a failed call or a body that is
     * not JSON.
     */
    private boolean success = false;

    Processor(String sessionToken) {
        this.sessionToken = sessionToken;
        // The launch happens inside the constructor, so creating a subclass is enough to start a
        // session; sessionToken is assigned first because the processing callback reads it.
        JalvoLiaSessionActivity.createAndLaunchSessionActivity(JalvoLia.activity, this);
    }

    public boolean isSuccess() {
        return success;
    }

    // The server's path that judges this kind of face scan.
    abstract String getPath();

    // What this kind of session sends beside the session token and the face scan.
    void addParameters(JSONObject parameters) throws JSONException {
    }

    @Override
    public void processSessionWhileJalvoLiaSDKWaits(JalvoLiaSessionResult sessionResult, final JalvoLiaFaceScanResultCallback faceScanResultCallback) {
        // Stored before any request is built, so the session result is kept even when the session
        // later cancels.
        JalvoLia.setLatestSessionResult(sessionResult);
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("sessionToken", sessionToken);
            parameters.put("faceScan", sessionResult.getFaceScanBase64());
            // Subclass parameters go in last, so one that reused a key would overwrite
            // sessionToken or faceScan.
            addParameters(parameters);
        } catch (JSONException e) {
            // A parameter that cannot be put ends the session at once, and no request is sent.
            faceScanResultCallback.cancel();
            return;
        }
        // The URL is the base URL plus the subclass path, for example Config.BaseURL +
        // "/enrollment" for EnrollmentProcessor.
        Request request = new Request.Builder()
                .url(Config.BaseURL + getPath())
                .post(RequestBody.create(parameters.toString(), MediaType.parse("application/json; charset=utf-8")))
                .build();

        // enqueue returns at once and runs the callback on an OkHttp thread, so the SDK waits on
        // faceScanResultCallback, not on this method.
        NetworkingHelpers.getApiClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("JalvoLiaSDKSampleApp", "Exception raised while attempting HTTPS call.");
                // A network failure ends the session as a cancel, the same as a failed verdict.
                faceScanResultCallback.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body as text before parsing it.
                String responseString = response.body().string();
                response.body().close();
                try {
                    JSONObject responseJSON = new JSONObject(responseString);
                    // The parsed answer is stored whatever it says; optBoolean gives false when
                    // "success" is missing or cannot be read as true.
                    JalvoLia.setLatestServerResult(responseJSON);
                    success = responseJSON.optBoolean("success");
                } catch (JSONException e) {
                    Log.d("JalvoLiaSDKSampleApp", "Exception raised while attempting to parse JSON result.");
                }
                // A body that is not JSON leaves success false, so it ends in cancel here.
                if (success) {
                    faceScanResultCallback.succeed();
                } else {
                    faceScanResultCallback.cancel();
                }
            }
        });
    }
}
