/*
 * Holds an Android context and a project name for connection settings that NetworkStatus creates
 * afresh on each call. isEnabled reports false for any context and isReady reports true, while the
 * setter and the start, stop and refresh methods leave all state unchanged.
 */
package melmeLor.beneFile.iteratorForm.checkPrime;

import android.content.Context;

import codec.StringDecoder;

public class ConnectionSettings {

    private static final String configKey = StringDecoder.decodeKeyFirst((byte) 33, new byte[]{}, new byte[]{});

    private String projectName;
    private Context context;

    public ConnectionSettings(Context context, String projectName) {
        this.context = context;
        this.projectName = projectName;
    }

    public static boolean isEnabled(Context context) {
        return false;
    }

    public boolean isReady() {
        return true;
    }

    public void setProjectName(String projectName) {

    }

    public void start() {

    }

    public void stop() {

    }

    public void refresh() {

    }

}
