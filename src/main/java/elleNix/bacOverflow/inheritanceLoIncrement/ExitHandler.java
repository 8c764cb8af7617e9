/*
 * Calls reset on memberwiseScList, then posts a decoded event name with an empty payload through
 * SplashOverlay when the completion callback fires.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.CompletionCallback;
import melmeLor.beneFile.iteratorForm.SplashOverlay;

class ExitHandler implements CompletionCallback
{
	@Override
	public void onComplete() 
	{
		memberwiseScList.reset();
		
		String eventName = StringDecoder.decodeWithSeedFirst((byte)29, new byte[]{}, new byte[]{});
		
		SplashOverlay.postEvent(eventName, "");
	}
}
