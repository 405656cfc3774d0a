/*
 * Enumerates product identifiers as enum constants and maps each one to capability flags, display
 * string resources and modality values. Identifier strings are turned into constants by the
 * companion's name lookup, which returns UNKNOWN for anything unmatched; most other members then
 * classify the constant through their own when tables. The tables hold no state and can be called
 * in any order, but each one is kept separately, so a new constant has to be placed in each of
 * them. The tables without an else (display names, getViModality, getModality) fail to compile
 * until the constant is placed, while those with an else quietly give it the default. Apart from
 * UNKNOWN, each product for which requiresMachineConnection is true is in exactly one of isSbc and
 * isBleDevice.
 */
package com.quamelia.evritix.data.enums

import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.service.workout.fmsdk.FitnessMachineService
import com.vi.training.sdk.data.access.workout.ViModality
import timber.log.Timber

/**
 * The constant names double as the identifier strings. toString is not overridden, so the
 * companion lookups compare against these names, and renaming a constant changes which string maps
 * to it. values() returns the constants in this declaration order, and the lookup scans them in
 * that order.
 */
enum class ProductId {
    NLS_IC_SE_CONSOLE,
    NLS_C6_CONSOLE,
    NLS_C7_CONSOLE,
    NLS_C9_CONSOLE,
    NLS_C10_CONSOLE,
    EVRITIX_GENERIC_FTMS_BIKE,
    HORIZON_GENERIC_FTMS_BIKE,
    NLS_SCH_290_CONSOLE,
    NLS_SCH_190_CONSOLE,
    EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE,
    HORIZON_GENERIC_FTMS_UPRIGHT_BIKE,
    NLS_MAX_SE_CONSOLE,
    NLS_M6_CONSOLE,
    NLS_M8_CONSOLE,
    NLS_M9_CONSOLE,
    NLS_M11_CONSOLE,
    NLS_SCH_490_CONSOLE,
    EVRITIX_GENERIC_FTMS_ELLIPTICAL,
    HORIZON_GENERIC_FTMS_ELLIPTICAL,
    HRZ_T101_CONSOLE,
    NLS_BXT9_CONSOLE,
    NLS_T6_CONSOLE,
    NLS_BXT8_CONSOLE,
    NLS_T116_226_CONSOLE,
    NLS_T128_CONSOLE,
    NLS_T216_326_CONSOLE,
    NLS_BXT118_CONSOLE,
    NLS_BXT218_CONSOLE,
    NLS_BXT318_CONSOLE,
    NLS_T16_CONSOLE,
    EVRITIX_GENERIC_FTMS_TREADMILL,
    HORIZON_GENERIC_FTMS_TREADMILL,
    MATRIX_GENERIC_SOCKET_TREADMILL,
    SELECT_2080_BARBELL_WITH_CURLBAR,
    SELECT_552_DUMBBELLS,
    SELECT_1090_DUMBBELLS,
    SELECT_840_KETTLEBELL,
    OTHER_BARBELL,
    OTHER_CURLBAR,
    OTHER_DUMBBELLS,
    OTHER_KETTLEBELL,
    HUMAN_BODY,
    NLS_LATERAL_X_CONSOLE,
    NLS_COACH_CONSOLE,
    // Fallback for unrecognised product id strings
    UNKNOWN;

    companion object {
        /**
         * Exact, case-sensitive match of searchStr against each constant's name. Unlike
         * productIdStringToType, this accepts "UNKNOWN" and returns true for it, so checking with
         * this and converting with the other give different answers for that one string. A string
         * that matches no name gives false.
         */
        fun isValidProductIdString(searchStr: String) : Boolean {
            // values() returns a fresh array on every call and the scan runs linearly over the 45
            // constants. Names are unique, so the scan order never changes the result.
            val productIdArray = ProductId.values()
            for (productId: ProductId in productIdArray) {
                if (productId.toString() == searchStr) {
                    return true
                }
            }
            return false
        }

        /**
         * Declared in the companion with a nullable receiver, so code outside the enum imports
         * ProductId.Companion.isValid to use it. It can be called on a ProductId? that holds null,
         * which returns false. Both null and the UNKNOWN fallback count as invalid.
         */
        fun ProductId?.isValid(): Boolean {
            return this != null && this != UNKNOWN
        }

        /**
         * Uses the same name lookup as isValidProductIdString, but returns the matching constant
         * and falls back to UNKNOWN, where valueOf would throw. Example: "NLS_C6_CONSOLE" gives
         * NLS_C6_CONSOLE, while "nls_c6_console" gives UNKNOWN, as does "UNKNOWN" itself.
         */
        fun productIdStringToType(searchProductStr: String) : ProductId {
            val productIdArray = ProductId.values()
            for (productId: ProductId in productIdArray) {
                if (productId.toString() == searchProductStr) {
                    return productId
                }
            }
            return UNKNOWN
        }
    }

