/*
 * Wraps a reflective call (target object, Method, argument array) so it can be built now and run
 * later through process(). The name-based constructors pick parameter classes from each argument,
 * using Util.getPrimitive where it gives non-null and the argument's runtime class otherwise. The
 * four-argument constructor also stores bytes that process() writes into every
 * BluetoothGattCharacteristic argument before invoking. toString produces the log text that
 * process() returns and adds to its errors.
 */
package com.quamelia.einstein.Comm.BLE;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.quamelia.einstein.Util.Util;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.NoSuchElementException;

public class Transaction {

    private String TAG = this.getClass().getSimpleName();
    private Method mMethod;
    private Object mObject;
    private Class[] mParameterTypes;
    private Object[] mParams;
    private byte[] mCharacteristicBytes = null;


    /**
     * Lookup goes through getMethod, so only public methods, inherited ones included, are found. A
     * null params looks up a no-argument method.
     */
    public Transaction(Object object, String methodName, Object[] params, byte[] bytes) {
        mObject = object;
        mParams = params;
        mCharacteristicBytes = bytes;
        if (params == null) {
            try {
                mMethod = object.getClass().getMethod(methodName, (Class<?>[]) null);
            } catch (NoSuchMethodException e) {
                throw new NoSuchElementException("no such method: " + methodName);
            }
            return;
        }
        mParameterTypes = new Class[params.length];
        for (int i = 0; i < params.length; i++) {
            // When the runtime class is used, the method's declared parameter types must equal the
            // argument classes exactly, so a parameter declared as a supertype won't match. A null
            // element that reaches the getClass call throws NullPointerException.
            mParameterTypes[i] = Util.getPrimitive(params[i]);
            if (mParameterTypes[i] == null) {
                mParameterTypes[i] = params[i].getClass();
            }
            new StringBuilder().append(mParameterTypes[i].toString()).append(" ");
        }

        try {
            mMethod = mObject.getClass().getMethod(methodName, mParameterTypes);
        } catch (NoSuchMethodException e) {
            throw new NoSuchElementException("no such method: " + methodName);
        }
    }



    /**
     *
     * @param params     the parameters to  call the method with
     */
    public Transaction(Object object, Method method, Object[] params) {
        // The Method is used as given. No characteristic bytes are stored, so process() only
        // invokes.
        mObject = object;
        mMethod = method;
        mParams = params;
    }

    /**
     * @params object    the object to call the method on
     * @params methodName the name of the method to call
     * @params params     the parameters to  call the method with
     */
    public Transaction(Object object, String methodName, Object[] params) {
        mObject = object;
        mParams = params;
        mMethod = null;

        // With arguments, the method is looked up through getDeclaredMethod up the class chain and
        // made accessible, so private and protected methods can be found. With null params, only a
        // public no-argument method is looked up.
        if (params != null) {
            mParameterTypes = new Class[params.length];
            for (int i = 0; i < params.length; i++) {
                mParameterTypes[i] = Util.getPrimitive(params[i]);
                if (mParameterTypes[i] == null) {
                    mParameterTypes[i] = params[i].getClass();
                    new StringBuilder().append(mParameterTypes[i].getSimpleName()).append(" ");
                }
            }
            //Iterate over the object's class and its inherited super classes to find the method
            Class cls = mObject.getClass();
            // A miss moves cls to the superclass and a hit breaks. For example, a method declared
            // only in the parent fails once on the subclass and is found on the second pass. If no
            // class has it, Object also misses, cls becomes null, and the null check ends the
            // loop.
            while (mMethod == null || cls != Object.class) {
                try {
                    mMethod = cls.getDeclaredMethod(methodName, mParameterTypes);
                    if (mMethod != null) {
                        mMethod.setAccessible(true);
                        break;
                    }
                } catch (NoSuchMethodException e) {
                    cls = cls.getSuperclass();
                }
                if (cls == null) {
                    break;
                }
            }
            if (mMethod == null) {
                throw new NoSuchElementException(mObject.getClass().getSimpleName() + " has no such method: " + methodName);
            }
            return;
        }
        try {
            mMethod = object.getClass().getMethod(methodName, (Class<?>[]) null);
            mMethod.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new NoSuchElementException("no such method: " + methodName);
        }
    }

    /**
     * mParams must be non-null when bytes were stored, because the loop iterates it. Every
     * failure, including an exception thrown by the target method, is printed and rethrown as
     * RuntimeException carrying the message, the cause and this transaction's description.
     */
    public String process() {
        try {
            if (mCharacteristicBytes != null) {
                for (Object o : mParams) {
                    if (o instanceof BluetoothGattCharacteristic) {
                        ((BluetoothGattCharacteristic) o).setValue(mCharacteristicBytes);
                    }
                }
            }
            mMethod.invoke(mObject, mParams);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage() + "  " + e.getCause() + " " + this.toString());
        }
        return "invoke " + this.toString();
    }
    @Override
    public String toString() {
        // The result is the method name, then the Gatt device names, characteristic names from
        // GATT.lookupName followed by an empty "[]", and byte arrays. Arguments of other types are
        // left out.
        StringBuilder s = new StringBuilder();
        s.append(mMethod.getName() + " ");
        if (mParams != null) {
            for (Object o : mParams) {
                if (o instanceof BluetoothGatt) {
                    s.append(((BluetoothGatt) o).getDevice().getName() + ", ");
                } else if (o instanceof BluetoothGattCharacteristic) {

                    String UUIDstring = ((BluetoothGattCharacteristic) o).getUuid().toString();
                    String name = GATT.lookupName(UUIDstring);
                    s.append(name + "\r\n");
                    s.append("[");
                    s.append("]");

                } else if (o instanceof byte[]) {
                    s.append(Arrays.toString((byte[]) o));
                }
            }

        } else return "";

        s.append("\r\n");
        return s.toString();
    }



}
