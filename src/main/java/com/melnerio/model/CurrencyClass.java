/*
 * Holds a currency's name, code, numeric id and default flag, read by Gson from the serialized
 * names and passed between Android components as a Parcelable. writeToParcel and CREATOR must
 * agree on the order name, code, id, isDefault. The constructor takes id first, so CREATOR
 * reorders the values when it builds the object. Equality and hashing cover all four fields.
 */
package com.melnerio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import we.KotlinIntrinsics;

public final class CurrencyClass implements Parcelable {

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("id")
    private int id;

    @SerializedName("isDefault")
    private boolean isDefault;

    /**
     * Creator required for unmarshalling the Parcelable.
     */
    public static final Creator<CurrencyClass> CREATOR = new Creator<CurrencyClass>() {
        public CurrencyClass createFromParcel(Parcel source) {
            KotlinIntrinsics.checkNotNullParameter(source, "parcel");
            String name = source.readString();
            String code = source.readString();
            int id = source.readInt();
            // Booleans travel as ints: writeToParcel writes 1 for true and 0 for false, and any
            // nonzero value reads back as true.
            boolean isDefault = source.readInt() != 0;
            // Arguments are reordered here because the constructor's order (id, name, code,
            // isDefault) differs from the parcel's.
            return new CurrencyClass(id, name, code, isDefault);
        }

        public CurrencyClass[] newArray(int size) {
            return new CurrencyClass[size];
        }
    };

    /**
     * Primary constructor.
     */
    public CurrencyClass(int id, String name, String code, boolean isDefault) {
        this.name = name;
        this.code = code;
        this.id = id;
        this.isDefault = isDefault;
    }

    /**
     * No-argument constructor with default values.
     */
    public CurrencyClass() {
        // Gives id 0, null name and code, and isDefault false.
        this(0, null, null, false);
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCode() {
       return this.code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KotlinIntrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeInt(this.id);
        dest.writeInt(this.isDefault ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CurrencyClass(name=" + name + ", code=" + code + ", id=" + id + ", isDefault=" + isDefault + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CurrencyClass)) return false;

        CurrencyClass other = (CurrencyClass) o;

        if (KotlinIntrinsics.areEqual(this.name, other.name) == false) {
            return false;
        }
        if (KotlinIntrinsics.areEqual(this.code, other.code) == false) {
            return false;
        }
        if (this.id != other.id) {
            return false;
        }
        if (this.isDefault != other.isDefault) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = name == null ? 0 : name.hashCode();
        result = 31 * result + (code == null ? 0 : code.hashCode());
        result = 31 * result + id;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. An instance built
        // with no arguments hashes to 1237, since the null name and code and id 0 contribute 0.
        result = 31 * result + (isDefault ? 1231 : 1237);
        return result;
    }
}
