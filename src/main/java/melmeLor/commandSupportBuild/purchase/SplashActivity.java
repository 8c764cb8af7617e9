/*
 * Activity that drives start-up and lifecycle bookkeeping: onCreate reports a start event, starts
 * the Tenjin tracker, sets a black window background, installs a LogForwarder and queues ad setup
 * work. Most lifecycle callbacks share one pattern: when TaskQueue is empty they call a helper at
 * once, otherwise they enqueue a small Runnable holding this activity to make that call later.
 * Back presses go to a confirm dialog, activity results go to portTargetInitialization first, and
 * onDestroy releases helpers before killing the app's processes.
 */
package melmeLor.commandSupportBuild.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.taskqueue.TaskQueue;
import melmeLor.beneFile.iteratorForm.stringNestedOverride.EventReporter;
import melmeLor.beneFile.iteratorForm.callbacks.TenjinTracker;
import melmeLor.commandSupportBuild.dereferenceBusinessPro.methMicroSupp;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.oveLockAssembly.guInitialization.loopCoCallback;
import melmeLor.oveLockAssembly.specIllinoisPri.soProjCan;

import elleNix.bacOverflow.inheritanceLoIncrement.directiveConc;
import elleNix.bacOverflow.inheritanceLoIncrement.memberwiseScList;

import app.ads.loader.BaseAdLoader;

