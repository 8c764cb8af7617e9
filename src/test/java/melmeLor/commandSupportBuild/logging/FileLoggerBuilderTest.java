package melmeLor.commandSupportBuild.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import TaskQueue.TriggeringPolicy;

import org.junit.Test;

import rolling.RollingPolicyAdapter;

public class FileLoggerBuilderTest {

    @Test
    public void buildKeepsItsValuesAndFillsTheRest() {
        FileLogger logger = new FileLoggerBuilder("log.txt").setDirectory("logs")
                .setTriggeringPolicy(new TriggeringPolicy() {
                }).build();
        assertEquals("logs", logger.directory);
        assertEquals("log.txt", logger.path);
        assertEquals(RollingPolicyAdapter.class, logger.sizeLimiter.getClass());
        assertNotNull(logger.formatter);
        assertNotNull(logger.queue);
        assertNotNull(logger.fileSelector);
    }
}
