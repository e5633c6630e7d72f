/*
 * Gives typed access to the mine_fragment layout: a LinearLayout root with twenty-four named
 * descendants. They are ten SettingBar rows, seven TextViews, two ShapeTextViews, a
 * ShapeRelativeLayout, an ImageView, a RelativeLayout, a nested LinearLayout and one plain View.
 * inflate loads the layout and hands the root to bind, which looks up every descendant by id in a
 * fixed order and only then builds the binding. The first lookup that returns null ends the search
 * and bind throws NullPointerException naming that id's resource, so it never returns a partly
 * filled binding.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;

/**
 * Instances are immutable holders: each field is set once in the constructor and never reassigned.
 */
public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineCircle;

  @NonNull
  public final LinearLayout llMineLogin;

  @NonNull
  public final View redDot;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final SettingBar sbInvite;

  @NonNull
  public final SettingBar sbMineCharge;

  @NonNull
  public final SettingBar sbMineDownload;

  @NonNull
  public final SettingBar sbMineLanguage;

  @NonNull
  public final SettingBar sbMineOnline;

  @NonNull
  public final SettingBar sbMineServer;

  @NonNull
  public final SettingBar sbMineSetting;

  @NonNull
  public final SettingBar sbMineTask;

  @NonNull
  public final SettingBar sbMineWallet;

  @NonNull
  public final SettingBar sbMineWatch;

  @NonNull
  public final ShapeRelativeLayout srlJoinvip;

  @NonNull
  public final ShapeTextView stvJoin;

  @NonNull
  public final TextView tv1080;

  @NonNull
  public final ShapeTextView tvDiscount;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLoginstate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvViplook;

  /**
   * Parameters follow the same order as the fields and as bind's lookups. With twenty-five
   * arguments, many of the same type, a reordering would still compile yet swap views, so any
   * added view must keep these three lists aligned.
   */
  public MineFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMineCircle,
      @NonNull LinearLayout llMineLogin, @NonNull View redDot, @NonNull RelativeLayout rlVip,
      @NonNull SettingBar sbInvite, @NonNull SettingBar sbMineCharge,
      @NonNull SettingBar sbMineDownload, @NonNull SettingBar sbMineLanguage,
      @NonNull SettingBar sbMineOnline, @NonNull SettingBar sbMineServer,
      @NonNull SettingBar sbMineSetting, @NonNull SettingBar sbMineTask,
      @NonNull SettingBar sbMineWallet, @NonNull SettingBar sbMineWatch,
      @NonNull ShapeRelativeLayout srlJoinvip, @NonNull ShapeTextView stvJoin,
      @NonNull TextView tv1080, @NonNull ShapeTextView tvDiscount, @NonNull TextView tvFree,
      @NonNull TextView tvLoginstate, @NonNull TextView tvNickname, @NonNull TextView tvPoints,
      @NonNull TextView tvValidity, @NonNull TextView tvViplook) {
    this.rootView = rootView;
    this.ivMineCircle = ivMineCircle;
    this.llMineLogin = llMineLogin;
    this.redDot = redDot;
    this.rlVip = rlVip;
    this.sbInvite = sbInvite;
    this.sbMineCharge = sbMineCharge;
    this.sbMineDownload = sbMineDownload;
    this.sbMineLanguage = sbMineLanguage;
    this.sbMineOnline = sbMineOnline;
    this.sbMineServer = sbMineServer;
    this.sbMineSetting = sbMineSetting;
    this.sbMineTask = sbMineTask;
    this.sbMineWallet = sbMineWallet;
    this.sbMineWatch = sbMineWatch;
    this.srlJoinvip = srlJoinvip;
    this.stvJoin = stvJoin;
    this.tv1080 = tv1080;
    this.tvDiscount = tvDiscount;
    this.tvFree = tvFree;
    this.tvLoginstate = tvLoginstate;
    this.tvNickname = tvNickname;
    this.tvPoints = tvPoints;
    this.tvValidity = tvValidity;
    this.tvViplook = tvViplook;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers avoid a cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params while attachToRoot stays false. The addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, report its resource name.
    int id;
    // Each step sets id first and then looks it up, so a null result breaks out with id still
    // naming the view that was sought. Example: if the first fourteen lookups succeed and
    // srl_joinvip is absent, the fifteenth step breaks, the exception names srl_joinvip, and the
    // remaining nine are never searched.
    missingId: {
      id = R.id.iv_mine_circle;
      ImageView ivMineCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCircle == null) {
        break missingId;
      }

      id = R.id.ll_mine_login;
      LinearLayout llMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (llMineLogin == null) {
        break missingId;
      }

      id = R.id.redDot;
      // Looked up as a plain View, so any widget class placed at this id satisfies the step.
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.sb_invite;
      SettingBar sbInvite = ViewBindings.findChildViewById(rootView, id);
      if (sbInvite == null) {
        break missingId;
      }

      id = R.id.sb_mine_charge;
      SettingBar sbMineCharge = ViewBindings.findChildViewById(rootView, id);
      if (sbMineCharge == null) {
        break missingId;
      }

      id = R.id.sb_mine_download;
      SettingBar sbMineDownload = ViewBindings.findChildViewById(rootView, id);
      if (sbMineDownload == null) {
        break missingId;
      }

      id = R.id.sb_mine_language;
      SettingBar sbMineLanguage = ViewBindings.findChildViewById(rootView, id);
      if (sbMineLanguage == null) {
        break missingId;
      }

      id = R.id.sb_mine_online;
      SettingBar sbMineOnline = ViewBindings.findChildViewById(rootView, id);
      if (sbMineOnline == null) {
        break missingId;
      }

      id = R.id.sb_mine_server;
      SettingBar sbMineServer = ViewBindings.findChildViewById(rootView, id);
      if (sbMineServer == null) {
        break missingId;
      }

      id = R.id.sb_mine_setting;
      SettingBar sbMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (sbMineSetting == null) {
        break missingId;
      }

      id = R.id.sb_mine_task;
      SettingBar sbMineTask = ViewBindings.findChildViewById(rootView, id);
      if (sbMineTask == null) {
        break missingId;
      }

      id = R.id.sb_mine_wallet;
      SettingBar sbMineWallet = ViewBindings.findChildViewById(rootView, id);
      if (sbMineWallet == null) {
        break missingId;
      }

      id = R.id.sb_mine_watch;
      SettingBar sbMineWatch = ViewBindings.findChildViewById(rootView, id);
      if (sbMineWatch == null) {
        break missingId;
      }

      id = R.id.srl_joinvip;
      // The lookup's result is cast to the declared variable type, so a view of some other class
      // at this id fails with ClassCastException rather than a null break.
      ShapeRelativeLayout srlJoinvip = ViewBindings.findChildViewById(rootView, id);
      if (srlJoinvip == null) {
        break missingId;
      }

      id = R.id.stv_join;
      ShapeTextView stvJoin = ViewBindings.findChildViewById(rootView, id);
      if (stvJoin == null) {
        break missingId;
      }

      id = R.id.tv_1080;
      TextView tv1080 = ViewBindings.findChildViewById(rootView, id);
      if (tv1080 == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      ShapeTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_loginstate;
      TextView tvLoginstate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginstate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // tv_viplook is the last check; getting past it means every required view is present.
      id = R.id.tv_viplook;
      TextView tvViplook = ViewBindings.findChildViewById(rootView, id);
      if (tvViplook == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after all twenty-four lookups succeed, so a
      // missing child is reported before a wrongly typed root is.
      return new MineFragmentBinding((LinearLayout) rootView, ivMineCircle, llMineLogin, redDot,
          rlVip, sbInvite, sbMineCharge, sbMineDownload, sbMineLanguage, sbMineOnline, sbMineServer,
          sbMineSetting, sbMineTask, sbMineWallet, sbMineWatch, srlJoinvip, stvJoin, tv1080,
          tvDiscount, tvFree, tvLoginstate, tvNickname, tvPoints, tvValidity, tvViplook);
    }
    // getResourceName gives the full package:type/entry form of the id that failed, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
