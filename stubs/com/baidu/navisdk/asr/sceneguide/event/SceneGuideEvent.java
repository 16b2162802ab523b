// Stand-in for the engine's scene-guide event: the scene key a voice guide is posted for.
package com.baidu.navisdk.asr.sceneguide.event;

public class SceneGuideEvent {
    public final String scene;

    public SceneGuideEvent(String scene) {
        this.scene = scene;
    }
}
