/*
 * Resolves one identifier for this device and keeps copies of it in a file on external storage, in
 * a preference store and in a static field. The no-argument entry point caches the result. The
 * context-taking one tries sources in a fixed order: the hash-checked file, then the preference,
 * then a value derived from other helpers, then a random UUID. It writes whatever it finds back to
 * the stores that lacked it. The file path depends on SplashOverlay.separatorPath, which is
 * assigned at the start of each resolution, and on a file name that is cached per process. The MAC
 * and build-based UUID helpers stand apart from that chain.
 */
package melmeLor.beneFile.iteratorForm.searMemberRefer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.UUID;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.PrefCache;
import melmeLor.beneFile.iteratorForm.DeviceInfo;
import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.commandSupportBuild.image.logging.HashUtil;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.krvjh.config.FeatureConfig;
import melmeLor.commandSupportBuild.krvjh.config.PreferenceStore;

public class DeviceIdHelper {
    private static String cachedDeviceId;
    private static String cachedFileName;

    private static final String LOG_TAG = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 117);
    private static final String PREFIX = StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{});
    static{
        cachedDeviceId = null;
        cachedFileName = null;
    }
    public static String getDeviceIdentifier() {
        // An empty result is not treated as cached, so a call that failed to resolve an id tries
        // again next time instead of returning "" forever.
        if(cachedDeviceId != null && !cachedDeviceId.isEmpty()) {
            return cachedDeviceId;
        } else {
            final Context context = AppLog.getAppContext();
            if(context == null) {
                AppLog.logDebug(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}));
                return "";
            } else {
                // The result is cached even when it is empty; the isEmpty check above makes that
                // harmless.
                cachedDeviceId = getDeviceIdentifier(context);
                return cachedDeviceId;
            }
        }
    }

    // Tries the external storage file, then the stored preference, then derived ids, and finally a random one.
    public static String getDeviceIdentifier(final Context context) {
        AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeedFirst((byte) 117, new byte[]{}, new byte[]{}));
        String identifier = "";
        try {
            // This assignment must come before any read or write of the file, because
            // writeToExternalStorage builds its directory from this shared static.
            SplashOverlay.separatorPath = File.separator + setterLo.projectDe();
            // readFromExternalStorage prepends the external storage root, so the full path is root
            // + separatorPath + per-package file name.
            identifier = readFromExternalStorage(SplashOverlay.separatorPath  + buildFileSuffix(context), context);
            AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 117) + identifier);
            if (!TextUtils.isEmpty(identifier)) {
                // A file hit is mirrored into preferences, and control falls through to the final
                // return with the file value.
                saveToPreferences(context, identifier);
            } else {
                identifier = readStoredId(context);
                AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeedFirst((byte) 117, new byte[]{}, new byte[]{}) + identifier);
                if (!TextUtils.isEmpty(identifier)) {
                    // A preference hit restores the file copy, for example after the file was
                    // deleted, and returns at once.
                    writeToExternalStorage(identifier, context);
                    return identifier;
                }

                String deviceIdPart = "";
                // Picks the derivation source: a match on setterLo's value selects the secondary
                // id with a fragment removed, otherwise a backup id that differs from a marker
                // constant is digested; if neither applies the part stays empty.
                if(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}).equals(setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte) 117, new byte[]{}, new byte[]{})))) {
                    deviceIdPart = getSecondaryId(context).replace(StringDecoder.decodeWithSeedFirst((byte) 117, new byte[]{}, new byte[]{}), "");
                } else if(!StringDecoder.decodeWithSeedFirst((byte) 117, new byte[]{}, new byte[]{}).equals(getBackupId(context))){
                    deviceIdPart = setterLo.digestHex(getBackupId(context));
                }
                identifier = deviceIdPart;
                AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 117) + deviceIdPart);
                if (!TextUtils.isEmpty(deviceIdPart)) {
                    saveToPreferences(context, deviceIdPart);
                    writeToExternalStorage(deviceIdPart, context);
                } else {
                    // Last resort: a fresh random id, stored in both places so later calls find it
                    // instead of generating another.
                    identifier = generateIdWithoutDashes(context);
                    saveToPreferences(context, identifier);
                    writeToExternalStorage(identifier, context);

                }
                return identifier;
            }

        } catch (Exception ex) {
            // On any exception the method returns whatever identifier held at that moment,
            // possibly "", without writing to either store.
            AppLog.logDebug(LOG_TAG, ex.getMessage());
        }

        return identifier;
    }

    /**
     * Builds the file name from a digest of the package name between two constants, upper-cased
     * and cut to 16 characters, so apps with different packages use different files. The first
     * result is kept in cachedFileName and reused.
     */
    private static String buildFileSuffix(final Context context){
        if(cachedFileName == null || cachedFileName.isEmpty()) {
            final String packageName = context.getPackageName();
            final String hash = HashUtil.digestHex(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}) + packageName + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 117)).toUpperCase();
            return cachedFileName = StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}) + hash.substring(0, 16);
        }else{
            return cachedFileName;
        }
    }

    /**
     * The context is only checked for logging; a random UUID is returned either way.
     */
    public static String generateRandomId(final Context context) {
        if(context == null){
            AppLog.logDebug(LOG_TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 117));
        }
        return UUID.randomUUID().toString();
    }

    public static String getWifiMacAddress(final Context context) {
        try {
            // Any failure here, including a null context or service, is caught and turns into "".
            final WifiManager wifiMan = (WifiManager)context.getSystemService(StringDecoder.decodeWithSeedFirst((byte) 117, new byte[]{}, new byte[]{}));
            return wifiMan.getConnectionInfo().getMacAddress();
        } catch(Exception ex){
            AppLog.logDebug(LOG_TAG, ex.getMessage());
        }
        return "";
    }

    public static String getNetworkMac(final Context context){
        String macAddress = "";
        try{
            macAddress = getNetworkInterfaceMac();
            if (TextUtils.isEmpty(macAddress)) {
                return "";
            }
            // A MAC equal to this constant is treated as absent, as is an empty one.
            if (macAddress.equals(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 117))) {
                return "";
            }
            return macAddress;

        } catch(Exception ex){
            AppLog.logDebug(LOG_TAG, ex.getMessage());
        }
        return macAddress;
    }

    /**
     * Walks every network interface, skips those without a hardware address, and formats the
     * address byte by byte. Only an interface whose name equals a decoded constant is kept; if
     * several match, the last one wins, and "" is returned when none do. SocketException from the
     * interface listing propagates to the caller.
     */
    public static String getNetworkInterfaceMac() throws SocketException{
        String macAddress = "";
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

        for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
            byte[] hardwareAddress = networkInterface.getHardwareAddress();

            if (hardwareAddress == null || hardwareAddress.length == 0) {
                continue;
            }

            StringBuilder buf = new StringBuilder();
            for (byte addressByte : hardwareAddress) {
                buf.append(String.format(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}), addressByte));
            }

            if (buf.length() > 0) {
                // Drops the last character of the formatted string, left over from the per-byte
                // format.
                buf.deleteCharAt(buf.length() - 1);
            }
            final String mac = buf.toString();

            if (networkInterface.getName().equals(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 117))) {
                macAddress = mac;
            }
        }
        return macAddress;
    }

    public static String getSecondaryId(final Context context) {
        return PrefCache.fetchValue(context);
    }

    public static String getBackupId(final Context context) {
        return DeviceInfo.getVersion(context);
    }

    public static String getLibraryId(final Context context) {
        return PrefCache.loadValue(context);
    }

    public static String getDeviceIdSecondary(final Context context){
        return DeviceInfo.getDeviceId(context);
    }

    /**
     * Uses the same store key and preference name as readStoredId, so that method reads exactly
     * what this one writes.
     */
    public static void saveToPreferences(final Context context, final String identifer) {
        saveConfig(context, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 117), identifer);
    }

    public static String readStoredId(final Context context) {
        // Returns null, not "", when the store is unavailable; callers test with
        // TextUtils.isEmpty, which accepts null.
        return readPreference(context, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 117));
    }

    /**
     * Builds a deterministic UUID: its high 64 bits come from the hash code of the MAC, or of
     * concatenated Build fields when no MAC is found. Its low 64 bits come from the hash of a
     * Build field looked up by name through reflection, or of a constant when that lookup throws.
     * Each int hash code is widened to a long, so a negative hash fills the upper 32 bits with
     * ones.
     */
    public static String buildDeviceUuid(final Context context) {
        String serialNumber = getNetworkMac(context);

        if (TextUtils.isEmpty(serialNumber)) {
            serialNumber = Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE + Build.DISPLAY + Build.HOST + Build.ID + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;
        }
        String buildField;
        try {
            buildField = Build.class.getField(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{})).get(null).toString();
            return new UUID(serialNumber.hashCode(), buildField.hashCode()).toString();
        } catch (Exception exception) {
            buildField = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 117);
        }
        return new UUID(serialNumber.hashCode(), buildField.hashCode()).toString();
    }

    public static void writeToExternalStorage(final String identifer, final Context context) {
        // The digest of PREFIX plus the value is stored next to it so extractVerifiedValue can
        // reject an edited file.
        final String hash = setterLo.digestHex(PREFIX + identifer);
        final String content = identifer + StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}) + hash;
        try {
            final String sdStatus = Environment.getExternalStorageState();
            // Nothing is written unless the storage state matches the decoded constant and the
            // permission check passes; each failure is silent.
            if (sdStatus.equals(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}))) {
                if(hasStoragePermission(context)) {
                    final File sdCardDir = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + SplashOverlay.separatorPath);

                    if (!sdCardDir.exists()) {
                        sdCardDir.mkdirs();
                    }
                        final String fileName = sdCardDir.getCanonicalPath() + buildFileSuffix(context);
                        // Overwrites any existing file, so the last identifier written replaces
                        // earlier ones.
                        final FileOutputStream fileOutputStream = new FileOutputStream(fileName);
                        fileOutputStream.write(content.getBytes());
                        fileOutputStream.close();
                }
            }
        } catch (Exception ex) {
            AppLog.logDebug(LOG_TAG, ex.getMessage());
        }
    }

    public static String readFromExternalStorage(final String filePath, final Context context) {
        final StringBuffer fileData = new StringBuffer();
        try {
            AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}));
            if(hasStoragePermission(context)) {
                AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}));
            }else{
                AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeedFirst((byte) 117, new byte[]{}, new byte[]{}));
            }

            final String sdStatus = Environment.getExternalStorageState();
            if (sdStatus.equals(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}))) {

                if(hasStoragePermission(context)) {
                    final File file = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + filePath);
                    if (file.exists()) {

                        final FileInputStream fileInputStream = new FileInputStream(file);
                        final BufferedReader reader = new BufferedReader(new InputStreamReader(fileInputStream));

                        String s;
                        // Lines are joined without separators, so a value written across several
                        // lines is read back as one string.
                        while ((s = reader.readLine()) != null) {
                            fileData.append(s);
                        }
                        fileInputStream.close();
                    } else {
                        AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}));
                    }

                }
            }
        } catch (Exception ex) {
            AppLog.logDebug(LOG_TAG, ex.getMessage());
        }

        String filtered = fileData.toString();
        // Empty content skips verification; any non-empty content is returned only after
        // extractVerifiedValue accepts it, so a missing, unreadable or altered file all give "".
        if(!TextUtils.isEmpty(filtered)) {
            filtered = extractVerifiedValue(filtered);
        }
        AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}) + filtered);
        return filtered;
    }

    public static boolean hasStoragePermission(final Context context) {
        boolean haspermission = false;

        // A null context yields false, which turns both storage read and write into no-ops.
        if(context != null) {
            haspermission = ContextCompat.checkSelfPermission(context,
                    StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        }else{
            AppLog.logInfo(LOG_TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}));
        }
        return haspermission;
    }

    /**
     * The context is not used; the write is dropped silently when FeatureConfig has no store for
     * the key.
     */
    private static void saveConfig(final Context context, final String key, final String preference, final String value) {
        final PreferenceStore store = FeatureConfig.getStore(key);
        if (null == store)
            return;
        store.putString(preference, value);
    }

    private static String readPreference(final Context context, final String key, final String preference) {
        final PreferenceStore store = FeatureConfig.getStore(key);

        if (null == store) {
            return null;
        } else {
            return store.getString(preference, null);
        }
    }

    // The file holds the value, a separator and its hash; the value is returned only if the hash matches.
    private static String extractVerifiedValue(final String content){
        if(content.contains(StringDecoder.decodeWithSeed(new byte[]{}, (byte) 117, new byte[]{}))) {
            // split treats the separator as a regular expression and drops trailing empty parts. A
            // file ending in the separator therefore gives one part, and a value containing the
            // separator gives more than two; both are rejected.
            String[] arr = content.split(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 117));

            if (arr.length == 2) {
                final String contentFile = arr[0];
                final String contentSecure = arr[1];
                final String contentHash = setterLo.digestHex(PREFIX + contentFile);
                if (contentHash.equals(contentSecure)) {

                    return contentFile;
                }
                return "";
            } else {

                return "";
            }
        }
        return "";
    }

    private static String generateIdWithoutDashes(final Context context){
        String random = generateRandomId(context);
        // replaceAll also takes a regular expression, here removing the matched characters from
        // the UUID text.
        random = random.replaceAll(StringDecoder.decodeWithSeedFirst((byte) 117, new byte[]{}, new byte[]{}), "");
        return random;
    }
}
