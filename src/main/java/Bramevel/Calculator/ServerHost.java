package Bramevel.Calculator;

/**
 * The base address (scheme and host, no trailing slash) of the app's server. The setting
 * "bramevel.server" points it elsewhere; by default it is this machine.
 */
public class ServerHost {

	public static String getHost() {
		return System.getProperty("bramevel.server", "http://localhost:8480");
	}
}
