/*
 * Maps a timeUs value using a period sequence and a player timeline.
 */
package unnamed;

public interface TimeMapper {
    long mapTime(PeriodSequence mediaPeriodInfoSequence, Timeline3 playerTimeline, long timeUs);
}
