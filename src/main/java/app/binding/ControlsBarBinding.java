/*
 * Binds an already inflated bar layout: bind looks up three required children of the given root by
 * id, then wraps them with the root in an immutable holder whose public fields callers read
 * directly. There is no inflate method, so the layout must be inflated elsewhere and its root
 * passed in. A missing child stops binding with a NullPointerException naming that child's
 * resource.
 */
package app.binding;

import fp.oblanor.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * The root LinearLayout is kept twice, as rootView and as batteryBanner, so both fields always point
 * to the same view.
 */
public final class ControlsBarBinding {
   private final LinearLayout rootView;
   public final Button allowButton;
   public final ImageButton dismissButton;
   public final TextView titleText;
   public final LinearLayout batteryBanner;

   /**
    * Parameter names differ from the field names: confirmButton is stored as allowButton and
    * closeButton as dismissButton.
    */
   private ControlsBarBinding(LinearLayout rootView, Button confirmButton, ImageButton closeButton, TextView titleText, LinearLayout rootLayout) {
      this.rootView = rootView;
      this.allowButton = confirmButton;
      this.dismissButton = closeButton;
      this.titleText = titleText;
      this.batteryBanner = rootLayout;
   }

   public static ControlsBarBinding bind(View view) {
      // The id of the first missing child ends up in the error message.
      int id = R.id.confirmButton;
      Button confirmButton = (Button) ViewBindings.findChildViewById(view, id);
      if (confirmButton != null) {
         id = R.id.closeButton;
         ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, id);
         if (closeButton != null) {
            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
               // The cast happens only after all three children are found, and a root that is not
               // a LinearLayout throws ClassCastException here.
               LinearLayout rootLayout = (LinearLayout) view;
               return new ControlsBarBinding(rootLayout, confirmButton, closeButton, titleText, rootLayout);
            }
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