    /**
     * False for the ten entries listed: the Select and other free weights, HUMAN_BODY and
     * NLS_COACH_CONSOLE. Through the else branch, every other constant reports true, including
     * UNKNOWN and any constant added later.
     */
    fun requiresMachineConnection() : Boolean {
        return when (this) {
            NLS_COACH_CONSOLE,
            OTHER_KETTLEBELL,
            OTHER_CURLBAR,
            OTHER_DUMBBELLS,
            SELECT_2080_BARBELL_WITH_CURLBAR,
            SELECT_840_KETTLEBELL,
            SELECT_552_DUMBBELLS,
            OTHER_BARBELL,
            SELECT_1090_DUMBBELLS,
            HUMAN_BODY -> false
            else -> true
        }
    }

    /**
     * Eleven consoles report true; all others, UNKNOWN included, report false through else.
     * getResistanceMax keeps its own separate table and does not call this method.
     */
    fun supportsResistance() : Boolean {
        return when (this) {
            NLS_MAX_SE_CONSOLE, // Max SE
            NLS_C9_CONSOLE, // C9
            NLS_C10_CONSOLE, // C10
            NLS_M6_CONSOLE, // Max 6
            NLS_M8_CONSOLE, // Max 8
            NLS_M9_CONSOLE, // Max 9
            NLS_M11_CONSOLE, // Max 11
            NLS_SCH_190_CONSOLE, // SCH 190
            NLS_SCH_290_CONSOLE, // SCH 290
            NLS_SCH_490_CONSOLE, // SCH 490
            NLS_C7_CONSOLE -> true // C7
            else -> false
        }
    }

    /**
     * Non-null only for SELECT_552_DUMBBELLS and SELECT_1090_DUMBBELLS, which share the same two
     * lists; every other product gets null. The values are decimal strings, not numbers, and each
     * call builds a new list. isMetric defaults to false, which gives the second list.
     */
    fun weightOptions(isMetric: Boolean = false): List<String>? {
        return if (this != SELECT_552_DUMBBELLS && this != SELECT_1090_DUMBBELLS) {
            null
        } else {
            // Each list holds 27 entries starting at "0.0"; the metric list ends at "41.0" and the
            // other ends at "90.0".
            if (isMetric)
                listOf(
                    "0.0",
                    "2.0",
                    "3.0",
                    "4.0",
                    "5.0",
                    "7.0",
                    "8.0",
                    "9.0",
                    "10.0",
                    "11.0",
                    "12.0",
                    "13.0",
                    "14.0",
                    "16.0",
                    "18.0",
                    "20.0",
                    "21.0",
                    "23.0",
                    "24.0",
                    "25.0",
                    "27.0",
                    "30.0",
                    "32.0",
                    "34.0",
                    "36.0",
                    "39.0",
                    "41.0"
                )
            else
                listOf(
                    "0.0",
                    "5.0",
                    "7.5",
                    "10.0",
                    "12.5",
                    "15.0",
                    "17.5",
                    "20.0",
                    "22.5",
                    "25.0",
                    "25.0",
                    "30.0",
                    "30.0",
                    "35.0",
                    "40.0",
                    "45.0",
                    "45.0",
                    "50.0",
                    "52.5",
                    "55.0",
                    "60.0",
                    "65.0",
                    "70.0",
                    "75.0",
                    "80.0",
                    "85.0",
                    "90.0"
                )
        }
    }

    /**
     * Thirteen consoles have an explicit ceiling of 16, 20, 25 or 100. Any other product,
     * including UNKNOWN, logs a debug message and still returns 20, so the result is never an
     * error value and a real 20 looks the same as the fallback. Example: NLS_M6_CONSOLE gives 16,
     * NLS_SCH_290_CONSOLE gives 25, and HRZ_T101_CONSOLE logs and gives 20.
     */
    fun getResistanceMax(): Int {
        when (this) {
            NLS_MAX_SE_CONSOLE -> return 20 // Max SE
            NLS_C9_CONSOLE -> return 100 // C9
            NLS_C10_CONSOLE -> return 100 // C10
            NLS_M6_CONSOLE -> return 16 // Max 6
            NLS_M8_CONSOLE -> return 20 // Max 8
            NLS_M9_CONSOLE -> return 20 // Max 9
            NLS_M11_CONSOLE -> return 20 // Max 11
            NLS_C6_CONSOLE -> return 100 // C6
            NLS_IC_SE_CONSOLE -> return 100 // IC SE
            NLS_SCH_190_CONSOLE -> return 25 // SCH 190
            NLS_C7_CONSOLE -> return 100 // C7

            NLS_SCH_290_CONSOLE -> return 25 // SCH 290

            NLS_SCH_490_CONSOLE -> return 25 // SCH 490
            else -> {
                // The message puts the constant's name in through its toString.
                Timber.d("resistance is not a supported feature for product $this")
                return 20
            }
        }
    }

