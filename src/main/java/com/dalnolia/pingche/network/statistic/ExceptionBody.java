/*
 * Request body that carries a payload of type T together with a fixed api_version and the biz
 * type, driver id and token, all read from App when the object is built.
 */
package com.dalnolia.pingche.network.statistic;

import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.network.body.BaseBody;

public class ExceptionBody<T> extends BaseBody {
    public T data;
    public String type = App.getInstance().getPlusBizType() + "";
    public String api_version = "0.0.1";
    public String userId = App.getInstance().getDriverId() + "";
    public String token = App.getInstance().getPlusToken();
}
