package metadata;

import A.I_2;

import P.n_2;
import P.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The metadata dialog's composable lambdas that capture nothing, created once and shared.
 */
public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    private static final Function3 buttonContent = X.c_2.c(1520466431, false, new ButtonContent());

    private ComposableSingletons() {
    }

    /**
     * The label of the top bar's text button.
     */
    public final Function3 buttonContent() {
        return buttonContent;
    }

    static final class ButtonContent extends Lambda implements Function3 {
        ButtonContent() {
            super(3);
        }

        public final void render(I_2 rowScope, n_2 composer, int changed) {
            Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
            if ((changed & 81) == 16 && composer.H()) {
                composer.f();
                return;
            }
            if (q_2.H()) {
                q_2.Q(1520466431, changed, -1, "metadata.ComposableSingletons.buttonContent.<anonymous>");
            }
            N.T0_2.b(E0.i_2.a(fp.oblanor.R.string.metadata_report, composer, 0), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (q_2.H()) {
                q_2.P();
            }
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            render((I_2) rowScope, (n_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
