/*
 * Chooses the shuttle API host once, at class load: the factory host when isF() is true, otherwise
 * the test host when isT() is true, otherwise dev, then passes it through backend().
 */
package com.sydefen.bus.driver.network;

import com.sydefen.bus.driver.base.Constants;

public class ShuttleUrl extends Constants {


    public static final String HOST_SHUTTLE_DEV = "https://dev.bus-service.example/shuttle-bus-api/";
    public static final String HOST_SHUTTLE_FACTORY = "https://www.bus-service.example/shuttle-bus-api/";
    public static final String HOST_SHUTTLE_TEST = "https://qa.bus-service.example/shuttle-bus-api/";


    public static final String HOST_SHUTTLE = backend(isF() ? HOST_SHUTTLE_FACTORY : isT() ? HOST_SHUTTLE_TEST : HOST_SHUTTLE_DEV);


}