    /**
     * Only the six Evritix and Horizon FTMS generics get a name here; the Matrix socket treadmill
     * and all named products fall through to the empty string resource.
     */
    fun getGenericProductName() : Int = when (this) {
        // The plain bike and the upright bike of the same brand share one string resource, so this
        // name alone does not tell the two apart.
        EVRITIX_GENERIC_FTMS_BIKE, EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE -> ResourceIds.string.product_name_generic_bfx_bike
        HORIZON_GENERIC_FTMS_BIKE, HORIZON_GENERIC_FTMS_UPRIGHT_BIKE -> ResourceIds.string.product_name_generic_hzn_bike
        EVRITIX_GENERIC_FTMS_ELLIPTICAL -> ResourceIds.string.product_name_generic_bfx_elliptical
        HORIZON_GENERIC_FTMS_ELLIPTICAL -> ResourceIds.string.product_name_generic_hzn_elliptical
        EVRITIX_GENERIC_FTMS_TREADMILL -> ResourceIds.string.productName_generic_bfx_treadmill
        HORIZON_GENERIC_FTMS_TREADMILL -> ResourceIds.string.product_name_generic_hzn_treadmill
        else -> ResourceIds.string.empty
    }

    /**
     * True for the fourteen products under the three grouping comments, with both FTMS generics of
     * each kind included; all fourteen are also in isBleDevice. Treadmills, the SBC machines,
     * weights, NLS_LATERAL_X_CONSOLE and UNKNOWN reach else and give false.
     */
    fun isByodPedalMachines() : Boolean {
        return when (this) {
                // Bikes
                NLS_IC_SE_CONSOLE,
                NLS_C6_CONSOLE,
                EVRITIX_GENERIC_FTMS_BIKE,
                HORIZON_GENERIC_FTMS_BIKE,

                // Max trainers
                NLS_MAX_SE_CONSOLE,
                NLS_M6_CONSOLE,
                NLS_M8_CONSOLE,

                // Upright and recumbent bikes
                NLS_SCH_190_CONSOLE,
                NLS_SCH_290_CONSOLE,
                EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE,
                HORIZON_GENERIC_FTMS_UPRIGHT_BIKE,

                // Ellipticals
                NLS_SCH_490_CONSOLE,
                EVRITIX_GENERIC_FTMS_ELLIPTICAL,
                HORIZON_GENERIC_FTMS_ELLIPTICAL -> true
                else -> false
            }
        }

    /**
     * String resource of the product's display name, or null for generic devices.
     */
    fun getDisplayProductName() : Int? = when (this) {
        // The when has no else, so the compiler rejects a new constant until it has a branch here.
        // The last ten entries get null: the eight FTMS generics, whose names come from
        // getGenericProductName instead, and MATRIX_GENERIC_SOCKET_TREADMILL and UNKNOWN, which
        // get only ResourceIds.string.empty there.
        NLS_M6_CONSOLE -> ResourceIds.string.product_name_max_6
        NLS_M8_CONSOLE -> ResourceIds.string.product_name_max_8
        NLS_MAX_SE_CONSOLE -> ResourceIds.string.product_name_max_se
        NLS_M9_CONSOLE -> ResourceIds.string.product_name_max_9
        NLS_M11_CONSOLE -> ResourceIds.string.product_name_max_11

        NLS_C6_CONSOLE -> ResourceIds.string.product_name_c6
        NLS_SCH_190_CONSOLE -> ResourceIds.string.product_name_sch190
        NLS_SCH_290_CONSOLE -> ResourceIds.string.product_name_sch290

        NLS_IC_SE_CONSOLE -> ResourceIds.string.product_name_ic_bike_se
        NLS_C7_CONSOLE -> ResourceIds.string.product_name_c7
        NLS_C9_CONSOLE -> ResourceIds.string.product_name_c9
        NLS_C10_CONSOLE -> ResourceIds.string.product_name_c10

        HRZ_T101_CONSOLE -> ResourceIds.string.product_name_bxt101
        NLS_BXT9_CONSOLE -> ResourceIds.string.product_name_bxt9
        NLS_T6_CONSOLE -> ResourceIds.string.product_name_bxt6
        NLS_T16_CONSOLE -> ResourceIds.string.product_name_bxt16
        NLS_T116_226_CONSOLE -> ResourceIds.string.product_name_bxt116
        NLS_T216_326_CONSOLE -> ResourceIds.string.product_name_bxt216
        NLS_BXT118_CONSOLE -> ResourceIds.string.product_name_bxt118
        NLS_T128_CONSOLE -> ResourceIds.string.product_name_bxt128
        NLS_BXT218_CONSOLE -> ResourceIds.string.product_name_bxt218
        NLS_BXT318_CONSOLE -> ResourceIds.string.product_name_bxt318
        NLS_BXT8_CONSOLE -> ResourceIds.string.product_name_bxt8

        NLS_SCH_490_CONSOLE -> ResourceIds.string.product_name_sch490

        SELECT_552_DUMBBELLS -> ResourceIds.string.product_name_select_552
        SELECT_1090_DUMBBELLS -> ResourceIds.string.product_name_select_1090
        SELECT_840_KETTLEBELL -> ResourceIds.string.product_name_select_840

        NLS_LATERAL_X_CONSOLE -> ResourceIds.string.product_name_lateral_x
        SELECT_2080_BARBELL_WITH_CURLBAR -> ResourceIds.string.product_name_select_2080
        OTHER_BARBELL -> ResourceIds.string.product_name_other_barbell
        OTHER_CURLBAR -> ResourceIds.string.product_name_other_curlbar
        OTHER_KETTLEBELL -> ResourceIds.string.product_name_other_kettlebell
        OTHER_DUMBBELLS -> ResourceIds.string.product_name_other_dumbbells
        HUMAN_BODY -> ResourceIds.string.product_name_human_body
        NLS_COACH_CONSOLE -> ResourceIds.string.product_name_coach_console

        // Generic devices have no display name
        EVRITIX_GENERIC_FTMS_BIKE,
        EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE,
        EVRITIX_GENERIC_FTMS_ELLIPTICAL,
        EVRITIX_GENERIC_FTMS_TREADMILL,
        HORIZON_GENERIC_FTMS_BIKE,
        HORIZON_GENERIC_FTMS_UPRIGHT_BIKE,
        HORIZON_GENERIC_FTMS_ELLIPTICAL,
        HORIZON_GENERIC_FTMS_TREADMILL,
        MATRIX_GENERIC_SOCKET_TREADMILL,
        UNKNOWN -> null
    }

