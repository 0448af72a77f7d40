package metadata;

import A.J_2;

import androidx.fragment.app.FragmentViewModelLazyKt;

import N.G_2;
import N.T0_2;
import N.a0_2;
import N.o_2;
import N.t0_2;

import P.H1_2;
import P.M1_2;
import P.S0_2;
import P.e1_2;
import P.n_2;
import P.q_2;
import P.z_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.platform.n0_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import base.BaseDialogFragment;

import j0.w0_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.model.TaskMetadataPresentationModel;

import resources.AppColors;
import resources.AppDrawables;
import resources.AppStyles;

import theme.AppThemeKt;

import app.viewmodel.LocationViewModelFactory;

import z0.I_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.fragment.app.Fragment;

/**
 * Dialog fragment that shows one task's metadata. The task id travels in the arguments under
 * "KEY_TASK_ID", and the view content is built in code in onCreateView.
 */
public final class MetadataFragment extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    public static final int PADDING = 8;
    private final Lazy viewModel;
    /**
     * Must be assigned before getViewModel is first called. The factory producer reads it through
     * getVmFactory, which throws while it is null.
     */
    public LocationViewModelFactory vmFactory;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Use this to open the dialog. The "KEY_TASK_ID" key must stay identical to the one
         * MetadataFragmentUtils.getTaskId reads back, and "MetadataFragment" is the tag passed
         * with the fragment manager.
         */
        public final void show(FragmentManager fragmentManager, long taskId) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            MetadataFragment fragment = new MetadataFragment();
            Bundle args = new Bundle();
            args.putLong("KEY_TASK_ID", taskId);
            fragment.setArguments(args);
            fragment.show(fragmentManager, "MetadataFragment");
        }
    }

    public MetadataFragment() {
        final Fragment self = this;
        // Reads vmFactory when invoked, not when the constructor runs, so the field may be
        // assigned after construction.
        final Function0 vmFactoryProducer = new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return MetadataFragment.this.getVmFactory();
            }
        };
        // The owner used to look up the view model is this fragment itself.
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Fragment invoke() {
                return self;
            }
        };
        // LazyThreadSafetyMode.NONE computes on first access without locking, so this must only be
        // read from one thread.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MetadataViewModel.class), new Function0() {
            @Override
            public final ViewModelStore invoke() {
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final CreationExtras invoke() {
                Function0 extrasProducer = null;
                CreationExtras extras;
                if (extrasProducer != null) {
                    extras = (CreationExtras) extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                // If the owner implements HasDefaultViewModelProviderFactory, its
                // getDefaultViewModelCreationExtras() supplies the extras; any other owner gets the fixed
                // CreationExtras.Empty.INSTANCE value.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            }
        }, vmFactoryProducer);
    }

    /**
     * Throws UninitializedPropertyAccessException when vmFactory was never set; the return after
     * that call is never reached.
     */
    public final LocationViewModelFactory getVmFactory() {
        LocationViewModelFactory locationViewModelFactory = this.vmFactory;
        if (locationViewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
            return null;
        }
        return locationViewModelFactory;
    }

    /**
     * Every call reads the same Lazy, so all callers share one MetadataViewModel instance.
     */
    public final MetadataViewModel getViewModel() {
        return (MetadataViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, AppStyles.dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Throws at once if requireContext() returns null, instead of failing later inside the view.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        n0_2 composeView = new n0_2(context, null, 0, 6, null);
        composeView.setContent(X.c_2.c(-413230852, true, new Function2() {
            public final void render(n_2 composer, int i) {
                // The body is skipped through f() only when i & 11 == 2 (bit 1 set, bits 0 and 3
                // clear) and H() is true. Any other flag mix renders.
                if ((i & 11) == 2 && composer.H()) {
                    composer.f();
                    return;
                }
                // Q(...) and P() come in pairs behind the same H() check. Keep them balanced if an
                // early return is added between them.
                if (q_2.H()) {
                    q_2.Q(-413230852, i, -1, "fp.oblanor.screen.metadata.MetadataFragment.onCreateView.<anonymous>.<anonymous> (MetadataFragment.kt:57)");
                }
                MetadataFragment.this.MetadataScreen(composer, 8);
                if (q_2.H()) {
                    q_2.P();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                render((n_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        return composeView;
    }

    private final void MetadataScreen(n_2 composer, int $changed) {
        n_2 composer2 = composer.A(377873719);
        if (q_2.H()) {
            q_2.Q(377873719, $changed, -1, "fp.oblanor.screen.metadata.MetadataFragment.MetadataScreen (MetadataFragment.kt:63)");
        }
        AppThemeKt.AppTheme(null, false, false, false, false, false, X.c_2.e(1353524903, true, new Function2() {
            public final void render(n_2 composer3, int i) {
                if ((i & 11) == 2 && composer3.H()) {
                    composer3.f();
                    return;
                }
                if (q_2.H()) {
                    q_2.Q(1353524903, i, -1, "fp.oblanor.screen.metadata.MetadataFragment.MetadataScreen.<anonymous> (MetadataFragment.kt:65)");
                }
                androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(androidx.compose.ui.e_2.a_5, w0_2.b.b(), null, 2, null);
                Function2 topBar = X.c_2.e(1545386946, true, new Function2() {
                    public final void render(n_2 composer5, int i) {
                        if ((i & 11) == 2 && composer5.H()) {
                            composer5.f();
                            return;
                        }
                        if (q_2.H()) {
                            q_2.Q(1545386946, i, -1, "fp.oblanor.screen.metadata.MetadataFragment.MetadataScreen.<anonymous>.<anonymous> (MetadataFragment.kt:70)");
                        }
                        float elevation = V0.i_2.l(0);
                        Function3 title = X.c_2.e(-1487835789, true, new Function3() {
                            public final void render(A.I_2 TopAppBar, n_2 composer7, int i) {
                                Intrinsics.checkNotNullParameter(TopAppBar, "$this$TopAppBar");
                                // If bits 1 to 3 of i are unset, they are filled in: 4 when
                                // R(TopAppBar) is true, otherwise 2.
                                if ((i & 14) == 0) {
                                    i |= composer7.R(TopAppBar) ? 4 : 2;
                                }
                                // 91 is 0b1011011, so skipping needs exactly bits 1 and 4 among
                                // those (value 18) plus H() being true.
                                if ((i & 91) == 18 && composer7.H()) {
                                    composer7.f();
                                    return;
                                }
                                if (q_2.H()) {
                                    q_2.Q(-1487835789, i, -1, "fp.oblanor.screen.metadata.MetadataFragment.MetadataScreen.<anonymous>.<anonymous>.<anonymous> (MetadataFragment.kt:74)");
                                }
                                androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                                // Tapping the icon dismisses the dialog
                                androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.c_2.d(modifier, false, null, null, new Function0() {
                                    @Override
                                    public final Object invoke() {
                                        MetadataFragment.this.dismiss();
                                        return Unit.INSTANCE;
                                    }
                                }, 7, null);
                                a0_2.a(E0.e_2.c(AppDrawables.close, composer7, 0), null, clickableModifier, 0L, composer7, 56, 8);
                                T0_2.b("Debug info", null, E0.b_2.a(AppColors.primary, composer7, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131066);
                                // The element built from weightModifier sits between the title and
                                // the button and takes weight 1.0f.
                                androidx.compose.ui.e_2 weightModifier = TopAppBar.a(modifier, 1.0f, true);
                                androidx.compose.foundation.layout.f_2.a(weightModifier, composer7, 0);
                                Function0 onClick = new Function0() {
                                    @Override
                                    public final Object invoke() {
                                        // The button only forwards to the view model; the shown
                                        // code does nothing else on click.
                                        MetadataFragment.this.getViewModel().onButtonClick();
                                        return Unit.INSTANCE;
                                    }
                                };
                                N.k_2.d(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.INSTANCE.buttonContent(), composer7, 805306368, 510);
                                if (q_2.H()) {
                                    q_2.P();
                                }
                            }

                            @Override
                            public Object invoke(Object obj, Object obj2, Object obj3) {
                                render((A.I_2) obj, (n_2) obj2, ((Number) obj3).intValue());
                                return Unit.INSTANCE;
                            }
                        }, composer5, 54);
                        N.g_2.b(null, w0_2.b.d(), 0L, elevation, null, title, composer5, 199728, 21);
                        if (q_2.H()) {
                            q_2.P();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        render((n_2) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer3, 54);
                Function3 body = X.c_2.e(-1995821783, true, new Function3() {
                    public final void render(A.z_2 it, n_2 composer4, int i) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        if ((i & 81) == 16 && composer4.H()) {
                            composer4.f();
                            return;
                        }
                        if (q_2.H()) {
                            q_2.Q(-1995821783, i, -1, "fp.oblanor.screen.metadata.MetadataFragment.MetadataScreen.<anonymous>.<anonymous> (MetadataFragment.kt:92)");
                        }
                        // The metadata state can hold null. In that case the body renders nothing
                        // until the view model publishes a non-null value.
                        H1_2 metadataState = Y.b_2.a(MetadataFragment.this.getViewModel().getMetadata(), null, composer4, 56);
                        TaskMetadataPresentationModel metadata = (TaskMetadataPresentationModel) metadataState.getValue_2();
                        if (metadata != null) {
                            MetadataFragment.callMetadataContent(MetadataFragment.this, metadata, composer4, 64);
                        }
                        if (q_2.H()) {
                            q_2.P();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        render((A.z_2) obj, (n_2) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer3, 54);
                t0_2.a(background, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, body, composer3, 390, 12582912, 131066);
                if (q_2.H()) {
                    q_2.P();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                render((n_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }, composer2, 54), composer2, 1572864, 63);
        if (q_2.H()) {
            q_2.P();
        }
        // When U() returns a scope, a lambda is registered there that re-runs this method with the
        // same arguments and bit 0 of $changed set. For example, 8 | 1 gives 9.
        e1_2 scope = composer2.U();
        if (scope != null) {
            scope.a(new Function2() {
                public final void recompose(n_2 composer3, int i) {
                    MetadataFragment.callMetadataScreen(MetadataFragment.this, composer3, S0_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((n_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Scrollable column listing the task metadata in a fixed order, with an AppDivider after every
     * row, including the last. Each row gets flags 518, which is 512 + 4 + 2. Since 518 & 14 = 6,
     * the label is not passed to R(...); since 518 & 112 = 0, the value is.
     */
    private final void MetadataContent(final TaskMetadataPresentationModel taskMetadataPresentationModel, n_2 composer, int $changed) {
        n_2 composer2 = composer.A(1802793351);
        if (q_2.H()) {
            q_2.Q(1802793351, $changed, -1, "fp.oblanor.screen.metadata.MetadataFragment.MetadataContent (MetadataFragment.kt:101)");
        }
        androidx.compose.ui.e_2 scrollModifier = androidx.compose.foundation.h_2.d(androidx.compose.ui.e_2.a_5, androidx.compose.foundation.h_2.a(0, composer2, 0, 1), false, null, false, 14, null);
        I_2 measurePolicy = A.h_2.a(A.a_2.a.f(), c0.c_2.a.j(), composer2, 0);
        int compositeKeyHash = P.k_2.a(composer2, 0);
        z_2 localMap = composer2.t();
        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(composer2, scrollModifier);
        B0.g_2.a_2 nodeCompanion = B0.g_2.a_5;
        Function0 factory = nodeCompanion.a();
        if (!(composer2.Q() instanceof P.g_2)) {
            P.k_2.c();
        }
        composer2.G();
        if (composer2.r()) {
            composer2.E(factory);
        } else {
            composer2.v();
        }
        n_2 updater = M1_2.a(composer2);
        M1_2.b(updater, measurePolicy, nodeCompanion.e());
        M1_2.b(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // The key hash is written only when r() is true or the stored value differs from
        // compositeKeyHash, so an unchanged hash costs no update.
        if (updater.r() || !Intrinsics.areEqual(updater.i(), Integer.valueOf(compositeKeyHash))) {
            updater.F(Integer.valueOf(compositeKeyHash));
            updater.h(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        M1_2.b(updater, materialized, nodeCompanion.f());
        A.l_2 columnScope = A.l_2.a;
        MetadataText("Scheduled time:", taskMetadataPresentationModel.getTriggerTime(), composer2, 518);
        AppDivider(composer2, 8);
        MetadataText("Schedule duration", taskMetadataPresentationModel.getScheduleDuration(), composer2, 518);
        AppDivider(composer2, 8);
        CheckBoxRow("Triggered", taskMetadataPresentationModel.getTriggered(), composer2, 518);
        AppDivider(composer2, 8);
        CheckBoxRow("Failed to trigger", taskMetadataPresentationModel.getFailedToTrigger(), composer2, 518);
        AppDivider(composer2, 8);
        CheckBoxRow("Triggered on time", taskMetadataPresentationModel.getTriggeredOnTime(), composer2, 518);
        AppDivider(composer2, 8);
        MetadataText("Trigger planned vs actual difference", taskMetadataPresentationModel.getActualVsExpectedTriggerTime(), composer2, 518);
        AppDivider(composer2, 8);
        CheckBoxRow("Finished playing", taskMetadataPresentationModel.getFinishedPlaying(), composer2, 518);
        AppDivider(composer2, 8);
        CheckBoxRow("Entered pre service", taskMetadataPresentationModel.getEnteredService(), composer2, 518);
        AppDivider(composer2, 8);
        CheckBoxRow("Entered service on time", taskMetadataPresentationModel.getEnteredServiceOnTime(), composer2, 518);
        AppDivider(composer2, 8);
        MetadataText("Enter service difference:", taskMetadataPresentationModel.getActualVsExpectedServiceEnteredTime(), composer2, 518);
        AppDivider(composer2, 8);
        // All rows are emitted between G() above and this N() call, so new rows belong above it.
        composer2.N();
        if (q_2.H()) {
            q_2.P();
        }
        e1_2 scope = composer2.U();
        if (scope != null) {
            scope.a(new Function2() {
                public final void recompose(n_2 composer3, int i) {
                    MetadataFragment.callMetadataContent(MetadataFragment.this, taskMetadataPresentationModel, composer3, S0_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((n_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shows key and value joined by one space. For example, "Schedule duration" with "x" gives
     * "Schedule duration x". The value is not null-checked, and Java string concatenation renders
     * a null value as the text "null".
     */
    private final void MetadataText(final String key, final String value, n_2 composer, int $changed) {
        int $dirty = $changed;
        n_2 composer2 = composer.A(1743254248);
        if (($changed & 14) == 0) {
            $dirty = (composer2.R(key) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= composer2.R(value) ? 32 : 16;
        }
        // Worked example with 518 from MetadataContent. If R(value) is false, $dirty = 534 and 534
        // & 91 = 18, so the row may be skipped when H() is true. If R(value) is true, $dirty = 550
        // and 550 & 91 = 2, so the row always renders.
        if (($dirty & 91) != 18 || !composer2.H()) {
            if (q_2.H()) {
                q_2.Q(1743254248, $dirty, -1, "fp.oblanor.screen.metadata.MetadataFragment.MetadataText (MetadataFragment.kt:150)");
            }
            T0_2.b(key + " " + value, androidx.compose.foundation.layout.p_2.m(androidx.compose.ui.e_2.a_5, V0.i_2.l(8), 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131068);
            if (q_2.H()) {
                q_2.P();
            }
        } else {
            composer2.f();
        }
        e1_2 scope = composer2.U();
        if (scope != null) {
            scope.a(new Function2() {
                public final void recompose(n_2 composer3, int i) {
                    MetadataFragment.callMetadataText(MetadataFragment.this, key, value, composer3, S0_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((n_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Gap, thin G_2.a line, gap. Both A.K_2.a calls use the same V0.i_2.l(8), so change them
     * together to keep the spacing even.
     */
    private final void AppDivider(n_2 composer, int $changed) {
        n_2 composer2 = composer.A(396496500);
        // Bit 0 forces the body to run. Only the recompose lambda below sets it, through $changed
        // | 1; callers here pass 8, so on the first pass H() decides.
        if (($changed & 1) != 0 || !composer2.H()) {
            if (q_2.H()) {
                q_2.Q(396496500, $changed, -1, "fp.oblanor.screen.metadata.MetadataFragment.AppDivider (MetadataFragment.kt:138)");
            }
            androidx.compose.ui.e_2 modifier = androidx.compose.ui.e_2.a_5;
            A.K_2.a(s_2.h(modifier, V0.i_2.l(8)), composer2, 6);
            long dividerColor = E0.b_2.a(AppColors.primary, composer2, 0);
            G_2.a(s_2.h(s_2.g(modifier, 0.0f, 1, null), V0.i_2.l(0.5f)), dividerColor, 0.0f, 0.0f, composer2, 6, 12);
            A.K_2.a(s_2.h(modifier, V0.i_2.l(8)), composer2, 6);
            if (q_2.H()) {
                q_2.P();
            }
        } else {
            composer2.f();
        }
        e1_2 scope = composer2.U();
        if (scope != null) {
            scope.a(new Function2() {
                public final void recompose(n_2 composer3, int i) {
                    MetadataFragment.callAppDivider(MetadataFragment.this, composer3, S0_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((n_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shows the title followed by o_2.a with status, or the text "N/A" when status is null.
     */
    private final void CheckBoxRow(final String title, final Boolean status, n_2 composer, int $changed) {
        n_2 composer2 = composer.A(-97878934);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= composer2.R(title) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= composer2.R(status) ? 32 : 16;
        }
        if (($dirty & 91) != 18 || !composer2.H()) {
            if (q_2.H()) {
                q_2.Q(-97878934, $dirty, -1, "fp.oblanor.screen.metadata.MetadataFragment.CheckBoxRow (MetadataFragment.kt:158)");
            }
            androidx.compose.ui.e_2 modifier = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.p_2.m(s_2.g(modifier, 0.0f, 1, null), V0.i_2.l(8), 0.0f, V0.i_2.l(8), 0.0f, 10, null);
            I_2 measurePolicy = A.G_2.b(A.a_2.a.d(), c0.c_2.a.k(), composer2, 6);
            int compositeKeyHash = P.k_2.a(composer2, 0);
            z_2 localMap = composer2.t();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(composer2, rowModifier);
            B0.g_2.a_2 nodeCompanion = B0.g_2.a_5;
            Function0 factory = nodeCompanion.a();
            if (!(composer2.Q() instanceof P.g_2)) {
                P.k_2.c();
            }
            composer2.G();
            if (composer2.r()) {
                composer2.E(factory);
            } else {
                composer2.v();
            }
            n_2 updater = M1_2.a(composer2);
            M1_2.b(updater, measurePolicy, nodeCompanion.e());
            M1_2.b(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.r() || !Intrinsics.areEqual(updater.i(), Integer.valueOf(compositeKeyHash))) {
                updater.F(Integer.valueOf(compositeKeyHash));
                updater.h(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            M1_2.b(updater, materialized, nodeCompanion.f());
            J_2 rowScope = J_2.a;
            // $dirty & 14 passes on only the title's flags, for example 534 & 14 = 6.
            T0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, $dirty & 14, 0, 131070);
            // Each branch sits in its own S(...)/D() pair with a distinct key. Any added branch
            // needs a key of its own.
            if (status != null) {
                composer2.S(1927294834);
                // Moves the status flags from bits 4 to 6 down to bits 1 to 3, then ORs in 48. For
                // example, $dirty 534 gives (66 & 14) | 48 = 50, and 550 gives (68 & 14) | 48 =
                // 52.
                o_2.a(status, null, null, false, null, null, composer2, (($dirty >> 3) & 14) | 48, 60);
                composer2.D();
            } else {
                composer2.S(1927383804);
                T0_2.b("N/A", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                composer2.D();
            }
            composer2.N();
            if (q_2.H()) {
                q_2.P();
            }
        } else {
            composer2.f();
        }
        e1_2 scope = composer2.U();
        if (scope != null) {
            scope.a(new Function2() {
                public final void recompose(n_2 composer3, int i) {
                    MetadataFragment.callCheckBoxRow(MetadataFragment.this, title, status, composer3, S0_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((n_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * These static helpers let the recompose lambdas reach the private methods. They forward every
     * argument unchanged.
     */
    public static final void callAppDivider(MetadataFragment fragment, n_2 composer, int changed) {
        fragment.AppDivider(composer, changed);
    }

    public static final void callCheckBoxRow(MetadataFragment fragment, String title, Boolean status, n_2 composer, int changed) {
        fragment.CheckBoxRow(title, status, composer, changed);
    }

    public static final void callMetadataContent(MetadataFragment fragment, TaskMetadataPresentationModel metadata, n_2 composer, int changed) {
        fragment.MetadataContent(metadata, composer, changed);
    }

    public static final void callMetadataScreen(MetadataFragment fragment, n_2 composer, int changed) {
        fragment.MetadataScreen(composer, changed);
    }

    public static final void callMetadataText(MetadataFragment fragment, String key, String value, n_2 composer, int changed) {
        fragment.MetadataText(key, value, composer, changed);
    }
}
