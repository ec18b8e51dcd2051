/*
 * Base binder that registers itself as the local interface for a descriptor and routes incoming
 * transactions to handleTransaction. onTransact lets Binder try codes above 0xFFFFFF first and
 * checks the interface token on lower codes before calling handleTransaction. The kind is fixed at
 * construction, and every branch of onTransact and of the constructor does the same work. Only the
 * handleTransaction defined in this class depends on kind, and it returns false for kind 0.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub
extends Binder
implements IInterface {
    /**
     * Set once in the constructor and read only to pick a branch.
     */
    public final int kind;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Returns true when the code was handled and the reply written; false makes onTransact report
     * the transaction as unhandled.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 0: {
                return false;
            }
            case 1: {
                throw null;
            }
            case 2: 
        }
        throw null;
    }

    // Codes above 0xFFFFFF are left to Binder; all others must carry this interface's descriptor.
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.kind) {
            default: {
                boolean handled = true;
                // 16777215 is 0xFFFFFF, IBinder.LAST_CALL_TRANSACTION; reserved codes such as
                // INTERFACE_TRANSACTION and PING_TRANSACTION lie above it and are offered to
                // Binder first.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) return handled;
                } else {
                    // The sender must have written this descriptor with writeInterfaceToken;
                    // enforceInterface reads that token and throws SecurityException when it
                    // differs.
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                // A high code that Binder did not claim also reaches here, without any token
                // check.
                if (this.handleTransaction(code, data, reply, flags)) return handled;
                return false;
            }
            case 1: {
                boolean handled = true;
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) return handled;
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                if (this.handleTransaction(code, data, reply, flags)) return handled;
                return false;
            }
            case 0: 
        }
        boolean handled = true;
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) return handled;
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        if (this.handleTransaction(code, data, reply, flags)) return handled;
        return false;
    }

    /**
     * attachInterface makes queryLocalInterface with this descriptor return this object, so
     * callers in the same process get it directly.
     */
    public BinderStub(String descriptor, int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.attachInterface(this, descriptor);
                return;
            }
            case 2: {
                this.attachInterface(this, descriptor);
                return;
            }
            case 1: {
                this.attachInterface(this, descriptor);
                return;
            }
            case 0: 
        }
        this.attachInterface(this, descriptor);
    }
}
