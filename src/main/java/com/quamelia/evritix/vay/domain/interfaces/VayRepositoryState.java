/*
 * Declares the read side of the exercise analyzer repository. It offers current values: state,
 * exercise, repetition count, session id and summary. It also offers RxJava Observables for state
 * changes, errors, positioning feedback, poses, repetitions, session state and quality, and
 * per-rep feedback.
 */
package com.quamelia.evritix.vay.domain.interfaces;

import ai.vay.client.api.events.ErrorEvent;
import com.quamelia.evritix.data.enums.WeightsExercise;
import com.quamelia.evritix.vay.domain.entities.AnalyzerExerciseSummaryItem;
import com.quamelia.evritix.vay.domain.entities.PositioningFeedbackEvent;
import com.quamelia.library.vay.data.network.VayAnalyzer;
import events.SessionQualityChangedEvent;
import events.SessionStateChangedEvent;
import io.reactivex.Observable;
import java.util.List;
import model.RepFeedback;
import pose.PoseData;

/**
 * The analyzer's state, results and event streams that VayRepository exposes. A Java interface, so
 * callers read them as properties while VayRepositoryImpl implements the getters.
 */
public interface VayRepositoryState {
    Observable<VayAnalyzer.AnalyzerState> getAnalyzerStateChangeSubject();

    boolean getAnalyzerSafeToStart();

    WeightsExercise getCurrentExercise();

    /**
     * Declared as a boxed Integer rather than int, so the value may be null.
     */
    Integer getCurrentExerciseKey();

    VayAnalyzer.AnalyzerState getAnalyzerState();

    Observable<ErrorEvent> getErrorSubject();

    Observable<Exception> getExceptionSubject();

    Observable<PositioningFeedbackEvent.Feedback> getFeedbackSubject();

    Observable<PoseData> getPoseSubject();

    int getRepetitionCount();

    Observable<Integer> getRepetitionSubject();

    String getSessionId();

    Observable<SessionStateChangedEvent> getSessionStateChangeSubject();

    Observable<SessionQualityChangedEvent> getSessionQualityChangeSubject();

    List<AnalyzerExerciseSummaryItem> getSummary();

    Observable<List<RepFeedback>> getRepFeedbackSubject();
}
