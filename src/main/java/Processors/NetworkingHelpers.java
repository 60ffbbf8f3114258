/*
 * Holds the single OkHttpClient that every Processor's request goes through, so all calls share
 * its connection pool and threads.
 */
package Processors;

import okhttp3.OkHttpClient;

public class NetworkingHelpers {

    // The message of okhttp's IOException for a cancelled call.
    public static final String OK_HTTP_RESPONSE_CANCELED = "Canceled";

    private static final OkHttpClient apiClient = new OkHttpClient();

    public static OkHttpClient getApiClient() {
        return apiClient;
    }
}
