/*
 * Durations in seconds, the unit NamedCache.put takes for its timeout; for example,
 * SECONDS_PER_DAY works out to 86400.
 */
package melmeLor.beneFile.iteratorForm.cache;

public interface TimeConstants {

    int ONE_SECOND = 1;

    int SECONDS_PER_MINUTE = 60;

    int SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60;

    int SECONDS_PER_DAY = SECONDS_PER_HOUR * 24;
}
