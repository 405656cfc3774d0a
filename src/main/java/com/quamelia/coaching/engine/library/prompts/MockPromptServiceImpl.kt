/*
 * Serves voice-coaching prompt text from memory, looked up by a prompt-set id and an item id. The
 * constructor fills a mutable map with eleven hard-coded PromptSet instances. Each is built by a
 * private builder that passes it through createPromptSet, so lookups work as soon as the object
 * exists. Callers get text through getPrompt, which reads both ids from a PromptPath, finds the
 * set with getPromptSet and asks that set for the item. If the set id is missing or unknown, the
 * result is null. A later createPromptSet call with an existing id replaces the built-in set in
 * the same map.
 */
package com.quamelia.coaching.engine.library.prompts

/**
 * Implements PromptService with no store beyond the map below. All prompt data lives only as long
 * as this instance does.
 */
class MockPromptServiceImpl : PromptService {

    /**
     * Maps each PromptSet.id to its set. Keys are exact strings. Some ids are slash-separated
     * paths such as "/workouts/bike/badlands" and others are plain names such as "common". A
     * lookup must match the form used here, including case, for example "NotableMetrics" versus
     * "currentEvents".
     */
    private val promptSets = mutableMapOf<String, PromptSet>()

    /**
     * Runs the eleven builders at construction. Every builder uses a distinct id, so the map ends
     * up with eleven entries and the call order has no effect on its contents. If two builders
     * ever shared an id, the one called later would overwrite the earlier one through
     * createPromptSet.
     */
    init {
        // Each builder below constructs its PromptSet inline and hands it to createPromptSet. None
        // of them returns a value, so registering the set is their only effect.
        createTestPromptSet()
        createNotableMetricsPromptSet()
        createCommonPromptSet()
        createBadlandsPromptSet()
        createBadlandsGildedCommonPromptSet()
        createBadlandsGildedPromptSet()
        createCurrentEventsPromptSet()
        createChallengeCommonPromptSet()
        createBurnRateChallengePromptSet()
        createDistanceChallengePromptSet()
        createPedalLikeYouMeanItPromptSet()
    }

    /**
     * Inserts or replaces by id. A set whose id is already present replaces the old one entirely;
     * items are not merged. Passing a set with id "common" that holds one item would therefore
     * drop every other common item. The private builders use this same call, so a set registered
     * from outside is stored exactly like a built-in one.
     */
    override fun createPromptSet(promptSet: PromptSet) {
        // Keyed by the set's own id field, so the promptSetId later given in a PromptPath must
        // equal PromptSet.id exactly.
        promptSets[promptSet.id] = promptSet
    }

    /**
     * Resolves the path in this order: item id, then set id, then the set, then the item. Each
     * ?.let stops early on null. A null promptId returns null without reading promptSetId, and an
     * unknown set id returns null without calling getText. For example, set "common" with item
     * "set_low_gear" reaches the common set and returns its getText result. Set "common" with item
     * "good_morning" also reaches the set, and whatever getText gives for that absent key is
     * passed back unchanged.
     */
    override fun getPrompt(promptPath: PromptPath): String? {
        // This method substitutes no placeholder such as %1 or %@. The string comes back exactly
        // as the set's getText produces it.
        return promptPath.promptId?.let { id ->
            promptPath.promptSetId?.let { promptSetId ->
                getPromptSet(promptSetId)?.getText(id)
            }
        }
    }

    /**
     * A plain map lookup by exact id. It returns null for an unknown id and never creates a set on
     * demand.
     */
    override fun getPromptSet(promptSetId: String) : PromptSet? {
        return promptSets[promptSetId]
    }

