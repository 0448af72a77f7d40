// Stand-in for Okio 1.x okio.Segment: one array of a buffer's chain.
package okio;

final class Segment {
  final byte[] data = new byte[8192];
  int pos;
  int limit;
  boolean shared;
  Segment next;
}
