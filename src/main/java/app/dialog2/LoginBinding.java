/*
 * Keeps final references to one layout's views: a LinearLayout root holding a text input, a submit
 * button and an icon image, each assigned once by the constructor.
 */
package app.dialog2;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class LoginBinding {
   public final EditText inputField;
   public final ImageView iconImage;
   public final LinearLayout rootView;
   public final Button submitButton;

   public LoginBinding(LinearLayout rootView, Button submitButton, EditText inputField, ImageView iconImage) {
      this.rootView = rootView;
      this.submitButton = submitButton;
      this.inputField = inputField;
      this.iconImage = iconImage;
   }
}
