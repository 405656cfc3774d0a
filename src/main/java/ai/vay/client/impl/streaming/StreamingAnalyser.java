/*
 * Runs one streaming analysis session and turns server responses into listener events.
 * Construction starts a ten-second connection timer. start opens the transport with the callback,
 * and the callback's onConnected sends session metadata. The metadata reply marks the session
 * connected, cancels the timer, starts the request loop and builds the exercise info. That info is
 * used by the ready event, the quality check and later conversions. After that, image-analysis,
 * activity and feedback results fan out to every listener as pose, quality, state, metrics,
 * activity, repetition and feedback events. Every reported error, whether from the transport, the
 * server, a failed handler or the timeout, goes to listeners and then stops the session; stop
 * tears down only once.
 */
package ai.vay.client.impl.streaming;

import ai.vay.client.api.SessionState;
import ai.vay.client.api.events.ErrorEvent;
import ai.vay.client.model.human.BodyPointType;
import ai.vay.pose.Enums;
import ai.vay.pose.VayVup;

import analysis.Analyser;
import analysis.Command;
import analysis.CrossTrainerIntervalMetrics;
import analysis.SessionInfo;

import events.ActivityEvent;
import events.MetricsEvent;
import events.PoseEvent;
import events.RepetitionEvent;
import events.SessionQualityChangedEvent;

import transport.QualityChange;
import transport.ResponseCallback;

import eventimpl.ActivityEventImpl;
import eventimpl.ErrorEventImpl;
import eventimpl.FeedbackEventImpl;
import eventimpl.MetricsEventImpl;
import eventimpl.PoseEventImpl;
import eventimpl.ReadyEventImpl;
import eventimpl.RepetitionEventImpl;
import eventimpl.SessionQualityEventImpl;
import eventimpl.SessionStateEventImpl;

import conversion.ErrorDetails;
import conversion.Converters;

import pose.PoseData;

import model.RepFeedback;
import model.VayActivity;
import model.VayExercise;
import model.VayExerciseInfo;
import model.VayMetric;
import model.VayRepetition;

import exercise.ExerciseInfoImpl;
import session.SessionInfoImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Implementation of the analyser for streaming, bidirectional comms between server & client.
 */

final class StreamingAnalyser implements Analyser {

    /**
     * Filled only by the constructor, and a null listener is left out, so the list may be empty.
     */
    private final List<CrossTrainerIntervalMetrics> listeners = new ArrayList<>();
    /**
     * Null until metadata arrives; replaced whenever an image result lists body point types.
     */
    private final AtomicReference<VayExerciseInfo> sessionMetrics = new AtomicReference<>();
    private final AtomicReference<PoseData> latestPose = new AtomicReference<>();
    private final AtomicReference<SessionInfo> sessionInfo = new AtomicReference<>();
    private final String sessionId;
    private final long personId;
    /**
     * Becomes CONNECTED on the metadata reply and CLOSED on stop.
     */
    private final AtomicReference<StreamingAnalyserState> state = new AtomicReference<>(StreamingAnalyserState.IDLE);
    /**
     * If no connection is established within this interval, the service is considered unavailable.
     */
    private static final int TIMEOUT_MILLIS = 10000;
    private final QualityMonitor qualityTracker;
    /**
     * Called by the transport. The fields it reads, such as requestSender, are assigned in the
     * constructor, before start can be called.
     */
    private final ResponseCallback callback = new ResponseCallback() {

        /**
         * Handles onConnected event, and forwards relevant metadata from client to server.
         */
        @Override
        public void onConnected() {
            final VayVup.SessionMetadata request = Converters.buildSessionMetadata(sessionId, personId);
            // The metadata request is the first message sent, and its reply is what marks the
            // session connected.
            requestSender.sendMetadata(request);
        }

        @Override
        public void onError(ErrorDetails error) {
            notifyError(error);
        }

        @Override
        public void onResponse(VayVup.ResponseContainer response) {
            // Taken before dispatch so the send time is removed for every response. It is null for
            // metadata replies and for unknown IDs.
            final Duration latency = requestSender.takeLatency(response.getRequestId());

            try {
                if (response.hasAnalysisResult()) {
                    handleAnalysisResult(response.getAnalysisResult(), latency);
                } else if (response.hasSessionMetadataResult()) {
                    // markConnected runs before the metadata is processed, so the request loop is
                    // already running when listeners get onReady.
                    markConnected();
                    handleMetadataFromTransport(response.getSessionMetadataResult());
                } else if (response.hasError()) {
                    final VayVup.Error error = response.getError();
                    notifyError(Converters.toErrorDetails(error));
                }
            } catch (Exception e) {
                // Any exception from handling becomes an OTHER error, which also stops the
                // session.
                final ErrorDetails error = new ErrorDetails(ErrorEvent.ErrorType.OTHER, e.getMessage());
                notifyError(error);
            }
        }

        @Override
        public void stop() {
            StreamingAnalyser.this.stop();
        }
    };
    /**
     * Null until the first state arrives, and passed to the converter as the previous state.
     */
    private SessionState sessionState;
    private String exerciseName;
    private long exerciseId;
    private final VayStreamingClient transport;
    private final RequestSender requestSender;
    /**
     * Set up with the other fields, so the timeout counts from construction, not from start.
     */
    private final Timer connectionTimer = startConnectionTimer();
    private List<VayExercise> exercises;

