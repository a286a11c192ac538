/*
 * Holds typed references to a fixed set of views from the fragment_game_detail_info_new layout, so
 * callers read fields instead of calling findViewById. An instance comes either from inflate,
 * which builds the view tree from the layout and hands its root to bind, or from bind with a root
 * the caller already has. bind looks up each required ID beneath the root in a fixed order and
 * passes all results to the private constructor. If any lookup returns null it throws, so no
 * partly filled object is ever returned. The instance stores references only, so changes made
 * through a field act on the live views in the tree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy277.app.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The class is final
 * and its constructor private, so bind is the only path that creates an instance. That is what
 * makes every public field non-null once the object exists.
 */
public final class FragmentGameDetailInfoNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its SwipeRefreshLayout type means bind's cast
   * decides what the layout's top element must be.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final ConstraintLayout clServer;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final FrameLayout flTopDownload;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoupon1;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloadManager;

  @NonNull
  public final ImageView ivServerEmpty;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout ldld;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llGameTitle;

  /**
   * Its type comes from the cn.jzvd package. Because bind assigns the lookup result to this type,
   * the view with this ID must be a JzvdStd or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final JzvdStd player;

  /**
   * First of four parallel sets: rlTabN, tvTabN, tvTabCountN and vTabN for N from 1 to 4. Each is
   * looked up by its own ID, and nothing in this class ties the sets together, so keeping them
   * aligned is up to the layout and the callers.
   */
  @NonNull
  public final RelativeLayout rlTab1;

  @NonNull
  public final RelativeLayout rlTab2;

  @NonNull
  public final RelativeLayout rlTab3;

  @NonNull
  public final RelativeLayout rlTab4;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rlvServer;

  /**
   * Not found by ID: bind fills it with the root itself, so this field and getRoot() return the
   * same object. A SwipeRefreshLayout nested below the root would not be reached through this
   * field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout trCoupon;

  @NonNull
  public final TableRow trDiscount;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponNew;

  @NonNull
  public final TextView tvDiscount1;

  @NonNull
  public final TextView tvDiscount2;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadMore;

  @NonNull
  public final TextView tvGameDes;

  @NonNull
  public final TextView tvGameDetailFavorite;

  @NonNull
  public final TextView tvGameDetailShare;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvLD1;

  @NonNull
  public final TextView tvLDVip;

  @NonNull
  public final TextView tvRmbTag;

  @NonNull
  public final TextView tvServerEmpty;

  @NonNull
  public final TextView tvServerTitle;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTabCount1;

  @NonNull
  public final TextView tvTabCount2;

  @NonNull
  public final TextView tvTabCount3;

  @NonNull
  public final TextView tvTabCount4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vServerLine;

  @NonNull
  public final View vStatus;

  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final View vTab3;

  @NonNull
  public final View vTab4;

  @NonNull
  public final View viewDownloadTip;

  /**
   * Uses the androidx.viewpager ViewPager, so any adapter set on it must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow the field order and are matched by position only. Many share a type,
   * including 29 TextViews, so swapping two arguments in bind would still compile but would bind
   * fields to the wrong views. The constructor does no null checks of its own, because bind has
   * already rejected nulls before calling it.
   */
  private FragmentGameDetailInfoNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clPlayer,
      @NonNull ConstraintLayout clServer, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ProgressBar downloadProgress, @NonNull FrameLayout flDownload,
      @NonNull FrameLayout flStatusBar, @NonNull FrameLayout flTopDownload,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull ImageView icon, @NonNull ImageView ivBack,
      @NonNull ImageView ivCoupon1, @NonNull ImageView ivDownload,
      @NonNull ImageView ivDownloadManager, @NonNull ImageView ivServerEmpty,
      @NonNull ImageView ivShare, @NonNull LinearLayout ldld, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llGameTitle, @NonNull JzvdStd player, @NonNull RelativeLayout rlTab1,
      @NonNull RelativeLayout rlTab2, @NonNull RelativeLayout rlTab3,
      @NonNull RelativeLayout rlTab4, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rlvServer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout trCoupon, @NonNull TableRow trDiscount, @NonNull TextView tvBook,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponCount,
      @NonNull TextView tvCouponNew, @NonNull TextView tvDiscount1, @NonNull TextView tvDiscount2,
      @NonNull TextView tvDownTime, @NonNull TextView tvDownload, @NonNull TextView tvDownloadMore,
      @NonNull TextView tvGameDes, @NonNull TextView tvGameDetailFavorite,
      @NonNull TextView tvGameDetailShare, @NonNull TextView tvGameName,
      @NonNull TextView tvGameSize, @NonNull TextView tvGetCoupon, @NonNull TextView tvLD1,
      @NonNull TextView tvLDVip, @NonNull TextView tvRmbTag, @NonNull TextView tvServerEmpty,
      @NonNull TextView tvServerTitle, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTabCount1,
      @NonNull TextView tvTabCount2, @NonNull TextView tvTabCount3, @NonNull TextView tvTabCount4,
      @NonNull TextView tvTitle, @NonNull View vServerLine, @NonNull View vStatus, @NonNull View vTab1,
      @NonNull View vTab2, @NonNull View vTab3, @NonNull View vTab4,
      @NonNull View viewDownloadTip, @NonNull ViewPager viewpager) {
    // The root is stored separately even though bind also passes the same reference as
    // swipeRefreshLayout. Both fields therefore point at one object.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clPlayer = clPlayer;
    this.clServer = clServer;
    this.collapsing = collapsing;
    this.downloadProgress = downloadProgress;
    this.flDownload = flDownload;
    this.flStatusBar = flStatusBar;
    this.flTopDownload = flTopDownload;
    this.flexBoxLayout = flexBoxLayout;
    this.icon = icon;
    this.ivBack = ivBack;
    this.ivCoupon1 = ivCoupon1;
    this.ivDownload = ivDownload;
    this.ivDownloadManager = ivDownloadManager;
    this.ivServerEmpty = ivServerEmpty;
    this.ivShare = ivShare;
    this.ldld = ldld;
    this.llContentLayout = llContentLayout;
    this.llDiscount = llDiscount;
    this.llDownload = llDownload;
    this.llGameTitle = llGameTitle;
    this.player = player;
    this.rlTab1 = rlTab1;
    this.rlTab2 = rlTab2;
    this.rlTab3 = rlTab3;
    this.rlTab4 = rlTab4;
    this.rlTitleBar = rlTitleBar;
    this.rlvServer = rlvServer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trCoupon = trCoupon;
    this.trDiscount = trDiscount;
    this.tvBook = tvBook;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponNew = tvCouponNew;
    this.tvDiscount1 = tvDiscount1;
    this.tvDiscount2 = tvDiscount2;
    this.tvDownTime = tvDownTime;
    this.tvDownload = tvDownload;
    this.tvDownloadMore = tvDownloadMore;
    this.tvGameDes = tvGameDes;
    this.tvGameDetailFavorite = tvGameDetailFavorite;
    this.tvGameDetailShare = tvGameDetailShare;
    this.tvGameName = tvGameName;
    this.tvGameSize = tvGameSize;
    this.tvGetCoupon = tvGetCoupon;
    this.tvLD1 = tvLD1;
    this.tvLDVip = tvLDVip;
    this.tvRmbTag = tvRmbTag;
    this.tvServerEmpty = tvServerEmpty;
    this.tvServerTitle = tvServerTitle;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTabCount1 = tvTabCount1;
    this.tvTabCount2 = tvTabCount2;
    this.tvTabCount3 = tvTabCount3;
    this.tvTabCount4 = tvTabCount4;
    this.tvTitle = tvTitle;
    this.vServerLine = vServerLine;
    this.vStatus = vStatus;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTab3 = vTab3;
    this.vTab4 = vTab4;
    this.viewDownloadTip = viewDownloadTip;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot, which returns View, to SwipeRefreshLayout.
   * Callers can then use the refresh API without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent container. With a null parent, LayoutInflater builds no
   * LayoutParams for the root from its layout_ attributes, so those attributes are dropped until
   * some container adds the view with params of its own.
   */
  @NonNull
  public static FragmentGameDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the addView call below is made on
   * it.
   */
  @NonNull
  public static FragmentGameDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when the caller asked to attach, so the inflater
    // returns the new root rather than parent. A non-null parent still lets the inflater build
    // LayoutParams for the root from its XML. Attaching is done by hand below so that bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_game_detail_info_new, parent, false);
    if (attachToParent) {
      // addView uses the LayoutParams created during inflation from parent's type. Example:
      // inflate(inflater, container, true) inflates against container, adds the root to it, then
      // binds.
      parent.addView(root);
    }
    // Binding runs after the attach. If a lookup fails, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout and a SwipeRefreshLayout. Every ID looked up here
   * must exist beneath it, with a view of the declared type, or this method throws instead of
   * returning.
   */
  @NonNull
  public static FragmentGameDetailInfoNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup. After a break it still holds
    // the ID that failed, which the code after the block turns into the error message.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw. The success path returns from inside the block, so the code after it
    // runs only on failure. The label shares its name with the String declared after the block;
    // Java keeps labels and variables in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches beneath rootView for the ID and returns null when
      // no view has it. The result goes through a generic return, so a view with this ID but of
      // another type fails with ClassCastException here rather than returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks appBarLayout, id still equals R.id.appBarLayout. The break
      // skips all 66 later lookups, and the exception names that resource. Later checks follow the
      // same pattern, so only the first missing ID in this order is ever reported.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clPlayer;
      ConstraintLayout clPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clPlayer == null) {
        break missingId;
      }

      id = R.id.clServer;
      ConstraintLayout clServer = ViewBindings.findChildViewById(rootView, id);
      if (clServer == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.download_progress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.fl_download;
      FrameLayout flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.fl_status_bar;
      FrameLayout flStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (flStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_top_download;
      FrameLayout flTopDownload = ViewBindings.findChildViewById(rootView, id);
      if (flTopDownload == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCoupon1;
      ImageView ivCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon1 == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_download_manager;
      ImageView ivDownloadManager = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadManager == null) {
        break missingId;
      }

      id = R.id.ivServerEmpty;
      ImageView ivServerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivServerEmpty == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ldld;
      LinearLayout ldld = ViewBindings.findChildViewById(rootView, id);
      if (ldld == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_game_title;
      LinearLayout llGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGameTitle == null) {
        break missingId;
      }

      // A view with this ID that is not a JzvdStd fails here with ClassCastException.
      id = R.id.player;
      JzvdStd player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rlTab1;
      RelativeLayout rlTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab1 == null) {
        break missingId;
      }

      id = R.id.rlTab2;
      RelativeLayout rlTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab2 == null) {
        break missingId;
      }

      id = R.id.rlTab3;
      RelativeLayout rlTab3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab3 == null) {
        break missingId;
      }

      id = R.id.rlTab4;
      RelativeLayout rlTab4 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab4 == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rlvServer;
      RecyclerView rlvServer = ViewBindings.findChildViewById(rootView, id);
      if (rlvServer == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is cast. If the root is another type,
      // ClassCastException is thrown at this point, but only after the 28 lookups above have
      // succeeded; an earlier missing ID reports as a missing view instead. id is not updated, but
      // no break can happen on this step.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume here. Field prefixes do not fix the type: trCoupon must be a
      // ConstraintLayout while trDiscount must be a TableRow. The declared type is what the layout
      // has to provide.
      id = R.id.trCoupon;
      ConstraintLayout trCoupon = ViewBindings.findChildViewById(rootView, id);
      if (trCoupon == null) {
        break missingId;
      }

      id = R.id.trDiscount;
      TableRow trDiscount = ViewBindings.findChildViewById(rootView, id);
      if (trDiscount == null) {
        break missingId;
      }

      id = R.id.tvBook;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tvCouponAmount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvCouponNew;
      TextView tvCouponNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNew == null) {
        break missingId;
      }

      id = R.id.tvDiscount1;
      TextView tvDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount1 == null) {
        break missingId;
      }

      id = R.id.tvDiscount2;
      TextView tvDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount2 == null) {
        break missingId;
      }

      id = R.id.tvDownTime;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_more;
      TextView tvDownloadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadMore == null) {
        break missingId;
      }

      id = R.id.tvGameDes;
      TextView tvGameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDes == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_favorite;
      TextView tvGameDetailFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailFavorite == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_share;
      TextView tvGameDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailShare == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameSize;
      TextView tvGameSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tvGetCoupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tvLD1;
      TextView tvLD1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLD1 == null) {
        break missingId;
      }

      id = R.id.tvLDVip;
      TextView tvLDVip = ViewBindings.findChildViewById(rootView, id);
      if (tvLDVip == null) {
        break missingId;
      }

      id = R.id.tvRmbTag;
      TextView tvRmbTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbTag == null) {
        break missingId;
      }

      id = R.id.tvServerEmpty;
      TextView tvServerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvServerEmpty == null) {
        break missingId;
      }

      id = R.id.tvServerTitle;
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tvTabCount1;
      TextView tvTabCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount1 == null) {
        break missingId;
      }

      id = R.id.tvTabCount2;
      TextView tvTabCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount2 == null) {
        break missingId;
      }

      id = R.id.tvTabCount3;
      TextView tvTabCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount3 == null) {
        break missingId;
      }

      id = R.id.tvTabCount4;
      TextView tvTabCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vServerLine;
      View vServerLine = ViewBindings.findChildViewById(rootView, id);
      if (vServerLine == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vTab1;
      View vTab1 = ViewBindings.findChildViewById(rootView, id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.vTab2;
      View vTab2 = ViewBindings.findChildViewById(rootView, id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.vTab3;
      View vTab3 = ViewBindings.findChildViewById(rootView, id);
      if (vTab3 == null) {
        break missingId;
      }

      id = R.id.vTab4;
      View vTab4 = ViewBindings.findChildViewById(rootView, id);
      if (vTab4 == null) {
        break missingId;
      }

      id = R.id.view_download_tip;
      View viewDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadTip == null) {
        break missingId;
      }

      // Last of 67 ID lookups. Getting past this check means every one returned a non-null view of
      // the expected type.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. The root goes in twice: once cast as rootView
      // and once as the already-cast swipeRefreshLayout, so both fields share one reference.
      return new FragmentGameDetailInfoNewBinding((SwipeRefreshLayout) rootView, appBarLayout,
          clPlayer, clServer, collapsing, downloadProgress, flDownload, flStatusBar, flTopDownload,
          flexBoxLayout, icon, ivBack, ivCoupon1, ivDownload, ivDownloadManager, ivServerEmpty,
          ivShare, ldld, llContentLayout, llDiscount, llDownload, llGameTitle, player, rlTab1,
          rlTab2, rlTab3, rlTab4, rlTitleBar, rlvServer, swipeRefreshLayout, trCoupon, trDiscount,
          tvBook, tvCouponAmount, tvCouponCount, tvCouponNew, tvDiscount1, tvDiscount2, tvDownTime,
          tvDownload, tvDownloadMore, tvGameDes, tvGameDetailFavorite, tvGameDetailShare, tvGameName,
          tvGameSize, tvGetCoupon, tvLD1, tvLDVip, tvRmbTag, tvServerEmpty, tvServerTitle,
          tvTab1, tvTab2, tvTab3, tvTab4, tvTabCount1, tvTabCount2, tvTabCount3, tvTabCount4,
          tvTitle, vServerLine, vStatus, vTab1, vTab2, vTab3, vTab4, viewDownloadTip, viewpager);
    }
    // Reached only after a break, with id holding the first ID that failed. getResourceName turns
    // the int into its full package:type/entry name. It throws Resources.NotFoundException if the
    // ID is not known to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name. A caller that catches it can see which ID the layout failed to provide.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
