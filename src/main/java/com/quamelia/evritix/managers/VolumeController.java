/*
 * Player volume as one float, read with getVolume and changed with setVolume.
 */
package com.quamelia.evritix.managers;

/**
 * Volume is a float level. A Java interface, so callers use the property volume while the players
 * implement getVolume and the setVolume that AudioStream also declares.
 */
public interface VolumeController {

    float getVolume();

    void setVolume(float volume);
}
