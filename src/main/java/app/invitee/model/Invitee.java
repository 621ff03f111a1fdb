/*
 * Holds one invitee's display data and message-sent flag as a Parcelable value with field-based
 * equality. writeToParcel writes the six fields in a fixed order that InviteeCreator reads back in
 * the same order, so the two must change together. equals, hashCode and toString all cover the six
 * fields, including the mutable isMessageSent.
 */
package app.invitee.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velverex.data.model.BaseModel;

import kotlin.jvm.internal.Intrinsics;

public final class Invitee extends BaseModel implements Parcelable {
    /**
     * Parcelable requires a static CREATOR. It rebuilds instances through the constructor, so the
     * non-null checks also apply when unparcelling.
     */
    public static final Parcelable.Creator CREATOR = new InviteeCreator();
    public final String dateAdded;
    public final String imageUrl;
    /**
     * This is the only non-final field. Because equals and hashCode read it, changing it changes
     * the instance's hash, which matters if the instance is held in a hash-based collection.
     */
    public boolean isMessageSent;
    public final String name;
    public final int recieverId;
    public final String stage;

    /**
     * Rejects null for the four strings through Kotlin's parameter checks, which throw before any
     * field is set.
     */
    public Invitee(String dateAdded, String imageUrl, boolean isMessageSent, String name, int recieverId, String stage) {
        Intrinsics.checkNotNullParameter(dateAdded, "dateAdded");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(stage, "stage");
        this.dateAdded = dateAdded;
        this.imageUrl = imageUrl;
        this.isMessageSent = isMessageSent;
        this.name = name;
        this.recieverId = recieverId;
        this.stage = stage;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.dateAdded);
        parcel.writeString(this.imageUrl);
        // The boolean is written as an int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        parcel.writeInt(this.isMessageSent ? 1 : 0);
        parcel.writeString(this.name);
        parcel.writeInt(this.recieverId);
        parcel.writeString(this.stage);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Invitee) {
                Invitee invitee = (Invitee) obj;
                // Two distinct instances are equal only when all six fields match. Strings are
                // compared by value, with null handled safely.
                if (Intrinsics.areEqual(this.dateAdded, invitee.dateAdded) && Intrinsics.areEqual(this.imageUrl, invitee.imageUrl) && this.isMessageSent == invitee.isMessageSent && Intrinsics.areEqual(this.name, invitee.name) && this.recieverId == invitee.recieverId && Intrinsics.areEqual(this.stage, invitee.stage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String dateAdded = this.dateAdded;
        int stageHash = 0;
        // Folds the fields in declaration order with multiplier 31, letting int overflow wrap:
        // ((((h(dateAdded)*31 + h(imageUrl))*31 + flag)*31 + h(name))*31 + recieverId)*31 +
        // h(stage). Here flag is 1 or 0, and a null string counts as 0.
        int afterDateAdded = (dateAdded != null ? dateAdded.hashCode() : 0) * 31;
        String imageUrl = this.imageUrl;
        int afterImageUrl = (afterDateAdded + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        int messageSentHash = this.isMessageSent ? 1 : 0;
        if (messageSentHash != 0) {
            messageSentHash = 1;
        }
        int afterMessageSent = (afterImageUrl + messageSentHash) * 31;
        String name = this.name;
        int afterRecieverId = (((afterMessageSent + (name != null ? name.hashCode() : 0)) * 31) + this.recieverId) * 31;
        String stage = this.stage;
        if (stage != null) {
            stageHash = stage.hashCode();
        }
        return afterRecieverId + stageHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Invitee(dateAdded=");
        builder.append(this.dateAdded);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", isMessageSent=");
        builder.append(this.isMessageSent);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", recieverId=");
        builder.append(this.recieverId);
        builder.append(", stage=");
        builder.append(this.stage);
        builder.append(")");
        return builder.toString();
    }
}
