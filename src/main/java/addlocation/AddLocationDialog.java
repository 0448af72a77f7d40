package addlocation;

import A.G_2;
import A.J_2;
import A.l_2;

import androidx.fragment.app.FragmentViewModelLazyKt;

import I0.P_2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import N.P0_2;
import N.T0_2;
import N.o0_2;

import N0.B_2;

import P.M1_2;
import P.S0_2;
import P.e1_2;
import P.k_2;
import P.n_2;
import P.z_2;

import V0.y_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import base.BaseDialogFragment;

import c0.c_2;

import app.model.FullLocation;

import resources.ColorRes;
import resources.StringRes;

import theme.AppThemeKt;

import app.ui.ViewUtils;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.viewmodel.LocationViewModelFactory;

import z0.I_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.fragment.app.Fragment;

/**
 * Dialog that shows either a loading row or a title field, followed by two buttons. Results are
 * reported to the listener passed at construction.
 */
public final class AddLocationDialog extends BaseDialogFragment {
    private final Listener listener;
    private final Lazy viewModelLazy;
    public LocationViewModelFactory viewModelFactory;
    public static final int dialogFlags = 8;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public interface Listener {
        void onLocationAdded(FullLocation fullLocation);

        void onCancelled();
    }
    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates a new dialog on every call and returns it so the caller can keep a handle to it.
         */
        public final AddLocationDialog show(FragmentManager fragmentManager, Listener listener) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(listener, "listener");
            AddLocationDialog dialog = new AddLocationDialog(listener);
            dialog.show(fragmentManager, "ProgressDialog");
            return dialog;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The view model is created lazily, so viewModelFactory only needs to be set before the first
     * getViewModel call, not before construction.
     */
    public AddLocationDialog(final Listener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;

        // The field is read when the factory is requested, not when this producer is built, so
        // injection after construction still takes effect.
        Function0 factoryProducer = new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return getViewModelFactory();
            }
        };

        // The dialog itself owns the view model store
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Fragment invoke() {
                return AddLocationDialog.this;
            }
        };

        // Holding the owner behind a lazy value means nothing on the fragment is touched while the
        // constructor runs.
        final Lazy viewModels = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        final Function0 extrasProducer = null;
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddLocationViewModel.class), new Function0() {
            @Override
            public final ViewModelStore invoke() {
                return ((ViewModelStoreOwner) viewModels.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final CreationExtras invoke() {
                CreationExtras extras;
                // extrasProducer is always null, so this branch never runs. Extras come from the
                // owner's defaults, or from the fixed fallback when the owner provides none.
                if (extrasProducer != null) {
                    extras = (CreationExtras) extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModels.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    defaultsOwner = null;
                }
                if (defaultsOwner != null) {
                    extras = defaultsOwner.getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            }
        }, factoryProducer);
    }

    private final AddLocationViewModel getViewModel() {
        return (AddLocationViewModel) viewModelLazy.getValue();
    }

    /**
     * Acts on the host activity's window, not the dialog's own window. It does nothing when the
     * fragment is detached or the activity has no window. The same flag is added for true and
     * cleared for false.
     */
    private final void setKeepScreenOn(boolean keep) {
        if (keep) {
            Activity activity = getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.addFlags(128);
                }
            }
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.clearFlags(128);
                }
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view requests the location again.
        this.getViewModel().observeLocation();
        // IdleEvent dismisses the dialog. ResetEvent only notifies the listener and leaves the
        // dialog open. ShowSuccess forwards the new location, and KeepScreenOn toggles the window
        // flag. Any other event is ignored.
        ViewUtils.observeNonNull(this, this.getViewModel().getEvents(), new Function1() {
            public final void invoke(AddLocationViewModel.UiEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (Intrinsics.areEqual(it, AddLocationViewModel.UiEvent.IdleEvent.INSTANCE)) {
                    dismiss();
                } else if (Intrinsics.areEqual(it, AddLocationViewModel.UiEvent.ResetEvent.INSTANCE)) {
                    listener.onCancelled();
                } else if (it instanceof AddLocationViewModel.UiEvent.ShowSuccess) {
                    listener.onLocationAdded(((AddLocationViewModel.UiEvent.ShowSuccess) it).getNewLocation());
                } else if (it instanceof AddLocationViewModel.UiEvent.KeepScreenOn) {
                    setKeepScreenOn(((AddLocationViewModel.UiEvent.KeepScreenOn) it).getKeepOn());
                }

            }

            @Override
            public Object invoke(Object o) {
                invoke((AddLocationViewModel.UiEvent) o);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Lays out a full-width column: the title box, a spacer, then either the loading row or the
     * title field, and finally the button row.
     */
    private final void renderContent(n_2 composer, final int changed) {
        n_2 currentComposer = composer.A(-2100151707);
        if (P.q_2.H()) {
            P.q_2.Q(-2100151707, changed, -1, "fp.oblanor.screen.record.addlocationdialog.AddNewLocationDialog.DialogContent (AddNewLocationDialog.kt:104)");
        }
        // This locally built UiState is only shown until the view model's state stream delivers
        // its first value.
        AddLocationViewModel.UiState state = (AddLocationViewModel.UiState) Y.b_2.a(getViewModel().getUiState(), new AddLocationViewModel.UiState(false, null, false, 7, null), currentComposer, 8).getValue_2();
        c_2.a_2 alignments = c_2.a;
        c_2.b_2 columnAlignment = alignments.f();
        e_2.a_2 rowModifier = e_2.a_5;
        e_2 fillWidth = s_2.g(rowModifier, 0.0F, 1, null);
        A.a_2 arrangements = A.a_2.a;
        I_2 columnPolicy = A.h_2.a(arrangements.f(), columnAlignment, currentComposer, 48);
        int compositionKey = k_2.a(currentComposer, 0);
        z_2 locals = currentComposer.t();
        e_2 materialized = androidx.compose.ui.c_2.e(currentComposer, fillWidth);
        B0.g_2.a_2 uiNode = B0.g_2.a_5;
        Function0 init = uiNode.a();
        // The box, row and button layouts below repeat this same sequence. Each node opened here
        // is closed by a matching N() call, in reverse order of opening.
        if (!(currentComposer.Q() instanceof P.g_2)) {
            k_2.c();
        }
        currentComposer.G();
        if (currentComposer.r()) {
            currentComposer.E(init);
        } else {
            currentComposer.v();
        }

        n_2 columnUpdater = M1_2.a(currentComposer);
        M1_2.b(columnUpdater, columnPolicy, uiNode.e());
        M1_2.b(columnUpdater, locals, uiNode.g());
        Function2 block = uiNode.b();
        if (columnUpdater.r() || !Intrinsics.areEqual(columnUpdater.i(), compositionKey)) {
            columnUpdater.F(compositionKey);
            columnUpdater.h(compositionKey, block);
        }

        M1_2.b(columnUpdater, materialized, uiNode.f());
        e_2 boxModifier = l_2.a.b(rowModifier, alignments.j());
        I_2 boxPolicy = androidx.compose.foundation.layout.f_2.h(alignments.n(), false);
        int boxKey = k_2.a(currentComposer, 0);
        z_2 boxLocals = currentComposer.t();
        e_2 boxMaterialized = androidx.compose.ui.c_2.e(currentComposer, boxModifier);
        Function0 boxInit = uiNode.a();
        if (!(currentComposer.Q() instanceof P.g_2)) {
            k_2.c();
        }
        currentComposer.G();
        if (currentComposer.r()) {
            currentComposer.E(boxInit);
        } else {
            currentComposer.v();
        }

        n_2 boxUpdater = M1_2.a(currentComposer);
        M1_2.b(boxUpdater, boxPolicy, uiNode.e());
        M1_2.b(boxUpdater, boxLocals, uiNode.g());
        Function2 boxBlock = uiNode.b();
        if (boxUpdater.r() || !Intrinsics.areEqual(boxUpdater.i(), boxKey)) {
            boxUpdater.F(boxKey);
            boxUpdater.h(boxKey, boxBlock);
        }

        M1_2.b(boxUpdater, boxMaterialized, uiNode.f());
        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        // The title switches strings while loading, so the same slot shows either the loading or
        // the add heading.
        String title = E0.i_2.a(state.getIsLocationLoading() ? StringRes.location_loading_title : StringRes.add_location_title, currentComposer, 0);
        B_2 fontWeight = B_2.w.f();
        long fontSize = y_2.g(16);
        T0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new P_2(0L, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                        null, null, 0, 0, null, 16777209, null), currentComposer, 0, 0, 65534);
        currentComposer.N();
        A.K_2.a(s_2.h(rowModifier, V0.i_2.l(32)), currentComposer, 6);
        // While loading, a progress row takes the place of the title field, so no title can be
        // entered until loading ends.
        if (state.getIsLocationLoading()) {
            currentComposer.S(-1729280086);
            c_2.c_3 rowAlignment = alignments.h();
            I_2 rowPolicy = G_2.b(arrangements.e(), rowAlignment, currentComposer, 48);
            int rowKey = k_2.a(currentComposer, 0);
            z_2 rowLocals = currentComposer.t();
            e_2 rowMaterialized = androidx.compose.ui.c_2.e(currentComposer, rowModifier);
            Function0 rowInit = uiNode.a();
            if (!(currentComposer.Q() instanceof P.g_2)) {
                k_2.c();
            }
            currentComposer.G();
            if (currentComposer.r()) {
                currentComposer.E(rowInit);
            } else {
                currentComposer.v();
            }

            n_2 rowUpdater = M1_2.a(currentComposer);
            M1_2.b(rowUpdater, rowPolicy, uiNode.e());
            M1_2.b(rowUpdater, rowLocals, uiNode.g());
            Function2 rowBlock = uiNode.b();
            if (rowUpdater.r() || !Intrinsics.areEqual(rowUpdater.i(), rowKey)) {
                rowUpdater.F(rowKey);
                rowUpdater.h(rowKey, rowBlock);
            }

            M1_2.b(rowUpdater, rowMaterialized, uiNode.f());
            J_2 rowScope = J_2.a;
            o0_2.b(null, 0L, 0.0F, 0L, 0, currentComposer, 0, 31);
            A.K_2.a(s_2.r(rowModifier, V0.i_2.l(8)), currentComposer, 6);
            T0_2.b(E0.i_2.a(StringRes.location_loading_message, currentComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, currentComposer, 0, 0, 131070);
            currentComposer.N();
            A.K_2.a(s_2.h(rowModifier, V0.i_2.l(16)), currentComposer, 6);
            currentComposer.D();
        } else {
            currentComposer.S(-1728843141);
            // The field always shows the view model's title, and every edit is sent straight back
            // to it; the text is not kept locally.
            P0_2.a(state.getLocationTitle(), new Function1() {
                public final void invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    getViewModel().onLocationTitleChanged(it);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((String) o);
                    return Unit.INSTANCE;
                }
            }, null, false, false, null, AddLocationDialogComposables.INSTANCE.getIconComposable(), null, null, null, false, null, null,
                    null, false, 0, 0, null, null, null, currentComposer, 1572864, 0, 1048508);
            currentComposer.D();
        }

        I_2 buttonsPolicy = G_2.b(arrangements.e(), alignments.k(), currentComposer, 0);
        int buttonsKey = k_2.a(currentComposer, 0);
        z_2 buttonsLocals = currentComposer.t();
        e_2 buttonsMaterialized = androidx.compose.ui.c_2.e(currentComposer, rowModifier);
        Function0 buttonsInit = uiNode.a();
        if (!(currentComposer.Q() instanceof P.g_2)) {
            k_2.c();
        }
        currentComposer.G();
        if (currentComposer.r()) {
            currentComposer.E(buttonsInit);
        } else {
            currentComposer.v();
        }

        n_2 buttonsUpdater = M1_2.a(currentComposer);
        M1_2.b(buttonsUpdater, buttonsPolicy, uiNode.e());
        M1_2.b(buttonsUpdater, buttonsLocals, uiNode.g());
        Function2 buttonsBlock = uiNode.b();
        if (buttonsUpdater.r() || !Intrinsics.areEqual(buttonsUpdater.i(), buttonsKey)) {
            buttonsUpdater.F(buttonsKey);
            buttonsUpdater.h(buttonsKey, buttonsBlock);
        }

        M1_2.b(buttonsUpdater, buttonsMaterialized, uiNode.f());
        J_2 buttonsScope = J_2.a;
        Function0 onDismiss = new Function0() {
            public final void dismissClicked() {
                getViewModel().onDismissed();
            }

            @Override
            public Object invoke() {
                dismissClicked();
                return Unit.INSTANCE;
            }
        };
        AddLocationDialogComposables composables = AddLocationDialogComposables.INSTANCE;
        // The first button always calls onDismissed and is always enabled. The second calls
        // onOkClicked and is enabled only when the state allows it.
        N.k_2.d(onDismiss, null, false, null, null, null, null, null, null, composables.getCancelButtonComposable(), currentComposer, 805306368, 510);
        N.k_2.d(new Function0() {
            public final void okClicked() {
                getViewModel().onOkClicked();
            }

            @Override
            public Object invoke() {
                okClicked();
                return Unit.INSTANCE;
            }
        }, null, state.isOkEnabled(), null, null, null, null, null, null, composables.getConfirmButtonComposable(), currentComposer, 805306368, 506);
        currentComposer.N();
        currentComposer.N();
        if (P.q_2.H()) {
            P.q_2.P();
        }

        // When recomposition is needed, the method is re-entered with the caller's flags plus the
        // low bit. For example, 8 becomes 9 before it passes through S0_2.a.
        e1_2 restartScope = currentComposer.U();
        if (restartScope != null) {
            restartScope.a(new Function2() {
                public final void invoke(n_2 composer, int force) {
                    renderContent(composer, S0_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((n_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window is centred and given a transparent background, so only the background drawn
        // in Compose is visible.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        return dialog;
    }

    /**
     * If the field has not been injected yet, q_2.s is called with the field name and null is
     * returned instead of a factory.
     */
    public final LocationViewModelFactory getViewModelFactory() {
        LocationViewModelFactory factory = viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            return null;
        }
        return factory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Back presses and taps outside do not close the dialog. Closing only happens through view
        // model events and the listener.
        this.setCancelable(false);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        // A new ComposeView is built each time the view is created, and its content is set once
        // here.
        final ComposeView composeView = new ComposeView(context, null, 0, 6, null);
        composeView.setContent(X.c_2.c(1213321136, true, new Function2() {
            public final void invoke(n_2 composer, int changed) {
                // The body is skipped when the incoming flags and the composer both allow it; the
                // inner lambda uses the same check.
                if ((changed & 0xb) == 2 && composer.H()) {
                    composer.f();
                } else {
                    if (P.q_2.H()) {
                        P.q_2.Q(1213321136, changed, -1, "fp.oblanor.screen.record.addlocationdialog.AddNewLocationDialog.onCreateView.<anonymous>.<anonymous> (AddNewLocationDialog.kt:81)");
                    }

                    AppThemeKt.AppTheme(null, false, false, false, false, false,
                            X.c_2.e(-97322720, true, new Function2() {
                                public final void invoke(n_2 composer, int force) {
                                    if ((force & 0xb) == 2 && composer.H()) {
                                        composer.f();
                                    } else {
                                        if (P.q_2.H()) {
                                            P.q_2.Q(-97322720, force, -1, "fp.oblanor.screen.record.addlocationdialog.AddNewLocationDialog.onCreateView.<anonymous>.<anonymous>.<anonymous> (AddNewLocationDialog.kt:82)");
                                        }

                                        e_2 background = androidx.compose.foundation.a_2.a(e_2.a_5, E0.b_2.a(ColorRes.dialog_background, composer, 0), F.i_2.c(V0.i_2.l(4)));
                                        // Start, top and end use 16, and the bottom uses 8. The
                                        // 200 is applied by the outer s_2.r call.
                                        float padding = 16;
                                        float start = V0.i_2.l(padding);
                                        float end = V0.i_2.l(padding);
                                        e_2 dialogModifier = s_2.r(androidx.compose.foundation.layout.p_2.l(background, start, V0.i_2.l(padding), end, V0.i_2.l(8)), V0.i_2.l(200));
                                        I_2 boxPolicy = androidx.compose.foundation.layout.f_2.h(c_2.a.n(), false);
                                        int compositionKey = k_2.a(composer, 0);
                                        z_2 locals = composer.t();
                                        e_2 materialized = androidx.compose.ui.c_2.e(composer, dialogModifier);
                                        B0.g_2.a_2 uiNode = B0.g_2.a_5;
                                        Function0 init = uiNode.a();
                                        if (!(composer.Q() instanceof P.g_2)) {
                                            k_2.c();
                                        }
                                        composer.G();
                                        if (composer.r()) {
                                            composer.E(init);
                                        } else {
                                            composer.v();
                                        }

                                        n_2 boxUpdater = M1_2.a(composer);
                                        M1_2.b(boxUpdater, boxPolicy, uiNode.e());
                                        M1_2.b(boxUpdater, locals, uiNode.g());
                                        Function2 block = uiNode.b();
                                        if (boxUpdater.r() || !Intrinsics.areEqual(boxUpdater.i(), compositionKey)) {
                                            boxUpdater.F(compositionKey);
                                            boxUpdater.h(compositionKey, block);
                                        }

                                        M1_2.b(boxUpdater, materialized, uiNode.f());
                                        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                                        // The content is rendered inside the centred box, with 8
                                        // passed as its flags.
                                        renderContent(composer, 8);
                                        composer.N();
                                        if (P.q_2.H()) {
                                            P.q_2.P();
                                        }
                                    }

                                }

                                @Override
                                public Object invoke(Object o, Object o1) {
                                    invoke((n_2) o, ((Number) o1).intValue());
                                    return Unit.INSTANCE;
                                }
                            }, composer, 54), composer, 1572864, 63);
                    if (P.q_2.H()) {
                        P.q_2.P();
                    }
                }

            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((n_2) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }));
        return composeView;
    }

}
