package zendesk.support.request;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Zendesk support SDK's request screen (not served). Only its deep-link builder
 * is here: the broadcast that it makes carries the request id and the intent to open.
 */
public class RequestActivity {

    private static final String ACTION_DEEP_LINK = "zendesk.support.request.DEEP_LINK";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String requestId;

        public Builder withRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Intent deepLinkIntent(Context context, Intent intent) {
            return new Intent(ACTION_DEEP_LINK)
                    .setPackage(context.getPackageName())
                    .putExtra("request_id", requestId)
                    .putExtra("intent", intent);
        }
    }
}