    /**
     * String resource of the product's full display name, or null for generic devices.
     */
    fun getDisplayFullProductName() : Int? = when(this) {
        // Covers the same cases with the same null set as getDisplayProductName, using the
        // full_product_name resources, and is likewise complete without an else. Branches on
        // distinct constants can appear in any order without changing the result, so the placement
        // of SCH 490 here differs harmlessly.
        NLS_M6_CONSOLE -> ResourceIds.string.full_product_name_max_6
        NLS_M8_CONSOLE -> ResourceIds.string.full_product_name_max_8
        NLS_MAX_SE_CONSOLE -> ResourceIds.string.full_product_name_max_se
        NLS_M9_CONSOLE -> ResourceIds.string.full_product_name_max_9
        NLS_M11_CONSOLE -> ResourceIds.string.full_product_name_max_11

        NLS_C6_CONSOLE -> ResourceIds.string.full_product_name_c6
        NLS_SCH_190_CONSOLE -> ResourceIds.string.full_product_name_sch190
        NLS_SCH_290_CONSOLE -> ResourceIds.string.full_product_name_sch290
        NLS_SCH_490_CONSOLE -> ResourceIds.string.full_product_name_sch490

        NLS_IC_SE_CONSOLE -> ResourceIds.string.full_product_name_ic_bike_se
        NLS_C7_CONSOLE -> ResourceIds.string.full_product_name_c7
        NLS_C9_CONSOLE -> ResourceIds.string.full_product_name_c9
        NLS_C10_CONSOLE -> ResourceIds.string.full_product_name_c10

        NLS_BXT9_CONSOLE -> ResourceIds.string.full_product_name_bxt9
        NLS_T6_CONSOLE -> ResourceIds.string.full_product_name_bxt6
        NLS_T16_CONSOLE -> ResourceIds.string.full_product_name_bxt16
        NLS_T116_226_CONSOLE -> ResourceIds.string.full_product_name_bxt116
        NLS_T216_326_CONSOLE -> ResourceIds.string.full_product_name_bxt216
        HRZ_T101_CONSOLE -> ResourceIds.string.full_product_name_bxt101
        NLS_BXT118_CONSOLE -> ResourceIds.string.full_product_name_bxt118
        NLS_T128_CONSOLE -> ResourceIds.string.full_product_name_bxt128
        NLS_BXT218_CONSOLE -> ResourceIds.string.full_product_name_bxt218
        NLS_BXT318_CONSOLE -> ResourceIds.string.full_product_name_bxt318
        NLS_BXT8_CONSOLE -> ResourceIds.string.full_product_name_bxt8

        SELECT_552_DUMBBELLS -> ResourceIds.string.full_product_name_select_552
        SELECT_1090_DUMBBELLS -> ResourceIds.string.full_product_name_select_1090
        SELECT_840_KETTLEBELL -> ResourceIds.string.full_product_name_select_840

        NLS_LATERAL_X_CONSOLE -> ResourceIds.string.full_product_name_lateral_x
        SELECT_2080_BARBELL_WITH_CURLBAR -> ResourceIds.string.full_product_name_select_2080
        OTHER_BARBELL -> ResourceIds.string.full_product_name_other_barbell
        OTHER_CURLBAR -> ResourceIds.string.full_product_name_other_curlbar
        OTHER_KETTLEBELL -> ResourceIds.string.full_product_name_other_kettlebell
        OTHER_DUMBBELLS -> ResourceIds.string.full_product_name_other_dumbbells
        HUMAN_BODY -> ResourceIds.string.full_product_name_human_body
        NLS_COACH_CONSOLE -> ResourceIds.string.full_product_name_coach_console

        // Generic devices have no display name
        EVRITIX_GENERIC_FTMS_BIKE,
        EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE,
        EVRITIX_GENERIC_FTMS_ELLIPTICAL,
        EVRITIX_GENERIC_FTMS_TREADMILL,
        HORIZON_GENERIC_FTMS_BIKE,
        HORIZON_GENERIC_FTMS_UPRIGHT_BIKE,
        HORIZON_GENERIC_FTMS_ELLIPTICAL,
        HORIZON_GENERIC_FTMS_TREADMILL,
        MATRIX_GENERIC_SOCKET_TREADMILL,
        UNKNOWN -> null
    }