    StreamingAnalyser(CrossTrainerIntervalMetrics listener, String sessionId, long personId, QualityMonitor qualityTracker, VayStreamingClient transport,
                      RequestSender requestSender) {
        addListener(listener);
        this.sessionId = sessionId;
        this.personId = personId;
        this.qualityTracker = qualityTracker;
        this.transport = transport;
        this.requestSender = requestSender;
    }


    private void handleAnalysisResult(VayVup.AnalysisResultContainer container, Duration latency) {
        // Only the first result kind found is handled, because the checks are exclusive.
        if (container.hasImageAnalysisResult()) {
            handleImageAnalysis(container.getImageAnalysisResult(), latency);
        } else if (container.hasActivityResult()) {
            handleActivity(container.getActivityResult());
        } else if (container.hasFeedbackResult()) {
            handleFeedback(container.getFeedbackResult());
        }
    }

    private void handleActivityResult(VayVup.ActivityResultContainer activityResult) {
        // A repetition is delivered through onActivity here and again through onRepetition by
        // handleActivity, so listeners get both events for one repetition.
        if (activityResult.hasRepetition()) {
            final VayRepetition vayRepetition = Converters.toRepetition(activityResult.getRepetition(), this.exercises);
            final ActivityEvent event = new ActivityEventImpl(this, vayRepetition);
            listeners.forEach(listener -> notifyActivityStarted(event, listener));
        } else if (activityResult.hasActivity()) {
            final VayActivity vayActivity = Converters.toActivity(activityResult.getActivity(), this.exercises);
            final ActivityEvent event = new ActivityEventImpl(this, vayActivity);
            listeners.forEach(listener -> notifyActivityCompleted(event, listener));
        }
    }

    private void handleActivity(VayVup.ActivityResultContainer container) {
        handleActivityResult(container);
        if (container.hasRepetition()) {
            notifyRepetition(container);
        }
    }

    /**
     * Processes the session metadata received from the server and notifies listeners that the analyser is ready.
     * @param result the metadata result
     */
    private void handleMetadataFromTransport(VayVup.SessionMetadataResult result) {
        // The exercises list set below is used by every later conversion of repetitions,
        // activities, feedback and metrics.
        final VayVup.Exercise exercise = result.getExercise();

        Collection<VayVup.ExerciseType> exerciseTypes = result.getExercise().getExerciseTypesList();
        String streamId = result.getStreamId();

        exerciseName = exercise.getName();
        exerciseId = exercise.getId();
        exercises = exerciseTypes.stream()
                .map(Converters::toExercise)
                .collect(Collectors.toList());

        final List<BodyPointType> bodyPoints = Converters.toBodyPointTypes(exercise.getBodyPointTypesList());
        sessionMetrics.set(new ExerciseInfoImpl(exercise.getId(), exerciseName, exercises, bodyPoints));

        sessionInfo.set(new SessionInfoImpl(streamId));

        // Ready is sent after sessionMetrics and sessionInfo are set, so getMetrics and
        // getMetadata already return them.
        listeners.forEach(this::notifyReady);
    }

