package com.dalnolia.pingche.module.face;

/**
 * Stand-in for a recognition result of the face-terminal app (an external app): the recognised
 * user's code, "passengerId_..." (see S util/FaceUtils.getPassengerID).
 */
public class FaceBody {
    public String userCode;
}
