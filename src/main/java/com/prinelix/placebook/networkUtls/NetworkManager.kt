/*
 * Checks connectivity and builds a dialog for the offline case. isOnline and pingServer both start
 * from isWifiOrCellularAvailable, which reads the active network through the API that matches the
 * device's SDK level. pingServer then runs the system ping command against the host in Links.
 * showNoInternetDialog creates a dialog without showing it, and its buttons continue, exit the app
 * or open Wi-Fi settings.
 */
package com.prinelix.placebook.networkUtls

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prinelix.placebook.R
import com.prinelix.placebook.utls.Links
import java.io.IOException

object NetworkManager {

	fun isOnline(context: Context): Boolean = isWifiOrCellularAvailable(context) != 0

	fun pingServer(context: Context): Boolean {
		if (isWifiOrCellularAvailable(context) != 0) {
			try {
				val command = "ping -c 1 ${Links.ipRelease.link}"
				// Sends one packet, and waitFor blocks the calling thread until ping exits; exit
				// code 0 means a reply came back, and any other code gives false.
				return Runtime.getRuntime().exec(command).waitFor() == 0
			} catch (e: InterruptedException) {
				e.printStackTrace()
			} catch (e: IOException) {
				e.printStackTrace()
			}

		}
		// Reached when no network is available, or when the process could not be started or the
		// wait was interrupted.
		return false
	}

	// Returns 2 for Wi-Fi, 1 for cellular and 0 when neither is available
	fun isWifiOrCellularAvailable(context: Context): Int {
		val connectivityManager =
			context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
		val connectionType: Int
		// From API 23 the transport is read from NetworkCapabilities; older devices fall back to
		// the deprecated NetworkInfo type.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (connectivityManager == null) return 0
			val activeNetwork = connectivityManager.getNetworkCapabilities(
				connectivityManager.activeNetwork
			) ?: return 0
			connectionType = when {
				// Wi-Fi is tested first, so a network that reports both transports returns 2.
				activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
				activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
				else -> 0
			}
		} else {
			if (connectivityManager == null) return 0
			@Suppress("DEPRECATION")
			val activeNetwork =
				connectivityManager.activeNetworkInfo ?: return 0
			@Suppress("DEPRECATION")
			connectionType = when {
				activeNetwork.type == ConnectivityManager.TYPE_WIFI -> 2
				activeNetwork.type == ConnectivityManager.TYPE_MOBILE -> 1
				else -> 0
			}
		}
		return connectionType
	}

	internal fun showNoInternetDialog(context: Context): AlertDialog {
		// lateinit lets the listener refer to the dialog before create() assigns it, and the
		// assignment happens before any button can be clicked.
		lateinit var dialog: AlertDialog
		val dialogListener =
			DialogInterface.OnClickListener { di, i ->
				when (i) {
					DialogInterface.BUTTON_POSITIVE -> {
						dialog.dismiss()
					}
					DialogInterface.BUTTON_NEGATIVE -> {
						dialog.dismiss()

						(context as Activity).finishAffinity()
					}
					DialogInterface.BUTTON_NEUTRAL -> {
						val adIntent = Intent(WifiManager.ACTION_PICK_WIFI_NETWORK)
						context.startActivity(adIntent)
						dialog.dismiss()
					}
				}
			}
		val builder = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme).apply {
			setTitle("No Internet Connection")
			setMessage("Many functions may be not available in offline mode.")
			setPositiveButton("Continue", dialogListener)
			setNegativeButton("Exit", dialogListener)
			setNeutralButton("Setting", dialogListener)
		}
		dialog = builder.create()
		// Returned without being shown, so the caller must call show().
		return dialog
	}

}