    /**
     * Modality used by the Vi training SDK for this product, or null when there is none.
     */
    fun getViModality(): ViModality? {
        // Complete without an else. The ellipticals share NON_FLYWHEEL_BIKE with the upright and
        // recumbent bikes, and NLS_LATERAL_X_CONSOLE shares MAX_TRAINER with every Max console
        // except NLS_M11_CONSOLE. HRZ_T101_CONSOLE and NLS_BXT9_CONSOLE return null here, although
        // getModality puts them under TREADMILL; all weights, NLS_COACH_CONSOLE and UNKNOWN also
        // return null.
        return when (this) {
            EVRITIX_GENERIC_FTMS_BIKE,
            HORIZON_GENERIC_FTMS_BIKE,
            NLS_IC_SE_CONSOLE,
            NLS_C6_CONSOLE,
            NLS_C7_CONSOLE -> ViModality.BIKE

            // The same pair for which isLeanBike reports true.
            NLS_C9_CONSOLE,
            NLS_C10_CONSOLE -> ViModality.LEANING_BIKE

            NLS_MAX_SE_CONSOLE, // Max SE
            NLS_M6_CONSOLE, // Max 6
            NLS_M8_CONSOLE, // Max 8
            NLS_M9_CONSOLE, // Max 9
            NLS_LATERAL_X_CONSOLE -> ViModality.MAX_TRAINER

            NLS_M11_CONSOLE -> ViModality.MAX_UPPER_BODY_SENSOR

            EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE,
            HORIZON_GENERIC_FTMS_UPRIGHT_BIKE,
            NLS_SCH_190_CONSOLE,
            NLS_SCH_290_CONSOLE,

            // Ellipticals
            NLS_SCH_490_CONSOLE,
            EVRITIX_GENERIC_FTMS_ELLIPTICAL,
            HORIZON_GENERIC_FTMS_ELLIPTICAL -> ViModality.NON_FLYWHEEL_BIKE

            NLS_T6_CONSOLE,
            NLS_T16_CONSOLE,
            NLS_T116_226_CONSOLE,
            NLS_T128_CONSOLE,
            NLS_BXT8_CONSOLE,
            NLS_T216_326_CONSOLE,
            NLS_BXT118_CONSOLE,
            NLS_BXT218_CONSOLE,
            NLS_BXT318_CONSOLE,
            EVRITIX_GENERIC_FTMS_TREADMILL,
            HORIZON_GENERIC_FTMS_TREADMILL,
            MATRIX_GENERIC_SOCKET_TREADMILL -> ViModality.TREADMILL

            HRZ_T101_CONSOLE,
            NLS_BXT9_CONSOLE,
            SELECT_840_KETTLEBELL,
            SELECT_1090_DUMBBELLS,
            SELECT_552_DUMBBELLS,
            SELECT_2080_BARBELL_WITH_CURLBAR,
            OTHER_BARBELL,
            OTHER_CURLBAR,
            OTHER_DUMBBELLS,
            OTHER_KETTLEBELL,
            HUMAN_BODY,
            NLS_COACH_CONSOLE,
            UNKNOWN -> null
        }
    }

    // Read both as a property and through getModality(); the JVM name keeps the two apart.
    val modality: MipModality
        /**
         * Calls getModality on every read, so the property and the function always agree.
         */
        @JvmName("modality") get() = getModality()

