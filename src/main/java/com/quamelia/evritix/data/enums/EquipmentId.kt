/*
 * Lists the equipment identifiers; the companion maps a string back to its constant.
 */
package com.quamelia.evritix.data.enums

enum class EquipmentId {
    DUMBBELLS,
    DUMBBELL,
    BARBELL,
    CURLBAR,
    KETTLEBELL,
    KETTLEBELLS,
    NONE,
    MAT,
    BAND,
    CHAIR,
    BOSU_BALL,
    FOAM_ROLLER,
    GLIDERS,
    WALL,
    YOGA_BLOCKS,
    YOGA_STRAP,
    YOGA_BALL,
    TOWEL,
    BLANKET,
    BENCH;

    companion object {
        /**
         * Matches each constant's default toString, its declared name, exactly: "DUMBBELL" gives
         * DUMBBELL, while "dumbbell" or unknown text gives null.
         */
        fun equipmentIdStringToType(searchEquipmentStr: String): EquipmentId? {
            EquipmentId.values().forEach { equipmentEnum ->
                if (equipmentEnum.toString() == searchEquipmentStr)
                    return equipmentEnum
            }
            return null;
        }
    }
}
