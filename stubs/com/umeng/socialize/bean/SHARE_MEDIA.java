// Stand-in for the UMeng social SDK (not served): sign-in and share are never completed.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, QQ, SINA }