    /**
     * What modality is each item?
     */
    fun getModality() : MipModality = when(this) {
        // Complete without an else and, unlike getViModality, never returns null. UNKNOWN maps to
        // MAX_TRAINER, so a string that productIdStringToType could not match is classed as a Max
        // trainer. NLS_COACH_CONSOLE is grouped with the weights.
        NLS_C9_CONSOLE,
        NLS_C10_CONSOLE,
        NLS_C6_CONSOLE,
        NLS_IC_SE_CONSOLE,
        NLS_C7_CONSOLE,
        EVRITIX_GENERIC_FTMS_BIKE,
        HORIZON_GENERIC_FTMS_BIKE -> MipModality.BIKE

        SELECT_1090_DUMBBELLS,
        SELECT_552_DUMBBELLS,
        SELECT_840_KETTLEBELL,
        OTHER_DUMBBELLS,
        SELECT_2080_BARBELL_WITH_CURLBAR,
        OTHER_BARBELL,
        OTHER_CURLBAR,
        OTHER_KETTLEBELL,
        HUMAN_BODY,
        NLS_COACH_CONSOLE -> MipModality.WEIGHTS

        // SCH 190 and the two upright generics give UPRIGHT_BIKE, and SCH 290 is the only
        // RECUMBENT_BIKE; getViModality puts all four under NON_FLYWHEEL_BIKE.
        NLS_SCH_190_CONSOLE -> MipModality.UPRIGHT_BIKE
        EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE -> MipModality.UPRIGHT_BIKE
        HORIZON_GENERIC_FTMS_UPRIGHT_BIKE -> MipModality.UPRIGHT_BIKE
        NLS_SCH_290_CONSOLE -> MipModality.RECUMBENT_BIKE

        HRZ_T101_CONSOLE,
        NLS_BXT9_CONSOLE,
        NLS_T6_CONSOLE,
        NLS_T16_CONSOLE,
        NLS_T116_226_CONSOLE,
        NLS_T216_326_CONSOLE,
        NLS_BXT118_CONSOLE,
        NLS_T128_CONSOLE,
        NLS_BXT218_CONSOLE,
        NLS_BXT318_CONSOLE,
        NLS_BXT8_CONSOLE,
        EVRITIX_GENERIC_FTMS_TREADMILL,
        HORIZON_GENERIC_FTMS_TREADMILL,
        MATRIX_GENERIC_SOCKET_TREADMILL -> MipModality.TREADMILL

        NLS_SCH_490_CONSOLE,
        EVRITIX_GENERIC_FTMS_ELLIPTICAL,
        HORIZON_GENERIC_FTMS_ELLIPTICAL -> MipModality.ELLIPTICAL

        NLS_MAX_SE_CONSOLE,
        NLS_M6_CONSOLE,
        NLS_M8_CONSOLE,
        NLS_M9_CONSOLE,
        NLS_M11_CONSOLE,
        NLS_LATERAL_X_CONSOLE,
        UNKNOWN -> MipModality.MAX_TRAINER
    }

    /**
     * Matches the LEANING_BIKE set in getViModality; C7 is an SBC bike but not a lean bike.
     */
    fun isLeanBike(): Boolean = when (this) {
        NLS_C9_CONSOLE,
        NLS_C10_CONSOLE -> true
        else -> false
    }

    /**
     * One of three disjoint groups joined in isSbc. This flag and isSbcMax are private, so outside
     * code reaches them only through isSbc.
     */
    private val isSbcBike: Boolean
        get() {
            return when (this) {
                NLS_C9_CONSOLE,
                NLS_C10_CONSOLE,
                NLS_C7_CONSOLE -> true
                else -> false
            }
        }

    // Max 9/Max 11
    private val isSbcMax: Boolean
        get() {
            return when (this) {
                NLS_M9_CONSOLE,
                NLS_M11_CONSOLE -> true
                else -> false
            }
        }

    /**
     * Public, unlike the other two SBC groups, and includes MATRIX_GENERIC_SOCKET_TREADMILL as
     * well as the three BXT consoles.
     */
    val isSbcTreadmill: Boolean
        get() {
            return when (this) {
                NLS_BXT118_CONSOLE,
                NLS_BXT218_CONSOLE,
                NLS_BXT318_CONSOLE,
                MATRIX_GENERIC_SOCKET_TREADMILL -> true
                else -> false
            }
        }

    val isSbc: Boolean
        get() {
            // A union of nine products, none of which is in isBleDevice. Example: NLS_C7_CONSOLE
            // is SBC only, NLS_C6_CONSOLE is BLE only, and HUMAN_BODY is neither, since it needs
            // no machine connection.
            return isSbcMax || isSbcBike || isSbcTreadmill
        }

