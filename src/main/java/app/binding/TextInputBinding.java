/*
 * Inflates or binds the text_input layout, a FrameLayout root with one required TextInputEditText,
 * in the same shape as the edit_text binding. inflate passes a null parent to inflateWithParent,
 * which inflates detached, adds the root to the parent by hand if asked, and then calls bind.
 */
package app.binding;

import fp.oblanor.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class TextInputBinding {
   private final FrameLayout rootView;
   public final TextInputEditText textInput;

   private TextInputBinding(FrameLayout rootView, TextInputEditText textInput) {
      this.rootView = rootView;
      this.textInput = textInput;
   }

   public FrameLayout getRoot() {
      return this.rootView;
   }

   public static TextInputBinding inflate(LayoutInflater inflater) {
      return inflateWithParent(inflater, null, false);
   }

   public static TextInputBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // With attachToParent true and a null parent, addView below throws NullPointerException; the
      // inflater itself never attaches the view.
      View root = inflater.inflate(R.layout.text_input, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * This looks up the same R.id.textInput as EditTextBinding, but in textInputLayout. The root
    * must be a FrameLayout, or the final cast throws ClassCastException.
    */
   public static TextInputBinding bind(View rootView) {
      int id = R.id.textInput;
      TextInputEditText textInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
         // getResourceName turns the numeric id into its resource name, so the error message names
         // the missing view.
         String resourceName = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      return new TextInputBinding((FrameLayout) rootView, textInput);
   }
}
