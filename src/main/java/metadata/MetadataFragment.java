/*
 * Shows debug metadata for one task in a dialog drawn with Jetpack Compose. Companion.show stores
 * the task id in the arguments under "KEY_TASK_ID" and shows the dialog. The MetadataViewModel is
 * created lazily on first use, scoped to this fragment and built by vmFactory. onCreateView
 * returns a ComposeView that renders MetadataScreen: a themed Scaffold whose top bar holds a close
 * icon, a title and a button wired to the view model, and whose body observes the view model's
 * metadata. MetadataContent lists that metadata through MetadataText and CheckBoxRow rows, each
 * followed by AppDivider, and the static call helpers let recompose lambdas re-enter each
 * composable.
 */
package metadata;

import fp.oblanor.R;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.compose.material.DividerKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.ScaffoldKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import base.BaseDialogFragment;

import androidx.compose.ui.graphics.Color;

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


import theme.AppThemeKt;

import app.viewmodel.LocationViewModelFactory;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.fragment.app.Fragment;

/**
 * Dialog fragment whose whole view is one ComposeView; the dialog theme is applied in onCreate and
 * the content in onCreateView.
 */
public final class MetadataFragment extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Padding in dp. MetadataText uses it as start padding and CheckBoxRow as start and end
     * padding; AppDivider's 8 dp gaps are separate literals and do not follow it.
     */
    public static final int PADDING = 8;
    /**
     * Holds the MetadataViewModel lazy built in the constructor; nothing is created until
     * getViewModel() first reads it, and that first read is also when vmFactory is consulted.
     */
    private final Lazy viewModel;
    /**
     * Must be assigned before the view model is first read, because the factory producer reads it
     * through getVmFactory(), which throws UninitializedPropertyAccessException while this is
     * still null.
     */
    public LocationViewModelFactory vmFactory;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call creates a new fragment. The task id travels as a long under "KEY_TASK_ID" in
         * the arguments Bundle, which MetadataFragmentUtils.getTaskId reads back, and the dialog
         * is added under the tag "MetadataFragment".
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

    /**
     * Only wires up producers. The view model, its store and its factory are all resolved later,
     * on the first getValue() of viewModel, so this can run before vmFactory is set.
     */
    public MetadataFragment() {
        final Fragment self = this;
        // Reads vmFactory when the view model is first created, not during construction, so
        // assigning vmFactory after construction but before first access is enough.
        final Function0 vmFactoryProducer = new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return MetadataFragment.this.getVmFactory();
            }
        };
        // The owner is the fragment itself, so the view model lives in this fragment's own
        // ViewModelStore rather than in the hosting activity's store.
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Fragment invoke() {
                return self;
            }
        };
        // LazyThreadSafetyMode.NONE does no locking, so this owner lazy must be read from one
        // thread only; the store producer and the extras producer below both read it.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        // createViewModelLazy takes the view model class plus producers for the store, the
        // creation extras and the factory. On first access it obtains a MetadataViewModel through
        // a ViewModelProvider built from them, so later reads return the instance already held in
        // the store.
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

    public final LocationViewModelFactory getVmFactory() {
        LocationViewModelFactory locationViewModelFactory = this.vmFactory;
        if (locationViewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vmFactory");
            return null;
        }
        return locationViewModelFactory;
    }

    /**
     * The first call creates the view model and therefore needs vmFactory. It is called from the
     * button's onClick and from the body lambda, and both of these run only after the view exists.
     */
    public final MetadataViewModel getViewModel() {
        return (MetadataViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL. R.style.DialogTheme takes effect because setStyle runs here,
        // before the dialog is created; calling it later would have no effect.
        setStyle(0, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Throws at once if requireContext() returns null, instead of failing later inside the view.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // A new ComposeView is built on each onCreateView, and its composition holds all UI state
        // below, such as the scroll position.
        ComposeView composeView = new ComposeView(context, null, 0);
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-413230852, true, new Function2() {
            public final void render(Composer composer, int changed) {
                // The body is skipped through skipToGroupEnd() only when changed & 11 == 2 (bit 1
                // set, bits 0 and 3 clear) and getSkipping() is true. Any other flag mix renders.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // traceEventStart(...) and traceEventEnd() come in pairs behind the same
                // isTraceInProgress() check. Keep them balanced if an early return is added between
                // them.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-413230852, changed, -1, "fp.oblanor.screen.metadata.MetadataFragment.onCreateView.<anonymous>.<anonymous> (MetadataFragment.kt:57)");
                }
                // MetadataScreen has no skip check of its own, so it runs its body every time this
                // lambda renders; the 8 reaches only its trace call and its recompose lambda.
                MetadataFragment.this.MetadataScreen(composer, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }));
        return composeView;
    }

    /**
     * Root of the screen, inside a restart group. AppTheme wraps a Scaffold, and the top bar and
     * the body are separate remembered composable lambdas.
     */
    private final void MetadataScreen(Composer composer, int $changed) {
        Composer composer2 = composer.startRestartGroup(377873719);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(377873719, $changed, -1, "fp.oblanor.screen.metadata.MetadataFragment.MetadataScreen (MetadataFragment.kt:63)");
        }
        // AppTheme's leading arguments are left as null and false; the content to be themed is the
        // remembered lambda argument.
        AppThemeKt.AppTheme(null, false, false, false, false, false, ComposableLambdaKt.rememberComposableLambda(1353524903, true, new Function2() {
            public final void render(Composer composer, int changed) {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1353524903, changed, -1, "fp.oblanor.screen.metadata.MetadataFragment.MetadataScreen.<anonymous> (MetadataFragment.kt:65)");
                }
                // Fills the Scaffold with white in a rectangle shape, so the area under the
                // content is white.
                Modifier background = BackgroundKt.background(Modifier.Companion, Color.Companion.getWhite(), RectangleShapeKt.getRectangleShape());
                Function2 topBar = ComposableLambdaKt.rememberComposableLambda(1545386946, true, new Function2() {
                    public final void render(Composer composer, int changed) {
                        if ((changed & 11) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1545386946, changed, -1, "fp.oblanor.screen.metadata.MetadataFragment.MetadataScreen.<anonymous>.<anonymous> (MetadataFragment.kt:70)");
                        }
                        // Zero elevation gives the TopAppBar no shadow.
                        float elevation = Dp.constructorImpl(0);
                        Function3 title = ComposableLambdaKt.rememberComposableLambda(-1487835789, true, new Function3() {
                            public final void render(RowScope rowScope, Composer composer, int changed) {
                                Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                                // If bits 1 to 3 of changed are unset, they are filled in: 4 when
                                // changed(rowScope) is true, otherwise 2.
                                if ((changed & 14) == 0) {
                                    changed |= composer.changed(rowScope) ? 4 : 2;
                                }
                                // 91 is 0b1011011, so skipping needs exactly bits 1 and 4 among
                                // those (value 18) plus getSkipping() being true.
                                if ((changed & 91) == 18 && composer.getSkipping()) {
                                    composer.skipToGroupEnd();
                                    return;
                                }
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1487835789, changed, -1, "fp.oblanor.screen.metadata.MetadataFragment.MetadataScreen.<anonymous>.<anonymous>.<anonymous> (MetadataFragment.kt:74)");
                                }
                                Modifier.Companion modifier = Modifier.Companion;
                                // Tapping the icon dismisses the dialog
                                Modifier clickableModifier = ClickableKt.clickable(modifier, true, null, null, new Function0() {
                                    @Override
                                    public final Object invoke() {
                                        MetadataFragment.this.dismiss();
                                        return Unit.INSTANCE;
                                    }
                                });
                                // contentDescription is null, so accessibility services get no
                                // label for the close icon.
                                IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.icon_close, composer, 0), null, clickableModifier, 0L, composer, 56, 8);
                                // Title text in R.color.primary, the same color AppDivider uses
                                // for its line.
                                TextKt.Text("Debug info", null, ColorResources_androidKt.colorResource(R.color.primary, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                                // An empty Box with weight 1 and fill set to true takes all the
                                // width left by the icon, title and button, which pushes the
                                // TextButton to the end of the row.
                                Modifier weightModifier = rowScope.weight(modifier, 1.0f, true);
                                BoxKt.Box(weightModifier, composer, 0);
                                Function0 onClick = new Function0() {
                                    @Override
                                    public final Object invoke() {
                                        // The button only forwards to the view model.
                                        MetadataFragment.this.getViewModel().onButtonClick();
                                        return Unit.INSTANCE;
                                    }
                                };
                                // The button's label comes from
                                // ComposableSingletons.INSTANCE.buttonContent(), and clicks go to
                                // onClick above.
                                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.INSTANCE.buttonContent(), composer, 805306368, 510);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }

                            @Override
                            public Object invoke(Object rowScope, Object composer, Object changed) {
                                render((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
                                return Unit.INSTANCE;
                            }
                        }, composer, 54);
                        // A light gray bar whose content is the title lambda; the modifier,
                        // content color and content padding come from TopAppBar's defaults.
                        AppBarKt.TopAppBar(null, Color.Companion.getLightGray(), 0L, elevation, null, title, composer, 199728, 21);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        render((Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer, 54);
                // Scaffold body. It reads the view model's metadata LiveData, so each new value
                // restarts this lambda.
                Function3 body = ComposableLambdaKt.rememberComposableLambda(-1995821783, true, new Function3() {
                    public final void render(PaddingValues padding, Composer composer, int changed) {
                        Intrinsics.checkNotNullParameter(padding, "it");
                        // 81 is 0b1010001, so skipping needs bit 4 alone among those bits (value
                        // 16) plus getSkipping() being true. The padding argument is never passed
                        // to changed(...), so only the flags sent by the caller count.
                        if ((changed & 81) == 16 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1995821783, changed, -1, "fp.oblanor.screen.metadata.MetadataFragment.MetadataScreen.<anonymous>.<anonymous> (MetadataFragment.kt:92)");
                        }
                        // observeAsState starts from null and then reports each later LiveData
                        // value as State; reading getValue() here subscribes this scope to those
                        // updates.
                        State metadataState = LiveDataAdapterKt.observeAsState(MetadataFragment.this.getViewModel().getMetadata(), null, composer, 56);
                        TaskMetadataPresentationModel metadata = (TaskMetadataPresentationModel) metadataState.getValue();
                        // Until the first non-null metadata arrives, the body draws nothing and
                        // only the top bar shows.
                        if (metadata != null) {
                            MetadataFragment.callMetadataContent(MetadataFragment.this, metadata, composer, 64);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object padding, Object composer, Object changed) {
                        render((PaddingValues) padding, (Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer, 54);
                // Scaffold with the white background modifier, the top bar and the body; every
                // other slot keeps its default.
                ScaffoldKt.Scaffold(background, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, body, composer, 390, 12582912, 131066);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }, composer2, 54), composer2, 1572864, 63);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When endRestartGroup() returns a scope, a lambda is registered there that re-runs this
        // method with the same arguments and bit 0 of $changed set. For example, 8 | 1 gives 9.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void recompose(Composer composer, int changed) {
                    MetadataFragment.callMetadataScreen(MetadataFragment.this, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Scrollable column listing the task metadata in a fixed order, with an AppDivider after every
     * row, including the last. Each row gets flags 518, which is 512 + 4 + 2. Since 518 & 14 = 6,
     * the label is not passed to changed(...); since 518 & 112 = 0, the value is.
     */
    private final void MetadataContent(final TaskMetadataPresentationModel taskMetadataPresentationModel, Composer composer, int $changed) {
        // No skip check follows the restart group, so every call emits all rows again, and each
        // row then decides for itself whether to skip.
        Composer composer2 = composer.startRestartGroup(1802793351);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1802793351, $changed, -1, "fp.oblanor.screen.metadata.MetadataFragment.MetadataContent (MetadataFragment.kt:101)");
        }
        // rememberScrollState(0) starts at the top and keeps the offset across recompositions.
        // verticalScroll with enabled set to true lets the column grow past the dialog height and
        // scroll.
        Modifier scrollModifier = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false);
        // Rows stack from the top and are centered horizontally, so a MetadataText line narrower
        // than the column sits in the middle, while CheckBoxRow's full-width rows span the whole
        // column.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer2, 0);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, scrollModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition getInserting() is true and factory makes a new layout node; on
        // later passes the existing node is reused and the setters below update it.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(factory);
        } else {
            composer2.useNode();
        }
        // The measure policy, composition locals, key hash and modifier are all written onto the
        // node before any child row is emitted.
        Composer updater = Updater.constructorImpl(composer2);
        Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when getInserting() is true or the stored value differs
        // from compositeKeyHash, so an unchanged hash costs no update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Updater.setImpl(updater, materialized, nodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Rows appear in the order they are called. Each label is a literal and each value comes
        // from one getter of the model: strings go through MetadataText and Booleans through
        // CheckBoxRow.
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
        // All rows are emitted between startReusableNode() above and this endNode() call, so new
        // rows belong above it.
        composer2.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda captures the same model instance, so a restart redraws from that
        // model. Newer metadata arrives only through the body lambda calling this method again.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void recompose(Composer composer, int changed) {
                    MetadataFragment.callMetadataContent(MetadataFragment.this, taskMetadataPresentationModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one line: the key, a single space, then the value. For example, "Scheduled time:" and
     * "10:00" give "Scheduled time: 10:00". A label without a trailing colon also gets only the
     * space.
     */
    private final void MetadataText(final String key, final String value, Composer composer, int $changed) {
        int $dirty = $changed;
        Composer composer2 = composer.startRestartGroup(1743254248);
        // Bits 1 to 3 of $dirty describe key and bits 4 to 6 describe value. Each set is worked
        // out with changed(...) only when the caller left those bits at zero.
        if (($changed & 14) == 0) {
            $dirty = (composer2.changed(key) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= composer2.changed(value) ? 32 : 16;
        }
        // Worked example with 518 from MetadataContent. If changed(value) is false, $dirty = 534
        // and 534 & 91 = 18, so the row may be skipped when getSkipping() is true. If
        // changed(value) is true, $dirty = 550 and 550 & 91 = 2, so the row always renders.
        if (($dirty & 91) != 18 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1743254248, $dirty, -1, "fp.oblanor.screen.metadata.MetadataFragment.MetadataText (MetadataFragment.kt:150)");
            }
            // Only the start edge gets PADDING dp; the top, end and bottom edges get 0.
            TextKt.Text(key + " " + value, PaddingKt.padding(Modifier.Companion, Dp.constructorImpl(PADDING), 0.0f, 0.0f, 0.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the text drawn last time, and no new argument is read.
            composer2.skipToGroupEnd();
        }
        // The restart lambda captures key and value, so a restart redraws the same pair with
        // $changed | 1.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void recompose(Composer composer, int changed) {
                    MetadataFragment.callMetadataText(MetadataFragment.this, key, value, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Gap, thin Divider line, gap. Both Spacer calls use the same Dp.constructorImpl(8), so change
     * them together to keep the spacing even.
     */
    private final void AppDivider(Composer composer, int $changed) {
        // AppDivider has no parameters to compare, so only bit 0 of $changed and getSkipping()
        // decide whether the body runs.
        Composer composer2 = composer.startRestartGroup(396496500);
        // Bit 0 forces the body to run. Only the recompose lambda below sets it, through $changed
        // | 1; callers here pass 8, so on the first pass getSkipping() decides.
        if (($changed & 1) != 0 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(396496500, $changed, -1, "fp.oblanor.screen.metadata.MetadataFragment.AppDivider (MetadataFragment.kt:138)");
            }
            Modifier modifier = Modifier.Companion;
            SpacerKt.Spacer(SizeKt.height(modifier, Dp.constructorImpl(8)), composer2, 6);
            // The line color comes from R.color.primary and is read each time the body runs.
            long dividerColor = ColorResources_androidKt.colorResource(R.color.primary, composer2, 0);
            // The modifier asks for full width and 0.5 dp height; the thickness and start indent
            // are left to Divider's defaults.
            DividerKt.Divider(SizeKt.height(SizeKt.fillMaxWidth(modifier, 1f), Dp.constructorImpl(0.5f)), dividerColor, 0.0f, 0.0f, composer2, 6, 12);
            SpacerKt.Spacer(SizeKt.height(modifier, Dp.constructorImpl(8)), composer2, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void recompose(Composer composer, int changed) {
                    MetadataFragment.callAppDivider(MetadataFragment.this, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shows the title followed by a Checkbox with status, or the text "N/A" when status is null.
     */
    private final void CheckBoxRow(final String title, final Boolean status, Composer composer, int $changed) {
        // Lays out a full-width row with the title at the start and, at the end, either a
        // read-only Checkbox or the text "N/A".
        Composer composer2 = composer.startRestartGroup(-97878934);
        int $dirty = $changed;
        // Uses the same flag scheme as MetadataText: bits 1 to 3 for title and bits 4 to 6 for
        // status, each filled in through changed(...) only when the caller sent zero there.
        if (($changed & 14) == 0) {
            $dirty |= composer2.changed(title) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= composer2.changed(status) ? 32 : 16;
        }
        // With 518 from MetadataContent, $dirty is 534 when status is unchanged (534 & 91 = 18, so
        // the row may skip) and 550 when status changed (550 & 91 = 2, so it renders).
        if (($dirty & 91) != 18 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-97878934, $dirty, -1, "fp.oblanor.screen.metadata.MetadataFragment.CheckBoxRow (MetadataFragment.kt:158)");
            }
            Modifier modifier = Modifier.Companion;
            // fillMaxWidth comes first and then PADDING dp at start and end, so the row spans the
            // column while its contents sit inset from both edges.
            Modifier rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1f), Dp.constructorImpl(PADDING), 0.0f, Dp.constructorImpl(PADDING), 0.0f);
            // SpaceBetween puts the title at the start and the checkbox or "N/A" at the end, and
            // both are centered vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer2, 6);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Composer updater = Updater.constructorImpl(composer2);
            Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.setImpl(updater, materialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // $dirty & 14 passes the title's change bits on as the flags for Text's first
            // parameter.
            TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, $dirty & 14, 0, 131070);
            // Each branch sits in its own startReplaceableGroup(...)/endReplaceableGroup() pair with
            // a distinct key. Any added branch needs a key of its own.
            if (status != null) {
                composer2.startReplaceableGroup(1927294834);
                // ($dirty >> 3) & 14 moves status's bits 4 to 6 into bits 1 to 3, the slot of
                // Checkbox's first parameter. For example, 550 >> 3 = 68 and 68 & 14 = 4.
                // onCheckedChange is null, so the Checkbox only displays status and does not react
                // to taps.
                CheckboxKt.Checkbox(status, null, null, false, null, null, composer2, (($dirty >> 3) & 14) | 48, 60);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(1927383804);
                // A null status shows this literal instead of a checkbox, so missing data stays
                // distinct from false.
                TextKt.Text("N/A", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                composer2.endReplaceableGroup();
            }
            // Closes the Row node opened by startReusableNode(); the replaceable group of either
            // branch must already be ended here.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void recompose(Composer composer, int changed) {
                    MetadataFragment.callCheckBoxRow(MetadataFragment.this, title, status, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Static forwarders. The body lambda and the recompose lambdas re-enter the private
     * composables through them, and the arguments and flags pass through unchanged.
     */
    public static final void callAppDivider(MetadataFragment fragment, Composer composer, int changed) {
        fragment.AppDivider(composer, changed);
    }

    public static final void callCheckBoxRow(MetadataFragment fragment, String title, Boolean status, Composer composer, int changed) {
        fragment.CheckBoxRow(title, status, composer, changed);
    }

    public static final void callMetadataContent(MetadataFragment fragment, TaskMetadataPresentationModel metadata, Composer composer, int changed) {
        fragment.MetadataContent(metadata, composer, changed);
    }

    public static final void callMetadataScreen(MetadataFragment fragment, Composer composer, int changed) {
        fragment.MetadataScreen(composer, changed);
    }

    public static final void callMetadataText(MetadataFragment fragment, String key, String value, Composer composer, int changed) {
        fragment.MetadataText(key, value, composer, changed);
    }
}
