/*
 * Gson-mapped response for a banner list request.
 */
package com.soltetec.base.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResult {
    public int code;

    @SerializedName("data")
    public Data data;

    public String errorMessage;

    /**
     * Reports data only when code is 0 and the list is present and non-empty; for example, code 0
     * with an empty list gives false.
     */
    public boolean hasData() {
        if (code != 0) {
            return false;
        }
        return data != null && data.list != null && !data.list.isEmpty();
    }


    public static class Data {

        @SerializedName("list")
        public List<BannerData> list;

        public int totalNumber;
    }

}
