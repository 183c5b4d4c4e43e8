/*
 * Gson-mapped response with the same post list shape as jiu, placed under data with total and
 * list, wrapped in statusCode, succeeded, errors, extras and timestamp. Absent boxed fields stay
 * null. Unlike jiu, only ShortRemark has @SerializedName, so forecasttext and payentity are read
 * from lowercase-first keys.
 */
package cai88.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class xin {

    public DataBean data;
    /**
     * errors and extras are declared Object, so any JSON shape is accepted.
     */
    public Object errors;
    public Integer statusCode;
    public Boolean succeeded;
    public Object extras;
    public Integer timestamp;

    public static class DataBean {

        public Integer total;
        public List<ListBean> list;

        public static class ListBean {

            public Integer id;
            public Integer forecastseconds;
            public String memberid;
            public String nickname;
            public Integer level;
            public String pic;
            public String salepointtext;
            public String gamecode;
            public String gamename;
            public Integer status;
            public String rate;
            public String reason;
            public String forecasttimetext;
            public String title;
            public Boolean ispay;
            public Boolean isspecial;
            public Boolean isgov;
            public ForecasttextBean forecasttext;
            public PayentityBean payentity;
            public Double paymoney;
            public String createtimetext;
            public Integer havePayCount;
            public Integer paycount;
            public Integer lastContinuityWin;
            public Boolean iswin;
            public String wintext;
            public Boolean isfinish;
            public Boolean isrefund;
            public String ratetext;
            public FlagBean flag;
            /**
             * Maps the capitalized ShortRemark key; being Object, it holds whatever JSON value
             * arrives.
             */
            @SerializedName("ShortRemark")
            public Object shortRemark;
            public List<ForecastsBean> forecasts;

            /**
             * No annotations, so the keys must be item1, item2 and item3 exactly.
             */
            public static class ForecasttextBean {

                public String item1;
                public String item2;
                public String item3;
            }

            /**
             * Reads isAuthor, isBuy, isRealBuy and isStopPay keys exactly as spelled; capitalized
             * keys would leave these null.
             */
            public static class PayentityBean {
                public Boolean isAuthor;
                public Boolean isBuy;
                public Boolean isRealBuy;
                public Boolean isStopPay;
            }

            public static class FlagBean {
                public Boolean isgaopei;
                public Boolean isyouzhi;
            }

            /**
             * gameName and gamename are separate keys because Gson matching is case-sensitive.
             */
            public static class ForecastsBean {

                public String gameName;
                public String gamename;
                public String shortissue;
                public String hometeam;
                public String guestteam;
                public String playcode;
                public String issue;
                public Integer scheduleid;
                public String leaguename;
                public String concedetext;
                /**
                 * The Object fields here accept any JSON shape and need a type check when read.
                 */
                public Object numberwincount;
                public Object numbercount;
                public Double concede;
                public String number;
                public Boolean iswin;
                public Integer bonusmoney;
                public List<String> originalsp;
                public Object sp;
                public String winningnumber;
                public String result;
                public Object profittext;
                public String award;
            }
        }
    }
}