    private void handleFeedback(VayVup.FeedbackResult result) {
        final List<VayVup.Feedback> perFeedback = result.getFeedbacksList();
        // An empty feedback list sends no event.
        if (perFeedback.isEmpty()) {
            return;
        }
        final List<RepFeedback> feedbacks = Converters.toFeedbacks(perFeedback, exercises);
        final FeedbackEventImpl event = new FeedbackEventImpl(this, feedbacks);
        listeners.forEach(listener -> notifyFeedbackListener(event, listener));
    }

    private void handleImageAnalysis(VayVup.ImageAnalysisResult result, Duration latency) {
        // Runs first so that the quality update below uses the body point types from this same
        // result, when it lists any.
        updateBodyPoints(result);

        if (result.hasPoseResult()) {
            final PoseData data = Converters.toPoseData(result.getPoseResult().getPose());
            latestPose.set(data);

            notifyPose(data);

            // Relies on the metadata reply having set sessionMetrics before any image result
            // arrives.
            final List<BodyPointType> bodyPointTypes = sessionMetrics.get().getBodyPointTypes();

            // Quality is updated only for results carrying a pose. A null return means no change,
            // so no event is sent.
            final QualityChange quality = qualityTracker.update(data, latency, bodyPointTypes);

            if (quality != null) {
                final SessionQualityChangedEvent event = new SessionQualityEventImpl(this, quality);

                listeners.forEach(listener -> notifySessionQualityListener(event, listener));
            }
        }

        // State is updated for every image result, with or without a pose.
        updateSessionState(result.getSessionState());

        if (result.hasMetricsResult()) {
            notifyMetrics(result);
        }
    }

    private void notifyError(ErrorDetails details) {
        final ErrorEventImpl event = new ErrorEventImpl(this, details.getErrorType(), details.getMessage());
        listeners.forEach(listener -> notifyErrorListener(event, listener));
        // Every reported error ends the session, after all listeners have been told.
        stop();
    }

    private static void notifyErrorListener(ErrorEventImpl event, CrossTrainerIntervalMetrics listener) {
        listener.onError(event);
    }

    private void notifyMetrics(VayVup.ImageAnalysisResult result) {
        final List<VayMetric> metrics = result.getMetricsResult().getValuesList().stream()
                .map(this::toMetric)
                .collect(Collectors.toList());

        final MetricsEvent event = new MetricsEventImpl(this, metrics);
        listeners.forEach(listener -> notifyMetricsListener(event, listener));
    }

    private VayMetric toMetric(VayVup.MetricValue value) {
        return Converters.toMetric(value, exercises);
    }

    private void notifyPose(PoseData data) {
        final PoseEvent event = new PoseEventImpl(this, data);
        listeners.forEach(listener -> notifyPoseListener(event, listener));
    }

    private void notifySessionState(SessionState sessionState) {
        final SessionStateEventImpl event = new SessionStateEventImpl(this, sessionState);
        listeners.forEach(listener -> notifySessionStateListener(event, listener));
    }

