/*
 * Translates result codes from two sources into a single error-code string, where an empty string
 * stands for success. convertThirdPartyCode handles codes from a third-party SDK and puts a
 * leading "2" on every non-empty result. convertResponseCode handles service response codes and
 * either maps them to a fixed five-character value beginning with "00" or puts a leading "1" in
 * front of them. Both methods are static and keep no state, so they can be called in any order and
 * from any thread. The public CODE_ constants are plain string values.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

/**
 * Has only static members and no instance state, so each result depends on the argument alone.
 */
public class ResultCodeMapper {
    /**
     * Each constant's value is the digits in its name, kept as a String so leading zeros such as
     * those in "0012" survive; compare these values with equals, since they are String objects.
     */
    public final static String CODE_0012 = "0012";
    public final static String CODE_0013 = "0013";
    public final static String CODE_0014 = "0014";
    public final static String CODE_0015 = "0015";
    public final static String CODE_0016 = "0016";
    public final static String CODE_0017 = "0017";
    public final static String CODE_0018 = "0018";
    public final static String CODE_0019 = "0019";
    public final static String CODE_0020 = "0020";
    public final static String CODE_0021 = "0021";
    public final static String CODE_0022 = "0022";
    public final static String CODE_0023 = "0023";
    public final static String CODE_0024 = "0024";
    public final static String CODE_0025 = "0025";
    public final static String CODE_0026 = "0026";
    public final static String CODE_0027 = "0027";
    public final static String CODE_0028 = "0028";
    public final static String CODE_0029 = "0029";
    public final static String CODE_0030 = "0030";
    public final static String CODE_0031 = "0031";
    public final static String CODE_0032 = "0032";
    public final static String CODE_0033 = "0033";
    public final static String CODE_0034 = "0034";
    public final static String CODE_0035 = "0035";
    public final static String CODE_0036 = "0036";
    public final static String CODE_0040 = "0040";
    public final static String CODE_10053 = "10053";
    public final static String CODE_0041 = "0041";
    public final static String CODE_0042 = "0042";
    public final static String CODE_0043 = "0043";
    public final static String CODE_0044 = "0044";
    public final static String CODE_0045 = "0045";
    public final static String CODE_0046 = "0046";
    public final static String CODE_0047 = "0047";
    public final static String CODE_0048 = "0048";
    public final static String CODE_0049 = "0049";
    public final static String CODE_0050 = "0050";
    public final static String CODE_0051 = "0051";
    public final static String CODE_0052 = "0052";
    public final static String CODE_0053 = "0053";
    public final static String CODE_0054 = "0054";
    public final static String CODE_0055 = "0055";
    public final static String CODE_0056 = "0056";
    public final static String CODE_1003 = "1003";
    public final static String CODE_10000 = "10000";
    public final static String CODE_10001 = "10001";
    public final static String CODE_10002 = "10002";
    public final static String CODE_10003 = "10003";
    public final static String CODE_10004 = "10004";
    public final static String CODE_10054 = "10054";
    public final static String CODE_10055 = "10055";
    public final static String CODE_10056 = "10056";
    public final static String CODE_10057 = "10057";
    /**
     * CODE_10004_ALT holds the same string as CODE_10004, and the other _ALT constants likewise
     * repeat an earlier value, so equals treats each pair as one code.
     */
    public final static String CODE_10004_ALT = "10004";
    public final static String CODE_10019 = "10019";
    public final static String CODE_10048 = "10048";
    public final static String CODE_10012 = "10012";
    public final static String CODE_10038 = "10038";
    public final static String CODE_10010 = "10010";
    public final static String CODE_10030 = "10030";
    public final static String CODE_10028 = "10028";
    public final static String CODE_10036 = "10036";
    public final static String CODE_10021 = "10021";
    public final static String CODE_10032 = "10032";
    public final static String CODE_10031 = "10031";
    public final static String CODE_10003_ALT = "10003";
    public final static String CODE_10006 = "10006";
    public final static String CODE_10026 = "10026";
    public final static String CODE_10018 = "10018";
    public final static String CODE_10011 = "10011";
    public final static String CODE_10052 = "10052";
    public final static String CODE_10025 = "10025";
    public final static String CODE_10039 = "10039";
    public final static String CODE_10042 = "10042";
    public final static String CODE_10035 = "10035";
    public final static String CODE_10002_ALT = "10002";
    public final static String CODE_10020 = "10020";
    public final static String CODE_10050 = "10050";
    public final static String CODE_10037 = "10037";
    public final static String CODE_10005 = "10005";
    public final static String CODE_10040 = "10040";
    public final static String CODE_10034 = "10034";
    public final static String CODE_10007 = "10007";
    public final static String CODE_10044 = "10044";
    public final static String CODE_10017 = "10017";
    public final static String CODE_10033 = "10033";
    public final static String CODE_10027 = "10027";
    public final static String CODE_10022 = "10022";
    public final static String CODE_10001_ALT = "10001";
    public final static String CODE_10013 = "10013";
    public final static String CODE_10024 = "10024";
    public final static String CODE_10043 = "10043";
    public final static String CODE_10049 = "10049";
    public final static String CODE_10047 = "10047";
    public final static String CODE_10041 = "10041";
    public final static String CODE_10000_ALT = "10000";
    public final static String CODE_10023 = "10023";
    public final static String CODE_10009 = "10009";
    public final static String CODE_10008 = "10008";
    public final static String CODE_10029 = "10029";
    public final static String CODE_10015 = "10015";
    public final static String CODE_10014 = "10014";
    public final static String CODE_10016 = "10016";
    public final static String CODE_10058 = "10058";
    public final static String CODE_10059 = "10059";
    public final static String CODE_10060 = "10060";
    public final static String CODE_10061 = "10061";

