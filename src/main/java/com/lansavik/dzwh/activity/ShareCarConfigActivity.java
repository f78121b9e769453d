/*
 * Loads one car's share settings into text rows, lets each row be edited in a dialog or date
 * picker, and posts every row back in one save. The car number comes from the launching intent and
 * is read again for each request. Only the billing mode is kept in a field: payModel holds the
 * index string the server gets while the row shows its label, so both are always set together.
 * loadShare runs last in init, and its reply overwrites every row.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.databinding.ActivityShareCarConfigBinding;
import com.lansavik.dzwh.dialog.EditTitleDialog;
import com.lansavik.dzwh.dialog.SelectListDialog;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;
import com.lansavik.dzwh.util.IString;
import com.lansavik.dzwh.view.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;

import java.util.Arrays;
import java.util.List;

/**
 * Share settings of one of my cars: password, the one user (phone) it is shared with, introduction,
 * billing mode, open and close date and whether sharing closes by itself at the close date.
 */
public class ShareCarConfigActivity extends BaseActivity<ActivityShareCarConfigBinding> {
    /**
     * Billing modes; the index is the payModel sent to the server ("0" free, "1" charged).
     */
    private final List<String> payModels = Arrays.asList("免费", "计费");
    /**
     * Starts as "0" to match the free label set in init; the picker and loadShare change it
     * together with the billing row.
     */
    private String payModel = "0";

    /**
     * carNo is the only extra; init and both requests read it from the intent.
     */
    public static void start(Context context, String carNo) {
        Intent intent = new Intent(context, ShareCarConfigActivity.class);
        intent.putExtra("carNo", carNo);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        binding.titleBar.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(view -> finish());
        binding.titleBar.tvTitle.setText(mContext.getResources().getString(R.string.tip118));
        binding.carId.setText(getIntent().getStringExtra("carNo"));
        // Shows the first label until loadShare replies, matching payModel's starting "0".
        binding.billingMode.setText(payModels.get(0));

        // 共享密码，清空即不设密码
        binding.sharePwd.setOnClickListener(view -> edit("pwd", binding.sharePwd));
        // 指定用户（手机号），清空即全部用户
        binding.specifyUser.setOnClickListener(view -> edit("phone", binding.specifyUser));
        // 共享说明
        binding.shareIntroduce.setOnClickListener(view -> edit("Introduce", binding.shareIntroduce));
        // 计费模式
        binding.billingMode.setOnClickListener(view -> {
            // The list dialog is four fifths of the screen width.
            new XPopup.Builder(mContext)
                    .popupWidth(DensityUtil.width(mContext) * 4 / 5)
                    .asCustom(new SelectListDialog(mContext, payModels, new SelectListDialog.Callback() {
                        @Override
                        public void go(String data) {
                            // The chosen label's index in payModels becomes payModel, so picking
                            // the second label sends "1".
                            payModel = String.valueOf(payModels.indexOf(data));
                            binding.billingMode.setText(data);
                        }
                    }))
                    .show();
        });
        // 开始时间、结束时间
        binding.startTime.setOnClickListener(view -> pickDate(binding.startTime));
        binding.endTime.setOnClickListener(view -> pickDate(binding.endTime));
        // 保存
        binding.rbtAdd.setOnClickListener(view -> save());

        // Runs after all listeners are set; any edit made before the reply arrives is overwritten
        // by it.
        loadShare();
    }

    /**
     * Edits one row's text with EditTitleDialog of the given type.
     */
    private void edit(String type, TextView textView) {
        // The type is handed to the dialog unchanged, and whatever text it returns replaces the
        // row as is.
        new XPopup.Builder(mContext)
                .asCustom(new EditTitleDialog(mContext, type, new EditTitleDialog.Callback() {
                    @Override
                    public void go(String text) {
                        textView.setText(text);
                    }
                }))
                .show();
    }

    /**
     * Picks a day into the row as yyyy-MM-dd.
     */
    private void pickDate(TextView textView) {
        // Only the year, month and day wheels are shown; the row gets the date as text in the
        // yyyy-MM-dd pattern, and that text is what save sends.
        new TimePickerBuilder(mContext, (date, v) -> textView.setText(IString.getTime("yyyy-MM-dd", date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
                .show();
    }

    /**
     * Fills the rows with the car's current share settings.
     */
    private void loadShare() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("carNo", getIntent().getStringExtra("carNo"));
        // Asks for the current settings by car number; the reply fills the rows.
        DOKV1.get(C.SHARE_CAR_DET, jsonObject)
                .execute(new CommonCallbackV1() {
                    @Override
                    public void onOk(JSONObject result) {
                        if (ResultCode.isOk(result)) {
                            JSONObject data = result.getJSONObject("data");
                            // Each field is set as a string; a field missing from data gives null,
                            // which leaves the row empty.
                            binding.sharePwd.setText(data.getString("password"));
                            binding.specifyUser.setText(data.getString("shareUserId"));
                            binding.shareIntroduce.setText(data.getString("introduce"));
                            binding.startTime.setText(data.getString("openTime"));
                            binding.endTime.setText(data.getString("closeTime"));
                            // getIntValue gives 0 for a missing field, so the box is ticked only
                            // for exactly 1.
                            binding.expired.setChecked(data.getIntValue("isAutoClose") == 1);
                            // Any mode other than "1" reads as free.
                            payModel = "1".equals(data.getString("payModel")) ? "1" : "0";
                            // After the line above payModel is "0" or "1", so the index is 0 or 1
                            // and the lookup stays inside payModels.
                            binding.billingMode.setText(payModels.get(Integer.parseInt(payModel)));
                        } else {
                            // A refused load keeps the default rows and shows the server message.
                            Toaster.show(result.getString("msg"));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toaster.show(mContext.getResources().getString(R.string.tip139));
                    }
                });
    }

    /**
     * Saves the rows as the car's share settings and closes on success.
     */
    private void save() {
        // Every row's current text is sent, whether or not loadShare ever filled it.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("carNo", getIntent().getStringExtra("carNo"));
        jsonObject.put("password", IString.getString(binding.sharePwd));
        jsonObject.put("shareUserId", IString.getString(binding.specifyUser));
        jsonObject.put("introduce", IString.getString(binding.shareIntroduce));
        jsonObject.put("openTime", IString.getString(binding.startTime));
        jsonObject.put("closeTime", IString.getString(binding.endTime));
        // The checkbox goes out as 1 or 0, and payModel as its index string.
        jsonObject.put("isAutoClose", binding.expired.isChecked() ? 1 : 0);
        jsonObject.put("payModel", payModel);
        DOKV1.post(C.SHARE_CAR_SAVE, jsonObject)
                .execute(new CommonCallbackV1() {
                    @Override
                    public void onOk(JSONObject result) {
                        // The server message is shown on success and refusal alike; only success
                        // closes the screen, so a refused save keeps the edits.
                        Toaster.show(result.getString("msg"));
                        if (ResultCode.isOk(result)) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure shows a fixed resource string and keeps the screen
                        // open with its edits.
                        Toaster.show(mContext.getResources().getString(R.string.tip140));
                    }
                });
    }

    @Override
    protected ActivityShareCarConfigBinding getViewBinding() {
        return ActivityShareCarConfigBinding.inflate(getLayoutInflater());
    }
}
