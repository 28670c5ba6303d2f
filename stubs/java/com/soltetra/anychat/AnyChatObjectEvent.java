// Stand-in for the AnyChat video SDK (not served by any registry): video calls are a service and a device, so this plays its halls, queues and call answers from a small seed.
package com.soltetra.anychat;

public interface AnyChatObjectEvent {
    void OnAnyChatObjectEvent(int dwObjectType, int dwObjectId, int dwEventType, int dwParam1, int dwParam2,
                              int dwParam3, int dwParam4, String strParam);
}
