/*
 * Records memory snapshots of the current process and the system as tab-separated rows and appends
 * them to a file in the app's external files directory. init sets enabled and starts a flush
 * thread and, if enabled, a sampler thread. Every 500 ms the sampler calls appendLogLine, which
 * adds rows to pendingLines under the class lock. The flush thread drains those rows into
 * writeToFile. stop clears running, which ends both loops at their next check, and closes the
 * stream.
 */
package melmeLor.beneFile.iteratorForm.monitor;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.commandSupportBuild.logging.AppLog;

public class MemoryLogger {
    /**
     * This is cleared only by stop, and both worker loops test it on each pass.
     */
    static boolean running = true;
    static final String logTag;
    /**
     * This is null until the first appendLogLine creates it with a header row; the flush thread
     * checks for null before reading it.
     */
    public static List<String> pendingLines;

    static {
        logTag = "";
    }

    /**
     * It is set once per init and decides both whether the sampler starts and whether the flush
     * loop runs.
     */
    static boolean enabled;

    public static void init(Activity activity) {
        // enabled is true only when the two decoded values match.
        enabled = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -78, new byte[]{}).equals(setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte) -78, new byte[]{}, new byte[]{})));
        // The flush thread is started even when disabled, but its loop condition then stops it
        // right away.
        new FlushThread(activity).start();
        if (enabled) {
            new MemorySampleThread(activity).start();
        }
    }

    /**
     * Returns {total, available} system memory as formatted sizes. Total is read from the first
     * line of a file opened by path, and available comes from ActivityManager.
     */
    public static String[] getMemoryInfo(Context context) {
        String[] memoryInfo = new String[]{"", ""};
        long mem_unused = 0L;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -78));
        ActivityManager.MemoryInfo minfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(minfo);
        mem_unused = minfo.availMem;
        final String file_meminfo = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -78);
        long mem_total = 0l;
        try {
            FileReader frd = new FileReader(file_meminfo);
            BufferedReader brd = new BufferedReader(frd, 8192);
            String firstLine = brd.readLine();
            // The second field of the first line is parsed and scaled by 1024, so 2048 becomes
            // 2097152 before formatting.
            long mem_part = Long.parseLong(firstLine.split(StringDecoder.decodeWithSeedFirst((byte) -78, new byte[]{}, new byte[]{}))[1]);
            mem_total += mem_part * 1024;
            brd.close();
        } catch (Exception e) {
            AppLog.logDebug(logTag, e.getMessage());
        }
        memoryInfo[0] = setterLo.formatFileSize(mem_total);
        memoryInfo[1] = setterLo.formatFileSize(mem_unused);
        return memoryInfo;
    }

    public static FileOutputStream logStream;

    /**
     * Appends logStr only when the external storage state equals a decoded value. The stream is
     * opened on first use and kept in logStream for later calls.
     */
    public static void writeToFile(Context context, String logStr) {
        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -78, new byte[]{}))) {
                if (logStream == null) {
                    File logFile = null;
                    logFile = context.getExternalFilesDir(null);
                    if (!logFile.exists()) {
                        logFile.mkdirs();
                    }
                    // The file name joins the session name and a decoded suffix.
                    logStream = new FileOutputStream(logFile.getCanonicalPath() + File.separator + setterLo.getSessionName() + StringDecoder.decodeWithSeed(new byte[]{}, (byte) -78, new byte[]{}));
                }
                if (logStream != null) {
                    // Each chunk is also echoed to the info log with a decoded prefix.
                    AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -78, new byte[]{}) + logStr);
                    logStream.write(logStr.getBytes());
                }
            }
        } catch (Exception e) {
            // On failure the chunk is only logged and is not written.
            AppLog.logDebug(logTag, e.getMessage());
        }
    }

    /**
     * Being static synchronized, this holds the MemoryLogger.class monitor, the same one
     * FlushThread takes while draining.
     */
    public static synchronized void appendLogLine(Context context, String place, String fromPlace) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -78));
            List<ActivityManager.RunningAppProcessInfo> pids = activityManager.getRunningAppProcesses();
            // Rows are added only when this process's pid is found among the running processes.
            for (ActivityManager.RunningAppProcessInfo info : pids) {
                if (info.pid == pid) {
                    String pidName = info.processName;
                    Debug.MemoryInfo[] memoryInfoArray = activityManager.getProcessMemoryInfo(new int[]{pid});
                    // getTotalPss reports kB, so the value is multiplied by 1024 to get bytes
                    // before formatting.
                    String pidMem = setterLo.formatFileSize(memoryInfoArray[0].getTotalPss() * 1024);
                    int pidUid = info.uid;
                    String[] memInfo = getMemoryInfo(context);
                    String sysTotalMem = "";
                    String sysFreeMem = "";
                    if (memInfo != null && memInfo.length == 2) {
                        sysTotalMem = memInfo[0];
                        sysFreeMem = memInfo[1];
                    }
                    // strip or convert the unit suffix of the formatted size
                    if (pidMem.contains(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -78, new byte[]{}))) {
                        pidMem = pidMem.replaceAll(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -78, new byte[]{}), "");
                    } else if (pidMem.contains(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -78, new byte[]{}))) {
                        pidMem = pidMem.replaceAll(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -78, new byte[]{}), "");
                        // This branch scales the number up, so 3 becomes 3072. A non-integer value
                        // throws here, the outer catch logs it, and no row is added.
                        pidMem = "" + Integer.valueOf(pidMem) * 1024;
                    } else if (pidMem.contains(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -78, new byte[]{}))) {
                        pidMem = pidMem.replaceAll(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -78, new byte[]{}), "");
                        // This branch divides by 1024 as a float, so 512 becomes 0.5.
                        pidMem = "" + Float.valueOf(pidMem) / 1024;
                    }

                    // The header row goes in only once, when the list is first created.
                    if (pendingLines == null) {
                        String firstLine = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -78, new byte[]{});
                        pendingLines = new ArrayList<>();
                        pendingLines.add(firstLine);
                    }
                    // Each row holds eleven tab-separated fields in the order below and ends with
                    // a newline, because the flush thread joins rows with no separator.
                    StringBuffer rowSb = new StringBuffer("");
                    rowSb.append(setterLo.getSessionName()).append("\t");
                    rowSb.append(Build.MODEL).append("\t"); // device model name
                    rowSb.append(setterLo.classMutableCall()).append("\t");
                    rowSb.append(pidName).append("\t"); // process name
                    rowSb.append(pid).append("\t");
                    rowSb.append(place).append("\t");
                    rowSb.append(pidUid).append("\t");
                    rowSb.append(sysTotalMem).append("\t");
                    rowSb.append(sysFreeMem).append("\t"); // system free mem
                    rowSb.append(pidMem).append("\t"); // process pss mem
                    rowSb.append(fromPlace).append("\n");

                    String logStr = rowSb.toString();

                    if (pendingLines != null) {
                        pendingLines.add(logStr);
                    }
                }
            }
        } catch (Exception e) {
            AppLog.logDebug(logTag, e.getMessage());
        }
    }

    static boolean isRunning() {
        return running;
    }

    /**
     * Uses the same pid lookup as appendLogLine but returns only the formatted PSS. The result is
     * empty if the process isn't found or a call fails.
     */
    public static String getProcessMemory(Context context) {
        String processMem = "";
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -78));
            List<ActivityManager.RunningAppProcessInfo> pids = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : pids) {
                if (info.pid == pid) {
                    Debug.MemoryInfo[] memoryInfoArray = activityManager.getProcessMemoryInfo(new int[]{pid});
                    processMem = setterLo.formatFileSize(memoryInfoArray[0].getTotalPss() * 1024);
                }
            }
        } catch (Exception e) {
            AppLog.logDebug(logTag, e.getMessage());
        }
        return processMem;
    }

    /**
     * This delegates to init, so each call starts new worker threads.
     */
    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        init(activity);
    }

    /**
     * Does nothing when no file has been opened; close failures are only logged.
     */
    public static void closeStream() {
        if (logStream != null) {
            try {
                logStream.close();
            } catch (Exception e) {
                AppLog.logDebug(logTag, e.getMessage());
            }
        }
    }

    /**
     * Clearing running lets each worker loop finish its current pass and then exit.
     */
    public static void stop() {
        running = false;
        closeStream();
    }
}
