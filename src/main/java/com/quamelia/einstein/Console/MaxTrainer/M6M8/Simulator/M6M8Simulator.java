/*
 * Stands in for an M6 or M8 console with no Bluetooth link, answering the M6M8 requests from
 * in-memory state and reporting results through the callbacks held by the base class. User slots,
 * the active user, the clock and the program config live in fields of this object, while workout
 * timing is delegated to M6M8SimWorkoutEngine. The engine reports back through local broadcasts:
 * the constructor registers mWorkoutEngineReceiver, which casts the payload according to the
 * action and calls the matching callback, and deregister unregisters it. Most requests first pass
 * checkConnection, which fails with an error callback once disconnect has run.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8.Simulator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTEngineData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTStreamData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTWorkoutData;
import com.quamelia.einstein.Console.MaxTrainer.M6M8.DataTypes.M6M8UserData;
import com.quamelia.einstein.Console.MaxTrainer.M6M8.M6M8;
import com.quamelia.einstein.MIP2.Callbacks.ConnectionCallback;
import com.quamelia.einstein.MIP2.Callbacks.OtaApplyStatusCallback;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsUnits;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.DataTypes.ErrorLog;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.MIP2.Scanner.ScanData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.DateTime;

public class M6M8Simulator extends M6M8
{

	public static final String consoleUUID = "Simulator";
	private static final int BASE_PERIOD_MS = 50;
	private static final String TAG = "M6M8Simulator";
	private NlsProductID mConsoleType;
	/**
	 * Starts false, but the constructor sets it true, so a new simulator acts as connected before
	 * connectToConsole is called; only disconnect clears it and only connectToConsole sets it
	 * again.
	 */
	private boolean mIsConnected = false;
	private int mCurrentResistance;
	private M6M8SimWorkoutEngine mM6M8SimWorkoutEngine;
	/**
	 * Four user slots, indexed 0 to 3; getUserData and setUserData pick one through an if chain,
	 * and how many are reachable depends on mMaxAvailableUsers, which the subclass sets.
	 */
	private M6M8UserData mSimUserData0;
	private M6M8UserData mSimUserData1;
	private M6M8UserData mSimUserData2;
	private M6M8UserData mSimUserData3;
	private DateTime mSimDateTime;
	/**
	 * Starts at 1 and is changed only by setActiveUser; it becomes the user part of the record id
	 * built when the engine reports a finished workout.
	 */
	private int mSimActiveUser;
	/**
	 * Set only by setProgramConfig and handed to the engine by startWorkout; it stays null until
	 * setProgramConfig succeeds.
	 */
	private MTProgramConfig mCurrentMaxTrainerProgramConfig;

	public M6M8Simulator( Context c, NlsProductID consoleType )
	{
		super( c, consoleType );

		// Workout commands go to this engine, and its results arrive through
		// mWorkoutEngineReceiver rather than as return values.
		mM6M8SimWorkoutEngine = M6M8SimWorkoutEngine.getInstance( c );

		// With a null context the receiver is not registered here, and deregister skips
		// unregistering under the same check.
		if( mContext != null )
		{
			LocalBroadcastManager.getInstance( mContext )
			                     .registerReceiver( mWorkoutEngineReceiver, getIntentFiler() );
		}

		Calendar cal = Calendar.getInstance();
		cal.set( 2017, 9, 1, 13, 32 );
		mSimUserData0 = new M6M8UserData( 1, NlsUnits.NLS_IMPERIAL, (float) 150 );
		mSimUserData1 = new M6M8UserData( 1, NlsUnits.NLS_IMPERIAL, (float) 150 );
		mSimUserData2 = new M6M8UserData( 1, NlsUnits.NLS_IMPERIAL, (float) 150 );
		mSimUserData3 = new M6M8UserData( 1, NlsUnits.NLS_IMPERIAL, (float) 150 );
		mSimActiveUser = 1;
		// The simulated clock starts at the device's current time and changes only through
		// setDateTime.
		mSimDateTime = DateTime.now();
		mIsConnected = true;
	}

	/**
	 * When the flag is false this also reports NLS_CONSOLE_NOT_CONNECTED, so callers need only
	 * return on false.
	 */
	public boolean checkConnection()
	{
		if( mIsConnected )
		{
			return true;
		}
		if( mErrorCallback != null )
		{
			mErrorCallback.onError( NlsErrorCondition.NLS_CONSOLE_NOT_CONNECTED, "no BLE connection" );
		}
		return false;
	}

	@Override
	public void connectToConsole( ScanData scanData,
	                              ConnectionCallback connectionCallack )
	{
		// Record ids in getWorkoutRecordList, getWorkoutRecord and the record broadcast all take
		// their mac part from mScanData, so those calls need connectToConsole to have run first.
		mScanData = new ScanData( scanData );
		this.connectionCallback = connectionCallack;
		mIsConnected = true;
		// No link is made: the state jumps straight to connected and the callback is told at once,
		// inside this call.
		connectionCallback.onConnectionStateChanged( BleConnectionState.NLS_CONNECTED );
	}

	@Override
	public void disconnect()
	{
		if( checkConnection() )
		{
			mIsConnected = false;
			if( connectionCallback != null )
			{
				connectionCallback.onConnectionStateChanged( BleConnectionState.NLS_DISCONNECTED );
			}
		}
		else
		{
			// Reached only when already disconnected, after checkConnection has sent
			// NLS_CONSOLE_NOT_CONNECTED, so the error callback receives both conditions in that
			// order.
			if( mErrorCallback != null )
			{
				mErrorCallback.onError( NlsErrorCondition.NLS_ALREADY_DISCONNECTED, "" );
				return;
			}
		}
	}

	@Override
	public int getActiveUser()
	{
		return mSimActiveUser;
	}

	@Override
	public void getErrorLog()
	{
		if( checkConnection() )
		{
			if( mErrorLogAvailable != null )
			{
				// No error history is kept, so the listener gets a newly built ErrorLog holding
				// whatever its constructor sets.
				ErrorLog errorLog = new ErrorLog();
				mErrorLogAvailable.onErrorLogAvailable( errorLog );
			}
		}
	}

	@Override
	public void getSystemInfo()
	{
		if( checkConnection() )
		{
			if( mSystemDataAvailable != null )
			{
				SystemData systemData = new SystemData();
				// The version and build values are fixed; only dateTime and maxUsers reflect
				// simulator state, maxUsers being 2 on M6Simulator and 4 on M8Simulator.
				systemData.hardwareVariant = 0;
				systemData.dateIsValid = true;
				systemData.dateTime = mSimDateTime;
				systemData.maxUsers = mMaxAvailableUsers;
				systemData.semanticMajor = 5;
				systemData.semanticMinor = 2;
				systemData.semanticBugFix = 3;
				systemData.buildNumber = 777;
				systemData.buildVariant = "RJA";
				// The callback receives a SystemData built from the filled one, not the filled
				// object itself.
				SystemData newData = new SystemData( systemData );
				mSystemDataAvailable.onSystemDataAvailable( newData );
			}
		}
	}

	@Override
	public void getUserData( int userIndex )
	{
		if( checkConnection() )
		{
			// Only the upper bound is checked, and an index that passes but is not 0, 1 or 2 is
			// served slot 3. On M6Simulator, with 2 users, index 2 gives NLS_INVALID_USER_INDEX
			// and index 1 returns mSimUserData1.
			if( userIndex >= mMaxAvailableUsers )
			{
				if( mErrorCallback != null )
				{
					mErrorCallback.onError( NlsErrorCondition.NLS_INVALID_USER_INDEX, "" );
				}
			}
			else
			{
				if( mUserDataCallback != null )
				{
					if( userIndex == 0 )
					{
						mUserDataCallback.onUserDataAvailable( mSimUserData0 );
					}
					else if( userIndex == 1 )
					{
						mUserDataCallback.onUserDataAvailable( mSimUserData1 );
					}
					else if( userIndex == 2 )
					{
						mUserDataCallback.onUserDataAvailable( mSimUserData2 );
					}
					else
					{
						mUserDataCallback.onUserDataAvailable( mSimUserData3 );
					}
				}
			}
		}
	}

	@Override
	public void getWorkoutRecord( String uuid )
	{
		if( checkConnection() )
		{
			// Record ids have the form <mac>_<user index>_<record index>
			String[] uuidParts = uuid.split( "_" );
			// For "<mac>_1_2" this yields user 1 and record 2; a mac other than mScanData's gives
			// NLS_REQ_INVALID_UUID, and user 5 on a 4-user console gives NLS_INVALID_USER_INDEX.
			String mac = uuidParts[ 0 ];
			int userIndex = Integer.parseInt( uuidParts[ 1 ] );
			int no = Integer.parseInt( uuidParts[ 2 ] );
			// String.matches treats the stored mac address as a regular expression that must match
			// the whole first part.
			if( !mac.matches( mScanData.macAddress ) )
			{
				sendError( NlsErrorCondition.NLS_REQ_INVALID_UUID );
			}
			else if( userIndex < 0 || userIndex >= mMaxAvailableUsers )
			{
				sendError( NlsErrorCondition.NLS_INVALID_USER_INDEX );
			}
			else if( workoutRecordCallback != null )
			{
				// The record carries only userIndex and uuid; every other field keeps the
				// MTWorkoutData defaults.
				MTWorkoutData record = new MTWorkoutData();
				record.userIndex = userIndex;
				record.uuid = uuid;
				workoutRecordCallback.onWorkoutRecordAvailable( record );
			}
		}
	}

	@Override
	public void getWorkoutRecordList( int userIndex )
	{
		if( checkConnection() )
		{
			// The callback check comes before the range check, so with no list callback an invalid
			// index is ignored and no error is sent.
			if( mWorkoutRecordListCallback != null )
			{
				if( userIndex < 0 || userIndex >= mMaxAvailableUsers )
				{
					sendError( NlsErrorCondition.NLS_INVALID_USER_INDEX );
				}
				else
				{
					// Each valid user gets the same three ids, record indexes 0 to 2. For user 1
					// these are "<mac>_1_0", "<mac>_1_1" and "<mac>_1_2", and getWorkoutRecord
					// accepts each of them.
					ArrayList<String> recordIds = new ArrayList<>();
					recordIds.add( String.format( "%s_%d_%d", mScanData.macAddress, userIndex, 0 ) );
					recordIds.add( String.format( "%s_%d_%d", mScanData.macAddress, userIndex, 1 ) );
					recordIds.add( String.format( "%s_%d_%d", mScanData.macAddress, userIndex, 2 ) );
					mWorkoutRecordListCallback.onWorkoutRecordListAvailable( userIndex,
					                                                         recordIds );
				}
			}
		}
	}

	@Override
	public void pauseWorkout()
	{
		if( checkConnection() )
		{
			mM6M8SimWorkoutEngine.pauseWorkout();
		}
	}

	@Override
	public void resumeWorkout()
	{
		if( checkConnection() )
		{
			mM6M8SimWorkoutEngine.resumeWorkout();
		}
	}

	@Override
	public void setActiveUser( int userIndex )
	{
		if( checkConnection() )
		{
			// The bound is fixed at 0 to 3 rather than mMaxAvailableUsers, so on M6Simulator
			// indexes 2 and 3 are accepted here although getUserData rejects them.
			if( userIndex < 0 || userIndex > 3 )
			{
				if( mErrorCallback != null )
				{
					mErrorCallback.onError( NlsErrorCondition.NLS_INVALID_USER_INDEX, "" );
				}
				return;
			}
			mSimActiveUser = userIndex;
		}
	}

	@Override
	public void setDateTime( DateTime dateTime )
	{
		if( checkConnection() )
		{
			int mon = dateTime.getMonthOfYear();
			int day = dateTime.getDayOfMonth();
			int year = dateTime.getYear();
			int hour = dateTime.getHourOfDay();
			int min = dateTime.getMinuteOfHour();
			int sec = dateTime.getSecondOfMinute();
			// Joda already keeps month, day, hour, minute and second in range, so the year bound
			// is what can reject input: a 2017 date gives NLS_INVALID_DATE_TIME and leaves the
			// clock unchanged.
			if( mon < 1 || mon > 12 || day <= 0 || day >= 32 || year < 2018 || year >= 3000 || hour < 0 || hour > 24 || min < 0 || min >= 60 || sec < 0 || sec >= 60 )
			{
				sendError( NlsErrorCondition.NLS_INVALID_DATE_TIME );
			}
			else
			{
				mSimDateTime = dateTime;
			}
		}
	}

	@Override
	public void setStreamingEnabled( boolean enabled )
	{
		if( checkConnection() )
		{

		}
	}

	@Override
	public void setUserData( M6M8UserData userData )
	{
		if( checkConnection() )
		{
			// On an invalid index the error is both logged and sent, and no slot changes.
			if( userData.userIndex >= mMaxAvailableUsers || userData.userIndex < 0 )
			{
				Log.e( TAG, "user index: " + userData.userIndex + " outside the range of: " + mMaxAvailableUsers + " users" );
				if( mErrorCallback != null )
				{
					mErrorCallback.onError( NlsErrorCondition.NLS_INVALID_USER_INDEX,
					                        "user index: " + userData.userIndex + "outside the range of: " + mMaxAvailableUsers + "users" );
				}
			}
			else
			{
				// The slot keeps a reference to the passed object, so later getUserData calls for
				// that index hand back that same object.
				if( userData.userIndex == 0 )
				{
					mSimUserData0 = userData;
				}
				else if( userData.userIndex == 1 )
				{
					mSimUserData1 = userData;
				}
				else if( userData.userIndex == 2 )
				{
					mSimUserData2 = userData;
				}
				else
				{
					mSimUserData3 = userData;
				}
			}
		}
	}

	@Override
	public void startWorkout()
	{
		// This checks the flag directly rather than calling checkConnection, so starting while
		// disconnected does nothing and reports no error.
		if( mIsConnected )
		{
			// The same call either advances a running program or starts a new one with the config
			// last given to setProgramConfig, null if none was set; isAdvanceable decides which.
			if( mM6M8SimWorkoutEngine.isAdvanceable() )
			{
				Log.d( TAG, "advance" );
				mM6M8SimWorkoutEngine.advanceProgram();
			}
			else
			{
				Log.d( TAG, "start" );
				mM6M8SimWorkoutEngine.startWorkout( mCurrentMaxTrainerProgramConfig );
			}
		}
	}

	@Override
	public void stopWorkout()
	{
		if( checkConnection() )
		{
			mM6M8SimWorkoutEngine.stopWorkout();
		}
	}

	private IntentFilter getIntentFiler()
	{
		// The receiver gets only broadcasts whose action is one of these five, and each has a
		// matching case in mWorkoutEngineReceiver.
		final IntentFilter theFilter = new IntentFilter();
		theFilter.addAction( "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_STREAM_DATA_AVAILABLE" );
		theFilter.addAction( "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_ENGINE_DATA_AVAILABLE" );
		theFilter.addAction( "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_WORKOUT_STATE_AVAILABLE" );
		theFilter.addAction( "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_WORKOUT_RECORD_AVAILABLE" );
		theFilter.addAction( "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_PROGRAM_CONFIG_AVAILABLE" );

		return theFilter;
	}

	@Override
	public void OTABegin( String lmImagePath, OtaApplyStatusCallback lOtaApplyStatus )
	{
		Log.e( TAG, "Not implemented for simulation!" );
	}

	@Override
	public void cancelOTA()
	{
		Log.e( TAG, "Not implemented for simulation!" );
	}

	@Override
	public void deregister()
	{
		// Unregisters the receiver added in the constructor before super.deregister runs, so the
		// engine's later broadcasts stop reaching this instance.
		if( mContext != null )
		{
			LocalBroadcastManager.getInstance( mContext )
			                     .unregisterReceiver( mWorkoutEngineReceiver );
		}
		super.deregister();
	}

	@Override
	public void setProgramConfig( MTProgramConfig programConfig )
	{
		if( checkConnection() )
		{
			// The config is stored for the next startWorkout and sent straight back to the
			// program-config listener.
			mCurrentMaxTrainerProgramConfig = programConfig;
			if( mProgramConfigChangedCallback != null )
			{
				mProgramConfigChangedCallback.onProgramConfigChanged( programConfig );
			}
		}
	}

	protected final BroadcastReceiver mWorkoutEngineReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive( Context context, Intent workoutData )
		{
			// Every action carries its payload under this one extra key, and the switch below
			// decides which type it is cast to.
			final Serializable wd = workoutData.getExtras()
			                                   .getSerializable( "com.quamelia.einstein.Console.M6M8.M6M8Simulator.WORKOUT_DATA_EXTRA" );

			if( workoutData.getAction() != "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_STREAM_DATA_AVAILABLE" )
			{
				Log.d( TAG, workoutData.getAction() );
			}

			// Actions without a case are dropped, and each case forwards only when its callback is
			// set.
			switch( workoutData.getAction() )
			{
				case "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_ENGINE_DATA_AVAILABLE":
					if( engineDataCallback != null )
					{
						engineDataCallback.onEngineData( (MTEngineData) wd );
					}
					break;
				case "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_STREAM_DATA_AVAILABLE":
					if( streamDataCallback != null )
					{
						streamDataCallback.onStreamDataAvailable( (MTStreamData) wd );
					}
					break;
				case "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_WORKOUT_STATE_AVAILABLE":
					if( workoutStateChangeCallback != null )
					{
						workoutStateChangeCallback.onWorkoutStateChange( (NlsWorkoutState) wd );
					}
					break;
				case "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_PROGRAM_CONFIG_AVAILABLE":
					if( mProgramConfigChangedCallback != null )
					{
						mProgramConfigChangedCallback.onProgramConfigChanged(
								(MTProgramConfig) wd );
					}
					break;
				case "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_WORKOUT_RECORD_AVAILABLE":
					// The record id takes the simulated active user and record index 0, the same mac_user_index
					// form that getWorkoutRecord parses.
					MTWorkoutData mtWorkoutData = (MTWorkoutData) workoutData.getExtras()
					                                                         .getSerializable( "com.quamelia.einstein.Console.M6M8.M6M8Simulator.WORKOUT_DATA_EXTRA" );
					mtWorkoutData.uuid = mScanData.macAddress + "_" + Integer.toString(
							mSimActiveUser ) + "_" + Integer.toString( 0 );
					if( workoutCompleteCallback != null )
					{
						// The listener gets a new MTWorkoutData built from the received one, and
						// mDroppedConnection is cleared only when a listener was there to receive
						// it.
						workoutCompleteCallback.onWorkoutComplete( new MTWorkoutData(
								mtWorkoutData ) );
						mDroppedConnection = false;
					}
					break;
			}
		}
	};
}
