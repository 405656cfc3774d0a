/*
 * Translates a raw hardware button id from a treadmill console into a localized label. getString
 * picks one of two private tables, which map ids to string resources, according to the ProductId.
 * It then searches that table for the id and resolves the resource through the given Context. A
 * product with no table gets the unknown-machine label, and an id missing from the chosen table
 * gets the unknown-button label.
 */
package com.quamelia.evritix.util

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.ProductId

class TreadmillHardwareButtonSupport {
    companion object {
        /**
         * Button layout of the BXT118 console, with 22 entries and distinct ids, so the
         * first-match search in getString is unambiguous. It has no arm buttons (ids 0, 1, 28,
         * 29), and here id 24 is volume.
         */
        private val treadmill118KeyMap = arrayOf(
                TreadmillHardwareButtonIdMap(2, R.string.treadmill_button_left_hand_rail_incline_down),
                TreadmillHardwareButtonIdMap(3, R.string.treadmill_button_left_hand_rail_incline_up),
                TreadmillHardwareButtonIdMap(5, R.string.treadmill_button_right_hand_rail_speed_down),
                TreadmillHardwareButtonIdMap(9, R.string.treadmill_button_right_hand_rail_speed_up),
                TreadmillHardwareButtonIdMap(21, R.string.start),
                TreadmillHardwareButtonIdMap(14, R.string.treadmill_button_stop_pause),
                TreadmillHardwareButtonIdMap(12, R.string.treadmill_button_fan),
                TreadmillHardwareButtonIdMap(24, R.string.drawer_volume),
                TreadmillHardwareButtonIdMap(10, R.string.treadmill_button_incline_0),
                TreadmillHardwareButtonIdMap(15, R.string.treadmill_button_incline_1),
                TreadmillHardwareButtonIdMap(20, R.string.treadmill_button_incline_3),
                TreadmillHardwareButtonIdMap(25, R.string.treadmill_button_incline_6),
                TreadmillHardwareButtonIdMap(6, R.string.treadmill_button_incline_9),
                TreadmillHardwareButtonIdMap(11, R.string.treadmill_button_incline_12),
                TreadmillHardwareButtonIdMap(16, R.string.treadmill_button_incline_15),
                TreadmillHardwareButtonIdMap(17, R.string.treadmill_button_speed_1),
                TreadmillHardwareButtonIdMap(22, R.string.treadmill_button_speed_2),
                TreadmillHardwareButtonIdMap(27, R.string.treadmill_button_speed_3),
                TreadmillHardwareButtonIdMap(8, R.string.treadmill_button_speed_5),
                TreadmillHardwareButtonIdMap(13, R.string.treadmill_button_speed_7),
                TreadmillHardwareButtonIdMap(18, R.string.treadmill_button_speed_9),
                TreadmillHardwareButtonIdMap(23, R.string.treadmill_button_speed_12)
        )

        /**
         * Shared by the BXT218 and BXT318 consoles, with 27 entries. The same id can name a
         * different button than in the 118 table: id 21 is incline 20 here but start on the 118,
         * where start sits at 26 in this table instead.
         */
        private val treadmill218or318KeyMap = arrayOf(
                TreadmillHardwareButtonIdMap(0, R.string.treadmill_button_left_arm_incline_down),
                TreadmillHardwareButtonIdMap(1, R.string.treadmill_button_left_arm_incline_up),
                TreadmillHardwareButtonIdMap(2, R.string.treadmill_button_left_hand_rail_incline_down),
                TreadmillHardwareButtonIdMap(3, R.string.treadmill_button_left_hand_rail_incline_up),
                TreadmillHardwareButtonIdMap(5, R.string.treadmill_button_right_hand_rail_speed_down),
                TreadmillHardwareButtonIdMap(9, R.string.treadmill_button_right_hand_rail_speed_up),
                TreadmillHardwareButtonIdMap(28, R.string.treadmill_button_right_arm_speed_down),
                TreadmillHardwareButtonIdMap(29, R.string.treadmill_button_right_arm_speed_up),
                TreadmillHardwareButtonIdMap(26, R.string.start),
                TreadmillHardwareButtonIdMap(14, R.string.treadmill_button_stop_pause),
                TreadmillHardwareButtonIdMap(7, R.string.treadmill_button_fan),
                TreadmillHardwareButtonIdMap(10, R.string.treadmill_button_incline_neg_5),
                TreadmillHardwareButtonIdMap(15, R.string.treadmill_button_incline_0),
                TreadmillHardwareButtonIdMap(20, R.string.treadmill_button_incline_3),
                TreadmillHardwareButtonIdMap(25, R.string.treadmill_button_incline_6),
                TreadmillHardwareButtonIdMap(6, R.string.treadmill_button_incline_9),
                TreadmillHardwareButtonIdMap(11, R.string.treadmill_button_incline_12),
                TreadmillHardwareButtonIdMap(16, R.string.treadmill_button_incline_15),
                TreadmillHardwareButtonIdMap(21, R.string.treadmill_button_incline_20),
                TreadmillHardwareButtonIdMap(17, R.string.treadmill_button_speed_1),
                TreadmillHardwareButtonIdMap(22, R.string.treadmill_button_speed_2),
                TreadmillHardwareButtonIdMap(27, R.string.treadmill_button_speed_3),
                TreadmillHardwareButtonIdMap(8, R.string.treadmill_button_speed_4),
                TreadmillHardwareButtonIdMap(13, R.string.treadmill_button_speed_5),
                TreadmillHardwareButtonIdMap(18, R.string.treadmill_button_speed_7),
                TreadmillHardwareButtonIdMap(23, R.string.treadmill_button_speed_9),
                TreadmillHardwareButtonIdMap(24, R.string.treadmill_button_speed_12)
        )

        /**
         * Worked example: id 24 gives the volume label for NLS_BXT118_CONSOLE and the speed 12
         * label for NLS_BXT318_CONSOLE. Id 4 is in neither table, so both products give the
         * unknown-button label for it.
         */
        fun getString(targetHardwareId: Int, productId: ProductId, context: Context): String {
            // A null table marks a product whose button layout is not known here.
            val keyMap: Array<TreadmillHardwareButtonIdMap>? = when (productId) {
                ProductId.NLS_BXT118_CONSOLE -> {
                    treadmill118KeyMap
                }
                ProductId.NLS_BXT218_CONSOLE,
                ProductId.NLS_BXT318_CONSOLE -> {
                    treadmill218or318KeyMap
                }
                else -> {
                    null
                }
            }
            if (keyMap != null) {
                // Linear scan over at most 27 entries that returns the first entry with a matching
                // id, or null when none matches.
                val item = keyMap.find { targetHardwareId == it.hardwareId }
                // A missing entry falls back to a generic label rather than failing.
                val targetStringId =
                        item?.treadmillKeyStringId ?: R.string.treadmill_button_unknown

                return context.getString(targetStringId)
            } else {
                // For an unsupported product the id is never looked at, so every id gives this
                // same label.
                return context.getString(R.string.unknown_machine)
            }
        }
    }
}
