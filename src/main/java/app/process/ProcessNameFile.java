/*
 * Reads the process's command line from procfs and keeps the part before the first NUL byte as the
 * process name. Each call opens, reads and closes the file.
 */
package app.process;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads the current process name from /proc/self/cmdline.
 */
public final class ProcessNameFile {

    private ProcessNameFile() {
    }

    /**
     * The first NUL-terminated word of the command line, or null when it can't be read.
     */
    public static String readProcessName() {
        // One read fills at most 256 bytes, so a longer name comes back cut short.
        byte[] buffer = new byte[256];
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            // For an empty file, read returns -1, the loop never runs and null is returned.
            int length = in.read(buffer);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end, "UTF-8") : null;
        } catch (IOException e) {
            return null;
        }
    }
}
