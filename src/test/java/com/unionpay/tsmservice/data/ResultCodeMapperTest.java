/*
 * Pins the string output of ResultCodeMapper's two converters for sample codes: the success code,
 * known codes, an unknown code, and empty and null input.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultCodeMapperTest {

    @Test
    public void thirdPartyCodes() {
        // The success code maps to an empty string.
        assertEquals("", ResultCodeMapper.convertThirdPartyCode("000000"));
        // The lower- and upper-case forms both map, so matching ignores case.
        assertEquals("20001", ResultCodeMapper.convertThirdPartyCode("third_party_sdk_0001"));
        assertEquals("20044", ResultCodeMapper.convertThirdPartyCode("THIRD_PARTY_SDK_0002"));
        assertEquals("20045", ResultCodeMapper.convertThirdPartyCode("THIRD_PARTY_SDK_0003"));
        // An unknown code is kept with "2" put in front of it.
        assertEquals("2abc", ResultCodeMapper.convertThirdPartyCode("abc"));
        // Empty and null both give "20000".
        assertEquals("20000", ResultCodeMapper.convertThirdPartyCode(""));
        assertEquals("20000", ResultCodeMapper.convertThirdPartyCode(null));
    }

    @Test
    public void responseCodes() {
        // "0000" maps to an empty string.
        assertEquals("", ResultCodeMapper.convertResponseCode("0000"));
        // Each listed code maps to a fixed value.
        assertEquals("00004", ResultCodeMapper.convertResponseCode("10017"));
        assertEquals("00001", ResultCodeMapper.convertResponseCode("10016"));
        assertEquals("00050", ResultCodeMapper.convertResponseCode("10051"));
        // An unknown code gets "1" put in front: "10099" becomes "110099".
        assertEquals("110099", ResultCodeMapper.convertResponseCode("10099"));
        // Empty and null both give "00000".
        assertEquals("00000", ResultCodeMapper.convertResponseCode(""));
        assertEquals("00000", ResultCodeMapper.convertResponseCode(null));
    }
}
