/*
 * Exercises an in-process RemoteProxy through its stub, through one call made by hand with
 * RemoteCall, and through the skeleton's refusal of bad calls.
 */
package appx.util.remote.rmi;

import static org.junit.Assert.*;

import java.io.ObjectOutput;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.SkeletonMismatchException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import org.junit.Test;

@SuppressWarnings("deprecation")
public class RemoteProxyTest {

	@Test
	public void callsByNameThroughTheRuntime() throws Exception {
		RemoteProxy proxy = new RemoteProxy(new ArrayList<>());
		// Exporting made the runtime use the RemoteProxy_Stub class, so toStub returns an instance
		// of it.
		RemoteInvoker stub = (RemoteInvoker) RemoteObject.toStub(proxy);
		assertTrue(stub instanceof RemoteProxy_Stub);
		stub.invoke("add", new Object[] {"a"}, new Class[] {Object.class});
		stub.invoke("add", new Object[] {"b"}, new Class[] {Object.class});
		assertEquals("[a, b]", stub.invoke("toString", null, null));
		// No public missing() exists, so the reflective lookup fails and arrives as
		// RemoteException.
		assertThrows(RemoteException.class, () -> stub.invoke("missing", null, null));
		// the older protocol
		RemoteRef ref = ((RemoteObject) stub).getRef();
		RemoteCall call = ref.newCall(proxy, new RemoteProxy_Skel().getOperations(), 0, 2061883993608785287L);
		ObjectOutput out = call.getOutputStream();
		// Values go out in invoke's parameter order: method name, then arguments, then parameter
		// types.
		out.writeObject("size");
		out.writeObject(null);
		out.writeObject(null);
		ref.invoke(call);
		// The list now holds a and b, so size yields Integer 2.
		assertEquals(2, call.getInputStream().readObject());
		ref.done(call);
		UnicastRemoteObject.unexportObject(proxy, true);
	}

	@Test
	public void skeletonRefusesMismatchedCalls() {
		RemoteProxy_Skel skel = new RemoteProxy_Skel();
		// Operation -1 fails to unmarshal; operation 0 with long 1 is a mismatch; operation 1
		// fails even with the matching long.
		assertThrows(UnmarshalException.class, () -> skel.dispatch(null, null, -1, 1L));
		assertThrows(SkeletonMismatchException.class, () -> skel.dispatch(null, null, 0, 1L));
		assertThrows(UnmarshalException.class, () -> skel.dispatch(null, null, 1, 2061883993608785287L));
	}
}
