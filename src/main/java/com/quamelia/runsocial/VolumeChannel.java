/*
 * Immutable description of one audio volume channel: its id, its name, whether it is the master,
 * its level and whether it hides when no radio is present. It is passed through Intents as a
 * Parcelable, and RunSocialPlayerActivity reads a list of these from the "volume_channels" extra.
 * Writing and reading the Parcel must follow the same field order, with the two booleans carried
 * as ints.
 */
package com.quamelia.runsocial;

import android.os.Parcel;
import android.os.Parcelable;

public class VolumeChannel implements Parcelable {
    private final int id;
    private final String name;
    private final boolean master;
    private final float level;
    private final boolean hideWhenNoRadio;

    public int getId() { return id; }
    public String getName() { return name; }
    public boolean isMaster() { return master; }
    public float getLevel() { return level; }
    public boolean hideWhenNoRadio() { return hideWhenNoRadio; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(name);
        out.writeInt(master ? 1 : 0); // writing boolean
        out.writeFloat(level);
        out.writeInt(hideWhenNoRadio ? 1 : 0); // writing boolean
    }

    public static final Creator<VolumeChannel> CREATOR = new Creator<VolumeChannel>() {
        @Override
        public VolumeChannel createFromParcel(Parcel in) {
            return new VolumeChannel(in);
        }

        @Override
        public VolumeChannel[] newArray(int size) {
            return new VolumeChannel[size];
        }
    };

    /**
     * hideWhenNoRadio defaults to false in this form.
     */
    public VolumeChannel(int id, String name, boolean master, float level) {
        this(id, name, master, level, false);
    }

    public VolumeChannel(int id, String name, boolean master, float level, boolean hideWhenNoRadio) {
        this.id = id;
        this.name = name;
        this.master = master;
        this.level = level;
        this.hideWhenNoRadio = hideWhenNoRadio;
    }

    /**
     * Reads in writeToParcel's order: id, name, master, level, hideWhenNoRadio; any stored int
     * other than 1 reads as false.
     */
    private VolumeChannel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.master = in.readInt() == 1; // cast to boolean, 1 == true, else false.
        this.level = in.readFloat();
        this.hideWhenNoRadio = in.readInt() == 1; // cast to boolean, 1 == true, else false.
    }
}
