/*
 * Holds the shared vocabulary other classes read: string names for parameter entries, fixed string
 * values, int codes, version strings and one Charset. The class has no state that changes and runs
 * no logic beyond building the Charset once. Every member is static, and the private constructor
 * keeps it from being instantiated. Many constants share one value under different names, so code
 * that tells cases apart by value sees no difference between them.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

public class ParamKeys
{

    /**
     * Every String and int field here is a compile-time constant, so the compiler copies its value
     * into each class that reads it; a changed value reaches only callers that are recompiled with
     * this class.
     */
    public static final String confirmBtnHeight = "confirmBtnHeight";
    public static final String startX = "startX";
    public static final String startY = "startY";
    public static final String isDefaultPosition = "isDefaultPosition";
    public static final String numSize = "numSize";
    public static final String isAudio = "isAudio";
    public static final String isVibrate = "isVibrate";
    public static final String enableOKBtn = "enableOKBtn";
    public static final String doneRight = "doneRight";
    public static final String secureWidth = "secureWidth";
    public static final String secureHeight = "secureHeight";
    public static final String titleDrawablePadding = "titleDrawablePadding";
    public static final String titleColor = "titleColor";
    public static final String titleSize = "titleSize";
    public static final String numberKeyColor = "numberKeyColor";
    public static final String titleFont = "titleFont";
    public static final String enableLightStatusBar = "enableLightStatusBar";
    public static final String enableDismissOnOutsideTouch = "enableDismissOnOutsideTouch";
    public static final String enableDismissOnConfirmClick = "enableDismissOnConfirmClick";
    /**
     * The keys from here to delForeBitmap end in Bitmap, and later groups end in Color and
     * NinePatch. Equals-based lookups compare exact, case-sensitive text, so a key built by hand
     * must match the string here character for character, not the field name.
     */
    public static final String keyboardBgBitmap = "keyboardBgBitmap";
    public static final String titleBgBitmap = "titleBgBitmap";
    public static final String titleIconBitmap = "titleIconBitmap";
    public static final String titleDropBitmap = "titleDropBitmap";
    public static final String doneForeBitmap = "doneForeBitmap";
    public static final String doneBgBitmap = "doneBgBitmap";
    public static final String delForeBitmap = "delForeBitmap";
    public static final String sessionKey = "sessionKey";
    public static final String mpan = "mpan";
    public static final String cardType = "cardType";
    public static final String opStatus = "opStatus";
    public static final String quota = "quota";
    public static final String callCenterNumber = "callCenterNumber";
    public static final String email = "email";
    public static final String website = "website";
    public static final String apkIcon = "apkIcon";
    public static final String apkName = "apkName";
    public static final String apkPackageName = "apkPackageName";
    public static final String apkDownloadUrl = "apkDownloadUrl";
    public static final String apkSign = "apkSign";
    public static final String cardCapability = "cardCapability";
    public static final String tokenId = "tokenId";
    public static final String tag = "tag";
    public static final String vendorPayName = "vendorPayName";
    public static final String vendorPayAliasType = "vendorPayAliasType";
    public static final String vendorPayStatus = "vendorPayStatus";
    public static final String vendorPayStatusForBankApp = "vendorPayStatusForBankApp";
    public static final String cardNumber = "cardNumber";
    public static final String cardNumberFromVendor = "cardNumberFromVendor";
    public static final String accountStatus = "accountStatus";
    public static final String unsupportedDesc = "unsupportedDesc";
    public static final String guideType = "guideType";
    public static final String nfcStatus = "nfcStatus";
    public static final String cardInfoChannels = "getCardInfoChannels";
    public static final String delBgBitmap = "delBgBitmap";
    public static final String numBgBitmap = "numBgBitmap";
    public static final String numForeBitmaps = "numForeBitmaps";
    public static final String keyboardBgColor = "keyboardBgColor";
    public static final String titleBgColor = "titleBgColor";
    public static final String doneBgColor = "doneBgColor";
    public static final String delBgColor = "delBgColor";
    public static final String numBgColor = "numBgColor";
    public static final String keyboardBgNinePatch = "keyboardBgNinePatch";
    public static final String delBgNinePatch = "delBgNinePatch";
    public static final String doneBgNinePatch = "doneBgNinePatch";
    public static final String numBgNinePatch = "numBgNinePatch";
    public static final String titleBgNinePatch = "titleBgNinePatch";
    public static final String seId = "seId";
    /**
     * This key and keyboardKey begin with an underscore, unlike most keys here; the underscore is
     * part of the text and has to be kept for a lookup to match.
     */
    public static final String cardListStatusKey = "_cardListStatus";
    public static final String cardListStatusNewKey = "_cardListStatusNew";
    public static final String encryptData = "encryptData";
    public static final String appAid = "appAid";
    public static final String isQRCard = "isQRCard";
    public static final String appVersion = "appVersion";
    public static final String appName = "appName";
    public static final String appIcon = "appIcon";
    public static final String lastDigits = "lastDigits";
    public static final String mpanStatus = "mpanStatus";
    public static final String mpanId = "mpanId";
    public static final String issuerName = "issuerName";
    public static final String keyboardKey = "_keyboard";
    /**
     * Holds the same text as flag01b. Because String.equals cannot tell the two apart, either
     * field gives the same result. A switch on String also cannot use both as case labels, since
     * Java rejects duplicate case constants.
     */
    public static final String flag01a = "01";
    public static final String flag00 = "00";
    public static final String interfaceId = "interfaceId";
    public static final String transId = "transId";
    public static final String transType = "transType";
    public static final String transDate = "transDate";
    public static final String amount = "amount";
    public static final String orderNo = "orderNo";
    public static final String messageId = "messageId";
    public static final String messageDate = "messageDate";
    public static final String expirationDate = "expirationDate";
    public static final String messagePriority = "messagePriority";
    public static final String windowSize = "windowSize";
    public static final String content = "content";
    public static final String token = "token";
    public static final String queryId = "queryId";
    public static final String label = "label";
    public static final String value = "value";
    public static final String available = "available";
    /**
     * This key and discountValue use underscores between words rather than the camel case of the
     * other keys, so the exact text here is what has to be sent or looked up.
     */
    public static final String relValue = "rel_value";
    public static final String discountValue = "discount_value";
    public static final String promotionId = "promotionId";
    public static final String params = "params";
    public static final String otpExpirationDate = "otpExpirationDate";
    public static final String userName = "userName";
    /**
     * Holds the same text as merchantId, so both fields name one entry. Changing one value without
     * the other would make them name different entries.
     */
    public static final String merchantIdParam = "merchantId";
    public static final String loginStatus = "loginStatus";
    public static final String passwordForPayStatus = "passwordForPayStatus";
    public static final String payWithNFCStatus = "payWithNFCStatus";
    public static final String orderNumber = "orderNumber";
    public static final String merchantName = "merchantName";
    public static final String merchantId = "merchantId";
    public static final String orderAmount = "orderAmount";
    public static final String discountAmount = "discountAmount";
    public static final String payAmount = "payAmount";
    public static final String signedData = "signedData";
    public static final String signKeyIndex = "signKeyIndex";
    public static final String currencyCode = "currencyCode";
    public static final String mac = "mac";
    public static final String macKeyIndex = "macKeyIndex";
    public static final String iccData = "iccData";
    public static final String verifyMethod = "verifyMethod";
    public static final String secretKey = "secretKey";
    public static final String extraInfo = "extraInfo";
    public static final String supportCardAttr = "supportCardAttr";
    public static final String issuerId = "issuerId";
    public static final String cardStatus = "cardStatus";
    public static final String dpan = "dpan";
    public static final String fpan = "fpan";
    public static final String deviceType = "deviceType";
    public static final String cardInfo = "cardInfo";
    public static final String isStartInForeground = "isStartInForeground";
    public static final String callbackKey = "callback";
    /**
     * The int constants from here on are named by value plus a letter suffix. Several share a
     * value: code0a through code0f are all 0, and code1 and code1b through code1g are all 1. Two
     * of them with the same value cannot both be case labels in one switch.
     */
    public static final int code20 = 20;
    public static final String okLabel = "OK";
    public static final String delLabel = "Del";
    public static final int code0d = 0;
    public static final int code1c = 1;
    public static final int code2c = 2;
    public static final int code3d = 3;
    public static final String flag01b = "01";
    public static final int code0e = 0;
    public static final int code1d = 1;
    public static final int code2d = 2;
    /**
     * Includes the leading dot, so appending it to a base name gives a complete file name:
     * "plugin" + jarSuffix is "plugin.jar", with no separator added by the caller.
     */
    public static final String jarSuffix = ".jar";
    public static final String vendorName = "Xiaomi";
    public static final int code2000 = 2000;
    public static final int code2001 = 2001;
    public static final int code2002 = 2002;
    /**
     * codeMinus1a, codeMinus1b and codeMinus1c all hold -1, so code that compares against any of
     * them matches the other two as well.
     */
    public static final int codeMinus1c = -1;
    public static final String startActivity = "startActivity";
    public static final int code1e = 1;
    public static final String activityPath = "activityPath";
    public static final String activityPackageName = "activityPackageName";
    public static final String startActivityFlag = "startActivityFlag";
    /**
     * Every part of these version strings is padded to two digits, so plain String.compareTo
     * orders them the same way as a numeric comparison. For example, "01.00.19" sorts before
     * "01.00.31" because '1' comes before '3' at the sixth character.
     */
    public static final String version010002 = "01.00.02";
    public static final String version010019 = "01.00.19";
    public static final String version010031 = "01.00.31";
    public static final String version010038 = "01.00.38";
    public static final String walletPhoneNo = "walletPhoneNo";
    public static final String simNum = "simNum";
    public static final String simNo = "simNo";
    public static final String simNo2 = "simNo2";
    public static final String rootFlag = "rootFlag";
    public static final String sessionId = "sessionId";
    public static final String scene = "scene";
    public static final String userRealName = "userRealName";
    public static final String userIDCard = "userIDCard";
    public static final String actionType = "actionType";
    public static final int code0c = 0;
    public static final int code1b = 1;
    public static final int code2b = 2;
    /**
     * flag0a and flag0b both hold "0", and flag1a and flag1b both hold "1". These are
     * one-character Strings, not ints, so comparing one with an int such as code1 needs a
     * conversion first, for example Integer.parseInt(flag1a) gives 1.
     */
    public static final String flag0a = "0";
    public static final String flag1a = "1";
    public static final String flag1b = "1";
    public static final String flag0b = "0";
    /**
     * The prefix ends in an underscore, so a suffix appended to it stays separated:
     * passwordKeyBoardPrefix + "2" gives "passwordKeyBoard_2".
     */
    public static final String passwordKeyBoardPrefix = "passwordKeyBoard_";
    public static final int code1000c = 1000;
    public static final int code1001a = 1001;
    public static final int code245 = 245;
    public static final int code3b = 3;
    public static final int code12b = 12;
    public static final int code6b = 6;
    public static final int code3c = 3;
    public static final int code10b = 10;
    public static final String callbackFlag = "callbackFlag";
    /**
     * The string is exactly twenty-two '0' characters. Any reader that depends on its length, such
     * as taking substring(0, n), needs n to be at most 22 or substring throws
     * StringIndexOutOfBoundsException.
     */
    public static final String zeroPadding = "0000000000000000000000";
    /**
     * A package name in reverse-domain form. Android matches package names as exact strings, so
     * any lookup by this name finds only a package whose name is identical.
     */
    public static final String tsmClientPackageName = "com.miui.tsmclient";
    public static final String rsaEncryptSeId = "rsaEncryptSeId";
    public static final String sm2EncryptSeId = "sm2EncryptSeId";
    /**
     * This version is defined after the others but still sorts last under compareTo: "01.00.40"
     * comes after "01.00.38" because '4' is greater than '3' at the sixth character.
     */
    public static final String version010040 = "01.00.40";
    public static final int code47 = 47;
    public static final String accountNormal = "accountNormal";
    public static final String accountAbnormalNeedGuide = "accountAbnormalNeedGuide";
    public static final String accountAbnormalOtherReason = "accountAbnormalOtherReason";
    public static final String guideTypeNone = "guideTypeNone";
    public static final String guideTypeUnionPay = "guideTypeUnionPay";
    public static final String guideTypeVendorPay = "guideTypeVendorPay";
    public static final String nfcWithSE = "nfcWithSE";
    public static final String nfcWithoutSE = "nfcWithoutSE";
    public static final String noNfc = "noNfc";
    public static final String loggedIn = "loggedIn";
    public static final String notLoggedIn = "notLoggedIn";
    public static final String setupComplete = "setupComplete";
    public static final String setupIncomplete = "setupInComplete";
    public static final String enabled = "enabled";
    public static final String disabled = "disabled";
    public static final int code1f = 1;
    public static final int code2e = 2;
    public static final int code0f = 0;
    public static final int code1g = 1;
    public static final int code2f = 2;
    public static final int code3e = 3;
    public static final int code4b = 4;
    /**
     * These values are upper case, and String.equals is case-sensitive, so "credit" would not
     * equal creditType; equalsIgnoreCase would be needed to treat the two as the same.
     */
    public static final String creditType = "CREDIT";
    public static final String debitType = "DEBIT";
    public static final String progressCallbackFlag = "progressCallbackFlag";
    /**
     * Every negative value from -1 to -8 is defined somewhere in this class, in no numeric order:
     * codeMinus2 to codeMinus8 appear once each, and -1 appears three times.
     */
    public static final int codeMinus4 = -4;
    public static final int code9 = 9;
    public static final String verifyStatus = "verifyStatus";
    public static final int code2 = 2;
    public static final String errorCode = "errorCode";
    public static final int code0b = 0;
    /**
     * code1000a, code1000b and code1000c all hold 1000, and code1001a and code1001b both hold
     * 1001. Together with code1002 to code1004 and code2000 to code2002, this gives two runs of
     * consecutive values.
     */
    public static final int code1000a = 1000;
    public static final int code18 = 18;
    public static final int code1000b = 1000;
    public static final int code11 = 11;
    public static final int code1002 = 1002;
    public static final int code1001b = 1001;
    public static final int codeMinus3 = -3;
    public static final int codeMinus6 = -6;
    public static final int code16 = 16;
    public static final int code8 = 8;
    public static final int code1 = 1;
    public static final String hostHash = "hostHash";
    public static final int code15 = 15;
    public static final String errorDesc = "errorDesc";
    public static final int code111 = 111;
    public static final int codeMinus2 = -2;
    public static final int code10 = 10;
    public static final String srcPackageName = "srcPackageName";
    public static final String result = "result";
    public static final int codeMinus5 = -5;
    /**
     * interfaceIdKey, phoneNumberKey and resultKey repeat the exact text of interfaceId,
     * phoneNumber and result. Each pair therefore names the same entry, and editing one string of
     * a pair without the other would split them.
     */
    public static final String interfaceIdKey = "interfaceId";
    public static final int code1004 = 1004;
    public static final int codeMinus7 = -7;
    public static final String phoneNumber = "phoneNumber";
    public static final int code7 = 7;
    public static final int code1003 = 1003;
    public static final int code17 = 17;
    public static final int code12 = 12;
    public static final int codeMinus1a = -1;
    public static final int code3 = 3;
    public static final int code14 = 14;
    public static final String phoneNumberKey = "phoneNumber";
    public static final String hostPackageName = "hostPackageName";
    public static final String verifyMsg = "verifyMsg";
    public static final String resultKey = "result";
    public static final int code0a = 0;
    public static final int code13 = 13;
    public static final int codeMinus1b = -1;
    public static final int codeMinus8 = -8;
    public static final int code19 = 19;
    public static final int code5 = 5;
    public static final int code4 = 4;
    public static final int code6 = 6;
    public static final String innerInterfaceFlag = "innerInterfaceFlag";
    public static final String info = "info";
    public static final String signature = "signature";
    public static final String packageName = "packageName";
    public static final String jarVersionCode = "jarVersionCode";
    public static final String title = "title";
    public static final String width = "width";
    public static final String height = "height";
    /**
     * These layout keys, down to confirmBtnWidth, are names only; this class sets no unit, range
     * or default for the values stored under them.
     */
    public static final String titleHeight = "titleHeight";
    public static final String row = "row";
    public static final String col = "col";
    public static final String outPaddingLeft = "outPaddingLeft";
    public static final String outPaddingTop = "outPaddingTop";
    public static final String outPaddingRight = "outPaddingRight";
    public static final String outPaddingBottom = "outPaddingBottom";
    public static final String innerPaddingLeft = "innerPaddingLeft";
    public static final String innerPaddingTop = "innerPaadingTop";
    public static final String innerPaddingRight = "innerPaddingRight";
    public static final String innerPaddingBottom = "innerPaddingBottom";
    public static final String confirmBtnOutPaddingRight = "confirmBtnOutPaddingRight";
    public static final String confirmBtnWidth = "confirmBtnWidth";
    /**
     * This field is not a compile-time constant. Charset.forName runs once when the class is
     * initialized, and every reader shares that one instance. The charset name match ignores case,
     * and every Java platform must support UTF-8, so this lookup does not throw.
     */
    public static final Charset utf8Charset = Charset.forName("utf-8");

    /**
     * The private constructor stops other classes from creating a ParamKeys, since every member is
     * static and an instance would hold nothing.
     */
    private ParamKeys()
    {
    }
}
