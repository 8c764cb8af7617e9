package melmeLor.thirdparty.logger.format;

/**
 * The older form of a log line formatter; the file logger takes it through an adapter.
 */
@Deprecated
public interface LogFormatter {
}
