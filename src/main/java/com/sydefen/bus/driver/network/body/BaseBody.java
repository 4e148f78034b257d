/*
 * Empty abstract supertype that the request body classes here extend.
 */
package com.sydefen.bus.driver.network.body;

public abstract class BaseBody {
}
