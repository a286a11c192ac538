package util;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {
    /** The file's size in the unit (0 for a missing file), e.g. 1.5 for a file of 1.5 MB in MB. */
    public static double fileSize(File file, SizeUnit unit) {
        return (double) file.length() / unit.bytes;
    }
}
