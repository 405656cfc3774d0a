/*
 * Maps program kinds to the byte values that identify them and offers a reverse lookup from an
 * int.
 */
package com.quamelia.einstein.Console.Base;

public enum ProgramId {
    NLS_MANUAL(0),                  //Manual Program Used
    NLS_FITNESS_ASSESSMENT(1), 		//Fitness Assessment Programs
    NLS_ADAPTIVE(2);                //Standard adaptive mode programs
    
    private final byte inputType;
    
    ProgramId(int state) {
    	this.inputType	=	(byte) state;
    }
    
    public static ProgramId fromInt(int state) {
        for (ProgramId a : ProgramId.values()) {
            // The byte is widened to int for the comparison; an unmatched value such as 5 falls
            // through to null, which callers must check for.
            if (a.inputType == state) {
                return a;
            }
        }
        return null;
    }

    /**
     * Returns the stored byte widened to an int, for example 2 for NLS_ADAPTIVE.
     */
    public int getRaw() {
    	return inputType;
    }
}
