/*
 * Binds the views of the fragment_test layout to typed fields so callers avoid repeated id
 * lookups. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or passes an already inflated root straight to bind. bind looks up eighteen child
 * views by id in a fixed order. Only when every one is found does it build an instance, whose
 * final fields never change afterward. If any view is missing, the lookups stop and an exception
 * names that view's id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Holds one reference per required view plus the root. The constructor is private, so instances
 * come only from bind, and each view field has already passed bind's null check.
 */
public final class FragmentTestBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind. getRoot returns it, so it is the single
   * handle on the whole inflated tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCalendarEvent;

  @NonNull
  public final Button btnApiActivation;

  @NonNull
  public final Button btnApiPay;

  @NonNull
  public final Button btnApiRegister;

  @NonNull
  public final Button btnDeleteCalendarEvent;

  @NonNull
  public final Button btnGetApkFiles;

  @NonNull
  public final Button btnImei1;

  @NonNull
  public final Button btnImei2;

  @NonNull
  public final AppCompatEditText etDeleteTitle;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etPreviousDate;

  @NonNull
  public final AppCompatEditText etReminderTime;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvAlipayVersion;

  @NonNull
  public final TextView tvUmengDeviceInfo;

  @NonNull
  public final TextView tvValueImei1;

  @NonNull
  public final TextView tvValueImei2;

  /**
   * Only stores its arguments, because all checking happens in bind before this runs. Many
   * parameters share a type (eight Button, five AppCompatEditText, four TextView), so the argument
   * order must match the call in bind. A swap would still compile but bind the wrong widget to a
   * field.
   */
  private FragmentTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddCalendarEvent,
      @NonNull Button btnApiActivation, @NonNull Button btnApiPay, @NonNull Button btnApiRegister,
      @NonNull Button btnDeleteCalendarEvent, @NonNull Button btnGetApkFiles,
      @NonNull Button btnImei1, @NonNull Button btnImei2, @NonNull AppCompatEditText etDeleteTitle,
      @NonNull AppCompatEditText etDescription, @NonNull AppCompatEditText etPreviousDate,
      @NonNull AppCompatEditText etReminderTime, @NonNull AppCompatEditText etTitle,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvAlipayVersion,
      @NonNull TextView tvUmengDeviceInfo, @NonNull TextView tvValueImei1,
      @NonNull TextView tvValueImei2) {
    this.rootView = rootView;
    this.btnAddCalendarEvent = btnAddCalendarEvent;
    this.btnApiActivation = btnApiActivation;
    this.btnApiPay = btnApiPay;
    this.btnApiRegister = btnApiRegister;
    this.btnDeleteCalendarEvent = btnDeleteCalendarEvent;
    this.btnGetApkFiles = btnGetApkFiles;
    this.btnImei1 = btnImei1;
    this.btnImei2 = btnImei2;
    this.etDeleteTitle = etDeleteTitle;
    this.etDescription = etDescription;
    this.etPreviousDate = etPreviousDate;
    this.etReminderTime = etReminderTime;
    this.etTitle = etTitle;
    this.llContentLayout = llContentLayout;
    this.tvAlipayVersion = tvAlipayVersion;
    this.tvUmengDeviceInfo = tvUmengDeviceInfo;
    this.tvValueImei1 = tvValueImei1;
    this.tvValueImei2 = tvValueImei2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root and the root is
   * left unattached.
   */
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from that container, even
   * though attaching is done separately. When attachToParent is true, parent must be non-null or
   * the addView call fails.
   */
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here so that the inflater returns the layout's own root
    // rather than parent. Attaching, when requested, is done on the following lines instead.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, the exception is thrown while the
    // root is already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root whose children contain every required id. The root itself must be a
   * LinearLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives one exit point. Each failed lookup breaks out with id still holding
    // the view it was searching for, so a single throw site after the block can report it. For
    // example, if the first seven buttons are found but btn_imei_2 is not, id holds
    // R.id.btn_imei_2 when control leaves the block.
    missingId: {
      // Lookups run in this listed order, so when several views are missing, only the first one in
      // this order is reported.
      id = R.id.btn_add_calendar_event;
      Button btnAddCalendarEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCalendarEvent == null) {
        break missingId;
      }

      id = R.id.btn_api_activation;
      Button btnApiActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnApiActivation == null) {
        break missingId;
      }

      id = R.id.btn_api_pay;
      Button btnApiPay = ViewBindings.findChildViewById(rootView, id);
      if (btnApiPay == null) {
        break missingId;
      }

      id = R.id.btn_api_register;
      Button btnApiRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnApiRegister == null) {
        break missingId;
      }

      id = R.id.btn_delete_calendar_event;
      Button btnDeleteCalendarEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCalendarEvent == null) {
        break missingId;
      }

      id = R.id.btn_get_apk_files;
      Button btnGetApkFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnGetApkFiles == null) {
        break missingId;
      }

      id = R.id.btn_imei_1;
      Button btnImei1 = ViewBindings.findChildViewById(rootView, id);
      if (btnImei1 == null) {
        break missingId;
      }

      id = R.id.btn_imei_2;
      Button btnImei2 = ViewBindings.findChildViewById(rootView, id);
      if (btnImei2 == null) {
        break missingId;
      }

      id = R.id.et_delete_title;
      AppCompatEditText etDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (etDeleteTitle == null) {
        break missingId;
      }

      id = R.id.et_description;
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_previous_date;
      AppCompatEditText etPreviousDate = ViewBindings.findChildViewById(rootView, id);
      if (etPreviousDate == null) {
        break missingId;
      }

      id = R.id.et_reminder_time;
      AppCompatEditText etReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (etReminderTime == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_alipay_version;
      TextView tvAlipayVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayVersion == null) {
        break missingId;
      }

      id = R.id.tv_umeng_device_info;
      TextView tvUmengDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUmengDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_value_imei_1;
      TextView tvValueImei1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueImei1 == null) {
        break missingId;
      }

      id = R.id.tv_value_imei_2;
      TextView tvValueImei2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueImei2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new FragmentTestBinding((LinearLayout) rootView, btnAddCalendarEvent, btnApiActivation,
          btnApiPay, btnApiRegister, btnDeleteCalendarEvent, btnGetApkFiles, btnImei1, btnImei2,
          etDeleteTitle, etDescription, etPreviousDate, etReminderTime, etTitle, llContentLayout,
          tvAlipayVersion, tvUmengDeviceInfo, tvValueImei1, tvValueImei2);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException. This line is reached only
    // after a break out of the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
