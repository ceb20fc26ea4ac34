package cc.quicklogin.common.oaid;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

/**
 * Asks a bound vendor ID service for an ID: the first transaction of its interface, with the
 * caller's package name, signing SHA-1 and the ID type, answers the ID as a string.
 */
class OaidServiceClient {

    static IdResult requestId(Context context, IBinder binder, String packageName, String sha1, String type) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token goes first, followed by the three strings in this order. The
            // service reads them in that order.
            data.writeInterfaceToken(binder.getInterfaceDescriptor());
            data.writeString(packageName);
            data.writeString(sha1);
            data.writeString(type);
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // If the service wrote an exception into the reply, this throws it rather than reading
            // a bogus ID.
            reply.readException();
            String id = reply.readString();
            // A null or empty ID counts as unsupported. limited is always false because this call
            // returns no such flag.
            return new IdResult(id, !TextUtils.isEmpty(id), false);
        } finally {
            // Both parcels are recycled in finally, so they go back to the pool even when transact
            // or readException throws.
            data.recycle();
            reply.recycle();
        }
    }
}
