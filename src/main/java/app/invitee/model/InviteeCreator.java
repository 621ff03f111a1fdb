/*
 * Rebuilds Invitee objects from a Parcel for Android's Parcelable mechanism, and creates typed
 * arrays of them.
 */
package app.invitee.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class InviteeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "in");
        // Java evaluates arguments left to right, so the reads follow writeToParcel's order:
        // string, string, int flag, string, int, string.
        return new Invitee(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Invitee[i];
    }
}
