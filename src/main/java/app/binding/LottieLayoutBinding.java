/*
 * Binds an already inflated layout with six required children: three LottieAnimationViews, an
 * ImageView, a FrameLayout and a plain View. bind fetches them in a fixed order and stops at the
 * first one that is absent. The constructor stores them under field names that differ from the
 * lookup ids. The root is kept as a plain View, so a root of any view type is accepted.
 */
package app.binding;

import fp.oblanor.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class LottieLayoutBinding {
   private final View rootView;
   public final LottieAnimationView cancel;
   public final ImageView floatingActionButton;
   public final LottieAnimationView recordAnimation;
   public final FrameLayout recordButton;
   public final View stopButton;
   public final LottieAnimationView success;

   /**
    * Mapping: primaryAnimation becomes cancel, imageView becomes floatingActionButton,
    * secondaryAnimation becomes recordAnimation, container becomes recordButton, divider becomes
    * stopButton and tertiaryAnimation becomes success.
    */
   private LottieLayoutBinding(View rootView, LottieAnimationView primaryAnimation, ImageView imageView, LottieAnimationView secondaryAnimation, FrameLayout container, View divider, LottieAnimationView tertiaryAnimation) {
      this.rootView = rootView;
      this.cancel = primaryAnimation;
      this.floatingActionButton = imageView;
      this.recordAnimation = secondaryAnimation;
      this.recordButton = container;
      this.stopButton = divider;
      this.success = tertiaryAnimation;
   }

   public static LottieLayoutBinding bind(View view) {
      // The id of the first missing child ends up in the error message.
      int id = R.id.primaryAnimation;
      LottieAnimationView primaryAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
      if (primaryAnimation != null) {
         id = R.id.imageView;
         ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
         if (imageView != null) {
            id = R.id.secondaryAnimation;
            LottieAnimationView secondaryAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (secondaryAnimation != null) {
               id = R.id.container;
               FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
               if (container != null) {
                  id = R.id.divider;
                  // There is no cast here, so a view of any type under this id is accepted.
                  View divider = ViewBindings.findChildViewById(view, id);
                  if (divider != null) {
                     id = R.id.tertiaryAnimation;
                     LottieAnimationView tertiaryAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                     if (tertiaryAnimation != null) {
                        return new LottieLayoutBinding(view, primaryAnimation, imageView, secondaryAnimation, container, divider, tertiaryAnimation);
                     }
                  }
               }
            }
         }
      }
      // This line is reached only when a lookup returned null, and id still holds that lookup's
      // id; for example, if the first three children are found but container is missing, the
      // message names the container resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
