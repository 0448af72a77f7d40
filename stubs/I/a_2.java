// Stand-in for a Compose foundation text-input session state (obfuscated name I.a_2; a guess): only named as a
// return type by text/input/TextInputKt.
package I;

public interface a_2 {
}
