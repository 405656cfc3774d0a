package model;

import ai.vay.client.model.human.BodyPointType;
import java.util.List;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** The exercise a session analyses, by its Vay key, with the body points it tracks. */
public interface VayExerciseInfo {
    long getKey();

    List<BodyPointType> getBodyPointTypes();
}
