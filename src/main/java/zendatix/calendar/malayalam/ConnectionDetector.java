/*
 * Answers whether a network is connected by asking the context's ConnectivityManager afresh on
 * each call, so the result reflects the moment of the call; a missing service or no active network
 * gives false.
 */
package zendatix.calendar.malayalam;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {
	// Tells whether the device has a connected network.

	private Context _context;

	public ConnectionDetector(Context context)
	{
		this._context = context;
	}

	public boolean isConnectingToInternet()
	{
		ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null)
			return false;
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
