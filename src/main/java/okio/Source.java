package okio;

import java.io.Closeable;
import java.io.IOException;

/**
 * Supplies a stream of bytes.
 */
public interface Source extends Closeable {
  /**
   * Reads bytes from this source into {@code sink}.
   */
  long read(Buffer sink, long byteCount) throws IOException;

  /**
   * Same signature as Closeable.close, redeclared on this interface.
   */
  @Override void close() throws IOException;
}
