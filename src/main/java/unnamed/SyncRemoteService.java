/*
 * Declares the calls a remote binder service exposes. Each call can throw RemoteException when the
 * cross-process call fails. Most of the calls take an ActionTarget. The interface mixes void
 * commands, such as refresh, clearAll, start and uploadData, with queries that return lists, a
 * token string or a byte array.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface SyncRemoteService extends IInterface {
    void refresh(ActionTarget actionTarget) throws RemoteException;

    void clearAll(ActionTarget actionTarget) throws RemoteException;

    /**
     * fetchBlob, listByKey, logEvent and queryWithFilter are the four calls that take no
     * ActionTarget.
     */
    byte[] fetchBlob(TrackingEvent trackingEvent, String str) throws RemoteException;

    String getToken(ActionTarget actionTarget) throws RemoteException;

    void insertRecord(ProfileInfo profileInfo, ActionTarget actionTarget) throws RemoteException;

    List listByFlag(String str, String str2, boolean z, ActionTarget actionTarget) throws RemoteException;

    List listByKey(String str, String str2, String str3) throws RemoteException;

    void logEvent(long j, String str, String str2, String str3) throws RemoteException;

    void resetState(ActionTarget actionTarget) throws RemoteException;

    List queryList(String str, String str2, ActionTarget actionTarget) throws RemoteException;

    void sendBundle(Bundle bundle, ActionTarget actionTarget) throws RemoteException;

    void sendPayload(TrackingEvent trackingEvent, ActionTarget actionTarget) throws RemoteException;

    void start(ActionTarget actionTarget) throws RemoteException;

    List queryWithFilter(String str, String str2, String str3, boolean z) throws RemoteException;

    void uploadData(DataParcel dataParcel, ActionTarget actionTarget) throws RemoteException;
}
