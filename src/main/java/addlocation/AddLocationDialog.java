/*
 * Shows a non-cancelable Compose dialog where the user names a new location, and reports the
 * outcome to a Listener passed to the constructor. The dialog gets an AddLocationViewModel lazily
 * from its own ViewModelStore through the injected viewModelFactory, so the factory must be set
 * before the view model is first read, which happens in onViewCreated at the latest. onCreateView
 * builds the padded card and calls renderContent. renderContent draws from the view model's
 * uiState and forwards text edits and button clicks to the view model. The view model answers
 * through its events stream, which onViewCreated turns into listener calls, the keep-screen-on
 * window flag, or dismissal.
 */
package addlocation;

import fp.oblanor.R;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.TextFieldKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.ProgressIndicatorKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.TextUnitKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import base.BaseDialogFragment;

import androidx.compose.ui.Alignment;

import app.model.FullLocation;


import theme.AppThemeKt;

import app.ui.ViewUtils;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.viewmodel.LocationViewModelFactory;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Lazy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.fragment.app.Fragment;

public final class AddLocationDialog extends BaseDialogFragment {
    /**
     * Called only from the events observer in onViewCreated; neither callback closes the dialog,
     * which stays open until an IdleEvent arrives.
     */
    private final Listener listener;
    /**
     * Resolved on the first getViewModel call and cached after that; the view model is kept in
     * this dialog's own ViewModelStore, not the activity's, so no other fragment shares it.
     */
    private final Lazy viewModelLazy;
    /**
     * Must be assigned, for example through DialogInjector.setViewModelFactory, before the view
     * model is first requested; otherwise getViewModelFactory throws when the lazy asks for a
     * factory.
     */
    public LocationViewModelFactory viewModelFactory;
    public static final int dialogFlags = 8;
    public static final Companion Companion = new Companion(null);

    /**
     * Both methods are called on the events observer while the dialog is still showing; the dialog
     * is dismissed only later, by an IdleEvent.
     */
    public interface Listener {
        void onLocationAdded(FullLocation fullLocation);

