// Stand-in for the AMap map SDK's AnimationSet: a group of marker animations started together.
package com.amap.api.maps.model.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {
    private final List<Animation> animations = new ArrayList<>();

    public AnimationSet(boolean shareInterpolator) {
    }

    public void addAnimation(Animation animation) {
        animations.add(animation);
    }

    public void cleanAnimation() {
        animations.clear();
    }

    @Override
    public void start() {
        super.start();
        for (Animation animation : animations) {
            animation.start();
        }
    }
}
