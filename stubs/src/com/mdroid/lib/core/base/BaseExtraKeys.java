package com.mdroid.lib.core.base;

/**
 * Stand-in for the private base library's intent-extra key set (written from the app's callers):
 * the app's Constants.ExtraKey extends it and defines every key it reads itself.
 */
public interface BaseExtraKeys {
}