        void onCancelled();
    }
    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the dialog with the listener and adds it to fragmentManager under the tag
         * "ProgressDialog". DialogFragment.show commits its transaction asynchronously, so the
         * returned dialog has no view or view model yet.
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
     * Only wires up the lazy view model and creates nothing, so the factory may be injected after
     * construction as long as it is set before onViewCreated.
     */
    public AddLocationDialog(final Listener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;

        // Run only when the view model is first created, so viewModelFactory is read at that
        // moment rather than at construction time.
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

        // LazyThreadSafetyMode.NONE takes no lock, so the owner lookup and the view model must
        // first be reached from one thread, as the fragment callbacks and composition that use
        // them do.
        final Lazy viewModels = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        final Function0 extrasProducer = null;
        // Store, creation extras and factory are all passed as producers, so none of them is
        // evaluated until getViewModel first runs.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddLocationViewModel.class), new Function0() {
            @Override
            public final ViewModelStore invoke() {
                return ((ViewModelStoreOwner) viewModels.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final CreationExtras invoke() {
                CreationExtras extras;
                // extrasProducer is a final null local, so this branch never runs and the extras
                // always come from the owner below.
                if (extrasProducer != null) {
                    extras = (CreationExtras) extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModels.getValue();
                HasDefaultViewModelProviderFactory defaultsOwner;
                // The owner is this dialog; if it offers default creation extras they are used,
                // otherwise CreationExtras.Empty is returned.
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

    /**
     * The first call creates the view model through the factory and stores it; later calls return
     * the same instance.
     */
    private final AddLocationViewModel getViewModel() {
        return (AddLocationViewModel) viewModelLazy.getValue();
    }

    /**
     * Does nothing when the dialog is detached from its activity or the activity has no window, so
     * a KeepScreenOn event that arrives then is ignored. The flag goes on the activity's window,
     * not the dialog's, and this code clears it only on a KeepScreenOn event carrying false.
     */
    private final void setKeepScreenOn(boolean keep) {
        if (keep) {
            Activity activity = getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // First use of getViewModel in the lifecycle, so the view model and its factory are
        // created here if they were not already; observeLocation starts before the events
        // subscription.
        this.getViewModel().observeLocation();
        // Events are observed with this dialog as lifecycle owner; each UiEvent type below maps to
        // one action, and any other subtype is ignored.
        ViewUtils.observeNonNull(this, this.getViewModel().getEvents(), new Function1() {
            public final void invoke(AddLocationViewModel.UiEvent event) {
                Intrinsics.checkNotNullParameter(event, "it");
                // IdleEvent is the only event that dismisses. Together with setCancelable(false)
                // in onCreateView, this makes the view model the only thing that can close the
                // dialog.
                if (Intrinsics.areEqual(event, AddLocationViewModel.UiEvent.IdleEvent.INSTANCE)) {
                    dismiss();
                } else if (Intrinsics.areEqual(event, AddLocationViewModel.UiEvent.ResetEvent.INSTANCE)) {
                    // Reports cancellation without dismissing; the dialog stays up until an
                    // IdleEvent follows.
                    listener.onCancelled();
                } else if (event instanceof AddLocationViewModel.UiEvent.ShowSuccess) {
                    // The new location carried by the event goes to the listener; again the dialog
                    // is not dismissed here.
                    listener.onLocationAdded(((AddLocationViewModel.UiEvent.ShowSuccess) event).getNewLocation());
                } else if (event instanceof AddLocationViewModel.UiEvent.KeepScreenOn) {
                    setKeepScreenOn(((AddLocationViewModel.UiEvent.KeepScreenOn) event).getKeepOn());
                }

            }

            // Generic Function1 bridge: it casts the raw argument to UiEvent, so any value on the
            // stream that is not a UiEvent throws ClassCastException.
            @Override
            public Object invoke(Object event) {
                invoke((AddLocationViewModel.UiEvent) event);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Draws the dialog body as a full-width column. It holds a centred title, a 32 dp gap, then
     * either a progress row or the title text field, and last the cancel and OK buttons. Every
     * value is read from the current UiState, so a new uiState value recomposes the whole body.
     */
    private final void renderContent(Composer composer, final int changed) {
        Composer currentComposer = composer.startRestartGroup(-2100151707);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2100151707, changed, -1, "fp.oblanor.screen.record.addlocationdialog.AddNewLocationDialog.DialogContent (AddNewLocationDialog.kt:104)");
        }
        // observeAsState subscribes while this composition is active; until uiState holds a value,
        // the fallback UiState built here is drawn.
        AddLocationViewModel.UiState state = (AddLocationViewModel.UiState) LiveDataAdapterKt.observeAsState(getViewModel().getUiState(), new AddLocationViewModel.UiState(false, null, false, 7, null), currentComposer, 8).getValue();
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Horizontal columnAlignment = alignments.getStart();
        Modifier.Companion rowModifier = Modifier.Companion;
        // The column fills the available width; the box, rows and spacers start from the plain
        // Modifier.Companion instead.
        Modifier fillWidth = SizeKt.fillMaxWidth(rowModifier, 1f);
        Arrangement arrangements = Arrangement.INSTANCE;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangements.getTop(), columnAlignment, currentComposer, 48);
        int compositionKey = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap locals = currentComposer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(currentComposer, fillWidth);
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 init = uiNode.getConstructor();
        // The box, row and button layouts below repeat this same sequence. Each node opened here
        // is closed by a matching endNode() call, in reverse order of opening.
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        // On first composition a layout node is created from init; on recomposition the existing
        // node is reused and only the changed properties below are written to it.
        if (currentComposer.getInserting()) {
            currentComposer.createNode(init);
        } else {
            currentComposer.useNode();
        }

        Composer columnUpdater = Updater.constructorImpl(currentComposer);
        // Updater.setImpl writes the measure policy and composition locals to the node only when
        // the node is new or the value differs from the one stored.
        Updater.setImpl(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
        Updater.setImpl(columnUpdater, locals, uiNode.getSetResolvedCompositionLocals());
        Function2 block = uiNode.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered one, so
        // an unchanged key is not reapplied on each recomposition.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), compositionKey)) {
            columnUpdater.updateRememberedValue(compositionKey);
            columnUpdater.apply(compositionKey, block);
        }

        Updater.setImpl(columnUpdater, materialized, uiNode.getSetModifier());
        // Centres the title box horizontally within the column, overriding the column's start
        // alignment for this child only.
        Modifier boxModifier = ColumnScopeInstance.INSTANCE.align(rowModifier, alignments.getCenterHorizontally());
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
        int boxKey = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap boxLocals = currentComposer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(currentComposer, boxModifier);
        Function0 boxInit = uiNode.getConstructor();
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(boxInit);
        } else {
            currentComposer.useNode();
        }

        Composer boxUpdater = Updater.constructorImpl(currentComposer);
        Updater.setImpl(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
        Updater.setImpl(boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 boxBlock = uiNode.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKey)) {
            boxUpdater.updateRememberedValue(boxKey);
            boxUpdater.apply(boxKey, boxBlock);
        }

        Updater.setImpl(boxUpdater, boxMaterialized, uiNode.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The title switches between the loading and add-location strings as isLocationLoading
        // changes, and both are resolved from resources at composition time.
        String title = StringResources_androidKt.stringResource(state.getIsLocationLoading() ? R.string.location_loading_title : R.string.add_location_title, currentComposer, 0);
        FontWeight fontWeight = FontWeight.Companion.getBold();
        long fontSize = TextUnitKt.getSp(16);
        // Bold title at 16 sp.
        TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new TextStyle(0L, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                        null, null, 0, 0, null, 16777209, null), currentComposer, 0, 0, 65534);
        // Closes the title box; the column opened above stays open until the final endNode calls.
        currentComposer.endNode();
        SpacerKt.Spacer(SizeKt.height(rowModifier, Dp.constructorImpl(32)), currentComposer, 6);
        // The two branches use different replaceable-group keys, so flipping isLocationLoading
        // replaces the progress row with the text field, or back, rather than reusing the old
        // nodes.
        if (state.getIsLocationLoading()) {
            currentComposer.startReplaceableGroup(-1729280086);
            Alignment.Vertical rowAlignment = alignments.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangements.getStart(), rowAlignment, currentComposer, 48);
            int rowKey = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap rowLocals = currentComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(currentComposer, rowModifier);
            Function0 rowInit = uiNode.getConstructor();
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(rowInit);
            } else {
                currentComposer.useNode();
            }

            Composer rowUpdater = Updater.constructorImpl(currentComposer);
            Updater.setImpl(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rowBlock = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKey)) {
                rowUpdater.updateRememberedValue(rowKey);
                rowUpdater.apply(rowKey, rowBlock);
            }

            Updater.setImpl(rowUpdater, rowMaterialized, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Spinner, 8 dp gap and loading message sit side by side in this row.
            ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, currentComposer, 0, 31);
            SpacerKt.Spacer(SizeKt.width(rowModifier, Dp.constructorImpl(8)), currentComposer, 6);
            TextKt.Text(StringResources_androidKt.stringResource(R.string.location_loading_message, currentComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, currentComposer, 0, 0, 131070);
            // Closes the progress row; the 16 dp spacer that follows belongs to the column, not
            // the row.
            currentComposer.endNode();
            SpacerKt.Spacer(SizeKt.height(rowModifier, Dp.constructorImpl(16)), currentComposer, 6);
            currentComposer.endReplaceableGroup();
        } else {
            currentComposer.startReplaceableGroup(-1728843141);
            // The field shows state.getLocationTitle() and sends each edit to the view model, so
            // the text on screen changes only once uiState carries the new title back.
            TextFieldKt.TextField(state.getLocationTitle(), new Function1() {
                public final void invoke(String title) {
                    Intrinsics.checkNotNullParameter(title, "it");
                    getViewModel().onLocationTitleChanged(title);
                }

                @Override
                public Object invoke(Object title) {
                    invoke((String) title);
                    return Unit.INSTANCE;
                }
            }, null, false, false, null, AddLocationDialogComposables.INSTANCE.getIconComposable(), null, null, null, false, null, null,
                    null, false, 0, 0, null, null, null, currentComposer, 1572864, 0, 1048508);
            currentComposer.endReplaceableGroup();
        }

        // Button row, centred vertically, placed in the column under whichever branch ran above.
        MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(arrangements.getStart(), alignments.getCenterVertically(), currentComposer, 0);
        int buttonsKey = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap buttonsLocals = currentComposer.getCurrentCompositionLocalMap();
        Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(currentComposer, rowModifier);
        Function0 buttonsInit = uiNode.getConstructor();
        if (!(currentComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(buttonsInit);
        } else {
            currentComposer.useNode();
        }

        Composer buttonsUpdater = Updater.constructorImpl(currentComposer);
        Updater.setImpl(buttonsUpdater, buttonsPolicy, uiNode.getSetMeasurePolicy());
        Updater.setImpl(buttonsUpdater, buttonsLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 buttonsBlock = uiNode.getSetCompositeKeyHash();
        if (buttonsUpdater.getInserting() || !Intrinsics.areEqual(buttonsUpdater.rememberedValue(), buttonsKey)) {
            buttonsUpdater.updateRememberedValue(buttonsKey);
            buttonsUpdater.apply(buttonsKey, buttonsBlock);
        }

        Updater.setImpl(buttonsUpdater, buttonsMaterialized, uiNode.getSetModifier());
        RowScopeInstance buttonsScope = RowScopeInstance.INSTANCE;
        // Cancel only notifies the view model; the dialog stays until the view model posts an
        // IdleEvent.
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
        ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, composables.getCancelButtonComposable(), currentComposer, 805306368, 510);
        // OK is enabled only while state.isOkEnabled() is true; a click goes to the view model,
        // and the result comes back through the events observed in onViewCreated.
        ButtonKt.TextButton(new Function0() {
            public final void okClicked() {
                getViewModel().onOkClicked();
            }

            @Override
            public Object invoke() {
                okClicked();
                return Unit.INSTANCE;
            }
        }, null, state.isOkEnabled(), null, null, null, null, null, null, composables.getConfirmButtonComposable(), currentComposer, 805306368, 506);
        // The first endNode closes the button row and the second closes the full-width column, in
        // reverse order of opening.
        currentComposer.endNode();
        currentComposer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // When recomposition is needed, the method is re-entered with the caller's flags plus the
        // low bit. For example, 8 becomes 9 before it passes through updateChangedFlags.
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        // A null scope means Compose will not restart this group; otherwise the lambda lets
        // Compose recompose this method alone, reading uiState afresh.
        if (restartScope != null) {
            restartScope.updateScope(new Function2() {
                public final void invoke(Composer composer, int force) {
                    renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Centres the dialog window and makes its background transparent, so only the rounded card
     * drawn by the Compose box shows.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base class builds the Dialog; only its window is adjusted here, and a dialog without
        // a window is returned unchanged.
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
     * If the field has not been injected yet, Intrinsics.throwUninitializedPropertyAccessException is
     * called with the field name and null is returned instead of a factory.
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
        // Stops back presses and outside touches from closing the dialog, which leaves IdleEvent
        // in onViewCreated as the only path that dismisses it.
        this.setCancelable(false);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        // The ComposeView becomes the dialog's whole content; everything shown is drawn by the
        // composition set below.
        final ComposeView composeView = new ComposeView(context, null, 0);
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(1213321136, true, new Function2() {
            public final void invoke(Composer composer, int changed) {
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1213321136, changed, -1, "fp.oblanor.screen.record.addlocationdialog.AddNewLocationDialog.onCreateView.<anonymous>.<anonymous> (AddNewLocationDialog.kt:81)");
                    }

                    AppThemeKt.AppTheme(null, false, false, false, false, false,
                            ComposableLambdaKt.rememberComposableLambda(-97322720, true, new Function2() {
                                public final void invoke(Composer composer, int force) {
                                    if ((force & 0xb) == 2 && composer.getSkipping()) {
                                        composer.skipToGroupEnd();
                                    } else {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(-97322720, force, -1, "fp.oblanor.screen.record.addlocationdialog.AddNewLocationDialog.onCreateView.<anonymous>.<anonymous>.<anonymous> (AddNewLocationDialog.kt:82)");
                                        }

                                        // Card background with 4 dp rounded corners, drawn under
                                        // the padding so the padding area is filled too.
                                        Modifier background = BackgroundKt.background(Modifier.Companion, ColorResources_androidKt.colorResource(R.color.dialog_background, composer, 0), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(4)));
                                        // Start, top and end use 16, and the bottom uses 8. The
                                        // 200 is applied by the outer SizeKt.width call.
                                        float padding = 16;
                                        float start = Dp.constructorImpl(padding);
                                        float end = Dp.constructorImpl(padding);
                                        // Padding comes before width in the chain, so 200 dp is
                                        // the content width and the card measures 16 + 200 + 16 =
                                        // 232 dp across.
                                        Modifier dialogModifier = SizeKt.width(PaddingKt.padding(background, start, Dp.constructorImpl(padding), end, Dp.constructorImpl(8)), Dp.constructorImpl(200));
                                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                                        int compositionKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, dialogModifier);
                                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                                        Function0 init = uiNode.getConstructor();
                                        if (!(composer.getApplier() instanceof Applier)) {
                                            ComposablesKt.invalidApplier();
                                        }
                                        composer.startReusableNode();
                                        if (composer.getInserting()) {
                                            composer.createNode(init);
                                        } else {
                                            composer.useNode();
                                        }

                                        Composer boxUpdater = Updater.constructorImpl(composer);
                                        Updater.setImpl(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
                                        Updater.setImpl(boxUpdater, locals, uiNode.getSetResolvedCompositionLocals());
                                        Function2 block = uiNode.getSetCompositeKeyHash();
                                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), compositionKey)) {
                                            boxUpdater.updateRememberedValue(compositionKey);
                                            boxUpdater.apply(compositionKey, block);
                                        }

                                        Updater.setImpl(boxUpdater, materialized, uiNode.getSetModifier());
                                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                                        // Draws the column content inside the card box; the box is
                                        // closed right after it returns.
                                        renderContent(composer, 8);
                                        composer.endNode();
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    }

                                }

                                @Override
                                public Object invoke(Object composer, Object force) {
                                    invoke((Composer) composer, ((Number) force).intValue());
                                    return Unit.INSTANCE;
                                }
                            }, composer, 54), composer, 1572864, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }));
        return composeView;
    }

}
