/*
 * Lists DriverInfo jobs for one card, identified by cardId, as item_operator_service cards.
 * onCreateViewHolder finds each view and stores it in a ShapeStateHolder whose field names do not
 * match the views. onBindViewHolder fills those fields and attaches three button listeners. The
 * HandlerCallback built in the constructor holds this adapter as its owner, and ResponseTask kind
 * 0 reads this adapter's cardId, viewFlipper and lottieView when it handles a reply.
 */
package app.operator.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppGlobals;
import dates.DateFormatter;
import app.dialog2.ShapeStateHolder;
import app.model.DriverInfo;
import app.operator.ui2.ReportUiObserver;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceAdapter extends RecyclerView.Adapter {

    /**
     * viewFlipper and lottieView are not set in this class. They must be assigned before
     * ResponseTask kind 0 runs, which throws if either is still null.
     */
    public ViewFlipper viewFlipper;
    public CustomLottieView lottieView;
    public final HandlerCallback callback;
    public final ArrayList items;
    public final int cardId;
    public final int price;
	public final int flag;

    public ServiceAdapter(int cardId, int price, int flag, ArrayList items, ReportUiObserver onAction) {
        this.cardId = cardId;
        this.price = price;
        this.flag = flag;
        this.items = items;
        // Kind 0 tells HandlerCallback to treat owner as a ServiceAdapter and onAction as its
        // observer.
        this.callback = new HandlerCallback(0, onAction, this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh2, int i2) {
        ItemViewHolder2 holder = (ItemViewHolder2) vh2;
        Object obj = this.items.get(i2);
        // A null element fails here at once, in the Kotlin check, instead of later in a cast.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        DriverInfo driverJob = (DriverInfo) obj;
        // Field mapping from onCreateViewHolder: topEdge is textTop (title), bottomEdge is
        // textBottom (subtitle), topRightCornerSize is textRt (count), rightEdge is
        // textView_address (date), topLeftCornerSize is imgLt (assigned flag) and
        // bottomLeftCornerSize is imgRt. The date is parsed and formatted before its digits are
        // localized.
        ShapeStateHolder cardBinding = holder.binding;
        ((TextView) cardBinding.topEdge).setText(driverJob.title);
        ((TextView) cardBinding.bottomEdge).setText(driverJob.subtitle);
        ((TextView) cardBinding.topRightCornerSize).setText(TextUtils2.localizeDigits(String.valueOf(driverJob.count)));
        ((TextView) cardBinding.rightEdge).setText(TextUtils2.localizeDigits(DateFormatter.format(DateFormatter.parse(driverJob.date, null))));
        ((ImageView) cardBinding.topLeftCornerSize).setImageResource(driverJob.assigned ? R.drawable.assigned : R.drawable.not_assigned);
        // This icon comes from a database lookup on every bind, which checks whether this driver
        // was called for cardId. It is not read from the DriverInfo itself.
        ImageView imageView = (ImageView) cardBinding.bottomLeftCornerSize;
        AppGlobals appGlobals = MyApplication.appHolder;
        // After this icon, the three buttons get listeners. price_btn (bottomRightCorner) gets the
        // job and its bind position, select_btn (bottomLeftCorner) gets the job only, and
        // cancel_btn (topRightCorner) gets the holder and the job.
        imageView.setImageResource(AppGlobals.getDatabase().assignmentDao().isDriverCalled(this.cardId, driverJob.id) ? R.drawable.assigned : R.drawable.not_assigned);
        ((ImageButton) cardBinding.bottomRightCorner).setOnClickListener(new ActionClickListener(this, driverJob, i2));
        ((ImageButton) cardBinding.bottomLeftCorner).setOnClickListener(new ItemActionListener(1, driverJob));
        ((ImageButton) cardBinding.topRightCorner).setOnClickListener(new MultiActionClickListener(this, holder, driverJob, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        AppGlobals appGlobals = MyApplication.appHolder;
        // Inflation uses the activity from AppGlobals, not parent's context, and the inflated root
        // must be a CardView.
        View inflate = LayoutInflater.from(AppGlobals.getActivity()).inflate(R.layout.item_operator_service, parent, false);
        // i2 tracks the ID being looked up, so the exception names the first missing view. For
        // example, if cancel_btn is found but price_btn is not, the message names price_btn.
        int i2 = R.id.cancel_btn;
        ImageButton imageButton = (ImageButton) MiscUtils.findViewByIdRecursive(inflate, R.id.cancel_btn);
        if (imageButton != null) {
            i2 = R.id.price_btn;
            ImageButton imageButton2 = (ImageButton) MiscUtils.findViewByIdRecursive(inflate, R.id.price_btn);
            if (imageButton2 != null) {
                i2 = R.id.select_btn;
                ImageButton imageButton3 = (ImageButton) MiscUtils.findViewByIdRecursive(inflate, R.id.select_btn);
                if (imageButton3 != null) {
                    i2 = R.id.imgRt;
                    ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, R.id.imgRt);
                    if (imageView != null) {
                        i2 = R.id.imgLt;
                        ImageView imageView2 = (ImageView) MiscUtils.findViewByIdRecursive(inflate, R.id.imgLt);
                        if (imageView2 != null) {
                            i2 = R.id.lottieView;
                            CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, R.id.lottieView);
                            if (customLottieView != null) {
                                i2 = R.id.textBottom;
                                TextView textView = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.textBottom);
                                if (textView != null) {
                                    i2 = R.id.textRt;
                                    TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.textRt);
                                    if (textView2 != null) {
                                        i2 = R.id.textTop;
                                        TextView textView3 = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.textTop);
                                        if (textView3 != null) {
                                            i2 = R.id.textView_address;
                                            TextView textView4 = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.textView_address);
                                            if (textView4 != null) {
                                                i2 = R.id.viewFlipper;
                                                ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, R.id.viewFlipper);
                                                if (viewFlipper != null) {
                                                    CardView cardView = (CardView) inflate;
                                                    // Views are stored by position, not by name.
                                                    // cancel_btn becomes topRightCorner, price_btn
                                                    // becomes bottomRightCorner, select_btn becomes
                                                    // bottomLeftCorner and the flipper becomes leftEdge.
                                                    // onBindViewHolder depends on this mapping.
                                                    ShapeStateHolder cardBinding = new ShapeStateHolder(0);
                                                    cardBinding.topLeftCorner = cardView;
                                                    cardBinding.topRightCorner = imageButton;
                                                    cardBinding.bottomRightCorner = imageButton2;
                                                    cardBinding.bottomLeftCorner = imageButton3;
                                                    cardBinding.bottomLeftCornerSize = imageView;
                                                    cardBinding.topLeftCornerSize = imageView2;
                                                    cardBinding.bottomRightCornerSize = customLottieView;
                                                    cardBinding.bottomEdge = textView;
                                                    cardBinding.topRightCornerSize = textView2;
                                                    cardBinding.topEdge = textView3;
                                                    cardBinding.rightEdge = textView4;
                                                    cardBinding.leftEdge = viewFlipper;
                                                    // The medium typeface from AppGlobals is applied to
                                                    // the whole card once, when it is created.
                                                    ViewUtils.applyTypeface(cardView, AppGlobals.getIranSansMediumTypeface());
                                                    return new ItemViewHolder2(cardBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount()
    {
        return this.items.size();
    }
}
