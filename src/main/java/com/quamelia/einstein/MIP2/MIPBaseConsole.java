/*
 * Abstract console base that binds an Android service, listens for its local broadcasts and holds
 * the application's callbacks for subclasses to invoke. The constructor keeps the context weakly,
 * builds a ServiceConnection, lets the subclass create the receiver, then binds the given service
 * class and registers that receiver. A connection request made before binding saves the ScanData
 * and starts a bind timeout. When the service connects, getService unwraps it, the timeout is
 * disarmed and the saved request is replayed; deregister undoes the bind and the receiver
 * registration.
 */
package com.quamelia.einstein.MIP2;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.quamelia.einstein.Comm.MIP2CommService;
import com.quamelia.einstein.MIP2.Callbacks.ConnectionCallback;
import com.quamelia.einstein.MIP2.Callbacks.EngineDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.ErrorCallback;
import com.quamelia.einstein.MIP2.Callbacks.FwErrorCallback;
import com.quamelia.einstein.MIP2.Callbacks.StreamDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutCompleteCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutRecordCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback;
import com.quamelia.einstein.MIP2.Constants.ConnectionState;
import com.quamelia.einstein.MIP2.Constants.NlsConnectableState;
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;
import com.quamelia.einstein.MIP2.Interfaces.BasicConsole;
import com.quamelia.einstein.MIP2.Interfaces.BasicWorkout;
import com.quamelia.einstein.MIP2.Scanner.ScanData;
import com.quamelia.einstein.Util.NlsTimeoutEvent;

