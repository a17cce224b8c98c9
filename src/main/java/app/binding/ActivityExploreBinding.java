package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import app.util.StringDecoder;
import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.GradientView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 探索页 binding
 */
public final class ActivityExploreBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    /**
     * 顶部 AppBar
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * 背景图片
     */
    @NonNull
    public final ImageView backgroundImage;

    /**
     * AI Girls 按钮
     */
    @NonNull
    public final RadioButton aiGirlsButton;

    /**
     * 角色按钮
     */
    @NonNull
    public final RadioButton charactersButton;

    /**
     * 互动小说按钮
     */
    @NonNull
    public final RadioButton interactiveNovelButton;

    /**
     * 渐变视图
     */
    @NonNull
    public final GradientView gradientView;

    /**
     * 返回按钮
     */
    @NonNull
    public final ImageView backImage;

    /**
     * 主布局容器（即根布局）
     */
    @NonNull
    public final CoordinatorLayout mainLayout;

    /**
     * 上述按钮所在的 RadioGroup
     */
    @NonNull
    public final RadioGroup mainRadioGroup;

    /**
     * 起始参考线
     */
    @NonNull
    public final Guideline startGuideline;

    /**
     * 提示文字
     */
    @NonNull
    public final TextView tipText;

    /**
     * 标题文本
     */
    @NonNull
    public final TextView titleText;

    /**
     * 顶部标题列表
     */
    @NonNull
    public final RecyclerView topTitleList;

    /**
     * 内容 ViewPager2
     */
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityExploreBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull AppBarLayout appbar,
                                  @NonNull ImageView bgImage,
                                  @NonNull RadioButton btnAiGirls,
                                  @NonNull RadioButton btnCharacters,
                                  @NonNull RadioButton btnInteractiveNovel,
                                  @NonNull GradientView gv,
                                  @NonNull ImageView ivBack,
                                  @NonNull CoordinatorLayout main,
                                  @NonNull RadioGroup rgBtnMain,
                                  @NonNull Guideline start,
                                  @NonNull TextView tip,
                                  @NonNull TextView title,
                                  @NonNull RecyclerView topTitle,
                                  @NonNull ViewPager2 vpg) {
        this.root = rootView;
        this.appBar = appbar;
        this.backgroundImage = bgImage;
        this.aiGirlsButton = btnAiGirls;
        this.charactersButton = btnCharacters;
        this.interactiveNovelButton = btnInteractiveNovel;
        this.gradientView = gv;
        this.backImage = ivBack;
        this.mainLayout = main;
        this.mainRadioGroup = rgBtnMain;
        this.startGuideline = start;
        this.tipText = tip;
        this.titleText = title;
        this.topTitleList = topTitle;
        this.viewPager = vpg;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_explore, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityExploreBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appbar == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.bgImage;
        ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bgImage == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.btnAiGirls;
        RadioButton btnAiGirls = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (btnAiGirls == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.btnCharacters;
        RadioButton btnCharacters = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (btnCharacters == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.btnInteractiveNovel;
        RadioButton btnInteractiveNovel = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (btnInteractiveNovel == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.gv;
        GradientView gv = (GradientView) ViewBindings.findChildViewById(rootView, id);
        if (gv == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        // 根布局本身即 main
        CoordinatorLayout main = (CoordinatorLayout) rootView;

        id = R.id.rg_btn_main;
        RadioGroup rgBtnMain = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
        if (rgBtnMain == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.start;
        Guideline start = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (start == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tip;
        TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tip == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.topTitle;
        RecyclerView topTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (topTitle == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.vpg;
        ViewPager2 vpg = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
        if (vpg == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        return new ActivityExploreBinding(main,
                appbar,
                bgImage,
                btnAiGirls,
                btnCharacters,
                btnInteractiveNovel,
                gv,
                ivBack,
                main,
                rgBtnMain,
                start,
                tip,
                title,
                topTitle,
                vpg);
    }
}
