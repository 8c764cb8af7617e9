/*
 * Runnable with no state that writes one error-level log entry under the shared tag and then calls
 * portTargetInitialization.fuMacroCharacter.
 */
package melmeLor.commandSupportBuild.purchase;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * 记录日志并调用 fuMacroCharacter
 */
class MacroCharacterTask implements Runnable {
    
    MacroCharacterTask() {
    }
    
    @Override
    public void run() {
        AppLog.logError(portTargetInitialization.getLogTag(), 
                StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xab));
        portTargetInitialization.fuMacroCharacter();
    }
}
