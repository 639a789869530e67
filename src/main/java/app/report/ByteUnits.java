/*
 * Converts a byte count to megabytes by dividing by 1048576 (1024 × 1024).
 */
package app.report;

public final class ByteUnits {
    public static final float bytesToMegabytes(long bytes) {
        return (float)bytes / 1048576.0F;
    }
}
