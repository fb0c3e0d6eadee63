/*
 * Gathers the views of one form layout into a single object: buttons, a title, images, a
 * StepperIndicator, two CustomLottieViews, two ViewFlippers and a NonSwappableViewPager. inflate
 * builds the layout from a resource and looks each required child up in a fixed order. It then
 * hands the found views to the constructor whose parameter types match them, while the other two
 * constructors accept different view kinds for the same fields. Because every field except
 * titleText and rootView is typed View, a caller has to know which constructor produced an
 * instance before casting a field.
 */
package app.dialog2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;
import com.rakshakhegde.stepperindicator.StepperIndicator;

import ir.cybevik.operator.customViews.CustomLottieView;
import ir.cybevik.operator.utils.NonSwappableViewPager;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only by a constructor. Their declared types are broad so the three
 * constructors can store, for example, a CardView, a Button or a Button in button, or a
 * RecyclerView, a CheckBox or an ImageView in imageSecond.
 */
public final class PaymentFormBinding {
   public final View animationSecond;
   public final View animationView;
   public final View button;
   public final View buttonSecond;
   public final View buttonThird;
   public final View imageFirst;
   public final View imageSecond;
   public final View stepIndicator;
   public final TextView titleText;
   public final LinearLayout rootView;
   public final View viewFlipperFirst;
   public final View viewFlipperSecond;
   public final View viewPager;

   /**
    * Parameter order here does not follow the field list: rootView is the third argument, seven
    * slots take TextViews, button takes a CardView and imageSecond a RecyclerView. inflate does
    * not call this constructor.
    */
   public PaymentFormBinding(CardView button, RecyclerView imageSecond, LinearLayout rootView, LinearLayout buttonSecond, LinearLayout buttonThird, LinearLayout imageFirst, TextView titleText, TextView animationSecond, TextView viewPager, TextView animationView, TextView stepIndicator, TextView viewFlipperFirst, TextView viewFlipperSecond) {
      this.button = button;
      this.imageSecond = imageSecond;
      this.rootView = rootView;
      this.buttonSecond = buttonSecond;
      this.buttonThird = buttonThird;
      this.imageFirst = imageFirst;
      this.titleText = titleText;
      this.animationSecond = animationSecond;
      this.viewPager = viewPager;
      this.animationView = animationView;
      this.stepIndicator = stepIndicator;
      this.viewFlipperFirst = viewFlipperFirst;
      this.viewFlipperSecond = viewFlipperSecond;
   }

