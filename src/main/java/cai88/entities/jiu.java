/*
 * Gson-mapped response that holds a paged post list under model.moreList, with total and list,
 * next to status, msg and addition.systime. Boxed types such as Integer and Boolean leave an
 * absent JSON field as null instead of 0 or false, so readers must null-check before unboxing.
 * @SerializedName ties a field to a capitalized JSON key, and the remaining fields match keys by
 * their exact field name.
 */
package cai88.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class jiu {

    public ModelBean model;
    public String msg;
    /**
     * Integer, so a missing status reads as null rather than 0.
     */
    public Integer status;
    public AdditionBean addition;

    public static class ModelBean {

        public MoreListBean moreList;

        public static class MoreListBean {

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
                 * Declared Object, so Gson stores whatever JSON value arrives here, such as a map,
                 * list, number or string.
                 */
                @SerializedName("ShortRemark")
                public Object shortRemark;
                public List<ForecastsBean> forecasts;

                /**
                 * Reads the keys Item1, Item2 and Item3 into the lowercase fields.
                 */
                public static class ForecasttextBean {
                    @SerializedName("Item1")
                    public String item1;
                    @SerializedName("Item2")
                    public String item2;
                    @SerializedName("Item3")
                    public String item3;
                }

                /**
                 * Reads the capitalized keys such as IsBuy; a lowercase isBuy key would not match
                 * and the field would stay null.
                 */
                public static class PayentityBean {
                    @SerializedName("IsAuthor")
                    public Boolean isAuthor;
                    @SerializedName("IsBuy")
                    public Boolean isBuy;
                    @SerializedName("IsRealBuy")
                    public Boolean isRealBuy;
                    @SerializedName("IsStopPay")
                    public Boolean isStopPay;
                }

                public static class FlagBean {
                    public Boolean isgaopei;
                    public Boolean isyouzhi;
                }

                /**
                 * Gson matches names case-sensitively, so gameName and gamename are filled from
                 * two different JSON keys.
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
                    public String number;
                    public Boolean iswin;
                    /**
                     * sp, numbercount, numberwincount and profittext take any JSON shape, so code
                     * that reads them must check the runtime type.
                     */
                    public Object sp;
                    public Object numbercount;
                    public Integer bonusmoney;
                    public Object numberwincount;
                    public Double concede;
                    public String concedetext;
                    public String winningnumber;
                    /**
                     * Each entry is kept as a string as it arrives, not parsed to a number.
                     */
                    public List<String> originalsp;
                    public String result;
                    public Object profittext;
                    public String award;
                }
            }
        }
    }

    /**
     * Carries the systime string from the addition object.
     */
    public static class AdditionBean {

        public String systime;
    }
}
