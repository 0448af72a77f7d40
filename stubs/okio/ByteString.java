// Stand-in for Okio 1.x okio.ByteString, beside the program's copies of Okio code in src/main/java/okio.
package okio;

import java.util.Arrays;
import java.util.Base64;

public class ByteString {
  final byte[] data;
  transient int hash;

  public ByteString(byte[] data) {
    this.data = data;
  }

  public byte getByte(int pos) {
    return data[pos];
  }

  public int size() {
    return data.length;
  }

  public String utf8() {
    return new String(data, Util.UTF_8);
  }

  public String base64() {
    return Base64.getEncoder().encodeToString(data);
  }

  byte[] internalArray() {
    return data;
  }

  public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
    return other.rangeEquals(otherOffset, data, offset, byteCount);
  }

  public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
    return offset >= 0 && offset <= data.length - byteCount && otherOffset >= 0
        && otherOffset <= other.length - byteCount
        && Util.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
  }

  public ByteString substring(int beginIndex, int endIndex) {
    // An endIndex past the end pads with zero bytes here, where Okio throws
    // IllegalArgumentException.
    return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
  }

  @Override
  public String toString() {
    // Always prints the bytes as UTF-8, unlike Okio, which prints [text=...] or [size=N hex=...].
    return "[size=" + data.length + " data=" + utf8() + "]";
  }
}