    val isBleDevice: Boolean
        get() {
            // Twenty-five products: the fourteen in isByodPedalMachines, the ten in
            // isByodTreadmill and NLS_LATERAL_X_CONSOLE. Everything else, including UNKNOWN, gives
            // false.
            return when (this) {
                NLS_MAX_SE_CONSOLE, // Max SE
                NLS_M6_CONSOLE, // Max 6
                NLS_M8_CONSOLE, // Max 8
                NLS_C6_CONSOLE, // C6
                NLS_IC_SE_CONSOLE, // IC SE
                HRZ_T101_CONSOLE, // BXT101
                NLS_BXT9_CONSOLE, // BXT9
                NLS_T6_CONSOLE, // T6
                NLS_T16_CONSOLE, // T16
                NLS_T116_226_CONSOLE, // T116
                NLS_T216_326_CONSOLE, // T216
                NLS_T128_CONSOLE, // T128
                NLS_BXT8_CONSOLE, // BXT8
                NLS_SCH_190_CONSOLE, // SCH 190
                NLS_SCH_290_CONSOLE, // SCH 290
                NLS_SCH_490_CONSOLE, // SCH 490
                NLS_LATERAL_X_CONSOLE,
                EVRITIX_GENERIC_FTMS_BIKE,
                HORIZON_GENERIC_FTMS_BIKE,
                EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE,
                HORIZON_GENERIC_FTMS_UPRIGHT_BIKE,
                HORIZON_GENERIC_FTMS_TREADMILL,
                EVRITIX_GENERIC_FTMS_TREADMILL,
                EVRITIX_GENERIC_FTMS_ELLIPTICAL,
                HORIZON_GENERIC_FTMS_ELLIPTICAL -> true

                else -> false
            }
        }

    val isByodTreadmill: Boolean
        get() {
            // Ten treadmills: the eight named consoles plus the Evritix and Horizon FTMS generics.
            // The SBC treadmills and MATRIX_GENERIC_SOCKET_TREADMILL are not included. Both
            // start/stop methods below depend on this flag.
            return when (this) {
                HRZ_T101_CONSOLE, // BXT101
                NLS_BXT9_CONSOLE, // BXT9
                NLS_T6_CONSOLE, // T6
                NLS_T16_CONSOLE, // T16
                NLS_T116_226_CONSOLE, // T116
                NLS_T216_326_CONSOLE, // T216
                NLS_T128_CONSOLE, // T128
                NLS_BXT8_CONSOLE, // BXT8
                EVRITIX_GENERIC_FTMS_TREADMILL,
                HORIZON_GENERIC_FTMS_TREADMILL -> true

                else -> false
            }
        }

    val isHorizonGeneric: Boolean
        get() {
            // The four HORIZON entries; isGeneric is exactly this set together with isBXFGeneric.
            return when (this) {
                HORIZON_GENERIC_FTMS_BIKE,
                HORIZON_GENERIC_FTMS_UPRIGHT_BIKE,
                HORIZON_GENERIC_FTMS_TREADMILL,
                HORIZON_GENERIC_FTMS_ELLIPTICAL -> true

                else -> false
            }
        }

    /**
     * Counts the eight Evritix and Horizon FTMS generics, but not MATRIX_GENERIC_SOCKET_TREADMILL,
     * even though its name contains "GENERIC".
     */
    val isGeneric: Boolean
        get() {
            return when (this) {
                EVRITIX_GENERIC_FTMS_BIKE,
                EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE,
                EVRITIX_GENERIC_FTMS_TREADMILL,
                EVRITIX_GENERIC_FTMS_ELLIPTICAL,
                HORIZON_GENERIC_FTMS_BIKE,
                HORIZON_GENERIC_FTMS_UPRIGHT_BIKE,
                HORIZON_GENERIC_FTMS_TREADMILL,
                HORIZON_GENERIC_FTMS_ELLIPTICAL -> true

                else -> false
            }
        }

    val isBXFGeneric: Boolean
        get() {
            // The four EVRITIX entries, which make up the rest of isGeneric.
            return when (this) {
                EVRITIX_GENERIC_FTMS_BIKE,
                EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE,
                EVRITIX_GENERIC_FTMS_TREADMILL,
                EVRITIX_GENERIC_FTMS_ELLIPTICAL -> true

                else -> false
            }
        }

    val isByodTreadmillWithPartialCannedWorkoutList: Boolean
        get() {
            // Five products, all also in isByodTreadmill. The other five treadmills in that flag
            // report false: HRZ_T101_CONSOLE, NLS_BXT9_CONSOLE, NLS_T16_CONSOLE and the two
            // generics.
            return when (this) {
                NLS_T6_CONSOLE, // T6
                NLS_T116_226_CONSOLE, // T116
                NLS_T216_326_CONSOLE, // T216
                NLS_T128_CONSOLE, // T128
                NLS_BXT8_CONSOLE -> true

                else -> false
            }
        }

