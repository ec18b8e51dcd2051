/*
 * Parcelable request bundling a version code, an orientation request and two optional
 * binder-backed callbacks. The constructor turns each raw IBinder into an interface, using the
 * local object when the binder already implements the expected type and a proxy wrapper otherwise.
 * writeToParcel goes the other way: inside an object header it writes fields 1 to 4, with the
 * callbacks reduced back to binders.
 */
package orientation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import formatting.AmountFormatter;

import location.OrientationListener;
import location.OrientationListenerProxy;
import location.OrientationListenerStub;

import parcel.AbstractParcelable;

public final class DeviceOrientationListenerRequest extends AbstractParcelable {

    public final int versionCode;

    public final DeviceOrientationRequestInternal request;

    public final OrientationListener listener;

    public final FusedLocationCallback callback;

    public static final Parcelable.Creator<DeviceOrientationListenerRequest> CREATOR = new DeviceOrientationListenerRequestCreator();

    /**
     * A null binder leaves the matching field null. queryLocalInterface yields a usable object
     * only when it is an instance of the expected interface; any other result makes the binder get
     * wrapped in a proxy.
     */
    public DeviceOrientationListenerRequest(int versionCode, DeviceOrientationRequestInternal request, IBinder listenerBinder, IBinder callbackBinder) {
        FusedLocationCallback callbackInterface = null;
        OrientationListener listenerInterface;
        this.versionCode = versionCode;
        this.request = request;
        if (listenerBinder == null) {
            listenerInterface = null;
        } else {
            int stubMarker = OrientationListenerStub.MARKER;
            IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
            listenerInterface = queryLocalInterface instanceof OrientationListener ? (OrientationListener) queryLocalInterface : new OrientationListenerProxy(listenerBinder);
        }
        this.listener = listenerInterface;
        if (callbackBinder != null) {
            IInterface queryLocalInterface2 = callbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            callbackInterface = queryLocalInterface2 instanceof FusedLocationCallback ? (FusedLocationCallback) queryLocalInterface2 : new FusedLocationCallbackProxy(callbackBinder);
        }
        this.callback = callbackInterface;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position has to be handed to finishObjectHeader after the last
        // field; everything written in between belongs to this object.
        int header = AmountFormatter.beginObjectHeader(parcel, 20293);
        int version = this.versionCode;
        // Header of field 1: an int of 4 bytes.
        parcel.writeInt(262145);
        // 262145 is 0x00040001, with size 4 in the high 16 bits and field id 1 in the low 16 bits,
        // so the version int follows directly.
        parcel.writeInt(version);
        AmountFormatter.writeParcelable(parcel, 2, this.request, flags, false);
        OrientationListener listener = this.listener;
        // Listener and callback are written as their binders, the same form the constructor
        // accepts, and null when absent.
        AmountFormatter.writeBinder(parcel, 3, listener == null ? null : listener.asBinder(), false);
        FusedLocationCallback callback = this.callback;
        AmountFormatter.writeBinder(parcel, 4, callback != null ? callback.asBinder() : null, false);
        AmountFormatter.finishObjectHeader(parcel, header);
    }
}
