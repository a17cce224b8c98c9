package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.util.StringDecoder;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.CustomImageView;
import com.nornezo.aifox.widget.GradientView;
import com.nornezo.aifox.widget.RoundTextView;
import com.nornezo.aifox.widget.SingLineScrollingTextView;
import com.nex3z.flowlayout.FlowLayout;

public final class ActivityGirlDetailsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView genderIcon;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final CustomImageView backgroundImage;

    @NonNull
    public final TextView chatNowText;

    @NonNull
    public final TextView detailsText;

    @NonNull
    public final FlowLayout tagFlow;

    @NonNull
    public final FrameLayout mainFrame;

    @NonNull
    public final GradientView gradientView;

    @NonNull
    public final ImageView dropDownIcon;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView collectIcon;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final LinearLayout ageLayout;

    @NonNull
    public final LinearLayout chatNowButton;

    @NonNull
    public final LinearLayout followLayout;

    @NonNull
    public final SingLineScrollingTextView nameText;

    @NonNull
    public final ImageView nowAnimIcon;

    @NonNull
    public final ImageView nowAnimIcon2;

    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final TextView followText;

    @NonNull
    public final RoundTextView gradeText;

    @NonNull
    public final TextView photosText;

    public ActivityGirlDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView Gender,
            @NonNull TextView Info, @NonNull TextView age, @NonNull CustomImageView bgImage,
            @NonNull TextView chatNow, @NonNull TextView deatils, @NonNull FlowLayout fl,
            @NonNull FrameLayout gbMain, @NonNull GradientView gv, @NonNull ImageView icDropDown,
            @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull FrameLayout layAd,
            @NonNull LinearLayout llAge, @NonNull LinearLayout llBtnChatNow,
            @NonNull LinearLayout llFollow, @NonNull SingLineScrollingTextView name,
            @NonNull ImageView nowAnim, @NonNull ImageView nowAnim1, @NonNull RecyclerView photos,
            @NonNull TextView tvFollow, @NonNull RoundTextView tvGrade, @NonNull TextView tvPhotos) {
        this.rootView = rootView;
        this.genderIcon = Gender;
        this.infoText = Info;
        this.ageText = age;
        this.backgroundImage = bgImage;
        this.chatNowText = chatNow;
        this.detailsText = deatils;
        this.tagFlow = fl;
        this.mainFrame = gbMain;
        this.gradientView = gv;
        this.dropDownIcon = icDropDown;
        this.backIcon = ivBack;
        this.collectIcon = ivCollect;
        this.adFrame = layAd;
        this.ageLayout = llAge;
        this.chatNowButton = llBtnChatNow;
        this.followLayout = llFollow;
        this.nameText = name;
        this.nowAnimIcon = nowAnim;
        this.nowAnimIcon2 = nowAnim1;
        this.photoList = photos;
        this.followText = tvFollow;
        this.gradeText = tvGrade;
        this.photosText = tvPhotos;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGirlDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGirlDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_girl_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGirlDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Gender;
            ImageView Gender = ViewBindings.findChildViewById(rootView, id);
            if (Gender == null) {
                break missingId;
            }

            id = R.id.Info;
            TextView Info = ViewBindings.findChildViewById(rootView, id);
            if (Info == null) {
                break missingId;
            }

            id = R.id.age;
            TextView age = ViewBindings.findChildViewById(rootView, id);
            if (age == null) {
                break missingId;
            }

            id = R.id.bgImage;
            CustomImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.chat_now;
            TextView chatNow = ViewBindings.findChildViewById(rootView, id);
            if (chatNow == null) {
                break missingId;
            }

            id = R.id.deatils;
            TextView deatils = ViewBindings.findChildViewById(rootView, id);
            if (deatils == null) {
                break missingId;
            }

            id = R.id.fl;
            FlowLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            FrameLayout gbMain = (FrameLayout) rootView;

            id = R.id.gv;
            GradientView gv = ViewBindings.findChildViewById(rootView, id);
            if (gv == null) {
                break missingId;
            }

            id = R.id.icDropDown;
            ImageView icDropDown = ViewBindings.findChildViewById(rootView, id);
            if (icDropDown == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.layAd;
            FrameLayout layAd = ViewBindings.findChildViewById(rootView, id);
            if (layAd == null) {
                break missingId;
            }

            id = R.id.ll_age;
            LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
            if (llAge == null) {
                break missingId;
            }

            id = R.id.ll_btn_chat_now;
            LinearLayout llBtnChatNow = ViewBindings.findChildViewById(rootView, id);
            if (llBtnChatNow == null) {
                break missingId;
            }

            id = R.id.ll_follow;
            LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
            if (llFollow == null) {
                break missingId;
            }

            id = R.id.name;
            SingLineScrollingTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.nowAnim;
            ImageView nowAnim = ViewBindings.findChildViewById(rootView, id);
            if (nowAnim == null) {
                break missingId;
            }

            id = R.id.nowAnim1;
            ImageView nowAnim1 = ViewBindings.findChildViewById(rootView, id);
            if (nowAnim1 == null) {
                break missingId;
            }

            id = R.id.photos;
            RecyclerView photos = ViewBindings.findChildViewById(rootView, id);
            if (photos == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvGrade;
            RoundTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tvPhotos;
            TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotos == null) {
                break missingId;
            }

            return new ActivityGirlDetailsBinding((FrameLayout) rootView, Gender, Info, age,
                    bgImage, chatNow, deatils, fl, gbMain, gv, icDropDown, ivBack, ivCollect, layAd,
                    llAge, llBtnChatNow, llFollow, name, nowAnim, nowAnim1, photos, tvFollow,
                    tvGrade, tvPhotos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
				new byte[]{}).concat(missingId));
    }
}
