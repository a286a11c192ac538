package util;

/**
 * Units of a file size, with their number of bytes.
 */
public enum SizeUnit {
    B(1), KB(1024), MB(1024 * 1024);

    public final long bytes;

    SizeUnit(long bytes) {
        this.bytes = bytes;
    }
}
