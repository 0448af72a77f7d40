// Stand-in for kotlin.enums.EnumEntries (obfuscated name C6.a_2); extends the real interface.
package C6;

public interface a_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
