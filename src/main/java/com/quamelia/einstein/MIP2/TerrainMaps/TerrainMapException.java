/*
 * Checked exception that carries only a message, thrown when terrain map data cannot be loaded.
 */
package com.quamelia.einstein.MIP2.TerrainMaps;

public class TerrainMapException extends Exception {
    public TerrainMapException(String message) {
        super(message);
    }
}
