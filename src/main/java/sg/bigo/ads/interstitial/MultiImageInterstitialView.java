/*
 * Builds a multi-image interstitial where the ad presenter sits at the top of a vertical media
 * container and a rounded panel below it holds the company name, icon list, call-to-action button
 * and close button. bindViews must run before setupViews and layoutMedia, because those read the
 * fields it fills. setupViews moves the presenter, hides the controllers and applies colours, then
 * hands a layout callback to the media container. onContainerMeasured and collapse run layoutMedia
 * inside a bounds transition, so margin changes animate. The expanded flag switches the cover
 * margins and lets updateLayout reach the base class, and the countdown timer follows the pause
 * and resume lifecycle.
 */
package sg.bigo.ads.interstitial;

import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import sg.bigo.ads.R;
import sg.bigo.ads.ad.interstitial.multi_img.view.IconListView;
import sg.bigo.ads.base.AppServices;
import sg.bigo.ads.base.ViewEffects;
import sg.bigo.ads.common.view.RoundedFrameLayout;
import sg.bigo.ads.core.AdInfo;
import sg.bigo.ads.core.AnimationConfig;
import sg.bigo.ads.core.ButtonStyler;
import sg.bigo.ads.video.VideoAdPresenter;
import sg.bigo.ads.drawable.BackgroundSpec;
import sg.bigo.ads.drawable.ColorAnimator;
import sg.bigo.ads.effect.EffectStyle;
import sg.bigo.ads.playback.MediaViewColour;
import sg.bigo.ads.playback.StatusHolder;
import sg.bigo.ads.settings.SettingsConfig;
import sg.bigo.ads.util.CollectionUtils;
import sg.bigo.ads.util.DisplayUtils;
import sg.bigo.ads.util.PausableTimer;
import sg.bigo.ads.util.ViewUtils;
import sg.bigo.ads.widget.AdController;
import sg.bigo.ads.widget.IconItem;

public class MultiImageInterstitialView extends InterstitialBaseView {
   public RoundedFrameLayout gpContainer;
   public RoundedFrameLayout ctaLayout;
   public Button ctaButton;
   public TextView companyView;
   public IconListView iconListView;
   public ImageView closeButton;
   /**
    * Null until startCountdown runs, so the pause and resume hooks check it first.
    */
   public ExpandTimer countdownTimer;
   public LinearLayout mediaContainer;
   public boolean transitionStarted = false;
   /**
    * Read by layoutMedia for the cover margins and by updateLayout, and cleared by collapse.
    */
   public boolean expanded = false;
   /**
    * The overlap between the presenter and the panel below it, set in bindViews as 12dp in pixels;
    * layoutMedia uses it for margins, presenter height and panel corner radius.
    */
   public int overlapOffset;

   public MultiImageInterstitialView(AppServices services) {
      super(services);
   }

   /**
    * Clears expanded, then re-runs layoutMedia under a ChangeBounds transition so the cover
    * margins shrink back with animation.
    */
   public static void collapse(MultiImageInterstitialView view) {
      view.expanded = false;
      TransitionSet transition = new TransitionSet();
      transition.addTransition(new ChangeBounds());
      // The transition must begin before layoutMedia changes layout params, so the next layout
      // pass is captured and animated.
      TransitionManager.beginDelayedTransition(view.transitionContainer, transition);
      view.mediaContainer.getMeasuredWidth();
      view.layoutMedia(view.mediaContainer.getMeasuredHeight());
   }

