/*
 * One getter returns the player's PlayerConnection, annotated @NonNull, so implementers must never
 * return null.
 */
package com.quamelia.evritix.managers.music.players.common;

import androidx.annotation.NonNull;

/**
 * Gives access to the connection a player uses. A Java interface, so callers read the property
 * playerConnection while the players implement the getter.
 */
public interface PlayerConnectable {
    @NonNull
    PlayerConnection getPlayerConnection();
}
