/*
 * Gives the login screen typed access to its views. inflate loads R.layout.activity_login,
 * optionally attaches it, and passes the root to bind. bind resolves each view by id in a fixed
 * order and builds the holder through the private constructor. Any missing id stops binding at
 * that point with a NullPointerException naming the resource, so a returned instance has every
 * field set. getRoot returns the RelativeLayout that was bound, which is the view a caller places
 * on screen.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundLinearLayout;
import com.lansavik.dzwh.R;

/**
 * Holds the 23 views of activity_login. All are required, so a layout variant lacking any one of
 * them cannot be bound.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button alBtnLogin;

  /**
   * Declared as AppCompatButton, unlike the two plain Button fields, so the layout must hold that
   * class or a subclass at al_btn_verify for binding to succeed.
   */
  @NonNull
  public final AppCompatButton alBtnVerify;

  @NonNull
  public final CheckBox alCbAgreement;

  /**
   * The four AppCompatEditText fields share one type. Swapping their ids in the layout would still
   * bind without error but route input to the wrong field.
   */
  @NonNull
  public final AppCompatEditText alEdtInvitationCode;

  @NonNull
  public final AppCompatEditText alEdtPhone;

  @NonNull
  public final AppCompatEditText alEdtPwd;

  @NonNull
  public final AppCompatEditText alEdtVerify;

  @NonNull
  public final RoundLinearLayout alLlInvitationCode;

  @NonNull
  public final RoundLinearLayout alLlPwd;

  @NonNull
  public final RoundLinearLayout alLlVerify;

  @NonNull
  public final TextView alTvAgreement;

  @NonNull
  public final TextView alTvPrivacyPolicy;

  @NonNull
  public final TextView alTvRegion;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button btOne;

  @NonNull
  public final ImageView linePhone;

  @NonNull
  public final ImageView linePwd;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView titlePhone;

  @NonNull
  public final TextView titlePwd;

  /**
   * Takes all 23 views positionally, and bind passes them in the same order as the parameters.
   * Since many share a type, reordering either list without the other still compiles but assigns
   * views to the wrong fields.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button alBtnLogin,
      @NonNull AppCompatButton alBtnVerify, @NonNull CheckBox alCbAgreement,
      @NonNull AppCompatEditText alEdtInvitationCode, @NonNull AppCompatEditText alEdtPhone,
      @NonNull AppCompatEditText alEdtPwd, @NonNull AppCompatEditText alEdtVerify,
      @NonNull RoundLinearLayout alLlInvitationCode, @NonNull RoundLinearLayout alLlPwd,
      @NonNull RoundLinearLayout alLlVerify, @NonNull TextView alTvAgreement,
      @NonNull TextView alTvPrivacyPolicy, @NonNull TextView alTvRegion, @NonNull TextView appName,
      @NonNull Button btOne, @NonNull ImageView linePhone, @NonNull ImageView linePwd,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llPhone, @NonNull LinearLayout llPwd,
      @NonNull ImageView logo, @NonNull TextView titlePhone, @NonNull TextView titlePwd) {
    this.rootView = rootView;
    this.alBtnLogin = alBtnLogin;
    this.alBtnVerify = alBtnVerify;
    this.alCbAgreement = alCbAgreement;
    this.alEdtInvitationCode = alEdtInvitationCode;
    this.alEdtPhone = alEdtPhone;
    this.alEdtPwd = alEdtPwd;
    this.alEdtVerify = alEdtVerify;
    this.alLlInvitationCode = alLlInvitationCode;
    this.alLlPwd = alLlPwd;
    this.alLlVerify = alLlVerify;
    this.alTvAgreement = alTvAgreement;
    this.alTvPrivacyPolicy = alTvPrivacyPolicy;
    this.alTvRegion = alTvRegion;
    this.appName = appName;
    this.btOne = btOne;
    this.linePhone = linePhone;
    this.linePwd = linePwd;
    this.llAgreement = llAgreement;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.logo = logo;
    this.titlePhone = titlePhone;
    this.titlePwd = titlePwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_ attributes on the inflated root element are not
    // applied, so the container it is later added to decides its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false regardless of the argument, so the inflated root itself
    // is returned rather than the parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so if several views are missing only the first in this order
    // is reported. For example, with both al_cb_agreement and logo absent, the error names
    // al_cb_agreement.
    missingId: {
      id = R.id.al_btn_login;
      // findChildViewById returns the view as whatever type it is assigned to. A view of another
      // class at this id therefore fails with ClassCastException rather than the missing-view
      // error.
      Button alBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (alBtnLogin == null) {
        break missingId;
      }

      id = R.id.al_btn_verify;
      AppCompatButton alBtnVerify = ViewBindings.findChildViewById(rootView, id);
      if (alBtnVerify == null) {
        break missingId;
      }

      id = R.id.al_cb_agreement;
      CheckBox alCbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (alCbAgreement == null) {
        break missingId;
      }

      id = R.id.al_edt_invitation_code;
      AppCompatEditText alEdtInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (alEdtInvitationCode == null) {
        break missingId;
      }

      id = R.id.al_edt_phone;
      AppCompatEditText alEdtPhone = ViewBindings.findChildViewById(rootView, id);
      if (alEdtPhone == null) {
        break missingId;
      }

      id = R.id.al_edt_pwd;
      AppCompatEditText alEdtPwd = ViewBindings.findChildViewById(rootView, id);
      if (alEdtPwd == null) {
        break missingId;
      }

      id = R.id.al_edt_verify;
      AppCompatEditText alEdtVerify = ViewBindings.findChildViewById(rootView, id);
      if (alEdtVerify == null) {
        break missingId;
      }

      id = R.id.al_ll_invitation_code;
      RoundLinearLayout alLlInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (alLlInvitationCode == null) {
        break missingId;
      }

      id = R.id.al_ll_pwd;
      RoundLinearLayout alLlPwd = ViewBindings.findChildViewById(rootView, id);
      if (alLlPwd == null) {
        break missingId;
      }

      id = R.id.al_ll_verify;
      RoundLinearLayout alLlVerify = ViewBindings.findChildViewById(rootView, id);
      if (alLlVerify == null) {
        break missingId;
      }

      id = R.id.al_tv_agreement;
      TextView alTvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (alTvAgreement == null) {
        break missingId;
      }

      id = R.id.al_tv_privacy_policy;
      TextView alTvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (alTvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.al_tv_region;
      TextView alTvRegion = ViewBindings.findChildViewById(rootView, id);
      if (alTvRegion == null) {
        break missingId;
      }

      // R.id.app_name is a view id, separate from any string resource of the same name.
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bt_one;
      Button btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.line_phone;
      ImageView linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.line_pwd;
      ImageView linePwd = ViewBindings.findChildViewById(rootView, id);
      if (linePwd == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title_phone;
      TextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.title_pwd;
      TextView titlePwd = ViewBindings.findChildViewById(rootView, id);
      if (titlePwd == null) {
        break missingId;
      }

      // The cast needs the bound root to be a RelativeLayout, matching getRoot's return type.
      // Binding a view tree with another root class fails here, after every lookup has passed.
      return new ActivityLoginBinding((RelativeLayout) rootView, alBtnLogin, alBtnVerify,
          alCbAgreement, alEdtInvitationCode, alEdtPhone, alEdtPwd, alEdtVerify, alLlInvitationCode,
          alLlPwd, alLlVerify, alTvAgreement, alTvPrivacyPolicy, alTvRegion, appName, btOne,
          linePhone, linePwd, llAgreement, llPhone, llPwd, logo, titlePhone, titlePwd);
    }
    // Reached only via break; getResourceName turns the numeric id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull return contract on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
