/*
 * Carries an alias and a number string across Android Parcels. writeToParcel writes alias then
 * number, and the CREATOR reads them back in that same order into a new instance, so the two must
 * stay in step.
 */
package com.melnerio.model;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.KotlinIntrinsics;

public final class NumberAlias implements Parcelable {

    public String alias;
    public String number;
    public static final Parcelable.Creator<NumberAlias> CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KotlinIntrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.alias);
        dest.writeString(this.number);
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }

    }

    public NumberAlias() {

    }

    static {
        new Companion(0);
        CREATOR = (Parcelable.Creator)(new Parcelable.Creator() {

            @Override
            public Object createFromParcel(Parcel in) {
                KotlinIntrinsics.checkNotNullParameter(in, "in");
                NumberAlias result = new NumberAlias();
                // Reads must follow the write order in writeToParcel; swapping them would put the
                // number into alias.
                result.alias = in.readString();
                result.number = in.readString();
                return result;
            }

            @Override
            public Object[] newArray(int size) {
                return new NumberAlias[size];
            }
        });
    }
}
