/*
 * Holds 88 int constants with values 0 through 87, each value used exactly once, so any value maps
 * back to a single name. Fields appear in name order with capitals first, not in value order, and
 * nothing in the class computes or changes them.
 */
package com.app.vipc;

public class BR {
  /**
   * _all is the only constant with value 0 and is the lowest id; the highest, 87, belongs to
   * is2x1.
   */
  public static final int _all = 0;

  /**
   * HideFooter (64) and hideFooter (8) differ only in the case of one letter; Java treats them as
   * separate fields with separate ids, so using the wrong one silently passes the other id.
   */
  public static final int HideFooter = 64;

  public static final int bg = 45;

  public static final int blueText = 12;

  public static final int bonus = 5;

  public static final int bonusVisible = 71;

  public static final int bottomIconLeft = 46;

  public static final int bottomIconRight = 80;

  public static final int btnGone = 68;

  public static final int chat = 84;

  public static final int color = 43;

  public static final int commentCount = 26;

  public static final int content = 50;

  public static final int data = 3;

  public static final int dateVisible = 75;

  public static final int deleteVisible = 63;

  public static final int futureMatch = 21;

  public static final int guestTextColor = 86;

  public static final int headerVisible = 66;

  public static final int hideDivider = 74;

  /**
   * See HideFooter: this id, 8, is not interchangeable with 64.
   */
  public static final int hideFooter = 8;

  public static final int homeTextColor = 41;

  public static final int hot = 49;

  public static final int imageCount = 1;

  public static final int imageUrl = 58;

  public static final int index = 23;

  public static final int info = 18;

  /**
   * Numbered names do not get consecutive ids: info is 18, info1 is 34 and info2 is 40, so no id
   * can be derived from another by adding an offset.
   */
  public static final int info1 = 34;

  public static final int info2 = 40;

  public static final int is2x1 = 87;

  public static final int isEditplanHide = 60;

  public static final int isFootballCode = 81;

  public static final int isHide = 25;

  public static final int isHome = 6;

  public static final int isJianHaoEmpty = 67;

  public static final int isMySheet = 38;

  public static final int isNew = 77;

  public static final int isShaHao = 44;

  public static final int isShowRedPoint = 54;

  public static final int isWhiteTextColor = 55;

  public static final int issue = 19;

  public static final int issueInfo = 62;

  public static final int ivStart = 20;

  public static final int league = 22;

  public static final int listSize = 7;

  public static final int loginState = 4;

  public static final int maxLines = 35;

  public static final int model = 14;

  public static final int more = 73;

  public static final int moreText = 53;

  public static final int name = 33;

  public static final int newFans = 82;

  public static final int newsBriefModel = 72;

  public static final int pk = 85;

  public static final int pl3Fc3dBallPosition = 11;

  public static final int placeHolder = 17;

  public static final int player = 69;

  public static final int pos = 56;

  public static final int pos2 = 76;

  public static final int pos3 = 78;

  public static final int position = 37;

  public static final int rank = 13;

  public static final int redText = 57;

  public static final int result = 52;

  public static final int resultTextColor = 9;

  public static final int showRedLine = 42;

  public static final int size = 29;

  public static final int ssqDltBallData = 47;

  public static final int ssqDltBallPosition = 24;

  public static final int startTime = 65;

  public static final int status = 39;

  public static final int tag = 16;

  public static final int tagType = 59;

  public static final int text = 15;

  /**
   * Likewise, text1 to text5 hold 31, 32, 28, 30 and 36, which are neither consecutive nor
   * ascending.
   */
  public static final int text1 = 31;

  public static final int text1Red = 51;

  public static final int text2 = 32;

  public static final int text3 = 28;

  public static final int text4 = 30;

  public static final int text5 = 36;

  public static final int textRed = 61;

  public static final int title = 48;

  public static final int titleImage = 79;

  public static final int tvEnd = 70;

  public static final int tvStart = 83;

  public static final int type = 10;

  public static final int unit = 27;

  /**
   * userInfo ends the name order with 2; a new constant that reused any value from 0 to 87 would
   * make two names share an id.
   */
  public static final int userInfo = 2;
}
