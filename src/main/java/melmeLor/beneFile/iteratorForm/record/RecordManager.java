/*
 * Keeps a small usage record in a file under the app's external files directory, holding a session
 * value, a counter, an upgrade count, a timestamp and the last seen version code. init must run
 * first: it keeps the activity as the context that readRecordText and writeRecordFile use, then
 * runs loadRecord and caches the result for getRecord. loadRecord parses the file into a
 * RecordData and adjusts it using the one-shot flag from consumeFlag and the current version from
 * setterLo. It writes the record back through saveRecord when it changes.
 */
package melmeLor.beneFile.iteratorForm.record;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.krvjh.config.FeatureConfig;
import melmeLor.commandSupportBuild.krvjh.config.PreferenceStore;

public class RecordManager {
    private static final String TAG = "";
    /**
     * Cached result of the last init; getRecord returns null until init has run.
     */
    private static RecordData recordData;
    /**
     * Set only by init. The file methods dereference it inside their try blocks, so while it is
     * null they end in their catch blocks with nothing read or written.
     */
    private static Context context;

    public static RecordData loadRecord() {
        RecordData record = new RecordData();
        String text = readRecordText();
        byte[] sp = new byte[1];
        sp[0] = 30;
        // Splits the joined text on a decoded separator. An empty or missing file gives a single
        // empty piece, so no field gets set.
        String[] texts = text.split(StringDecoder.decodeWithSeedLast(sp,new byte[]{},(byte) 0x97));
        // Each piece is checked against every marker in independent ifs, so one piece can fill
        // more than one field. A field's value is the piece with its marker removed, and a later
        // matching piece overwrites an earlier one.
        for (int i = 0;i<texts.length;i++){
            if (texts[i].contains(StringDecoder.decodeWithSeed(new byte[]{},(byte) 0x97,new byte[]{})))record.setSession(texts[i].replace(StringDecoder.decodeWithSeed(new byte[]{},(byte) 0x97,new byte[]{}),""));
            if (texts[i].contains(StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 0x97)))record.setCounter(texts[i].replace(StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 0x97),""));
            if (texts[i].contains(StringDecoder.decodeWithSeed(new byte[]{},(byte) 0x97,new byte[]{})))record.setUpgradeCount(texts[i].replace(StringDecoder.decodeWithSeed(new byte[]{},(byte) 0x97,new byte[]{}),""));
            if (texts[i].contains(StringDecoder.decodeWithSeed(new byte[]{},(byte) 0x97,new byte[]{})))record.setTimestamp(texts[i].replace(StringDecoder.decodeWithSeed(new byte[]{},(byte) 0x97,new byte[]{}),""));
            if (texts[i].contains(StringDecoder.decodeWithSeedFirst((byte) 0x97,new byte[]{},new byte[]{})))record.setVersionCode(texts[i].replace(StringDecoder.decodeWithSeedFirst((byte) 0x97,new byte[]{},new byte[]{}),""));
        }
        // isFirst is true at most once per stored flag, because consumeFlag clears the flag when
        // it reads it as true.
        boolean isFirst = consumeFlag();
        if (isFirst){
            if (TextUtils.isEmpty(record.getSession()))record.setSession(setterLo.getCurrentTime());
            record.setTimestamp(setterLo.getCurrentTime());
            // An empty counter gets a decoded start value and is not saved in this branch; it is
            // written only if the version block below saves the record.
            if (TextUtils.isEmpty(record.getCounter()))record.setCounter(StringDecoder.decodeWithSeed(new byte[]{},(byte) 0x97,new byte[]{}));
            else {
                // A counter that fails to parse resets to 0. For example, a stored "3" becomes "4"
                // and a stored "x" becomes "0"; either way the record is saved.
                int count = 0;
                try {
                    count = Integer.valueOf(record.getCounter())+1;
                }catch (Exception e){}
                record.setCounter(count+"");
                saveRecord(record);
            }
        }
        // With no stored version code the upgrade count gets a decoded start value, the current
        // version is recorded and the record is saved.
        if (TextUtils.isEmpty(record.getVersionCode()))
        {
            record.setUpgradeCount(StringDecoder.decodeWithSeed(new byte[]{},(byte) 0x97,new byte[]{}));
            record.setVersionCode(setterLo.getVersionCode()+"");
            saveRecord(record);
        }else {
            try {
                // A stored version that does not parse throws into the outer catch, which leaves
                // the record unchanged and unsaved.
                int code = Integer.valueOf(record.getVersionCode());
                if (setterLo.getVersionCode()>code){
                    int upgradeCount = 0;
                    // On a first run the upgrade count keeps its loaded value. Otherwise it is
                    // incremented: with version 5 stored and 6 current, a count of "2" becomes
                    // "3", and a count that does not parse becomes "0".
                    if (!isFirst){
                        try {
                            upgradeCount = Integer.valueOf(record.getUpgradeCount())+1;
                        }catch (Exception e){}
                        record.setUpgradeCount(upgradeCount+"");
                    }
                    record.setVersionCode(setterLo.getVersionCode()+"");
                    record.setTimestamp(setterLo.getCurrentTime());
                    saveRecord(record);
                }
            }catch (Exception e){}
        }
        return record;
    }

    /**
     * Reads the record file only when the storage state equals a decoded value. Lines are appended
     * with no separator, so line breaks are dropped, and a missing file or any exception gives an
     * empty string.
     */
    public static String readRecordText() {
        StringBuffer strb = new StringBuffer();
        try {
            String status = Environment.getExternalStorageState();
            if (status.equals(StringDecoder.decodeWithSeedFirst((byte) 0x97,new byte[]{},new byte[]{}))) {
                File file = new File(context.getExternalFilesDir(null), StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 0x97));
                if (file.exists()){
                    FileInputStream inStream = new FileInputStream(file);
                    BufferedReader buffReader = new BufferedReader(new InputStreamReader(inStream));
                    String line = null;
                    while ((line = buffReader.readLine()) != null){
                        strb.append(line);
                    }
                    inStream.close();
                }
            }
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
        }
        return strb.toString();
    }

    // Returns the stored flag (default true) and clears it once it has been read as true.
    public static boolean consumeFlag() {
        boolean isFirst = false;
        try {
            PreferenceStore preferenceStore = FeatureConfig.getStore(StringDecoder.decodeWithSeedFirst((byte) 0x97,new byte[]{},new byte[]{}));
            if (preferenceStore!=null){
                isFirst = preferenceStore.getBoolean(StringDecoder.decodeWithSeedFirst((byte) 0x97,new byte[]{},new byte[]{}),true);
            }else isFirst = false;
            if (isFirst){
                preferenceStore.putBoolean(StringDecoder.decodeWithSeedFirst((byte) 0x97,new byte[]{},new byte[]{}),false);
            }
        } catch (Exception e) {
            // If putBoolean fails after the flag was read as true, true is still returned.
            AppLog.logDebug(TAG, e.getMessage());
        }
        return isFirst;
    }

    /**
     * Must run before getRecord or either file method; savedInstanceState is not used.
     */
    public static void init(Activity activity, Bundle savedInstanceState) {
        context = activity;
        recordData = loadRecord();
    }

    /**
     * Creates the external files directory if needed and logs either outcome. It then overwrites
     * the record file, named by the same decoder call that readRecordText uses, with text encoded
     * in the platform default charset. If the storage state check fails, nothing is written.
     */
    public static void writeRecordFile(String text) {
        try {
            String status = Environment.getExternalStorageState();
            if (status.equals(StringDecoder.decodeWithSeedFirst((byte) 0x97,new byte[]{},new byte[]{}))) {
                File file = context.getExternalFilesDir(null);
                if (!file.exists()) {
                    if (file.mkdirs()) {
                        AppLog.logDebug(TAG, StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 0x97));
                    } else {
                        AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) 0x97,new byte[]{},new byte[]{}));
                    }
                } else {
                    AppLog.logDebug(TAG, StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 0x97));
                }
                FileOutputStream outStream = new FileOutputStream(file.getCanonicalPath() + File.separator + StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 0x97));
                outStream.write(text.getBytes());
                outStream.close();
            }
        } catch (Exception e) {
            AppLog.logDebug(TAG, e.getMessage());
        }
    }

    public static RecordData getRecord() {
        return recordData;
    }

    /**
     * Joins five decoded markers with the fields in the order session, counter, upgrade count,
     * timestamp, version code. loadRecord recovers each field by finding and stripping its marker,
     * and a null field is written as the text null.
     */
    private static void saveRecord(RecordData record) {
        String text = StringDecoder.decodeWithSeed(new byte[]{},(byte) 0x97,new byte[]{})+record.getSession()+
                StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 0x97)+record.getCounter()+
                StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 0x97)+record.getUpgradeCount()+
                StringDecoder.decodeWithSeed(new byte[]{},(byte) 0x97,new byte[]{})+record.getTimestamp()+
                StringDecoder.decodeWithSeedFirst((byte) 0x97,new byte[]{},new byte[]{})+record.getVersionCode();
        writeRecordFile(text);
    }
}
