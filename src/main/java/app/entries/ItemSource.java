/*
 * Contract for item sources: expose the items, report isSingle and build a BaseKeyframeAnimation
 * from them.
 */
package app.entries;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public interface ItemSource {

    BaseKeyframeAnimation createEntry();

    List getItems();

    boolean isSingle();
}
