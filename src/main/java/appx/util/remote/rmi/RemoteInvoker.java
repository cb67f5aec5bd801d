/*
 * Remote contract for calling a method by name, argument values and parameter types.
 */
package appx.util.remote.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteInvoker extends Remote {

	Object invoke(String methodName, Object[] args, Class[] parameterTypes) throws RemoteException;
}
