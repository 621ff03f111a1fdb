/*
 * Rebuilds FlagConfig objects from a Parcel laid out as a run of tagged fields.
 * validateObjectHeader yields the end offset, and each field header is dispatched on its low 16
 * bits as a field id. Unknown ids are skipped, and ensureAtEnd checks the data ends where the
 * header said. Fields that never appear keep their defaults: null strings, zero ints, true for
 * field 7 and false for field 9.
 */
package app.flags.proto;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.parcel.ParcelReader;

public final class FlagConfigCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new FlagConfig[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absolute parcel position where this object's fields end; the loop stops there.
        int end = ParcelReader.validateObjectHeader(parcel);
        String stringField2 = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField8 = null;
        int intField3 = 0;
        int intField4 = 0;
        // Unlike the other fields, an absent field 7 reads as true.
        boolean boolField7 = true;
        boolean boolField9 = false;
        int intField10 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Low 16 bits select the field; the whole header is still passed to each reader.
            switch (0xffff & header) {
                case 2:
                    stringField2 = ParcelReader.readStringField(parcel, header);
                    break;
                case 3:
                    intField3 = ParcelReader.readIntField(parcel, header);
                    break;
                case 4:
                    intField4 = ParcelReader.readIntField(parcel, header);
                    break;
                case 5:
                    stringField5 = ParcelReader.readStringField(parcel, header);
                    break;
                case 6:
                    stringField6 = ParcelReader.readStringField(parcel, header);
                    break;
                case 7:
                    boolField7 = ParcelReader.readBooleanField(parcel, header);
                    break;
                case 8:
                    stringField8 = ParcelReader.readStringField(parcel, header);
                    break;
                case 9:
                    boolField9 = ParcelReader.readBooleanField(parcel, header);
                    break;
                case 10:
                    intField10 = ParcelReader.readIntField(parcel, header);
                    break;
                default:
                    // Skipping keeps the parcel position in step, so a parcel carrying ids this
                    // reader does not know still parses.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 2 through 10 in order.
        return new FlagConfig(stringField2, intField3, intField4, stringField5, stringField6, boolField7, stringField8, boolField9, intField10);
    }
}
