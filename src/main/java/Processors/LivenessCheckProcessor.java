/*
 * A Processor whose face scan and session token go to /liveness-check, with no extra parameters.
 */
package Processors;

public class LivenessCheckProcessor extends Processor {

    public LivenessCheckProcessor(String sessionToken) {
        super(sessionToken);
    }

    @Override
    String getPath() {
        return "/liveness-check";
    }
}
