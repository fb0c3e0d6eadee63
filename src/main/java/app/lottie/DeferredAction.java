/*
 * Packs many small deferred actions into one Runnable: the mode picks the action and the target
 * object is cast to whatever type that action works on, so a mode paired with the wrong target
 * fails with ClassCastException when run. Many actions are UI steps, such as switching a view
 * flipper to a given child and restarting its Lottie animation, dismissing dialogs or snackbars,
 * hiding the keyboard or completing a request. Others drive framework work: loading emoji font
 * metadata, dispatching process pause and stop events, and stepping spring animations frame by
 * frame; the frame action re-posts its handler's runnable through Choreographer while animations
 * remain.
 */
package app.lottie;

import app.complaint.CallDialog;
import app.complaint.DialogHolder;
import app.complaint.ScaleListenerHolder;
import app.complaint.ServiceHolder;
import app.pages.ContentDialog;
import app.pages.ContentFragment;
import app.screens.LoadingFragment;
import app.status.StatusFragment;
import app.support.util.TextUtils2;
import app.tabs.DualFlipperFragment;
import app.ui2.FlipperDialog;
import app.ui2.FlipperPage;
import app.ui2.FlipperPanel;
import app.ui2.FlipperSheet;
import app.ui2.IconBinding;
import app.viewmodel.ConnectionViewModel;
import app.viewmodel.RequestViewModel;
import app.views.IconScreen;
import app.views.LoadingScreen;
import app.views.MapScreen;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import androidx.lifecycle.ProcessLifecycleOwner;

import bindings.ContentBinding;
import bindings.FlipperBinding;
import bindings.StatusBinding;

import collection.ObjectMap;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;

import fontfetch.FontInfo;

import fonts.TypefaceHelper;

import helpers.ViewUtils;

import ir.cybevik.operator.customViews.CustomLottieView;

import java.io.ByteArrayInputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import lottieutil.StreamUtils;

import org.neshan.mapsdk.MapView;

import physics.MotionState;

import requests.PendingRequest;

import snackbar.AppSnackbar;
import snackbar.BaseBar;

import spring.FrameAnimationHandler;
import spring.FrameCallbackBridge;
import spring.ScaleChangeListener;
import spring.SpringMotion;
import spring.SpringParams;

import tracing.TraceHelper;

public final class DeferredAction implements Runnable {
    public final int mode;
    public final Object target;

    public DeferredAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    private void closeStream() {
        StreamUtils.closeQuietly((ByteArrayInputStream) this.target);
    }

    private void notifyTask() {
        ((AsyncResultTask) this.target).notifyResult();
    }

    private void showLoadingFragment() {
        LoadingFragment fragment = (LoadingFragment) this.target;
        ViewAnimator viewFlipper = fragment.viewFlipper;
        // The flipper child indexes used by these view actions (0 here, 2 or 3 elsewhere) follow
        // each layout's child order, so reordering a layout means changing the index in the
        // matching action.
        viewFlipper.setDisplayedChild(0);
        CustomLottieView lottieView = fragment.lottieView;
        lottieView.playAnimation();
    }

    private void dismissSnackbar() {
        BaseBar snackbar = (AppSnackbar) this.target;
        snackbar.dismissWithEvent(3);
    }

    private void updateButton() {
        MaterialButton.a((MaterialButton) this.target);
    }

    private void refreshCarousel() {
        ((CarouselLayoutManager) this.target).o0();
    }

