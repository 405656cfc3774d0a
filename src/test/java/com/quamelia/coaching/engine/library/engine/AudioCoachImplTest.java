/*
 * Runs the coaching engine on a small JSON script and on standalone expressions. The script lasts
 * 20 seconds. It has a parameterised prompt at 0:02, a conditional prompt at 0:04 whose second
 * condition holds for a profile aged 42, and a target zone change at 0:05. The handler records the
 * spoken text and zone changes. The other tests check operator precedence, left associativity,
 * comparison and boolean operators and parse failure. The last test checks how a TimingConstraint
 * spaces and limits the runs of a ConditionalAction and a TriggeredActionElement.
 */
package com.quamelia.coaching.engine.library.engine;

import static org.junit.Assert.assertEquals;

import com.quamelia.coaching.engine.library.action.ConditionalAction;
import com.quamelia.coaching.engine.library.action.ExecutableAction;
import com.quamelia.coaching.engine.library.condition.ExpressionCondition;
import com.quamelia.coaching.engine.library.condition.TimingConstraint;
import com.quamelia.coaching.engine.library.element.CompositeElement;
import com.quamelia.coaching.engine.library.element.TriggeredActionElement;
import com.quamelia.coaching.engine.library.element.WorkoutElement;
import com.quamelia.coaching.engine.library.expression.ExpressionParser;
import com.quamelia.coaching.engine.library.metrics.Goal;
import com.quamelia.coaching.engine.library.metrics.MetricState;
import com.quamelia.coaching.engine.library.metrics.UserProfileProvider;
import com.quamelia.coaching.engine.library.prompts.Prompt;
import com.quamelia.coaching.engine.library.prompts.PromptParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioCoachImplTest {

    /**
     * Offsets are written as m:ss, and each prompt parameter is an expression whose value replaces
     * %1 in the text.
     */
    private static final String SCRIPT = "{\"name\":\"main\",\"duration\":\"0:20\",\"elements\":["
            + "{\"type\":\"speech\",\"offset\":\"0:02\",\"prompt\":{\"promptText\":\"You are %1\",\"params\":[\"profile.age\"]}},"
            + "{\"type\":\"speech\",\"offset\":\"0:04\",\"conditions\":["
            + "{\"condition\":\"profile.age < 30\",\"prompt\":{\"promptText\":\"Young legs\"}},"
            + "{\"condition\":\"profile.age >= 40 and (1 + 2 * 3 = 7)\",\"prompt\":{\"promptText\":\"Steady pace\"}}]},"
            + "{\"type\":\"target\",\"offset\":\"0:05\",\"zone\":3}]}";

    private final List<String> spoken = new ArrayList<>();
    private final List<Integer> zones = new ArrayList<>();

    /**
     * Records every spoken prompt and every zone change, in order.
     */
    private final AudioCoachHandler handler = new AudioCoachHandler() {
        @Override
        public void onTargetZoneChanged(int targetZoneOrdinal) {
            zones.add(targetZoneOrdinal);
        }

        @Override
        public void handlePromptPlayback(Prompt prompt) {
            spoken.add(prompt.getSpokenText());
        }
    };

    /**
     * Age 42 is the only profile value the expressions read.
     */
    private final UserProfileProvider profile = new UserProfileProvider() {
        @Override public String getFirstName() { return "Ada"; }
        @Override public String getLastName() { return "L"; }
        @Override public int getAge() { return 42; }
        @Override public List<Goal> getGoals() { return Collections.singletonList(Goal.TONE_UP); }
    };

    @Test
    public void scriptSpeaksItsPromptsAtTheirOffsetsAndSetsTheZone() {
        AudioCoachImpl coach = new AudioCoachImpl(handler, SCRIPT, profile);
        // Seven updateMetrics calls, counted as seconds 0 to 6, take the script past the 0:05 zone
        // change.
        for (int second = 0; second <= 6; second++) {
            coach.updateMetrics(new MetricState());
            if (second == 2) {
                // By the third call, only the 0:02 prompt has been spoken; the age resolves as a
                // decimal, giving 42.0.
                assertEquals(Collections.singletonList("You are 42.0"), spoken);
            }
        }
        // At 0:04, age 42 fails "< 30" and passes ">= 40", and 1 + 2 * 3 evaluates to 7, so only
        // the second case speaks.
        assertEquals(List.of("You are 42.0", "Steady pace"), spoken);
        // Zone 3 is reported exactly once and is also kept in the workout parameters.
        assertEquals(Collections.singletonList(3), zones);
        assertEquals(3, coach.getWorkoutParameters().getTargetZone());
    }

    @Test
    public void arithmeticBindsTighterAndStaysLeftAssociative() {
        AudioCoachImpl coach = new AudioCoachImpl(handler, SCRIPT, profile);
        // Multiplication first: 1 + 6 = 7, not 3 * 3 = 9.
        assertEquals("7.0", new PromptParameter("1 + 2 * 3").resolve(coach));
        // Left to right: (10 - 4) - 3 = 3, where grouping from the right would give 9.
        assertEquals("3.0", new PromptParameter("10 - 4 - 3").resolve(coach));
        // (42 - 2) / 20 = 2.0.
        assertEquals("2.0", new PromptParameter("(profile.age - 2) / 20").resolve(coach));
        // An incomplete expression resolves to the text PARSE FAILED instead of throwing.
        assertEquals("PARSE FAILED", new PromptParameter("1 +").resolve(coach));
    }

    @Test
    public void comparisonsAndBooleanOperatorsEvaluate() {
        AudioCoachImpl coach = new AudioCoachImpl(handler, SCRIPT, profile);
        // AND in capitals works like the lower-case and used elsewhere: 42 >= 42 and 2 < 3.
        assertEquals(Boolean.TRUE, ExpressionParser.Companion.parseBoolean("profile.age >= 42 AND 2 < 3").evaluateAsBoolean(coach));
        // = is equality and <> is inequality: false or true gives true.
        assertEquals(Boolean.TRUE, ExpressionParser.Companion.parseBoolean("1 = 2 or 3 <> 4").evaluateAsBoolean(coach));
        // Arithmetic binds tighter than comparison: 40 > 39 and 1 < 6.
        assertEquals(Boolean.TRUE, ExpressionParser.Companion.parseBoolean("profile.age - 2 > 39 and 1 < 2 * 3").evaluateAsBoolean(coach));
        // Both sides are true, so xor gives false.
        assertEquals(Boolean.FALSE, ExpressionParser.Companion.parseBoolean("1 < 2 xor 3 < 4").evaluateAsBoolean(coach));
    }

    @Test
    public void andBindsTighterThanOrAndAMinusWithoutSpacesSubtracts() {
        AudioCoachImpl coach = new AudioCoachImpl(handler, SCRIPT, profile);
        // Read as true or (false and false), this is true; with or binding first it would be (true
        // or false) and false, which is false.
        assertEquals(Boolean.TRUE, ExpressionParser.Companion.parseBoolean("1 < 2 or 2 < 1 and 3 < 1").evaluateAsBoolean(coach));
        // Without spaces, "-2" still subtracts: 42 - 2 = 40.
        assertEquals("40.0", new PromptParameter("profile.age-2").resolve(coach));
    }

    @Test
    public void conditionalActionHoldsToItsTimingConstraint() {
        AudioCoachImpl coach = new AudioCoachImpl(handler, SCRIPT, profile);
        List<Integer> fired = new ArrayList<>();
        // Logs the elapsed seconds each time it runs, for both the action and the element.
        ExecutableAction record = new ExecutableAction() {
            @Override
            public void execute(CompositeElement parent, WorkoutEnvironment environment) {
                fired.add(environment.getSecondsElapsed());
            }

            @Override
            public void complete(CompositeElement parent, WorkoutEnvironment environment) { }
        };
        // Each waits 10 s after it starts at 100 s, then runs at most twice, 10 s apart.
        ConditionalAction action = new ConditionalAction(
                Collections.singletonList(new ConditionalAction.Case(new ExpressionCondition("1 < 2"), record)),
                Collections.singletonList(new TimingConstraint(10, 10, 2)));
        // The element gets the same always-true condition, constraint and recorder, so both should
        // fire at the same seconds.
        TriggeredActionElement element = new TriggeredActionElement("1:00", new ExpressionCondition("1 < 2"),
                Collections.singletonList(new TimingConstraint(10, 10, 2)), record, WorkoutElement.Priority.NON_PREEMPTABLE);
        // Steps of five seconds: 100, 105, 110, 115, 120, 125, 130.
        for (int second = 100; second <= 130; second += 5) {
            MetricState state = new MetricState();
            state.setSecondsElapsed(second);
            coach.setMetricState(state);
            // The element is activated only at the first step, so its timing starts at 100
            // seconds, like the action's.
            if (second == 100) element.activate(null, coach);
            action.execute(null, coach);
            element.evaluate(coach);
        }
        // Nothing runs at 100 or 105 during the ten-second wait. Both run at 110 and again at 120,
        // ten seconds later, but not at 115. At 130, a third run would be due, but the limit of
        // two runs stops it.
        assertEquals(List.of(110, 110, 120, 120), fired);
    }
}
