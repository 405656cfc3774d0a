package com.unity3d.player;

/**
 * Stand-in for the R class of the Unity player library, whose resources (bool is_phone and
 * is_tablet) are not here: the ids are 0, so reading them throws Resources.NotFoundException as
 * it would without the library.
 */
public final class R {
    public static final class bool {
        public static final int is_phone = 0;
        public static final int is_tablet = 0;
    }
}
