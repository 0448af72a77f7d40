/*
 * Binds the recycler_screen layout, whose ConstraintLayout root holds an empty-state frame with a
 * button, a RecyclerView and a status text. inflate creates the layout unattached, optionally adds
 * it to parent and passes it to bind. bind checks four child ids in order and throws a
 * NullPointerException that names the first one absent.
 */
package app.binding;

import fp.oblanor.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerScreenBinding {
    private final ConstraintLayout rootView;

    /**
     * Filled from empty_container, cast to FrameLayout.
     */
    public final FrameLayout buttonContainer;

    /**
     * Filled from empty_text, which bind casts to Button rather than to plain TextView.
     */
    public final Button retryButton;

    public final ConstraintLayout listContainer;

    /**
     * Filled from item_recycler_view.
     */
    public final RecyclerView playFragRV;

    /**
     * Filled from status_text, the last id bind checks.
     */
    public final TextView statusText;

    private RecyclerScreenBinding(ConstraintLayout rootView, FrameLayout emptyContainer,
            Button retryButton, ConstraintLayout contentLayout, RecyclerView recyclerView,
            TextView statusText) {
        this.rootView = rootView;
        this.buttonContainer = emptyContainer;
        this.retryButton = retryButton;
        this.listContainer = contentLayout;
        this.playFragRV = recyclerView;
        this.statusText = statusText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecyclerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching applies parent's layout params.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.empty_container;
            FrameLayout emptyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer != null) {
                id = R.id.empty_text;
                Button emptyText = (Button) ViewBindings.findChildViewById(rootView, id);
                if (emptyText != null) {
                    // listContainer is the root itself, not a child lookup, so it and getRoot()
                    // are the same object. This cast runs before the remaining lookups. A root of
                    // the wrong type therefore fails with ClassCastException even when later views
                    // are missing.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    id = R.id.item_recycler_view;
                    RecyclerView itemRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (itemRecyclerView != null) {
                        id = R.id.status_text;
                        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (statusText != null) {
                            // Arguments are passed by position: emptyText fills retryButton and
                            // itemRecyclerView fills playFragRV.
                            return new RecyclerScreenBinding((ConstraintLayout) rootView, emptyContainer, emptyText, constraintLayout, itemRecyclerView, statusText);
                        }
                    }
                }
            }
            // Reached on any null. For example, if item_recycler_view is absent, id still equals
            // item_recycler_view and the message names it.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
