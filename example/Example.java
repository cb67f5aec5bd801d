/*
 * Binds a RemoteProxy over an ArrayList in a new registry on port 1099, fetches it back by name,
 * adds each argument remotely and prints the list.
 */
import appx.util.remote.rmi.RemoteInvoker;
import appx.util.remote.rmi.RemoteProxy;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.ArrayList;

public class Example {

	public static void main(String[] args) throws Exception {
		Registry registry = LocateRegistry.createRegistry(1099);
		RemoteProxy proxy = new RemoteProxy(new ArrayList<>());
		registry.bind("list", proxy);
		RemoteInvoker list = (RemoteInvoker) LocateRegistry.getRegistry(1099).lookup("list");
		for (String arg : args) {
			// ArrayList.add(E) erases to add(Object), so Object.class is the only parameter type
			// that getMethod will match here.
			list.invoke("add", new Object[] {arg}, new Class[] {Object.class});
		}
		System.out.println(list.invoke("toString", null, null));
		System.exit(0);
	}
}
