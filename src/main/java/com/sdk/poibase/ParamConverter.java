/*
 * Converts between AddressParam and PoiSelectParam by copying fields one by one, maps their
 * address type to a numeric request code, and writes a country id and code into the base info of
 * POIs held in one or more lists. All methods are static and keep no state. The converters return
 * null for null input and otherwise build a new object on each call.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

public class ParamConverter {

    /**
     * Maps addressType 3 to 1 and 4 to 2; any other value yields -1, so addressType 5 gives -1.
     * param must not be null.
     */
    public static int getAddressTypeCode(AddressParam param) {
        int type = -1;
        switch (param.addressType) {
            case 3:
                type = 1;
                break;
            case 4:
                type = 2;
                break;
        }
        return type;
    }

    /**
     * Same mapping for PoiSelectParam, so both parameter types send the same code for the same
     * address type.
     */
    public static int getAddressTypeCode(PoiSelectParam param) {
        int type = -1;
        switch (param.addressType) {
            case 3:
                type = 1;
                break;
            case 4:
                type = 2;
                break;
        }
        return type;
    }

    /**
     * Walks each list in order and overwrites countryId and countryCode on every POI that has base
     * info. A null varargs array, a null list, or a POI without base info is skipped, so passing
     * (id, code, listA, null, listB) updates listA and listB. The POIs themselves must be
     * non-null.
     */
    public static void setCountryInfo(int id, String countryCode, ArrayList<RpcPoi>... nullableParams) {
        if (nullableParams != null) {
            for (ArrayList<RpcPoi> list : nullableParams) {
                if (list != null) {
                    for (RpcPoi item : list) {
                        if (item.base_info != null) {
                            item.base_info.countryId = id;
                            item.base_info.countryCode = countryCode;
                        }
                    }
                }
            }
        }
    }

    /**
     * Does the same work as setCountryInfo, with the same null handling.
     */
    public static void applyCountryInfo(int id, String countryCode, ArrayList<RpcPoi>... nullableParams) {
        if (nullableParams != null) {
            for (ArrayList<RpcPoi> list : nullableParams) {
                if (list != null) {
                    for (RpcPoi item : list) {
                        if (item.base_info != null) {
                            item.base_info.countryId = id;
                            item.base_info.countryCode = countryCode;
                        }
                    }
                }
            }
        }
    }

    public static AddressParam toAddressParam(PoiSelectParam poiSelectParam) {
        if (poiSelectParam == null) {
            return null;
        }

        // Fields are assigned directly, so object-valued fields such as currentAddress and the
        // callbacks are shared with the source rather than copied.
        AddressParam addressParam = new AddressParam();
        addressParam.city_id = poiSelectParam.city_id;
        addressParam.departure_time = poiSelectParam.departure_time;
        addressParam.query = poiSelectParam.query;
        addressParam.order_type = poiSelectParam.order_type;
        addressParam.assist = poiSelectParam.assist;
        addressParam.mansearch = poiSelectParam.mansearch;
        addressParam.is_no_cache = poiSelectParam.is_no_cache;
        addressParam.is_test = poiSelectParam.is_test;
        addressParam.productid = poiSelectParam.productid;
        addressParam.accKey = poiSelectParam.accKey;
        addressParam.mapType = poiSelectParam.mapType;
        addressParam.coordinate_type = poiSelectParam.coordinateType;
        addressParam.requester_type = poiSelectParam.requesterType;
        addressParam.currentAddress = poiSelectParam.currentAddress;
        // Only the start POI's base info carries over as targetAddress; with no start POI the
        // field keeps AddressParam's default.
        if (poiSelectParam.hasStartPoiAddress()) {
            addressParam.targetAddress = poiSelectParam.startPoiAddressPair.rpcPoi.base_info;
        }
        addressParam.addressType = poiSelectParam.addressType;
        addressParam.showSelectCity = poiSelectParam.showSelectCity;
        addressParam.canSelectCity = poiSelectParam.canSelectCity;
        addressParam.isCrossCity = poiSelectParam.isCrossCity;
        addressParam.showAllCity = poiSelectParam.showAllCity;
        addressParam.fontScale = poiSelectParam.fontScale;
        addressParam.hideHomeCompany = poiSelectParam.hideHomeCompany;
        addressParam.isGlobalRequest = poiSelectParam.isGlobalRequest;
        addressParam.searchHint = poiSelectParam.searchHint;
        addressParam.passengerType = poiSelectParam.passengerType;
        addressParam.managerCallback = poiSelectParam.managerCallback;
        addressParam.getUserInfoCallback = poiSelectParam.getUserInfoCallback;
        addressParam.setExtraInfo(poiSelectParam.getExtraInfo());
        addressParam.isDisplayTrafficReport = poiSelectParam.isDisplayTrafficReport;
        return addressParam;
    }

    public static PoiSelectParam toPoiSelectParam(AddressParam addressParam) {
        if (addressParam == null) {
            return null;
        }

        // Mirror of toAddressParam: the same fields, copied in the other direction, except for the
        // start POI.
        PoiSelectParam poiSelectParam = new PoiSelectParam();
        poiSelectParam.city_id = addressParam.city_id;
        poiSelectParam.departure_time = addressParam.departure_time;
        poiSelectParam.query = addressParam.query;
        poiSelectParam.order_type = addressParam.order_type;
        poiSelectParam.assist = addressParam.assist;
        poiSelectParam.mansearch = addressParam.mansearch;
        poiSelectParam.is_no_cache = addressParam.is_no_cache;
        poiSelectParam.is_test = addressParam.is_test;
        poiSelectParam.productid = addressParam.productid;
        poiSelectParam.accKey = addressParam.accKey;
        poiSelectParam.mapType = addressParam.mapType;
        poiSelectParam.coordinateType = addressParam.coordinate_type;
        poiSelectParam.requesterType = addressParam.requester_type;
        poiSelectParam.currentAddress = addressParam.currentAddress;

        // A start pair is always built, wrapping targetAddress in a new RpcPoi even when it is
        // null. A round trip through AddressParam therefore keeps only the start POI's base info,
        // not the rest of its RpcPoi.
        RpcPoi tempPoi = new RpcPoi(addressParam.targetAddress);
        poiSelectParam.startPoiAddressPair = new PoiSelectPointPair(tempPoi);
        poiSelectParam.addressType = addressParam.addressType;
        poiSelectParam.showSelectCity = addressParam.showSelectCity;
        poiSelectParam.canSelectCity = addressParam.canSelectCity;
        poiSelectParam.isCrossCity = addressParam.isCrossCity;
        poiSelectParam.showAllCity = addressParam.showAllCity;
        poiSelectParam.fontScale = addressParam.fontScale;
        poiSelectParam.hideHomeCompany = addressParam.hideHomeCompany;
        poiSelectParam.isGlobalRequest = addressParam.isGlobalRequest;
        poiSelectParam.searchHint = addressParam.searchHint;
        poiSelectParam.passengerType = addressParam.passengerType;
        poiSelectParam.managerCallback = addressParam.managerCallback;
        poiSelectParam.getUserInfoCallback = addressParam.getUserInfoCallback;
        poiSelectParam.setExtraInfo(addressParam.getExtraInfo());
        poiSelectParam.isDisplayTrafficReport = addressParam.isDisplayTrafficReport;
        return poiSelectParam;
    }
}