import java.lang.ref.WeakReference;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class MIPBaseConsole<SD extends StreamData, ED extends EngineData, WD extends WorkoutData, TYPE extends ConnectionState>
		implements BasicConsole<TYPE>, BasicWorkout<SD, ED, WD, TYPE> {
	
	private static final int BIND_TIMEOUT_MS = 5000;
	
	private static final boolean DEBUG = false;
	
	protected Boolean allowBackgroundCallbacks = true;
	/**
	 * Subclasses that declare their own TAG hide this field, but code in this class still logs
	 * with this value.
	 */
	protected final String TAG = "MIPBaseConsole";
	protected DebugOut mDebugOut;
	protected Context mContext;
	protected WeakReference<Context> weakRefContext;
	
	protected ServiceConnection mServiceConnection;
	protected BroadcastReceiver mServiceReceiver;
	protected MIP2CommService commService;
	
	protected ConnectionCallback<TYPE> connectionCallback;
	protected StreamDataCallback<SD> streamDataCallback;
	protected EngineDataCallback<ED> engineDataCallback;
	protected WorkoutCompleteCallback<WD> workoutCompleteCallback;
	protected WorkoutRecordCallback<WD> workoutRecordCallback;
	protected FwErrorCallback mFwErrorCallback;
	protected ErrorCallback<NlsErrorCondition> mErrorCallback;
	
	protected WorkoutStateChangeCallback workoutStateChangeCallback;
	protected ScanData mScanData;
	/**
	 * Created with BIND_TIMEOUT_MS and an expiry action that only logs; connectToConsole begins
	 * its countdown while commService is null, and onServiceConnected disarms it.
	 */
	protected NlsTimeoutEvent mTimeOutForServiceEvent = new NlsTimeoutEvent(
			MIPBaseConsole.BIND_TIMEOUT_MS,
			() -> Log.d(TAG, "Unable to bind to service"),
			"Bind timeout"
	);
	
	protected MIPBaseConsole(Context context, Class service) {
		weakRefContext = new WeakReference<>(context);
		// A null class ends construction here, leaving mServiceConnection, mContext and
		// mServiceReceiver null, so the receiver register and unregister methods do nothing.
		if (service == null) {
			Log.e(TAG, "service class is null ");
			return;
		}
		mServiceConnection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName className, IBinder service) {
				MIPBaseConsole.this.onServiceConnected(className, service);
			}
			
			@Override
			public void onServiceDisconnected(ComponentName className) {
				Log.d(TAG, "Service disconnected from " + className.getShortClassName() + " " + this);
				// With weakRefContext cleared, a later deregister() takes its lost-context branch
				// and neither unbinds nor unregisters the receiver; a null commService makes the
				// next connectToConsole wait on the bind timeout.
				weakRefContext = null;
				commService = null;
				MIPBaseConsole.this.onServiceDisconnected();
			}
		};
		mContext = context;
		// onInitEngine and createBroadcastReceiver are overridable and run inside this
		// constructor, before any subclass field initializers have executed.
		onInitEngine(mContext);
		mServiceReceiver = createBroadcastReceiver();
		register(service);
	}
	
	/**
	 * The body is empty, so the DEBUG_PRINT calls in connectToConsole print nothing unless a
	 * subclass overrides this.
	 */
	protected void DEBUG_PRINT(String msg) {
	
	}
	
	/**
	 * Storing the callback before delegating lets onServiceConnected replay this call with the
	 * same callback once the service binds.
	 */
	@Override
	public void connectToConsole(ScanData scanData, ConnectionCallback callback) {
		Log.d(TAG, "connectToConsole");
		this.connectionCallback = callback;
		connectToConsole(scanData);
	}
	
	@Override
	public void deregister() {
		if (weakRefContext != null && weakRefContext.get() != null) {
			Context context = weakRefContext.get();
			// Unbind failures are caught and logged, so the receiver is still unregistered
			// afterwards.
			try {
				context.unbindService(mServiceConnection);
			} catch (Exception e) {
				Log.e(TAG, e.getMessage());
			}
			unregisterConnectionBroadcastReceiver();
		} else {
			Log.e(TAG, "DeRegister(). Context Reference lost!");
		}
	}
	
	protected void onInitEngine(Context context) {
	
	}
	
	protected void onServiceConnected(ComponentName className, IBinder service) {
		Log.d(TAG, " Bind to " + className.getShortClassName() + " " + this);
		// commService must be set before the replay below, because connectToConsole(ScanData)
		// checks it and would otherwise start the countdown again.
		commService = getService(service);
		
		if (mTimeOutForServiceEvent != null) mTimeOutForServiceEvent.disarm();
		
		// mScanData is saved even when connectToConsole rejected a busy console, so this replay
		// repeats the readiness check on the same ScanData.
		if (mScanData != null && connectionCallback != null) {
			connectToConsole(mScanData, this.connectionCallback);
		}
		
	}
	
	protected abstract MIP2CommService getService(IBinder service);
	
	protected void onServiceDisconnected() {
	
	}
	
	protected void register(Class service) {
		Log.d(TAG, "binding to: " + service);
		Intent intent = new Intent(weakRefContext.get(), service);
		Context context = weakRefContext.get();
		if (context != null) {
			// BIND_AUTO_CREATE creates the service if it is not running; the receiver is
			// registered only while the context is still reachable.
			context.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
			
			registerConnectionBroadcastReceiver();
		} else {
			Log.e(TAG, "Register(). Context Reference lost!");
		}
	}
	
	protected abstract BroadcastReceiver createBroadcastReceiver();
	
	public void registerConnectionBroadcastReceiver() {
		if (mServiceReceiver != null && mContext != null) {
			// The application context's LocalBroadcastManager delivers only in-process broadcasts
			// that match createIntentFilter().
			LocalBroadcastManager.getInstance(mContext.getApplicationContext())
			                .registerReceiver(mServiceReceiver, createIntentFilter());
		}
	}
	
	protected void setDebugOut(DebugOut out) {
		mDebugOut = out;
	}
	
	@Override
	public void setEngineDataCallback(EngineDataCallback<ED> callback) {
		this.engineDataCallback = callback;
	}
	
	@Override
	public void setErrorCallback(ErrorCallback<NlsErrorCondition> callback) {
		mErrorCallback = callback;
	}
	
	@Override
	public void setFwErrorCallback(FwErrorCallback cb) {
		mFwErrorCallback = cb;
	}
	
	@Override
	public void setStreamDataCallback(StreamDataCallback<SD> callback) {
		// Delegating with a main-looper Handler means stream data reaches the callback on the main
		// thread.
		setStreamDataCallback(new Handler(Looper.getMainLooper()), callback);
	}
	
	@Override
	public void setWorkoutComplete(WorkoutCompleteCallback<WD> callback) {
		this.workoutCompleteCallback = callback;
	}
	
	public void setWorkoutRecordAvailable(WorkoutRecordCallback<WD> callback) {
		setWorkoutRecordCallback(callback);
	}
	
	@Override
	public void setWorkoutRecordCallback(WorkoutRecordCallback<WD> callback) {
		this.workoutRecordCallback = callback;
	}
	
	@Override
	public void setWorkoutStateChangeCallback(WorkoutStateChangeCallback callback) {
		this.workoutStateChangeCallback = callback;
	}
	
	public void unregisterConnectionBroadcastReceiver() {
		if (mServiceReceiver != null && mContext != null) {
			LocalBroadcastManager.getInstance(mContext.getApplicationContext())
			                .unregisterReceiver(mServiceReceiver);
		}
	}
	
	protected abstract IntentFilter createIntentFilter();
	
	/**
	 * A non-null callback is wrapped so each delivery is posted to the handler instead of running
	 * on the caller's thread; null clears the stream callback.
	 */
	public void setStreamDataCallback(Handler handler, StreamDataCallback<SD> callback) {
		if (callback == null) {
			this.streamDataCallback = null;
		} else {
			this.streamDataCallback = s -> {
				handler.post(() -> {
					callback.onStreamDataAvailable(s);
				});
			};
		}
	}
	
	protected void connectToConsole(ScanData scanData) {
		mScanData = scanData;
		// Any connectable state other than NLS_CON_READY is logged as busy, and no connection is
		// attempted.
		if (scanData.connectableState != NlsConnectableState.NLS_CON_READY) {
			Log.e(TAG, "Attempted connection with a console that is busy!");
			return;
		}
		DEBUG_PRINT("Connect to Console " + scanData.productId + " " + scanData.macAddress);
		// Without a bound service the request waits: the countdown starts, and if a callback was
		// stored, onServiceConnected re-enters with the saved ScanData. Once the service is bound,
		// commService connects by MAC address.
		if (commService == null) {
			DEBUG_PRINT("Service null");
			mTimeOutForServiceEvent.beginCountdown();
		} else {
			DEBUG_PRINT("Connecting to device");
			commService.connect(scanData.macAddress);
		}
	}
	
	protected abstract void handleInternalMsg(Context context, Intent intent);
	
	@Override
	public abstract NlsProductID getProductId();
	
	public interface DebugOut {
		void debug(String message);
	}
}