    /**
     * Registers shared lines for the gilded badlands ride under "badlands-gilded-common". Many
     * keys here also exist in "common" with different wording, for example "give_me_more_effort"
     * and "follow_my_lead". Lookup is scoped by set id, so the set named in the PromptPath decides
     * which wording is returned. Only "your_average_rpm" carries a placeholder, %1.
     */
    private fun createBadlandsGildedCommonPromptSet() {
        createPromptSet(
            PromptSet(
                id = "badlands-gilded-common",
                items = mapOf(
                    "follow_my_lead" to VoiceTextItem("Follow my lead, and let’s improve your performance."),
                    "warm_ups_over" to VoiceTextItem("Warm up’s over."),
                    "time_to_rock" to VoiceTextItem("Time to rock."),
                    "give_me_more_effort" to VoiceTextItem("Give me a little more effort."),
                    "awesome_effort" to VoiceTextItem("Awesome effort, keep it going!"),
                    "steer_ahead" to VoiceTextItem("Steer ahead, not down. This little tip will help keep your form right."),
                    "keep_breathing_smooth" to VoiceTextItem("Keep your breathing smooth and controlled. No choppy breaths!"),
                    "push_a_bit_harder" to VoiceTextItem("Can you push a bit harder? Come on, you got this."),
                    "yes_i_love_your_effort" to VoiceTextItem("I love your effort. Keep it up!"),
                    "shoulders_back_form" to VoiceTextItem("Make sure your shoulders are back and chest is open. Good form is key."),
                    "power_to_achieve" to VoiceTextItem("The power to achieve your goal is in your hands. Keep pushing forward."),
                    "youre_pushing_yourself" to VoiceTextItem("You’re pushing yourself right now. Nice work!"),
                    "dont_tense_up" to VoiceTextItem("Don't tense up. Keep your hands loose."),
                    "keep_core_engaged" to VoiceTextItem("Keep your core engaged. The more control you have over your core, the better your body will move."),
                    "this_is_power" to VoiceTextItem("This is what I call power! Keep it up!"),
                    "lets_recap" to VoiceTextItem("Let’s review."),
                    "your_average_rpm" to VoiceTextItem("Your RPM average was %1."),
                    "your_average_pace" to VoiceTextItem("Your average pace was 6:18."),
                    "todays_moderate_effort" to VoiceTextItem("Today's effort helps strengthen your muscles and endurance while revving up your metabolism. Workout again soon!"),
                    "keep_pushing_abilities" to VoiceTextItem("Keep pushing your physical abilities with me. You grow stronger with every session we do."),
                    "ok_thats_it_for_now" to VoiceTextItem("Okay that’s it for now. Bye!")
                )
            )
        )
    }

