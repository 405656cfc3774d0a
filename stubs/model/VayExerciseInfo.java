package model;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** The exercise a session analyses, by its Vay key. */
public interface VayExerciseInfo {
    long getKey();
}
