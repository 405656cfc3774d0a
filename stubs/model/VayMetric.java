package model;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** A value the analyser measured, by key, for an exercise (null when the server names none known). */
public interface VayMetric {
    long getKey();

    double getValue();

    VayExercise getExercise();
}
