/*
 * Specializes the base console for BLE with MaxTrainer data types, binding NlsBleService except in
 * the boolean constructor, which passes no service class. getService unwraps either NlsBleService
 * or NlsUCB2BleService from the binder, and later calls branch on that object's runtime type: UCB2
 * sends use the POST purpose, while plain BLE sends go directly. sendMessage reports
 * NLS_CONSOLE_NOT_CONNECTED through sendError when no connected service is available. Incoming
 * local broadcasts pass connection changes and dropped packets to handleInternalMsg, and raw byte
 * payloads to onPayload.
 */
package com.quamelia.einstein.MIP2;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import com.quamelia.einstein.Comm.BLE.NlsBleService;
import com.quamelia.einstein.Comm.BLE.NlsUCB2BleService;
import com.quamelia.einstein.Comm.MIP2CommService;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.Messages.Purpose;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgOtaSessionControl;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgStreamingControl;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Console.Base.Constants;
import com.quamelia.einstein.Console.Base.MsgGetErrorLog;
import com.quamelia.einstein.Console.Base.MsgGetSystemInfo;
import com.quamelia.einstein.Console.Base.MsgStreamingControl;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTEngineData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTStreamData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTWorkoutData;
import com.quamelia.einstein.MIP2.Callbacks.ConnectionCallback;
import com.quamelia.einstein.MIP2.Callbacks.ErrorLogAvailable;
import com.quamelia.einstein.MIP2.Callbacks.SystemDataAvailable;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Interfaces.BleConnection;

public abstract class MIPBleConsole extends MIPBaseConsole<MTStreamData, MTEngineData, MTWorkoutData, BleConnectionState> implements BleConnection<MTStreamData, MTEngineData, MTWorkoutData> {
	
	/**
	 * Hides the base TAG with the runtime subclass's simple name; it is assigned only after the
	 * base constructor returns.
	 */
	protected final String TAG = this.getClass().getSimpleName();
	/**
	 * Null until getService runs, so before binding every instanceof check in this class falls
	 * through to its last branch.
	 */
	protected Service mNlsBleService;
	protected boolean mStreamingEnabled;
	protected int mMaxAvailableUsers;
	protected ErrorLogAvailable mErrorLogAvailable;
	protected SystemDataAvailable mSystemDataAvailable;
	
	protected MIPBleConsole(Context context) {
		super(context, NlsBleService.class);
	}
	
	protected MIPBleConsole(Context context, NlsProductID productId) {
		super(context, NlsBleService.class);
	}
	
	protected MIPBleConsole(Context context, boolean useUCB2) {
		// A null service class makes the base constructor return before binding or creating a
		// receiver, so no ServiceConnection exists to call getService and mNlsBleService stays
		// null.
		super(context, null);
	}
	
