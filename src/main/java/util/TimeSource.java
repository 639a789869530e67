/*
 * Abstracts reading the current time so another source can replace the system clock.
 */
package util;

public interface TimeSource {

    long now();
}