   /**
    * Captures whether video was playing before the transition starts and hands that to the
    * transition listener. It then recolours the CTA and company text, lays out the media for the
    * given height, and either shows the close button or schedules it.
    */
   public static void onContainerMeasured(MultiImageInterstitialView view, int width, int height) {
      boolean playing = view.isVideoPlaying();
      TransitionSet transition = new TransitionSet();
      transition.addTransition(new ChangeBounds());
      transition.addListener(new LayoutTransitionListener(view, playing));
      TransitionManager.beginDelayedTransition(view.transitionContainer, transition);
      ColorAnimator animator = new ColorAnimator();
      CtaStyle style = view.getCtaStyle();
      Button button = view.ctaButton;
      if(button != null) {
         ButtonStyler.applyColor(button, style.color, animator);
      }

      TextView company = view.companyView;
      if(company != null) {
         company.setTextColor(style.color);
      }

      // The highlight task is attached only when the CTA style asks for animation.
      if(style.animated) {
         view.setCtaAnimation(view.ctaButton, new CtaHighlightTask(view));
      }

      view.layoutMedia(height);
      AdInfo info = view.adInfo;
      int delaySeconds = 0;
      long delay = 0L;
      if(info != null) {
         // Close button delay level: 1 -> 3s, 2 -> 5s, 3 -> 10s, otherwise shown at once
         switch(info.closeDelayLevel) {
         case 1:
            delaySeconds = 3;
            break;
         case 2:
            delaySeconds = 5;
            break;
         case 3:
            delaySeconds = 10;
         }

         // For example, level 2 gives 5 seconds, so 5000 ms; a missing adInfo or an unlisted level
         // leaves the delay at 0.
         delay = (long)delaySeconds * 1000L;
      }

      delay = Math.max(delay, 0L);
      // A zero delay makes the close button visible at once; otherwise a posted task shows it
      // after the delay, tied to the button's own message queue.
      if(delay == 0L) {
         view.closeButton.setVisibility(0);
      } else {
         view.closeButton.postDelayed(new ShowCloseButtonTask(view), delay);
      }

      // The click listener is set straight away, even while the button is still hidden.
      view.closeButton.setOnClickListener(new CloseButtonClickListener(view));
   }

   @Override
   public final void onPlayProgress(double progress) {
   }

   @Override
   public final void updateMediaSize(int width, boolean animate, int height, boolean fullScreen) {
      super.updateMediaSize(width, animate, width, false);
   }

   @Override
   public final void bindViews(VideoAdPresenter presenter) {
      // Every later lookup goes through gpContainer or ctaLayout, so those must be found first; a
      // missing id would fail here with a null dereference.
      this.mediaContainer = (LinearLayout)this.adRootView.findViewById(R.id.inter_media_container);
      this.gpContainer = (RoundedFrameLayout)this.adRootView.findViewById(R.id.inter_media_gp_container);
      this.companyView = (TextView)this.gpContainer.findViewById(R.id.inter_company);
      this.iconListView = (IconListView)this.gpContainer.findViewById(R.id.inter_download_msg);
      this.ctaLayout = (RoundedFrameLayout)this.gpContainer.findViewById(R.id.inter_btn_cta_layout);
      this.ctaButton = (Button)this.ctaLayout.findViewById(R.id.inter_btn_cta);
      this.closeButton = (ImageView)this.gpContainer.findViewById(R.id.inter_gp_btn_close);
      this.overlapOffset = DisplayUtils.dpToPx(this.adRootView.getContext(), 12.0F);
   }

