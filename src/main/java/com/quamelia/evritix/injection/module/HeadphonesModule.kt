/*
 * Dagger bindings for Bluetooth headphone handling, all scoped as singletons. One
 * HeadphoneBroadcastReceiver instance is shared by the connector and the connection manager. The
 * connection manager receives the HeadphoneConnector binding, which ReflectionHeadphoneConnector
 * implements. HeadphonesManager sits outside that connection path and needs only BuildUtils.
 */
package com.quamelia.evritix.injection.module

import android.content.Context

import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphonesManager
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphonesManagerImpl
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManagerImpl
import com.quamelia.evritix.managers.bluetooth.headphones.connector.HeadphoneConnector
import com.quamelia.evritix.managers.bluetooth.headphones.connector.ReflectionHeadphoneConnector
import com.quamelia.evritix.repository.ble_headphones.HeadphonesRepository
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.permissions.CheckPermissionsUtils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class HeadphonesModule {
    /**
     * Singleton, so the connector and the connection manager receive the same receiver object.
     */
    @Provides
    @Singleton
    fun provideHeadphoneBroadcastReceiver(): HeadphoneBroadcastReceiver {
        return HeadphoneBroadcastReceiver()
    }

    @Provides
    @Singleton
    fun provideHeadphonesManagerImpl(buildUtils: BuildUtils): HeadphonesManager {
        return HeadphonesManagerImpl(buildUtils)
    }

    @Singleton
    @Provides
    fun provideHeadphoneConnectionManagerImpl(
        appContext: Context,
        headphoneBroadcastReceiver: HeadphoneBroadcastReceiver,
        headphonesRepository: HeadphonesRepository,
        headphoneConnector: HeadphoneConnector,
        checkPermissionsUtils: CheckPermissionsUtils
    ): HeadphonesConnectionManager {
        // A new HeadphonesBluetoothConfigurator is created here, separate from the one passed to
        // the connector, so the two hold different configurator instances.
        return HeadphonesConnectionManagerImpl(
            appContext,
            headphoneBroadcastReceiver,
            headphonesRepository,
            HeadphonesConnectionManagerImpl.HeadphonesBluetoothConfigurator(),
            headphoneConnector,
            checkPermissionsUtils
        )
    }

    /**
     * Binds the HeadphoneConnector interface to ReflectionHeadphoneConnector; the connection
     * manager sees only the interface, so swapping the implementation means changing just this
     * method.
     */
    @Singleton
    @Provides
    fun provideHeadphoneConnector(
        appContext: Context,
        headphoneBroadcastReceiver: HeadphoneBroadcastReceiver,
        headphonesRepository: HeadphonesRepository
    ): HeadphoneConnector {
        return ReflectionHeadphoneConnector(
            appContext,
            HeadphonesConnectionManagerImpl.HeadphonesBluetoothConfigurator(),
            headphoneBroadcastReceiver
        )
    }
}
