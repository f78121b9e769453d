/*
 * Bottom-sheet dialog with one text field whose title, hint, input filters and allowed characters
 * are picked by a type key when the dialog is created. The confirm button reads the field through
 * IString and hands the text to Callback.go. For numeric modes built with a range, it refuses
 * out-of-range values with a toast instead. The type and range are captured by the constructor and
 * read again each time confirm is pressed.
 */
package com.lansavik.dzwh.dialog;

import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;

import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseBottomDialog;
import com.lansavik.dzwh.databinding.DialogEditTitleBinding;
import com.lansavik.dzwh.util.EmojiFilter;
import com.lansavik.dzwh.util.IString;
import com.lansavik.dzwh.util.KeyboardUtils;
import com.lansavik.dzwh.util.LengthFilter;

public class EditTitleDialog extends BaseBottomDialog<DialogEditTitleBinding> {
    private Context mContext;
    private Callback mCallback;
    /**
     * Selects the mode and must not be null, since a Java switch on a null String throws
     * NullPointerException. A key matching no case leaves the layout's own title, hint and filters
     * in place.
     */
    private String type;
    /**
     * Inclusive bounds for the numeric check on confirm. When either is 0, as the three-argument
     * constructor leaves them, no range check is made.
     */
    private int minNum;
    private int maxNum;

    public EditTitleDialog(Context context, String type, Callback callback) {
        super(context);
        mContext = context;
        this.type = type;
        mCallback = callback;

        minNum = 0;
        maxNum = 0;
    }

    public EditTitleDialog(Context context, String type, int minNum, int maxNum, Callback callback) {
        super(context);
        mContext = context;
        this.type = type;
        mCallback = callback;

        this.minNum = minNum;
        this.maxNum = maxNum;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Each case sets the title and hint from string resources and installs a LengthFilter with
        // a per-mode number plus an EmojiFilter. The numeric and password modes also restrict
        // typed characters with DigitsKeyListener.
        switch (type) {
            case "pwd" :
                mBinding.tvTitle.setText(mContext.getResources().getString(R.string.tip50));
                mBinding.etNick.setFilters(new InputFilter[]{new LengthFilter(20), new EmojiFilter()});
                mBinding.etNick.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // Limits typing to ASCII letters and digits.
                mBinding.etNick.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
                mBinding.etNick.setHint(mContext.getResources().getString(R.string.tip51));
                break;
            case "phone" :
                mBinding.tvTitle.setText(mContext.getResources().getString(R.string.tip48));
                mBinding.etNick.setFilters(new InputFilter[]{new LengthFilter(11), new EmojiFilter()});
                mBinding.etNick.setInputType(InputType.TYPE_CLASS_NUMBER);
                mBinding.etNick.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                mBinding.etNick.setHint(mContext.getResources().getString(R.string.tip49));
                break;
            case "name" :
                mBinding.tvTitle.setText(mContext.getResources().getString(R.string.tip38));
                mBinding.etNick.setFilters(new InputFilter[]{new LengthFilter(12), new EmojiFilter()});
                mBinding.etNick.setHint(mContext.getResources().getString(R.string.tip39));
                break;
            case "maxDigit" :
                mBinding.tvTitle.setText(mContext.getResources().getString(R.string.tip42));
                mBinding.etNick.setFilters(new InputFilter[]{new LengthFilter(4), new EmojiFilter()});
                mBinding.etNick.setInputType(InputType.TYPE_CLASS_NUMBER);
                mBinding.etNick.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                mBinding.etNick.setHint(mContext.getResources().getString(R.string.tip43));
                break;
            case "minDigit" :
                mBinding.tvTitle.setText(mContext.getResources().getString(R.string.tip40));
                mBinding.etNick.setFilters(new InputFilter[]{new LengthFilter(4), new EmojiFilter()});
                mBinding.etNick.setInputType(InputType.TYPE_CLASS_NUMBER);
                mBinding.etNick.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                mBinding.etNick.setHint(mContext.getResources().getString(R.string.tip41));
                break;
            case "nickname" :
                mBinding.tvTitle.setText(mContext.getResources().getString(R.string.tip44));
                mBinding.etNick.setFilters(new InputFilter[]{new LengthFilter(12), new EmojiFilter()});
                mBinding.etNick.setHint(mContext.getResources().getString(R.string.tip45));
                break;
            case "thoroughfare" :
                mBinding.tvTitle.setText(mContext.getResources().getString(R.string.tip46));
                mBinding.etNick.setFilters(new InputFilter[]{new LengthFilter(3), new EmojiFilter()});
                mBinding.etNick.setHint(mContext.getResources().getString(R.string.tip47));
                break;
            case "Introduce" :
                mBinding.tvTitle.setText(mContext.getResources().getString(R.string.tip52));
                mBinding.etNick.setFilters(new InputFilter[]{new LengthFilter(20), new EmojiFilter()});
                mBinding.etNick.setHint(mContext.getResources().getString(R.string.tip53));
                break;
        }

        // Asks KeyboardUtils to bring up the soft keyboard for the field as soon as the dialog is
        // built.
        KeyboardUtils.showKeyboard(mBinding.etNick, 100);

        mBinding.rbtCancel.setOnClickListener(it -> dismiss());

        mBinding.rbtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input: only the pwd, phone and Introduce modes report it, passing an empty
                // string to the callback. Every other mode just closes without calling back.
                if(TextUtils.isEmpty(IString.getString(mBinding.etNick))) {
                    switch (type) {
                        case "pwd" :
                        case "phone" :
                        case "Introduce" :
                            if(mCallback != null) {
                                mCallback.go(IString.getString(mBinding.etNick));
                            }
                            break;
                    }

                    dismiss();
                }else {
                    // With no callback, a non-empty confirm does nothing and the dialog stays
                    // open.
                    if(mCallback != null) {

                        // Range check example: with minNum 1, maxNum 100 and input 250, 250
                        // exceeds 100. A toast built from three string pieces around the bounds is
                        // shown, and the return keeps the dialog open for correction. The parse
                        // expects digits only, which the numeric modes enforce.
                        if(minNum != 0 && maxNum != 0) {
                            int num = Integer.parseInt(IString.getString(mBinding.etNick));
                            if(!(num >= minNum && num <= maxNum)) {
                                Toaster.show(mContext.getResources().getString(R.string.tip54) + minNum + mContext.getResources().getString(R.string.tip55) + maxNum + mContext.getResources().getString(R.string.tip56));
                                return;
                            }
                        }

                        // Dismisses before delivering the text, so the callback runs with the
                        // dialog already closed.
                        dismiss();
                        mCallback.go(IString.getString(mBinding.etNick));
                    }
                }
            }
        });
    }

    /**
     * 更新输入字数
     * */
    private void updateInputNum(int currentInputNum, int totalInputNum) {
        // Below the total, the count shows plainly, e.g. 5/12. Once it reaches the total, as with
        // 12/12, the current count is wrapped in an HTML font tag via Html.fromHtml so it renders
        // in a highlight color.
        if (currentInputNum < totalInputNum) {
            mBinding.tvInputNum.setText(currentInputNum + "/" + totalInputNum);
        } else {
            mBinding.tvInputNum.setText(Html.fromHtml("<font color='#FC1515'>" + currentInputNum + "</font>/" + totalInputNum));
        }
    }



    @Override
    public DialogEditTitleBinding getViewBinding() {
        return DialogEditTitleBinding.inflate(LayoutInflater.from(mContext));
    }

    /**
     * Receives the confirmed text, or an empty string in the modes that report empty input.
     */
    public interface Callback{
        void go(String text);
    }
}
