// Stand-in for kotlin.collections.IntIterator (renamed w6.IntIterator); extends the real class.
package w6;

public abstract class IntIterator extends kotlin.collections.IntIterator {
}
