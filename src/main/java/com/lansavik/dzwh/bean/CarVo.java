/*
 * Holds one car's record as a mutable bean: private fields with plain getter and setter pairs,
 * plus two static nested holders, CarConfigBean and CarChargeConfig, reached through the carConfig
 * and carChargeConfig fields. Every setter stores its argument unchanged and every getter returns
 * the stored value or reference. Nested objects are therefore shared with callers rather than
 * copied, and no range or format is checked anywhere. A fresh CarVo already owns empty nested
 * holders and a non-null wifiName; other reference fields start null and int fields start at 0.
 * The static obtain lookup is the only method with logic, and it touches no instance state.
 */
package com.lansavik.dzwh.bean;

/**
 * Field declarations are interleaved with accessors in no fixed order, so a field's default must
 * be read at its own declaration. Initialisers such as those on carConfig, wifiName,
 * isOpenChargeConfig and carChargeConfig run for each new instance before any setter can be
 * called. No constructor is declared, so the implicit no-argument one is the sole constructor.
 */
public class CarVo {

    /**
     * adminUserId is typed String while userId and playUserId are int, so comparing them needs an
     * explicit conversion by the caller; no accessor links the three.
     */
    private String adminUserId;
    private String avatar;

    public int getIsShowButton() {
        return isShowButton;
    }

    public void setIsShowButton(int isShowButton) {
        this.isShowButton = isShowButton;
    }

    public int getButtonTime() {
        return buttonTime;
    }

    public void setButtonTime(int buttonTime) {
        this.buttonTime = buttonTime;
    }

    public String getButtonStyleImage() {
        return buttonStyleImage;
    }

    public void setButtonStyleImage(String buttonStyleImage) {
        this.buttonStyleImage = buttonStyleImage;
    }

    public String getButtonCommand() {
        return buttonCommand;
    }

    public void setButtonCommand(String buttonCommand) {
        this.buttonCommand = buttonCommand;
    }

    /**
     * Returns the boxed Float, which is null until setButtonContinueTime is called. Assigning the
     * result straight to a primitive float auto-unboxes it and throws NullPointerException in that
     * case, so callers needing a number must check for null first.
     */
    public Float getButtonContinueTime() {
        return buttonContinueTime;
    }

    public void setButtonContinueTime(Float buttonContinueTime) {
        this.buttonContinueTime = buttonContinueTime;
    }

    /**
     * isShowButton and buttonTime are primitives and read 0 on a fresh object, whereas
     * buttonStyleImage and buttonCommand read null; for the int fields a caller cannot tell an
     * explicit 0 from a value that was never set.
     */
    private int isShowButton;
    private int buttonTime;
    private String buttonStyleImage;
    private String buttonCommand;

    /**
     * Unlike the other button fields this one is boxed, giving it a distinct unset state, null,
     * that the int button fields lack.
     */
    private Float buttonContinueTime;

    public String getAdminUserId() {
        return adminUserId;
    }

    public void setAdminUserId(String adminUserId) {
        this.adminUserId = adminUserId;
    }

    /**
     * id is a String here, while both nested holders declare their own id as int; the three ids
     * are independent fields and no accessor copies one into another.
     */
    private String id;
    private int isPublic;
    private String payModel;
    private String carNo;
    private String placeNo;
    /**
     * playUserId, userId, sort, status, videoStatus and isPublic are ints that read 0 until set,
     * so 0 is indistinguishable from an unset value when these are read back.
     */
    private int playUserId;
    private int sort;
    private int status;
    private int userId;
    private int videoStatus;
    private String carName;
    /**
     * firmwareVersion is kept as an opaque String; nothing in this class parses or compares it.
     */
    private String firmwareVersion;

    /**
     * Created eagerly so getCarConfig() returns a usable object on a fresh CarVo, and chained
     * calls such as getCarConfig().getCh1Max() work without a prior set. Calling
     * setCarConfig(null) removes that guarantee, after which the same chain throws
     * NullPointerException.
     */
    private CarConfigBean carConfig = new CarConfigBean();
    /**
     * wifiName starts as a non-null empty String while wifiPassword starts null, so code reading
     * the two must handle their differing defaults separately.
     */
    private String wifiName = "";
    private String wifiPassword;
    /**
     * voltage, like carBattery, is a String, so whatever units or formatting the source supplies
     * are kept as text and no arithmetic is possible on them without parsing.
     */
    private String voltage;

