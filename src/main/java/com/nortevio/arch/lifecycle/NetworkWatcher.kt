/*
 * A LiveData<Boolean> that reports whether the device has a usable network, and listens to the
 * system only while it has active observers. context must be assigned before the first observer
 * becomes active. onActive registers a default-network callback on API 24 and above, or a
 * connectivity broadcast receiver below that. onInactive unregisters that same object along the
 * same branch. Values go through postValue so each callback can report from whatever thread it
 * runs on.
 */
package com.nortevio.arch.lifecycle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.LiveData

class NetworkWatcher : LiveData<Boolean>() {

    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    private lateinit var broadcastReceiver: BroadcastReceiver
    lateinit var context: Context

    private fun createBroadcastReceiver() = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent or missing extras counts as lost. A bundle without the
            // noConnectivity flag reads false, which means connected.
            val lost = if(intent == null || intent.extras == null) true
            else intent.extras!!.getBoolean("noConnectivity")
            postValue(!lost)
        }
    }

    private fun createNetworkCallback() = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            // 判断时候网络连接状态
            val hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // 判断网络是否已验证连接
            val validated = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } else true

            // Both capabilities are required, so a network with internet that is not yet validated
            // posts false.
            postValue(hasInternet && validated)
        }

        override fun onLost(network: Network) {
            // 断网
            postValue(false)
        }
    }

    override fun onActive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // API24
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A new callback object is made for each activation; onInactive must pass this same
            // instance to unregister.
            networkCallback = createNetworkCallback()
            connectivityManager.registerDefaultNetworkCallback(networkCallback)

        }else{
            val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            broadcastReceiver = createBroadcastReceiver()

            context.registerReceiver(broadcastReceiver,intentFilter)
        }
    }

    override fun onInactive() {
        // This branch must match onActive's, so that the lateinit field read here was assigned
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }else {
            context.unregisterReceiver(broadcastReceiver)
        }
    }
}