public class SplashActivity extends directiveConc {
	/**
	 * Tag for every AppLog call in this activity; also passed to EventReporter on back press.
	 */
	private static final String TAG = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -47, new byte[]{});
	/**
	 * While true, onRestart skips both its report and the relaunch.
	 */
	boolean restartPending = false;
	/**
	 * Set true in onStop and reset to false in onRestart.
	 */
	boolean stopped = false;
	/**
	 * Logs, runs initPlatform, runs portTargetInitialization.checkPlayServices on this activity,
	 * then records the current wall-clock time as the ad loader's session start.
	 */
	protected void classBaseCompile()
	{
		AppLog.logInfo(TAG,StringDecoder.decodeWithSeed(new byte[]{}, (byte) -47, new byte[]{}));
		initPlatform();
		portTargetInitialization.checkPlayServices(this);
		BaseAdLoader.setSessionStart(System.currentTimeMillis());
	}
	final void relaunch()
	{
		// An exception from either call is only debug-logged and does not propagate to the caller.
		try {
			AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) -47, new byte[]{}, new byte[]{}));
			methMicroSupp.setOfflineMode(memberwiseScList.getState());
		} catch (Exception e) {
			AppLog.logDebug(TAG, e.getMessage());
		}
	}
	/**
	 * Called directly from onStop when the queue is empty, otherwise later through
	 * DelayedCloseTask.
	 */
	final void closeSession()
	{
		AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -47));
		methMicroSupp.onResume();
		portTargetInitialization.onActivityResume();
	}
	/**
	 * super.dispatchKeyEvent is never called, so no key reaches the views or the default back
	 * handling. On a back key down, an event is reported and a confirm dialog is shown. Key-up
	 * events and all other keys fall through. Every path returns false.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {

			switch (event.getKeyCode())
			{
				case KeyEvent.KEYCODE_BACK:
					EventReporter.getInstance().sendEventNoTag(getApplicationContext(), TAG, StringDecoder.decodeWithSeedFirst((byte) -47, new byte[]{}, new byte[]{}));
					AppLog.logError(TAG,StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -47));
					AppDialogUtil.getInstance().showConfirmDialog(this);
					break;
				default:
					return false;
			}
		}

		return false;
	}
	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		// portTargetInitialization gets the result first; super runs only when it reports the
		// result as unhandled.
		if (!portTargetInitialization.handleActivityResult(request, response, data) ) {
			super.onActivityResult(request, response, data);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) -47, new byte[]{}, new byte[]{}));
		super.onCreate(savedInstanceState);
		EventReporter.getInstance().sendEventNoTag(getApplicationContext(), StringDecoder.decodeWithSeedFirst((byte) -47, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, (byte) -47, new byte[]{}));
		// The tracker call has its own Throwable catch, so a failure only adds a debug log and
		// onCreate continues.
		try { TenjinTracker.onAppStart(this); } catch ( Throwable t ) { AppLog.logDebug(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -47, new byte[]{}) + t.getMessage()); }
		loopCoCallback.checkAndInitialize(this);
		getWindow().setBackgroundDrawableResource(android.R.color.black);
		memberwiseScList.setLogForwarder(new LogForwarder());
		// Runs after the LogForwarder is installed; it only enqueues work and returns.
		setupAds();
		AppLog.logInfo(TAG,StringDecoder.decodeWithSeed(new byte[]{}, (byte) -47, new byte[]{}));
	}
	@Override
	protected void onDestroy() {
		AppLog.logInfo(TAG,StringDecoder.decodeWithSeed(new byte[]{}, (byte) -47, new byte[]{}));
		super.onDestroy();
		// Releases run before killAllProcesses because that call ends this process, so nothing
		// placed after it would run.
		methMicroSupp.release();
		portTargetInitialization.disposeBilling();
		killAllProcesses();
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launching one.
		setIntent(intent);
	}
	@Override
	protected void onPause() {
		super.onPause();
		AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -47));
		// With an empty queue the helper pauses now; otherwise MicroSupportTask is enqueued to do
		// it later.
		if (TaskQueue.isQueueEmpty())
		{
			AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -47));
			methMicroSupp.onPause();
		}
		else
		{
			AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -47, new byte[]{}));
			TaskQueue.enqueueSimple(new MicroSupportTask(this), 1010, false);
		}
		// Each tracker call has its own catch, so a failure in one does not skip the other.
		try { TenjinTracker.onActivityPaused(this); } catch ( Throwable t ) { AppLog.logDebug(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -47) + t.getMessage()); }
		try { loopCoCallback.onActivityPaused(); } catch (Throwable t) { AppLog.logDebug(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -47) + t.getMessage()); }
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		AppLog.logError(TAG,StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -47));
		stopped = false;
		// When restartPending is true, onRestart only logs and clears stopped.
		if(!restartPending) {
			// Reports with a null second argument, then relaunches now or queues RelaunchTask at
			// medium priority.
			loopCoCallback.onlineFiePrefix(StringDecoder.decodeWithSeedFirst((byte) -47, new byte[]{}, new byte[]{}), null);
			if (TaskQueue.isQueueEmpty()) {
				relaunch();
			} else {
				TaskQueue.enqueueUnbound(new RelaunchTask(this), TaskQueue.PRIORITY_MEDIUM, false, true);
			}
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		AppLog.logInfo(TAG,StringDecoder.decodeWithSeed(new byte[]{}, (byte) -47, new byte[]{}));
		// Same queue check as onPause: call now when idle, otherwise enqueue
		// MicroSupportDestroyTask.
		if (TaskQueue.isQueueEmpty())
		{
			methMicroSupp.onDestroy();
		}
		else
		{
			TaskQueue.enqueueUnbound(new MicroSupportDestroyTask(this), TaskQueue.PRIORITY_BELOW_NORMAL, false, true);
		}
		try { TenjinTracker.onActivityResumed(this); } catch ( Throwable t ) { AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) -47, new byte[]{}, new byte[]{}) + t.getMessage()); }
		try { loopCoCallback.onActivityResumed(); } catch (Throwable t) { AppLog.logDebug(TAG, StringDecoder.decodeWithSeedFirst((byte) -47, new byte[]{}, new byte[]{}) + t.getMessage()); }
	}
	@Override
	protected void onStart() {
		AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) -47, new byte[]{}, new byte[]{}));
		super.onStart();
		// With an empty queue both calls run now; otherwise both are left to
		// MicroSupportResetTask.
		if (TaskQueue.isQueueEmpty()) {
			methMicroSupp.onStop();
			portTargetInitialization.onActivityDestroy();
		} else {
			TaskQueue.enqueueUnbound(new MicroSupportResetTask(this), TaskQueue.PRIORITY_BACKGROUND, false, true);
		}
	}
	protected void initPlatform()
	{
		soProjCan.initialize(this);
	}
	@Override
	protected void onStop() {
		AppLog.logInfo(TAG,StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -47));
		super.onStop();
		stopped = true;
		// A Handler created without a Looper binds to the current thread, so ConnectionCheckTask
		// runs on the main thread about 200 ms after onStop.
		new android.os.Handler().postDelayed(new ConnectionCheckTask(this), 200);
		if (TaskQueue.isQueueEmpty()) {
			closeSession();
		} else {
			TaskQueue.enqueueSimple(new DelayedCloseTask(this), 2000, false);
		}
	}
	// Kills every other running process of the app, then this one.
	private void killAllProcesses() {
		try {
			// getRunningAppProcesses can return null; the catch below swallows that and any other
			// failure, so the final self-kill still runs.
			android.app.ActivityManager am = (android.app.ActivityManager) getSystemService(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -47));
			for (android.app.ActivityManager.RunningAppProcessInfo pi : am.getRunningAppProcesses()) {
				// Skips its own pid so this process is killed last, after the loop.
				if (pi.pid != android.os.Process.myPid()) {
					android.os.Process.killProcess(pi.pid);
				}
			}
		} catch (Exception e) {

		}
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	public void setupAds(){
		// Only enqueues the two ad tasks, FileExistsTask at the default level and
		// CompileAndPrioritizeTask at above-normal priority; neither runs inside onCreate itself.
		TaskQueue.enqueueDefault(new FileExistsTask(this), 1);
		TaskQueue.enqueueUnbound(new CompileAndPrioritizeTask(this), TaskQueue.PRIORITY_ABOVE_NORMAL, true, true);
	}

}
