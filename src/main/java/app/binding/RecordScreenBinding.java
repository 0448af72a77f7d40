/*
 * Gathers typed references to the views of the record_screen layout, plus a nested
 * ControlsBarBinding built from its control panel. inflate builds the layout without attaching it,
 * optionally adds it to the parent and hands the new root to bind. bind looks up thirty-four child
 * ids in a fixed order, casting each result to its expected class and stopping at the first null.
 * When every lookup succeeds, the views are passed to the private constructor by position, so
 * field names follow constructor slots and not resource ids. A null result ends in a
 * NullPointerException that names that resource.
 */
package app.binding;

import fp.oblanor.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Placeholder;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import fp.oblanor.screen.record.OptionButton;
import fp.oblanor.screen.utils.CustomViewPager;
import fp.oblanor.screen.utils.InterceptingFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class RecordScreenBinding {
    /**
     * Returned by getRoot. It is the view handed to bind, so after inflate it is the freshly
     * inflated layout rather than the parent.
     */
    private final LinearLayout rootView;

    /**
     * This is the first view bind checks. If it is absent, no other lookup runs and the error
     * names bottom_group.
     */
    public final Button acceptButton;

    public final LinearLayout acceptRecordingContainer;

    /**
     * Filled from checkbox_view, which bind casts to Button.
     */
    public final Button discardButton;

    /**
     * Holds a nested binding rather than a view. It is built by passing the control_panel view,
     * looked up without a cast, to ControlsBarBinding.bind.
     */
    public final ControlsBarBinding batteryWarning;

    /**
     * Filled from footer_layout, cast to the ConstraintLayout Placeholder helper.
     */
    public final Placeholder placeholder;

    /**
     * Filled from footer_text, cast to Button. The footerText field further down comes from a
     * different id.
     */
    public final Button saveEditButton;

    /**
     * Filled from header_text, cast to Button.
     */
    public final Button cancelEditButton;

    /**
     * Filled from menu_item_edit_detailed, cast to TextView.
     */
    public final TextView titleText;

    /**
     * Filled from menu_item_seekbar, cast to ConstraintLayout.
     */
    public final ConstraintLayout headerLayout;

    /**
     * Filled from menu_item_time_picker_main, cast to a ConstraintLayout Group.
     */
    public final Group editButtonsGroup;

    /**
     * Filled from menu_item_time_picker_main_as_label, cast to TextView.
     */
    public final TextView subtitleText;

    /**
     * Filled from menu_items_outer, cast to ImageView.
     */
    public final ImageView thumbnailImage;

    /**
     * Filled from middle_group, cast to OptionButton.
     */
    public final OptionButton flashButton;

    /**
     * Filled from options_layout. The local named bottomLayout in bind holds a different view.
     */
    public final ConstraintLayout bottomLayout;

    /**
     * Filled from options_layout_item, cast to TabLayout.
     */
    public final TabLayout tabLayout;

    /**
     * Filled from options_panel_layout, cast to CustomViewPager.
     */
    public final CustomViewPager viewPager;

    /**
     * Filled from options_panel_layout_item, cast to TextView.
     */
    public final TextView counterText;

    /**
     * Filled from overlay_margin, cast to FrameLayout.
     */
    public final FrameLayout previewContainer;

    /**
     * Filled from overlay_margin_bottom, cast to FrameLayout.
     */
    public final FrameLayout fabContainer;

    /**
     * Filled from radio_preview, cast to Group.
     */
    public final Group recordGroup;

    /**
     * Filled from record_option_one. It is the only option slot whose number matches its id.
     */
    public final OptionButton optionOne;

    public final OptionButton optionTwo;

    public final OptionButton optionThree;

    /**
     * Filled from record_preview, cast to ImageButton.
     */
    public final ImageButton menuButton;

    /**
     * Filled from record_sliding_panel_layout.
     */
    public final SlidingUpPanelLayout slidingPanel;

    /**
     * Filled from record_splash and kept as a plain View with no cast. The divider id feeds
     * stopButton instead.
     */
    public final View dividerView;

    /**
     * Filled from record_text, cast to LottieAnimationView.
     */
    public final LottieAnimationView swipePanelAdviceAnimation;

    /**
     * Filled from seek_bar, cast to TextView.
     */
    public final TextView swipePanelAdviceText;

    /**
     * Filled from seekBar, a resource id separate from seek_bar.
     */
    public final InterceptingFrameLayout interceptLayout;

    /**
     * Filled from snackbar_layout, cast to FragmentContainerView.
     */
    public final FragmentContainerView fragmentContainer;

    /**
     * Filled from status_seek_bar. The footer_text id feeds saveEditButton instead.
     */
    public final TextView footerText;

    /**
     * Filled from the coordinatorLayout id, the first of the three lookups that break out early
     * instead of nesting.
     */
    public final FrameLayout coordinatorLayout;

    /**
     * Filled from the container id, cast to FrameLayout.
     */
    public final FrameLayout recordButtonContainer;

    /**
     * Filled from the divider id and held as a plain View with no cast.
     */
    public final View stopButton;

    /**
     * Stores each argument in the field at the same position. The parameter names differ from both
     * the field names and the locals bind passes, so only argument order links a resource id to
     * its field. Reordering parameters without reordering the call in bind silently swaps views
     * between fields of compatible types.
     */
    private RecordScreenBinding(LinearLayout rootView, Button primaryButton,
            LinearLayout contentLayout, Button secondaryButton, ControlsBarBinding controlPanel,
            Placeholder placeholder, Button saveButton, Button closeButton, TextView titleText,
            ConstraintLayout headerLayout, Group detailsGroup, TextView durationText,
            ImageView thumbnailImage, OptionButton flashButton, ConstraintLayout bottomLayout,
            TabLayout tabLayout, CustomViewPager viewPager, TextView counterText,
            FrameLayout previewContainer, FrameLayout overlayContainer, Group controlsGroup,
            OptionButton optionOne, OptionButton optionTwo, OptionButton optionThree,
            ImageButton moreButton, SlidingUpPanelLayout slidingPanel, View dividerView,
            LottieAnimationView animationView, TextView messageText,
            InterceptingFrameLayout interceptLayout, FragmentContainerView fragmentContainer,
            TextView footerText, FrameLayout coordinatorLayout, FrameLayout recordButtonContainer,
            View stopButton) {
        this.rootView = rootView;
        this.acceptButton = primaryButton;
        this.acceptRecordingContainer = contentLayout;
        this.discardButton = secondaryButton;
        this.batteryWarning = controlPanel;
        this.placeholder = placeholder;
        this.saveEditButton = saveButton;
        this.cancelEditButton = closeButton;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.editButtonsGroup = detailsGroup;
        this.subtitleText = durationText;
        this.thumbnailImage = thumbnailImage;
        this.flashButton = flashButton;
        this.bottomLayout = bottomLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.counterText = counterText;
        this.previewContainer = previewContainer;
        this.fabContainer = overlayContainer;
        this.recordGroup = controlsGroup;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.menuButton = moreButton;
        this.slidingPanel = slidingPanel;
        this.dividerView = dividerView;
        this.swipePanelAdviceAnimation = animationView;
        this.swipePanelAdviceText = messageText;
        this.interceptLayout = interceptLayout;
        this.fragmentContainer = fragmentContainer;
        this.footerText = footerText;
        this.coordinatorLayout = coordinatorLayout;
        this.recordButtonContainer = recordButtonContainer;
        this.stopButton = stopButton;
    }

    /**
     * Returns the same object that was passed to bind.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecordScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets parent's layout params apply to the new
        // root. attachToParent true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.record_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each lookup id is overwritten, so when a lookup returns null id names exactly that
     * view. The labeled block lets every failing branch share the single throw after it.
     */
    public static RecordScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_group;
            // If a view has this id but another class, a ClassCastException is thrown here, before
            // the null test and before any later id is checked.
            Button bottomGroup = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bottomGroup != null) {
                id = R.id.bottom_layout;
                LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (bottomLayout != null) {
                    id = R.id.checkbox_view;
                    Button checkboxView = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (checkboxView != null) {
                        id = R.id.control_panel;
                        // control_panel is fetched as a plain View without a cast and passed on to
                        // ControlsBarBinding.bind.
                        View controlPanel = ViewBindings.findChildViewById(rootView, id);
                        if (controlPanel != null) {
                            // The nested binding is built as soon as the panel is found, so
                            // ControlsBarBinding.bind runs even if a later lookup here then fails.
                            ControlsBarBinding binding_controlPanel = ControlsBarBinding.bind(controlPanel);
                            id = R.id.footer_layout;
                            Placeholder footerLayout = (Placeholder) ViewBindings.findChildViewById(rootView, id);
                            if (footerLayout != null) {
                                id = R.id.footer_text;
                                Button footerText = (Button) ViewBindings.findChildViewById(rootView, id);
                                if (footerText != null) {
                                    id = R.id.header_text;
                                    Button headerText = (Button) ViewBindings.findChildViewById(rootView, id);
                                    if (headerText != null) {
                                        id = R.id.menu_item_edit_detailed;
                                        TextView menuItemEditDetailed = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (menuItemEditDetailed != null) {
                                            id = R.id.menu_item_seekbar;
                                            // The view under this id must be a ConstraintLayout or
                                            // a subclass, otherwise the cast fails.
                                            ConstraintLayout menuItemSeekbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (menuItemSeekbar != null) {
                                                id = R.id.menu_item_time_picker_main;
                                                // A Group is a ConstraintLayout helper view, so it
                                                // can be found by id like any other child.
                                                Group menuItemTimePickerMain = (Group) ViewBindings.findChildViewById(rootView, id);
                                                if (menuItemTimePickerMain != null) {
                                                    id = R.id.menu_item_time_picker_main_as_label;
                                                    TextView menuItemTimePickerMainAsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (menuItemTimePickerMainAsLabel != null) {
                                                        id = R.id.menu_items_outer;
                                                        ImageView menuItemsOuter = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (menuItemsOuter != null) {
                                                            id = R.id.middle_group;
                                                            // This cast requires the view under middle_group to
                                                            // be the app's own OptionButton class.
                                                            OptionButton middleGroup = (OptionButton) ViewBindings.findChildViewById(rootView, id);
                                                            if (middleGroup != null) {
                                                                id = R.id.options_layout;
                                                                ConstraintLayout optionsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (optionsLayout != null) {
                                                                    id = R.id.options_layout_item;
                                                                    TabLayout optionsLayoutItem = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (optionsLayoutItem != null) {
                                                                        id = R.id.options_panel_layout;
                                                                        CustomViewPager optionsPanelLayout = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                        if (optionsPanelLayout != null) {
                                                                            id = R.id.options_panel_layout_item;
                                                                            TextView optionsPanelLayoutItem = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (optionsPanelLayoutItem != null) {
                                                                                id = R.id.overlay_margin;
                                                                                FrameLayout overlayMargin = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (overlayMargin != null) {
                                                                                    id = R.id.overlay_margin_bottom;
                                                                                    FrameLayout overlayMarginBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (overlayMarginBottom != null) {
                                                                                        id = R.id.radio_preview;
                                                                                        Group radioPreview = (Group) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (radioPreview != null) {
                                                                                            id = R.id.record_option_one;
                                                                                            // Options are looked up as one, three, two, and the
                                                                                            // locals are passed on in that same order.
                                                                                            OptionButton recordOptionOne = (OptionButton) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (recordOptionOne != null) {
                                                                                                id = R.id.record_option_three;
                                                                                                OptionButton recordOptionThree = (OptionButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (recordOptionThree != null) {
                                                                                                    id = R.id.record_option_two;
                                                                                                    OptionButton recordOptionTwo = (OptionButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (recordOptionTwo != null) {
                                                                                                        id = R.id.record_preview;
                                                                                                        ImageButton recordPreview = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (recordPreview != null) {
                                                                                                            id = R.id.record_sliding_panel_layout;
                                                                                                            SlidingUpPanelLayout recordSlidingPanelLayout = (SlidingUpPanelLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (recordSlidingPanelLayout != null) {
                                                                                                                id = R.id.record_splash;
                                                                                                                View recordSplash = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (recordSplash != null) {
                                                                                                                    id = R.id.record_text;
                                                                                                                    LottieAnimationView recordText = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (recordText != null) {
                                                                                                                        id = R.id.seek_bar;
                                                                                                                        // seek_bar and seekBar are distinct resource ids.
                                                                                                                        // The first must be a TextView and the second an
                                                                                                                        // InterceptingFrameLayout.
                                                                                                                        TextView seekBar = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (seekBar != null) {
                                                                                                                            id = R.id.seekBar;
                                                                                                                            InterceptingFrameLayout seekBar2 = (InterceptingFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (seekBar2 != null) {
                                                                                                                                id = R.id.snackbar_layout;
                                                                                                                                FragmentContainerView snackbarLayout = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (snackbarLayout != null) {
                                                                                                                                    id = R.id.status_seek_bar;
                                                                                                                                    TextView statusSeekBar = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (statusSeekBar != null) {
                                                                                                                                        // The main content, the record button's frame and
                                                                                                                                        // the stop button inside it.
                                                                                                                                        id = fp.oblanor.R.id.coordinatorLayout;
                                                                                                                                        // From here on, each lookup leaves the block on null
                                                                                                                                        // instead of nesting deeper. The effect is the same:
                                                                                                                                        // id still names the failing view.
                                                                                                                                        FrameLayout coordinatorLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (coordinatorLayout == null) {
                                                                                                                                            break missingId;
                                                                                                                                        }
                                                                                                                                        id = fp.oblanor.R.id.container;
                                                                                                                                        // The container id is cast to FrameLayout and later
                                                                                                                                        // fills recordButtonContainer.
                                                                                                                                        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (container == null) {
                                                                                                                                            break missingId;
                                                                                                                                        }
                                                                                                                                        id = fp.oblanor.R.id.divider;
                                                                                                                                        // The divider id is kept as a plain View, so any
                                                                                                                                        // view class under this id is accepted.
                                                                                                                                        View divider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (divider == null) {
                                                                                                                                            break missingId;
                                                                                                                                        }
                                                                                                                                        // Views go to fields by position, not by name. For
                                                                                                                                        // example, bottom_group becomes acceptButton,
                                                                                                                                        // bottom_layout becomes acceptRecordingContainer,
                                                                                                                                        // record_option_three becomes optionTwo and
                                                                                                                                        // record_option_two becomes optionThree. The root is
                                                                                                                                        // cast only here, so a root of the wrong type shows
                                                                                                                                        // up only once every child has been found.
                                                                                                                                        return new RecordScreenBinding((LinearLayout) rootView, bottomGroup, bottomLayout, checkboxView, binding_controlPanel, footerLayout, footerText, headerText, menuItemEditDetailed, menuItemSeekbar, menuItemTimePickerMain, menuItemTimePickerMainAsLabel, menuItemsOuter, middleGroup, optionsLayout, optionsLayoutItem, optionsPanelLayout, optionsPanelLayoutItem, overlayMargin, overlayMarginBottom, radioPreview, recordOptionOne, recordOptionThree, recordOptionTwo, recordPreview, recordSlidingPanelLayout, recordSplash, recordText, seekBar, seekBar2, snackbarLayout, statusSeekBar, coordinatorLayout, container, divider);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any nested test fails. For example, if header_text is absent, id equals
            // header_text and none of the twenty-seven ids after it were looked up.
            break missingId;
        }
        // getResourceName turns the int id into a package:type/entry string, so a missing
        // footer_text is reported by its resource name and not as a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
