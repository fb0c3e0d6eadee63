/*
 * Adapts one of two lists to RecyclerView rows, with the mode fixed at construction. The
 * ActionHandler constructor gives mode 0, pending mistake rows compared by mistakeId; the
 * DialogHelper constructor gives mode 1, permission rows compared by permission value. Both
 * onCreateViewHolder and onBindViewHolder switch on that mode rather than on the per-item view
 * type, so all rows of one adapter share one layout. Creating a row inflates a layout, looks up
 * each required child, and wraps them in a binding and holder; binding fills those views from the
 * item at the position and attaches a ClickHandler.
 */
package app.operator.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import common.PermissionStatus;
import dates.DateFormatter;
import views.ViewUtils;
import app.badge.ClickHandler;
import app.badge.DialogHelper;
import app.core.AppGlobals;
import app.model.EmptyChoice;
import app.model.DefaultChoice;
import app.model.NoneChoice;
import app.model.PendingMistakesModel;
import app.model.PermanentlyDenied;
import app.model.PermissionItem;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class MixedListAdapter extends ListAdapter {
    /**
     * 0 means pending mistake rows and 1 means permission rows; any value other than 0 takes the
     * permission branches in both switches.
     */
    public final int viewType;
    /**
     * Stored as Function1. The permission branch casts it back to DialogHelper when it creates a
     * holder, which holds in mode 1 because only the DialogHelper constructor sets that mode.
     */
    public final Function1 requestListener;

    /**
     * Mode 0: a pending mistake list, diffed with the shared kind-1 callback, which matches rows
     * by mistakeId.
     */
    public MixedListAdapter(ActionHandler actionHandler) {
        super(ItemDiffCallbacks.requestCallback);
        this.viewType = 0;
        this.requestListener = actionHandler;
    }

    /**
     * Fills a recycled holder from the item at position i. The holder is cast without a check, so
     * it must be the class that onCreateViewHolder makes for the same mode.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder positionProvider, int i) {
        switch (this.viewType) {
            case 0:
                DetailViewHolder detailViewHolder = (DetailViewHolder) positionProvider;
                PendingMistakesModel pendingMistakesModel = (PendingMistakesModel) getCurrentList().get(i);
                PendingMistakeRowBinding resourceHolder = detailViewHolder.binding;
                TextView textView = (TextView) resourceHolder.dispatchDao;
                int i6 = pendingMistakesModel.type;
                // The label starts as the first string, which stays for type 0 and for any type
                // outside 1 to 4. For example, type 2 ends with the type-2 label, while type 5
                // keeps the default.
                String str = "خطا";
                String str2 = "درخواست کنسلی";
                if (i6 != 0) {
                    if (i6 != 1) {
                        if (i6 == 2) {
                            str = "امنیت سفر";
                        } else if (i6 != 3) {
                            if (i6 == 4) {
                                str = "پشتیبانی راننده";
                            }
                        } else {
                            str = "ثبت در ایستگاه";
                        }
                    } else {
                        str = str2;
                    }
                }
                textView.setText(str);
                int i7 = pendingMistakesModel.type;
                // The icon follows the same type mapping: 1 audio, 2 security, 3 station order, 4
                // reports, and any other value the unknown-category icon.
                int iconRes = R.drawable.ic_unknown_category;
                if (i7 != 0) {
                    if (i7 != 1) {
                        if (i7 != 2) {
                            if (i7 != 3) {
                                if (i7 == 4) {
                                    iconRes = R.drawable.ic_reports_category;
                                }
                            } else {
                                iconRes = R.drawable.ic_station_order_category;
                            }
                        } else {
                            iconRes = R.drawable.ic_security_category;
                        }
                    } else {
                        iconRes = R.drawable.ic_audio_category;
                    }
                }
                ((ImageView) resourceHolder.helper).setImageResource(iconRes);
                ((TextView) resourceHolder.cache).setText(pendingMistakesModel.customerName);
                // A missing save date becomes an empty string before parsing; what the parser and
                // formatters return for it is decided by DateFormatter.
                String str3 = pendingMistakesModel.saveDate;
                if (str3 == null) {
                    str3 = "";
                }
                // The saved text is parsed twice with the same pattern, once for the date part and
                // once for the time part. The two parts are joined by a space and converted with
                // toPersianDigits before the card's click handler is set with this adapter and the
                // item.
                String formatDate = DateFormatter.formatDate(DateFormatter.parse(str3, "yyyy-MM-dd HH:mm:ss"));
                ((TextView) resourceHolder.customerDao).setText(TextUtils2.toPersianDigits(formatDate + " " + DateFormatter.formatTime(DateFormatter.parse(str3, "yyyy-MM-dd HH:mm:ss"))));
                ((CardView) resourceHolder.handle).setOnClickListener(new ClickHandler(8, this, pendingMistakesModel));
                return;
            default:
                // Mode 1: a permission row. The item is null-checked before the cast, so a null
                // entry fails with a getItem message rather than a bare cast error.
                ClickableActionViewHolder clickableActionViewHolder = (ClickableActionViewHolder) positionProvider;
                Object obj = getCurrentList().get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "getItem(...)");
                PermissionItem permissionItem = (PermissionItem) obj;
                PermissionRowBinding phoneVerifyBinding = clickableActionViewHolder.binding;
                TextView textView2 = (TextView) phoneVerifyBinding.titleView;
                LinearLayout linearLayout = (LinearLayout) phoneVerifyBinding.layout;
                Button button = (Button) phoneVerifyBinding.button;
                textView2.setText(permissionItem.displayTitle);
                ((TextView) phoneVerifyBinding.descriptionView).setText(permissionItem.description);
                ((ImageView) phoneVerifyBinding.iconView).setImageResource(permissionItem.iconResId);
                // The action button and the info layout are never shown together. EmptyChoice
                // shows only the layout; each other status shows only the button, re-enabled and
                // fully opaque, because a recycled row may carry earlier state.
                PermissionStatus dateFormatter = permissionItem.status;
                if (dateFormatter instanceof EmptyChoice) {
                    button.setVisibility(8);
                    linearLayout.setVisibility(0);
                } else {
                    if (dateFormatter instanceof DefaultChoice) {
                        button.setVisibility(0);
                        linearLayout.setVisibility(8);
                        button.setEnabled(true);
                        button.setAlpha(1.0f);
                        button.setText("درخواست مجوز");
                    } else if (dateFormatter instanceof NoneChoice) {
                        button.setVisibility(0);
                        linearLayout.setVisibility(8);
                        button.setEnabled(true);
                        button.setAlpha(1.0f);
                        button.setText("درخواست مجوز");
                    } else {
                        // A status of any other class stops binding with
                        // NoWhenBranchMatchedException, so a new PermissionStatus subtype needs
                        // its own branch here.
                        if (!(dateFormatter instanceof PermanentlyDenied)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // PermanentlyDenied keeps the button enabled but replaces the request
                        // label with the settings label.
                        button.setVisibility(0);
                        linearLayout.setVisibility(8);
                        button.setEnabled(true);
                        button.setAlpha(1.0f);
                        button.setText("رفتن به تنظیمات");
                    }
                }
                // The listener is set in every branch, including EmptyChoice where the button is
                // hidden, and receives both the holder and the item.
                button.setOnClickListener(new ClickHandler(9, clickableActionViewHolder, permissionItem));
                return;
        }
    }

    /**
     * Inflates the layout for the adapter's mode; the itemViewType argument is not consulted.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        switch (this.viewType) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_detailed_message, viewGroup, false);
                // i6 always holds the id being looked up, so when a lookup returns null the thrown
                // message names that exact view.
                int i6 = R.id.message_icon;
                ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, R.id.message_icon);
                if (imageView != null) {
                    i6 = R.id.message_status;
                    TextView textView = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.message_status);
                    if (textView != null) {
                        i6 = R.id.text2;
                        TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.text2);
                        if (textView2 != null) {
                            i6 = R.id.txt_section;
                            TextView textView3 = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.txt_section);
                            if (textView3 != null) {
                                // All four children were found; the inflated card and these views
                                // make up the pending row's binding.
                                PendingMistakeRowBinding resourceHolder = new PendingMistakeRowBinding((CardView) inflate, imageView, textView, textView2, textView3);
                                ViewUtils.applyDefaults((CardView) inflate);
                                return new DetailViewHolder(resourceHolder);
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null.
                String resourceName = inflate.getResources().getResourceName(i6);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                AppGlobals appGlobals = MyApplication.appHolder;
                // Permission rows are inflated from the activity that AppGlobals returns, not from
                // the parent's context, while still attaching layout params from the parent.
                View inflate2 = LayoutInflater.from(AppGlobals.getActivity()).inflate(R.layout.item_py_permission, viewGroup, false);
                // i7 tracks the id being looked up in the same way as i6 above, for the five
                // permission-row children.
                int i7 = R.id.btnAction;
                Button button = (Button) MiscUtils.findViewByIdRecursive(inflate2, R.id.btnAction);
                if (button != null) {
                    i7 = R.id.layout;
                    LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate2, R.id.layout);
                    if (linearLayout != null) {
                        i7 = R.id.titleView;
                        TextView textView5 = (TextView) MiscUtils.findViewByIdRecursive(inflate2, R.id.titleView);
                        if (textView5 != null) {
                            i7 = R.id.txtToast;
                            ImageView imageView2 = (ImageView) MiscUtils.findViewByIdRecursive(inflate2, R.id.txtToast);
                            if (imageView2 != null) {
                                i7 = R.id.view;
                                TextView textView6 = (TextView) MiscUtils.findViewByIdRecursive(inflate2, R.id.view);
                                if (textView6 != null) {
                                    PermissionRowBinding phoneVerifyBinding = new PermissionRowBinding((CardView) inflate2, button, linearLayout, textView5, imageView2, textView6);
                                    ViewUtils.applyDefaults((CardView) inflate2);
                                    // Only the view found under R.id.view is given the medium
                                    // typeface; the other texts keep the layout's typeface.
                                    ViewUtils.setTypeface(textView6, AppGlobals.getIranSansMediumTypeface());
                                    return new ClickableActionViewHolder(phoneVerifyBinding, (DialogHelper) this.requestListener);
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the permission-row lookups returned null.
                String resourceName2 = inflate2.getResources().getResourceName(i7);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }

    /**
     * Mode 1: a permission list, diffed with a new kind-3 callback that matches PermissionItem
     * rows by permission value.
     */
    public MixedListAdapter(DialogHelper dialogHelper) {
        super(new ItemDiffCallbacks(3));
        this.viewType = 1;
        this.requestListener = dialogHelper;
    }
}
