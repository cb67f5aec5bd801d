/*
 * Serves remote calls on one target object by finding a public method with the given name and
 * exact parameter types, then running it by reflection.
 */
package appx.util.remote.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RemoteProxy extends UnicastRemoteObject implements RemoteInvoker {

	private final Object target;

	public RemoteProxy(Object target) throws RemoteException {
		this.target = target;
	}

	public Object invoke(String methodName, Object[] args, Class[] parameterTypes) throws RemoteException {
		try {
			return target.getClass().getMethod(methodName, parameterTypes).invoke(target, args);
		} catch (ReflectiveOperationException e) {
			// Covers a missing method, an access failure and an exception thrown by the target,
			// with the method name as message.
			throw new RemoteException(methodName, e);
		}
	}
}