    /**
     * Registers the gilded badlands script under the path-style id
     * "/workouts/bike/badlands-gilded". It has the same 25 keys as the plain badlands set, with
     * shorter wording on several lines. Here "keep_five_minutes" is a single string, while the
     * plain set offers four variants for it. "good_morning" and "we_made_it" each take one
     * placeholder, %1.
     */
    private fun createBadlandsGildedPromptSet() {
        createPromptSet(
            PromptSet(
                id = "/workouts/bike/badlands-gilded",
                items = mapOf(
                    "good_morning" to VoiceTextItem("Good morning, %1."),
                    "best_part" to VoiceTextItem("The best part of waking up is starting the day off just like this."),
                    "lets_warm_up" to VoiceTextItem("Let’s warm up."),
                    "start_very_light_effort" to VoiceTextItem("Start at a very light effort. Pedal between 70 and 90 RPM. Add a little resistance to engage your legs. Keep the burn rate needle in target."),
                    "lets_do_this_2_min" to VoiceTextItem("Let's do this for two minutes."),
                    "hold_moderate_effort" to VoiceTextItem("After, we'll hold a moderate effort until the cooldown. We'll gradually increase our resistance, peaking at a high level."),
                    "in_30_increase" to VoiceTextItem("In 30 seconds we'll increase our effort to a moderate level and keep our resistance steady. Aim to pedal between 80 and 105 RPM."),
                    "in_ten_to_medium" to VoiceTextItem("In ten, you’ll pick up pedaling to medium effort. Get ready."),
                    "up_to_medium" to VoiceTextItem("Up to medium effort. Pedal faster and move that needle into the new target."),
                    "lets_do_five" to VoiceTextItem("Let's do this for five minutes."),
                    "deeper_into_badlands" to VoiceTextItem("In 1 minute, we're going to pedal deeper into the badlands and up our resistance to a medium level. Once there, I want you to pedal between 70 and 90 RPM."),
                    "set_gear_slight_hill" to VoiceTextItem("10 seconds, then we'll set gear to a slight hill and push those pedals at a slightly uncomfortable effort."),
                    "ready_to_take_it_up" to VoiceTextItem("Ready to take it up? Let’s do this. Set medium gear and push that needle into target."),
                    "keep_five_minutes" to VoiceTextItem("Keep climbing here for five minutes. You should notice the increase in resistance. Challenge yourself today! Make every second worth it."),
                    "just_reached_halfway" to VoiceTextItem("We just reached the halfway mark. 9 minutes left."),
                    "thick_of_badlands" to VoiceTextItem("In 1 minute we're gonna be in the thick of the badlands! We'll crank our resistance up to high mode and stay there for 4 minutes. Keep your cadence between 55 and 80 RPM."),
                    "in_10_set_high" to VoiceTextItem("In ten, set high resistance and pedal at medium."),
                    "up_to_medium_effort" to VoiceTextItem("Up to medium effort. Set high uphill gear and push the needle into target."),
                    "4_strong_minutes" to VoiceTextItem("Gimme 4 strong minutes here, come on! I know this resistance is tough, but it's nothing you can't handle! You got this!"),
                    "only_2_minutes_left" to VoiceTextItem("There's only 2 minutes left here, keep climbing!"),
                    "this_is_final_minute" to VoiceTextItem("This is the final minute, then it's cool down time! Don't touch the resistance knob til I say so. Finish strong!"),
                    "30_more_seconds" to VoiceTextItem("30 more seconds, you're so close!"),
                    "final_seconds" to VoiceTextItem("Final seconds!"),
                    "we_made_it" to VoiceTextItem("We made it, %1! Time to cool down. Now, very light effort. Set low gear and pedal into the target burn rate."),
                    "made_it_through_badlands" to VoiceTextItem("You made it through the badlands! Take the next 2 minutes to unwind."),
                )
            )
        )
    }

