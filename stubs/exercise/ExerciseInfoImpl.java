package exercise;

import ai.vay.client.model.human.BodyPointType;
import java.util.List;
import model.VayExercise;
import model.VayExerciseInfo;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** The analysed exercise: its key and name, its exercise types and the body points it tracks. */
public final class ExerciseInfoImpl implements VayExerciseInfo {
    private final long key;
    private final String name;
    private final List<VayExercise> exercises;
    private final List<BodyPointType> bodyPointTypes;

    public ExerciseInfoImpl(long key, String name, List<VayExercise> exercises, List<BodyPointType> bodyPointTypes) {
        this.key = key;
        this.name = name;
        this.exercises = exercises;
        this.bodyPointTypes = bodyPointTypes;
    }

    @Override
    public long getKey() {
        return key;
    }

    @Override
    public List<BodyPointType> getBodyPointTypes() {
        return bodyPointTypes;
    }
}
