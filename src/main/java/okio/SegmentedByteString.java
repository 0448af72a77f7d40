/*
 * Presents the bytes of an okio Buffer's segment chain as one immutable ByteString without copying
 * them. The constructor records each segment's array and start position in directory and marks the
 * segments shared, so the buffer will not write into them. Single-byte reads find their segment by
 * binary search over the running byte counts. The comparisons walk the segments piece by piece.
 * utf8, substring, base64 and toString first copy everything into a flat ByteString. The hash is
 * cached in the inherited hash field.
 */
package okio;

import java.util.Arrays;

/**
 * A ByteString composed of the segments of a buffer.
 */
final class SegmentedByteString extends ByteString {
  /**
   * The byte arrays of the segments.
   */
  final transient byte[][] segments;
  /**
   * The first segments.length entries hold the running byte count at the end of each segment,
   * followed by segments.length entries holding the position where each segment's bytes start
   * in its array.
   */
  final transient int[] directory;

  SegmentedByteString(Buffer buffer, int byteCount) {
    super(null);
    Util.checkOffsetAndCount(buffer.size, 0, byteCount);
    Segment head = buffer.head;
    int segmentCount = 0;
    // The first pass only counts segments to size both arrays. An empty segment inside the range
    // throws AssertionError.
    for (int cur = 0; cur < byteCount; ) {
      if (head.limit == head.pos) {
        throw new AssertionError("s.limit == s.pos");
      }
      cur += head.limit - head.pos;
      segmentCount++;
      head = head.next;
    }
    segments = new byte[segmentCount][];
    directory = new int[segmentCount * 2];
    int segmentIndex = 0;
    head = buffer.head;
    for (int cur = 0; cur < byteCount; ) {
      segments[segmentIndex] = head.data;
      cur += head.limit - head.pos;
      // The last segment is capped at byteCount; each segment is marked shared because its
      // data is now referenced by this string.
      if (cur > byteCount) cur = byteCount;
      // Example: segments with 5 and 8 readable bytes and byteCount 10 give directory = [5, 10,
      // pos0, pos1]. The second end is capped at 10, not 13.
      directory[segmentIndex] = cur;
      directory[segments.length + segmentIndex] = head.pos;
      head.shared = true;
      segmentIndex++;
      head = head.next;
    }
  }

  private int segmentIndex(int pos) {
    // The search looks for pos + 1 among the segment end counts. With ends [5, 10], pos 4 finds 5
    // at index 0. pos 5 misses, and binarySearch returns -2, so ~(-2) gives segment 1.
    int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
    return i >= 0 ? i : ~i;
  }

  private ByteString toByteString() {
    return new ByteString(toByteArray());
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ByteString) {
      ByteString that = (ByteString) o;
      return that.size() == size() && rangeEquals(0, that, 0, size());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A zero hash means "not yet computed". A string whose real hash is 0 is recomputed on every
    // call.
    int result = hash;
    if (result != 0) {
      return result;
    }
    result = 1;
    int start = 0;
    int segmentCount = segments.length;
    for (int s = 0; s < segmentCount; s++) {
      byte[] segment = segments[s];
      int segmentOffset = directory[segmentCount + s];
      int end = directory[s];
      // The segment holds end - start logical bytes, read from its array starting at
      // segmentOffset.
      int limit = end - start + segmentOffset;
      for (int i = segmentOffset; i < limit; i++) {
        result = 31 * result + segment[i];
      }
      start = end;
    }
    hash = result;
    return result;
  }

  @Override
  public byte getByte(int pos) {
    // The position is checked against the total size, which is the last end count.
    Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1);
    int segment = segmentIndex(pos);
    // Example: with ends [5, 10], pos 7 is in segment 1, which starts at logical 5. The byte is
    // read at array index 7 - 5 + pos1.
    int segmentPos = segment == 0 ? 0 : directory[segment - 1];
    int segmentOffset = directory[segments.length + segment];
    return segments[segment][pos - segmentPos + segmentOffset];
  }

  @Override
  public String utf8() {
    return toByteString().utf8();
  }

  @Override
  byte[] internalArray() {
    // This returns a new copy on each call, not a shared array.
    return toByteArray();
  }

  @Override
  public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
    // A range outside this string returns false instead of throwing.
    if (offset < 0 || offset > size() - byteCount) {
      return false;
    }

    for (int s = segmentIndex(offset); byteCount > 0; s++) {
      final int segmentOffset = s == 0 ? 0 : directory[s - 1];
      final int segmentSize = directory[s] - segmentOffset;
      // The step ends at whichever comes first: the bytes still to compare, or the end of this
      // segment (directory[s]).
      final int stepSize = Math.min(byteCount, segmentSize + segmentOffset - offset);
      int dataOffset = directory[segments.length + s];
      if (!other.rangeEquals(otherOffset, segments[s], offset - segmentOffset + dataOffset,
          stepSize)) {
        return false;
      }
      offset += stepSize;
      otherOffset += stepSize;
      byteCount -= stepSize;
    }
    return true;
  }

  @Override
  public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
    if (offset < 0 || offset > size() - byteCount || otherOffset < 0
        || otherOffset > other.length - byteCount) {
      return false;
    }

    for (int s = segmentIndex(offset); byteCount > 0; s++) {
      final int segmentOffset = s == 0 ? 0 : directory[s - 1];
      final int segmentSize = directory[s] - segmentOffset;
      final int stepSize = Math.min(byteCount, segmentSize + segmentOffset - offset);
      int dataOffset = directory[segments.length + s];
      if (!Util.arrayRangeEquals(segments[s], offset - segmentOffset + dataOffset, other,
          otherOffset, stepSize)) {
        return false;
      }
      offset += stepSize;
      otherOffset += stepSize;
      byteCount -= stepSize;
    }
    return true;
  }

  @Override
  public int size() {
    return directory[segments.length - 1];
  }

  @Override
  public ByteString substring(int beginIndex, int endIndex) {
    return toByteString().substring(beginIndex, endIndex);
  }

  @Override
  public String toString() {
    return toByteString().toString();
  }

  @Override
  public String base64() {
    return toByteString().base64();
  }

  public byte[] toByteArray() {
    int[] directory = this.directory;
    byte[][] segments = this.segments;
    byte[] result = new byte[directory[segments.length - 1]];
    int offset = 0;
    for (int s = 0, segmentsLength = segments.length; s < segmentsLength; s++) {
      int pos = directory[segmentsLength + s];
      int limit = directory[s];
      // offset equals the previous segment's end, so limit - offset is exactly this segment's byte
      // count.
      System.arraycopy(segments[s], pos, result, offset, limit - offset);
      offset = limit;
    }
    return result;
  }
}
