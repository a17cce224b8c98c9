package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.evmenex.vanix.internal.CacheCleanup;
import com.evmenex.vanix.internal.StatusForwarder;

import app.config2.EntryKey;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import app.util.StringDecoder;

/** An ad placed on top of a container and synced to its position. */
public final class NativeAdOverlay {

    /** The view that marks where the ad belongs. */
    public final ViewGroup container;

    public final Activity activity;

    public final String placementId;

    /** Cached ad entry config. */
    public final EntryKey config;

    public final CoroutineScope scope;

    /** Decides whether the overlay may be shown. */
    public final Function0<Boolean> visibilityCheck;

    public final StatusForwarder errorSink;

    public Job refreshJob;

    public final ElapsedTimer refreshController;

    public boolean released;

    public final int[] containerLocation;

    public final int[] overlayLocation;

    /** Null while no overlay is attached. */
    public FrameLayout overlayInner;
    public FrameLayout overlayRoot;

    public final ViewTreeObserver.OnPreDrawListener preDrawListener;

    /** Attaches a pre-draw listener that keeps the overlay in sync with the container. */
    public NativeAdOverlay(
            ViewGroup container,
            Activity activity,
            String placementId,
            EntryKey config,
            CoroutineScope scope,
            Function0<Long> clock,
            Function0<Boolean> visibilityCheck,
            Function2<? super NativeAdOverlay, ? super String, Boolean> filter,
            StatusForwarder errorSink) {

        this.container = container;
        this.activity = activity;
        this.placementId = placementId;
        this.config = config;
        this.scope = scope;
        this.visibilityCheck = visibilityCheck;
        this.errorSink = errorSink;
        this.containerLocation = new int[2];
        this.overlayLocation = new int[2];
        this.refreshController = new ElapsedTimer(
                config.currentTimestampMillis(),
                clock,
                (Function1<String, Boolean>) tag -> checkFilter(filter, this, tag),
                (Function1<String, Unit>) message -> forwardError(this, message));

        preDrawListener = () -> onPreDraw(this);
        container.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    /**
     * Adds the overlay frames to the activity content and hides the container's
     * own child. Returns the inner frame, or null while the content is not laid out.
     */
    public final FrameLayout createOverlay() {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        if (content.getWidth() > 0 && content.getHeight() > 0 && container.getWidth() > 0) {
            FrameLayout root = new FrameLayout(activity);
            root.setVisibility(View.INVISIBLE);
            root.setElevation(root.getResources().getDisplayMetrics().density * 16.0F);
            FrameLayout inner = new FrameLayout(activity);
            root.addView(inner, new FrameLayout.LayoutParams(container.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            content.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            overlayRoot = root;
            overlayInner = inner;
            View first = container.getChildAt(0);
            if (first != null) {
                first.setVisibility(View.INVISIBLE);
            }
            return inner;
        }
        return null;
    }

    /**
     * Syncs the overlay's visibility, size and position with the container and
     * starts or stops the refresh job.
     */
    public final void updateLayout() {
        if (released) {
            return;
        }

        boolean reveal = !released && visibilityCheck.invoke();
        ElapsedTimer timer = refreshController;
        View content = (ViewGroup) activity.findViewById(android.R.id.content);

        timer.update(reveal, content != null
                && content.isAttachedToWindow()
                && !content.isLayoutRequested()
                && content.getWidth() > 0
                && content.getHeight() > 0
                && !container.isLayoutRequested()
                && container.getWidth() > 0
                && container.getHeight() > 0);
        if (released) {
            return;
        }

        View outer = overlayRoot;
        if (outer != null) {
            outer.setVisibility(reveal ? View.VISIBLE : View.INVISIBLE);
        }

        View first = container.getChildAt(0);
        if (first != null) {
            int nextVisibility = overlayInner == null
                    ? View.VISIBLE
                    : View.INVISIBLE;
            first.setVisibility(nextVisibility);
        }

        if (outer != null) {
            View inner = overlayInner;
            if (inner != null && outer.getWidth() > 0 && outer.getHeight() > 0) {
                container.getLocationOnScreen(containerLocation);
                outer.getLocationOnScreen(overlayLocation);

                int width = RangesKt.coerceAtMost(container.getWidth(), outer.getWidth());
                int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);

                int heightSpec = View.MeasureSpec.makeMeasureSpec(outer.getHeight(), View.MeasureSpec.AT_MOST);
                inner.measure(widthSpec, heightSpec);

                int left = containerLocation[0] - overlayLocation[0];
                int leftClamped = RangesKt.coerceIn(left, 0, outer.getWidth() - width);

                int top = containerLocation[1] - overlayLocation[1];
                int topMax = container.getHeight() + top - inner.getMeasuredHeight();
                int topOffset = RangesKt.coerceIn(
                        topMax,
                        0,
                        RangesKt.coerceAtLeast(outer.getHeight() - inner.getMeasuredHeight(), 0)
                );

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) inner.getLayoutParams();
                if (params.width != width) {
                    params.width = width;
                    inner.setLayoutParams(params);
                }
                inner.setTranslationX(leftClamped);
                inner.setTranslationY(topOffset);
            }
        }

        if (!reveal || timer.started || config.currentTimestampMillis() <= 0L) {
            Job job = refreshJob;
            if (job != null) {
                job.cancel(null);
            }
            refreshJob = null;
            return;
        }

        if (refreshJob == null) {
            refreshJob = BuildersKt.launch(
                    scope,
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (s, continuation) -> new CacheCleanup(this).run(continuation)
            );
        }
    }

    /** Stops refreshing, detaches the overlay and restores the container; runs once. */
    public final void destroy() {
        if (released) {
            return;
        }
        released = true;
        Job job = refreshJob;
        if (job != null) {
            job.cancel(null);
        }

        if (container.getViewTreeObserver().isAlive()) {
            container.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }

        ElapsedTimer timer = refreshController;
        timer.finish(StringDecoder.decode(new byte[]{}, new byte[]{}));
        timer.destroyed = true;
        timer.tick(((Number) timer.clock.invoke()).longValue());

        if (overlayInner != null) {
            errorSink.invoke(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        detachOverlay();
    }

    /** Removes the overlay and makes the container's own child visible again. */
    public final void detachOverlay() {

        View root = overlayRoot;
        if (root != null) {
            ViewParent parent = root.getParent();
            ViewGroup parentGroup = null;
            if (parent instanceof ViewGroup) {
                parentGroup = (ViewGroup) parent;
            }
            if (parentGroup != null) {
                parentGroup.removeView(root);
            }
        }

        overlayInner = null;
        overlayRoot = null;
        View first = container.getChildAt(0);
        if (first != null) {
            first.setVisibility(View.VISIBLE);
        }
    }

    public static final Unit forwardError(NativeAdOverlay self, String reason) {
        self.errorSink.invoke(self, reason);
        return Unit.INSTANCE;
    }

    public static final boolean checkFilter(Function2<? super NativeAdOverlay, ? super String, Boolean> filter,
                               NativeAdOverlay self, String reason) {
        return filter.invoke(self, reason);
    }

    public static final boolean onPreDraw(NativeAdOverlay self) {
        self.updateLayout();
        return true;
    }
}
