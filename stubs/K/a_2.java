// Stand-in for androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior (obfuscated name K.a_2).
package K;

public enum a_2 {
    MergeIfPossible
}
