package text.input;

import android.os.Build;
import android.view.inputmethod.EditorInfo;

import I0.N_2;

import O0.r_2;
import O0.s_2;
import O0.x_2;
import O0.y_2;

import androidx.core.view.inputmethod.EditorInfoCompat;

public abstract class EditorInfoKt {
    /**
     * True only when every bit of flag is set, not merely some of them.
     */
    private static final boolean hasFlag(int $this$hasFlag, int flag) {
        boolean var3;
        if(($this$hasFlag & flag) == flag) {
            var3 = true;
        } else {
            var3 = false;
        }

        return var3;
    }

    /**
     * Mask bit 8 marks the private IME options as defaulted, so none are written.
     */
    public static void updateEditorInfo$default(EditorInfo info, CharSequence initText, long initSelection, s_2 imeOptions, String[] mPrivateImeOptions, int mask, Object marker) {
        if((mask & 8) != 0) {
            mPrivateImeOptions = null;
        }

        updateEditorInfo(info, initText, initSelection, imeOptions, mPrivateImeOptions);
    }

    public static final void updateEditorInfo(EditorInfo $this$updateEditorInfo, CharSequence initText, long initSelection, s_2 imeOptions, String[] mPrivateImeOptions) {
        int var6 = imeOptions.e();
        // Results are EditorInfo IME action constants, for example 6 DONE and 0 UNSPECIFIED, and
        // any action outside these eight throws.
        if(r_2.m(var6, r_2.b.a())) {
            if(imeOptions.h()) {
                $this$updateEditorInfo.imeOptions = 6;
            } else {
                $this$updateEditorInfo.imeOptions = 0;
            }
        } else if(r_2.m(var6, r_2.b.e())) {
            $this$updateEditorInfo.imeOptions = 1;
        } else if(r_2.m(var6, r_2.b.c())) {
            $this$updateEditorInfo.imeOptions = 2;
        } else if(r_2.m(var6, r_2.b.d())) {
            $this$updateEditorInfo.imeOptions = 5;
        } else if(r_2.m(var6, r_2.b.f())) {
            $this$updateEditorInfo.imeOptions = 7;
        } else if(r_2.m(var6, r_2.b.g())) {
            $this$updateEditorInfo.imeOptions = 3;
        } else if(r_2.m(var6, r_2.b.h())) {
            $this$updateEditorInfo.imeOptions = 4;
        } else {
            if(!r_2.m(var6, r_2.b.b())) {
                throw new IllegalStateException("invalid ImeAction".toString());
            }

            $this$updateEditorInfo.imeOptions = 6;
        }

        imeOptions.g();
        // Runs only on API 24 and above, so older devices skip these options.
        if(Build.VERSION.SDK_INT >= 24) {
            EditorInfoApi24.instance.applyOptions($this$updateEditorInfo, imeOptions.d());
        }

        var6 = imeOptions.f();
        int inputType;
        if(y_2.n(var6, y_2.b.h())) {
            inputType = 1;
        } else if(y_2.n(var6, y_2.b.a())) {
            // Integer.MIN_VALUE is IME_FLAG_FORCE_ASCII, added on top of a plain text type.
            $this$updateEditorInfo.imeOptions |= Integer.MIN_VALUE;
            inputType = 1;
        } else if(y_2.n(var6, y_2.b.d())) {
            inputType = 2;
        } else if(y_2.n(var6, y_2.b.g())) {
            inputType = 3;
        } else if(y_2.n(var6, y_2.b.j())) {
            // Input types combine a class and a variation, for example 129 = 1 (text) | 128
            // (password) and 8194 = 2 (number) | 8192 (decimal).
            inputType = 17;
        } else if(y_2.n(var6, y_2.b.c())) {
            inputType = 33;
        } else if(y_2.n(var6, y_2.b.f())) {
            inputType = 129;
        } else if(y_2.n(var6, y_2.b.e())) {
            inputType = 18;
        } else {
            if(!y_2.n(var6, y_2.b.b())) {
                throw new IllegalStateException("Invalid Keyboard Type".toString());
            }

            inputType = 8194;
        }

        $this$updateEditorInfo.inputType = inputType;
        // When h() is false on a text-class type, 131072 marks it multi-line. For the first
        // action, 1073741824 (IME_FLAG_NO_ENTER_ACTION) also keeps Enter from firing an action.
        if(!imeOptions.h() && hasFlag($this$updateEditorInfo.inputType, 1)) {
            var6 = $this$updateEditorInfo.inputType | 131072;
            $this$updateEditorInfo.inputType = var6;
            if(r_2.m(imeOptions.e(), r_2.b.a())) {
                $this$updateEditorInfo.imeOptions |= 1073741824;
            }
        }

        // Capitalization (4096, 8192, 16384) and 32768 auto-correct apply only when bit 1 of the
        // type is set.
        if(hasFlag($this$updateEditorInfo.inputType, 1)) {
            var6 = imeOptions.c();
            if(x_2.i(var6, x_2.b.a())) {
                $this$updateEditorInfo.inputType |= 4096;
            } else if(x_2.i(var6, x_2.b.e())) {
                $this$updateEditorInfo.inputType |= 8192;
            } else if(x_2.i(var6, x_2.b.c())) {
                $this$updateEditorInfo.inputType |= 16384;
            }

            if(imeOptions.b()) {
                $this$updateEditorInfo.inputType |= 32768;
            }
        }

        // Selection start and end are both unpacked from the one long.
        $this$updateEditorInfo.initialSelStart = N_2.n(initSelection);
        $this$updateEditorInfo.initialSelEnd = N_2.i(initSelection);
        EditorInfoCompat.setInitialSurroundingText($this$updateEditorInfo, initText);
        if(mPrivateImeOptions != null) {
            EditorInfoCompat.setContentMimeTypes($this$updateEditorInfo, mPrivateImeOptions);
        }

        // 33554432 is IME_FLAG_NO_FULLSCREEN, and it is set on every path.
        $this$updateEditorInfo.imeOptions |= 33554432;
        // Handwriting stays off for the password keyboard types
        if(H.c_2.a() && !y_2.n(imeOptions.f(), y_2.b.f()) && !y_2.n(imeOptions.f(), y_2.b.e())) {
            EditorInfoCompat.setStylusHandwritingEnabled($this$updateEditorInfo, true);
            EditorInfoHandwriting.instance.enable($this$updateEditorInfo);
        } else {
            // The flag is set explicitly to false so an earlier true does not carry over.
            EditorInfoCompat.setStylusHandwritingEnabled($this$updateEditorInfo, false);
        }
    }
}