    private void closeAndHideKeyboard() {
        ServiceHolder holder = (ServiceHolder) this.target;
        // Closes the holder first, then hides the soft keyboard using the container's window
        // token. A null container, or a system service that is not an InputMethodManager, skips
        // the hiding step.
        holder.close();
        View view = (RelativeLayout) holder.getBinding().container;
        if (view != null) {
            Object systemService = view.getContext().getSystemService("input_method");
            InputMethodManager manager;
            if (systemService instanceof InputMethodManager) {
                manager = (InputMethodManager) systemService;
            } else {
                manager = null;
            }
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    private void showDialogState() {
        FlipperDialog dialog = (FlipperDialog) this.target;
        ((ViewFlipper) dialog.getBinding().flipper).setDisplayedChild(3);
        ((CustomLottieView) dialog.getBinding().lottieView).playAnimation();
    }

    private void dismissDialog() {
        DialogHolder holder = (DialogHolder) this.target;
        // Dismisses only a dialog that is still showing, so a second run does nothing.
        if (holder.getDialog().isShowing()) {
            holder.getDialog().dismiss();
        }
    }

    private void showSheetLoading() {
        FlipperSheet sheet = (FlipperSheet) this.target;
        sheet.getBinding().flipper.setDisplayedChild(0);
        sheet.getBinding().lottieView.playAnimation();
    }

    private void dismissCallDialog() {
        CallDialog callDialog = (CallDialog) this.target;
        // Any exception from dismissing is printed, passed to io.sentry.j0_2.a and logged with a
        // label naming the class and method, and is not rethrown.
        try {
            callDialog.getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            io.sentry.j0_2.a(e);
            TextUtils2.logError(e, "CallDialog class, dismiss method");
        }
    }

    private void showPageState() {
        FlipperPage page = (FlipperPage) this.target;
        ((ViewFlipper) page.getBinding().flipper).setDisplayedChild(3);
        ((CustomLottieView) page.getBinding().lottieView).playAnimation();
    }

    private void showPanelLoading() {
        FlipperPanel panel = (FlipperPanel) this.target;
        panel.getBinding().flipper.setDisplayedChild(0);
        panel.getBinding().lottieView.playAnimation();
    }

    private void showScreenLoading() {
        LoadingScreen screen = (LoadingScreen) this.target;
        FlipperBinding binding = screen.binding;
        binding.flipper.setDisplayedChild(2);
        FlipperBinding binding2 = screen.binding;
        binding2.lottieView.playAnimation();
    }

    private void stopIconAnimation() {
        IconScreen screen = (IconScreen) this.target;
        IconBinding binding = screen.binding;
        ((ImageView) binding.icon).clearAnimation();
    }

    private void saveCameraTarget() {
        MapScreen screen = (MapScreen) this.target;
        MapView mapView = screen.mapView;
        // Without a map view the previously saved camera target is kept unchanged.
        if (mapView != null) {
            screen.cameraTarget = mapView.getCameraTargetPosition();
        }
    }

    /**
     * Reports failure with Boolean.FALSE and a fixed message string.
     */
    private void reportConnectionError() {
        ((ConnectionViewModel) this.target)
                .setResult(Boolean.FALSE,
                "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631");
    }

    private void completeRequest() {
        ((PendingRequest) this.target).complete(null);
    }

    private void completeViewModel() {
        ((RequestViewModel) this.target).complete(null);
    }

    private void resetDualFlippers() {
        DualFlipperFragment fragment = (DualFlipperFragment) this.target;
        fragment.getBinding().topFlipper.setDisplayedChild(0);
        fragment.getBinding().bottomFlipper.setDisplayedChild(0);
        fragment.getBinding().topLottie.playAnimation();
        fragment.getBinding().bottomLottie.playAnimation();
    }

    private void invalidateMenu() {
        ((androidx.fragment.app.G_2) this.target).invalidateOptionsMenu();
    }

    private void runPendingRunnable() {
        androidx.activity.i holder = (androidx.activity.i) this.target;
        // The stored runnable runs at most once: the field is cleared after it returns, so a later
        // run finds null and does nothing. If the runnable throws, the field stays set.
        Runnable runnable = holder.c;
        if (runnable != null) {
            runnable.run();
            holder.c = null;
        }
    }

    private void runActivityTask() {
        androidx.activity.k_2.b((androidx.activity.k_2) this.target);
    }

    private void loadEmojiMetadata() {
        androidx.emoji2.text.q_2 loader = (androidx.emoji2.text.q_2) this.target;
        // Returns early when field i is already null. The check holds the lock in e, which every
        // later access to i in this method also takes.
        Object lock = loader.e;
        synchronized (lock) {
            if (loader.i == null) {
                return;
            }
        }
        try {
            FontInfo fontInfo = loader.c();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                synchronized (loader.e) {
                }
            }
            // Any result code other than 0 becomes a RuntimeException whose message carries the
            // code, for example "fetchFonts result is not OK. (1)". The catch below handles it
            // like any other failure.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            ServiceHolder metadata;
            try {
                int level = TraceHelper.sdkLevel;
                // The two trace sections are nested and each is closed in a finally block, so
                // begin and end calls stay balanced even when building the typeface or reading the
                // metadata throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.b;
                FontInfo[] fontInfos = {fontInfo};
                Typeface typeface = TypefaceHelper.impl.createFromFonts(context, fontInfos, 0);
                MappedByteBuffer buffer = ViewUtils.mapFile(loader.b, fontInfo.uri);
                // A font file that cannot be mapped, or a typeface that cannot be built, fails the
                // whole load.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new ServiceHolder(typeface, TextUtils2.readMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // On success the metadata goes to q of the object in i. That object is re-read under
            // the lock, and the call is skipped if it is now null.
            synchronized (loader.e) {
                io.sentry.config.a_2 callback = loader.i;
                if (callback != null) {
                    callback.q(metadata);
                }
            }
            // Both outcomes end with loader.a(), after the lock is released.
            loader.a();
        } catch (Throwable error) {
            // Catches every Throwable, including the RuntimeExceptions thrown above, and hands it
            // to p under the same lock.
            synchronized (loader.e) {
                io.sentry.config.a_2 callback = loader.i;
                if (callback != null) {
                    callback.p(error);
                }
            }
            loader.a();
        }
    }

    private void dispatchPauseStop() {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
        androidx.lifecycle.x_2 registry = owner.g;
        ProcessLifecycleOwner instance = ProcessLifecycleOwner.j;
        // ON_PAUSE is sent only when field c is zero. ON_STOP is sent only when b is zero and d
        // has been set, here or by an earlier run, and sending it sets e.
        if (owner.c == 0) {
            owner.d = true;
            registry.e(androidx.lifecycle.n_2.ON_PAUSE);
        }
        if (owner.b == 0 && owner.d) {
            registry.e(androidx.lifecycle.n_2.ON_STOP);
            owner.e = true;
        }
    }

    // Advances every running spring by one frame and schedules the next frame while any remain.
    private void runAnimationFrame() {
        // The handler comes from the target's host, and its animations list is the one stepped and
        // compacted here.
        FrameAnimationHandler handler = (FrameAnimationHandler) ((FrameAnimationHandler) this.target).host.handler;
        long frameTime = SystemClock.uptimeMillis();
        ArrayList animations = handler.animations;
        // frameTime drives the physics step while currentTime is compared against start delays;
        // both are uptime milliseconds read back to back.
        long currentTime = SystemClock.uptimeMillis();
        for (int i = 0; i < animations.size(); i++) {
            SpringMotion motion = (SpringMotion) animations.get(i);
            if (motion != null) {
                ObjectMap delays = handler.delays;
                Long startTime = (Long) delays.get(motion);
                // A delayed animation is skipped until its start time has passed, then its delay
                // entry is dropped so later frames run it directly. With start 1000 and now 990 it
                // waits; at 1005 it starts.
                if (startTime != null) {
                    if (startTime >= currentTime) {
                        continue;
                    }
                    delays.remove(motion);
                }
                long lastFrameTime = motion.lastFrameTime;
                // A lastFrameTime of 0 marks the first frame after a start. Only the timestamp is
                // recorded and the current value pushed to the property, with no physics step
                // because no time has elapsed.
                if (lastFrameTime == 0L) {
                    motion.lastFrameTime = frameTime;
                    motion.setPropertyValue(motion.value);
                } else {
                    motion.lastFrameTime = frameTime;
                    float durationScale = SpringMotion.getHandler().durationScale;
                    // Elapsed time is divided by the duration scale, so 16 ms at scale 0.5 counts
                    // as 32 ms. A scale of 0 uses Integer.MAX_VALUE ms instead of dividing by
                    // zero.
                    long delta = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                    int finished;
                    // An end request jumps straight to the target, applying any pending position
                    // first, and zeroes velocity.
                    if (motion.endRequested) {
                        float pending = motion.pendingPosition;
                        // Float.MAX_VALUE in pendingPosition means no new target is waiting.
                        if (pending != Float.MAX_VALUE) {
                            motion.spring.finalPosition = pending;
                            motion.pendingPosition = Float.MAX_VALUE;
                        }
                        motion.value = (float) motion.spring.finalPosition;
                        motion.velocity = 0.0F;
                        motion.endRequested = false;
                        finished = 1;
                    } else {
                        // A new target set mid-flight is blended in by stepping half the elapsed
                        // time toward the old target and the other half toward the new one. With
                        // delta 17 both halves are 8 ms because of integer division.
                        if (motion.pendingPosition != Float.MAX_VALUE) {
                            SpringParams spring = motion.spring;
                            double value = motion.value;
                            float velocity = motion.velocity;
                            long halfDelta = delta / 2L;
                            MotionState state = spring.updateValues(value, velocity, halfDelta);
                            SpringParams spring2 = motion.spring;
                            spring2.finalPosition = motion.pendingPosition;
                            motion.pendingPosition = Float.MAX_VALUE;
                            MotionState state2 = spring2.updateValues(state.value, state.velocity, halfDelta);
                            motion.value = state2.value;
                            motion.velocity = state2.velocity;
                        } else {
                            MotionState state = motion.spring.updateValues(motion.value, motion.velocity, delta);
                            motion.value = state.value;
                            motion.velocity = state.velocity;
                        }
                        // The value is clamped to the finite float range before the settle test.
                        float clamped = motion.value = Math.min(motion.value = Math.max(motion.value, -3.4028235E38F), Float.MAX_VALUE);
                        float velocity = motion.velocity;
                        SpringParams spring = motion.spring;
                        // The spring counts as finished only when speed and distance to the target
                        // are both below their thresholds. It then snaps exactly onto the target
                        // with zero velocity.
                        if (!(Math.abs(velocity) < spring.velocityThreshold) || !(Math.abs(clamped - (float) spring.finalPosition) < spring.valueThreshold)) {
                            finished = 0;
                        } else {
                            motion.value = (float) motion.spring.finalPosition;
                            motion.velocity = 0.0F;
                            finished = 1;
                        }
                    }
                    // The clamped value is written to the animated property on every stepped
                    // frame, finished or not.
                    motion.setPropertyValue(motion.value = Math.max(motion.value = Math.min(motion.value, Float.MAX_VALUE), -3.4028235E38F));
                    if (finished != 0) {
                        ArrayList listeners = motion.endListeners;
                        motion.running = false;
                        FrameAnimationHandler owner = SpringMotion.getHandler();
                        owner.delays.remove(motion);
                        ArrayList ownerAnimations = owner.animations;
                        // The finished animation's slot is set to null instead of being removed,
                        // so a list under iteration keeps its indexes. listDirty asks for
                        // compaction after the loop.
                        int indexOf = ownerAnimations.indexOf(motion);
                        if (indexOf >= 0) {
                            ownerAnimations.set(indexOf, null);
                            owner.listDirty = true;
                        }
                        // Resetting lastFrameTime makes the next start take the first-frame branch
                        // again.
                        motion.lastFrameTime = 0L;
                        motion.started = false;
                        for (int j = 0; j < listeners.size(); j++) {
                            if (listeners.get(j) != null) {
                                listeners.get(j).getClass();
                                throw new ClassCastException();
                            }
                        }
                        // Null listener slots are removed back to front, so each removal shifts
                        // only entries already visited.
                        for (int j = listeners.size() - 1; j >= 0; j--) {
                            if (listeners.get(j) == null) {
                                listeners.remove(j);
                            }
                        }
                    }
                }
            }
        }
        // Compaction happens once per frame, back to front for the same reason as above.
        if (handler.listDirty) {
            for (int i = animations.size() - 1; i >= 0; i--) {
                if (animations.get(i) == null) {
                    animations.remove(i);
                }
            }
            // When no animations remain on API 33 and later, the duration scale change listener is
            // unregistered and its reference cleared.
            if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                ScaleListenerHolder holder = handler.scaleListenerHolder;
                ValueAnimator.unregisterDurationScaleChangeListener((ScaleChangeListener) holder.listener);
                holder.listener = null;
            }
            handler.listDirty = false;
        }
        // The frame loop keeps itself alive by posting the handler's frame runnable to
        // Choreographer again while animations remain. Once the list is empty, no further frame is
        // scheduled.
        if (animations.size() > 0) {
            CallDialog scheduler = handler.frameScheduler;
            DeferredAction frameRunnable = handler.frameRunnable;
            ((Choreographer) scheduler.choreographer).postFrameCallback(new FrameCallbackBridge(frameRunnable));
        }
    }

    private void showStatusState() {
        StatusFragment fragment = (StatusFragment) this.target;
        StatusBinding binding = fragment.binding;
        binding.flipper.setDisplayedChild(3);
        StatusBinding binding2 = fragment.binding;
        binding2.lottieView.playAnimation();
    }

    private void resetContentFragment() {
        ContentFragment fragment = (ContentFragment) this.target;
        ((ViewFlipper) fragment.getBinding().flipper).setDisplayedChild(0);
        ((CustomLottieView) fragment.getBinding().lottieView).playAnimation();
    }

    private void resetContentDialog() {
        ContentDialog dialog = (ContentDialog) this.target;
        ContentBinding binding = dialog.binding;
        ((ViewFlipper) binding.flipper).setDisplayedChild(0);
        ContentBinding binding2 = dialog.binding;
        ((CustomLottieView) binding2.lottieView).playAnimation();
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 18 and 19 run the same action, and every mode past 28 falls to the default.
        switch (this.mode) {
            case 0:
                closeStream();
                return;
            case 1:
                notifyTask();
                return;
            case 2:
                showLoadingFragment();
                return;
            case 3:
                dismissSnackbar();
                return;
            case 4:
                updateButton();
                return;
            case 5:
                refreshCarousel();
                return;
            case 6:
                closeAndHideKeyboard();
                return;
            case 7:
                showDialogState();
                return;
            case 8:
                dismissDialog();
                return;
            case 9:
                showSheetLoading();
                return;
            case 10:
                dismissCallDialog();
                return;
            case 11:
                showPageState();
                return;
            case 12:
                showPanelLoading();
                return;
            case 13:
                showScreenLoading();
                return;
            case 14:
                stopIconAnimation();
                return;
            case 15:
                saveCameraTarget();
                return;
            case 16:
                reportConnectionError();
                return;
            case 17:
                completeRequest();
                return;
            case 18:
                completeViewModel();
                return;
            case 19:
                completeViewModel();
                return;
            case 20:
                resetDualFlippers();
                return;
            case 21:
                invalidateMenu();
                return;
            case 22:
                runPendingRunnable();
                return;
            case 23:
                runActivityTask();
                return;
            case 24:
                loadEmojiMetadata();
                return;
            case 25:
                dispatchPauseStop();
                return;
            case 26:
                runAnimationFrame();
                return;
            case 27:
                showStatusState();
                return;
            case 28:
                resetContentFragment();
                return;
            default:
                resetContentDialog();
                return;
        }
    }
}
