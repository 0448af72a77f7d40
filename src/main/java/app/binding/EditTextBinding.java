/*
 * Inflates or binds the edit_text layout, whose FrameLayout root holds one TextInputEditText found
 * by id. inflate delegates to inflateWithParent with no parent, and both inflate paths end in
 * bind, which also serves views inflated elsewhere.
 */
package app.binding;

import fp.oblanor.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class EditTextBinding {
   private final FrameLayout rootView;
   public final TextInputEditText textInput;

   private EditTextBinding(FrameLayout rootView, TextInputEditText textInput) {
      this.rootView = rootView;
      this.textInput = textInput;
   }

   public FrameLayout getRoot() {
      return this.rootView;
   }

   public static EditTextBinding inflate(LayoutInflater inflater) {
      return inflateWithParent(inflater, null, false);
   }

   public static EditTextBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can resolve layout parameters; attaching is done
      // by hand below, so attachToParent true with a null parent throws NullPointerException at
      // addView.
      View root = inflater.inflate(R.layout.edit_text, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static EditTextBinding bind(View rootView) {
      int id = R.id.textInput;
      TextInputEditText textInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
         String resourceName = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      return new EditTextBinding((FrameLayout) rootView, textInput);
   }
}
