/*
 * Gives typed access to the views of the activity_bind_account_type layout, which is rooted in a
 * LinearLayout. inflate builds the tree from that layout and hands its root to bind. bind can also
 * be used on a tree inflated elsewhere from the same layout. bind resolves eleven required
 * children by id and wraps the title_bar child in a CommonTitleBarBinding. It throws a
 * NullPointerException naming the first id it cannot find, so an instance never holds a null view.
 */
package com.lansavik.dzwh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundImageView;
import com.csdn.roundview.RoundLinearLayout;
import com.lansavik.dzwh.R;

public final class ActivityBindAccountTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton alBtnVerify;

  @NonNull
  public final AppCompatEditText alEdtName;

  @NonNull
  public final AppCompatEditText alEdtVerify;

  @NonNull
  public final RoundLinearLayout alLlName;

  @NonNull
  public final RoundLinearLayout alLlVerify;

  @NonNull
  public final TextView bindPhone;

  @NonNull
  public final RoundButton rbtSave;

  @NonNull
  public final RoundImageView rivQrBg;

  /**
   * Binding for the included title bar. Its own views are reached through this object, not through
   * fields here.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvQrTip;

  private ActivityBindAccountTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton alBtnVerify, @NonNull AppCompatEditText alEdtName,
      @NonNull AppCompatEditText alEdtVerify, @NonNull RoundLinearLayout alLlName,
      @NonNull RoundLinearLayout alLlVerify, @NonNull TextView bindPhone,
      @NonNull RoundButton rbtSave, @NonNull RoundImageView rivQrBg,
      @NonNull CommonTitleBarBinding titleBar, @NonNull TextView tvNameTip,
      @NonNull TextView tvQrTip) {
    this.rootView = rootView;
    this.alBtnVerify = alBtnVerify;
    this.alEdtName = alEdtName;
    this.alEdtVerify = alEdtVerify;
    this.alLlName = alLlName;
    this.alLlVerify = alLlVerify;
    this.bindPhone = bindPhone;
    this.rbtSave = rbtSave;
    this.rivQrBg = rivQrBg;
    this.titleBar = titleBar;
    this.tvNameTip = tvNameTip;
    this.tvQrTip = tvQrTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout handed to bind, that is, the top view of this layout.
    return rootView;
  }

  @NonNull
  public static ActivityBindAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment is done by addView afterwards, so bind
    // receives the layout's own root rather than the parent. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAccountTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error below.
    // Setting id before every lookup keeps it pointing at the view that was not found.
    missingId: {
      id = R.id.al_btn_verify;
      // The declared type of each local fixes the type the found view is cast to. A view of a
      // different type under that id therefore fails with a ClassCastException, not with the
      // missing-view error.
      AppCompatButton alBtnVerify = ViewBindings.findChildViewById(rootView, id);
      if (alBtnVerify == null) {
        break missingId;
      }

      id = R.id.al_edt_name;
      AppCompatEditText alEdtName = ViewBindings.findChildViewById(rootView, id);
      if (alEdtName == null) {
        break missingId;
      }

      id = R.id.al_edt_verify;
      AppCompatEditText alEdtVerify = ViewBindings.findChildViewById(rootView, id);
      if (alEdtVerify == null) {
        break missingId;
      }

      id = R.id.al_ll_name;
      RoundLinearLayout alLlName = ViewBindings.findChildViewById(rootView, id);
      if (alLlName == null) {
        break missingId;
      }

      id = R.id.al_ll_verify;
      RoundLinearLayout alLlVerify = ViewBindings.findChildViewById(rootView, id);
      if (alLlVerify == null) {
        break missingId;
      }

      id = R.id.bind_phone;
      TextView bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.rbt_save;
      RoundButton rbtSave = ViewBindings.findChildViewById(rootView, id);
      if (rbtSave == null) {
        break missingId;
      }

      id = R.id.riv_qr_bg;
      RoundImageView rivQrBg = ViewBindings.findChildViewById(rootView, id);
      if (rivQrBg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the presence of the include root is checked here. CommonTitleBarBinding.bind handles
      // the views inside it.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_name_tip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_qr_tip;
      TextView tvQrTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQrTip == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups succeed. Casting rootView requires the
      // layout's top view to be a LinearLayout.
      return new ActivityBindAccountTypeBinding((LinearLayout) rootView, alBtnVerify, alEdtName,
          alEdtVerify, alLlName, alLlVerify, bindPhone, rbtSave, rivQrBg, binding_titleBar,
          tvNameTip, tvQrTip);
    }
    // For example, if tv_qr_tip alone is absent, id still holds R.id.tv_qr_tip from its lookup,
    // and the thrown message ends with "id/tv_qr_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
