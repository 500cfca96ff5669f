package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder that attaches itself as the local interface for a descriptor and
 * passes incoming transactions on to {@link #handleTransact}.
 */
public class InterfaceBinder extends Binder implements IInterface {

	/**
	 * attachInterface makes queryLocalInterface return this object for the descriptor within the
	 * same process.
	 */
	public InterfaceBinder(final String abstractInterfaceDescriptor) {
		//Binds the interface descriptor to this object
		this.attachInterface(this, abstractInterfaceDescriptor);
	}

	@Override
	public final IBinder asBinder() {
		//Returns this object as an IBinder object
		return this;
	}

	@Override
	public final boolean onTransact(
			final int dataRead,
			final Parcel dataReadStream,
			final Parcel dataWriteStream,
			final int dataWrite
	) throws RemoteException {
		// 16777215 is IBinder.LAST_CALL_TRANSACTION (0x00FFFFFF); codes above it are reserved
		// system codes.
		if (dataRead > 16777215) {
			//Codes above the last call code go to Binder's own handling first
			return super.onTransact(dataRead, dataReadStream, dataWriteStream, dataWrite)
					|| this.handleTransact(dataRead, dataReadStream, dataWriteStream, dataWrite);
		}
		//Enforces that the interface descriptor is valid
		dataReadStream.enforceInterface(this.getInterfaceDescriptor());
		// Only reached after enforceInterface accepted the caller's descriptor.
		return this.handleTransact(dataRead, dataReadStream, dataWriteStream, dataWrite);
	}

	/**
	 * Handles a transaction; subclasses override this.
	 */
	public boolean handleTransact(
			final int dataRead,
			final Parcel dataReadStream,
			final Parcel dataWriteStream,
			final int dataWrite
	) throws RemoteException {
		// Throwing null raises a NullPointerException, so every subclass must override this.
		throw null;
	}
}
