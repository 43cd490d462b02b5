/*
 * Server-side Binder stub for the same descriptor. onTransact lets Binder try codes above the user
 * range first, checks the interface token on user codes, and routes whatever is left to B0.
 * Subclasses must override B0, because the base version throws.
 */
package com.google.android.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class b_2 extends Binder implements IInterface {

    public b_2() {
        attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean B0(int code, Parcel data, Parcel reply) {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user transaction range are handled by Binder itself
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException if the caller wrote a different interface token.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return B0(code, data, reply);
    }
}
