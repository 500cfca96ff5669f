/*
 * Wraps an Android Messenger around a binder so it can be handed to other processes as a
 * Parcelable and used to send them messages.
 */
package unnamed;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * 可跨进程的Messenger包装类
 */
public final class MessengerWrapper implements Parcelable {

    public final Messenger messenger;

    public MessengerWrapper(IBinder target) {
        this.messenger = new Messenger(target);
    }

    public final IBinder getBinder() {
        return messenger.getBinder();
    }

    /**
     * send throws RemoteException, for example when the receiving process has died.
     */
    public final void sendMessage(Message msg) throws RemoteException {
        messenger.send(msg);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when they hold the same binder; a non-wrapper argument fails the
        // cast and yields false, matching hashCode's use of the binder.
        if (obj == null) {
            return false;
        }
        try {
            return getBinder().equals(((MessengerWrapper) obj).getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only the binder is written, and the flags are ignored.
        out.writeStrongBinder(messenger.getBinder());
    }

    public static final Creator<MessengerWrapper> CREATOR = new AuthParcelCreator();
}
