/*
 * Wraps the text_view layout, whose root is itself the TextView, so getRoot and text return the
 * same object and no child lookup is needed.
 */
package app.binding;

import fp.oblanor.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


public final class TextViewBinding {
   private final TextView rootView;
   public final TextView text;

   private TextViewBinding(TextView rootView, TextView text) {
      this.rootView = rootView;
      this.text = text;
   }

   public TextView getRoot() {
      return this.rootView;
   }

   public static TextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.text_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static TextViewBinding bind(View rootView) {
      // A null root is rejected up front with the message rootView; a root that is not a TextView
      // fails the cast with ClassCastException instead.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         TextView textView = (TextView)rootView;
         return new TextViewBinding((TextView)rootView, textView);
      }
   }
}
