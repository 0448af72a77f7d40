// Stand-in for a Compose foundation text-input service (obfuscated name I.c_2; a guess): only named as a return type
// by text/input/TextInputKt.
package I;

public interface c_2 {
}
