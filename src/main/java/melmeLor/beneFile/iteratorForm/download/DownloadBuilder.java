/*
 * Collects optional settings for a DownloadConfig and fills in whatever is missing when build is
 * called. Callers chain the setters, then build runs initDefaults and passes the whole builder to
 * the DownloadConfig constructor. initDefaults creates a thread pool from the core and maximum
 * sizes only when no executor was supplied, and picks a default directory through the application
 * context when none was set.
 */
package melmeLor.beneFile.iteratorForm.download;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.download.core.ExecutorFactory;
import melmeLor.commandSupportBuild.logging.AppLog;

public class DownloadBuilder {
	/**
	 * Set to true by initDefaults only when a caller-supplied executor was found; it stays false
	 * when the pool is built from the sizes.
	 */
	boolean executorSet;
	Executor executor;
	File directory;
	Context appContext;
	
	private int corePoolSize = DEFAULT_CORE_POOL_SIZE;
	private int maxPoolSize = DEFAULT_MAX_POOL_SIZE;
	
	public static final int DEFAULT_CORE_POOL_SIZE = 3;
	public static final int DEFAULT_MAX_POOL_SIZE = 4;

	public DownloadBuilder(Context context){
		// Holds the application context rather than the passed context, so the builder does not
		// keep a shorter-lived context alive.
		this.appContext = context.getApplicationContext();
	}
	
	public DownloadBuilder setExecutor(Executor executor) {
		this.executor = executor;
		return this;
	}
	
	public DownloadBuilder setDirectory(File directory){
		this.directory = directory;
		return this;
	}
	
	public DownloadBuilder setCorePoolSize(int corePoolSize){
		// The size is still stored, but an error is logged because initDefaults builds no pool
		// when an executor is already set.
		if (executor != null) {
			AppLog.logError(melmeLor.beneFile.iteratorForm.download.DownloadConfig.getEmpty(), StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{}, (byte) 0x44));
		}
		this.corePoolSize = corePoolSize;
		return this;
	}
	
	public DownloadBuilder setMaxPoolSize(int maxPoolSize){
		if (executor != null) {
			AppLog.logError(melmeLor.beneFile.iteratorForm.download.DownloadConfig.getEmpty(), StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{}, (byte) 0x44));
		}
		// Clamps the value to 1..10, so 0 becomes 1 and 25 becomes 10.
		if(maxPoolSize < 1){
			this.maxPoolSize = 1;
		}else if(maxPoolSize > 10) {
			this.maxPoolSize = 10;
		}else {
			this.maxPoolSize = maxPoolSize;
		}
		return this;
	}
	
	public DownloadConfig build(){
		// Defaults must be filled in before the config constructor reads these fields.
		initDefaults();
		return new DownloadConfig(this);
	}

	private void initDefaults() {
		if (this.executor == null) {
			executor = ExecutorFactory.newThreadPool(corePoolSize,maxPoolSize);
		} else {
			executorSet = true;
		}
		
		if (this.directory == null) {
			directory = DownloadConfig.getDownloadDir(appContext, StringDecoder.decodeWithSeedFirst((byte) 0x44,new byte[]{}, new byte[]{}));
		}
	}

}
