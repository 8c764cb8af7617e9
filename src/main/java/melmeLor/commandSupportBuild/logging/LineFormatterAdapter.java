package melmeLor.commandSupportBuild.logging;

import melmeLor.thirdparty.logger.format.LineFormatter;
import melmeLor.thirdparty.logger.format.LogFormatter;

/**
 * Lets an older {@link LogFormatter} serve as the line formatter of a {@link FileLoggerBuilder}.
 */
@SuppressWarnings("deprecation")
class LineFormatterAdapter implements LineFormatter {

    final FileLoggerBuilder builder;
    final LogFormatter formatter;

    LineFormatterAdapter(FileLoggerBuilder builder, LogFormatter formatter) {
        this.builder = builder;
        this.formatter = formatter;
    }
}
