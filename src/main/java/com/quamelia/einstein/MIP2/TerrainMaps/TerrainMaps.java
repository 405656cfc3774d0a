/*
 * Holds two fixed lookup tables, built once when the class loads and keyed by the same 95 route
 * identifier strings: one gives each route's integer index, the other its display name. Running
 * routes take indexes 1 to 58 and cycling routes 101 to 137, with each index used once, so
 * getUUIDfromIndex can read the index table in reverse. containsKey, getIndex, getRouteIndexes,
 * getUUIDfromIndex and getUUIDs read the index table, and getName reads the name table. Callers
 * are expected to check containsKey before getIndex, because an unknown identifier cannot be
 * turned into an int.
 */
package com.quamelia.einstein.MIP2.TerrainMaps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * This class maps route identifiers to their indexes and names.
 */
public class TerrainMaps {

    /**
     * Identifier-to-index table. It decides which identifiers count as known, because every lookup
     * method except getName reads it and none of them reads mapNames.
     */
    private static HashMap<String, Integer> uuidToIndex;
    /**
     * Identifier-to-name table, read only by getName. It holds the same keys as uuidToIndex, so
     * any identifier accepted by containsKey also has a name, and adding a route means putting its
     * identifier in both tables.
     */
    private static HashMap<String, String> mapNames;

