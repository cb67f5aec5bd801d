/*
 * Server-side RMI skeleton that accepts calls for a single remote operation, invoke, and runs them
 * on a RemoteProxy. dispatch checks the operation number and hash first. The call then either
 * resolves to operation 0 or fails with an unmarshalling or skeleton-mismatch error before any
 * argument is read. It reads the three arguments from the call stream, calls invoke, and writes
 * the returned object back as a normal result.
 */
package appx.util.remote.rmi;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.SkeletonMismatchException;

public final class RemoteProxy_Skel implements java.rmi.server.Skeleton {

	private static final Operation[] operations = {
		new Operation("java.lang.Object invoke(java.lang.String, java.lang.Object[], java.lang.Class[])")
	};
	
	private static final long interfaceHash = 2061883993608785287L;

	public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
            throws Exception {
		// a negative operation number means the caller identifies the method by its hash
		if (opnum < 0) {
		    // Only this one method hash is accepted, and it maps to operation 0.
		    if (hash == -5129533900136446350L) {
		    		opnum = 0;
		    } else {
		    		throw new UnmarshalException("invalid method hash");
		    }
		} else {
		    // With an explicit operation number, the caller's interface hash must equal this
		    // skeleton's.
		    if (hash != interfaceHash) {
		    		throw new SkeletonMismatchException("interface hash mismatch");
		    }
		}
		
		RemoteProxy server = (RemoteProxy) obj;
		
	   switch (opnum) {
			case 0: { 		
				java.lang.String $param_String_1;
				java.lang.Object[] $param_arrayOf_Object_2;
			    java.lang.Class[] $param_arrayOf_Class_3;
			    
			    try {
			    		ObjectInput in = call.getInputStream();
			    		// Arguments must be read in the same order the caller wrote them.
			    		$param_String_1 = (java.lang.String) in.readObject();
			    		$param_arrayOf_Object_2 = (java.lang.Object[]) in.readObject();
			    		$param_arrayOf_Class_3 = (java.lang.Class[]) in.readObject();
		    		} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
		    		} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
		    		} finally {
			    		// Releasing in finally frees the input stream even when reading fails, and
			    		// before the server method runs.
			    		call.releaseInputStream();
		    		}
				
			    // Exceptions thrown by invoke are not caught here and propagate out of dispatch.
			    java.lang.Object $result = server.invoke($param_String_1, $param_arrayOf_Object_2, $param_arrayOf_Class_3);
				try {
				    // Passing true marks the result as a normal return rather than an exception.
				    ObjectOutput out = call.getResultStream(true);
				    out.writeObject($result);
				} catch (java.io.IOException e) {
				    throw new MarshalException("error marshalling return", e);
				}
			    break;
			}
		     default:
		    		throw new UnmarshalException("invalid method number");
		}
	}
	
	public Operation[] getOperations() {
	    	try {
		    // Returning a clone keeps callers from altering the shared static array.
		    return operations.clone();
		} catch (Throwable t) {
		    throw rethrow(t);
		}
	}


	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
	    	// The generic cast is unchecked, so any throwable passes through undeclared.
	    	throw (T) t;
	}
	
}
