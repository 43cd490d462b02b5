/*
 * Client-side Binder proxy for the descriptor held in e. B0 starts a request Parcel stamped with
 * that token; the caller appends arguments and passes it to N3, which sends it over d as
 * transaction code 1 and returns the reply. N3 recycles the request itself, so callers must not
 * reuse it, and the caller owns the reply.
 */
package com.google.android.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class a_2 implements IInterface {
    public final IBinder d;
    public final String e;

    public a_2(IBinder binder) {
        this.d = binder;
        e = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return d;
    }

    public final Parcel B0() {
       Parcel obtain = Parcel.obtain();
       obtain.writeInterfaceToken(e);
       return obtain;
    }

    public final Parcel N3(Parcel data) {
       try {
         Parcel obtain = Parcel.obtain();
         try {
           d.transact(1, data, obtain, 0);
           // Rethrows any exception the remote side wrote into the reply before it is returned.
           obtain.readException();
         } catch (RuntimeException e) {
           obtain.recycle();
           throw e;
         } finally {
           data.recycle();
         }
         return obtain;
       } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
       }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
       throw (T) thrown;
    }
}