    /**
     * userName is stored separately from userId, as playUserName is from playUserId; no setter
     * keeps a name in step with its id.
     */
    private String userName;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * isPassword and userType are plain ints defaulting to 0; the class never branches on them, so
     * any meaning of their values lives with the callers.
     */
    private int isPassword;
    private int userType;

    public int getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(int videoModel) {
        this.videoModel = videoModel;
    }

    /**
     * videoModel is declared after its accessors and defaults to 0 like the other int fields.
     */
    private int videoModel;
    private String carBattery;
    private String carImage;
    private String playUserName;

    /**
     * A fresh CarVo reports 0 here because the field is initialised explicitly. Nothing keeps this
     * flag consistent with carChargeConfig, which is populated independently.
     */
    public int getIsOpenChargeConfig() {
        return isOpenChargeConfig;
    }

    public void setIsOpenChargeConfig(int isOpenChargeConfig) {
        this.isOpenChargeConfig = isOpenChargeConfig;
    }

    //      0：未开启1：开启
    private int isOpenChargeConfig = 0;

    /**
     * Allocated eagerly like carConfig, so getCarChargeConfig() is non-null on a fresh object even
     * while isOpenChargeConfig is 0; only setCarChargeConfig(null) can make it null.
     */
    private CarChargeConfig carChargeConfig = new CarChargeConfig();

    public CarChargeConfig getCarChargeConfig() {
        return carChargeConfig;
    }

    /**
     * Replaces the whole holder by reference, so a caller that keeps and later mutates the passed
     * object also changes this CarVo.
     */
    public void setCarChargeConfig(CarChargeConfig carChargeConfig) {
        this.carChargeConfig = carChargeConfig;
    }

    // Index of value in arr, or -1 if it is not there
    static public int obtain(String value, String arr[]) {
        // Linear scan from index 0 that returns on the first equal element, so duplicates resolve
        // to the lowest index. For example, obtain("b", {"a", "b", "b"}) checks i=0 ("a", no),
        // then i=1 ("b", yes) and returns 1 without reaching i=2. An empty array skips the loop
        // and yields -1, while a null array throws NullPointerException at arr.length.
        for (int i = 0; i < arr.length; i++) {
            // equals is called on value, not on the element, so null entries in arr are tolerated
            // because equals(null) is false. A null value, however, throws NullPointerException as
            // soon as the array has at least one element. The comparison is case-sensitive String
            // equality.
            if (value.equals(arr[i])) {
                return i;
            }
        }
        // -1 is the only result that is not a valid index, so callers must test for it before
        // using the return as an array position.
        return -1;
    }

    public String getCarBattery() {
        return carBattery;
    }

    public void setCarBattery(String carBattery) {
        this.carBattery = carBattery;
    }

    /**
     * Returns the held instance itself, not a copy, so setters called on it update this CarVo's
     * configuration directly.
     */
    public CarConfigBean getCarConfig() {
        return carConfig;
    }

    public void setCarConfig(CarConfigBean carConfig) {
        this.carConfig = carConfig;
    }

    public String getCarImage() {
        return carImage;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public String getPayModel() {
        return payModel;
    }

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }

    public String getPlaceNo() {
        return placeNo;
    }

    public void setPlaceNo(String placeNo) {
        this.placeNo = placeNo;
    }

    public int getPlayUserId() {
        return playUserId;
    }