   /**
    * Inflates the layout and returns a binding only when every required child is present; the
    * first absent child ends the walk with a NullPointerException, and later children are never
    * looked up. Example: if the button and title are found but the next Button lookup returns
    * null, the message is "Missing required view with ID: " followed by that ID's resource name,
    * and the thirteen remaining lookups are skipped.
    */
   public static PaymentFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // attachToRoot is false, so the inflated tree is not added to parent; parent only supplies
      // layout parameters, and the caller must attach rootView itself. The layout's root must be a
      // LinearLayout, or the cast made when building the binding throws ClassCastException.
      View view = inflater.inflate(2131492959, parent, false);
      // ViewBindings.findChildViewById returns null when no child has the ID. A child whose class
      // differs from the cast throws ClassCastException instead of reaching the null checks.
      Button button = (Button)ViewBindings.findChildViewById(view, 2131296400);
      if (button != null) {
         TextView titleText = (TextView)ViewBindings.findChildViewById(view, 2131296401);
         if (titleText != null) {
            Button buttonSecond = (Button)ViewBindings.findChildViewById(view, 2131296409);
            if (buttonSecond != null) {
               Button buttonThird = (Button)ViewBindings.findChildViewById(view, 2131296420);
               if (buttonThird != null) {
                  ImageView imageFirst = (ImageView)ViewBindings.findChildViewById(view, 2131296635);
                  if (imageFirst != null) {
                     ImageView imageSecond = (ImageView)ViewBindings.findChildViewById(view, 2131296692);
                     if (imageSecond != null) {
                        StepperIndicator stepIndicator = (StepperIndicator)ViewBindings.findChildViewById(view, 2131296702);
                        if (stepIndicator != null) {
                           // This RelativeLayout and the LinearLayout checked next are tested for
                           // presence only: the binding is not created without them, but neither
                           // is stored in a field.
                           if ((RelativeLayout)ViewBindings.findChildViewById(view, 2131296744) != null) {
                              if ((LinearLayout)ViewBindings.findChildViewById(view, 2131296753) != null) {
                                 CustomLottieView animationView = (CustomLottieView)ViewBindings.findChildViewById(view, 2131296891);
                                 if (animationView != null) {
                                    CustomLottieView animationSecond = (CustomLottieView)ViewBindings.findChildViewById(view, 2131296896);
                                    if (animationSecond != null) {
                                       ViewFlipper viewFlipperFirst = (ViewFlipper)ViewBindings.findChildViewById(view, 2131297475);
                                       if (viewFlipperFirst != null) {
                                          ViewFlipper viewFlipperSecond = (ViewFlipper)ViewBindings.findChildViewById(view, 2131297492);
                                          if (viewFlipperSecond != null) {
                                             // These two ImageViews are likewise presence checks
                                             // only; neither reaches the constructor.
                                             if ((ImageView)ViewBindings.findChildViewById(view, 2131297497) != null) {
                                                if ((ImageView)ViewBindings.findChildViewById(view, 2131297498) != null) {
                                                   // This is the last lookup; once it succeeds, all
                                                   // thirteen views passed on are known to be non-null.
                                                   NonSwappableViewPager viewPager = (NonSwappableViewPager)ViewBindings.findChildViewById(view, 2131297511);
                                                   if (viewPager != null) {
                                                      // Matches the constructor taking LinearLayout,
                                                      // Button, TextView, two Buttons, two ImageViews,
                                                      // StepperIndicator, two CustomLottieViews, two
                                                      // ViewFlippers and NonSwappableViewPager, so the
                                                      // arguments must keep that order.
                                                      return new PaymentFormBinding((LinearLayout)view, button, titleText, buttonSecond, buttonThird, imageFirst, imageSecond, stepIndicator, animationView, animationSecond, viewFlipperFirst, viewFlipperSecond, viewPager);
                                                   } else {
                                                      // Each else branch reports the ID checked by its own
                                                      // if, resolved through the inflated view's resources
                                                      // to a readable name, so the message identifies the
                                                      // missing layout entry.
                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297511)));
                                                   }
                                                } else {
                                                   throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297498)));
                                                }
                                             } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297497)));
                                             }
                                          } else {
                                             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297492)));
                                          }
                                       } else {
                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297475)));
                                       }
                                    } else {
                                       throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296896)));
                                    }
                                 } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296891)));
                                 }
                              } else {
                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296753)));
                              }
                           } else {
                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296744)));
                           }
                        } else {
                           throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296702)));
                        }
                     } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296692)));
                     }
                  } else {
                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296635)));
                  }
               } else {
                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296420)));
               }
            } else {
               throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296409)));
            }
         } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296401)));
         }
      } else {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296400)));
      }
   }

   /**
    * Fills the same fields with another layout's view kinds: a CheckBox in imageSecond, a PinView
    * in stepIndicator, LinearLayouts for buttonSecond, buttonThird and imageFirst, and TextViews
    * for animationSecond and viewPager.
    */
   public PaymentFormBinding(LinearLayout rootView, Button button, CheckBox imageSecond, LinearLayout buttonSecond, LinearLayout buttonThird, LinearLayout imageFirst, CustomLottieView animationView, PinView stepIndicator, TextView titleText, TextView animationSecond, TextView viewPager, ViewFlipper viewFlipperFirst, ViewFlipper viewFlipperSecond) {
      this.rootView = rootView;
      this.button = button;
      this.imageSecond = imageSecond;
      this.buttonSecond = buttonSecond;
      this.buttonThird = buttonThird;
      this.imageFirst = imageFirst;
      this.animationView = animationView;
      this.stepIndicator = stepIndicator;
      this.titleText = titleText;
      this.animationSecond = animationSecond;
      this.viewPager = viewPager;
      this.viewFlipperFirst = viewFlipperFirst;
      this.viewFlipperSecond = viewFlipperSecond;
   }

   /**
    * The only constructor inflate uses: each parameter has the narrow type that the lookups
    * produce, while the fields keep them as View.
    */
   public PaymentFormBinding(LinearLayout rootView, Button button, TextView titleText, Button buttonSecond, Button buttonThird, ImageView imageFirst, ImageView imageSecond, StepperIndicator stepIndicator, CustomLottieView animationView, CustomLottieView animationSecond, ViewFlipper viewFlipperFirst, ViewFlipper viewFlipperSecond, NonSwappableViewPager viewPager) {
      this.rootView = rootView;
      this.button = button;
      this.titleText = titleText;
      this.buttonSecond = buttonSecond;
      this.buttonThird = buttonThird;
      this.imageFirst = imageFirst;
      this.imageSecond = imageSecond;
      this.stepIndicator = stepIndicator;
      this.animationView = animationView;
      this.animationSecond = animationSecond;
      this.viewFlipperFirst = viewFlipperFirst;
      this.viewFlipperSecond = viewFlipperSecond;
      this.viewPager = viewPager;
   }
}
