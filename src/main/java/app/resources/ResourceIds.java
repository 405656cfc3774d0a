/*
 * Holds fixed tables of int attribute ids as public static arrays, plus int fields whose names
 * pair an array with a slot, so that ARRAY_N_INDEX_K holds K and marks a position in ARRAY_N. No
 * method here reads or writes any of them. Every field is public, static and non-final, so any
 * code may read, reassign or overwrite it. Reading any field first triggers class initialization,
 * which runs every initializer in textual order and allocates every array at once. The index
 * fields and the arrays never refer to each other, so their declaration order carries no
 * dependency.
 */
package app.resources;

/**
 * Attribute id arrays, and the positions of single attributes inside them.
 */
public final class ResourceIds {
  /**
   * ARRAY_11 has nine entries, and these nine fields cover positions 0 through 8 with no gap; for
   * example ARRAY_11[ARRAY_11_INDEX_3] yields 0x7f0401d3. The fields are not final, so they are
   * not compile-time constants. They cannot serve as switch case labels, and callers read their
   * current value at run time instead of having it inlined.
   */
  public static int ARRAY_11_INDEX_0 = 0;
  public static int ARRAY_11_INDEX_1 = 1;
  public static int ARRAY_11_INDEX_2 = 2;
  public static int ARRAY_11_INDEX_3 = 3;
  public static int ARRAY_11_INDEX_4 = 4;
  public static int ARRAY_11_INDEX_5 = 5;
  public static int ARRAY_11_INDEX_6 = 6;
  public static int ARRAY_11_INDEX_7 = 7;
  public static int ARRAY_11_INDEX_8 = 8;
  /**
   * Covers every slot of the three-entry ARRAY_13, so index 2 reaches its last value, 0x7f040304.
   */
  public static int ARRAY_13_INDEX_0 = 0;
  public static int ARRAY_13_INDEX_1 = 1;
  public static int ARRAY_13_INDEX_2 = 2;
  /**
   * ARRAY_20 holds 27 values in three rows of nine, and positions 0 through 26 each get a field;
   * ARRAY_20_INDEX_18 selects 0x7f040267, the first value of the third row.
   */
  public static int ARRAY_20_INDEX_0 = 0;
  public static int ARRAY_20_INDEX_1 = 1;
  public static int ARRAY_20_INDEX_2 = 2;
  public static int ARRAY_20_INDEX_3 = 3;
  public static int ARRAY_20_INDEX_4 = 4;
  public static int ARRAY_20_INDEX_5 = 5;
  public static int ARRAY_20_INDEX_6 = 6;
  public static int ARRAY_20_INDEX_7 = 7;
  public static int ARRAY_20_INDEX_8 = 8;
  public static int ARRAY_20_INDEX_9 = 9;
  public static int ARRAY_20_INDEX_10 = 10;
  public static int ARRAY_20_INDEX_11 = 11;
  public static int ARRAY_20_INDEX_12 = 12;
  public static int ARRAY_20_INDEX_13 = 13;
  public static int ARRAY_20_INDEX_14 = 14;
  public static int ARRAY_20_INDEX_15 = 15;
  public static int ARRAY_20_INDEX_16 = 16;
  public static int ARRAY_20_INDEX_17 = 17;
  public static int ARRAY_20_INDEX_18 = 18;
  public static int ARRAY_20_INDEX_19 = 19;
  public static int ARRAY_20_INDEX_20 = 20;
  public static int ARRAY_20_INDEX_21 = 21;
  public static int ARRAY_20_INDEX_22 = 22;
  public static int ARRAY_20_INDEX_23 = 23;
  public static int ARRAY_20_INDEX_24 = 24;
  public static int ARRAY_20_INDEX_25 = 25;
  public static int ARRAY_20_INDEX_26 = 26;
  /**
   * Only positions 0 to 2 of the five-entry ARRAY_23 are named. Positions 3 and 4, holding
   * 0x7f04046b and 0x7f040473, have no field and can only be reached with a literal index.
   */
  public static int ARRAY_23_INDEX_0 = 0;
  public static int ARRAY_23_INDEX_1 = 1;
  public static int ARRAY_23_INDEX_2 = 2;
  /**
   * ARRAY_24 has 24 entries. The fields run from 0 to 21 and then jump to 23, so position 22
   * (0x7f040473) has no name, while ARRAY_24_INDEX_23 selects the last value, 0x7f040478.
   */
  public static int ARRAY_24_INDEX_0 = 0;
  public static int ARRAY_24_INDEX_1 = 1;
  public static int ARRAY_24_INDEX_2 = 2;
  public static int ARRAY_24_INDEX_3 = 3;
  public static int ARRAY_24_INDEX_4 = 4;
  public static int ARRAY_24_INDEX_5 = 5;
  public static int ARRAY_24_INDEX_6 = 6;
  public static int ARRAY_24_INDEX_7 = 7;
  public static int ARRAY_24_INDEX_8 = 8;
  public static int ARRAY_24_INDEX_9 = 9;
  public static int ARRAY_24_INDEX_10 = 10;
  public static int ARRAY_24_INDEX_11 = 11;
  public static int ARRAY_24_INDEX_12 = 12;
  public static int ARRAY_24_INDEX_13 = 13;
  public static int ARRAY_24_INDEX_14 = 14;
  public static int ARRAY_24_INDEX_15 = 15;
  public static int ARRAY_24_INDEX_16 = 16;
  public static int ARRAY_24_INDEX_17 = 17;
  public static int ARRAY_24_INDEX_18 = 18;
  public static int ARRAY_24_INDEX_19 = 19;
  public static int ARRAY_24_INDEX_20 = 20;
  public static int ARRAY_24_INDEX_21 = 21;
  public static int ARRAY_24_INDEX_23 = 23;
  /**
   * ARRAY_29 has 42 entries, and the highest field, ARRAY_29_INDEX_41, reaches its final value
   * 0x7f040545; reading past 41 would throw ArrayIndexOutOfBoundsException.
   */
  public static int ARRAY_29_INDEX_0 = 0;
  public static int ARRAY_29_INDEX_1 = 1;
  /**
   * Jumps from 1 to 3, so position 2 of ARRAY_29, which holds 0x01010098, has no field.
   */
  public static int ARRAY_29_INDEX_3 = 3;
  public static int ARRAY_29_INDEX_4 = 4;
  public static int ARRAY_29_INDEX_5 = 5;
  public static int ARRAY_29_INDEX_6 = 6;
  public static int ARRAY_29_INDEX_7 = 7;
  public static int ARRAY_29_INDEX_8 = 8;
  public static int ARRAY_29_INDEX_9 = 9;
  public static int ARRAY_29_INDEX_10 = 10;
  public static int ARRAY_29_INDEX_11 = 11;
  public static int ARRAY_29_INDEX_12 = 12;
  public static int ARRAY_29_INDEX_13 = 13;
  public static int ARRAY_29_INDEX_14 = 14;
  public static int ARRAY_29_INDEX_15 = 15;
  public static int ARRAY_29_INDEX_16 = 16;
  public static int ARRAY_29_INDEX_17 = 17;
  public static int ARRAY_29_INDEX_18 = 18;
  public static int ARRAY_29_INDEX_19 = 19;
  public static int ARRAY_29_INDEX_20 = 20;
  public static int ARRAY_29_INDEX_21 = 21;
  public static int ARRAY_29_INDEX_22 = 22;
  public static int ARRAY_29_INDEX_23 = 23;
  public static int ARRAY_29_INDEX_24 = 24;
  public static int ARRAY_29_INDEX_25 = 25;
  public static int ARRAY_29_INDEX_26 = 26;
  public static int ARRAY_29_INDEX_27 = 27;
  public static int ARRAY_29_INDEX_28 = 28;
  public static int ARRAY_29_INDEX_29 = 29;
  public static int ARRAY_29_INDEX_30 = 30;
  public static int ARRAY_29_INDEX_31 = 31;
  public static int ARRAY_29_INDEX_32 = 32;
  public static int ARRAY_29_INDEX_33 = 33;
  public static int ARRAY_29_INDEX_34 = 34;
  public static int ARRAY_29_INDEX_35 = 35;
  public static int ARRAY_29_INDEX_36 = 36;
  public static int ARRAY_29_INDEX_37 = 37;
  /**
   * Jumps from 37 to 39, so position 38 of ARRAY_29, holding 0x7f040473, is reachable only with
   * the literal 38.
   */
  public static int ARRAY_29_INDEX_39 = 39;
  public static int ARRAY_29_INDEX_40 = 40;
  public static int ARRAY_29_INDEX_41 = 41;
  /**
   * Both slots of the two-entry ARRAY_32 are named, so INDEX_1 reaches its last value, 0x7f0400fe.
   */
  public static int ARRAY_32_INDEX_0 = 0;
  public static int ARRAY_32_INDEX_1 = 1;
  /**
   * ARRAY_33 has three entries, all named; INDEX_1 selects 0x7f040352, the same value that
   * ARRAY_107 holds alone.
   */
  public static int ARRAY_33_INDEX_0 = 0;
  public static int ARRAY_33_INDEX_1 = 1;
  public static int ARRAY_33_INDEX_2 = 2;
  /**
   * All 24 positions of ARRAY_34 are named, 0 to 23, laid out in rows of nine, nine and six;
   * INDEX_9 selects 0x7f0401fc, the first value of the second row.
   */
  public static int ARRAY_34_INDEX_0 = 0;
  public static int ARRAY_34_INDEX_1 = 1;
  public static int ARRAY_34_INDEX_2 = 2;
  public static int ARRAY_34_INDEX_3 = 3;
  public static int ARRAY_34_INDEX_4 = 4;
  public static int ARRAY_34_INDEX_5 = 5;
  public static int ARRAY_34_INDEX_6 = 6;
  public static int ARRAY_34_INDEX_7 = 7;
  public static int ARRAY_34_INDEX_8 = 8;
  public static int ARRAY_34_INDEX_9 = 9;
  public static int ARRAY_34_INDEX_10 = 10;
  public static int ARRAY_34_INDEX_11 = 11;
  public static int ARRAY_34_INDEX_12 = 12;
  public static int ARRAY_34_INDEX_13 = 13;
  public static int ARRAY_34_INDEX_14 = 14;
  public static int ARRAY_34_INDEX_15 = 15;
  public static int ARRAY_34_INDEX_16 = 16;
  public static int ARRAY_34_INDEX_17 = 17;
  public static int ARRAY_34_INDEX_18 = 18;
  public static int ARRAY_34_INDEX_19 = 19;
  public static int ARRAY_34_INDEX_20 = 20;
  public static int ARRAY_34_INDEX_21 = 21;
  public static int ARRAY_34_INDEX_22 = 22;
  public static int ARRAY_34_INDEX_23 = 23;
  /**
   * Two fields for the two values of ARRAY_35, 0x7f0402c4 and 0x7f0402c5.
   */
  public static int ARRAY_35_INDEX_0 = 0;
  public static int ARRAY_35_INDEX_1 = 1;
  /**
   * ARRAY_48 has two entries, and ARRAY_50 holds only the first of them, 0x7f040077, so
   * ARRAY_48_INDEX_0 and ARRAY_50_INDEX_0 select the same value from different arrays.
   */
  public static int ARRAY_48_INDEX_0 = 0;
  public static int ARRAY_48_INDEX_1 = 1;
  public static int ARRAY_50_INDEX_0 = 0;
  /**
   * Names all three slots of ARRAY_54; index 2 selects 0x7f040249.
   */
  public static int ARRAY_54_INDEX_0 = 0;
  public static int ARRAY_54_INDEX_1 = 1;
  public static int ARRAY_54_INDEX_2 = 2;
  /**
   * Covers each of the seven ARRAY_73 entries; index 1 selects 0x0101048c.
   */
  public static int ARRAY_73_INDEX_0 = 0;
  public static int ARRAY_73_INDEX_1 = 1;
  public static int ARRAY_73_INDEX_2 = 2;
  public static int ARRAY_73_INDEX_3 = 3;
  public static int ARRAY_73_INDEX_4 = 4;
  public static int ARRAY_73_INDEX_5 = 5;
  public static int ARRAY_73_INDEX_6 = 6;
  /**
   * ARRAY_74 has 22 entries. The fields run from 0 to 16 and resume at 19, so positions 17 and 18,
   * holding 0x7f04046b and 0x7f040473, have no name; INDEX_21 reaches the last value, 0x7f040574.
   */
  public static int ARRAY_74_INDEX_0 = 0;
  public static int ARRAY_74_INDEX_1 = 1;
  public static int ARRAY_74_INDEX_2 = 2;
  public static int ARRAY_74_INDEX_3 = 3;
  public static int ARRAY_74_INDEX_4 = 4;
  public static int ARRAY_74_INDEX_5 = 5;
  public static int ARRAY_74_INDEX_6 = 6;
  public static int ARRAY_74_INDEX_7 = 7;
  public static int ARRAY_74_INDEX_8 = 8;
  public static int ARRAY_74_INDEX_9 = 9;
  public static int ARRAY_74_INDEX_10 = 10;
  public static int ARRAY_74_INDEX_11 = 11;
  public static int ARRAY_74_INDEX_12 = 12;
  public static int ARRAY_74_INDEX_13 = 13;
  public static int ARRAY_74_INDEX_14 = 14;
  public static int ARRAY_74_INDEX_15 = 15;
  public static int ARRAY_74_INDEX_16 = 16;
  public static int ARRAY_74_INDEX_19 = 19;
  public static int ARRAY_74_INDEX_20 = 20;
  public static int ARRAY_74_INDEX_21 = 21;
  /**
   * ARRAY_75 has four entries, each named; index 0 selects 0x0101000e.
   */
  public static int ARRAY_75_INDEX_0 = 0;
  public static int ARRAY_75_INDEX_1 = 1;
  public static int ARRAY_75_INDEX_2 = 2;
  public static int ARRAY_75_INDEX_3 = 3;
  /**
   * ARRAY_76 holds eleven values, but its fields start at 1 and skip 6. The first value,
   * 0x0101020d, and the seventh, 0x7f0403bc, get no name, while INDEX_10 reaches the last value,
   * 0x7f0405c1.
   */
  public static int ARRAY_76_INDEX_1 = 1;
  public static int ARRAY_76_INDEX_2 = 2;
  public static int ARRAY_76_INDEX_3 = 3;
  public static int ARRAY_76_INDEX_4 = 4;
  public static int ARRAY_76_INDEX_5 = 5;
  public static int ARRAY_76_INDEX_7 = 7;
  public static int ARRAY_76_INDEX_8 = 8;
  public static int ARRAY_76_INDEX_9 = 9;
  public static int ARRAY_76_INDEX_10 = 10;
  /**
   * All ten positions of ARRAY_77 are named. Positions 0 to 3 hold 0x010101b7 to 0x010101ba, the
   * same run that sits at positions 1 to 4 of ARRAY_74, so equal index numbers do not select equal
   * values across the two arrays.
   */
  public static int ARRAY_77_INDEX_0 = 0;
  public static int ARRAY_77_INDEX_1 = 1;
  public static int ARRAY_77_INDEX_2 = 2;
  public static int ARRAY_77_INDEX_3 = 3;
  public static int ARRAY_77_INDEX_4 = 4;
  public static int ARRAY_77_INDEX_5 = 5;
  public static int ARRAY_77_INDEX_6 = 6;
  public static int ARRAY_77_INDEX_7 = 7;
  public static int ARRAY_77_INDEX_8 = 8;
  public static int ARRAY_77_INDEX_9 = 9;
  /**
   * ARRAY_79 has eleven entries, and every position except 5, which holds 0x7f0400ae, gets a
   * field.
   */
  public static int ARRAY_79_INDEX_0 = 0;
  public static int ARRAY_79_INDEX_1 = 1;
  public static int ARRAY_79_INDEX_2 = 2;
  public static int ARRAY_79_INDEX_3 = 3;
  public static int ARRAY_79_INDEX_4 = 4;
  public static int ARRAY_79_INDEX_6 = 6;
  public static int ARRAY_79_INDEX_7 = 7;
  public static int ARRAY_79_INDEX_8 = 8;
  public static int ARRAY_79_INDEX_9 = 9;
  public static int ARRAY_79_INDEX_10 = 10;
  /**
   * ARRAY_82 pairs 0x7f0400ae with 0x7f04059e; the same two values sit at positions 5 and 10 of
   * ARRAY_79.
   */
  public static int ARRAY_82_INDEX_0 = 0;
  public static int ARRAY_82_INDEX_1 = 1;
  /**
   * ARRAY_83 holds only the pair 0x7f04046b and 0x7f040473. The same pair also appears side by
   * side inside many longer arrays here, such as ARRAY_24, ARRAY_29 and ARRAY_74.
   */
  public static int ARRAY_83_INDEX_0 = 0;
  public static int ARRAY_83_INDEX_1 = 1;
  /**
   * ARRAY_85 and ARRAY_86 differ only at position 0, so INDEX_1 and INDEX_2 of either array select
   * the same values, 0x0101057f and 0x7f04030a.
   */
  public static int ARRAY_85_INDEX_0 = 0;
  public static int ARRAY_85_INDEX_1 = 1;
  public static int ARRAY_85_INDEX_2 = 2;
  public static int ARRAY_86_INDEX_0 = 0;
  public static int ARRAY_86_INDEX_1 = 1;
  public static int ARRAY_86_INDEX_2 = 2;
  /**
   * Five fields for the five entries of ARRAY_88, 0 through 4.
   */
  public static int ARRAY_88_INDEX_0 = 0;
  public static int ARRAY_88_INDEX_1 = 1;
  public static int ARRAY_88_INDEX_2 = 2;
  public static int ARRAY_88_INDEX_3 = 3;
  public static int ARRAY_88_INDEX_4 = 4;
  /**
   * ARRAY_98 is fully named; its last value, at INDEX_4, is 0x7f04046b.
   */
  public static int ARRAY_98_INDEX_0 = 0;
  public static int ARRAY_98_INDEX_1 = 1;
  public static int ARRAY_98_INDEX_2 = 2;
  public static int ARRAY_98_INDEX_3 = 3;
  public static int ARRAY_98_INDEX_4 = 4;
  /**
   * ARRAY_99 has sixteen entries, and positions 0 to 15 each get a field; INDEX_2 selects
   * 0x7f0401d3, a value that also appears in many other arrays here.
   */
  public static int ARRAY_99_INDEX_0 = 0;
  public static int ARRAY_99_INDEX_1 = 1;
  public static int ARRAY_99_INDEX_2 = 2;
  public static int ARRAY_99_INDEX_3 = 3;
  public static int ARRAY_99_INDEX_4 = 4;
  public static int ARRAY_99_INDEX_5 = 5;
  public static int ARRAY_99_INDEX_6 = 6;
  public static int ARRAY_99_INDEX_7 = 7;
  public static int ARRAY_99_INDEX_8 = 8;
  public static int ARRAY_99_INDEX_9 = 9;
  public static int ARRAY_99_INDEX_10 = 10;
  public static int ARRAY_99_INDEX_11 = 11;
  public static int ARRAY_99_INDEX_12 = 12;
  public static int ARRAY_99_INDEX_13 = 13;
  public static int ARRAY_99_INDEX_14 = 14;
  public static int ARRAY_99_INDEX_15 = 15;
  /**
   * ARRAY_107 and ARRAY_112 each hold a single value, so index 0 is their only valid position, and
   * any larger index throws ArrayIndexOutOfBoundsException.
   */
  public static int ARRAY_107_INDEX_0 = 0;
  public static int ARRAY_112_INDEX_0 = 0;
  /**
   * Names all ten entries of ARRAY_115. The array steps from 0x7f040174 straight to 0x7f040176, so
   * INDEX_5 selects 0x7f040176.
   */
  public static int ARRAY_115_INDEX_0 = 0;
  public static int ARRAY_115_INDEX_1 = 1;
  public static int ARRAY_115_INDEX_2 = 2;
  public static int ARRAY_115_INDEX_3 = 3;
  public static int ARRAY_115_INDEX_4 = 4;
  public static int ARRAY_115_INDEX_5 = 5;
  public static int ARRAY_115_INDEX_6 = 6;
  public static int ARRAY_115_INDEX_7 = 7;
  public static int ARRAY_115_INDEX_8 = 8;
  public static int ARRAY_115_INDEX_9 = 9;
  /**
   * ARRAY_117 holds eight values, but only positions 2 to 6 are named. Positions 0, 1 and 7
   * (0x0101011f, 0x01010120 and 0x7f040473) can only be reached with a literal index, while
   * INDEX_6 selects 0x7f04046b.
   */
  public static int ARRAY_117_INDEX_2 = 2;
  public static int ARRAY_117_INDEX_3 = 3;
  public static int ARRAY_117_INDEX_4 = 4;
  public static int ARRAY_117_INDEX_5 = 5;
  public static int ARRAY_117_INDEX_6 = 6;
  /**
   * Each of the ten ARRAY_120 slots is named; INDEX_6 selects 0x7f0401d3.
   */
  public static int ARRAY_120_INDEX_0 = 0;
  public static int ARRAY_120_INDEX_1 = 1;
  public static int ARRAY_120_INDEX_2 = 2;
  public static int ARRAY_120_INDEX_3 = 3;
  public static int ARRAY_120_INDEX_4 = 4;
  public static int ARRAY_120_INDEX_5 = 5;
  public static int ARRAY_120_INDEX_6 = 6;
  public static int ARRAY_120_INDEX_7 = 7;
  public static int ARRAY_120_INDEX_8 = 8;
  public static int ARRAY_120_INDEX_9 = 9;
  /**
   * All three slots of ARRAY_128 are named; INDEX_2 selects 0x0101014f.
   */
  public static int ARRAY_128_INDEX_0 = 0;
  public static int ARRAY_128_INDEX_1 = 1;
  public static int ARRAY_128_INDEX_2 = 2;
  /**
   * ARRAY_129 holds 27 values, and positions 0 to 26 each get a field. Its values rise by one from
   * 0x7f0404e3 to 0x7f0404f8 and then skip some, so INDEX_22 selects 0x7f0404fa, not 0x7f0404f9.
   */
  public static int ARRAY_129_INDEX_0 = 0;
  public static int ARRAY_129_INDEX_1 = 1;
  public static int ARRAY_129_INDEX_2 = 2;
  public static int ARRAY_129_INDEX_3 = 3;
  public static int ARRAY_129_INDEX_4 = 4;
  public static int ARRAY_129_INDEX_5 = 5;
  public static int ARRAY_129_INDEX_6 = 6;
  public static int ARRAY_129_INDEX_7 = 7;
  public static int ARRAY_129_INDEX_8 = 8;
  public static int ARRAY_129_INDEX_9 = 9;
  public static int ARRAY_129_INDEX_10 = 10;
  public static int ARRAY_129_INDEX_11 = 11;
  public static int ARRAY_129_INDEX_12 = 12;
  public static int ARRAY_129_INDEX_13 = 13;
  public static int ARRAY_129_INDEX_14 = 14;
  public static int ARRAY_129_INDEX_15 = 15;
  public static int ARRAY_129_INDEX_16 = 16;
  public static int ARRAY_129_INDEX_17 = 17;
  public static int ARRAY_129_INDEX_18 = 18;
  public static int ARRAY_129_INDEX_19 = 19;
  public static int ARRAY_129_INDEX_20 = 20;
  public static int ARRAY_129_INDEX_21 = 21;
  public static int ARRAY_129_INDEX_22 = 22;
  public static int ARRAY_129_INDEX_23 = 23;
  public static int ARRAY_129_INDEX_24 = 24;
  public static int ARRAY_129_INDEX_25 = 25;
  public static int ARRAY_129_INDEX_26 = 26;
  /**
   * ARRAY_130 has sixteen entries, but its fields stop at 10 and then name only 12 and 14. That
   * leaves positions 11, 13 and 15 (0x01010585, 0x7f040245 and 0x7f040540) unnamed.
   */
  public static int ARRAY_130_INDEX_0 = 0;
  public static int ARRAY_130_INDEX_1 = 1;
  public static int ARRAY_130_INDEX_2 = 2;
  public static int ARRAY_130_INDEX_3 = 3;
  public static int ARRAY_130_INDEX_4 = 4;
  public static int ARRAY_130_INDEX_5 = 5;
  public static int ARRAY_130_INDEX_6 = 6;
  public static int ARRAY_130_INDEX_7 = 7;
  public static int ARRAY_130_INDEX_8 = 8;
  public static int ARRAY_130_INDEX_9 = 9;
  public static int ARRAY_130_INDEX_10 = 10;
  public static int ARRAY_130_INDEX_12 = 12;
  public static int ARRAY_130_INDEX_14 = 14;
  /**
   * The only slot of the one-entry ARRAY_131.
   */
  public static int ARRAY_131_INDEX_0 = 0;
  /**
   * ARRAY_132 has 74 entries, the most among the arrays that have index fields; its fields cover 0
   * to 61 and 64 to 73.
   */
  public static int ARRAY_132_INDEX_0 = 0;
  public static int ARRAY_132_INDEX_1 = 1;
  public static int ARRAY_132_INDEX_2 = 2;
  public static int ARRAY_132_INDEX_3 = 3;
  public static int ARRAY_132_INDEX_4 = 4;
  public static int ARRAY_132_INDEX_5 = 5;
  public static int ARRAY_132_INDEX_6 = 6;
  public static int ARRAY_132_INDEX_7 = 7;
  public static int ARRAY_132_INDEX_8 = 8;
  public static int ARRAY_132_INDEX_9 = 9;
  public static int ARRAY_132_INDEX_10 = 10;
  public static int ARRAY_132_INDEX_11 = 11;
  public static int ARRAY_132_INDEX_12 = 12;
  public static int ARRAY_132_INDEX_13 = 13;
  public static int ARRAY_132_INDEX_14 = 14;
  public static int ARRAY_132_INDEX_15 = 15;
  public static int ARRAY_132_INDEX_16 = 16;
  public static int ARRAY_132_INDEX_17 = 17;
  public static int ARRAY_132_INDEX_18 = 18;
  public static int ARRAY_132_INDEX_19 = 19;
  public static int ARRAY_132_INDEX_20 = 20;
  public static int ARRAY_132_INDEX_21 = 21;
  public static int ARRAY_132_INDEX_22 = 22;
  public static int ARRAY_132_INDEX_23 = 23;
  public static int ARRAY_132_INDEX_24 = 24;
  public static int ARRAY_132_INDEX_25 = 25;
  public static int ARRAY_132_INDEX_26 = 26;
  public static int ARRAY_132_INDEX_27 = 27;
  public static int ARRAY_132_INDEX_28 = 28;
  public static int ARRAY_132_INDEX_29 = 29;
  public static int ARRAY_132_INDEX_30 = 30;
  public static int ARRAY_132_INDEX_31 = 31;
  public static int ARRAY_132_INDEX_32 = 32;
  public static int ARRAY_132_INDEX_33 = 33;
  public static int ARRAY_132_INDEX_34 = 34;
  public static int ARRAY_132_INDEX_35 = 35;
  public static int ARRAY_132_INDEX_36 = 36;
  public static int ARRAY_132_INDEX_37 = 37;
  public static int ARRAY_132_INDEX_38 = 38;
  public static int ARRAY_132_INDEX_39 = 39;
  public static int ARRAY_132_INDEX_40 = 40;
  public static int ARRAY_132_INDEX_41 = 41;
  public static int ARRAY_132_INDEX_42 = 42;
  public static int ARRAY_132_INDEX_43 = 43;
  public static int ARRAY_132_INDEX_44 = 44;
  public static int ARRAY_132_INDEX_45 = 45;
  public static int ARRAY_132_INDEX_46 = 46;
  public static int ARRAY_132_INDEX_47 = 47;
  public static int ARRAY_132_INDEX_48 = 48;
  public static int ARRAY_132_INDEX_49 = 49;
  public static int ARRAY_132_INDEX_50 = 50;
  public static int ARRAY_132_INDEX_51 = 51;
  public static int ARRAY_132_INDEX_52 = 52;
  public static int ARRAY_132_INDEX_53 = 53;
  public static int ARRAY_132_INDEX_54 = 54;
  public static int ARRAY_132_INDEX_55 = 55;
  public static int ARRAY_132_INDEX_56 = 56;
  public static int ARRAY_132_INDEX_57 = 57;
  public static int ARRAY_132_INDEX_58 = 58;
  public static int ARRAY_132_INDEX_59 = 59;
  public static int ARRAY_132_INDEX_60 = 60;
  public static int ARRAY_132_INDEX_61 = 61;
  /**
   * Resumes at 64 after 61. Positions 62 and 63 of ARRAY_132 hold 0x7f04046b and 0x7f040473 and
   * have no field, so INDEX_64 selects 0x7f0404b2.
   */
  public static int ARRAY_132_INDEX_64 = 64;
  public static int ARRAY_132_INDEX_65 = 65;
  public static int ARRAY_132_INDEX_66 = 66;
  public static int ARRAY_132_INDEX_67 = 67;
  public static int ARRAY_132_INDEX_68 = 68;
  public static int ARRAY_132_INDEX_69 = 69;
  public static int ARRAY_132_INDEX_70 = 70;
  public static int ARRAY_132_INDEX_71 = 71;
  public static int ARRAY_132_INDEX_72 = 72;
  public static int ARRAY_132_INDEX_73 = 73;
  /**
   * All three positions of ARRAY_133 are named; index 0 selects 0x01010034.
   */
  public static int ARRAY_133_INDEX_0 = 0;
  public static int ARRAY_133_INDEX_1 = 1;
  public static int ARRAY_133_INDEX_2 = 2;
  /**
   * Each array below is an int[] literal whose length comes only from its initializer. Inserting
   * or removing a value therefore shifts every later position and changes what the index fields
   * above select. ARRAY_01 has 29 values and no index fields of its own.
   */
  public static int[] ARRAY_01 = {
    0x7f040054, 0x7f04005c, 0x7f04005d, 0x7f04015d, 0x7f04015e, 0x7f04015f, 0x7f040160, 0x7f040161, 0x7f040162,
    0x7f04018d, 0x7f0401ae, 0x7f0401af, 0x7f0401d3, 0x7f040255, 0x7f04025d, 0x7f040265, 0x7f040266, 0x7f04026a,
    0x7f040283, 0x7f04029b, 0x7f04031c, 0x7f0403b6, 0x7f04041b, 0x7f04042f, 0x7f040430, 0x7f0404cd, 0x7f0404d1,
    0x7f040565, 0x7f040573
  };
  /**
   * ARRAY_02 and ARRAY_03 each hold one value. The value in ARRAY_02, 0x010100b3, also opens
   * ARRAY_43, ARRAY_68 and ARRAY_101.
   */
  public static int[] ARRAY_02 = {0x010100b3};
  /**
   * The single value here, 0x0101013f, also sits at position 0 of ARRAY_27.
   */
  public static int[] ARRAY_03 = {0x0101013f};
  /**
   * Empty, like ARRAY_14. Its length is 0, so any index, including 0, throws
   * ArrayIndexOutOfBoundsException, and a loop over it runs no times.
   */
  public static int[] ARRAY_04 = {};
  /**
   * Shares 0x7f040054, 0x7f04005c, 0x7f040255, 0x7f0404d1 and 0x7f040573 with ARRAY_01 and adds
   * only 0x7f040106.
   */
  public static int[] ARRAY_05 = {0x7f040054, 0x7f04005c, 0x7f040106, 0x7f040255, 0x7f0404d1, 0x7f040573};
  public static int[] ARRAY_06 = {0x7f0401f4, 0x7f040289};
  public static int[] ARRAY_07 = {0x010100f2, 0x7f0400a7, 0x7f0400aa, 0x7f040311, 0x7f040312, 0x7f0403b1, 0x7f040483, 0x7f040497};
  /**
   * ARRAY_08 and ARRAY_123 hold the same six values in the same order but are separate array
   * objects. A write into one does not show in the other, and == between them is false.
   */
  public static int[] ARRAY_08 = {0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d};
  public static int[] ARRAY_09 = {0x010100d0, 0x01010199};
  /**
   * Starts with 0x01010199, which ARRAY_09 holds at position 1 and ARRAY_124 holds alone.
   */
  public static int[] ARRAY_10 = {0x01010199, 0x01010449, 0x0101044a, 0x0101044b};
  /**
   * The nine entries of ARRAY_11 are the targets of ARRAY_11_INDEX_0 through ARRAY_11_INDEX_8;
   * position 8 holds 0x7f0404c3.
   */
  public static int[] ARRAY_11 = {0x010100d4, 0x0101048f, 0x01010540, 0x7f0401d3, 0x7f0401f5, 0x7f040306, 0x7f040307,
    0x7f040308, 0x7f0404c3};
  public static int[] ARRAY_12 = {0x7f0404ba, 0x7f0404bb, 0x7f0404bf, 0x7f0404c0};
  /**
   * Three consecutive values, each named by an ARRAY_13 index field.
   */
  public static int[] ARRAY_13 = {0x7f040302, 0x7f040303, 0x7f040304};
  /**
   * A second empty array, a distinct object from ARRAY_04 although both hold nothing.
   */
  public static int[] ARRAY_14 = {};
  public static int[] ARRAY_15 = {0x01010119, 0x7f0404ae, 0x7f040562, 0x7f040563};
  public static int[] ARRAY_16 = {0x01010142, 0x7f04055b, 0x7f04055c, 0x7f04055d};
  public static int[] ARRAY_17 = {0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393};
  /**
   * Begins with 0x01010034, which is also position 0 of ARRAY_29, ARRAY_113, ARRAY_114 and
   * ARRAY_133, among others. ARRAY_18 itself has 22 entries and no index fields.
   */
  public static int[] ARRAY_18 = {
    0x01010034, 0x7f04004c, 0x7f04004d, 0x7f04004e, 0x7f04004f, 0x7f040050, 0x7f0401bd, 0x7f0401be, 0x7f0401bf,
    0x7f0401c0, 0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f0401c5, 0x7f0401d7, 0x7f040218, 0x7f04023c, 0x7f040245,
    0x7f0402ba, 0x7f04030a, 0x7f040509, 0x7f040540
  };
  /**
   * ARRAY_19 has more than a hundred entries, more than any array with index fields, yet no index
   * field refers to it.
   */
  public static int[] ARRAY_19 = {
    0x01010057, 0x010100ae, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009,
    0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f04000f, 0x7f040011, 0x7f040012, 0x7f040013,
    0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c,
    0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040022, 0x7f040023, 0x7f040029, 0x7f04002f,
    0x7f040030, 0x7f040031, 0x7f040032, 0x7f04004a, 0x7f040088, 0x7f04009f, 0x7f0400a0, 0x7f0400a1, 0x7f0400a2,
    0x7f0400a3, 0x7f0400ac, 0x7f0400ad, 0x7f0400cb, 0x7f0400d6, 0x7f040113, 0x7f040114, 0x7f040115, 0x7f040117,
    0x7f040118, 0x7f040119, 0x7f04011a, 0x7f040133, 0x7f040135, 0x7f04014b, 0x7f04016c, 0x7f0401a4, 0x7f0401a9,
    0x7f0401aa, 0x7f0401b1, 0x7f0401b6, 0x7f0401ca, 0x7f0401cb, 0x7f0401cf, 0x7f0401d0, 0x7f0401d2, 0x7f040265,
    0x7f040278, 0x7f04030d, 0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f040313, 0x7f040314, 0x7f040315, 0x7f040316,
    0x7f040317, 0x7f040318, 0x7f040319, 0x7f04031a, 0x7f04031b, 0x7f0403fa, 0x7f0403fb, 0x7f0403fc, 0x7f04041a,
    0x7f04041c, 0x7f040437, 0x7f040439, 0x7f04043a, 0x7f04043b, 0x7f04045e, 0x7f040464, 0x7f040466, 0x7f040467,
    0x7f0404a2, 0x7f0404a3, 0x7f0404df, 0x7f040520, 0x7f040522, 0x7f040523, 0x7f040524, 0x7f040526, 0x7f040527,
    0x7f040528, 0x7f040529, 0x7f040534, 0x7f040535, 0x7f040576, 0x7f040577, 0x7f040579, 0x7f04057a, 0x7f0405a6,
    0x7f0405b5, 0x7f0405b6, 0x7f0405b7, 0x7f0405b8, 0x7f0405b9, 0x7f0405ba, 0x7f0405bb, 0x7f0405bc, 0x7f0405bd,
    0x7f0405be
  };
  /**
   * The 27 values of ARRAY_20 line up with ARRAY_20_INDEX_0 through ARRAY_20_INDEX_26.
   */
  public static int[] ARRAY_20 = {
    0x7f040048, 0x7f040055, 0x7f040060, 0x7f040061, 0x7f040062, 0x7f040063, 0x7f040064, 0x7f040066, 0x7f040067,
    0x7f040068, 0x7f040069, 0x7f04006a, 0x7f04006b, 0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f04006f, 0x7f040070,
    0x7f040267, 0x7f040268, 0x7f0402b9, 0x7f040369, 0x7f04036d, 0x7f0403e2, 0x7f0403e5, 0x7f0405a4, 0x7f0405a5
  };
  public static int[] ARRAY_21 = {
    0x01010139, 0x7f04025a, 0x7f040284, 0x7f040379, 0x7f04047a, 0x7f04047c, 0x7f040583, 0x7f040586, 0x7f04058b
  };
  public static int[] ARRAY_22 = {
    0x7f04002d, 0x7f04005e, 0x7f0401d3, 0x7f040207, 0x7f040208, 0x7f040209, 0x7f04020a, 0x7f04020b, 0x7f04020c,
    0x7f04020d, 0x7f04025e, 0x7f040372, 0x7f0403b5, 0x7f0403f2, 0x7f0403f4, 0x7f0403f5, 0x7f040445
  };
  /**
   * Positions 3 and 4 here, 0x7f04046b and 0x7f040473, are the pair that ARRAY_83 holds on its
   * own.
   */
  public static int[] ARRAY_23 = {0x01010140, 0x7f040153, 0x7f040295, 0x7f04046b, 0x7f040473};
  /**
   * ARRAY_24 begins with the same five values as ARRAY_117: 0x0101011f, 0x01010120, 0x01010440,
   * 0x7f04005e and 0x7f040079. Indexes 0 to 4 therefore pick equal values in both arrays, but
   * position 5 already differs.
   */
  public static int[] ARRAY_24 = {
    0x0101011f, 0x01010120, 0x01010440, 0x7f04005e, 0x7f040079, 0x7f04007a, 0x7f04007b, 0x7f04007c, 0x7f04007d,
    0x7f04007f, 0x7f040080, 0x7f040081, 0x7f040082, 0x7f04024e, 0x7f040333, 0x7f040334, 0x7f040335, 0x7f0403f2,
    0x7f0403f4, 0x7f0403f5, 0x7f0403f9, 0x7f04046b, 0x7f040473, 0x7f040478
  };
  public static int[] ARRAY_25 = {0x7f040036};
  public static int[] ARRAY_26 = {0x7f040436, 0x7f040476};
  public static int[] ARRAY_27 = {
    0x0101013f, 0x01010140, 0x7f0400b1, 0x7f0400b2, 0x7f0400b3, 0x7f0400b5, 0x7f0400b6, 0x7f0400b7, 0x7f040163,
    0x7f040164, 0x7f040166, 0x7f040167, 0x7f040169
  };
  public static int[] ARRAY_28 = {0x01010108, 0x7f0400c8, 0x7f0400c9, 0x7f0400ca};
  /**
   * ARRAY_29 holds 42 values. Its second row starts at position 9 with 0x7f0400d3, and position 32
   * holds 0x7f0401e5, so ARRAY_29_INDEX_32 selects that value.
   */
  public static int[] ARRAY_29 = {
    0x01010034, 0x01010095, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5, 0x7f0400ce, 0x7f0400cf,
    0x7f0400d3, 0x7f0400d4, 0x7f0400d7, 0x7f0400d8, 0x7f0400d9, 0x7f0400db, 0x7f0400dc, 0x7f0400dd, 0x7f0400de,
    0x7f0400df, 0x7f0400e0, 0x7f0400e1, 0x7f0400e6, 0x7f0400e7, 0x7f0400e8, 0x7f0400ea, 0x7f0400ff, 0x7f040100,
    0x7f040101, 0x7f040102, 0x7f040103, 0x7f040104, 0x7f040105, 0x7f0401e5, 0x7f04025b, 0x7f04026b, 0x7f040270,
    0x7f04044a, 0x7f04046b, 0x7f040473, 0x7f04047e, 0x7f040536, 0x7f040545
  };
  public static int[] ARRAY_30 = {0x7f0400cd, 0x7f0400e2, 0x7f0400e3, 0x7f0400e4, 0x7f040468, 0x7f040498, 0x7f04049a};
  public static int[] ARRAY_31 = {0x7f040285, 0x7f040287, 0x7f040288};
  public static int[] ARRAY_32 = {0x7f0400fb, 0x7f0400fe};
  public static int[] ARRAY_33 = {0x7f0400fc, 0x7f040352, 0x7f040469};
  /**
   * The 24 values of ARRAY_34 are the targets of ARRAY_34_INDEX_0 through ARRAY_34_INDEX_23.
   * INDEX_18 selects 0x7f040565, which also sits at position 27 of ARRAY_01.
   */
  public static int[] ARRAY_34 = {
    0x7f04010a, 0x7f04010b, 0x7f04010c, 0x7f04016a, 0x7f0401f7, 0x7f0401f8, 0x7f0401f9, 0x7f0401fa, 0x7f0401fb,
    0x7f0401fc, 0x7f0401fd, 0x7f0401fe, 0x7f040206, 0x7f040247, 0x7f04036c, 0x7f040453, 0x7f040455, 0x7f0404c4,
    0x7f040565, 0x7f040567, 0x7f040568, 0x7f04056f, 0x7f040572, 0x7f040575
  };
  public static int[] ARRAY_35 = {0x7f0402c4, 0x7f0402c5};
  public static int[] ARRAY_36 = {0x010101a5, 0x0101031f, 0x01010647, 0x7f040037, 0x7f0402b4};
  public static int[] ARRAY_37 = {0x01010107, 0x7f0400a4, 0x7f0400ae, 0x7f0400af};
  /**
   * ARRAY_38, ARRAY_39, ARRAY_41 and ARRAY_66 share a long run of values starting at 0x7f0402c6,
   * but each one drops or adds a few. The same value can therefore sit at different positions in
   * each, and none of the four has index fields.
   */
  public static int[] ARRAY_38 = {
    0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa,
    0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323,
    0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440,
    0x7f04003b, 0x7f04003e, 0x7f040074, 0x7f040075, 0x7f040076, 0x7f0400c5, 0x7f040158, 0x7f040159, 0x7f0401bc,
    0x7f040228, 0x7f040229, 0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e, 0x7f04022f, 0x7f040230,
    0x7f040231, 0x7f040232, 0x7f040233, 0x7f040234, 0x7f040236, 0x7f040237, 0x7f040238, 0x7f040239, 0x7f04023a,
    0x7f040251, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9, 0x7f0402ca, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd,
    0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6,
    0x7f0402d7, 0x7f0402d8, 0x7f0402d9, 0x7f0402da, 0x7f0402db, 0x7f0402dc, 0x7f0402dd, 0x7f0402de, 0x7f0402df,
    0x7f0402e0, 0x7f0402e1, 0x7f0402e2, 0x7f0402e3, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402e8,
    0x7f0402e9, 0x7f0402ea, 0x7f0402eb, 0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1,
    0x7f0402f2, 0x7f0402f3, 0x7f0402f5, 0x7f0402f6, 0x7f0402f7, 0x7f0402f8, 0x7f0402f9, 0x7f0402fa, 0x7f0402fb,
    0x7f0402fc, 0x7f0402fd, 0x7f040300, 0x7f040305, 0x7f0403ab, 0x7f0403ac, 0x7f040402, 0x7f04040a, 0x7f040413,
    0x7f040431, 0x7f040432, 0x7f040433, 0x7f04058e, 0x7f040590, 0x7f040592, 0x7f0405ab
  };
  /**
   * Unlike ARRAY_38, this array lists 0x7f0402be before the 0x7f0402c6 run and ends with
   * 0x7f040301 and 0x7f040305.
   */
  public static int[] ARRAY_39 = {
    0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100dc, 0x010100f4, 0x010100f5,
    0x010100f6, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140,
    0x010103b3, 0x010103b4, 0x010103b5, 0x010103b6, 0x01010440, 0x0101053b, 0x0101053c, 0x7f040074, 0x7f040075,
    0x7f040076, 0x7f0400c5, 0x7f0400ef, 0x7f0400f0, 0x7f0400f1, 0x7f0400f2, 0x7f0400f3, 0x7f040155, 0x7f040158,
    0x7f040159, 0x7f040228, 0x7f040229, 0x7f04022a, 0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e, 0x7f04022f,
    0x7f040230, 0x7f040231, 0x7f040232, 0x7f040233, 0x7f040234, 0x7f040236, 0x7f040237, 0x7f040238, 0x7f040239,
    0x7f04023a, 0x7f040251, 0x7f0402be, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9, 0x7f0402ca, 0x7f0402cb,
    0x7f0402cc, 0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4,
    0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f0402d9, 0x7f0402da, 0x7f0402db, 0x7f0402dc, 0x7f0402dd,
    0x7f0402de, 0x7f0402df, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2, 0x7f0402e3, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6,
    0x7f0402e7, 0x7f0402e8, 0x7f0402e9, 0x7f0402ea, 0x7f0402eb, 0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef,
    0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f3, 0x7f0402f5, 0x7f0402f6, 0x7f0402f7, 0x7f0402f8, 0x7f0402f9,
    0x7f0402fa, 0x7f0402fb, 0x7f0402fc, 0x7f0402fd, 0x7f040300, 0x7f040301, 0x7f040305
  };
  public static int[] ARRAY_40 = {0x7f04015b, 0x7f04040f};
  /**
   * Within the run from 0x7f0402c6, this array leaves out 0x7f0402d8 and 0x7f0402ef, both of which
   * ARRAY_38 includes.
   */
  public static int[] ARRAY_41 = {
    0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa,
    0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010101b5, 0x010101b6, 0x0101031f, 0x01010320, 0x01010321,
    0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6,
    0x010103fa, 0x01010440, 0x7f04003b, 0x7f04003e, 0x7f040074, 0x7f040075, 0x7f040076, 0x7f0400c5, 0x7f040154,
    0x7f040158, 0x7f040159, 0x7f0401a2, 0x7f0401bc, 0x7f040228, 0x7f040229, 0x7f04022a, 0x7f04022b, 0x7f04022c,
    0x7f04022d, 0x7f04022e, 0x7f04022f, 0x7f040230, 0x7f040231, 0x7f040232, 0x7f040233, 0x7f040234, 0x7f040236,
    0x7f040237, 0x7f040238, 0x7f040239, 0x7f04023a, 0x7f040251, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9,
    0x7f0402ca, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2,
    0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d9, 0x7f0402da, 0x7f0402db, 0x7f0402dc,
    0x7f0402dd, 0x7f0402de, 0x7f0402df, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2, 0x7f0402e3, 0x7f0402e4, 0x7f0402e5,
    0x7f0402e6, 0x7f0402e7, 0x7f0402e8, 0x7f0402e9, 0x7f0402ea, 0x7f0402eb, 0x7f0402ec, 0x7f0402ed, 0x7f0402ee,
    0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f3, 0x7f0402f5, 0x7f0402f6, 0x7f0402f7, 0x7f0402f8, 0x7f0402f9,
    0x7f0402fa, 0x7f0402fb, 0x7f0402fc, 0x7f0402fd, 0x7f040300, 0x7f040305, 0x7f0403ab, 0x7f0403ac, 0x7f040402,
    0x7f04040a, 0x7f040413, 0x7f040433, 0x7f040590, 0x7f040592
  };
  public static int[] ARRAY_42 = {0x7f0402b3, 0x7f0404c2};
  public static int[] ARRAY_43 = {0x010100b3, 0x7f0402c1, 0x7f0402c2, 0x7f0402c3, 0x7f0402f4, 0x7f0402fe, 0x7f0402ff};
  public static int[] ARRAY_44 = {0x7f040047, 0x7f040187, 0x7f040188, 0x7f040189, 0x7f04018a, 0x7f04018b, 0x7f04018c, 0x7f04018e, 0x7f04018f, 0x7f040190, 0x7f040374};
  public static int[] ARRAY_45 = {0x7f040045, 0x7f040046, 0x7f040071, 0x7f040112, 0x7f0401c1, 0x7f04024d, 0x7f0404a1, 0x7f04054b};
  public static int[] ARRAY_46 = {0x7f0401d3};
  public static int[] ARRAY_47 = {0x7f040109, 0x7f0401d3, 0x7f0401ff, 0x7f040200, 0x7f04025b, 0x7f04047e, 0x7f04048d};
  public static int[] ARRAY_48 = {0x7f040077, 0x7f040078};
  public static int[] ARRAY_49 = {0x0101000e, 0x7f04005e, 0x7f04005f, 0x7f040087, 0x7f0401d3, 0x7f0401e5, 0x7f04020e, 0x7f04020f, 0x7f04025b, 0x7f040269, 0x7f04036b, 0x7f04042d, 0x7f04044a, 0x7f04046b, 0x7f040473, 0x7f04047e, 0x7f04059c};
  /**
   * A one-value array equal to the first entry of ARRAY_48; ARRAY_50_INDEX_0 is its only valid
   * index.
   */
  public static int[] ARRAY_50 = {0x7f040077};
  public static int[] ARRAY_51 = {0x7f0402a6, 0x7f04030b};
  public static int[] ARRAY_52 = {
    0x7f04023d, 0x7f04023e, 0x7f04023f, 0x7f040240, 0x7f040241, 0x7f040242, 0x7f040243
  };
  public static int[] ARRAY_53 = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04023b, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f040597};
  public static int[] ARRAY_54 = {0x01010109, 0x01010200, 0x7f040249};
  public static int[] ARRAY_55 = {0x01010003, 0x010100d0, 0x010100d1};
  /**
   * ARRAY_56 is ARRAY_55 without its middle value 0x010100d0, so 0x010100d1 sits at position 1
   * here and at position 2 in ARRAY_55.
   */
  public static int[] ARRAY_56 = {0x01010003, 0x010100d1};
  public static int[] ARRAY_57 = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
  public static int[] ARRAY_58 = {0x010101a5, 0x01010514};
  public static int[] ARRAY_59 = {0x7f040039, 0x7f040083, 0x7f04009c, 0x7f04016b, 0x7f040182, 0x7f040279, 0x7f04027a, 0x7f04027b, 0x7f04027c, 0x7f0403f0, 0x7f04044c, 0x7f04044d, 0x7f04044f, 0x7f0405ad};
  public static int[] ARRAY_60 = {0x7f040333, 0x7f040334, 0x7f040335, 0x7f0403f2, 0x7f0403f4, 0x7f0403f5, 0x7f0403f7, 0x7f0403f9};
  public static int[] ARRAY_61 = {0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f040186, 0x7f04024c, 0x7f0403ab, 0x7f0403ad, 0x7f04058e, 0x7f040590, 0x7f040592};
  /**
   * ARRAY_62 and ARRAY_64 share their first sixteen values and differ only at the tail, where
   * ARRAY_62 runs 0x7f0405af to 0x7f0405b3 and ARRAY_64 runs 0x7f0405ae to 0x7f0405b2.
   */
  public static int[] ARRAY_62 = {0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f040186, 0x7f04024c, 0x7f0403ab, 0x7f0403ad, 0x7f040590, 0x7f040592, 0x7f0405af, 0x7f0405b0, 0x7f0405b1, 0x7f0405b2, 0x7f0405b3};
  public static int[] ARRAY_63 = {0x7f040186, 0x7f0401bc, 0x7f04024c, 0x7f0402b1, 0x7f0403ad, 0x7f040402, 0x7f040404, 0x7f040405, 0x7f040406, 0x7f040407, 0x7f04049b, 0x7f040590};
  public static int[] ARRAY_64 = {0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f040186, 0x7f04024c, 0x7f0403ab, 0x7f0403ad, 0x7f040590, 0x7f040592, 0x7f0405ae, 0x7f0405af, 0x7f0405b0, 0x7f0405b1, 0x7f0405b2};
  public static int[] ARRAY_65 = {0x7f04024c, 0x7f0403ad, 0x7f0403ae, 0x7f0403af, 0x7f0403e6, 0x7f0403e8, 0x7f0403e9, 0x7f040594, 0x7f040595, 0x7f040596, 0x7f0405a8, 0x7f0405a9, 0x7f0405aa};
  public static int[] ARRAY_66 = {
    0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5, 0x010103b6,
    0x7f040074, 0x7f040075, 0x7f040076, 0x7f0400c5, 0x7f040158, 0x7f040159, 0x7f040251, 0x7f0402c6, 0x7f0402c7,
    0x7f0402c8, 0x7f0402c9, 0x7f0402ca, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0,
    0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f0402d9,
    0x7f0402da, 0x7f0402db, 0x7f0402dc, 0x7f0402dd, 0x7f0402de, 0x7f0402df, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2,
    0x7f0402e3, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402e9, 0x7f0402ea, 0x7f0402eb, 0x7f0402ec,
    0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f3, 0x7f0402f5, 0x7f0402f6,
    0x7f0402f7, 0x7f0402f8, 0x7f0402f9, 0x7f0402fa, 0x7f0402fb, 0x7f0402fc, 0x7f0402fd, 0x7f040300, 0x7f040305,
    0x7f04036a, 0x7f04036f, 0x7f040378, 0x7f04037c
  };
  public static int[] ARRAY_67 = {0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f0401af, 0x7f0401b4, 0x7f040370, 0x7f04047d};
  public static int[] ARRAY_68 = {0x010100b3, 0x010100f4, 0x010100f5, 0x01010181};
  public static int[] ARRAY_69 = {0x7f040282, 0x7f040286};
  public static int[] ARRAY_70 = {0x010102ac, 0x010102ad};
  public static int[] ARRAY_71 = {0x7f040057, 0x7f040058, 0x7f040059, 0x7f04005a, 0x7f04005e};
  public static int[] ARRAY_72 = {0x7f040336, 0x7f040337, 0x7f040338, 0x7f040339, 0x7f04033a, 0x7f04033b};
  /**
   * The seven entries of ARRAY_73 are reached through ARRAY_73_INDEX_0 to ARRAY_73_INDEX_6.
   */
  public static int[] ARRAY_73 = {0x01010220, 0x0101048c, 0x7f0401c9, 0x7f040493, 0x7f040494, 0x7f040495, 0x7f040496};
  /**
   * ARRAY_74 has 22 values. The pair 0x7f04046b and 0x7f040474 is not involved here; the only
   * stretch its index fields skip is the pair 0x7f04046b, 0x7f040473 at positions 17 and 18.
   */
  public static int[] ARRAY_74 = {0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5, 0x7f04005e, 0x7f04005f, 0x7f040175, 0x7f0401d3, 0x7f04026a, 0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f040271, 0x7f040272, 0x7f04044a, 0x7f04046b, 0x7f040473, 0x7f0404c5, 0x7f0404c6, 0x7f040574};
  public static int[] ARRAY_75 = {0x0101000e, 0x7f0400cc, 0x7f040468, 0x7f04049a};
  /**
   * The first and seventh values, 0x0101020d and 0x7f0403bc, are the positions of ARRAY_76 that no
   * index field names.
   */
  public static int[] ARRAY_76 = {0x0101020d, 0x7f04005e, 0x7f040193, 0x7f040194, 0x7f040195, 0x7f040196, 0x7f0403bc, 0x7f040438, 0x7f0405bf, 0x7f0405c0, 0x7f0405c1};
  /**
   * Ten values, each matched by one ARRAY_77 index field.
   */
  public static int[] ARRAY_77 = {0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f040293, 0x7f04029f, 0x7f0402a0, 0x7f0402a7, 0x7f0402a8, 0x7f0402ad};
  public static int[] ARRAY_78 = {0x010101e5, 0x7f0400b4, 0x7f0400ce, 0x7f0400d0, 0x7f0400d1, 0x7f0400d2, 0x7f0400d3, 0x7f04044a, 0x7f04046b, 0x7f040473, 0x7f0404bc, 0x7f0404c5, 0x7f0404c6};
  /**
   * Position 5 holds 0x7f0400ae, the only entry of ARRAY_79 with no index field. Position 10 holds
   * 0x7f04059e, which ARRAY_127 holds alone.
   */
  public static int[] ARRAY_79 = {0x01010107, 0x7f0400a4, 0x7f0400a6, 0x7f0400a8, 0x7f0400a9, 0x7f0400ae, 0x7f0400c4, 0x7f0400d5, 0x7f0401e9, 0x7f0401f0, 0x7f04059e};
  public static int[] ARRAY_80 = {0x7f0404bd, 0x7f0404be};
  public static int[] ARRAY_81 = {0x7f0401b0, 0x7f0401b2, 0x7f0401b3, 0x7f0401b5, 0x7f0402bb};
  public static int[] ARRAY_82 = {0x7f0400ae, 0x7f04059e};
  public static int[] ARRAY_83 = {0x7f04046b, 0x7f040473};
  public static int[] ARRAY_84 = {0x7f04054e, 0x7f04054f, 0x7f040550, 0x7f040551, 0x7f040587, 0x7f040588, 0x7f040589};
  /**
   * Index 0 holds 0x010104b6 here, while ARRAY_86 puts 0x01010034 in the same slot.
   */
  public static int[] ARRAY_85 = {0x010104b6, 0x0101057f, 0x7f04030a};
  public static int[] ARRAY_86 = {0x01010034, 0x0101057f, 0x7f04030a};
  public static int[] ARRAY_87 = {0x7f04005e, 0x7f0400fd, 0x7f0402b2};
  public static int[] ARRAY_88 = {0x7f04031d, 0x7f04031f, 0x7f0403b5, 0x7f0404ce, 0x7f040566};
  public static int[] ARRAY_89 = {0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0};
  public static int[] ARRAY_90 = {
    0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1,
    0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f040010, 0x7f040024, 0x7f040026,
    0x7f040038, 0x7f04015c, 0x7f040271, 0x7f040272, 0x7f0403e4, 0x7f04047b, 0x7f04057c
  };
  public static int[] ARRAY_91 = {0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f04042c, 0x7f0404c7};
  public static int[] ARRAY_92 = {0x7f04037d, 0x7f04037e, 0x7f04037f, 0x7f040380, 0x7f040381, 0x7f040382};
  public static int[] ARRAY_93 = {0x7f04003b, 0x7f04003e, 0x7f0401bc, 0x7f0403aa, 0x7f0403ac, 0x7f040402, 0x7f040431, 0x7f040432, 0x7f040433, 0x7f040590};
  public static int[] ARRAY_94 = {0x7f0403e7, 0x7f0403ea};
  public static int[] ARRAY_95 = {0x7f040042, 0x7f040183, 0x7f0402be, 0x7f040383, 0x7f0403ab, 0x7f040480};
  public static int[] ARRAY_96 = {0x7f040197, 0x7f0402bf};
  public static int[] ARRAY_97 = {0x7f040505, 0x7f040506, 0x7f040507};
  /**
   * Each of the five values has an ARRAY_98 index field; position 2 holds 0x010101a5, which also
   * opens ARRAY_58.
   */
  public static int[] ARRAY_98 = {0x01010155, 0x01010159, 0x010101a5, 0x7f040332, 0x7f04046b};
  /**
   * ARRAY_99 holds sixteen values, all named by index fields. ARRAY_99_INDEX_13 selects
   * 0x7f0402ad, the value that ends ARRAY_77.
   */
  public static int[] ARRAY_99 = {0x7f040027, 0x7f04005e, 0x7f0401d3, 0x7f040291, 0x7f040292, 0x7f040297, 0x7f040298, 0x7f04029c, 0x7f04029d, 0x7f04029e, 0x7f0402aa, 0x7f0402ab, 0x7f0402ac, 0x7f0402ad, 0x7f0402b7, 0x7f040371};
  public static int[] ARRAY_100 = {0x7f040254, 0x7f04029a, 0x7f040373, 0x7f0403f2, 0x7f0403f7, 0x7f0403f9, 0x7f04046b, 0x7f040473};
  public static int[] ARRAY_101 = {
    0x010100b3, 0x010100d4, 0x010100dd, 0x0101011f, 0x7f04008a, 0x7f0401b2, 0x7f0401b3, 0x7f0401c7, 0x7f0401d3,
    0x7f040254, 0x7f040292, 0x7f040294, 0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299, 0x7f04029e, 0x7f04029f,
    0x7f0402a0, 0x7f0402a1, 0x7f0402a2, 0x7f0402a3, 0x7f0402a4, 0x7f0402a5, 0x7f0402a9, 0x7f0402ab, 0x7f0402ad,
    0x7f0402ae, 0x7f040371, 0x7f04046b, 0x7f040473, 0x7f0404c8, 0x7f0404c9, 0x7f0404ca, 0x7f0404cb, 0x7f04057d
  };
  public static int[] ARRAY_102 = {0x7f0400fa, 0x7f040503};
  public static int[] ARRAY_103 = {
    0x7f040049, 0x7f0401b9, 0x7f0401ba, 0x7f0401bb, 0x7f040309, 0x7f040365, 0x7f04036e, 0x7f0403b0, 0x7f0403ba,
    0x7f0403ec, 0x7f04044b, 0x7f0404a9, 0x7f0404aa, 0x7f0404ab, 0x7f0404ac, 0x7f0404ad, 0x7f04057e, 0x7f04057f, 0x7f040580
  };
  public static int[] ARRAY_104 = {0x01010176, 0x010102c9, 0x7f0403ef};
  public static int[] ARRAY_105 = {0x7f0404b9};
  public static int[] ARRAY_106 = {0x010100dc, 0x0101031f, 0x7f0402e8, 0x7f0403ab, 0x7f0405ab};
  /**
   * ARRAY_107 holds the value found at position 1 of ARRAY_33; only index 0 is valid.
   */
  public static int[] ARRAY_107 = {0x7f040352};
  public static int[] ARRAY_108 = {0x7f04037a, 0x7f0405a3};
  public static int[] ARRAY_109 = {0x7f0403f1, 0x7f0403f8};
  public static int[] ARRAY_110 = {0x010100c4, 0x010100eb, 0x010100f1, 0x7f040211, 0x7f040212, 0x7f040213, 0x7f040214, 0x7f040215, 0x7f0402c0, 0x7f040449, 0x7f0404a0, 0x7f0404af};
  public static int[] ARRAY_111 = {0x7f04028b};
  /**
   * A single value, reached by ARRAY_112_INDEX_0.
   */
  public static int[] ARRAY_112 = {0x7f04007e};
  public static int[] ARRAY_113 = {0x01010034, 0x0101014f, 0x01010150, 0x7f04005e, 0x7f040198, 0x7f04019b, 0x7f0401d3, 0x7f040248, 0x7f04025c, 0x7f0403b5, 0x7f0404c5, 0x7f0404c6, 0x7f040564};
  public static int[] ARRAY_114 = {
    0x01010034, 0x010100da, 0x0101011f, 0x0101014f, 0x01010150, 0x01010220, 0x01010264, 0x7f04003c, 0x7f04003d,
    0x7f04004b, 0x7f040053, 0x7f04005e, 0x7f0400ff, 0x7f040151, 0x7f04019a, 0x7f04024f, 0x7f040254, 0x7f04025c,
    0x7f040273, 0x7f0402bd, 0x7f040434, 0x7f040435, 0x7f04045b, 0x7f04045c, 0x7f04045d, 0x7f0404cc, 0x7f0404d5,
    0x7f04059d, 0x7f0405ac
  };
  /**
   * The ten values of ARRAY_115 rise by one, except for the step over 0x7f040175 after position 4.
   */
  public static int[] ARRAY_115 = {
    0x7f040170, 0x7f040171, 0x7f040172, 0x7f040173, 0x7f040174, 0x7f040176, 0x7f040177, 0x7f040178, 0x7f040179, 0x7f04017a
  };
  public static int[] ARRAY_116 = {0x7f040163, 0x7f040164, 0x7f040165, 0x7f040166, 0x7f040167, 0x7f040168, 0x7f040169, 0x7f04046b, 0x7f040473, 0x7f0404c5, 0x7f0404c6};
  /**
   * The index fields of ARRAY_117 cover only positions 2 to 6 of these eight values.
   */
  public static int[] ARRAY_117 = {0x0101011f, 0x01010120, 0x01010440, 0x7f04005e, 0x7f040079, 0x7f04016f, 0x7f04046b, 0x7f040473};
  public static int[] ARRAY_118 = {0x0101000e, 0x01010024, 0x01010146, 0x010102de, 0x010102df, 0x7f040252, 0x7f040253, 0x7f0402b5, 0x7f0402b6, 0x7f04037b, 0x7f04054c, 0x7f04054d, 0x7f040552, 0x7f040553, 0x7f040554, 0x7f040558, 0x7f040559, 0x7f04055a, 0x7f04055e, 0x7f04055f, 0x7f040560, 0x7f040583, 0x7f040584, 0x7f040585, 0x7f04058a};
  public static int[] ARRAY_119 = {0x7f04049d, 0x7f04049e, 0x7f04049f};
  /**
   * Ten values, one per ARRAY_120 index field. Positions 8 and 9 hold the 0x7f04046b, 0x7f040473
   * pair, and both are named here, unlike in ARRAY_74 or ARRAY_132.
   */
  public static int[] ARRAY_120 = {0x0101011f, 0x7f040025, 0x7f04003f, 0x7f04005b, 0x7f04005e, 0x7f04005f, 0x7f0401d3, 0x7f040366, 0x7f04046b, 0x7f040473};
  public static int[] ARRAY_121 = {0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f04041b};
  public static int[] ARRAY_122 = {0x010100d0, 0x7f04015a};
  /**
   * The same six values as ARRAY_08, held in an array object of its own.
   */
  public static int[] ARRAY_123 = {0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d};
  /**
   * A single value equal to position 1 of ARRAY_09 and position 0 of ARRAY_10.
   */
  public static int[] ARRAY_124 = {0x01010199};
  public static int[] ARRAY_125 = {0x7f04019c};
  public static int[] ARRAY_126 = {0x01010124, 0x01010125, 0x01010142, 0x7f040482, 0x7f0404a8, 0x7f0404db, 0x7f0404dc, 0x7f0404e0, 0x7f040555, 0x7f040556, 0x7f040557, 0x7f040582, 0x7f04058c, 0x7f04058d};
  public static int[] ARRAY_127 = {0x7f04059e};
  /**
   * Three values, each named by an ARRAY_128 index field.
   */
  public static int[] ARRAY_128 = {0x01010002, 0x010100f2, 0x0101014f};
  /**
   * 27 values matching ARRAY_129_INDEX_0 through ARRAY_129_INDEX_26; after 0x7f0404f8 the run
   * skips 0x7f0404f9 and 0x7f0404fc.
   */
  public static int[] ARRAY_129 = {0x7f0404e3, 0x7f0404e4, 0x7f0404e5, 0x7f0404e6, 0x7f0404e7, 0x7f0404e8, 0x7f0404e9, 0x7f0404ea, 0x7f0404eb, 0x7f0404ec, 0x7f0404ed, 0x7f0404ee, 0x7f0404ef, 0x7f0404f0, 0x7f0404f1, 0x7f0404f2, 0x7f0404f3, 0x7f0404f4, 0x7f0404f5, 0x7f0404f6, 0x7f0404f7, 0x7f0404f8, 0x7f0404fa, 0x7f0404fb, 0x7f0404fd, 0x7f0404fe, 0x7f0404ff};
  /**
   * Sixteen values; the ARRAY_130 index fields name only positions 0 to 10, 12 and 14.
   */
  public static int[] ARRAY_130 = {0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f04023c, 0x7f040245, 0x7f040509, 0x7f040540};
  /**
   * One value, reached by ARRAY_131_INDEX_0.
   */
  public static int[] ARRAY_131 = {0x7f04053b};
  /**
   * ARRAY_132 has 74 values. Counting from 0, position 61 is 0x7f04042b, positions 62 and 63 are
   * the 0x7f04046b, 0x7f040473 pair with no index field, and position 73 is the final 0x7f0404d4.
   */
  public static int[] ARRAY_132 = {0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f, 0x01010150, 0x01010157, 0x0101015a, 0x7f04008f, 0x7f040090, 0x7f040091, 0x7f040092, 0x7f040093, 0x7f040094, 0x7f040095, 0x7f040096, 0x7f040097, 0x7f040098, 0x7f040099, 0x7f04017c, 0x7f04017d, 0x7f04017e, 0x7f04017f, 0x7f040180, 0x7f040181, 0x7f040184, 0x7f040185, 0x7f0401db, 0x7f0401dc, 0x7f0401dd, 0x7f0401de, 0x7f0401df, 0x7f0401e0, 0x7f0401e1, 0x7f0401e2, 0x7f0401ea, 0x7f0401eb, 0x7f0401ec, 0x7f0401ed, 0x7f0401ee, 0x7f0401ef, 0x7f0401f1, 0x7f0401f2, 0x7f0401f6, 0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259, 0x7f040261, 0x7f040262, 0x7f040263, 0x7f040264, 0x7f0403fd, 0x7f0403fe, 0x7f0403ff, 0x7f040400, 0x7f040401, 0x7f04040c, 0x7f04040d, 0x7f04040e, 0x7f040429, 0x7f04042a, 0x7f04042b, 0x7f04046b, 0x7f040473, 0x7f0404b2, 0x7f0404b3, 0x7f0404b4, 0x7f0404b5, 0x7f0404b6, 0x7f0404b7, 0x7f0404b8, 0x7f0404d2, 0x7f0404d3, 0x7f0404d4};
  /**
   * Three values behind ARRAY_133_INDEX_0 to ARRAY_133_INDEX_2.
   */
  public static int[] ARRAY_133 = {0x01010034, 0x7f0401e3, 0x7f0401e4};
  public static int[] ARRAY_134 = {0x010100af, 0x01010140, 0x7f0400a5, 0x7f040107, 0x7f040108, 0x7f04015d, 0x7f04015e, 0x7f04015f, 0x7f040160, 0x7f040161, 0x7f040162, 0x7f04031c, 0x7f04031e, 0x7f040368, 0x7f040371, 0x7f0403b3, 0x7f0403b4, 0x7f04041b, 0x7f0404cd, 0x7f0404cf, 0x7f0404d0, 0x7f040565, 0x7f040569, 0x7f04056a, 0x7f04056b, 0x7f04056c, 0x7f04056d, 0x7f04056e, 0x7f040570, 0x7f040571};
  public static int[] ARRAY_135 = {0x01010034, 0x01010098, 0x010100d5, 0x010100f6, 0x0101013f, 0x01010140, 0x0101014f, 0x7f04005e};
  public static int[] ARRAY_136 = {0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f04058e};
  public static int[] ARRAY_137 = {0x010100d0, 0x7f040051, 0x7f040156, 0x7f040157, 0x7f0401cd, 0x7f0402bf, 0x7f0403a8, 0x7f040402, 0x7f0404b0, 0x7f04058f, 0x7f040591};
  public static int[] ARRAY_138 = {
    0x7f04015a, 0x7f040441, 0x7f040442, 0x7f040443, 0x7f040444
  };
  public static int[] ARRAY_139 = {0x01010000, 0x010100da, 0x7f0403f3, 0x7f0403f6, 0x7f04054a};
  public static int[] ARRAY_140 = {0x010100d4, 0x7f04005e, 0x7f04005f};
  public static int[] ARRAY_141 = {0x010100c4};
  /**
   * The last array, with three values and no index fields. Its first value, 0x010100d0, also
   * appears in ARRAY_09, ARRAY_55, ARRAY_122 and ARRAY_137, among others.
   */
  public static int[] ARRAY_142 = {0x010100d0, 0x010100f2, 0x010100f3};
}