    /**
     * Registers the plain badlands script under "/workouts/bike/badlands". Items are listed in
     * spoken order from warm-up through cool-down, but the map holds only text, not timing.
     * "keep_five_minutes" is the one item built from a list of four alternative lines rather than
     * a single string. "good_morning" and "we_made_it" take %1.
     */
    private fun createBadlandsPromptSet() {
        createPromptSet(
            PromptSet(
                id = "/workouts/bike/badlands",
                items = mapOf(
                    "good_morning" to VoiceTextItem("Good morning, %1."),
                    "best_part" to VoiceTextItem("The best part of waking up is starting the day off just like this."),
                    "lets_warm_up" to VoiceTextItem("Let’s warm up."),
                    "start_very_light_effort" to VoiceTextItem("Start at a very light effort. Pedal between 70 and 90 RPM. Add a little resistance to engage your legs. Keep the burn rate needle in target."),
                    "lets_do_this_2_min" to VoiceTextItem("Let's do this for two minutes."),
                    "hold_moderate_effort" to VoiceTextItem("After, we'll hold a moderate effort up until the cooldown. We'll gradually increase our resistance along the way, peaking at a high level."),
                    "in_30_increase" to VoiceTextItem("In 30 seconds we'll increase our effort to a moderate level and keep our resistance where it is for now. Aim to pedal between 80 and 105 RPM..."),
                    "in_ten_to_medium" to VoiceTextItem("In ten, you’ll pick up pedaling to medium effort. Get ready."),
                    "up_to_medium" to VoiceTextItem("Up to medium effort. Pedal faster and move that needle into the new target."),
                    "lets_do_five" to VoiceTextItem("Let's do this for five minutes."),
                    "deeper_into_badlands" to VoiceTextItem("In 1 minute, we're going to pedal deeper into the badlands and up our resistance to a medium level. Once there, I want you to pedal between 70 and 90 RPM. . ."),
                    "set_gear_slight_hill" to VoiceTextItem("10 seconds, then we'll set gear to a slight hill and push those pedals at a slightly uncomfortable effort."),
                    "ready_to_take_it_up" to VoiceTextItem("Ready to take it up? Let’s do this. Okay, medium effort. Set medium gear and push that needle into target."),
                    "keep_five_minutes" to VoiceTextItem(
                        listOf(
                            "Keep climbing here for five minutes. You should notice the difference in how this resistance feels compared to where you were. Challenge yourself today, make every second worth it.",
                            "Keep it here 5 minutes ... feel the difference in your legs right now? Embrace the added load, this is how you get stronger.",
                            "5 minutes here ... your legs should feel more of a tug right now because of the added load ... remember, I want your RPM between 70 and 90 ...",
                            "Pedal here for 5 minutes ... your legs have to work a bit more during this section to stay on top of the added load ..."
                        )
                    ),
                    "just_reached_halfway" to VoiceTextItem("We just reached the halfway mark, 9 minutes left."),
                    "thick_of_badlands" to VoiceTextItem("In 1 minute, we're gonna be in the THICK of the badlands! We'll crank our resistance up to high mode and stay there for 4 minutes. Aim to keep your cadence between 55 and 80 RPM."),
                    "in_10_set_high" to VoiceTextItem("In ten, we’ll set high resistance, and pedal at medium effort. Get ready!"),
                    "up_to_medium_effort" to VoiceTextItem("Up to medium effort. Set high uphill gear and push the needle into target."),
                    "4_strong_minutes" to VoiceTextItem("Gimme 4 strong minutes here, come on! I know this resistance is tough, but it's nothing you can't handle! You got this!"),
                    "only_2_minutes_left" to VoiceTextItem("There's only 2 minutes left here, keep climbing!"),
                    "this_is_final_minute" to VoiceTextItem("This is the final minute, then it's cool down time! Don't touch the resistance knob til I say so. Finish strong!"),
                    "30_more_seconds" to VoiceTextItem("30 more seconds, you're so close!"),
                    "final_seconds" to VoiceTextItem("Final seconds!"),
                    "we_made_it" to VoiceTextItem("We made it, %1! Time to cool down. Okay very light effort. Set low gear and pedal into the target burn rate."),
                    "made_it_through_badlands" to VoiceTextItem("You made it through the badlands! Take the next 2 minutes to unwind."),
                )
            )
        )
    }

    /**
     * Registers recap lines for a burn-rate challenge under "challenge-burnRate". Its three keys
     * match those in "challenge-distance", so a caller can choose the metric by set id alone and
     * keep the item id fixed. "great_work_recap" takes three placeholders in order: intervals
     * beaten, total intervals and top burn rate. The other two items take only the top value, as
     * %1.
     */
    private fun createBurnRateChallengePromptSet() {
        createPromptSet(
            PromptSet(
                id = "challenge-burnRate",
                items = mapOf(
                    "new_record_each_time" to VoiceTextItem("Way to go! You set a new record each time and hit a top burn rate of %1."),
                    "great_work_recap" to VoiceTextItem("Great work today! You beat %1 out of %2 intervals and hit a top burn rate of %3."),
                    "new_record" to VoiceTextItem("Nice! You owned this challenge! You hit a top burn rate of %1."),
                )
            )
        )
    }

