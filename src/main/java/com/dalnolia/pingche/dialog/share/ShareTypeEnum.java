package com.dalnolia.pingche.dialog.share;

/**
 * Where an invite is shared: WeChat chat or Moments.
 */
public enum ShareTypeEnum {
    FRIENDS,
    CIRCLE
}
