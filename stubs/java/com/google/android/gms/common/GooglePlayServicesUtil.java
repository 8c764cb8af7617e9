// Stand-in for Google Play services: reports the services as available.
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {
    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