    static {
        // Running routes are added first, with indexes 1 to 58. Most keys are hyphenated
        // identifier strings, but some routes are keyed by their index written as decimal text.
        uuidToIndex = new HashMap<>();

        // Running Routes
        uuidToIndex.put("93b885ad-fe0d-3089-8df6-34904fd59f71", 1);
        uuidToIndex.put("c4103f12-2d27-377c-9db1-44cae1394a66", 2);
        uuidToIndex.put("f1d3ff84-4329-3732-862d-f21dc4e57262", 3);
        uuidToIndex.put("73194688-47d7-31ae-a40d-bf5dd963c999", 4);
        uuidToIndex.put("7dea362b-3fac-3e00-956a-4952a3d4f474", 5);
        uuidToIndex.put("3f2829b2-ffe8-334d-a7f9-8a2a98968652", 6);
        uuidToIndex.put("a63c90cc-3684-3d8b-8a21-76a6a8fe9005", 7);
        uuidToIndex.put("74da4121-dc1c-3ed2-a8e5-b0741f824034", 8);
        uuidToIndex.put("8dd6bb73-29a7-3449-b0a1-b292b5999164", 9);
        uuidToIndex.put("0b867e53-c1d2-33ce-9fe4-9d54549a2323", 10);
        uuidToIndex.put("36df9540-a5ef-3996-a973-7657e4a8929c", 11);
        uuidToIndex.put("3449c9e5-e332-31db-b815-05cd739fbf3f", 12);
        uuidToIndex.put("4ae71336-e44b-39bf-b9d2-752e234818a5", 13);
        uuidToIndex.put("f3c8bdb6-b9df-378f-a27a-f2ce61c8a5a1", 14);
        uuidToIndex.put("ff035bff-2dcf-372e-a7df-d023455997ef", 15);
        uuidToIndex.put("0e6bce68-99fa-3841-b790-24afbdf7db1d", 16);
        uuidToIndex.put("44101852-5208-3577-85bf-09a8ee3c1093", 17);
        uuidToIndex.put("2319ac34-f484-3755-a639-fd524038dfd3", 18);
        uuidToIndex.put("db46e816-49d6-363b-96bd-99ab139c865b", 19);
        uuidToIndex.put("6b43b583-e2b6-3272-8b6f-bb5189f6ab28", 20);
        uuidToIndex.put("1681ffc6-e046-37af-98c9-e6c232a3fe0a", 21);
        uuidToIndex.put("d28c293e-1013-3d5d-8f6e-4592aeaffc1b", 22);
        uuidToIndex.put("a396c59a-96af-3b36-9364-448c7b687fb1", 23);
        uuidToIndex.put("65435a5d-117a-36b0-92a5-f737d9946a7b", 24);
        uuidToIndex.put("1c9e99e4-8a49-3fe8-9d38-8fdb4900e59f", 25);
        uuidToIndex.put("4aa476a7-2347-3a44-89bd-20c974d0f181", 26);
        uuidToIndex.put("862dec5c-2714-3824-a394-bc6464928f48", 27);
        uuidToIndex.put("c54104d7-894a-3941-8a71-0981da437f9f", 28);
        uuidToIndex.put("21e2e8fe-686e-3000-bb67-d698b1273481", 29);
        uuidToIndex.put("002d5910-de02-3edd-8e83-58edf169c07f", 30);
        uuidToIndex.put("f5cfd730-23c1-3edb-ab95-69736073f1dd", 31);
        uuidToIndex.put("aea2fa66-8453-323c-8316-49801e5ea548", 32);
        uuidToIndex.put("7622214b-8536-3fe7-b89b-1c6606069b0d", 33);
        uuidToIndex.put("0d7db7ff-842f-39a3-ab58-fa2541de2a6c", 34);
        uuidToIndex.put("884bb48a-55da-37b4-8128-05cb8905277d", 35);
        uuidToIndex.put("e2365bc6-a6fb-3412-87fa-e648437296fa", 36);
        uuidToIndex.put("eca04701-7827-3ac9-8e5d-e381969ed232", 37);
        uuidToIndex.put("c9ea3314-b91c-3fd4-a38f-9432064fd1f2", 38);
        uuidToIndex.put("ab9d8ef2-ffa9-345d-ac32-5cefa41d5d4e", 39);
        uuidToIndex.put("22031453-e4c3-31a0-947b-0b97d83d8984", 40);
        // Keyed by the plain text "41" rather than a hyphenated identifier. Lookups compare whole
        // strings, so getIndex("41") returns 41 but "041" is not found.
        uuidToIndex.put("41", 41);
        uuidToIndex.put("65cecfb9-80d7-3fde-97d1-75d6ec1c3f64", 42);
        uuidToIndex.put("1ef5e829-303a-339c-a967-440e0cdca10c", 43);
        uuidToIndex.put("53553242-d572-34aa-a572-6a09b05fe7bc", 44);
        uuidToIndex.put("3b8151ac-fb46-3ae4-9d3f-0449058076e1", 45);
        uuidToIndex.put("2f0f9811-5f17-3286-9c1f-59ba804af077", 46);
        // Indexes 47 through 57 are each keyed by their own number as text, so for these routes
        // getUUIDfromIndex(50) returns "50".
        uuidToIndex.put("47", 47);
        uuidToIndex.put("48", 48);
        uuidToIndex.put("49", 49);
        uuidToIndex.put("50", 50);
        uuidToIndex.put("51", 51);
        uuidToIndex.put("52", 52);
        uuidToIndex.put("53", 53);
        uuidToIndex.put("54", 54);
        uuidToIndex.put("55", 55);
        uuidToIndex.put("56", 56);
        uuidToIndex.put("57", 57);
        // 58 is the highest running index, and cycling indexes start at 101, so the two groups
        // never share a number.
        uuidToIndex.put("6d0bb009-54ce-37fb-ae43-6bb55a8397a9", 58);

        // Cycling Routes
        uuidToIndex.put("693e9af8-4d3d-3cc7-9e64-0e005bdc5e2e", 101);
        uuidToIndex.put("d310a404-83f9-399d-97ed-1712e0fdd702", 102);
        uuidToIndex.put("70bc8f4b-72a8-3921-868b-f8e8441dce51", 103);
        uuidToIndex.put("099a150e-8397-3a43-b492-a59c2fbe98e0", 104);
        uuidToIndex.put("0b91f1d5-4f93-3dc6-b82d-c69f197900cf", 105);
        uuidToIndex.put("81684c2e-68ad-32cd-8bf9-f2e8a67dd4fe", 106);
        uuidToIndex.put("f3a534d5-2e3f-30c7-a85b-30ca00ca7424", 107);
        uuidToIndex.put("fd4b38e9-4292-3002-91b9-f39c47ee5710", 108);
        uuidToIndex.put("c1838577-7036-3b05-8201-1bdebb914ed3", 109);
        uuidToIndex.put("3e5ceb07-f51a-30d9-9431-714f04c0272f", 110);
        uuidToIndex.put("d898504a-722b-3f15-a413-4c6ab6a5eaa5", 111);
        uuidToIndex.put("b203621a-6547-3445-a6fc-dca717c667b5", 112);
        uuidToIndex.put("871bdd96-b159-314d-95c8-d97d9111e9c8", 113);
        uuidToIndex.put("469aa816-010c-3c86-b9a9-176f625189af", 114);
        uuidToIndex.put("8910e6fc-12f0-3a52-b796-eb55fbf3edda", 115);
        uuidToIndex.put("e3c4dd21-a917-3fd3-9d20-8efa09bf7883", 116);
        uuidToIndex.put("2c1cf4f7-6fa1-3ecc-8c47-37cfd8d95118", 117);
        uuidToIndex.put("a302a771-ee0e-3127-b895-0f0a67d17e49", 118);
        // As with 41 in the running block, index 119 is keyed by its number as text.
        uuidToIndex.put("119", 119);
        uuidToIndex.put("3b5d3c7d-207e-37dc-aeed-d301e35e2e58", 120);
        uuidToIndex.put("402535c9-f22f-3836-aa91-dd12e8b8847b", 121);
        uuidToIndex.put("7c909b3e-2820-38b4-bed4-18753698a6da", 122);
        uuidToIndex.put("3287282f-a1a1-323a-a94f-b018e3679872", 123);
        uuidToIndex.put("ac3b5a19-643e-3581-aa1d-f17f2fadaae3", 124);
        // Indexes 125 to 135 are keyed by their number as text, matching the keys used for them in
        // mapNames.
        uuidToIndex.put("125", 125);
        uuidToIndex.put("126", 126);
        uuidToIndex.put("127", 127);
        uuidToIndex.put("128", 128);
        uuidToIndex.put("129", 129);
        uuidToIndex.put("130", 130);
        uuidToIndex.put("131", 131);
        uuidToIndex.put("132", 132);
        uuidToIndex.put("133", 133);
        uuidToIndex.put("134", 134);
        uuidToIndex.put("135", 135);
        uuidToIndex.put("fa871507-8d45-3012-80a6-e2bf7321aa04", 136);
        // This is the last index entry, leaving 58 running and 37 cycling routes, 95 keys in all,
        // which is the length of the list getRouteIndexes returns.
        uuidToIndex.put("22577911-e88a-339f-b940-9e6de8eed4d9", 137);


        // Names use the same identifiers in the same order as above. For running routes, the
        // numeric prefix of each name equals the route's index; for example, index 10 pairs with a
        // name beginning "10 ".
        mapNames = new HashMap<>();
        mapNames.put("93b885ad-fe0d-3089-8df6-34904fd59f71","01 bali_villages_running");
        mapNames.put("c4103f12-2d27-377c-9db1-44cae1394a66","02 banff_national_park_running");
        mapNames.put("f1d3ff84-4329-3732-862d-f21dc4e57262","03 death_valley_running");
        mapNames.put("73194688-47d7-31ae-a40d-bf5dd963c999","04 county_kerry_running");
        mapNames.put("7dea362b-3fac-3e00-956a-4952a3d4f474","05 tuscan_summer_running");
        mapNames.put("3f2829b2-ffe8-334d-a7f9-8a2a98968652","06 sequoia_national_forest_running");
        mapNames.put("a63c90cc-3684-3d8b-8a21-76a6a8fe9005","07 bedugul_tropical_gardens_running");
        mapNames.put("74da4121-dc1c-3ed2-a8e5-b0741f824034","08 smugglers_notch_running");
        mapNames.put("8dd6bb73-29a7-3449-b0a1-b292b5999164","09 joshua_tree_national_park_running");
        mapNames.put("0b867e53-c1d2-33ce-9fe4-9d54549a2323","10 1-4m_london_marathon_running");
        mapNames.put("36df9540-a5ef-3996-a973-7657e4a8929c","11 5-8m_london_marathon_running");
        mapNames.put("3449c9e5-e332-31db-b815-05cd739fbf3f","12 9-12m_london_marathon_running");
        mapNames.put("4ae71336-e44b-39bf-b9d2-752e234818a5","13 13-16m_london_marathon_running");
        mapNames.put("f3c8bdb6-b9df-378f-a27a-f2ce61c8a5a1","14 17-20m_london_marathon_running");
        mapNames.put("ff035bff-2dcf-372e-a7df-d023455997ef","15 21-26m_london_marathon_running");
        mapNames.put("0e6bce68-99fa-3841-b790-24afbdf7db1d","16 5k_guilin_running");
        mapNames.put("44101852-5208-3577-85bf-09a8ee3c1093","17 10k_swiss_alps_running");
        mapNames.put("2319ac34-f484-3755-a639-fd524038dfd3","18 5k_monterey_bay_running");
        mapNames.put("db46e816-49d6-363b-96bd-99ab139c865b","19 10k_noosa_beach_running");
        mapNames.put("6b43b583-e2b6-3272-8b6f-bb5189f6ab28","20 5k_tibet_running");
        mapNames.put("1681ffc6-e046-37af-98c9-e6c232a3fe0a","21 1-10k_prague_marathon_running");
        mapNames.put("d28c293e-1013-3d5d-8f6e-4592aeaffc1b","22 11-20k_prague_marathon_running");
        mapNames.put("a396c59a-96af-3b36-9364-448c7b687fb1","23 21-30k_prague_marathon_running");
        mapNames.put("65435a5d-117a-36b0-92a5-f737d9946a7b","24 31-42.2k_prague_marathon_running");
        mapNames.put("1c9e99e4-8a49-3fe8-9d38-8fdb4900e59f","25 5k_japan_countryside_running");
        mapNames.put("4aa476a7-2347-3a44-89bd-20c974d0f181","26 10k_scottish_highlands_running");
        mapNames.put("862dec5c-2714-3824-a394-bc6464928f48","27 angkor_wat_temples_running");
        mapNames.put("c54104d7-894a-3941-8a71-0981da437f9f","28 valley_of_fire_state_park_running");
        mapNames.put("21e2e8fe-686e-3000-bb67-d698b1273481","29 las_vegas_strip_running");
        mapNames.put("002d5910-de02-3edd-8e83-58edf169c07f","30 zion_national_park_running");
        mapNames.put("f5cfd730-23c1-3edb-ab95-69736073f1dd","31 monument_valley_running");
        mapNames.put("aea2fa66-8453-323c-8316-49801e5ea548","32 red_rock_canyon_nat_park_running");
        mapNames.put("7622214b-8536-3fe7-b89b-1c6606069b0d","33 snow_canyon_state_park_running");
        mapNames.put("0d7db7ff-842f-39a3-ab58-fa2541de2a6c","34 mojave_desert_running");
        mapNames.put("884bb48a-55da-37b4-8128-05cb8905277d","35 christmas_tree_pass_running");
        mapNames.put("e2365bc6-a6fb-3412-87fa-e648437296fa","36 route_66_running");
        mapNames.put("eca04701-7827-3ac9-8e5d-e381969ed232","37 valley_of_the_gods_running");
        mapNames.put("c9ea3314-b91c-3fd4-a38f-9432064fd1f2","38 grand_staircase_escalante_running");
        mapNames.put("ab9d8ef2-ffa9-345d-ac32-5cefa41d5d4e","39 pine_valley_mountains_running");
        mapNames.put("22031453-e4c3-31a0-947b-0b97d83d8984","40 shangri-la_running");
        mapNames.put("41","41 the_black_forest_running");
        mapNames.put("65cecfb9-80d7-3fde-97d1-75d6ec1c3f64","42 old_town_altstadt_running");
        mapNames.put("1ef5e829-303a-339c-a967-440e0cdca10c","43 rhine_valley_castles_running");
        mapNames.put("53553242-d572-34aa-a572-6a09b05fe7bc","44 amsterdam_canals_running");
        mapNames.put("3b8151ac-fb46-3ae4-9d3f-0449058076e1","45 old_town_ghent_running");
        mapNames.put("2f0f9811-5f17-3286-9c1f-59ba804af077","46 french_riviera_running");
        mapNames.put("47","47 provence_villages_running");
        mapNames.put("48","48 north_wessex_downs_running");
        mapNames.put("49","49 cotswolds_natural_beauty_running");
        mapNames.put("50","50 oxford_running");
        mapNames.put("51","51 lake_como_running");
        mapNames.put("52","52 stelvio_pass_running");
        mapNames.put("53","53 pisa_running");
        mapNames.put("54","54 rome_running");
        mapNames.put("55","55 st_moritz_running");
        mapNames.put("56","56 healy_pass_running");
        mapNames.put("57","57 barceloneta_beach_running");
        mapNames.put("6d0bb009-54ce-37fb-ae43-6bb55a8397a9","58 beijing_city_running");

        // For cycling routes, a name's numeric prefix does not follow the index: the route at
        // index 101 is named "03 banff_national_park_biking". An index cannot be read back out of
        // a name.
        mapNames.put("693e9af8-4d3d-3cc7-9e64-0e005bdc5e2e","03 banff_national_park_biking");
        mapNames.put("d310a404-83f9-399d-97ed-1712e0fdd702","07 british_isle_hills_biking");
        // This name and the next are identical although their identifiers map to indexes 103 and
        // 104, so names are not unique and cannot be used to find a route.
        mapNames.put("70bc8f4b-72a8-3921-868b-f8e8441dce51","32 southern_california_ride_biking");
        mapNames.put("099a150e-8397-3a43-b492-a59c2fbe98e0","32 southern_california_ride_biking");
        mapNames.put("0b91f1d5-4f93-3dc6-b82d-c69f197900cf","34 tuscany_swiss_alps_biking");
        mapNames.put("81684c2e-68ad-32cd-8bf9-f2e8a67dd4fe","36 valley_of_fire_state_park_biking");
        mapNames.put("f3a534d5-2e3f-30c7-a85b-30ca00ca7424","38 las_vegas_strip_biking");
        mapNames.put("fd4b38e9-4292-3002-91b9-f39c47ee5710","40 zion_national_park_biking");
        mapNames.put("c1838577-7036-3b05-8201-1bdebb914ed3","42 monument_valley_biking");
        mapNames.put("3e5ceb07-f51a-30d9-9431-714f04c0272f","44 red_rock_canyon_nat_park_biking");
        mapNames.put("d898504a-722b-3f15-a413-4c6ab6a5eaa5","46 snow_canyon_state_park_biking");
        mapNames.put("b203621a-6547-3445-a6fc-dca717c667b5","48 mojave_desert_biking");
        mapNames.put("871bdd96-b159-314d-95c8-d97d9111e9c8","50 christmas_tree_pass_biking");
        mapNames.put("469aa816-010c-3c86-b9a9-176f625189af","52 route_66_biking");
        mapNames.put("8910e6fc-12f0-3a52-b796-eb55fbf3edda","54 valley_of_the_gods_biking");
        mapNames.put("e3c4dd21-a917-3fd3-9d20-8efa09bf7883","56 grand_staircase-escalante_biking");
        mapNames.put("2c1cf4f7-6fa1-3ecc-8c47-37cfd8d95118","58 pine_valley_mountains_biking");
        mapNames.put("a302a771-ee0e-3127-b895-0f0a67d17e49","60 shangri-la_biking");
        // Keyed by "119" to match the text key given to index 119 in the index table.
        mapNames.put("119","62 the_black_forest_biking");
        mapNames.put("3b5d3c7d-207e-37dc-aeed-d301e35e2e58","64 old_town_altstadt_biking");
        mapNames.put("402535c9-f22f-3836-aa91-dd12e8b8847b","66 rhine_valley_castles_biking");
        mapNames.put("7c909b3e-2820-38b4-bed4-18753698a6da","68 amsterdam_canals_biking");
        mapNames.put("3287282f-a1a1-323a-a94f-b018e3679872","71 old_town_ghent_biking");
        mapNames.put("ac3b5a19-643e-3581-aa1d-f17f2fadaae3","72 french_riviera_biking");
        mapNames.put("125","74 provence_villages_biking");
        mapNames.put("126","76 north_wessex_downs_biking");
        mapNames.put("127","78 cotswolds_natural_beauty_biking");
        mapNames.put("128","80_oxford_biking");
        mapNames.put("129","82 lake_como_biking");
        mapNames.put("130","84 stelvio_pass_biking");
        mapNames.put("131","88 pisa_biking");
        mapNames.put("132","90 rome_biking");
        mapNames.put("133","92 st_moritz_biking");
        mapNames.put("134","96 healy_pass_biking");
        mapNames.put("135","98 barceloneta_beach_biking");
        mapNames.put("fa871507-8d45-3012-80a6-e2bf7321aa04","99 county_kerry_biking");
        mapNames.put("22577911-e88a-339f-b940-9e6de8eed4d9","101 beijing_city_biking");
    }