    /**
     * Registers interval-by-interval feedback shared by challenges under "challenge-common". Keys
     * come in four outcome tiers: beat, matched, almost and failed. The tiers repeat for the first
     * interval, for a middle interval, and, under differently named keys, for the interval before
     * the last one. Two "started_too_strong" summaries and an "uh_oh" fallback complete the set.
     * None of these lines has a placeholder.
     */
    private fun createChallengeCommonPromptSet() {
        createPromptSet(
            PromptSet(
                id = "challenge-common",
                items = mapOf(
                    "beat_first_interval" to VoiceTextItem("Awesome! You beat your first interval! Now you have a new record to meet or beat in the next interval!"),
                    "matched_first_interval" to VoiceTextItem("Good! You barely cleared the bar you set in the first interval!"),
                    "almost_beat_first_interval" to VoiceTextItem("So close! You almost beat the first interval. You get another chance in the next interval!"),
                    "failed_first_interval" to VoiceTextItem("Looks like you set a high record in the first interval and didn't quite reach it in the second. Let's try again in the next interval."),
                    "beat_interval" to VoiceTextItem("Great job! Now you have a new record! Try to meet or beat that record in the next interval!"),
                    "matched_interval" to VoiceTextItem("Good! You matched your record! Try to meet or beat it in the next interval!"),
                    "almost_beat_interval" to VoiceTextItem("So close! You almost beat your record. You get another chance in the next one!"),
                    "failed_interval" to VoiceTextItem("You didn't beat your record, but you get another chance in the next interval!"),
                    "new_record_finish_strong" to VoiceTextItem("Yes! You hit a new best record! Let's finish this challenge strong and beat it in the final interval!"),
                    "matched_record_finish_strong" to VoiceTextItem("Good! You matched your record! Let's finish this challenge strong and beat it in the final interval!"),
                    "so_close_one_more_left" to VoiceTextItem("So close! You almost beat your record. One more interval left!"),
                    "failed_one_more_left" to VoiceTextItem("You didn't beat your record, but you get one more chance in the last interval!"),
                    "started_too_strong" to VoiceTextItem("Looks like you may have started too strong in the first interval and couldn't meet or beat that record in the others. That's ok, let's try again another time."),
                    "started_too_strong_second_interval" to VoiceTextItem("Looks like you may have started too strong in the first interval and couldn't meet or beat that record in the second. That's ok, let's try again another time."),
                    "uh_oh" to VoiceTextItem("Uh oh, something went wrong."),
                )
            )
        )
    }

