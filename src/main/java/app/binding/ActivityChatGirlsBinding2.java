package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.util.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.CustomConstraintLayout;
import com.nornezo.aifox.widget.CuteBubbleView;
import com.nornezo.aifox.widget.GradientImageView2;
import com.nornezo.aifox.widget.LevelProgressView;
import com.nornezo.aifox.widget.NewRecyclerView;
import com.nornezo.aifox.widget.RoundTextView;
import com.nornezo.aifox.widget.SingLineScrollingTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurTarget;

public final class ActivityChatGirlsBinding2 implements ViewBinding {
   @NonNull
   public final CustomConstraintLayout rootView;
   @NonNull
   public final ImageView addStart;
   @NonNull
   public final ImageView bg;
   @NonNull
   public final CuteBubbleView cbvHint;
   @NonNull
   public final CustomConstraintLayout chatMain;
   @NonNull
   public final ConstraintLayout clMain;
   @NonNull
   public final ConstraintLayout clSender;
   @NonNull
   public final TextView dj;
   @NonNull
   public final EditText etSend;
   @NonNull
   public final LinearLayout gift;
   @NonNull
   public final ImageView inspirationRetryLoad;
   @NonNull
   public final TextView intimacy;
   @NonNull
   public final CircleImageView ivAvatar;
   @NonNull
   public final ImageView ivBack;
   @NonNull
   public final ImageView ivGirlMore;
   @NonNull
   public final ImageView ivHint;
   @NonNull
   public final ImageView ivInspiration;
   @NonNull
   public final GradientImageView2 ivMaskBg;
   @NonNull
   public final GradientImageView2 ivMaskBg2;
   @NonNull
   public final RoundTextView ivRemind;
   @NonNull
   public final ImageView ivSend;
   @NonNull
   public final FrameLayout ivb;
   @NonNull
   public final FrameLayout ivbLayoutGrade;
   @NonNull
   public final LottieAnimationView lav;
   @NonNull
   public final LinearLayout ll1;
   @NonNull
   public final ProgressBar load;
   @NonNull
   public final LevelProgressView lpv;
   @NonNull
   public final NestedScrollView lvChatInspiration;
   @NonNull
   public final LinearLayout lvCount;
   @NonNull
   public final MaterialCardView mcvSender;
   @NonNull
   public final NewRecyclerView rvChat;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView rvInspiration;
   @NonNull
   public final ViewStub showVideo;
   @NonNull
   public final BlurTarget target;
   @NonNull
   public final TextView tvChatCount;
   @NonNull
   public final TextView tvHint;
   @NonNull
   public final SingLineScrollingTextView tvInspirationCount;
   @NonNull
   public final TextView tvQmd;
   @NonNull
   public final TextView tvRobotName;
   @NonNull
   public final TextView tvRobotState;
   @NonNull
   public final View vLayoutTitleBg;
   @NonNull
   public final View viewRobotState;

