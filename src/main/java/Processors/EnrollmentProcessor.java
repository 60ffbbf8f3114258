/*
 * Runs an enrollment session: like any Processor it posts the face scan with its session token,
 * here to /enrollment, and adds the latest external database ref id to the JSON body.
 */
package Processors;

import com.sytevia.JalvoLia;

import org.json.JSONException;
import org.json.JSONObject;

public class EnrollmentProcessor extends Processor {

    public EnrollmentProcessor(String sessionToken) {
        super(sessionToken);
    }

    @Override
    String getPath() {
        return "/enrollment";
    }

    @Override
    void addParameters(JSONObject parameters) throws JSONException {
        parameters.put("externalDatabaseRefID", JalvoLia.getLatestExternalDatabaseRefID());
    }
}