    /**
     * Registers the general-purpose set under "common", the largest one here. It holds warm-up and
     * gear cues, mid-ride encouragement, recap lines, a sign-off, and nine lines keyed with a
     * "_coaching" suffix, one per goal type, ending in "other_coaching". Only "your_average_rpm"
     * has a placeholder. "start_very_light_effort" also appears in both badlands sets with extra
     * wording, so the caller must name the set to choose between the versions.
     */
    private fun createCommonPromptSet() {
        createPromptSet(
            PromptSet(
                id = "common",
                items = mapOf(
                    "start_very_light_effort" to VoiceTextItem("Start at a very light effort. Pedal between 70 and 90 RPM. Keep the burn rate needle in target."),
                    "lets_do_this_4_min" to VoiceTextItem("Let's do this for four minutes."),
                    "in_10_high_resistance" to VoiceTextItem("In 10! We set high resistance! Then pedal extra hard!"),
                    "high_gear" to VoiceTextItem("Up to high gear! Push into that target burn rate."),
                    "then_drop_low_gear" to VoiceTextItem("Then we drop to low gear and very light effort."),
                    "set_low_gear" to VoiceTextItem("Set low gear."),
                    "follow_my_lead" to VoiceTextItem("Follow my lead, and let’s improve your performance day by day."),
                    "warm_ups_over" to VoiceTextItem("Warm up’s over."),
                    "time_to_rock" to VoiceTextItem("Time to rock."),
                    "give_me_more_effort" to VoiceTextItem("Try and give me a little more effort."),
                    "awesome_effort" to VoiceTextItem("Awesome effort, keep it goin’"),
                    "steer_ahead" to VoiceTextItem("Steer ahead, not down. This little tip will help keep your form right."),
                    "keep_breathing_smooth" to VoiceTextItem("Keep your breathing smooth and controlled, no choppy breaths."),
                    "push_a_bit_harder" to VoiceTextItem("Can you push a bit harder? Come on, you got this."),
                    "yes_i_love_your_effort" to VoiceTextItem("Yes! I love your effort. Keep it up!"),
                    "shoulders_back_form" to VoiceTextItem("Make sure your shoulders are back, and chest is open. Good form is key."),
                    "power_to_achieve" to VoiceTextItem("The power to achieve your goal is in your hands. Your performance will improve so long as you keep pushing forward."),
                    "youre_pushing_yourself" to VoiceTextItem("You’re pushing yourself right now. Nice work!"),
                    "dont_tense_up" to VoiceTextItem("Don't tense up, keep your hands loose."),
                    "keep_core_engaged" to VoiceTextItem("Keep your core engaged. The more control you have over your core, the better your body will move."),
                    "this_is_power" to VoiceTextItem("This is what I call power, keep it up!"),
                    "lets_recap" to VoiceTextItem("Let’s recap."),
                    "lets_review" to VoiceTextItem("Let’s review."),
                    "your_average_rpm" to VoiceTextItem("Your RPM average was %1."),
                    "your_average_pace" to VoiceTextItem("Your average pace was 6 minutes and 18 seconds per mile."),
                    "todays_moderate_effort" to VoiceTextItem("Today's moderate effort coupled with varying resistance levels helps strengthen your muscles and endurance, while revving up your metabolism. Keep at it and workout again soon!"),
                    "keep_pushing_abilities" to VoiceTextItem("Keep pushing your physical abilities with me. That body of yours grows stronger with every session we do."),
                    "ok_thats_it_for_now" to VoiceTextItem("Okay that’s it for now, bye."),
                    "lose_weight_coaching" to VoiceTextItem("You're capable of achieving your weight loss goals. I believe in you!"),
                    "tone_up_coaching" to VoiceTextItem("You're on a journey to a stronger, healthier you. Keep pushing and you'll achieve the toned body you desire."),
                    "improve_performance_coaching" to VoiceTextItem("Improvement takes time, but with dedication and hard work, you'll get there."),
                    "maintain_fitness_coaching" to VoiceTextItem("Consistency is key - every workout counts towards maintaining your fitness level and achieving your goals."),
                    "increase_energy_coaching" to VoiceTextItem("Believe in yourself and your ability to push through the fatigue - the energy boost you'll get is worth it!"),
                    "improve_health_coaching" to VoiceTextItem("You're taking care of your body and investing in your health - that's something to be proud of. Keep up the great work!"),
                    "get_stronger_coaching" to VoiceTextItem("Don't give up, you're stronger than you think! Keep pushing yourself to reach new heights."),
                    "improve_ability_coaching" to VoiceTextItem("Every workout is a step towards a stronger, more capable you!"),
                    "other_coaching" to VoiceTextItem("You're capable of achieving your goals, keep going!"),
                )
            )
        )
    }

    /**
     * Registers closing lines tied to a season or a day of the week under "currentEvents". Nothing
     * in this class chooses among them by date. The caller must pass the exact item id, such as
     * "rock_your_friday".
     */
    private fun createCurrentEventsPromptSet() {
        createPromptSet(
            PromptSet(
                id = "currentEvents",
                items = mapOf(
                    "healthy_treats_halloween" to VoiceTextItem("Now you can focus on all the HEALTHY treats you're gonna give out for Halloween."),
                    "light_pumpkin_candle" to VoiceTextItem("Go ahead and light a pumpkin spice candle and stretch."),
                    "stretch_before_apple_picking" to VoiceTextItem("Be sure to stretch before you go apple picking."),
                    "pick_biggest_pumpkin" to VoiceTextItem("Now you'll be able to pick the BIGGEST pumpkin from the patch."),
                    "rock_your_friday" to VoiceTextItem("Go rock the rest of your Friday."),
                    "rock_your_weekend" to VoiceTextItem("Go rock the rest of your weekend."),
                    "soak_up_your_weekend" to VoiceTextItem("Go soak up what's left of your weekend."),
                    "rock_your_week" to VoiceTextItem("Go ahead and rock the rest of your week."),
                    "make_your_tuesday_awesome" to VoiceTextItem("Go make the rest of your Tuesday awesome!"),
                    "have_amazing_wednesday" to VoiceTextItem("Have an amazing rest of your Wednesday!"),
                    "crush_your_thursday" to VoiceTextItem("Go crush the rest of your Thursday!"),
                )
            )
        )
    }

