package pose;

import ai.vay.client.model.human.BodyPointType;
import java.util.Map;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** A pose of the user that the analyser detected in a frame. */
public interface PoseData {
    Map<BodyPointType, BodyPoint> getBodyPoints();
}