   public ActivityChatGirlsBinding2(@NonNull CustomConstraintLayout rootView, @NonNull ImageView addStart, @NonNull ImageView bg, @NonNull CuteBubbleView cbvHint, @NonNull CustomConstraintLayout chatMain, @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clSender, @NonNull TextView dj, @NonNull EditText etSend, @NonNull LinearLayout gift, @NonNull ImageView inspirationRetryLoad, @NonNull TextView intimacy, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivGirlMore, @NonNull ImageView ivHint, @NonNull ImageView ivInspiration, @NonNull GradientImageView2 ivMaskBg, @NonNull GradientImageView2 ivMaskBg2, @NonNull RoundTextView ivRemind, @NonNull ImageView ivSend, @NonNull FrameLayout ivb, @NonNull FrameLayout ivbLayoutGrade, @NonNull LottieAnimationView lav, @NonNull LinearLayout ll1, @NonNull ProgressBar load, @NonNull LevelProgressView lpv, @NonNull NestedScrollView lvChatInspiration, @NonNull LinearLayout lvCount, @NonNull MaterialCardView mcvSender, @NonNull NewRecyclerView rvChat, @NonNull androidx.recyclerview.widget.RecyclerView rvInspiration, @NonNull ViewStub showVideo, @NonNull BlurTarget target, @NonNull TextView tvChatCount, @NonNull TextView tvHint, @NonNull SingLineScrollingTextView tvInspirationCount, @NonNull TextView tvQmd, @NonNull TextView tvRobotName, @NonNull TextView tvRobotState, @NonNull View vLayoutTitleBg, @NonNull View viewRobotState) {
      this.rootView = rootView;
      this.addStart = addStart;
      this.bg = bg;
      this.cbvHint = cbvHint;
      this.chatMain = chatMain;
      this.clMain = clMain;
      this.clSender = clSender;
      this.dj = dj;
      this.etSend = etSend;
      this.gift = gift;
      this.inspirationRetryLoad = inspirationRetryLoad;
      this.intimacy = intimacy;
      this.ivAvatar = ivAvatar;
      this.ivBack = ivBack;
      this.ivGirlMore = ivGirlMore;
      this.ivHint = ivHint;
      this.ivInspiration = ivInspiration;
      this.ivMaskBg = ivMaskBg;
      this.ivMaskBg2 = ivMaskBg2;
      this.ivRemind = ivRemind;
      this.ivSend = ivSend;
      this.ivb = ivb;
      this.ivbLayoutGrade = ivbLayoutGrade;
      this.lav = lav;
      this.ll1 = ll1;
      this.load = load;
      this.lpv = lpv;
      this.lvChatInspiration = lvChatInspiration;
      this.lvCount = lvCount;
      this.mcvSender = mcvSender;
      this.rvChat = rvChat;
      this.rvInspiration = rvInspiration;
      this.showVideo = showVideo;
      this.target = target;
      this.tvChatCount = tvChatCount;
      this.tvHint = tvHint;
      this.tvInspirationCount = tvInspirationCount;
      this.tvQmd = tvQmd;
      this.tvRobotName = tvRobotName;
      this.tvRobotState = tvRobotState;
      this.vLayoutTitleBg = vLayoutTitleBg;
      this.viewRobotState = viewRobotState;
   }

