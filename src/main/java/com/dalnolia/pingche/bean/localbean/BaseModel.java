package com.dalnolia.pingche.bean.localbean;

import java.io.Serializable;

/**
 * Serializable root of the local (push and upload) models; it adds no members.
 */
public abstract class BaseModel implements Serializable {
}
