// Stand-in for Okio 1.x okio.Buffer: a chain of segments and its byte count.
package bytes;

public final class Buffer {
  Segment head;
  long size;
}
