/*
 * Inflates or binds the recurrence layout: a LinearLayout root with a DaySelectionView, a summary
 * TextView and a MaterialButton, each of them required. inflate builds the view tree and hands it
 * to bind, which resolves the children in that order and wraps them. Unlike the single-field
 * bindings, there is no inflate overload without a parent.
 */
package app.binding;

import fp.oblanor.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import fp.oblanor.screen.record.recurrence.DaySelectionView;
import androidx.viewbinding.ViewBindings;

public final class RecurrenceBinding {
   private final LinearLayout rootView;
   public final DaySelectionView daySelection;
   public final TextView summaryText;
   public final MaterialButton saveButton;

   private RecurrenceBinding(LinearLayout rootView, DaySelectionView daySelection, TextView summaryText, MaterialButton saveButton) {
      this.rootView = rootView;
      this.daySelection = daySelection;
      this.summaryText = summaryText;
      this.saveButton = saveButton;
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static RecurrenceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating without attaching still lets the parent supply layout parameters; when
      // attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException.
      View root = inflater.inflate(R.layout.recurrence, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static RecurrenceBinding bind(View rootView) {
      // The id of the first missing child ends up in the error message.
      int id = R.id.daySelection;
      DaySelectionView daySelection = (DaySelectionView) ViewBindings.findChildViewById(rootView, id);
      if (daySelection != null) {
         id = R.id.summaryText;
         TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (summaryText != null) {
            id = R.id.saveButton;
            MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (saveButton != null) {
               // The root cast comes last, after all three children are found; a root that is not
               // a LinearLayout throws ClassCastException.
               return new RecurrenceBinding((LinearLayout) rootView, daySelection, summaryText, saveButton);
            }
         }
      }
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
