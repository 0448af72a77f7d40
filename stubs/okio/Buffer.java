// Stand-in for Okio 1.x okio.Buffer: a chain of segments and its byte count.
package okio;

public final class Buffer {
  Segment head;
  long size;
}