    /**
     * Registers the same three keys and placeholder layout as the burn-rate challenge set under
     * "challenge-distance", with distance as the measured value. For "great_work_recap", %1 and %2
     * are the beaten and total interval counts and %3 is the top distance.
     */
    private fun createDistanceChallengePromptSet() {
        createPromptSet(
            PromptSet(
                id = "challenge-distance",
                items = mapOf(
                    "new_record_each_time" to VoiceTextItem("Way to go! You set a new record each time and hit a top distance of %1."),
                    "great_work_recap" to VoiceTextItem("Great work today! You beat %1 out of %2 intervals and hit a top distance of %3."),
                    "new_record" to VoiceTextItem("Nice! You owned this challenge! You hit a top distance of %1."),
                )
            )
        )
    }

    /**
     * Registers metric commentary under "NotableMetrics". Keys follow a trend_subject pattern:
     * five trends (peak, positive, regression, sustained and valley), each for speed, RPM, versus
     * average and versus previous, twenty items in all. Some versus-average lines use %@ rather
     * than the numbered %1 form used elsewhere, and "peak_vs_average" has two of them. Whatever
     * fills these strings must therefore handle both styles. Four items are built from two-line
     * lists instead of a single string.
     */
    private fun createNotableMetricsPromptSet() {
        createPromptSet(
            PromptSet(
                id = "NotableMetrics",
                items = mapOf(
                    "peak_speed" to VoiceTextItem("You just set a new speed record!"),
                    "positive_speed" to VoiceTextItem("You are improving your speed!"),
                    "regression_speed" to VoiceTextItem("Your speed was a little below par on that interval."),
                    "sustained_speed" to VoiceTextItem("You are maintaining your average speed. Good job!"),
                    "valley_speed" to VoiceTextItem("You were slow as cold tar running uphill in January on that last interval."),
                    "peak_rpm" to VoiceTextItem("You just set a new RPM record!"),
                    "positive_rpm" to VoiceTextItem("You are improving your RPM!"),
                    "regression_rpm" to VoiceTextItem("Your RPM was a little below par on that interval."),
                    "sustained_rpm" to VoiceTextItem("You are maintaining your average RPM. Good job!"),
                    "valley_rpm" to VoiceTextItem("Your RPM was pretty pathetic on this interval."),
                    "peak_vs_average" to VoiceTextItem("You beat your average %@ of %@, great effort!"),
                    "positive_vs_average" to VoiceTextItem(listOf("You are improving %@ as we go!", "You improved by %@!")),
                    "regression_vs_average" to VoiceTextItem("We dropped by %@ on that sprint, let’s try to bring it back up to average this sprint."),
                    "sustained_vs_average" to VoiceTextItem(listOf("You’re crushing this workout!", "Your effort is impressive.")),
                    "valley_vs_average" to VoiceTextItem("You dropped to a new low."),
                    "peak_vs_previous" to VoiceTextItem("Awesome job on beating your previous sprint."),
                    "positive_vs_previous" to VoiceTextItem("Great effort on that sprint!"),
                    "regression_vs_previous" to VoiceTextItem(listOf("You came a little short on that sprint, let’s get it back on this one.", "I need a little more out of you to match the previous sprint.")),
                    "sustained_vs_previous" to VoiceTextItem(listOf("Sustained performance, good job!", "You are consistent.")),
                    "valley_vs_previous" to VoiceTextItem("Your performance fell a lot compared to your previous sprint."),
                )
            )
        )
    }

