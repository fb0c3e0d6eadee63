/*
 * Shows AllMistakesModel items as status rows in a RecyclerView and tracks at most one selected
 * item by id. onCreateViewHolder inflates the row layout, looks up its nine children, and wraps
 * them in a PermissionPrompt held by StatusViewHolder. onBindViewHolder sets the icon, label,
 * extra action icons, date and time from the item. The selectedId field is state shared with
 * binding: the row whose id equals it flips to its second child and runs its animation.
 * setSelectedId updates the field and asks the list to rebind only the old and new selected rows.
 */
package app.operator.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;

import ir.cybevik.operator.R;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.Iterator;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import dates.DateFormatter;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;
import app.badge.ClickHandler;
import app.badge.DialogHelper;
import app.dialog2.PermissionPrompt;
import app.model.AllMistakesModel;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;

public final class StatusAdapter extends ListAdapter {
    /**
     * Null means no row is selected. Changing it through setSelectedId redraws the affected rows;
     * a direct assignment only takes effect when rows next rebind.
     */
    public Integer selectedId;
    public final DialogHelper clickListener;

    /**
     * Items are diffed with the shared kind-0 callback: they count as the same row when ids match
     * and are rebound when equals() differs.
     */
    public StatusAdapter(DialogHelper dialogHelper) {
        super(ItemDiffCallbacks.historyCallback);
        this.clickListener = dialogHelper;
    }

