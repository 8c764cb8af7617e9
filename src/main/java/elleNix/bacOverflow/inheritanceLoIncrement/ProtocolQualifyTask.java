/*
 * Defers a call to protocolDynamic.qualifiedOptiProcedure with the captured text until the task is
 * run.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class ProtocolQualifyTask implements Runnable {
    final protocolDynamic protocol;
    final String text;

    ProtocolQualifyTask(protocolDynamic dynamic, String s) {
        protocol = dynamic;
        text = s;
    }

    @Override
    public void run() {
        protocolDynamic.qualifiedOptiProcedure(text);
    }
}