    /**
     * Returns true if the internal hash map has a value stored at the key.
     *
     * @param mapId the route identifier.
     * @return whether the key exists with a valid entry.
     */
    public static boolean containsKey(String mapId) {
        // Checks only the index table. Because both tables share their keys, true here also means
        // getName returns a real name rather than the fallback text.
        return uuidToIndex.containsKey(mapId);
    }

    /**
     * Returns the index for the map identifier.
     *
     * @param mapId the route identifier.
     * @return the internal index of the map (route)
     */
    public static int getIndex(String mapId) {
        // HashMap.get returns null for an unknown identifier, and returning that as int unboxes
        // the null, which throws NullPointerException. For example, "41" gives 41, while an
        // unlisted string throws.
        return uuidToIndex.get(mapId);
    }

    /**
     * Returns the name associated with the map ID.
     *
     * @param mapId the route identifier.
     * @return the name of the route
     */
    public static String getName(String mapId) {
        // Unknown identifiers get the fallback text below instead of null. This includes null,
        // because HashMap.containsKey(null) is simply false. Callers that must detect a miss
        // should compare against that text or call containsKey first.
        if (mapNames.containsKey(mapId)) {
            return mapNames.get(mapId);
        }

        return "Invalid ID";
    }

    /**
     * Returns all of the indexes.
     *
     * @return the list of all possible indexes.
     */
    public static List<Integer> getRouteIndexes() {
        // Copies the values into a new list, so changing the list leaves the table alone. The
        // order follows HashMap iteration, not index order, so callers that need ascending indexes
        // must sort it. The list holds 95 distinct values.
        return new ArrayList<>(uuidToIndex.values());
    }

    /**
     * Returns the uuid corresponding to an index
     *
     * @param index the index to reference.
     * @return the uuid of the map to use.
     */
    public static String getUUIDfromIndex(int index) {
        // Scans all 95 keys on every call. Because each index is stored once, the first match is
        // the only match; for example, 50 returns "50".
        for (String key : uuidToIndex.keySet()) {
            // The stored Integer is unboxed before it is compared with the int argument, so this
            // compares numbers, not object references.
            if (uuidToIndex.get(key) == index) {
                return key;
            }
        }

        // Returned for any index not in the table, such as 0, 59 or 100, which fall outside both
        // ranges or in the gap between them.
        return "Invalid Index";
    }

    /**
     * Returns all of the uuids.
     *
     * @return the set of all uuids.
     */
    public static Set<String> getUUIDs() {
        // Returns the table's live key view rather than a copy. Removing a key through it removes
        // that route from uuidToIndex but not from mapNames, after which containsKey and getName
        // no longer agree.
        return uuidToIndex.keySet();
    }
}
