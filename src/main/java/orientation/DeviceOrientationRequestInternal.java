/*
 * Value type pairing an OrientationRequest with a list of client entries and a tag, compared by
 * all three and written to a parcel as fields 1 to 3. The matching creator starts from
 * DEFAULT_REQUEST, EMPTY_CLIENTS and a null tag and overwrites only the fields the parcel
 * contains.
 */
package orientation;

import android.os.Parcel;
import android.os.Parcelable;

import base.Equality;

import formatting.AmountFormatter;

import java.util.Collections;
import java.util.List;

import location.OrientationRequest;

import parcel.AbstractParcelable;

public final class DeviceOrientationRequestInternal extends AbstractParcelable {

    /**
     * Shared defaults the creator uses when a parcel omits a field; EMPTY_CLIENTS is the immutable
     * empty list from Collections.
     */
    public static final List EMPTY_CLIENTS;
    public static final OrientationRequest DEFAULT_REQUEST = new OrientationRequest();

    public final OrientationRequest request;

    public final List clients;

    public final String tag;

    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR;

    static {
        EMPTY_CLIENTS = Collections.emptyList();
        CREATOR = new DeviceOrientationRequestInternalCreator();
    }

    public DeviceOrientationRequestInternal(OrientationRequest request, List clients, String tag) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
    }

    /**
     * Instances are equal when request, clients and tag all match through Equality.equal; null and
     * objects of any other type are never equal.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof DeviceOrientationRequestInternal)) {
            return false;
        }
        DeviceOrientationRequestInternal deviceOrientationRequestInternal = (DeviceOrientationRequestInternal) obj;
        return Equality.equal(this.request, deviceOrientationRequestInternal.request) && Equality.equal(this.clients, deviceOrientationRequestInternal.clients) && Equality.equal(this.tag, deviceOrientationRequestInternal.tag);
    }

    @Override
    public final int hashCode() {
        // Uses only the request, which keeps the hash consistent with equals, since equal objects
        // share a request; instances that differ only in clients or tag get the same hash.
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        String requestString = String.valueOf(this.request);
        String clientsString = String.valueOf(this.clients);
        String tag = this.tag;
        // 77 is the length of the fixed text, 58 + 10 + 7 + 2 characters, so the builder does not
        // need to grow. String.valueOf(tag) counts a null tag as its 4 characters, which is what
        // append writes.
        StringBuilder sb = new StringBuilder(requestString.length() + 77 + clientsString.length() + String.valueOf(tag).length());
        sb.append("DeviceOrientationRequestInternal{deviceOrientationRequest=");
        sb.append(requestString);
        sb.append(", clients=");
        sb.append(clientsString);
        sb.append(", tag='");
        sb.append(tag);
        sb.append("'}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // These field ids 1, 2 and 3 are the ones the creator switches on when reading.
        int header = AmountFormatter.beginObjectHeader(parcel, 20293);
        AmountFormatter.writeParcelable(parcel, 1, this.request, flags, false);
        AmountFormatter.writeTypedList(parcel, 2, this.clients, false);
        AmountFormatter.writeString(parcel, 3, this.tag, false);
        AmountFormatter.finishObjectHeader(parcel, header);
    }
}