   @Override
   @NonNull
   public CustomConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityChatGirlsBinding2 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityChatGirlsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_chat_girls_optimized, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityChatGirlsBinding2 bind(@NonNull View rootView) {
      int id = R.id.addStart;
      ImageView addStart = ViewBindings.findChildViewById(rootView, id);
      if (addStart != null) {
         id = R.id.bg;
         ImageView bg = ViewBindings.findChildViewById(rootView, id);
         if (bg != null) {
            id = R.id.cbv_hint;
            CuteBubbleView cbvHint = ViewBindings.findChildViewById(rootView, id);
            if (cbvHint != null) {
               CustomConstraintLayout chatMain = (CustomConstraintLayout)rootView;
               id = R.id.cl_main;
               ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
               if (clMain != null) {
                  id = R.id.cl_sender;
                  ConstraintLayout clSender = ViewBindings.findChildViewById(rootView, id);
                  if (clSender != null) {
                     id = R.id.dj;
                     TextView dj = ViewBindings.findChildViewById(rootView, id);
                     if (dj != null) {
                        id = R.id.et_send;
                        EditText etSend = ViewBindings.findChildViewById(rootView, id);
                        if (etSend != null) {
                           id = R.id.gift;
                           LinearLayout gift = ViewBindings.findChildViewById(rootView, id);
                           if (gift != null) {
                              id = R.id.inspiration_retry_load;
                              ImageView inspirationRetryLoad = ViewBindings.findChildViewById(rootView, id);
                              if (inspirationRetryLoad != null) {
                                 id = R.id.intimacy;
                                 TextView intimacy = ViewBindings.findChildViewById(rootView, id);
                                 if (intimacy != null) {
                                    id = R.id.iv_avatar;
                                    CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
                                    if (ivAvatar != null) {
                                       id = R.id.iv_back;
                                       ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                                       if (ivBack != null) {
                                          id = R.id.ivGirlMore;
                                          ImageView ivGirlMore = ViewBindings.findChildViewById(rootView, id);
                                          if (ivGirlMore != null) {
                                             id = R.id.iv_hint;
                                             ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
                                             if (ivHint != null) {
                                                id = R.id.iv_inspiration;
                                                ImageView ivInspiration = ViewBindings.findChildViewById(rootView, id);
                                                if (ivInspiration != null) {
                                                   id = R.id.iv_mask_bg;
                                                   GradientImageView2 ivMaskBg = ViewBindings.findChildViewById(rootView, id);
                                                   if (ivMaskBg != null) {
                                                      id = R.id.iv_mask_bg2;
                                                      GradientImageView2 ivMaskBg2 = ViewBindings.findChildViewById(rootView, id);
                                                      if (ivMaskBg2 != null) {
                                                         id = R.id.iv_remind;
                                                         RoundTextView ivRemind = ViewBindings.findChildViewById(rootView, id);
                                                         if (ivRemind != null) {
                                                            id = R.id.iv_send;
                                                            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivSend != null) {
                                                               id = R.id.ivb;
                                                               FrameLayout ivb = ViewBindings.findChildViewById(rootView, id);
                                                               if (ivb != null) {
                                                                  id = R.id.ivb_layout_grade;
                                                                  FrameLayout ivbLayoutGrade = ViewBindings.findChildViewById(rootView, id);
                                                                  if (ivbLayoutGrade != null) {
                                                                     id = R.id.lav;
                                                                     LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
                                                                     if (lav != null) {
                                                                        id = R.id.ll1;
                                                                        LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ll1 != null) {
                                                                           id = R.id.load;
                                                                           ProgressBar load = ViewBindings.findChildViewById(rootView, id);
                                                                           if (load != null) {
                                                                              id = R.id.lpv;
                                                                              LevelProgressView lpv = ViewBindings.findChildViewById(rootView, id);
                                                                              if (lpv != null) {
                                                                                 id = R.id.lv_chat_inspiration;
                                                                                 NestedScrollView lvChatInspiration = ViewBindings.findChildViewById(rootView, id);
                                                                                 if (lvChatInspiration != null) {
                                                                                    id = R.id.lv_count;
                                                                                    LinearLayout lvCount = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (lvCount != null) {
                                                                                       id = R.id.mcv_sender;
                                                                                       MaterialCardView mcvSender = ViewBindings.findChildViewById(rootView, id);
                                                                                       if (mcvSender != null) {
                                                                                          id = R.id.rv_chat;
                                                                                          NewRecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
                                                                                          if (rvChat != null) {
                                                                                             id = R.id.rvInspiration;
                                                                                             androidx.recyclerview.widget.RecyclerView rvInspiration = ViewBindings.findChildViewById(rootView, id);
                                                                                             if (rvInspiration != null) {
                                                                                                id = R.id.show_video;
                                                                                                ViewStub showVideo = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (showVideo != null) {
                                                                                                   id = R.id.target;
                                                                                                   BlurTarget target = ViewBindings.findChildViewById(rootView, id);
                                                                                                   if (target != null) {
                                                                                                      id = R.id.tvChatCount;
                                                                                                      TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
                                                                                                      if (tvChatCount != null) {
                                                                                                         id = R.id.tv_hint;
                                                                                                         TextView tvHint = ViewBindings.findChildViewById(rootView, id);
                                                                                                         if (tvHint != null) {
                                                                                                            id = R.id.tv_inspiration_count;
                                                                                                            SingLineScrollingTextView tvInspirationCount = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvInspirationCount != null) {
                                                                                                               id = R.id.tv_qmd;
                                                                                                               TextView tvQmd = ViewBindings.findChildViewById(rootView, id);
                                                                                                               if (tvQmd != null) {
                                                                                                                  id = R.id.tv_robot_name;
                                                                                                                  TextView tvRobotName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                  if (tvRobotName != null) {
                                                                                                                     id = R.id.tv_robot_state;
                                                                                                                     TextView tvRobotState = ViewBindings.findChildViewById(rootView, id);
                                                                                                                     if (tvRobotState != null) {
                                                                                                                        id = R.id.v_layout_title_bg;
                                                                                                                        View vLayoutTitleBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (vLayoutTitleBg != null) {
                                                                                                                           id = R.id.view_robot_state;
                                                                                                                           View viewRobotState = ViewBindings.findChildViewById(rootView, id);
                                                                                                                           if (viewRobotState != null) {
                                                                                                                              return new ActivityChatGirlsBinding2(chatMain, addStart, bg, cbvHint, chatMain, clMain, clSender, dj, etSend, gift, inspirationRetryLoad, intimacy, ivAvatar, ivBack, ivGirlMore, ivHint, ivInspiration, ivMaskBg, ivMaskBg2, ivRemind, ivSend, ivb, ivbLayoutGrade, lav, ll1, load, lpv, lvChatInspiration, lvCount, mcvSender, rvChat, rvInspiration, showVideo, target, tvChatCount, tvHint, tvInspirationCount, tvQmd, tvRobotName, tvRobotState, vLayoutTitleBg, viewRobotState);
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
                        }
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
   }
}