    public void setPlayUserId(int playUserId) {
        this.playUserId = playUserId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getIsPassword() {
        return isPassword;
    }

    public void setIsPassword(int isPassword) {
        this.isPassword = isPassword;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getPlayUserName() {
        return playUserName;
    }

    public void setPlayUserName(String playUserName) {
        this.playUserName = playUserName;
    }

    /**
     * Charge options are held as three numbered slots, each made of chargeNameN, chargeIconN,
     * chargeTimeN, electricNumN and instructionN, plus one shared chargeTitle and the carId, carNo
     * and id of the record. The slots are separate fields rather than an array, so code handling
     * all options must address each suffix explicitly, and another slot would need new fields and
     * accessors. carId is an int here but a String in CarConfigBean.
     */
    public static class CarChargeConfig {

        private int carId;
        private String carNo;
        private String chargeTitle;
        private String chargeName1;
        private String chargeName2;
        private String chargeName3;

        private String chargeIcon1;
        private String chargeIcon2;
        private String chargeIcon3;
        private String instruction1;
        private String instruction2;

        /**
         * instruction3's accessors sit before its field, which is declared further down and, like
         * the other Strings in this class, reads null until set.
         */
        public String getInstruction3() {
            return instruction3;
        }

        public void setInstruction3(String instruction3) {
            this.instruction3 = instruction3;
        }

        /**
         * The three chargeTimeN values are ints defaulting to 0, while the matching electricNumN
         * values are Strings defaulting to null. An untouched slot therefore reads back as time 0
         * with a null electricNum.
         */
        private int chargeTime1;
        private int chargeTime2;
        private int chargeTime3;
        private String electricNum1;
        private String electricNum2;
        private String electricNum3;
        private int id;
        private String instruction3;

        public String getChargeName1() {
            return chargeName1;
        }

        public void setChargeName1(String chargeName1) {
            this.chargeName1 = chargeName1;
        }

        public String getChargeName2() {
            return chargeName2;
        }

        public void setChargeName2(String chargeName2) {
            this.chargeName2 = chargeName2;
        }

        public String getChargeName3() {
            return chargeName3;
        }

        public void setChargeName3(String chargeName3) {
            this.chargeName3 = chargeName3;
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getChargeIcon1() {
            return chargeIcon1;
        }

        public void setChargeIcon1(String chargeIcon1) {
            this.chargeIcon1 = chargeIcon1;
        }

        public String getChargeIcon2() {
            return chargeIcon2;
        }

        public void setChargeIcon2(String chargeIcon2) {
            this.chargeIcon2 = chargeIcon2;
        }

        public String getChargeIcon3() {
            return chargeIcon3;
        }

        public void setChargeIcon3(String chargeIcon3) {
            this.chargeIcon3 = chargeIcon3;
        }

        public int getChargeTime1() {
            return chargeTime1;
        }

        public void setChargeTime1(int chargeTime1) {
            this.chargeTime1 = chargeTime1;
        }

        public int getChargeTime2() {
            return chargeTime2;
        }

        public void setChargeTime2(int chargeTime2) {
            this.chargeTime2 = chargeTime2;
        }

        public int getChargeTime3() {
            return chargeTime3;
        }

        public void setChargeTime3(int chargeTime3) {
            this.chargeTime3 = chargeTime3;
        }

        public String getChargeTitle() {
            return chargeTitle;
        }

        public void setChargeTitle(String chargeTitle) {
            this.chargeTitle = chargeTitle;
        }

        public String getElectricNum1() {
            return electricNum1;
        }

        public void setElectricNum1(String electricNum1) {
            this.electricNum1 = electricNum1;
        }

        public String getElectricNum2() {
            return electricNum2;
        }

        public void setElectricNum2(String electricNum2) {
            this.electricNum2 = electricNum2;
        }

        public String getElectricNum3() {
            return electricNum3;
        }

        public void setElectricNum3(String electricNum3) {
            this.electricNum3 = electricNum3;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInstruction1() {
            return instruction1;
        }

        public void setInstruction1(String instruction1) {
            this.instruction1 = instruction1;
        }

        public String getInstruction2() {
            return instruction2;
        }

        public void setInstruction2(String instruction2) {
            this.instruction2 = instruction2;
        }

    }

    /**
     * Per-car configuration with eight channel slots: ch1 to ch8 each carry Max, Min and Name, ch3
     * to ch8 add a Type, and ch4 to ch8 add an Avg kept as a String. ch1 and ch2 have neither Type
     * nor Avg. The remaining fields are independent int or String settings behind trivial
     * accessors, with no cross-field logic anywhere in the class.
     */
    public static class CarConfigBean {
        private int id;
        private int nightVision;
        private int rockerType;
        private int backCount;
        private String backNum;
        private int backVision;
        private String carId;
        private String carNo;
        /**
         * Min and Max are stored independently and no setter compares them, so a pair such as
         * ch1Min 200 with ch1Max 100 is held exactly as given.
         */
        private int ch1Max;
        private int ch1Min;
        private String ch1Name;
        private int ch2Max;
        private int ch2Min;
        private String ch2Name;

        /**
         * Type fields begin at ch3 with no counterpart for ch1 or ch2, so code looping over all
         * eight channels must treat the first two separately.
         */
        private int ch3Type;

        public int getCh3Type() {
            return ch3Type;
        }

        public void setCh3Type(int ch3Type) {
            this.ch3Type = ch3Type;
        }

        public int getCh4Type() {
            return ch4Type;
        }

        public void setCh4Type(int ch4Type) {
            this.ch4Type = ch4Type;
        }

        public int getCh5Type() {
            return ch5Type;
        }

        public void setCh5Type(int ch5Type) {
            this.ch5Type = ch5Type;
        }

        public int getCh6Type() {
            return ch6Type;
        }

        public void setCh6Type(int ch6Type) {
            this.ch6Type = ch6Type;
        }

        public int getCh7Type() {
            return ch7Type;
        }

        public void setCh7Type(int ch7Type) {
            this.ch7Type = ch7Type;
        }

        public int getCh8Type() {
            return ch8Type;
        }

        public void setCh8Type(int ch8Type) {
            this.ch8Type = ch8Type;
        }

        /**
         * ch4Type to ch8Type are declared after their accessors above, and each defaults to 0.
         */
        private int ch4Type;
        private int ch5Type;
        private int ch6Type;
        private int ch7Type;
        private int ch8Type;
        private int ch3Max;
        private int ch3Min;
        private String ch3Name;
        private int ch4Max;
        private int ch4Min;
        private String ch4Name;
        private int ch5Max;
        private int ch5Min;
        private String ch5Name;
        private int ch6Max;
        private int ch6Min;
        private String ch6Name;
        private int ch7Max;
        private int ch7Min;
        private String ch7Name;
        private int ch8Max;
        private int ch8Min;
        private String ch8Name;
        /**
         * cameraNo and cameraTwoNo are independent Strings; nothing requires the second to be set
         * when the first is.
         */
        private String cameraNo;
        private String cameraTwoNo;
        private int channelType;
        private int circulationPlay;
        /**
         * voiceEngine is the only String in this run of int settings, so it defaults to null
         * rather than 0.
         */
        private String voiceEngine;
        private int codeStream;
        private int consoleControl;
        private int engineeringVehicle;
        private int frontCount;
        private int handleControl;
        private int highDefinitionType;
        private int leftCount;
        private int mapType;
        private int rightCount;
        private int rockerLucency;
        private int rockerSize;
        private int runType;
        private int steeringAngle;
        private int talkbackChange;
        private int talkbackType;
        private int talkbackVolume;

        /**
         * acceleratorType and acceleratorNum are separate ints whose accessors sit between their
         * declarations; neither setter reads or constrains the other.
         */
        private int acceleratorType;

        public int getAcceleratorNum() {
            return acceleratorNum;
        }

        public void setAcceleratorNum(int acceleratorNum) {
            this.acceleratorNum = acceleratorNum;
        }

        public int getAcceleratorType() {
            return acceleratorType;
        }

        public void setAcceleratorType(int acceleratorType) {
            this.acceleratorType = acceleratorType;
        }

        private int acceleratorNum;

        private int transferImageQuality;
        private int tts;
        /**
         * turnLittleAdjust is a String whereas steeringAngle and turnType are ints, so any numeric
         * use of it requires parsing by the caller.
         */
        private String turnLittleAdjust;

        private int turnType;

        public int getTurnType() {
            return turnType;
        }

        public void setTurnType(int turnType) {
            this.turnType = turnType;
        }

        /**
         * openTime and closeTime are Strings with no parsing or ordering check, so whatever format
         * the source supplies passes through untouched and closeTime may hold a value earlier than
         * openTime.
         */
        private String openTime;
        private String closeTime;
        private String shareUserId;
        private String password;

        private String introduce;
        private int isAutoClose;
        /**
         * The Avg values are Strings, unlike the int Min and Max of the same channels, and they
         * exist only for ch4 to ch8.
         */
        private String ch4Avg;
        private String ch5Avg;
        private String ch6Avg;
        private String ch7Avg;
        private String ch8Avg;
        /**
         * whistleType defaults to 0 like the other int settings in this holder.
         */
        private int whistleType;

        public int getWhistleType() {
            return whistleType;
        }

        public void setWhistleType(int whistleType) {
            this.whistleType = whistleType;
        }

        public int getRockerType() {
            return rockerType;
        }

        public void setRockerType(int rockerType) {
            this.rockerType = rockerType;
        }

        public int getFrontCount() {
            return frontCount;
        }

        public void setFrontCount(int frontCount) {
            this.frontCount = frontCount;
        }

        public int getBackCount() {
            return backCount;
        }

        public void setBackCount(int backCount) {
            this.backCount = backCount;
        }

        public int getLeftCount() {
            return leftCount;
        }

        public void setLeftCount(int leftCount) {
            this.leftCount = leftCount;
        }

        public int getRightCount() {
            return rightCount;
        }

        public void setRightCount(int rightCount) {
            this.rightCount = rightCount;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public String getShareUserId() {
            return shareUserId;
        }

        public void setShareUserId(String shareUserId) {
            this.shareUserId = shareUserId;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getBackNum() {
            return backNum;
        }

        public void setBackNum(String backNum) {
            this.backNum = backNum;
        }

        public int getBackVision() {
            return backVision;
        }

        public void setBackVision(int backVision) {
            this.backVision = backVision;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public int getCh1Max() {
            return ch1Max;
        }

        public void setCh1Max(int ch1Max) {
            this.ch1Max = ch1Max;
        }

        public int getCh1Min() {
            return ch1Min;
        }

        public void setCh1Min(int ch1Min) {
            this.ch1Min = ch1Min;
        }

        public String getCh1Name() {
            return ch1Name;
        }

        public void setCh1Name(String ch1Name) {
            this.ch1Name = ch1Name;
        }

        public int getCh2Max() {
            return ch2Max;
        }

        public void setCh2Max(int ch2Max) {
            this.ch2Max = ch2Max;
        }

        public int getCh2Min() {
            return ch2Min;
        }

        public void setCh2Min(int ch2Min) {
            this.ch2Min = ch2Min;
        }

        public String getCh2Name() {
            return ch2Name;
        }

        public void setCh2Name(String ch2Name) {
            this.ch2Name = ch2Name;
        }

        public int getCh3Max() {
            return ch3Max;
        }

        public void setCh3Max(int ch3Max) {
            this.ch3Max = ch3Max;
        }

        public int getCh3Min() {
            return ch3Min;
        }

        public void setCh3Min(int ch3Min) {
            this.ch3Min = ch3Min;
        }

        public String getCh3Name() {
            return ch3Name;
        }

        public void setCh3Name(String ch3Name) {
            this.ch3Name = ch3Name;
        }

        public int getCh4Max() {
            return ch4Max;
        }

        public void setCh4Max(int ch4Max) {
            this.ch4Max = ch4Max;
        }

        public int getCh4Min() {
            return ch4Min;
        }

        public void setCh4Min(int ch4Min) {
            this.ch4Min = ch4Min;
        }

        public String getCh4Name() {
            return ch4Name;
        }

        public void setCh4Name(String ch4Name) {
            this.ch4Name = ch4Name;
        }

        public int getCh5Max() {
            return ch5Max;
        }

        public void setCh5Max(int ch5Max) {
            this.ch5Max = ch5Max;
        }

        public int getCh5Min() {
            return ch5Min;
        }

        public void setCh5Min(int ch5Min) {
            this.ch5Min = ch5Min;
        }

        public String getCh5Name() {
            return ch5Name;
        }

        public void setCh5Name(String ch5Name) {
            this.ch5Name = ch5Name;
        }

        public int getCh6Max() {
            return ch6Max;
        }

        public void setCh6Max(int ch6Max) {
            this.ch6Max = ch6Max;
        }

        public int getCh6Min() {
            return ch6Min;
        }

        public void setCh6Min(int ch6Min) {
            this.ch6Min = ch6Min;
        }

        public String getCh6Name() {
            return ch6Name;
        }

        public void setCh6Name(String ch6Name) {
            this.ch6Name = ch6Name;
        }

        public int getCh7Max() {
            return ch7Max;
        }

        public void setCh7Max(int ch7Max) {
            this.ch7Max = ch7Max;
        }

        public int getCh7Min() {
            return ch7Min;
        }

        public void setCh7Min(int ch7Min) {
            this.ch7Min = ch7Min;
        }

        public String getCh7Name() {
            return ch7Name;
        }

        public void setCh7Name(String ch7Name) {
            this.ch7Name = ch7Name;
        }

        public int getCh8Max() {
            return ch8Max;
        }

        public void setCh8Max(int ch8Max) {
            this.ch8Max = ch8Max;
        }

        public int getCh8Min() {
            return ch8Min;
        }

        public void setCh8Min(int ch8Min) {
            this.ch8Min = ch8Min;
        }

        public String getCh8Name() {
            return ch8Name;
        }

        public void setCh8Name(String ch8Name) {
            this.ch8Name = ch8Name;
        }

        public String getCameraNo() {
            return cameraNo;
        }

        public void setCameraNo(String cameraNo) {
            this.cameraNo = cameraNo;
        }

        public String getCameraTwoNo() {
            return cameraTwoNo;
        }

        public void setCameraTwoNo(String cameraTwoNo) {
            this.cameraTwoNo = cameraTwoNo;
        }

        public int getChannelType() {
            return channelType;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public int getCirculationPlay() {
            return circulationPlay;
        }

        public void setCirculationPlay(int circulationPlay) {
            this.circulationPlay = circulationPlay;
        }

        public int getCodeStream() {
            return codeStream;
        }

        public void setCodeStream(int codeStream) {
            this.codeStream = codeStream;
        }

        public int getConsoleControl() {
            return consoleControl;
        }

        public void setConsoleControl(int consoleControl) {
            this.consoleControl = consoleControl;
        }

        public int getEngineeringVehicle() {
            return engineeringVehicle;
        }

        public void setEngineeringVehicle(int engineeringVehicle) {
            this.engineeringVehicle = engineeringVehicle;
        }

        public int getHandleControl() {
            return handleControl;
        }

        public void setHandleControl(int handleControl) {
            this.handleControl = handleControl;
        }

        public int getHighDefinitionType() {
            return highDefinitionType;
        }

        public void setHighDefinitionType(int highDefinitionType) {
            this.highDefinitionType = highDefinitionType;
        }

        /**
         * This id is an int, separate from the String id of the enclosing CarVo; neither is
         * derived from the other.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsAutoClose() {
            return isAutoClose;
        }

        public void setIsAutoClose(int isAutoClose) {
            this.isAutoClose = isAutoClose;
        }

        public int getMapType() {
            return mapType;
        }

        public void setMapType(int mapType) {
            this.mapType = mapType;
        }

        public int getNightVision() {
            return nightVision;
        }

        public void setNightVision(int nightVision) {
            this.nightVision = nightVision;
        }

        public int getRockerLucency() {
            return rockerLucency;
        }

        public void setRockerLucency(int rockerLucency) {
            this.rockerLucency = rockerLucency;
        }

        public int getRockerSize() {
            return rockerSize;
        }

        public void setRockerSize(int rockerSize) {
            this.rockerSize = rockerSize;
        }

        public int getRunType() {
            return runType;
        }

        public void setRunType(int runType) {
            this.runType = runType;
        }

        public int getSteeringAngle() {
            return steeringAngle;
        }

        public void setSteeringAngle(int steeringAngle) {
            this.steeringAngle = steeringAngle;
        }

        public int getTalkbackChange() {
            return talkbackChange;
        }

        public void setTalkbackChange(int talkbackChange) {
            this.talkbackChange = talkbackChange;
        }

        public int getTalkbackType() {
            return talkbackType;
        }

        public void setTalkbackType(int talkbackType) {
            this.talkbackType = talkbackType;
        }

        public int getTalkbackVolume() {
            return talkbackVolume;
        }

        public void setTalkbackVolume(int talkbackVolume) {
            this.talkbackVolume = talkbackVolume;
        }

        public int getTransferImageQuality() {
            return transferImageQuality;
        }

        public void setTransferImageQuality(int transferImageQuality) {
            this.transferImageQuality = transferImageQuality;
        }

        public int getTts() {
            return tts;
        }

        public void setTts(int tts) {
            this.tts = tts;
        }

        public String getTurnLittleAdjust() {
            return turnLittleAdjust;
        }


        public void setTurnLittleAdjust(String turnLittleAdjust) {
            this.turnLittleAdjust = turnLittleAdjust;
        }

        public String getVoiceEngine() {
            return voiceEngine;
        }

        public void setVoiceEngine(String voiceEngine) {
            this.voiceEngine = voiceEngine;
        }

        /**
         * Each chNAvg getter returns null until its setter has run, because these fields have no
         * initialiser.
         */
        public String getCh4Avg() {
            return ch4Avg;
        }

        public void setCh4Avg(String ch4Avg) {
            this.ch4Avg = ch4Avg;
        }

        public String getCh5Avg() {
            return ch5Avg;
        }

        public void setCh5Avg(String ch5Avg) {
            this.ch5Avg = ch5Avg;
        }

        public String getCh6Avg() {
            return ch6Avg;
        }

        public void setCh6Avg(String ch6Avg) {
            this.ch6Avg = ch6Avg;
        }

        public String getCh7Avg() {
            return ch7Avg;
        }

        public void setCh7Avg(String ch7Avg) {
            this.ch7Avg = ch7Avg;
        }

        public String getCh8Avg() {
            return ch8Avg;
        }

        public void setCh8Avg(String ch8Avg) {
            this.ch8Avg = ch8Avg;
        }
    }

}