   @Override
   public final void onPause() {
      super.onPause();
      PausableTimer timer = this.countdownTimer;
      // Pauses only a running timer, so repeated onPause calls leave its state unchanged.
      if(timer != null && !timer.isPaused()) {
         this.countdownTimer.pause();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      PausableTimer timer = this.countdownTimer;
      // Restarts only a timer that onPause paused.
      if(timer != null && timer.isPaused()) {
         this.countdownTimer.start();
      }
   }

   @Override
   public final int getTemplateType() {
      return 2;
   }

   @Override
   public final boolean isClickableBackground() {
      return false;
   }

   @Override
   public final int getThemeColor() {
      return Integer.MIN_VALUE;
   }

   @Override
   public final int getLayoutVersion() {
      return 1;
   }

   @Override
   public final boolean hasCustomLayout() {
      return true;
   }

   @Override
   public final void updateLayout() {
      // While collapsed, base-class layout updates are skipped, so the layout from layoutMedia
      // stays in place.
      if(this.expanded) {
         super.updateLayout();
      }
   }

   @Override
   public final void startCountdown(int seconds) {
      // Seconds below 1 are raised to 1, so 0 or a negative value still gives a 1000 ms timer.
      int clamped = Math.max(1, seconds);
      this.countdownTimer = new ExpandTimer(this, clamped * 1000L);
      this.countdownTimer.start();
   }

   @Override
   public final void setupViews() {
      super.setupViews();
      this.titleView.setTextColor(-14671580);
      // The presenter is taken out of its original parent before being added to the media
      // container, since a view can have only one parent.
      this.presenterContainer.removeView(this.adPresenterView);
      this.adPresenterView.setCornerRadius(0.0F);
      int colour = -1;
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
      params.gravity = 17;
      this.mediaContainer.addView(this.adPresenterView, 0, params);
      // The callback runs only after the media container has been laid out, so the measured sizes
      // it reads are real.
      ViewUtils.runAfterLayout(this.mediaContainer, new MediaContainerLayoutCallback(this));
      this.iconListView.bindAd(this.adInfo);
      // The icon list is hidden when binding gives it no items, so an empty list takes no space.
      if(CollectionUtils.isEmpty(this.iconListView.getItems())) {
         this.iconListView.setVisibility(8);
      } else {
         this.iconListView.setVisibility(0);
      }

      // Both controllers and the status holder are switched off for this template.
      AdController controller = this.primaryController;
      if(controller != null) {
         controller.setActive(false);
      }

      controller = this.secondaryController;
      if(controller != null) {
         controller.setActive(false);
      }

      StatusHolder holder = this.statusHolder;
      if(holder != null) {
         holder.active = false;
      }

      SettingsConfig settings = this.getSettings();
      // Without settings, mode 3 is passed to the resolver.
      int colourMode = MediaViewColour.resolve(settings != null ? settings.getInt("video_play_page.mediaview_colour") : 3);
      // Mode 1 paints the media background white, mode 2 black; other modes keep it unchanged
      if(colourMode != 1) {
         if(colourMode == 2) {
            colour = -16777216;
            this.mediaView.applyBackground(BackgroundSpec.ofColor(colour));
         }
      } else {
         this.mediaView.applyBackground(BackgroundSpec.ofColor(colour));
      }

      // The CTA text is refreshed before its colour is applied; there is no animator here, unlike
      // in onContainerMeasured.
      this.refreshCta();
      CtaStyle style = this.getCtaStyle();
      Button button = this.ctaButton;
      if(button != null) {
         ButtonStyler.applyColor(button, style.color, null);
      }

      TextView company = this.companyView;
      if(company != null) {
         company.setTextColor(style.color);
      }
   }

   /**
    * Returns early when there is no media view. Otherwise it sets the cover margins, stretches the
    * presenter and pulls the panel up over it. For example, with overlapOffset 24px and height
    * 600, the presenter gets top margin -24 and height 648, and the panel's top margin is -24, so
    * it overlaps the presenter's bottom by 24px.
    */
   public final void layoutMedia(int height) {
      if(this.mediaView == null) {
         return;
      }

      int verticalMargin = this.getVerticalMargin();
      int horizontalMargin = this.getHorizontalMargin();
      Context context = this.adPresenterView.getContext();
      this.mediaView.coverLayout.setCornerRadius(this.getCornerRadius());
      ViewGroup.MarginLayoutParams coverParams = (ViewGroup.MarginLayoutParams)this.mediaView.coverLayout.getLayoutParams();
      coverParams.leftMargin = horizontalMargin;
      // While expanded, the cover's top and bottom margins each grow by overlapOffset, which keeps
      // the cover clear of the overlapped strips.
      boolean isExpanded = this.expanded;
      int margin = verticalMargin;
      if(isExpanded) {
         margin = this.overlapOffset + verticalMargin;
      }

      coverParams.topMargin = margin;
      coverParams.rightMargin = horizontalMargin;
      margin = verticalMargin;
      if(isExpanded) {
         margin = verticalMargin + this.overlapOffset;
      }

      coverParams.bottomMargin = margin;
      this.mediaView.coverLayout.setLayoutParams(coverParams);
      ViewGroup.MarginLayoutParams presenterParams = (ViewGroup.MarginLayoutParams)this.adPresenterView.getLayoutParams();
      int offset = this.overlapOffset;
      // The negative top margin and the extra 2 × offset in height let the presenter extend past
      // both edges of its slot by the overlap.
      presenterParams.topMargin = -offset;
      presenterParams.height = offset * 2 + height;
      this.adPresenterView.setLayoutParams(presenterParams);
      ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams)this.mediaView.bottomBar.getLayoutParams();
      // The bottom bar is raised by overlapOffset plus 12dp so the overlapping panel does not
      // cover it.
      bottomParams.bottomMargin = DisplayUtils.dpToPx(context, 12.0F) + this.overlapOffset;
      this.mediaView.bottomBar.setLayoutParams(bottomParams);
      RoundedFrameLayout container = this.gpContainer;
      float radius = (float)this.overlapOffset;
      // Only the top corners are rounded, matching the edge that overlaps the presenter.
      container.setCornerRadii(radius, radius, 0.0F, 0.0F);
      this.gpContainer.setVisibility(0);
      LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams)this.gpContainer.getLayoutParams();
      containerParams.width = -1;
      // Zero height with weight 1 makes the panel fill whatever vertical space the presenter
      // leaves in the LinearLayout.
      containerParams.height = 0;
      containerParams.weight = 1.0F;
      containerParams.topMargin = -this.overlapOffset;
      this.gpContainer.setLayoutParams(containerParams);
   }

   @Override
   public final void applyAnimations() {
      Integer iconEffect = 26;
      super.applyAnimations();
      // Container highlighting depends on the config; when it is off, the panel still gets an
      // explicit no-effect style instead of keeping an earlier one.
      if(this.config.highlightContainer) {
         ViewEffects.setEffect(this.gpContainer, Integer.valueOf(18));
         ViewEffects.apply(this.adRootView, this.gpContainer, 8, this.animationStyle, this.config.effectMode);
      } else {
         ViewEffects.apply(this.adRootView, this.gpContainer, 8, EffectStyle.NONE, 0);
      }

      IconListView iconList = this.iconListView;
      if(iconList != null) {
         List<IconItem> items = iconList.getItems();

         // Each icon item's title and description get the same effect id, and a null item list is
         // skipped by the loop condition.
         for(int index = 0; items != null && index < items.size(); ++index) {
            IconItem item = items.get(index);
            ViewEffects.setEffect(item.titleView, iconEffect);
            ViewEffects.apply(this.adRootView, item.titleView, 8, this.animationStyle, this.config.effectMode);
            ViewEffects.setEffect(item.descriptionView, iconEffect);
            ViewEffects.apply(this.adRootView, item.descriptionView, 8, this.animationStyle, this.config.effectMode);
         }
      }

      AnimationConfig currentConfig = this.config;
      // The cover highlight checks config for null, but the container branch above already
      // dereferences it.
      if(currentConfig != null && currentConfig.highlightCover) {
         ViewEffects.setEffect(this.mediaView.coverImage, Integer.valueOf(9));
         ViewEffects.apply(this.adRootView, this.mediaView.coverImage, 8, this.animationStyle, this.config.effectMode);
      } else {
         ViewEffects.apply(this.adRootView, this.mediaView.coverImage, 8, EffectStyle.NONE, 0);
      }
   }

   /**
    * These three return 0 here, so layoutMedia uses no cover corner radius and no margins other
    * than overlapOffset; overriding them changes those values.
    */
   public int getCornerRadius() {
      return 0;
   }

   public int getHorizontalMargin() {
      return 0;
   }

   public int getVerticalMargin() {
      return 0;
   }
}