    /**
     * Registers a distance-challenge script under "/workouts/bike/pedal-like-you-mean-it", in
     * spoken order. The order is intro, warm-up, three standing climbs (the first two each
     * followed by a 90-second rest), cool-down and recap. Only "sit_and_rest_90" takes a
     * placeholder: %1, the first climb's distance that the later climbs are measured against. Its
     * "30_more_seconds" wording differs from the badlands items with the same key.
     */
    private fun createPedalLikeYouMeanItPromptSet() {
        createPromptSet(
            PromptSet(
                id = "/workouts/bike/pedal-like-you-mean-it",
                items = mapOf(
                    "pedal_like_you_mean_it_today" to VoiceTextItem("Pedal Like You Mean It during today's distance challenge. There are 3 steep hills that you'll climb out of your seat for. Whatever distance you cover in the 1st one is your benchmark to MEET or BEAT in the remaining 2."),
                    "two_minutes_here" to VoiceTextItem("2 more minutes here, then the path will steepen and the challenge begins. Use this time to really get your body warm..."),
                    "in_30_seconds_explode" to VoiceTextItem("In 30 seconds, you'll explode out of your seat for a challenging 60 second-steep-climb. Keep your RPM between 65 and 80."),
                    "stand_up_60" to VoiceTextItem("Stand up!! You have 60 seconds of this!"),
                    "tighten_core_almost_done" to VoiceTextItem("Tighten your core! You're almost done climbing!"),
                    "sit_and_rest_90" to VoiceTextItem("Sit and rest for 90 seconds! Take this time to shake everything off... You hit a distance of %1. Your goal is to try to MEET or BEAT it in the remaining 2 steep climbs..."),
                    "in_25_stand_up" to VoiceTextItem("In 25 seconds, you'll stand up for another challenging push. Meet me between 65 to 80 RPM, and try to beat your previous distance...."),
                    "1_minute_out_of_seat" to VoiceTextItem("1 minute out of the seat!"),
                    "30_more_seconds" to VoiceTextItem("30 more seconds!"),
                    "take_seat_recover_90" to VoiceTextItem("Take a seat and recover for 90 seconds! Keep your form relaxed and breathe deeply in and out..."),
                    "in_25_push_extra_hard" to VoiceTextItem("In 25 seconds, you'll stand, pile on the resistance and push extra hard for your last 60-second steep push. That'll take you to the finish line so give it your all and go the distance!"),
                    "out_of_your_seat" to VoiceTextItem("Out of your seat! Demolish these next 60 seconds!"),
                    "rack_up_distance" to VoiceTextItem("Rack up the distance!!!"),
                    "pedal_like_you_mean_it" to VoiceTextItem("Pedal like you mean it!!"),
                    "sit_and_gently_pedal_2_minutes" to VoiceTextItem("Sit and keep your legs gently pedaling for 2 minutes."),
                    "todays_workout_was_short" to VoiceTextItem("Even though today's workout was short, we made the most of every second by pushing your body through a distance challenge. Keep the momentum going and plan to hop back on the bike soon."),
                )
            )
        )
    }

    /**
     * Registers a small fixture set under "test" covering zero to three placeholders: "test_1" has
     * one, "test_2" two and "test_3" three. That range makes it useful for checking that %1
     * through %3 are filled in the right positions.
     */
    private fun createTestPromptSet() {
        createPromptSet(
            PromptSet(
                id = "test",
                items = mapOf(
                    "good_morning" to VoiceTextItem("Good morning to you, %1."),
                    "push_harder" to VoiceTextItem("You need to push harder!"),
                    "push_harder_name" to VoiceTextItem("You need to push harder, %1!"),
                    "great_effort" to VoiceTextItem("Great effort!"),
                    "test_1" to VoiceTextItem("This is a string with %1 parameter."),
                    "test_2" to VoiceTextItem("Your top speed today was %1 %2."),
                    "test_3" to VoiceTextItem("Great job, %1! You beat your previous record of %2 %3.")
                )
            )
        )
    }
}
