// Stand-in for the AnyChat video SDK (not served by any registry): video calls are a service and a device, so this plays its halls, queues and call answers from a small seed.
package com.soltetra.anychat;

public interface AnyChatVideoCallEvent {
    void OnAnyChatVideoCallEvent(int dwEventType, int dwUserId, int dwErrorCode, int dwFlags, int dwParam, String userStr);
}
