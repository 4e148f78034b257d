/*
 * Marks every bean that extends it as Serializable; it adds no fields or methods.
 */
package com.sydefen.bus.driver.bean;

import java.io.Serializable;

public abstract class BaseBean implements Serializable {
}
