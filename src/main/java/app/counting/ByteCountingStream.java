/*
 * Counts the bytes written to this OutputStream without keeping them, so the total can be read
 * from getCount after writing.
 */
package app.counting;

import java.io.OutputStream;

// Discards everything written and only counts the bytes.
final class ByteCountingStream extends OutputStream {
    private long count = 0;

    long getCount() {
        return count;
    }

    @Override
    public void write(int b) {
        count += 1;
    }

    @Override
    public void write(byte[] b) {
        count += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // The (off + len) < 0 test catches int overflow: with off 1 and len Integer.MAX_VALUE the
        // sum wraps negative and passes the other checks.
        if (off < 0 || off > b.length || len < 0 || (off + len) > b.length || (off + len) < 0) {
            throw new IndexOutOfBoundsException();
        }
        count += len;
    }
}
