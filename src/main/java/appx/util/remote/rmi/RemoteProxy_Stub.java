/*
 * Client side of RemoteInvoker that forwards each invoke call through its RemoteRef, packing the
 * three arguments into one array alongside a fixed long.
 */
package appx.util.remote.rmi;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;

public final class RemoteProxy_Stub extends java.rmi.server.RemoteStub implements RemoteInvoker {

	/**
	 * RemoteInvoker declares one method and Remote declares none, so index 0 is invoke.
	 */
	private static final Method $method_invoke_0 = RemoteInvoker.class.getMethods()[0];

	public RemoteProxy_Stub(RemoteRef ref) {
		super(ref);
	}

	public Object invoke(String $param_String_1, Object[] $param_arrayOf_Object_2, Class[] $param_arrayOf_Class_3)
			throws RemoteException {
		try {
			return ref.invoke(this, $method_invoke_0, new Object[] {$param_String_1, $param_arrayOf_Object_2, $param_arrayOf_Class_3}, -5129533900136446350L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