    private void addListener(CrossTrainerIntervalMetrics listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    private void markConnected() {
        this.state.set(StreamingAnalyserState.CONNECTED);
        // Cancelling stops the timeout task from firing and ends the timer's thread.
        this.connectionTimer.cancel();
        this.requestSender.start();
    }

    private static void notifyMetricsListener(MetricsEvent event, CrossTrainerIntervalMetrics listener) {
        listener.onMetrics(event);
    }

    private static void notifyPoseListener(PoseEvent event, CrossTrainerIntervalMetrics listener) {
        listener.onPose(event);
    }

    private static void notifySessionStateListener(SessionStateEventImpl event, CrossTrainerIntervalMetrics listener) {
        listener.onSessionStateChanged(event);
    }

    private static void notifyFeedbackListener(FeedbackEventImpl event, CrossTrainerIntervalMetrics listener) {
        listener.onFeedback(event);
    }

    private static void notifyRepetitionListener(RepetitionEvent event, CrossTrainerIntervalMetrics listener) {
        listener.onRepetition(event);
    }
    private static void notifyActivityStarted(ActivityEvent event, CrossTrainerIntervalMetrics listener) {
        listener.onActivity(event);
    }
    private static void notifyActivityCompleted(ActivityEvent event, CrossTrainerIntervalMetrics listener) {
        listener.onActivity(event);
    }

    private static void notifySessionQualityListener(SessionQualityChangedEvent event, CrossTrainerIntervalMetrics listener) {
        listener.onSessionQualityChanged(event);
    }

    private void notifyRepetition(VayVup.ActivityResultContainer container) {
        final VayRepetition vayRepetition = Converters.toRepetition(container.getRepetition(), this.exercises);
        final RepetitionEvent event = new RepetitionEventImpl(this, vayRepetition);
        listeners.forEach(listener -> notifyRepetitionListener(event, listener));
    }

    private void notifyReady(CrossTrainerIntervalMetrics listener) {
        listener.onReady(new ReadyEventImpl(this, sessionMetrics.get()));
    }

    @Override
    public VayExerciseInfo getMetrics() {
        // Null before the metadata reply.
        return sessionMetrics.get();
    }

    @Override
    public SessionInfo getMetadata() {
        return sessionInfo.get();
    }

    @Override
    public void sendCommand(Command command) {
        // Only the latest command before the next send tick is transmitted. Commands given before
        // the connection are held until the loop starts.
        requestSender.setPendingInput(Converters.toAnalysisInput(command));
    }

    @Override
    public void stop() {
        // getAndSet makes the teardown run once, even when stop is reached repeatedly, for example
        // through notifyError and the transport callback.
        if (StreamingAnalyserState.CLOSED == this.state.getAndSet(StreamingAnalyserState.CLOSED)) {
            return;
        }

        connectionTimer.cancel();

        // Blocks until the request loop's scheduler ends, for up to ten seconds.
        requestSender.shutdown();
        transport.close();

        // onStop comes last, after sending and the transport have stopped.
        listeners.forEach(CrossTrainerIntervalMetrics::onStop);
    }

    void start() {
        transport.connect(callback);
    }

    private void updateSessionState(Enums.SessionState state) {
        final SessionState sessionState = Converters.toSessionState(state, this.sessionState);
        // Listeners are told only when the converted state differs from the previous one.
        if (sessionState != this.sessionState) {
            this.sessionState = sessionState;
            notifySessionState(sessionState);
        }
    }

    private void updateBodyPoints(VayVup.ImageAnalysisResult result) {
        final List<Enums.BodyPointType> bodyPointTypes = result.getBodyPointTypesList();
        // An empty list keeps the current body point types.
        if (!bodyPointTypes.isEmpty()) {
            final List<BodyPointType> bodyPoints = Converters.toBodyPointTypes(bodyPointTypes);
            // The first argument here is the exercise id, as in the metadata handler.
            sessionMetrics.set(new ExerciseInfoImpl(this.exerciseId, this.exerciseName, exercises, bodyPoints));
        }
    }

    private Timer startConnectionTimer() {
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // A connected session ignores the timeout.
                if (StreamingAnalyserState.CONNECTED == state.get()) {
                    return;
                }
                connectionTimer.cancel();

                final ErrorDetails details = new ErrorDetails(ErrorEvent.ErrorType.TIMEOUT,
                        "No connection established within 10 seconds.");

                notifyError(details);
            }
        };

        // The task runs on the timer's own thread, so a timeout error reaches listeners from that
        // thread.
        final Timer timer = new Timer();
        timer.schedule(task, TIMEOUT_MILLIS);
        return timer;
    }

    private enum StreamingAnalyserState {
        IDLE,
        CONNECTED,
        CLOSED;
    }
}