    /**
     * CODE_2 is the prefix on every non-empty result of convertThirdPartyCode, and CODE_1 is the
     * prefix on the fallback result of convertResponseCode.
     */
    public final static String CODE_0 = "0";
    public final static String CODE_1 = "1";
    public final static String CODE_2 = "2";
    public final static String CODE_3 = "3";
    public final static String CODE_4 = "4";

    /**
     * Four-digit values from "0000" to "0011"; "0000" is the string convertResponseCode treats as
     * success.
     */
    public final static String CODE_0000 = "0000";
    public final static String CODE_0001 = "0001";
    public final static String CODE_0002 = "0002";
    public final static String CODE_0003 = "0003";
    public final static String CODE_0004 = "0004";
    public final static String CODE_0005 = "0005";
    public final static String CODE_0006 = "0006";
    public final static String CODE_0007 = "0007";
    public final static String CODE_0008 = "0008";
    public final static String CODE_0009 = "0009";
    public final static String CODE_0010 = "0010";
    public final static String CODE_0011 = "0011";

    // Maps a third-party SDK result code to an error code prefixed with "2"; success maps to ""
    public static String convertThirdPartyCode(String thirdPartyCode) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the comparisons
        // below, and both give "20000" rather than the empty success value.
        if (TextUtils.isEmpty(thirdPartyCode)) {
            return CODE_2 + "0000";
        }

        // Only the six-zero string counts as success here; a four-zero "0000" falls through to the
        // fallback and becomes "20000", the same result as empty input.
        if ("000000".equalsIgnoreCase(thirdPartyCode)) {
            return "";
        } else if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(thirdPartyCode)) {
            return CODE_2 + "0001";
        } else if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(thirdPartyCode)) {
            return CODE_2 + "0044";
        } else if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(thirdPartyCode)) {
            return CODE_2 + "0045";
        }

        // Any other code is kept whole behind the prefix, e.g. "1234" becomes "21234"; the result
        // is neither length-limited nor checked to be numeric.
        return CODE_2 + thirdPartyCode;
    }

    // Maps a response code to an error code; known codes get a fixed value, others are prefixed with "1"
    public static String convertResponseCode(String responseCode) {
        // Null or empty input gives "00000", not the success value "", so a missing code does not
        // come back as success; running this check first also keeps the fallback from producing
        // "1null".
        if (TextUtils.isEmpty(responseCode)) {
            return "00000";
        }
        else if("0000".equals(responseCode)) {
            return "";
        }
        else if("10001".equals(responseCode)) {
            return "00001";
        }
        else if("10017".equals(responseCode)) {
            return "00004";
        }
        else if("10019".equals(responseCode)) {
            return "00005";
        }
        else if("10022".equals(responseCode)) {
            return "00006";
        }
        else if("10023".equals(responseCode)) {
            return "00007";
        }
        else if("10018".equals(responseCode)) {
            return "00008";
        }
        else if("10024".equals(responseCode)) {
            return "00009";
        }
        else if("10021".equals(responseCode)) {
            return "00010";
        }
        else if("10020".equals(responseCode)) {
            return "00011";
        }
        else if("10028".equals(responseCode)) {
            return "00012";
        }
        else if("10004".equals(responseCode)) {
            return "00001";
        }
        else if("10010".equals(responseCode)) {
            return "00001";
        }
        else if("10016".equals(responseCode)) {
            return "00001";
        }
        else if("10027".equals(responseCode)) {
            return "00033";
        }
        else if("10029".equals(responseCode)) {
            return "00023";
        }
        else if("10030".equals(responseCode)) {
            return "00024";
        }
        else if("10031".equals(responseCode)) {
            return "00035";
        }
        else if("10032".equals(responseCode)) {
            return "00025";
        }
        else if("10033".equals(responseCode)) {
            return "00034";
        }
        else if("10034".equals(responseCode)) {
            return "00029";
        }
        else if("10035".equals(responseCode)) {
            return "00030";
        }
        else if("10036".equals(responseCode)) {
            return "00032";
        }
        else if("10037".equals(responseCode)) {
            return "00026";
        }
        else if("10038".equals(responseCode)) {
            return "00027";
        }
        else if("10039".equals(responseCode)) {
            return "00028";
        }
        else if("10040".equals(responseCode)) {
            return "00036";
        }
        else if("10042".equals(responseCode)) {
            return "00054";
        }
        else if("0045".equals(responseCode)) {
            return "00046";
        }
        else if("10052".equals(responseCode)) {
            return "00053";
        }
        else if("10048".equals(responseCode)) {
            return "00048";
        }
        else if("10046".equals(responseCode)) {
            return "00049";
        }
        else if("10047".equals(responseCode)) {
            return "00047";
        }
        else if("10049".equals(responseCode)) {
            return "00051";
        }
        else if("10050".equals(responseCode)) {
            return "00052";
        }
        else if("10051".equals(responseCode)) {
            return "00050";
        }
        // Unmapped codes keep their digits behind CODE_1, e.g. "10002" becomes "110002"; for
        // five-digit input this gives six characters starting with "1", while every mapped result
        // is five characters starting with "00".
        return CODE_1 + responseCode;
    }
}
