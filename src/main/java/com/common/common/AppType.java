/*
 * The kind of host the SDK runs in; ChannelConstants.appType holds the current one.
 */
package com.common.common;

public enum AppType {
    SDK("sdk"), APP("app"), COCOS_GAME_APP("cocos"), UNITY3D_GAME_APP("unity3d");

    public final String name;

    AppType(String name) {
        this.name = name;
    }
}
