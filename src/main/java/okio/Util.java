/*
 * Byte-array helpers: arrayRangeEquals returns at the first differing byte, and
 * checkOffsetAndCount rejects a range that overruns a buffer of the given size.
 */
package okio;

import java.nio.charset.Charset;

abstract class Util {
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  /**
   * Does no bounds checks, so ranges outside either array throw ArrayIndexOutOfBoundsException.
   */
  public static boolean arrayRangeEquals(
      byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
    // A byteCount of zero or less never enters the loop, so the ranges count as equal.
    for (int i = 0; i < byteCount; i++) {
      if (a[i + aOffset] != b[i + bOffset]) {
        return false;
      }
    }
    return true;
  }

  public static void checkOffsetAndCount(long size, long offset, long byteCount) {
    // The OR is negative if either value is. Comparing size - offset avoids overflowing offset +
    // byteCount.
    if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
      // Example: size 10, offset 4, byteCount 7 gives 10 - 4 = 6, which is less than 7, so it
      // throws; byteCount 6 would pass.
      throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s",
          size, offset, byteCount));
    }
  }
}
