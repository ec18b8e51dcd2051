/*
 * Rebuilds a DeviceOrientationRequestInternal by reading field headers until the object's end
 * position and dispatching on each field id. Unknown ids are skipped, so fields in any order, or
 * extra ones, still parse. Fields missing from the parcel keep their defaults.
 */
package orientation;

import android.os.Parcel;
import android.os.Parcelable;

import base.ClientInfo;

import java.util.List;

import location.OrientationRequest;

import parcel.ParcelReader;

public final class DeviceOrientationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String tag;
        List clients;
        OrientationRequest request;
        // Gives the position where this object's data ends; the loop reads headers only until the
        // parcel reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        request = DeviceOrientationRequestInternal.DEFAULT_REQUEST;
        clients = DeviceOrientationRequestInternal.EMPTY_CLIENTS;
        tag = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                // Each case passes the full header to the reader, which uses it to know how much
                // data belongs to that field.
                case 1: {
                    request = ParcelReader.createParcelable(parcel, header, OrientationRequest.CREATOR);
                    break;
                }
                case 2: {
                    clients = ParcelReader.createTypedList(parcel, header, ClientInfo.CREATOR);
                    break;
                }
                case 3: {
                    tag = ParcelReader.createString(parcel, header);
                    break;
                }
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new DeviceOrientationRequestInternal(request, clients, tag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceOrientationRequestInternal[size];
    }
}
