/*
 * Turns joystick drags into speed values for a driven device and logs them. `init` wires three
 * controls. A single vertical rocker logs a mapped value. A left throttle rocker emits forward and
 * back commands from its vertical ratio. A right rocker emits left and right commands from its
 * horizontal ratio. Each value is produced by the linear `map` around a 1500 neutral point. Every
 * command goes through `addCmd`, which at present only writes it to the log.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.databinding.ActivityJoystickBinding;
import com.lansavik.dzwh.view.DensityUtil;
import com.lansavik.dzwh.view.SingleRockerView;
import com.lansavik.dzwh.view.StaticRockerView;
import com.lansavik.dzwh.weight.RockerFly;
import com.lansavik.dzwh.weight.RockerView;
import com.lansavik.dzwh.weight.RockerViewInterface;

public class JoystickActivity extends BaseActivity<ActivityJoystickBinding> {
    private float downX;
    private RockerFly mRockerFly;
    private float moveX;


    public static void start(Context context) {
        Intent intent = new Intent(context, JoystickActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        binding.rockerViewLeft.setCallBackMode(SingleRockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        // In `DIRECTION_2_VERTICAL` mode the switch below handles four directions; any other
        // direction keeps `netpwm` at 0, and the result is only logged, never passed to `addCmd`.
        binding.rockerViewLeft.setOnShakeListener(SingleRockerView.DirectionMode.DIRECTION_2_VERTICAL, new SingleRockerView.OnShakeListener() {
            @Override
            public void direction(SingleRockerView.Direction direction, float x, float y) {
                double netpwm = 0;
                switch (direction) {
                    case DIRECTION_LEFT:
                        // Negating `x` makes a negative `x` map above 1500: for example, x = -0.4
                        // gives map(0,100,1500,2300,40) = 1500 + 800*0.4 = 1820.
                        netpwm  = map(0, 100, 1500, 2300, -x * 100);
                        break;
                    case DIRECTION_RIGHT:
                        netpwm = map(0, 100, 1500, 700, x * 100);
                        break;
                    case DIRECTION_UP:
                        netpwm = map(0, 100, 1500, 2000, -y * 100);
                        break;
                    case DIRECTION_DOWN:
                        netpwm = map(0, 100, 1500, 1000, y * 100);
                        break;
                }
                Log.e("JoystickActivity","摇动方向 上下: "+netpwm+"==xx=="+y);
            }
            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });



        // Tears down any earlier `RockerFly` before building a new one, so calling `init` again
        // does not leave two instances bound to the same views.
        if (mRockerFly != null) {
            mRockerFly.reset();
            mRockerFly.resetPoint();
            mRockerFly.dismissRockerFly();
        }
        mRockerFly = new RockerFly(binding.rrlThrottleLeft, binding.rrlThrottleRight, binding.rvThrottleLeft, binding.rvThrottleRight);
        mRockerFly.initRockerFly(0);
        // The left throttle is resized to a 300dp square and shown fully opaque, while the right
        // one is dimmed to 0.28 alpha.
        ViewGroup.LayoutParams layoutParams = binding.rvThrottleLeft.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(mContext, 300f);
        layoutParams.height = DensityUtil.dip2px(mContext, 300f);
        binding.rvThrottleLeft.setLayoutParams(layoutParams);
        binding.rvThrottleLeft.setAlpha(1);
        binding.rvThrottleRight.setAlpha(0.28f);
        binding.rvThrottleLeft.setOnSensorLinstener(new RockerView.RockerViewListener() {

            @Override
            public void toggleLeftOrRight(boolean isLeft) {
                // Sends "sp" whatever the value of `isLeft`.
                addCmd("sp");
            }
        });
        // 前进、后退
        binding.rvThrottleLeft.setOnRockerChanged(new RockerViewInterface() {
            @Override
            public void onRockerChanged(View rv, float withRatio, float heightRatio, float angleDegree) {
                // At heightRatio 0 neither branch runs, so the command is the bare neutral value
                // "1500.0". A negative ratio such as -0.5 gives map(0,100,1500,2000,50) = 1750 and
                // "fd#1750.0". A positive 0.5 gives 1500 - 500*0.5 = 1250 and "bk#1250.0".
                double netpwm = 1500;
                String str = "";
                if (heightRatio < 0) {
                    netpwm = map(0, 100, 1500, 2000, -heightRatio * 100);
                    str  ="fd#";
                }


                if (heightRatio > 0) {
                    netpwm = map(0, 100, 1500, 1000, heightRatio * 100);
                    str  ="bk#";
                }
                Log.e("左侧角度---" ,""+angleDegree);
                addCmd(str+netpwm);
            }

        });

        binding.rvThrottleRight.setOnSensorLinstener(new RockerView.RockerViewListener() {
            @Override
            public void toggleLeftOrRight(boolean isLeft) {
                // Sends "md" whatever the value of `isLeft`.
                addCmd("md");
            }
        });

        // 左转、右转
        binding.rvThrottleRight.setOnRockerChanged(new RockerViewInterface() {
            @Override
            public void onRockerChanged(View rv, float withRatio, float heightRatio, float angleDegree) {
                String str = "";


                // Steering uses an asymmetric range of 700..2300. withRatio -0.5 gives
                // map(0,100,1500,2300,50) = 1900 and "lt#1900.0". withRatio 0.25 gives 1500 -
                // 800*0.25 = 1300 and "rt#1300.0". A ratio of 0 sends "1500.0".
                double netpwm = 1500;
                if (withRatio < 0) {
                    netpwm = map(0, 100, 1500, 2300, -withRatio * 100);
                    str = "lt#";
                }

                if (withRatio > 0) {
                    netpwm = map(0, 100, 1500, 700, withRatio * 100);
                    str  = "rt#";
                }
                Log.e("右侧角度---" ,""+angleDegree);
                addCmd(str+netpwm);

            }


        });
    }

    /**
     * Returns a Chinese label for each of the eight directions, and null for any direction value
     * not listed.
     */
    private String getDirection(StaticRockerView.Direction direction) {
        String strDirection = null;
        switch (direction) {
            case DIRECTION_UP:
                strDirection = "上";
                break;
            case DIRECTION_DOWN:
                strDirection = "下";
                break;
            case DIRECTION_LEFT:
                strDirection = "左";
                break;
            case DIRECTION_RIGHT:
                strDirection = "右";
                break;
            case DIRECTION_UP_LEFT:
                strDirection = "左上";
                break;
            case DIRECTION_UP_RIGHT:
                strDirection = "右上";
                break;
            case DIRECTION_DOWN_LEFT:
                strDirection = "左下";
                break;
            case DIRECTION_DOWN_RIGHT:
                strDirection = "右下";
                break;
        }

        return strDirection;
    }

    /**
     * The result is not clamped, so an `x` outside x1..x2 extrapolates past y1..y2. If x1 equals
     * x2 the division yields Infinity or NaN. Example: map(0,100,1500,700,25) = 1500 +
     * (-800)*25/100 = 1300.
     */
    public double map(double x1, double x2, double y1, double y2, double x) {
        // 定义映射函数
        // 参数：x1, x2: 输入数据范围的边界。例如，若数据范围是 0-100，则 x1 = 0, x2 = 100。
        // y1, y2: 输出数据范围的边界。例如，希望映射到1000-2000，则 y1 = 1000, y2 = 2000。
        // x: 需要转换的数据。

        // 使用标准的线性映射公式进行计算
        double y = y1 + (y2 - y1) * (x - x1) / (x2 - x1);

        return y;
    }

    /**
     * This is the single sink for every joystick command; it logs the string under the tag
     * "addCmd---" and does nothing else.
     */
    public void addCmd(String m){
        Log.e("addCmd---",m);

    }

    @Override
    protected ActivityJoystickBinding getViewBinding() {
        return ActivityJoystickBinding.inflate(getLayoutInflater());
    }

    private void recycleView() {
    }
}
