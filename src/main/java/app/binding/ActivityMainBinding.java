package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.nornezo.aifox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.StringDecoder;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout root;

  @NonNull
  public final ConstraintLayout titlebar;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final LinearLayout categoriesList;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView robotCategoryList;

  @NonNull
  public final ScrollView allRobotsScroll;

  public ActivityMainBinding(@NonNull DrawerLayout root,
      @NonNull ConstraintLayout titlebar,
      @NonNull DrawerLayout drawer, @NonNull ImageView chatIcon,
      @NonNull ImageView historyIcon, @NonNull ImageView menuIcon,
      @NonNull LinearLayout categoriesList,
      @NonNull NavigationView navView,
      @NonNull RecyclerView categoryList,
      @NonNull RecyclerView robotCategoryList,
      @NonNull ScrollView allRobotsScroll) {
    this.root = root;
    this.titlebar = titlebar;
    this.drawer = drawer;
    this.chatIcon = chatIcon;
    this.historyIcon = historyIcon;
    this.menuIcon = menuIcon;
    this.categoriesList = categoriesList;
    this.navView = navView;
    this.categoryList = categoryList;
    this.robotCategoryList = robotCategoryList;
    this.allRobotsScroll = allRobotsScroll;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_titlebar;
      ConstraintLayout titlebar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.iv_chat;
      ImageView chatIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView historyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.ll_categories;
      LinearLayout categoriesList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.rv_category_robots;
      RecyclerView robotCategoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (robotCategoryList == null) {
        break missingId;
      }

      id = R.id.sv_all_robots;
      ScrollView allRobotsScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (allRobotsScroll == null) {
        break missingId;
      }

      return new ActivityMainBinding(drawer, titlebar, drawer, chatIcon,
          historyIcon, menuIcon, categoriesList, navView, categoryList, robotCategoryList,
          allRobotsScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
