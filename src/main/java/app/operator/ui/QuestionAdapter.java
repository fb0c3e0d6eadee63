/*
 * ListAdapter that shows ChatEntry items as message rows. onCreateViewHolder inflates a layout,
 * checks that seven child views exist and wraps them in a ToolbarBinding held by an
 * OptionViewHolder. onBindViewHolder fills that binding from the entry at the position. Entries of
 * type 1 show a header line, message and date in one group, and every other type shows message and
 * date in the other group. Message text passes through SupportDataFormatter and then
 * toHtmlSpanned, and list comparison comes from the DiffUtil callback given to the constructor.
 */
package app.operator.ui;

import app.complaint.ChatEntry;
import app.dialog2.ToolbarBinding;
import app.core.AppGlobals;
import app.support.SupportDataFormatter;
import dates.DateFormatter;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.support.util.ViewUtils;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.core.text.HtmlCompat;
import kotlin.text.StringsKt;

public final class QuestionAdapter extends ListAdapter {
   /**
    * Converts digits to Persian form, turns each newline into <br> so line breaks survive HTML
    * parsing (for example "a\nb" becomes "a<br>b"), then parses with HtmlCompat on API 24 and
    * above and with Html.fromHtml below it.
    */
   public static Spanned toHtmlSpanned(String text) {
      String htmlContent = StringsKt.replace(TextUtils2.toPersianDigits(text), "\n", "<br>", false);
      if (Build.VERSION.SDK_INT >= 24) {
         return HtmlCompat.fromHtml(htmlContent, 0);
      } else {
         return Html.fromHtml(htmlContent);
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      OptionViewHolder optionViewHolder = (OptionViewHolder)holder;
      ChatEntry questionItem = (ChatEntry)getCurrentList().get(position);
      String date = questionItem.saveDate;
      String answer = questionItem.message;
      // A SupportMessageRowBinding is made from the holder's binding on each bind; both groups are
      // first set to GONE so a recycled row does not keep the visibility of its previous item.
      SupportMessageRowBinding binding = new SupportMessageRowBinding(optionViewHolder.binding);
      LinearLayout parent = binding.backButton;
      LinearLayout rootView = binding.rootView;
      TextView tripNumberText = binding.actionGroup;
      parent.setVisibility(8);
      LinearLayout tripOptionsLayout = binding.containerGroup;
      tripOptionsLayout.setVisibility(8);
      // Type 1 makes containerGroup and the header visible, with header text from a string
      // resource; all other types show only the backButton group.
      if (questionItem.type == 1) {
         tripOptionsLayout.setVisibility(0);
         tripNumberText.setVisibility(0);
         SpannableStringBuilder builder = new SpannableStringBuilder();
         builder.append(rootView.getContext().getString(2131886164));
         tripNumberText.setText(new SpannedString(builder));
         answer = SupportDataFormatter.parseSupportData(answer);
         binding.menuButton.setText(toHtmlSpanned(answer));
         TextView seatPositionText = binding.titleView;
         // The saved date string is parsed with a null second argument and then reformatted for
         // display.
         seatPositionText.setText(DateFormatter.formatDate(DateFormatter.parseDate(date, (String)null)));
      } else {
         binding.backButton.setVisibility(0);
         answer = SupportDataFormatter.parseSupportData(answer);
         binding.titleText.setText(toHtmlSpanned(answer));
         TextView dateText = binding.logoImage;
         dateText.setText(DateFormatter.formatDate(DateFormatter.parseDate(date, (String)null)));
      }

      // Layout direction and the medium typeface are applied on every bind, after either branch.
      ViewUtils.applyLayoutDirection(rootView);
      ViewUtils.applyTypeface(tripNumberText, AppGlobals.getIranSansMediumTypeface());
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
      // Inflates without attaching to parent, since RecyclerView adds the item view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(2131493010, parent, false);
      // missingId is advanced before each lookup, so the exception below names the first required
      // view that is absent.
      int missingId = 2131296822;
      LinearLayout logo = (LinearLayout)MiscUtils.findViewByIdRecursive(view, 2131296822);
      if (logo != null) {
         missingId = 2131296823;
         LinearLayout menuButton = (LinearLayout)MiscUtils.findViewByIdRecursive(view, 2131296823);
         if (menuButton != null) {
            missingId = 2131297325;
            TextView logoImage = (TextView)MiscUtils.findViewByIdRecursive(view, 2131297325);
            if (logoImage != null) {
               missingId = 2131297326;
               TextView backButton = (TextView)MiscUtils.findViewByIdRecursive(view, 2131297326);
               if (backButton != null) {
                  missingId = 2131297369;
                  TextView titleText = (TextView)MiscUtils.findViewByIdRecursive(view, 2131297369);
                  if (titleText != null) {
                     missingId = 2131297370;
                     TextView titleView = (TextView)MiscUtils.findViewByIdRecursive(view, 2131297370);
                     if (titleView != null) {
                        missingId = 2131297405;
                        TextView containerGroup = (TextView)MiscUtils.findViewByIdRecursive(view, 2131297405);
                        if (containerGroup != null) {
                           ToolbarBinding toolbarBinding = new ToolbarBinding((LinearLayout)view, logo, menuButton, logoImage, backButton, titleText, titleView, containerGroup);
                           return new OptionViewHolder(this, toolbarBinding);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the resource name of missingId is put into a
      // NullPointerException.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * The DiffUtil.ItemCallback decides how ListAdapter compares the old and new lists when a new
    * list is submitted.
    */
   public QuestionAdapter(DiffUtil.ItemCallback dataProvider) {
      super(dataProvider);
   }
}
