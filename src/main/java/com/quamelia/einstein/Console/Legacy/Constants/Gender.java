/*
 * Decodes gender codes 1 and 2; any other value, including 0, throws.
 */
package com.quamelia.einstein.Console.Legacy.Constants;

public enum Gender {
    MALE(1),
    FEMALE(2);
    private final byte gender;


    Gender(int b) {
        this.gender = (byte) b;
    }

    /**
     * A null argument fails with a NullPointerException when it is unboxed for the comparison.
     */
    public static Gender fromInt(Integer b)
    {
        for (Gender s : Gender.values()) {
            if (s.gender == b) {
                return s;
            }
        }

        throw new RuntimeException("Received invalid input: " + b);
    }
}
