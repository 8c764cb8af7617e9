/*
 * Receives log lines that memberwiseScList hands on (see memberwiseScList.setLogForwarder).
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

public interface LogHandler {
    void forward(String tag, String content);
}