	@Override
	protected BroadcastReceiver createBroadcastReceiver() {
		return new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				switch (action) {
					case "com.quamelia.einstein.MIP2_CONNECTION_CHANGE":
						// Without a connectionCallback the change is dropped entirely, including
						// the handleInternalMsg call.
						if (connectionCallback != null) {
							Log.d(TAG, "connection state" + intent.getSerializableExtra("com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA"));
							connectionCallback.onConnectionStateChanged((BleConnectionState) intent.getSerializableExtra("com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA"));
							handleInternalMsg(context, intent);
						}
						break;
					case "com.quamelia.einstein.MIP2_DROPPED_PACKET":
						handleInternalMsg(context, intent);
						break;
					case "com.quamelia.einstein.MIP2_RAW_OBJECT_AVAILABLE":
						// getByteArrayExtra yields null when the extra is absent, and that null is
						// passed on to onPayload.
						byte[] data = intent.getByteArrayExtra("com.quamelia.einstein.MIP2_RAW_OBJECT_EXTRA");
						onPayload(data);
						break;
					default:
						break;
				}
			}
		};
	}
	
	@Override
	protected IntentFilter createIntentFilter() {
		IntentFilter filter = new IntentFilter();
		// Only actions returned by Constants.getMIP2broadcasts() reach onReceive, so a case there
		// whose action is missing from that list never fires.
		for (String action : Constants.getMIP2broadcasts()) {
			filter.addAction(action);
		}
		return filter;
	}
	
	/**
	 * On a plain service the request goes straight to the service's own sendMessage, skipping the
	 * isConnected check that this class's sendMessage(NlsTransport) applies.
	 */
	public void getErrorLog() {
		if (mNlsBleService instanceof NlsUCB2BleService) {
			((NlsUCB2BleService) mNlsBleService).getMessage(UcbMessageIds.ERROR_LOG);
			((NlsBleService) mNlsBleService).sendMessage(new MsgGetErrorLog());
		} else {
			((NlsBleService) mNlsBleService).sendMessage(new MsgGetErrorLog());
		}
	}
	
	@Override
	protected MIP2CommService getService(IBinder service) {
		// The binder type is chosen from its class name text: a binder of type
		// NlsUCB2BleService.LocalBinder has a name containing NlsUCB2BleService$LocalBinder, which
		// matches, while NlsBleService$LocalBinder does not.
		if (service.getClass().toString().contains("NlsUCB2BleService")) {
			mNlsBleService = ((NlsUCB2BleService.LocalBinder) service).getService();
		} else {
			mNlsBleService = ((NlsBleService.LocalBinder) service).getService();
		}
		return (MIP2CommService) mNlsBleService;
	}
	
	@Override
	public void getSystemInfo() {
		if (mNlsBleService instanceof NlsUCB2BleService) {
			((NlsUCB2BleService) mNlsBleService).getMessage(UcbMessageIds.SYSTEM_DATA);
		} else {
			// Without UCB2, sendMessage(NlsTransport) reports NLS_CONSOLE_NOT_CONNECTED when the
			// service is missing or disconnected.
			sendMessage(new MsgGetSystemInfo());
		}
	}
	
	public boolean isStreamingEnabled() {
		return mStreamingEnabled;
	}
	
	protected abstract void onPayload(byte[] payload);
	
	protected void sendError(NlsErrorCondition error) {
		sendError(error, "");
	}
	
	/**
	 * Only UCB2 services honour the purpose, after an isConnected check; on any other service, or
	 * none, the message is dropped with a warning.
	 */
	protected void sendMessage(Purpose purpose, NlsTransport message) {
		if (mNlsBleService instanceof NlsUCB2BleService) {
			if (((NlsUCB2BleService) mNlsBleService).isConnected()) {
				((NlsUCB2BleService) mNlsBleService).sendMessage(purpose, message);
			} else {
				sendError(NlsErrorCondition.NLS_CONSOLE_NOT_CONNECTED, "");
			}
		} else {
			Log.w(TAG, "Purpose is not used for this model");
		}
	}
	
	@Override
	public void setConnectionCallback(ConnectionCallback<BleConnectionState> connectionCallback) {
		this.connectionCallback = connectionCallback;
	}
	
	public void setErrorLogCallback(ErrorLogAvailable callback) {
		mErrorLogAvailable = callback;
	}
	
	@Override
	public void setPendingIntent(PendingIntent intent) {
		// Before binding neither type matches, so the intent is not stored and only an error is
		// logged.
		if (mNlsBleService instanceof NlsBleService) {
			((NlsBleService) mNlsBleService).setPendingIntent(intent);
		} else if (mNlsBleService instanceof NlsUCB2BleService) {
			((NlsUCB2BleService) mNlsBleService).setPendingIntent(intent);
		} else {
			Log.e(TAG, "Setting pending intent only supported for NlsBleService & NlsUCB2BleService!");
		}
		
	}
	
	@Override
	public void setStreamingEnabled(boolean enable) {
		// Streaming control goes as a POST on UCB2 and as a plain message otherwise; with no
		// service bound it is reported as not connected.
		if (mNlsBleService instanceof NlsUCB2BleService) {
			// This UCB2 path sends without the isConnected check that sendUCB2ServiceMessage
			// applies.
			UcbMsgStreamingControl msg = new UcbMsgStreamingControl(enable);
			((NlsUCB2BleService) mNlsBleService).sendMessage(Purpose.POST, msg);
		} else {
			MsgStreamingControl msg = new MsgStreamingControl(enable);
			sendMessage(msg);
		}
		
		// Updated whether or not the message was sent or an error was reported, so
		// isStreamingEnabled reflects the last request rather than the console's state.
		mStreamingEnabled = enable;
	}
	
	@Override
	public void setSystemDataCallback(SystemDataAvailable callback) {
		mSystemDataAvailable = callback;
	}
	
	protected void sendError(NlsErrorCondition error, String msg) {
		// The callback runs synchronously on the caller's thread; with none set, the error is only
		// logged.
		if (mErrorCallback != null) {
			mErrorCallback.onError(error, msg);
		} else {
			Log.e(TAG, "Error Callback not set! ");
		}
	}
	
	protected void sendMessage(NlsTransport message) {
		if (mNlsBleService instanceof NlsUCB2BleService) {
			Log.d(TAG, this + " send to NlsUCB2BleService " + message.getMessageId().name());
			// OTA session control messages also log their raw field before being sent.
			if (message instanceof UcbMsgOtaSessionControl) {
				Log.e(TAG, "OTA Session control " + ((UcbMsgOtaSessionControl) message).mRawOtaSessionControl);
			}
			sendUCB2ServiceMessage(message, (NlsUCB2BleService) mNlsBleService);
		} else if (mNlsBleService instanceof NlsBleService) {
			sendBleServiceMessage(message, (NlsBleService) mNlsBleService);
		} else {
			sendError(NlsErrorCondition.NLS_CONSOLE_NOT_CONNECTED);
		}
	}
	
	/**
	 * Both private senders check isConnected first, so a bound but disconnected service produces
	 * NLS_CONSOLE_NOT_CONNECTED instead of a send.
	 */
	private void sendBleServiceMessage(NlsTransport message, NlsBleService service) {
		if (service.isConnected()) {
			service.sendMessage(message);
		} else {
			sendError(NlsErrorCondition.NLS_CONSOLE_NOT_CONNECTED);
		}
	}
	
	private void sendUCB2ServiceMessage(NlsTransport message, NlsUCB2BleService service) {
		if (service.isConnected()) {
			service.sendMessage(Purpose.POST, message);
		} else {
			sendError(NlsErrorCondition.NLS_CONSOLE_NOT_CONNECTED);
		}
	}
}
