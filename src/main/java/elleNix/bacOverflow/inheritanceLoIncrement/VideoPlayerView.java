/*
 * Shows video on a SurfaceView backed by an Android MediaPlayer and exposes it through
 * MediaController.MediaPlayerControl. A source from setVideoUrl or setVideoPath is stored, and
 * openMediaPlayer opens it only once a surface holder exists; it then prepares the player
 * asynchronously with the listener objects built here registered on it. Two ints, currentState and
 * targetState, track what the player is doing and what callers last asked for, and
 * isInPlaybackState gates every control call. layoutVideo computes size and offset, optionally
 * keeping aspect ratio, and applies them as FrameLayout margins that onMeasure then reports. A
 * PlaybackListener hears of start, pause and stop as codes 0, 1 and 2.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import java.io.IOException;
import java.util.Map;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

public class VideoPlayerView extends SurfaceView implements MediaController.MediaPlayerControl
{
	/**
	 * Several names share a value: IDLE and STOPPED are 0, PREPARED and PREPARING 1, BUFFERING and
	 * SEEKING 2, PLAYING and STARTED 3, so a test against either name of a pair matches the same
	 * state.
	 */
	private static final int STATE_COMPLETED = 5;
	private static final int STATE_BUFFERING = 2;
	private static final int STATE_PREPARED = 1;
	private static final int STATE_IDLE = 0;
	private static final int STATE_ERROR = -1;
	private static final int STATE_PLAYING = 3;
	private static final int STATE_PAUSED = 4;
	private static final int STATE_STOPPED = 0;
	private static final int STATE_PREPARING = 1;
	private static final int STATE_STARTED = 3;
	private static final int STATE_SEEKING = 2;
	/**
	 * Prefix that setVideoUrl strips from the front of a URL before deciding how to open it.
	 */
	private static final String sourcePrefix = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)-50);
	String logTag = VideoPlayerView.class.getSimpleName();
	//data
	private Uri videoUri;
	/**
	 * Duration cached by getDuration; -1 means not read yet for the current player or not in a
	 * playback state.
	 */
	private int cachedDuration;
	int bufferPercent;
	//state
	int currentState = 0;
	int targetState = 0;
	//media
	SurfaceHolder surfaceHolder = null;
	MediaPlayer mediaPlayer = null;
	int videoWidth = 0;
	int videoHeight = 0;
	MediaPlayer.OnPreparedListener preparedListener;
	MediaPlayer.OnErrorListener userErrorListener;
	//layout
	protected directiveConc hostContext = null;
	/**
	 * The last box passed to commArguFi, reused by refreshLayout when not in parallel mode.
	 */
	protected int layoutLeft = 0;
	protected int layoutTop = 0;
	protected int layoutWidth = 0;
	protected int layoutHeight = 0;
	protected int offsetX = 0;
	protected int offsetY = 0;
	protected int videoLayoutWidth = 0;
	protected int videoLayoutHeight = 0;
	/**
	 * In parallel mode refreshLayout lays out into parallelWidth by parallelHeight at the origin
	 * instead of the stored box.
	 */
	protected boolean parallelMode = false;
	protected int parallelWidth = 0;
	protected int parallelHeight = 0;
	int playerId = 0;
	/**
	 * Set when the view is hidden while playing, so setVisibility can start again when it is
	 * shown.
	 */
	private boolean resumeOnVisible = false;
	/**
	 * Chooses between opening assetPath through the asset manager and opening videoUri directly.
	 */
	private boolean isAssetSource = false;
	private String assetPath = null;
	private boolean keepAspectRatio = false;
	PlaybackListener playbackListener;
	/**
	 * Holds a seek requested while not in a playback state; cleared when a seek is applied
	 * directly or a new source is set.
	 */
	int seekPosition;
	/**
	 * Built with this view; openMediaPlayer registers the first five on each new player and
	 * initVideoView adds the surface callback to the holder.
	 */
	protected MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new VideoSizeListener(this);
	MediaPlayer.OnPreparedListener internalPreparedListener = new VideoPreparedListener(this);
	private MediaPlayer.OnCompletionListener completionListener = new VideoCompletionListener(this);
	private MediaPlayer.OnErrorListener errorListener = new EditorOwner(this);
	private MediaPlayer.OnBufferingUpdateListener bufferingListener = new VideoBufferingListener(this);
	SurfaceHolder.Callback surfaceCallback = new VideoSurfaceCallback(this);
	
	// Strips the optional prefix, then plays either a URI or an asset path
	public void setVideoUrl(String videoUrl) 
	{
		String prefix = VideoPlayerView.sourcePrefix;
		// E.g. a URL starting with the prefix gives prefixIndex equal to the prefix length, so
		// substring drops it; otherwise substring(0) keeps the whole string.
		int prefixIndex = videoUrl.startsWith(prefix) ? prefix.length() : 0;

		String path = videoUrl.substring(prefixIndex);

		// Paths starting with this decoded marker are opened as a URI; all others are treated as
		// asset paths.
		if (path.startsWith(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)-50))) 
		{
			this.isAssetSource = false;

			this.setVideoSource(Uri.parse(path), null);
		}
		else 
		{
			this.assetPath = path;
			this.isAssetSource = true;
			
			// Uri.parse still runs so videoUri is set, but for assets openMediaPlayer opens
			// assetPath instead.
			this.setVideoSource(Uri.parse(path), null);
		}
	}

	public void setKeepAspectRatio(boolean keepAspectRatio) 
	{
		this.keepAspectRatio = keepAspectRatio;
		// Re-runs layout at once so the new aspect rule applies without waiting for a new box.
		this.refreshLayout();
	}

	public VideoPlayerView(directiveConc activity, int id) 
	{
		// The activity serves as the view's context and also sends the broadcast and supplies
		// assets for openMediaPlayer.
		super(activity);
		this.playerId = id;
		hostContext = activity;
		this.initVideoView();
	}

	public void setPlaybackListener(PlaybackListener listener) 
	{
		playbackListener = listener;
	}

	/**
	 * Zeroing the video size makes layoutVideo fill the given box until a real size is known;
	 * opening is skipped without a surface, and the layout request and invalidate run either way.
	 */
	private void setVideoSource(Uri source, Map<String, String> headers) 
	{
		this.videoUri = source;
		this.seekPosition = 0;
		this.videoWidth = 0;
		this.videoHeight = 0;
		this.openMediaPlayer();
		this.requestLayout();
		this.invalidate();
	}

	public void setPreparedListener(MediaPlayer.OnPreparedListener listener) 
	{
		this.preparedListener = listener;
	}

	/**
	 * Registers the surface callback, uses push buffers for the player's output and makes the view
	 * focusable so touches reach onTouchEvent.
	 */
	private void initVideoView() 
	{
		this.videoWidth = 0;
		this.videoHeight = 0;
		this.getHolder().addCallback(this.surfaceCallback);
		this.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		this.currentState = 0;
		this.targetState = 0;
	}

	public void setVideoPath(String path) 
	{
		// Always treated as a URI; assetPath is left unchanged but ignored.
		this.isAssetSource = false;
		this.setVideoSource(Uri.parse(path), null);
	}

	public void setErrorListener(MediaPlayer.OnErrorListener errorListener) 
	{
		this.userErrorListener = errorListener;
	}

	public void stopIfPlaying() 
	{
		// Acts only while actually playing; stopPlayback drops the player, so playing again needs
		// the source reopened.
		if (this.isInPlaybackState() && this.mediaPlayer.isPlaying()) 
		{
			this.stopPlayback();

			if (this.playbackListener != null) 
			{
				this.playbackListener.onStateChanged(this.playerId, 2);
			}
		}
	}

	/**
	 * Requires a surface holder and, depending on isAssetSource, a non-null assetPath or videoUri;
	 * otherwise it returns without touching any player.
	 */
	final void openMediaPlayer() {
		if (this.surfaceHolder == null) {
			return;
		} else if (this.isAssetSource) {
			if (this.assetPath == null) {
				return;
			}
		} else if (this.videoUri == null) {
			return;
		}

		Intent intent = new Intent(StringDecoder.decodeWithSeedFirst((byte)-50, new byte[]{}, new byte[]{}));
		intent.putExtra(StringDecoder.decodeWithSeedFirst((byte)-50, new byte[]{}, new byte[]{}), StringDecoder.decodeWithSeedFirst((byte)-50, new byte[]{}, new byte[]{}));

		this.hostContext.sendBroadcast(intent);
		// Passing false keeps targetState, so a play request made before reopening survives on the
		// new player.
		this.releasePlayer(false);

		try {
			this.mediaPlayer = new MediaPlayer();

			this.mediaPlayer.setOnPreparedListener(this.internalPreparedListener);
			this.mediaPlayer.setOnVideoSizeChangedListener(this.videoSizeListener);
			this.mediaPlayer.setOnCompletionListener(this.completionListener);
			this.mediaPlayer.setOnErrorListener(this.errorListener);
			this.mediaPlayer.setOnBufferingUpdateListener(this.bufferingListener);
			this.mediaPlayer.setDisplay(this.surfaceHolder);
			this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			this.mediaPlayer.setScreenOnWhilePlaying(true);
			// Forces getDuration to query the new player instead of returning the old one's value.
			this.cachedDuration = -1;
			this.bufferPercent = 0;

			if (this.isAssetSource) {
				AssetFileDescriptor afd = this.hostContext.getAssets().openFd(this.assetPath);
				this.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				// MediaPlayer lets the caller close the descriptor once setDataSource has
				// returned.
				afd.close();
			} else {
				this.mediaPlayer.setDataSource(this.hostContext, this.videoUri);
			}

			this.mediaPlayer.prepareAsync();
			// 1 is PREPARING, so isInPlaybackState stays false until something changes the state
			// after preparation.
			this.currentState = 1;
		}
		catch (IOException exception) {
			AppLog.logVerbose(logTag, StringDecoder.decodeWithSeedFirst((byte)-50, new byte[]{}, new byte[]{}) + this.videoUri, exception);
			this.currentState = STATE_ERROR;
			this.targetState = STATE_ERROR;
			this.errorListener.onError(this.mediaPlayer, 1, 0);
		}
		catch (IllegalArgumentException exception) {
			AppLog.logVerbose(logTag, StringDecoder.decodeWithSeedFirst((byte)-50, new byte[]{}, new byte[]{}) + this.videoUri, exception);
			this.currentState = STATE_ERROR;
			this.targetState = STATE_ERROR;
			this.errorListener.onError(this.mediaPlayer, 1, 0);
		}
	}

	/**
	 * Does nothing when there is no player; reset comes before release, and only a true argument
	 * also clears targetState.
	 */
	final void releasePlayer(boolean clearTargetState) {
		if (this.mediaPlayer != null) {
			this.mediaPlayer.reset();
			this.mediaPlayer.release();
			this.mediaPlayer = null;
			this.currentState = STATE_STOPPED;

			if (clearTargetState) {
				this.targetState = STATE_STOPPED;
			}
		}
	}

	public void commArguFi(int x, int y, int width, int height) 
	{
		// Stored so refreshLayout can re-apply this box later, e.g. after the aspect setting
		// changes.
		this.layoutLeft = x;
		this.layoutTop = y;
		this.layoutWidth = width;
		this.layoutHeight = height;
		this.layoutVideo(x, y, width, height);
	}

	/**
	 * E.g. default 640 with AT_MOST 480 gives 480, with EXACTLY 480 gives 480 even for a smaller
	 * default, and with UNSPECIFIED gives 640; an unknown mode also returns the default.
	 */
	public int resolveSpecSize(int defaultSize, int forSpec) 
	{
		int result = defaultSize;
		int specMode = MeasureSpec.getMode(forSpec);
		int specSize = MeasureSpec.getSize(forSpec);
		
		switch (specMode) 
		{
			case MeasureSpec.UNSPECIFIED: 
			{
				break;
			}
			case MeasureSpec.AT_MOST:
			{
				result = Math.min(defaultSize, specSize);
				
				break;
			}
			case MeasureSpec.EXACTLY: 
			{
				result = specSize;
				
				break;
			}
		}

		return result;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
	{
		// Ignores the parent's specs: reports the computed video size once the video's own size is
		// known, else the raw box.
		if(this.videoWidth != 0 && this.videoHeight != 0) 
		{
			this.setMeasuredDimension(this.videoLayoutWidth, this.videoLayoutHeight);
		}
		else 
		{
			this.setMeasuredDimension(this.layoutWidth, this.layoutHeight);
		}
	}

	public void refreshLayout() 
	{
		if (this.parallelMode) 
		{
			this.layoutVideo(0, 0, this.parallelWidth, this.parallelHeight);
		}
		else 
		{
			this.layoutVideo(this.layoutLeft, this.layoutTop, this.layoutWidth, this.layoutHeight);
		}
	}

	public void parallelList(boolean isParallel, int width, int height) 
	{
		// Only a change of mode triggers relayout; a zero width or height keeps the previous
		// parallel size.
		if (this.parallelMode != isParallel) 
		{
			this.parallelMode = isParallel;

			if (width != 0 && height != 0) 
			{
				this.parallelWidth = width;
				this.parallelHeight = height;
			}

			this.refreshLayout();
		}
	}

	public void layoutVideo(int parentOffsetX, int parentOffsetY, int maxWidth, int maxHeight) 
	{
		// Unknown video size: fill the box as given.
		if (this.videoWidth == 0 || this.videoHeight == 0) {
			this.offsetX = parentOffsetX;
			this.offsetY = parentOffsetY;
			this.videoLayoutWidth = maxWidth;
			this.videoLayoutHeight = maxHeight;
		}
		else if (maxWidth != 0 && maxHeight != 0) {
			if (this.keepAspectRatio) {
				// Compares aspect ratios by cross multiplication, avoiding division. E.g. video
				// 1920x1080 in a 1000x1000 box: 1920000 > 1080000, so width 1000 and height
				// 1080*1000/1920 = 562 after integer division.
				if (this.videoWidth * maxHeight > maxWidth * this.videoHeight) {
					this.videoLayoutWidth = maxWidth;
					this.videoLayoutHeight = this.videoHeight * maxWidth / this.videoWidth;
				}
				else if (this.videoWidth * maxHeight < maxWidth * this.videoHeight) {
					this.videoLayoutWidth = this.videoWidth * maxHeight / this.videoHeight;
					this.videoLayoutHeight = maxHeight;
				}
				else {
					this.videoLayoutWidth = maxWidth;
					this.videoLayoutHeight = maxHeight;
				}

				// Centres the fitted video; in the example offsetY grows by (1000-562)/2 = 219.
				this.offsetX = parentOffsetX + (maxWidth - this.videoLayoutWidth) / 2;
				this.offsetY = parentOffsetY + (maxHeight - this.videoLayoutHeight) / 2;
			}
			else {
				this.offsetX = parentOffsetX;
				this.offsetY = parentOffsetY;
				this.videoLayoutWidth = maxWidth;
				this.videoLayoutHeight = maxHeight;
			}
		}
		else {
			// A box with a zero side falls back to the video's native size.
			this.offsetX = parentOffsetX;
			this.offsetY = parentOffsetY;
			this.videoLayoutWidth = this.videoWidth;
			this.videoLayoutHeight = this.videoHeight;
		}

		// Sets the surface buffer to the computed size and positions the view by top-left margins,
		// which take effect inside a FrameLayout parent.
		this.getHolder().setFixedSize(this.videoLayoutWidth, this.videoLayoutHeight);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.leftMargin = this.offsetX;
		layoutParams.topMargin = this.offsetY;
		layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
		this.setLayoutParams(layoutParams);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
		// A touch release toggles between pause and resume; returning true for every event keeps
		// the gesture coming to this view so the release arrives.
		if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) 
		{
			if (this.isPlaying()) 
			{
				this.pause();
			}
			else if (this.currentState == STATE_PAUSED) 
			{
				this.resumePlayback();
			}
		}

		return true;
	}

	@Override
	public void start() 
	{
		// Before preparation only targetState is recorded; the listener hears code 0 only when
		// playback really starts.
		if (this.isInPlaybackState()) 
		{
			this.mediaPlayer.start();
			this.currentState = STATE_PLAYING;
			
			if (this.playbackListener != null) 
			{
				this.playbackListener.onStateChanged(this.playerId, 0);
			}
		}

		this.targetState = STATE_PLAYING;
	}

	@Override
	public void pause() {
		if (this.isInPlaybackState() && this.mediaPlayer.isPlaying()) {
			this.mediaPlayer.pause();
			this.currentState = STATE_PAUSED;

			if (this.playbackListener != null) {
				// STATE_PREPARED is 1, the pause code the listener receives.
				this.playbackListener.onStateChanged(this.playerId, STATE_PREPARED);
			}
		}

		this.targetState = STATE_PAUSED;
	}

	public void stopPlayback() {
		// Unlike releasePlayer this stops rather than resets and always clears targetState.
		if (this.mediaPlayer != null) {
			this.mediaPlayer.stop();
			this.mediaPlayer.release();
			this.mediaPlayer = null;
			this.currentState = STATE_STOPPED;
			this.targetState = STATE_STOPPED;
		}
	}

	@Override
	public void seekTo(int msec) {
		// When not ready the position is kept in seekPosition instead of being sent to a player.
		if (this.isInPlaybackState()) {
			this.mediaPlayer.seekTo(msec);
			this.seekPosition = 0;
		}
		else {
			this.seekPosition = msec;
		}
	}

	public boolean isInPlaybackState() {
		boolean isENDenabled = false;
		if (this.mediaPlayer != null && this.currentState != STATE_ERROR) {
			isENDenabled = true;
		}

		// Needs a player and a state other than -1, 0 or 1, so PREPARED and STOPPED, sharing
		// values with PREPARING and IDLE, also count as not ready.
		return isENDenabled && this.currentState != STATE_IDLE && this.currentState != STATE_PREPARING;
	}

	@Override
	public boolean canPause() {
		return true;
	}

	@Override
	public boolean canSeekBackward() {
		return true;
	}

	@Override
	public boolean canSeekForward() {
		return true;
	}

	@Override
	public boolean isPlaying() {
		return this.isInPlaybackState() && this.mediaPlayer.isPlaying();
	}

	@Override
	public int getCurrentPosition() {
		return this.isInPlaybackState() ? this.mediaPlayer.getCurrentPosition() : 0;
	}

	@Override
	public int getDuration() {
		if (this.isInPlaybackState()) {
			// Only a positive value is cached, so 0 or -1 from the player is queried again on the
			// next call.
			if (this.cachedDuration > 0) {
				return this.cachedDuration;
			}

			this.cachedDuration = this.mediaPlayer.getDuration();
			return this.cachedDuration;
		}
		else {
			this.cachedDuration = -1;
			return this.cachedDuration;
		}
	}

	@Override
	public int getBufferPercentage() {
		// Reports 0 when there is no player, even though bufferPercent may hold an older value.
		return this.mediaPlayer != null ? this.bufferPercent : 0;
	}

	@Override
	public int getAudioSessionId() 
	{
		return this.mediaPlayer.getAudioSessionId();
	}

	@Override
	public void setVisibility(int visibility) 
	{
		// View.INVISIBLE records whether playback was running; any other value, including
		// View.GONE, restarts playback if that flag was set.
		switch (visibility) 
		{
			default: 
			{
				if (this.resumeOnVisible) 
				{
					this.start();
					this.resumeOnVisible = false;
				}
				
				break;
			}
			case View.INVISIBLE: 
			{
				// The assignment both stores and tests the playing flag, and saves the position
				// only when it was true.
				if (this.resumeOnVisible = this.isPlaying()) 
				{
					this.seekPosition = this.getCurrentPosition();
				}
				
				break;
			}
		}
		
		super.setVisibility(visibility);
	}

	public void resumePlayback() 
	{
		// Acts only from PAUSED and, unlike start, leaves targetState unchanged.
		if (this.isInPlaybackState() && this.currentState == STATE_PAUSED) 
		{
			this.mediaPlayer.start();
			this.currentState = STATE_PLAYING;
			
			if (this.playbackListener != null) 
			{
				this.playbackListener.onStateChanged(this.playerId, 0);
			}
		}
	}
	
	public void releaseResources()
	{
		// Keeps targetState, so a later reopen can still honour the last request.
		this.releasePlayer(false);
	}
	
	public void restartPlayback()
	{
		// Rewinds to 0 and plays, setting both states, but unlike start it does not notify the
		// playback listener.
		if(isInPlaybackState())
		{
			mediaPlayer.seekTo(0);

			mediaPlayer.start();
			
			currentState = STATE_PLAYING;
			
			targetState = STATE_PLAYING;
		}
	}
}
