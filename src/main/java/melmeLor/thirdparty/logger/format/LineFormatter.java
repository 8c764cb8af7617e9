package melmeLor.thirdparty.logger.format;

/**
 * Turns a log entry into the line that the file logger writes.
 */
public interface LineFormatter {
}
