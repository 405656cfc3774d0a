/*
 * Lets the billing library find and bind a Play Store billing service under Robolectric. install
 * registers the package, the service component with its bind intent filter, and the Binder that
 * the application shadow hands back for a bind to that component. The Binder decodes the two
 * transactions it answers and writes replies in the layout the library's AIDL proxy reads back.
 */
package com.quamelia.evritix.host;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import org.robolectric.Shadows;

/**
 * Host stand-in for the Play Store on Robolectric: its package (com.android.vending) is installed and
 * its billing service answers the billing library's bind. It answers the two calls of the app's path,
 * as the library sends them over the service's AIDL interface (IInAppBillingService):
 * <ul>
 * <li>transaction 1 (api version, package name, product type), the library's support check when it
 *     sets up the connection: 0, OK, for each type;
 * <li>transaction 11 (api version, package name, product type, continuation token, extra params
 *     bundle), the purchases query: a bundle with RESPONSE_CODE 0 and empty item, purchase data and
 *     signature lists. The device's account holds no purchase: access stays unpaid.
 * </ul>
 * Other calls are not answered.
 */
public final class PlayStore {
    public static final String PACKAGE = "com.android.vending";
    private static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final ComponentName SERVICE = new ComponentName(PACKAGE, "com.android.vending.billing.InAppBillingService");

    private PlayStore() {}

    /** The Play Store is installed and its billing service takes the library's bind. */
    public static void install(Application app) {
        PackageInfo store = new PackageInfo();
        store.packageName = PACKAGE;
        Shadows.shadowOf(app.getPackageManager()).installPackage(store);
        // addServiceIfNotPresent keeps a repeated install from adding the component twice; the
        // filter on the next line lets a BIND intent resolve to it.
        Shadows.shadowOf(app.getPackageManager()).addServiceIfNotPresent(SERVICE);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForService(SERVICE, new IntentFilter(BIND));
        // the library binds the service it resolved, by its component
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(BIND).setPackage(PACKAGE).setComponent(SERVICE), SERVICE, new BillingService());
    }

    private static final class BillingService extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            // Every other code goes to Binder's default handling, which answers only the
            // framework's own transaction codes and returns false for the rest.
            if (code != 1 && code != 11) return super.onTransact(code, data, reply, flags);
            // enforceInterface reads the interface token at the head of the parcel and throws
            // SecurityException if it is not this descriptor.
            data.enforceInterface(DESCRIPTOR);
            // Arguments must be read in the order they were written: the api version and package
            // name are read only to move past them, and the product type is the third.
            data.readInt();
            data.readString();
            String type = data.readString();
            // writeNoException must come before the result, since the proxy reads the exception
            // header first.
            reply.writeNoException();
            if (code == 1) {
                System.out.println("play store: billing supported for " + type);
                // Result 0 means OK, for whatever type is asked.
                reply.writeInt(0);
            } else {
                System.out.println("play store: purchases of " + type + ": none");
                Bundle purchases = new Bundle();
                purchases.putInt("RESPONSE_CODE", 0);
                for (String list : new String[] {"INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST"}) {
                    purchases.putStringArrayList(list, new ArrayList<>());
                }
                // writeTypedObject writes a non-null marker and then the bundle, the layout in
                // which a typed Bundle return value is read back.
                reply.writeTypedObject(purchases, 0);
            }
            return true;
        }
    }
}
