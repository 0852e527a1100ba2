/*
 * Reports whether the active network is connected; no active network gives false.
 */
package br.com.dalvovex.lib.beagle.components.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /** Whether the device has a connected network. */
    @JvmStatic
    fun isConnectionAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
