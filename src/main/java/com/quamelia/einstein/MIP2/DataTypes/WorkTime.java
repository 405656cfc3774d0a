/*
 * Declares an empty class with no fields or methods.
 */
package com.quamelia.einstein.MIP2.DataTypes;

public class WorkTime {
}