    /**
     * Binds position i by wrapping the holder's PermissionPrompt in a new MistakeStatusRowBinding
     * on each call. It then sets every view it touches in every branch, so a recycled row keeps
     * nothing from an earlier item.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder positionProvider, int i) {
        boolean z;
        StatusViewHolder statusViewHolder = (StatusViewHolder) positionProvider;
        AllMistakesModel allMistakesModel = (AllMistakesModel) getCurrentList().get(i);
        MistakeStatusRowBinding permissionPrompt = new MistakeStatusRowBinding(statusViewHolder.binding);
        int i6 = allMistakesModel.type;
        ImageView imageView2 = (ImageView) permissionPrompt.icon2;
        CustomLottieView customLottieView = (CustomLottieView) permissionPrompt.iconContainer;
        TextView textView = (TextView) permissionPrompt.messageText;
        ImageView imageView3 = (ImageView) permissionPrompt.action2Button;
        ImageView imageView4 = (ImageView) permissionPrompt.primaryColor;
        // Type 2 is the only type that shows both extra action icons; every other type hides them.
        // Types 0, 3 and 4 and any unknown value share the first label; for example, type 7 gets
        // the unknown-category icon and that label.
        if (i6 == 0) {
            imageView4.setVisibility(8);
            imageView3.setVisibility(8);
            textView.setText("خطا");
            imageView2.setImageResource(R.drawable.ic_unknown_category);
        } else if (i6 == 1) {
            imageView2.setImageResource(R.drawable.ic_audio_category);
            imageView4.setVisibility(8);
            imageView3.setVisibility(8);
            textView.setText("درخواست کنسلی");
        } else if (i6 == 2) {
            imageView2.setImageResource(R.drawable.ic_security_category);
            imageView4.setVisibility(0);
            imageView3.setVisibility(0);
            textView.setText("امنیت سفر");
        } else if (i6 == 3) {
            imageView2.setImageResource(R.drawable.ic_station_order_category);
            imageView4.setVisibility(8);
            imageView3.setVisibility(8);
            textView.setText("خطا");
        } else if (i6 == 4) {
            imageView2.setImageResource(R.drawable.ic_reports_category);
            imageView4.setVisibility(8);
            imageView3.setVisibility(8);
            textView.setText("خطا");
        } else {
            imageView2.setImageResource(R.drawable.ic_unknown_category);
            imageView4.setVisibility(8);
            imageView3.setVisibility(8);
            textView.setText("خطا");
        }
        // A null save date is treated as an empty string and parsed with the same pattern for both
        // the date and the time.
        String str = allMistakesModel.saveDate;
        if (str == null) {
            str = "";
        }
        // Date and time are formatted from separate parses and go to two separate views, each
        // converted with toPersianDigits.
        String formatDate = DateFormatter.formatDate(DateFormatter.parse(str, "yyyy-MM-dd HH:mm:ss"));
        String formatTime = DateFormatter.formatTime(DateFormatter.parse(str, "yyyy-MM-dd HH:mm:ss"));
        ((TextView) permissionPrompt.items).setText(TextUtils2.toPersianDigits(formatDate));
        ((TextView) permissionPrompt.binding).setText(TextUtils2.toPersianDigits(formatTime));
        // Selection compares ids, not positions, so it follows the item when the list is
        // reordered; with selectedId null, no row is selected.
        int i7 = allMistakesModel.id;
        Integer num = this.selectedId;
        if (num != null && i7 == num.intValue()) {
            z = true;
        } else {
            z = false;
        }
        // The selected row flips to its second child and plays the animation.
        ((ViewFlipper) permissionPrompt.adapter).setDisplayedChild(z ? 1 : 0);
        if (z) {
            customLottieView.showAnimation();
        } else {
            customLottieView.hideAnimation();
        }
        ((LinearLayout) permissionPrompt.resultCallback).setOnClickListener(new ClickHandler(6, this, allMistakesModel));
    }

    /**
     * Inflates item_status_message and resolves each required child. i6 tracks the id being looked
     * up, so a missing view is named in the thrown message.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_status_message, viewGroup, false);
        int i6 = R.id.action1;
        ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, R.id.action1);
        if (imageView != null) {
            i6 = R.id.action2;
            ImageView imageView2 = (ImageView) MiscUtils.findViewByIdRecursive(inflate, R.id.action2);
            if (imageView2 != null) {
                i6 = R.id.message_icon;
                ImageView imageView3 = (ImageView) MiscUtils.findViewByIdRecursive(inflate, R.id.message_icon);
                if (imageView3 != null) {
                    i6 = R.id.download;
                    LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.download);
                    if (linearLayout != null) {
                        i6 = R.id.icon2;
                        CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, R.id.icon2);
                        if (customLottieView != null) {
                            i6 = R.id.message_status;
                            TextView textView = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.message_status);
                            if (textView != null) {
                                i6 = R.id.message2;
                                TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.message2);
                                if (textView2 != null) {
                                    i6 = R.id.message3;
                                    TextView textView3 = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.message3);
                                    if (textView3 != null) {
                                        i6 = R.id.state;
                                        ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, R.id.state);
                                        if (viewFlipper != null) {
                                            // All nine children were found; the inflated card and
                                            // these views become the row binding passed to the new
                                            // holder.
                                            PermissionPrompt permissionPrompt = new PermissionPrompt((CardView) inflate, imageView, imageView2, imageView3, linearLayout, customLottieView, textView, textView2, textView3, viewFlipper);
                                            ViewUtils.applyDefaults((CardView) inflate);
                                            return new StatusViewHolder(permissionPrompt);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i6);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Refreshes the rows of the previously and the newly selected items.
    public final void setSelectedId(Integer num) {
        // The old value is kept so that its row can be redrawn as unselected after the field
        // changes.
        Integer num2 = this.selectedId;
        this.selectedId = num;
        // i and i7 serve the search for the new id; i stays -1 when no item carries it.
        int i = -1;
        int i7 = 0;
        // Linear search for the old id's position. i6 becomes -1 when the list runs out, so no
        // refresh is requested for an item that has left the list; for ids [4, 9, 12] and old id
        // 9, i6 stops at 1 and row 1 is refreshed.
        if (num2 != null) {
            List currentList = getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
            Iterator it = currentList.iterator();
            int i6 = 0;
            while (true) {
                if (it.hasNext()) {
                    if (((AllMistakesModel) it.next()).id != num2.intValue()) {
                        i6++;
                        continue;
                    }
                } else {
                    i6 = -1;
                }
                if (i6 >= 0) {
                    notifyItemChanged(i6);
                }
                break;
            }
        }
        // Same search for the new id, so with [4, 9, 12] a new id of 12 gives i = 2. Selecting the
        // already selected id refreshes that row twice.
        if (num != null) {
            List currentList2 = getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList2, "getCurrentList(...)");
            for (AllMistakesModel allMistakesModel : (List<AllMistakesModel>) currentList2) {
                if (allMistakesModel.id == num.intValue()) {
                    i = i7;
                    break;
                }
                i7++;
            }
            if (i >= 0) {
                notifyItemChanged(i);
            }
        }
    }
}
