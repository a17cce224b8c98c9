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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurTarget;

/**
 * viewBinding for activity_interactive_novel_chat.xml
 */
public final class InteractiveNovelChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final View bgFirst;

    @NonNull
    public final ImageView book;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNovelNext;

    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final FrameLayout menuSidebar;

    @NonNull
    public final RecyclerView rvNovel;

    @NonNull
    public final ImageView szt;

    @NonNull
    public final BlurTarget target;

    @NonNull
    public final LinearLayout top;

    @NonNull
    public final TextView tvNovelName;

    public InteractiveNovelChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bg, @NonNull View bgFirst, @NonNull ImageView book,
            @NonNull ImageView ivBack, @NonNull ImageView ivNovelNext,
            @NonNull LinearLayout llFirst, @NonNull ConstraintLayout main,
            @NonNull FrameLayout menuSidebar, @NonNull RecyclerView rvNovel, @NonNull ImageView szt,
            @NonNull BlurTarget target, @NonNull LinearLayout top, @NonNull TextView tvNovelName) {
        this.rootView = rootView;
        this.bg = bg;
        this.bgFirst = bgFirst;
        this.book = book;
        this.ivBack = ivBack;
        this.ivNovelNext = ivNovelNext;
        this.llFirst = llFirst;
        this.main = main;
        this.menuSidebar = menuSidebar;
        this.rvNovel = rvNovel;
        this.szt = szt;
        this.target = target;
        this.top = top;
        this.tvNovelName = tvNovelName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InteractiveNovelChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InteractiveNovelChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_interactive_novel_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InteractiveNovelChatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg;
            ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bg_first;
            View bgFirst = ViewBindings.findChildViewById(rootView, id);
            if (bgFirst == null) {
                break missingId;
            }

            id = R.id.book;
            ImageView book = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (book == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_novel_next;
            ImageView ivNovelNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNovelNext == null) {
                break missingId;
            }

            id = R.id.ll_first;
            LinearLayout llFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFirst == null) {
                break missingId;
            }

            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.menu_sidebar;
            FrameLayout menuSidebar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (menuSidebar == null) {
                break missingId;
            }

            id = R.id.rvNovel;
            RecyclerView rvNovel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvNovel == null) {
                break missingId;
            }

            id = R.id.szt;
            ImageView szt = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (szt == null) {
                break missingId;
            }

            id = R.id.target;
            BlurTarget target = (BlurTarget) ViewBindings.findChildViewById(rootView, id);
            if (target == null) {
                break missingId;
            }

            id = R.id.top;
            LinearLayout top = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_novel_name;
            TextView tvNovelName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNovelName == null) {
                break missingId;
            }

            return new InteractiveNovelChatBinding((ConstraintLayout) rootView, bg, bgFirst, book,
                    ivBack, ivNovelNext, llFirst, main, menuSidebar, rvNovel, szt, target, top,
                    tvNovelName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
