/*
 * Describes a heart-rate sensor by id, name, kind and connection state. It can be read from JSON
 * through Gson annotations and passed between components as a Parcelable. In JSON the enum
 * constants appear as the strings "0" to "3". In a Parcel they travel as their int values and are
 * turned back into constants by fromValue. writeToParcel and the private Parcel constructor must
 * keep the same field order: id, name, type, state.
 */
package com.quamelia.runsocial;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class HeartRateDevice implements Parcelable {
    // enums
    public enum Type
    {
        @SerializedName("0")
        Generic(0),
        @SerializedName("1")
        Watch(1),
        @SerializedName("2")
        ChestStrap(2),
        @SerializedName("3")
        Ear(3);

        private final int mValue;
        Type(int value)
        {
            this.mValue = value;
        }

        /**
         * Linear scan over the four constants; an int with no match, such as 7, falls back to
         * Generic, so unparcelling never fails on an unknown kind.
         */
        public static Type fromValue(int value) {
            for (Type type : Type.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return Generic; //default to Generic
        }

        public int getValue()
        {
            return mValue;
        }
    }

    public enum ConnectionState
    {
        @SerializedName("0")
        Disconnected(0),
        @SerializedName("1")
        Connecting(1),
        @SerializedName("2")
        Connected(2);

        private final int mValue;
        ConnectionState(int value)
        {
            this.mValue = value;
        }

        /**
         * Same scan as Type.fromValue; an unknown int such as 5 yields Disconnected.
         */
        public static ConnectionState fromValue(int value) {
            for (ConnectionState state : ConnectionState.values()) {
                if (state.getValue() == value) {
                    return state;
                }
            }
            return Disconnected; //default to Disconnected
        }

        public int getValue()
        {
            return mValue;
        }
    }

    // data
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("type")
    private final Type type;
    @SerializedName("state")
    private final ConnectionState state;

    public String getId() { return id; }
    public String getName() { return name; }
    public ConnectionState getState() { return state; }
    public Type getType() { return type; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        // Enums are written as their int codes, not their names, so the reader must map them back
        // with fromValue.
        out.writeInt(type.getValue());
        out.writeInt(state.getValue());
    }

    public static final Creator<HeartRateDevice> CREATOR = new Creator<HeartRateDevice>() {
        @Override
        public HeartRateDevice createFromParcel(Parcel in) {
            return new HeartRateDevice(in);
        }

        @Override
        public HeartRateDevice[] newArray(int size) {
            return new HeartRateDevice[size];
        }
    };

    public HeartRateDevice(String id, String name, Type type, ConnectionState state) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.state = state;
    }

    /**
     * Reads in exactly the order writeToParcel wrote; swapping two reads would mix up id and name,
     * or type and state.
     */
    private HeartRateDevice(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.type = Type.fromValue(in.readInt());
        this.state = ConnectionState.fromValue(in.readInt());
    }
}
