/*
 * Runs a remote call against a client connection and routes each caught failure into the
 * TaskCompletionSource as an exception. Subclasses supply doExecute, and completing the task on
 * success is left to it.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class TaskStatusCall extends BaseConstraint {
   public final TaskCompletionSource taskCompletionSource;

   @Override
   public final void reportStatus(Status status) {
      StatusException exception = new StatusException(status);
      this.taskCompletionSource.setException(exception);
   }

   @Override
   public final void reportException(Exception exception) {
      this.taskCompletionSource.setException(exception);
   }

   @Override
   public final void run(ClientConnection connection) throws DeadObjectException {
      // DeadObjectException is caught first because it is a RemoteException; it is reported as a
      // status and then rethrown to the caller. Other RemoteExceptions only fail the task with a
      // converted status, and RuntimeExceptions fail it directly.
      try {
         this.doExecute(connection);
      } catch (DeadObjectException deadException) {
         this.reportStatus(StatusConverter.toStatus(deadException));
         throw deadException;
      } catch (RemoteException remoteException) {
         this.reportStatus(StatusConverter.toStatus(remoteException));
      } catch (RuntimeException runtimeException) {
         this.taskCompletionSource.setException(runtimeException);
      }

   }

   public TaskStatusCall(int type, TaskCompletionSource completer) {
      super(type);
      this.taskCompletionSource = completer;
   }

   public abstract void doExecute(ClientConnection connection) throws RemoteException;
}