    val isFmsdkSupported: Boolean
        get() {
            // Computed on every read by a membership test on
            // FitnessMachineService.compatibleProducts, so the answer follows that collection
            // rather than any table in this enum.
            return FitnessMachineService.compatibleProducts.contains(this)
        }

    val isSupported: Boolean
        get() {
            // Thirty-seven products report true. The eight that reach else are
            // SELECT_2080_BARBELL_WITH_CURLBAR, OTHER_BARBELL, OTHER_CURLBAR, OTHER_KETTLEBELL,
            // HUMAN_BODY, NLS_LATERAL_X_CONSOLE, NLS_COACH_CONSOLE and UNKNOWN.
            return when (this) {
                NLS_MAX_SE_CONSOLE, // Max SE
                NLS_C9_CONSOLE, // C9
                NLS_C10_CONSOLE, // C10
                NLS_M6_CONSOLE, // Max 6
                NLS_M8_CONSOLE, // Max 8
                NLS_M9_CONSOLE, // Max 9
                NLS_M11_CONSOLE, // Max 11
                NLS_C6_CONSOLE, // C6
                NLS_SCH_190_CONSOLE, // SCH 190
                NLS_IC_SE_CONSOLE, // IC SE
                NLS_C7_CONSOLE, // C7
                NLS_BXT9_CONSOLE, // BXT9
                NLS_T6_CONSOLE, // T6
                NLS_T16_CONSOLE, // T16
                NLS_T116_226_CONSOLE, // T116
                NLS_T216_326_CONSOLE, // T216
                NLS_BXT118_CONSOLE, // BXT118
                NLS_T128_CONSOLE, // T128
                NLS_BXT218_CONSOLE, // BXT218
                NLS_BXT318_CONSOLE, // BXT318
                NLS_BXT8_CONSOLE, // BXT8
                NLS_SCH_290_CONSOLE, // SCH 290
                NLS_SCH_490_CONSOLE, // SCH 490
                HRZ_T101_CONSOLE, // BXT101
                EVRITIX_GENERIC_FTMS_BIKE, // BXF Generic bike
                EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE, // BXF Generic FTMS Upright Bike
                EVRITIX_GENERIC_FTMS_TREADMILL, // BXF Generic Treadmill
                EVRITIX_GENERIC_FTMS_ELLIPTICAL, // BXF Generic Elliptical
                HORIZON_GENERIC_FTMS_BIKE, // Horizon Generic bike
                HORIZON_GENERIC_FTMS_UPRIGHT_BIKE, // Horizon Generic FTMS Upright Bike
                HORIZON_GENERIC_FTMS_TREADMILL, // Horizon Generic Treadmill
                MATRIX_GENERIC_SOCKET_TREADMILL, // Matrix Generic Treadmill
                HORIZON_GENERIC_FTMS_ELLIPTICAL, // Horizon Generic Elliptical
                SELECT_552_DUMBBELLS, // Select Dumbbells
                SELECT_1090_DUMBBELLS, // Select Dumbbells
                SELECT_840_KETTLEBELL, // Select Kettlebell
                OTHER_DUMBBELLS, // Other Dumbbells
                -> true
                else -> false
            }
        }

    /**
     * True for every treadmill in isByodTreadmill and for NLS_C6_CONSOLE. Together with
     * canJrnyControlStartStop, at least one of the two is always true, because any product outside
     * isByodTreadmill passes the negation there.
     */
    fun canConsoleControlStartStop() : Boolean {
        return isByodTreadmill || this == NLS_C6_CONSOLE
    }

    fun canJrnyControlStartStop() : Boolean {
        // Every product outside isByodTreadmill passes the first term; of the ten in it, only the
        // four named here pass. Worked cases: NLS_T6_CONSOLE gives false here and true in
        // canConsoleControlStartStop, so only the console controls it. NLS_BXT9_CONSOLE and
        // NLS_C6_CONSOLE give true in both. NLS_BXT118_CONSOLE gives true only here.
        return !isByodTreadmill
                || this == NLS_BXT9_CONSOLE // BXT9 Uses jrny control for start/stop button
                || this == HRZ_T101_CONSOLE // BXT101 Uses jrny control for Start/stop button
                || this == EVRITIX_GENERIC_FTMS_TREADMILL // BXF generic treadmill uses jrny control for start/stop button
                || this == HORIZON_GENERIC_FTMS_TREADMILL
    }

    /**
     * Four products, all of them also in isBleDevice; else covers the rest, including UNKNOWN.
     */
    fun hasOfflineWorkouts(): Boolean = when (this) {
        NLS_M6_CONSOLE,
        NLS_M8_CONSOLE,
        NLS_SCH_190_CONSOLE,
        NLS_SCH_290_CONSOLE -> true
        else -> false
    }
}
