/*
 * Plain holder of integer video settings, with defaults set at declaration. The fields are public
 * and are read and written directly.
 */
package com.soltetra.anychat.common;

/**
 * 视频参数，登录营业厅前设置到SDK
 */
public class ConfigEntity {
    /** 0 使用服务器的视频参数 */
    public int configMode = 0;
    public int enableP2P = 1;
    public int videoOverlay = 1;
    public int enableAEC = 1;
    public int useHWCodec = 0;
    public int videorotatemode = 0;
    public int fixcolordeviation = 0;
    public int videoShowGPURender = 0;
    public int videoAutoRotation = 1;
}
